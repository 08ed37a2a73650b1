/*
 * Wraps the component activity handed to a provider's init; there is no setter, so it stays fixed
 * after construction.
 */
package com.tormetra.android.pos.payment;

import androidx.activity.ComponentActivity;

public class PSPInitParams {

    private ComponentActivity activity;

    public PSPInitParams(ComponentActivity activity) {
        this.activity = activity;
    }

    public ComponentActivity getActivity() {
        return activity;
    }
}
