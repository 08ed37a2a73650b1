package com.tormetra.android.pos.law.server;

import android.util.Base64;

import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorDto;
import com.tormetra.sign.exception.SignatureException;

import org.json.JSONArray;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Objects;

/**
 * Signs the objects sent to the DataByLaw server with the device key: the signature is made over
 * the object's content and stored on it with the device's public key (Base64), so the
 * server can check who sent it and that it was not changed.
 */
public class MobileDataByLawSignHelper {

    public void sign(PublicKey publicKey, AndroidEnctyptionHelper signer, DataByLawDto dto) throws SignatureException {
        byte[] content = content(dto.getClientObjectId(), dto.getVersion(), dto.getCashdeskId(), dto.getCashbookId(),
                dto.getZbonnumber(), dto.getStartreceiptnumber(), dto.getEndreceiptnumber(), encode(dto.getData()));
        dto.setSignature(signature(publicKey, signer, content));
        dto.setPublickey(encode(publicKey));
    }

    public void sign(PublicKey publicKey, AndroidEnctyptionHelper signer, TsetransactionerrorDto dto) throws SignatureException {
        byte[] content = content(dto.getClientObjectId(), dto.getTransactionnumber(), dto.getSerialnumber(), dto.getErrornumber(),
                dto.getErrordescription(), dto.getCorrection_cashdesk_id(), Objects.toString(dto.getCorrectedat()));
        dto.setSignature(signature(publicKey, signer, content));
        dto.setPublickey(encode(publicKey));
    }

    static String signature(PublicKey publicKey, AndroidEnctyptionHelper signer, byte[] content) throws SignatureException {
        if (publicKey == null) {
            throw new SignatureException("No device key pair to sign with");
        }
        String signature = signer.sign(content);
        if (signature == null) {
            throw new SignatureException("Signing failed");
        }
        return signature;
    }

    static String encode(PublicKey publicKey) {
        return Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
    }

    /** The data, Base64 encoded; null without data. */
    static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The signed content: the fields in their order as a JSON array. */
    static byte[] content(Object... fields) {
        return new JSONArray(Arrays.asList(fields)).toString().getBytes(StandardCharsets.UTF_8);
    }
}
