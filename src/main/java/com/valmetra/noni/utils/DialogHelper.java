package com.valmetra.noni.utils;

import android.app.ProgressDialog;

/**
 * Shows and dismisses the progress dialogs of the server requests.
 */
public class DialogHelper {

    public static void showProgressDialog(ProgressDialog dialog, String message, boolean cancelable) {
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissProgressDialog(ProgressDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
