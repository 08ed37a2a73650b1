/*
 * Throttling click listener: every click is logged, but onSingleClick runs only when more than the
 * minimum interval has passed since the last click that was let through.
 */
package com.tormetra.android.view;

import android.util.Log;
import android.view.View;

import com.tormetra.android.log.WiActionLogger;
import com.tormetra.android.log.WiLog;

/**
 * Click listener that drops a click following the previous one within the minimum interval
 * (default one second), so a double tap runs the action once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final String LOGTAG = OnSingleClickListener.class.getName();
    public static final long DEFAULT_MIN_CLICK_INTERVAL = 1000;

    private final long minClickIntervalMillis;
    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    public OnSingleClickListener() {
        this(DEFAULT_MIN_CLICK_INTERVAL);
    }

    public OnSingleClickListener(long minClickIntervalMillis) {
        this.minClickIntervalMillis = minClickIntervalMillis;
    }

    @Override
    public void onClick(View v) {
        // Logging comes before the throttle check, so dropped clicks are still logged.
        WiActionLogger.logBtnClick(Log.INFO, v, WiActionLogger.ACTION_BTN_CLICK);
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // Measured from the last accepted click, not the last tap. Example with 1000 ms: taps at
        // t, t+600 and t+1100 give elapsed 600, which is dropped, then 1100, which passes. A tap
        // at exactly t+1000 is dropped because the test is <=.
        if (elapsedTime <= minClickIntervalMillis) {
            WiLog.d(LOGTAG, "elapsedTime (" + elapsedTime + ") <= minClickIntervalMillis (" + minClickIntervalMillis + ")");
            return;
        }
        // Updated only for accepted clicks, so a stream of fast taps cannot keep pushing the
        // window forward.
        lastClickTime = currentTime;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
