/*
 * Dialog button listener that applies the same one-second throttle as OnSingleClickListener, using
 * that class's default interval.
 */
package com.tormetra.android.view;

import android.content.DialogInterface;
import android.util.Log;

import com.tormetra.android.log.WiActionLogger;

/**
 * Dialog button listener that drops a click following the previous one within one second.
 */
public abstract class OnSingleDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * One timestamp per listener instance, not per button, so a single instance shared by several
     * buttons throttles them all together.
     */
    private long lastClickTime;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is logged even when the click is then dropped.
        WiActionLogger.logDialogBtnClick(Log.INFO, which, WiActionLogger.ACTION_BTN_CLICK);
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime <= OnSingleClickListener.DEFAULT_MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;
        onSingleDialogClick(dialog, which);
    }

    public abstract void onSingleDialogClick(DialogInterface dialog, int which);
}
