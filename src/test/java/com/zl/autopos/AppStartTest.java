/*
 * Robolectric tests check that the application class is ZLApplication and that launching shows the
 * guideline view and an AuthDialog. They also check that the QR login flow reaches HomeActivity
 * with its standby button present. The helpers launch, awaitDialog and loginToHome come from
 * AppTestBase.
 */
package com.zl.autopos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zl.autopos.application.ZLApplication;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.action.LaunchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {

    @Test
    public void applicationStartsAndLauncherShowsLoginAuthorisation() {
        assertEquals(ZLApplication.class, RuntimeEnvironment.getApplication().getClass());
        LaunchActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.guideline));
        assertNotNull(awaitDialog(activity, AuthDialog.class));
    }

    @Test
    public void qrLoginReachesHome() {
        HomeActivity home = loginToHome();
        assertNotNull(home.findViewById(R.id.standby_btn_yes));
    }
}
