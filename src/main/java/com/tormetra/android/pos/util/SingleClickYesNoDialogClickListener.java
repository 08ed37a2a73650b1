/*
 * Filters rapid repeat presses on a yes/no dialog. onYes and onNo each log the press, then forward
 * to the subclass's onSingleDialogClickYes or onSingleDialogClickNo only when more than
 * minClickIntervalMillis has passed since the last press. Both buttons share one lastClickTime, so
 * a No pressed right after a Yes is dropped too.
 */
package com.tormetra.android.pos.util;

import android.content.DialogInterface;

import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.log.WiActionLogger;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.view.OnSingleClickListener;

/**
 * Diese Klasse verhindert doppeltes klicken auf einem YES/NO Dialog. Bei doppeltem klick, kann das zu
 * unschönen Bugs führen.
 */
public abstract class SingleClickYesNoDialogClickListener implements YesNoDialogListener {

    public static final long DEFAULT_MIN_CLICK_INTERVAL = 1000;

    private static final String LOGTAG = OnSingleClickListener.class.getName();

    private long minClickIntervalMillis;
    private long lastClickTime;

    /**
     * Leaves minClickIntervalMillis at 0 and does not apply DEFAULT_MIN_CLICK_INTERVAL, so only
     * presses with an elapsed time of zero or less are dropped.
     */
    public SingleClickYesNoDialogClickListener() {
    }

    public SingleClickYesNoDialogClickListener(long minClickIntervalMillis) {
        this.minClickIntervalMillis = minClickIntervalMillis;
    }

    @Override
    public void onYes() {
        WiActionLogger.logDialogBtnClick(4, DialogInterface.BUTTON_POSITIVE, "btn_click");

        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // The time is stored even for a dropped press, so steady tapping faster than the interval
        // keeps dropping presses. For example, with 1000 ms, presses at 0, 800 and 1600 ms forward
        // only the first.
        lastClickTime = currentTime;
        if (elapsedTime <= minClickIntervalMillis) {
            WiLog.d(LOGTAG, "elapsedTime (" + elapsedTime + ") <= minClickIntervalMillis (" + minClickIntervalMillis + ")");
            return;
        }

        onSingleDialogClickYes();
    }

    @Override
    public void onNo() {
        WiActionLogger.logDialogBtnClick(4, DialogInterface.BUTTON_NEGATIVE, "btn_click");
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        lastClickTime = currentTime;
        if (elapsedTime <= minClickIntervalMillis) {
            WiLog.d(LOGTAG, "elapsedTime (" + elapsedTime + ") <= minClickIntervalMillis (" + minClickIntervalMillis + ")");
            return;
        }

        onSingleDialogClickNo();
    }

    public abstract void onSingleDialogClickYes();
    public abstract void onSingleDialogClickNo();

}
