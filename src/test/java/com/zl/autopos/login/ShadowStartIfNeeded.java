package com.zl.autopos.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's Activity.startActivityIfNeeded goes straight to a null activity-task service, so
 * the intent is lost. As on a device, where the caller is never the activity it names, it starts
 * the activity for that result: the intent is then recorded like any startActivityForResult.
 */
@Implements(Activity.class)
public class ShadowStartIfNeeded extends ShadowActivity {

    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        realActivity.startActivityForResult(intent, requestCode, options);
        return true;
    }
}
