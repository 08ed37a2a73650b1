/*
 * Shared base for both connection variants. It holds the controller they use to create futures and
 * to convert results.
 */
package com.tormetra.android.pos.connect.vr;

import com.tormetra.android.pos.connect.base.APIConnectBase;

public abstract class VRPayMeAppConnectBase extends APIConnectBase<VRPayMeAppFuture, VRPayMeAppResult> implements IVRPayMeAppConnect {

    protected final VRPayMeAppController controller;

    public VRPayMeAppConnectBase(VRPayMeAppController controller) {
        this.controller = controller;
    }
}
