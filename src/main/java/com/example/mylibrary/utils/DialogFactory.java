/*
 * Builds a spinner ProgressDialog that the back key can cancel but a touch outside cannot, and
 * reports cancelling to the given listener; a null context yields null instead of a dialog.
 */
package com.example.mylibrary.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogFactory {

    public static ProgressDialog createProgressDialog(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        if (context != null) {
            ProgressDialog mpDialog = new ProgressDialog(context, 0);
            mpDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            // When StringUtil.isEmpty accepts msg, the dialog keeps no message text.
            if (!StringUtil.isEmpty(msg)) {
                mpDialog.setMessage(msg);
            }

            mpDialog.setIndeterminate(false);
            mpDialog.setCancelable(true);
            mpDialog.setCanceledOnTouchOutside(false);
            mpDialog.setOnCancelListener(cancelListener);
            return mpDialog;
        } else {
            return null;
        }
    }
}
