/*
 * Immutable value object holding the principal id, the service base URL and an optional auth token
 * for one token lookup; the controller reads the URL and token through SumupServiceBaseRequest.
 */
package com.tormetra.android.pos.payment.sumup;

public class GetTokenRequest implements SumupServiceBaseRequest{

    private final long principalId;
    private final String baseUrl;
    private final String token;

    public GetTokenRequest(long principalId, String baseUrl, String token){
        this.principalId = principalId;
        this.baseUrl = baseUrl;
        this.token = token;
    }

    public long getPrincipalId(){
        return principalId;
    }

    public String getBaseUrl(){
        return baseUrl;
    }

    @Override
    public String getToken() {
        return token;
    }
}
