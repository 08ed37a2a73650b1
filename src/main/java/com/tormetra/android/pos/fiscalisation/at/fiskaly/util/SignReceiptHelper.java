/*
 * Builds fiskaly sign-receipt requests in two ways: freshly mapped from an order through one
 * shared EkabsMapper, or rebuilt from an EKABS JSON and receipt type that were already stored.
 * Both order-based methods also write the JSON, mapper version and receipt type back into
 * SignReceiptData, so that object ends up holding the same values a request carries.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.util;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptRequest;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ScuTransactionData;

public class SignReceiptHelper {

    private final EkabsMapper ekabsMapper = new EkabsMapper();

    /**
     * Runs the mapping only for its side effects on signReceiptData; the returned schema is
     * dropped and no request is built.
     */
    public void setSignReceiptRequestData(boolean useTerminatedPayment, SignReceiptData signReceiptData) {
        ekabsMapper.toReceiptSchema(signReceiptData);
        signReceiptData.setReceiptType(getReceiptType(useTerminatedPayment, signReceiptData.getProductorder()).getValue());
    }

    public SignReceiptRequest createSignReceiptRequest(SignReceiptData signReceiptData) {
        SignReceiptRequest signReceiptRequest = new SignReceiptRequest();
        signReceiptRequest.setSchema(ekabsMapper.toReceiptSchema(signReceiptData));
        // Passes true, so on this path an order of type 5 ends in the exception.
        SignReceiptRequest.ReceiptTypeEnum receiptType = getReceiptType(true, signReceiptData.getProductorder());
        signReceiptRequest.setReceiptType(receiptType);
        signReceiptData.setReceiptType(receiptType.getValue());
        return signReceiptRequest;
    }

    public SignReceiptRequest createSignReceiptRequest(ScuTransactionData scuTransactionData){
        SignReceiptRequest signReceiptRequest = new SignReceiptRequest();
        // No order is read here; the schema is parsed back from the stored JSON.
        signReceiptRequest.setSchema(ekabsMapper.fromJson(scuTransactionData.getEkabs()));
        signReceiptRequest.setReceiptType(SignReceiptRequest.ReceiptTypeEnum.fromValue(scuTransactionData.getReceipttype()));
        return signReceiptRequest;
    }

    private SignReceiptRequest.ReceiptTypeEnum getReceiptType(boolean useTerminatedPayment, Productorder productorder){
        SignReceiptRequest.ReceiptTypeEnum result = null;
        long productordertype_id = productorder.getProductordertype_id();

        // A negative receipt number takes precedence over the type, e.g. number -3 on a type 4
        // order gives TRAINING. A null number falls through to the type checks.
        if(productorder.getReceiptnumber() != null && productorder.getReceiptnumber() < 0) {
            result = SignReceiptRequest.ReceiptTypeEnum.TRAINING;
        } else if(productordertype_id == 2){
            result = SignReceiptRequest.ReceiptTypeEnum.NORMAL;
        } else if(productordertype_id == 4){
            result = SignReceiptRequest.ReceiptTypeEnum.CANCELLATION;
        } else if(!useTerminatedPayment && productordertype_id == 5) {
            result = SignReceiptRequest.ReceiptTypeEnum.ABORTION;
        } else {
            throw new IllegalArgumentException("invalid receiptType");
        }

        return result;
    }
}
