/*
 * Exercises the device-log upload after a ShiftTestBase login, triggered by the home screen's
 * button, by a pushed websocket request, and by a paid sale for the daily log collect. The test
 * server records each upload as a map with its key and zip bytes, along with storage callbacks,
 * websocket clients and collected logs. The helpers at the end find an upload by key prefix and
 * reduce both the log folder and the zip to sorted name sets, skipping directories and DB-prefixed
 * entries, so the two can be compared directly.
 */
package com.zl.autopos.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ls.basic.util.FileUtils;
import com.zl.autopos.R;
import com.zl.autopos.duty.ShiftTestBase;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.view.action.HomeActivity;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** J20: the device logs go to the object storage from the home screen's button or on a pushed request. */
public class LogUploadTest extends ShiftTestBase {
    /**
     * The shop code in this prefix is the same one the storage callback is expected to carry.
     */
    private static final String LOG_UPLOAD = "android/CloudPos_android/userLog/SH0001_";
    private static final String CRASH_UPLOAD = "android/CloudPos_android/userCrash/";


    @Test
    public void uploadButtonSendsTheLogFolderAsZipWithCallback() throws IOException {
        HomeActivity home = loginToHome();
        home.findViewById(R.id.uploadLogImv).performClick();
        idleUntil("upload toast", () -> "日志上传成功".equals(latestToast()));

        Map<String, Object> upload = upload(LOG_UPLOAD);
        // The zip must hold every plain file in the log folder and no other file entry, apart from
        // the skipped DB entries.
        assertEquals(files(FileUtils.getLogFileDir()), zipEntries(upload));
        assertTrue(zipEntries(upload).stream().anyMatch(name -> name.endsWith(".log")));
        Map<String, String> callback = server.ossCallbacks().get(0);
        assertEquals("SH0001", callback.get("shopcode"));
        // The callback's folderpath ends with the upload's key, which ties the callback to the
        // stored object.
        assertTrue(callback.get("folderpath").endsWith((String) upload.get("key")));
    }

    @Test
    public void pushedDeviceLogRequestUploadsWithoutMessage() throws IOException {
        HomeActivity home = loginToHome();
        // Waits for both a registered client and the websocket GET, so the push below has someone
        // to reach.
        idleUntil("socket", () -> server.wsClients().size() == 1
                && server.requestLog().stream().anyMatch(r -> r.startsWith("GET /zlwebsocket/")));
        // The socket registers with the logged-in user's id.
        assertEquals("U1001", server.wsClients().get(0).get("userid"));
        // The toast from before the push is kept to show that the pushed upload adds none.
        String before = latestToast();

        assertEquals(1, server.pushDeviceLog());
        idleUntil("pushed upload", () -> !server.ossCallbacks().isEmpty());
        long settled = System.currentTimeMillis() + 1000;
        // One wall-clock second of idling lets the upload's answer be handled before the toast and
        // the zip are checked.
        idleUntil("the upload's answer", () -> System.currentTimeMillis() > settled);
        assertEquals(files(FileUtils.getLogFileDir()), zipEntries(upload(LOG_UPLOAD)));
        assertEquals(before, latestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void crashFilesNotInTheUploadAreKept() throws IOException {
        HomeActivity home = loginToHome();
        // more crash files than one upload takes: those left out of the zip stay for the next one
        for (int i = 0; i < 31; i++) {
            Files.write(new File(FileUtils.getCrashLogFileDir(), "crash" + i + ".log").toPath(), ("crash " + i).getBytes());
        }
        TreeSet<String> kept = files(FileUtils.getCrashLogFileDir());
        home.findViewById(R.id.uploadLogImv).performClick();
        idleUntil("crash upload", () -> server.uploads().stream()
                .anyMatch(u -> ((String) u.get("key")).startsWith(CRASH_UPLOAD)));
        Map<String, Object> upload = upload(CRASH_UPLOAD);
        assertEquals(30, zipEntries(upload).size());
        // kept now holds only the crash files left out of the zip, which must survive the
        // deletion.
        kept.removeAll(zipEntries(upload));
        // The sent files are deleted after the upload, so the test idles until the folder has
        // shrunk to the kept count.
        idleUntil("sent crash files deleted", () -> files(FileUtils.getCrashLogFileDir()).size() <= kept.size());
        assertEquals(kept, files(FileUtils.getCrashLogFileDir()));
    }

    @Test
    public void tokenRefusedByStorageShowsFailure() {
        // the server's answer to the token request is good, but the storage no longer knows the key
        HomeActivity home = loginToHome();
        home.findViewById(R.id.uploadLogImv).performClick();
        // it forgets the key once issued (the app packs the logs for 0.5 s before sending them)
        idleUntil("token issued", () -> server.requestLog().stream().anyMatch(r -> r.contains("distributetoken")));
        server.reset();
        idleUntil("failure toast", () -> "日志上传失败".equals(latestToast()));
        // With the key forgotten, nothing is stored, and a failure toast is the only outcome.
        assertTrue(server.uploads().isEmpty());
    }

    @Test
    public void paidSalesSendTheLogCollectOnceADay() {
        HomeActivity home = sell(loginToHome(), "6901000000011", "3.50");
        // The first paid sale sends the day's log collect.
        idleUntil("log collect", () -> !server.collectedLogs().isEmpty());
        sell(home, "6901000000042", "9.90");
        long settled = System.currentTimeMillis() + 1000;
        idleUntil("the second sale's answers", () -> System.currentTimeMillis() > settled);
        // A second sale on the same day sends no further collect, so exactly one is recorded.
        assertEquals(1, server.collectedLogs().size());
        Map<String, String> collected = server.collectedLogs().get(0);
        assertEquals("SH0001", collected.get("shopcode"));
        assertEquals(LoginManager.instance.getDeviceUniqueCode(), collected.get("deviceid"));
    }

    private Map<String, Object> upload(String keyPrefix) {
        for (Map<String, Object> u : server.uploads()) {
            if (((String) u.get("key")).startsWith(keyPrefix)) return u;
        }
        // The message lists every recorded upload so a wrong prefix shows what was actually sent.
        throw new AssertionError("no upload " + keyPrefix + " in " + server.uploads());
    }

    private static TreeSet<String> files(String dir) {
        TreeSet<String> names = new TreeSet<>();
        File[] files = new File(dir).listFiles();
        for (File f : files) {
            // Subdirectories are skipped to match zipEntries, which drops directory entries.
            if (f.isFile()) names.add(f.getName());
        }
        return names;
    }

    private static TreeSet<String> zipEntries(Map<String, Object> upload) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream((byte[]) upload.get("bytes")))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Only non-directory entries without the DB prefix count, so the set lines up with
                // the plain files of the log folder.
                if (!e.isDirectory() && !e.getName().startsWith("DB")) names.add(e.getName());
            }
        }
        return names;
    }
}
