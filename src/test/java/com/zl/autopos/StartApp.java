/*
 * Finds the launcher activity through the package manager, builds it with Robolectric, and waits
 * until it shows text or holds a fragment. It then prints the server address and the visible
 * texts, and draws the decor view plus each dialog fragment's window into one PNG file. Dialogs
 * live in their own windows, so each is drawn separately, centred on the activity's bitmap.
 */
package com.zl.autopos;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not one of the tests: surefire runs it only when named): Robolectric
 * creates ZLApplication, the manifest's launcher activity opens against the replacement server,
 * and what the screen shows is printed and drawn to target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        // The class name comes from the manifest's launch intent, so the activity is not fixed in
        // code; asSubclass throws at once if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Moves the looper clock on three seconds first, so that start-up work posted with a delay
        // has run before polling begins.
        idleFor(3000);
        // A first screen made only of a dialog may show no text in the activity's own decor view,
        // so an attached fragment also counts as shown.
        idleUntil("the first screen", () -> !texts(activity.getWindow().getDecorView()).isEmpty()
                || activity instanceof FragmentActivity && !((FragmentActivity) activity).getSupportFragmentManager().getFragments().isEmpty());

        System.out.println("replacement server: " + server.url());
        System.out.println("screen: " + type.getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, because createBitmap rejects a zero size and a
        // view that was never laid out reports 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    System.out.println("dialog: " + f.getClass().getSimpleName() + " " + texts(dialog));
                    canvas.save();
                    // Centres the dialog: with a 100-pixel-wide bitmap and a 60-pixel-wide dialog
                    // the shift is 20; save and restore undo the shift before the next dialog.
                    canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
                    dialog.draw(canvas);
                    canvas.restore();
                }
            }
        }
        File png = new File("target/screenshots/start.png");
        // Creates target/screenshots when it is missing; the result is not checked, since mkdirs
        // also returns false when the directory already exists.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
