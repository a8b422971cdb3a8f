/*
 * Hides the Android status and navigation bars on a window in two ways. initNavigationBar adds
 * fullscreen, stable-layout and sticky immersive flags to the decor view's current system UI
 * visibility. hideNavigationBar first hides only the navigation bar, then rebuilds and reapplies a
 * full flag set whenever the system reports a visibility change.
 */
package com.zl.autopos.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemUIUtil {
    /**
     * 隐藏导航栏和状态栏，进入粘性沉浸模式
     *
     * @param window 窗口对象
     */
    public static void initNavigationBar(Window window) {
        View decorView = window.getDecorView();
        //设置系统UI显示模式
        int flags =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION// 隐藏导航栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;// 粘性的沉浸模式
        // ORs with the existing value, so flags already set on the decor view are kept rather than
        // replaced.
        int visibility = decorView.getSystemUiVisibility() | flags;
        decorView.setSystemUiVisibility(visibility);
    }

    public static void hideNavigationBar(final Window window) {
        // Replaces every prior visibility flag with the single hide-navigation flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Reapplies hiding after each visibility change, so bars that reappear when the user
        // touches the screen are hidden again. This replaces any listener previously set on the
        // decor view.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                // The reported visibility i is ignored, and the same flag set is rebuilt each
                // time.
                int uiOptions =
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

                // Sticky immersive mode exists only from KitKat on, so older versions fall back to
                // dimming the bars with low profile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
    }

}
