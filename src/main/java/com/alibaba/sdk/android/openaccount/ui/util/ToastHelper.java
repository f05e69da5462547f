/*
 * Shows a short toast, centred on screen, with the given message.
 */
package com.alibaba.sdk.android.openaccount.ui.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastHelper {
    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Centre gravity with zero offsets places the toast in the middle of the screen instead of
        // at its default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }
}
