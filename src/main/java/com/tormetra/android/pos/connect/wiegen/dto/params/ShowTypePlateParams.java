/*
 * Carries only client parameters; equality, hashing and the no-op validation are inherited from
 * WiEgenParamsBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;

/**
 * Shows the scale's type plate in the WiEgen app.
 */
public class ShowTypePlateParams extends WiEgenParamsBase {

    public ShowTypePlateParams(String[] clientParams) {
        super(clientParams);
    }
}
