/*
 * Checks what survives a restart over the same storage. The device code from DataUtils is read,
 * then a second ZLApplication is attached to the running application's base context and created,
 * and it must give back the same code. A second test plants ten log files with chosen ages,
 * launches the app and expects the launcher's cleanup to keep the seven newest by modification
 * time, not by name.
 */
package com.zl.autopos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ls.basic.application.BaseApplication;
import com.ls.basic.util.FileUtils;
import com.zl.autopos.AppTestBase;
import com.zl.autopos.application.ZLApplication;
import com.zl.autopos.utils.DataUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

/** What the device keeps on its storage from one start to the next: its unique code and its logs. */
public class StartupStorageTest extends AppTestBase {

    @Test
    public void deviceCodeStaysTheSameAfterRestart() {
        String first = DataUtils.getDeviceUniqueCode();
        // The code must be exactly 32 lowercase hex characters; the code itself is the failure
        // message, so a bad value shows in the report.
        assertTrue(first, first.matches("[0-9a-f]{32}"));

        // restart: a new application over the same storage
        Application again = new ZLApplication();
        // attach is not public API, so it is called by reflection; passing the first application's
        // base context is what makes the new instance read the same files and preferences.
        ReflectionHelpers.callInstanceMethod(Application.class, again, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        again.onCreate();
        // The new instance must now be the BaseApplication singleton, or the next lookup could
        // still go through the first application and prove nothing.
        assertSame(again, BaseApplication.getInstance());
        assertEquals(first, DataUtils.getDeviceUniqueCode());
    }

    @Test
    public void launcherKeepsTheNewestSevenLogFiles() throws IOException {
        File dir = new File(FileUtils.getLogFileDir());
        long now = System.currentTimeMillis();
        for (int i = 0; i < 10; i++) {
            // ages in days 0,3,6,9,2,5,8,1,4,7: newest first is not the name order
            File log = new File(dir, String.format("2024-01-%02d.log", i + 1));
            Files.write(log.toPath(), "log".getBytes(StandardCharsets.UTF_8));
            // One day is 86,400,000 ms; if setLastModified returns false the ages were never set
            // and the expected set below would be meaningless.
            assertTrue(log.setLastModified(now - (i * 3 % 10) * 86_400_000L));
        }

        launch();
        // The cleanup can finish after launch() returns, so the check idles until no more than
        // seven files remain.
        idleUntil("old logs deleted", () -> dir.list().length <= 7);
        // Ages 0 to 6 belong to i = 0,7,4,1,8,5,2, the files 01,08,05,02,09,06,03; ages 7,8,9 (i =
        // 9,6,3, files 10,07,04) are the ones deleted.
        assertEquals(new TreeSet<>(Arrays.asList("2024-01-01.log", "2024-01-02.log", "2024-01-03.log", "2024-01-05.log",
                "2024-01-06.log", "2024-01-08.log", "2024-01-09.log")), new TreeSet<>(Arrays.asList(dir.list())));
    }
}
