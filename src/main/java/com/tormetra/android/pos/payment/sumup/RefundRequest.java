/*
 * Immutable value object for one refund call: the transaction code and principal id become path
 * segments of the refund endpoint, while the base URL and token configure the client.
 */
package com.tormetra.android.pos.payment.sumup;

public class RefundRequest implements SumupServiceBaseRequest{

    private final String transactionId;
    private final long principleId;
    private final String baseUrl;
    private final String token;

    public RefundRequest(String transactionId, long principleId, String baseUrl, String token){
        this.transactionId = transactionId;
        this.principleId = principleId;
        this.baseUrl = baseUrl;
        this.token = token;
    }

    public String getTransactionId(){
        return transactionId;
    }

    public long getPrincipleId(){
        return principleId;
    }

    public String getBaseUrl(){
        return baseUrl;
    }

    @Override
    public String getToken() {
        return token;
    }
}
