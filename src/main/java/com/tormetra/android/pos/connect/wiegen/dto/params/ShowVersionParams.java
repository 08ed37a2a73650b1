/*
 * Request asking the WiEgen app to show its version; it carries only clientParams.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;

public class ShowVersionParams extends WiEgenParamsBase {

    public ShowVersionParams(String[] clientParams){
        super(clientParams);
    }

}
