/*
 * Turns stored TSE errors into signed transfer objects. toDtoList maps each entity with toDto and
 * signs it before adding it, so the returned list holds only signed objects; the first
 * SignatureException aborts the call, and no list is returned. toDto copies the identity, the key
 * fields, the description and the correction time, which goes from epoch milliseconds to an
 * OffsetDateTime. The success, last-error and sync fields are not copied. sign fetches the public
 * key and builds a new signer for each object.
 */
package com.tormetra.android.pos.fiscalisation.de.error;

import com.tormetra.android.pos.law.server.MobileDataByLawSignHelper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorDto;
import com.tormetra.sign.exception.SignatureException;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

public class TseTransactionErrorHelper {

    private MobileDataByLawSignHelper signHelper;

    public TseTransactionErrorHelper() {
        signHelper = new MobileDataByLawSignHelper();
    }

    public List<TsetransactionerrorDto> toDtoList(List<TseTransactionError> source) throws SignatureException {
        List<TsetransactionerrorDto> dest = new ArrayList<>();
        for(TseTransactionError tseTransactionError : source) {
            TsetransactionerrorDto tsetransactionerrorDto = toDto(tseTransactionError);
            sign(tsetransactionerrorDto);
            dest.add(tsetransactionerrorDto);
        }
        return dest;
    }

    private TsetransactionerrorDto toDto(TseTransactionError source) {
        TsetransactionerrorDto dest = new TsetransactionerrorDto();
        dest.setClientObjectId(source.getId());
        dest.setTransactionnumber(source.getTransactionnumber());
        dest.setSerialnumber(source.getSerialnumber());
        dest.setErrornumber(source.getErrornumber());
        dest.setErrordescription(source.getErrordescription());
        dest.setCorrection_cashdesk_id(source.getCorrection_cashdesk_id());
        dest.setCorrectedat(WicashDatetimeUtils.toOffsetDateTime(source.getCorrectedat()));
        return dest;
    }

    private void sign(TsetransactionerrorDto tsetransactionerrorDto) throws SignatureException {
        PublicKey publicKey = AndroidEnctyptionHelper.getPublicKey();
        AndroidEnctyptionHelper signer = new AndroidEnctyptionHelper();
        signHelper.sign(publicKey, signer, tsetransactionerrorDto);
    }
}
