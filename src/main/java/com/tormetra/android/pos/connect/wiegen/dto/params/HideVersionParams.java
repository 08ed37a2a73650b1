/*
 * Carries only client parameters, so equality and validation come unchanged from WiEgenParamsBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;

/**
 * Hides the version screen of the WiEgen app.
 */
public class HideVersionParams extends WiEgenParamsBase {

    public HideVersionParams(String[] clientParams) {
        super(clientParams);
    }
}
