/*
 * Drives the launcher's update offer end to end against the test server, which advertises version
 * 9.9.9. Each test launches, waits for UpgradeActivity and presses one of its three buttons. The
 * @Before method makes FileDownloader's service reachable and lets package installs be requested,
 * and the @Config shadow turns startActivityIfNeeded into a recorded startActivityForResult, so
 * started activities can be inspected. The tests then check the server's request log, the
 * downloaded file, the install intent and its FileProvider URI, or the cancelled result fed back
 * to the launcher.
 */
package com.zl.autopos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.IBinder;
import android.provider.OpenableColumns;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.ls.basic.util.FileUtils;
import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.view.action.LaunchActivity;
import com.zl.autopos.view.action.UpgradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

/** J2: the launcher's version check, and update now, in the background, or not now. */
@Config(shadows = ShadowStartIfNeeded.class)
public class UpdateTest extends AppTestBase {

    /**
     * FileDownloader runs its downloads in its own service, bound from the app. Robolectric starts
     * no services, so the service is created here and handed out to that binding.
     */
    @Before
    public void serveFileDownloader() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built and created directly, and its onBind result is the binder that a
        // bindService for this component name will receive.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                .onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        // canRequestPackageInstalls then answers true, so the install step can be reached.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The version given here is the one offeredUpdate expects to see on the upgrade screen.
        server.setUpdate("9.9.9", false, null);
    }

    private UpgradeActivity offeredUpdate(LaunchActivity launch) {
        // peek leaves the intent queued, so next() can still take it and build the activity.
        idleUntil("upgrade screen", () -> shadowOf(launch).peekNextStartedActivity() != null);
        UpgradeActivity upgrade = next(launch, UpgradeActivity.class);
        assertTrue(texts(upgrade.getWindow().getDecorView()).contains("最新版本号：9.9.9"));
        return upgrade;
    }

    private static File downloaded() {
        // The single path where the download is expected; the tests and the provider check below
        // both compare against it.
        return new File(FileUtils.getDownLoadDir(), "app.apk");
    }

    /**
     * The file must open as a zip and hold META-INF/STUB.txt; a truncated or non-zip file makes
     * ZipFile throw an IOException, which fails the test instead of returning false.
     */
    private static boolean isServerPackage(File file) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getEntry("META-INF/STUB.txt") != null;
        }
    }

    @Test
    public void updateNowDownloadsAndInstallsThroughFileProvider() throws IOException {
        LaunchActivity launch = launch();
        UpgradeActivity upgrade = offeredUpdate(launch);
        upgrade.findViewById(R.id.update_yes_button).performClick();

        // The install intent is started from the upgrade screen only after the download completes,
        // so the test idles until it appears.
        idleUntil("install", () -> shadowOf(upgrade).peekNextStartedActivity() != null);
        Intent install = shadowOf(upgrade).getNextStartedActivity();
        assertTrue(server.requestLog().contains("GET /app.apk"));
        assertTrue(texts(upgrade.getWindow().getDecorView()).contains("下载完成！"));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zl.autopos.fileProvider", install.getData().getAuthority());
        // Without the read-grant flag, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(isServerPackage(downloaded()));
        // the provider serves the URI as the downloaded file
        try (Cursor c = upgrade.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("app.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(downloaded().length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void updateInBackgroundLeavesAndKeepsDownloading() throws IOException {
        LaunchActivity launch = launch();
        UpgradeActivity upgrade = offeredUpdate(launch);
        upgrade.findViewById(R.id.update_bg_button).performClick();

        // The background choice closes the screen at once, while the download continues and is
        // awaited afterwards.
        assertTrue(upgrade.isFinishing());
        idleUntil("download", () -> downloaded().exists());
        assertTrue(isServerPackage(downloaded()));
        // In this path nothing starts an installer from the upgrade screen.
        assertNull(shadowOf(upgrade).getNextStartedActivity());
    }

    @Test
    public void notNowReturnsToLauncherWhichDoesNotOfferAgain() {
        LaunchActivity launch = launch();
        // The offer intent is peeked before offeredUpdate takes it, so it can serve as the request
        // that the result answers.
        Intent offer = shadowOf(launch).peekNextStartedActivity();
        UpgradeActivity upgrade = offeredUpdate(launch);
        upgrade.findViewById(R.id.update_no_button).performClick();

        assertTrue(upgrade.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upgrade).getResultCode());
        // The cancelled result and its intent are handed to the launcher against the original
        // offer intent, as onActivityResult would receive them.
        shadowOf(launch).receiveResult(offer, shadowOf(upgrade).getResultCode(), shadowOf(upgrade).getResultIntent());
        assertFalse(launch.isFinishing());
        // After declining, the launcher stays open and proceeds to show AuthDialog.
        assertNotNull(awaitDialog(launch, AuthDialog.class));

        // the start-up check runs again when a permission answer arrives: the update is not offered
        launch.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // One simulated second gives the repeated start-up check time to run and possibly start
        // something.
        idleFor(1000);
        assertNull(shadowOf(launch).getNextStartedActivity());
        List<String> checks = new ArrayList<>();
        for (String r : server.requestLog()) if (r.startsWith("GET /update.json")) checks.add(r);
        // Exactly one update.json request in the whole log means the second start-up check did not
        // ask the server again.
        assertEquals(1, checks.size());
    }
}
