package com.tormetra.base.util;

import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.base.pojo.simple.WicloudRequestHeader;

import java.nio.charset.StandardCharsets;

/**
 * Signs the requests that the app's modules (e.g. the customer displays) send in the device's
 * name, with the device key registered at the hub, as the hub client signs its own requests: the
 * signature covers the request's context. The hub knows a device by that key, so the
 * header carries no numeric device id.
 */
public class WicloudSignUtils {

    /** The header of a request in this context; fails while the device has no key. */
    public WicloudRequestHeader getWicloudRequestHeader(String context) throws Exception {
        String signature = AndroidEnctyptionHelper.sign(context.getBytes(StandardCharsets.UTF_8));
        if (signature == null) {
            throw new IllegalStateException("No device key to sign with");
        }
        WicloudRequestHeader header = new WicloudRequestHeader();
        header.setRequestSig(signature);
        return header;
    }
}
