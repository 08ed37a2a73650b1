/*
 * Lets the controller build one HTTP client from any request's base URL and token.
 */
package com.tormetra.android.pos.payment.sumup;

public interface SumupServiceBaseRequest {
    String getBaseUrl();
    String getToken();
}
