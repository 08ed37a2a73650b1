/*
 * Base click listener that logs every click as a user action and then delegates to the subclass's
 * onHandleClick.
 */
package com.tormetra.android.view;

import android.util.Log;
import android.view.View;

import com.tormetra.android.log.WiActionLogger;

/**
 * Click listener that logs the click as a user action before handing it to onHandleClick.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // The click is logged before the handler runs, so it is recorded even if the handler
        // throws.
        WiActionLogger.logBtnClick(Log.INFO, v, WiActionLogger.ACTION_BTN_CLICK);
        onHandleClick(v);
    }

    public abstract void onHandleClick(View v);
}
