package com.zl.autopos;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.testing.AppTestRunner;
import com.zl.autopos.testing.ServerHolder;
import com.zl.autopos.view.OnOnceClickListener;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.action.LaunchActivity;
import com.zl.autopos.view.dialog.UserInfoDialog;
import com.zl.stubserver.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the replacement server (reset before each test), the storage
 * permissions LaunchActivity waits for, and helpers that act as a user would.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    protected final StubServer server = ServerHolder.SERVER;

    /**
     * Each test starts as a fresh process would: server state from its seed, and the app's
     * once-click window (static, on the real clock) open again.
     */
    @Before
    public void resetServerAndGrantStorage() throws ReflectiveOperationException {
        server.reset();
        Field lastClick = OnOnceClickListener.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main looper until the condition holds, moving its clock on with real time so that
     * delayed work runs and network threads get to answer.
     */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            step(20);
        }
    }

    /** Waits out the app's once-click window (800 ms of real time, OnOnceClickListener). */
    protected static void waitForNextClick() {
        long since = System.currentTimeMillis();
        idleUntil("the once-click window", () -> System.currentTimeMillis() - since >= 800);
    }

    /** Lets this much time pass on the main looper, then runs what is due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void step(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idleFor(millis);
    }

    /** Types a code as the keyboard-wedge scanner does: its characters, then Enter. */
    protected static void scan(Activity activity, String code) {
        dispatchScan(activity.getWindow().getDecorView(), code, activity::dispatchKeyEvent);
    }

    /** Scans into a dialog fragment's window, where its own key listener reads the scanner. */
    protected static void scan(DialogFragment dialog, String code) {
        Dialog d = dialog.getDialog();
        dispatchScan(d.getWindow().getDecorView(), code, d::dispatchKeyEvent);
    }

    private interface KeySink {
        boolean send(KeyEvent event);
    }

    private static void dispatchScan(View any, String code, KeySink sink) {
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (KeyEvent event : map.getEvents(code.toCharArray())) {
            sink.send(event);
        }
        sink.send(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        sink.send(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses on-screen keyboard keys by their labels; a single string of digits/letters is typed key by key. */
    protected static void press(View keyboard, String... keys) {
        if (keys.length == 1 && keys[0].length() > 1 && !keys[0].contains("/")) {
            keys = keys[0].split("");
        }
        for (String key : keys) {
            idleUntil("key " + key, () -> key(keyboard, key) != null);
            key(keyboard, key).performClick();
        }
    }

    private static View key(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getParent() instanceof RecyclerView && texts(view).contains(key)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = key(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown dialog fragment of that type, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected static <T extends DialogFragment> T awaitDialog(FragmentActivity activity, Class<T> type) {
        idleUntil(type.getSimpleName(), () -> dialog(activity, type) != null);
        return dialog(activity, type);
    }

    /** Texts of the latest toast (the app's toasts carry a custom view). */
    protected static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(view));
    }

    /** Every non-empty text shown in a view tree, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the launcher activity as the app's start does. */
    protected static LaunchActivity launch() {
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    /** J1 by the QR path: staff zhangsan approves the login QR, the user dialog is confirmed. */
    protected HomeActivity loginToHome() {
        LaunchActivity launch = launch();
        awaitDialog(launch, AuthDialog.class);
        idleUntil("login QR", () -> server.latestQrUuid() != null);
        server.approveLatestQr("zhangsan");
        UserInfoDialog user = awaitDialog(launch, UserInfoDialog.class);
        user.getDialog().findViewById(R.id.sureTv).performClick();
        idleUntil("home screen", () -> shadowOf(launch).peekNextStartedActivity() != null);
        return next(launch, HomeActivity.class);
    }
}
