/*
 * Signs a SummaryDto with MobileDataByLawSignHelper's static helpers: its fields form a JSON
 * array, the device key signs that array, and the signature and Base64 public key are written back
 * onto the dto.
 */
package com.tormetra.android.pos.law.server;

import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.databylaw.dto.v1.SummaryDto;
import com.tormetra.sign.exception.SignatureException;

import java.security.PublicKey;

/**
 * Signs summaries sent to the DataByLaw server with the device key, like MobileDataByLawSignHelper.
 */
public class MobileSummarySignHelper {

    public void sign(PublicKey publicKey, AndroidEnctyptionHelper signer, SummaryDto dto) throws SignatureException {
        // Field order is part of the signed bytes, so reordering changes every signature.
        byte[] content = MobileDataByLawSignHelper.content(dto.getClientObjectId(), dto.getSummarytypeId(), dto.getVersion(), dto.getCashdeskId(),
                dto.getSummarynumber(), dto.getStartnumber(), dto.getEndnumber(), MobileDataByLawSignHelper.encode(dto.getData()));
        // A failure throws here, before either field is set.
        dto.setSignature(MobileDataByLawSignHelper.signature(publicKey, signer, content));
        dto.setPublickey(MobileDataByLawSignHelper.encode(publicKey));
    }
}
