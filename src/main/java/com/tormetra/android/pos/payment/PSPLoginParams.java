/*
 * Input for a provider login: an activity, a principal id and a saveOrder flag.
 */
package com.tormetra.android.pos.payment;

import android.app.Activity;

public class PSPLoginParams {

    /**
     * The only field that can change after construction, through setActivity.
     */
    private Activity activity;
    private final long principalId;
    private final boolean saveOrder;

    public PSPLoginParams(Activity activity, long principalId, boolean saveOrder) {
        this.activity = activity;
        this.principalId = principalId;
        this.saveOrder = saveOrder;
    }

    public Activity getActivity() {
        return activity;
    }

    public long getPrincipalId() {
        return principalId;
    }

    public boolean isSaveOrder() {
        return saveOrder;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
