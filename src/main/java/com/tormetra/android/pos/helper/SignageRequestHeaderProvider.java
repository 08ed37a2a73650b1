/*
 * Builds a signed request header for the signage module: it asks the signing helper for a header
 * for the given context and copies only the device id and request signature into a RequestHeader.
 * Any exception from signing reaches the caller.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.signage.nearby.RequestHeaderProvider;
import com.tormetra.android.signage.pojo.RequestHeader;
import com.tormetra.base.pojo.simple.WicloudRequestHeader;
import com.tormetra.base.util.WicloudSignUtils;

public class SignageRequestHeaderProvider implements RequestHeaderProvider {

    private final WicloudSignUtils wicloudSignUtils = new WicloudSignUtils();

    @Override
    public RequestHeader getWicloudRequestHeader(String context) throws Exception {
        final WicloudRequestHeader wicloudRequestHeader = wicloudSignUtils.getWicloudRequestHeader(context);
        return new RequestHeader(wicloudRequestHeader.getDeviceId(), wicloudRequestHeader.getRequestSig());
    }

}
