/*
 * Handles result broadcasts and completes the pending WiEgenAppFuture that was stored in the
 * WiEgenAppController singleton. The single client parameter in the intent is parsed as an integer
 * key, and the future under that key is removed from the controller, so each key completes at most
 * once. On success the intent extras fill a WiEgenAppResult; on failure its error code and message
 * become a WiEgenAppException.
 */
package com.tormetra.android.pos.connect.wiegen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.wiegen.dto.Info;

import java.util.Arrays;

public class WiEgenAppReceiver extends BroadcastReceiver {

    private final static String LOGTAG = WiEgenAppReceiver.class.getName();

    private final WiEgenAppController controller = WiEgenAppController.getInstance();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        String[] clientParams = intent.getStringArrayExtra("CLIENT_PARAMS");
        WiLog.d(LOGTAG, "action: " + action);
        // Only the SCALE_ACTION_DONE action is handled; any other action is logged above and then
        // ignored.
        switch (action) {
            case "com.tormetra.android.wiegen.SCALE_ACTION_DONE": {
                boolean success = intent.getBooleanExtra("SCALE_ACTION_SUCCESS", false);
                WiEgenAppFuture listener = getListener(clientParams);
                if (listener == null) {
                    WiLog.w(LOGTAG, "listener is null und therefore ignored");
                    return;
                }
                if (success) {
                    // Uses the client params saved in the future, not the intent's, which only
                    // hold the lookup key.
                    WiEgenAppResult result = new WiEgenAppResult(listener.getOriginalClientParams());
                    // Extras are tested in a fixed order and only the first group present is
                    // copied: an intent with both SCALE_ACTION_INFO and SCALE_ACTION_RESULTS
                    // yields only the info.
                    if (intent.hasExtra("SCALE_ACTION_INFO")) {
                        result.setInfo((Info) intent.getParcelableExtra("SCALE_ACTION_INFO"));
                    } else if (intent.hasExtra("SCALE_ACTION_RESULTS")) {
                        result.setQueueId(intent.getStringExtra("QUEUE_ID"));
                        result.setWeighingResults(intent.getParcelableArrayListExtra("SCALE_ACTION_RESULTS"));
                    } else if (intent.hasExtra("SCALE_ACTION_RESULT_TARA")) {
                        result.setTara(intent.getDoubleExtra("SCALE_ACTION_RESULT_TARA", 0));
                    } else {
                        result.setQueueId(intent.getStringExtra("QUEUE_ID"));
                        if (intent.hasExtra("QUEUE_INDEX")) {
                            result.setQueueIndex(intent.getIntExtra("QUEUE_INDEX", 0));
                        }
                        if (intent.hasExtra("SCALE_ACTION_RESULT_PRICE")) {
                            result.setPrice(intent.getDoubleExtra("SCALE_ACTION_RESULT_PRICE", 0));
                        }
                    }
                    listener.complete(result);
                } else {
                    // A missing error code becomes -1, which has no case in WiEgenAppHelper and so
                    // maps to the unknown-error message.
                    int errorCode = intent.getIntExtra("SCALE_ACTION_ERROR_CODE", -1);
                    String errorMessage = intent.getStringExtra("SCALE_ACTION_ERROR_MESSAGE");
                    listener.completeExceptionally(new WiEgenAppException(errorCode, errorMessage, listener.getOriginalClientParams()));
                }
            }
        }
    }

    /**
     * Accepts only an array of exactly one element; null or any other length returns null and the
     * broadcast is dropped. A non-numeric element makes Integer.parseInt throw
     * NumberFormatException.
     */
    private WiEgenAppFuture getListener(final String[] clientParams) {
        WiLog.d(LOGTAG, "getListener: clientParams = " + Arrays.toString(clientParams));
        if (clientParams != null && clientParams.length == 1) {
            return controller.getAndRemoveListener(Integer.parseInt(clientParams[0]));
        }
        return null;
    }
}
