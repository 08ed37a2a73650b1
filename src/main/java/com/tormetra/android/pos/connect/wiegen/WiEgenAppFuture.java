/*
 * A future for one scale-app result. It pairs the controller's listener id with the client params
 * of the request it belongs to, and both are fixed at construction.
 */
package com.tormetra.android.pos.connect.wiegen;

import com.tormetra.android.pos.connect.base.APIFuture;

public class WiEgenAppFuture extends APIFuture<WiEgenAppResult> {

    private final int id;
    private final String[] originalClientParams;

    public WiEgenAppFuture(int id, String[] originalClientParams) {
        this.id = id;
        this.originalClientParams = originalClientParams;
    }

    public int getId() {
        return id;
    }

    public String[] getOriginalClientParams() {
        return originalClientParams;
    }

}
