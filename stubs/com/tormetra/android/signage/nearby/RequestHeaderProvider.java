package com.tormetra.android.signage.nearby;

import com.tormetra.android.signage.pojo.RequestHeader;

/**
 * Stand-in for the customer-display (signage) library's hook through which the host app signs the
 * library's requests (the library is not served from any registry).
 */
public interface RequestHeaderProvider {

    /** The header of a request in the given context; fails when the request can't be signed. */
    RequestHeader getWicloudRequestHeader(String context) throws Exception;
}
