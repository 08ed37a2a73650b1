/*
 * Turns stored DfkaSummaryData records into signed SummaryDto objects. Each DTO copies the
 * record's own fields and converts its timestamps to offset date-times. It also adds the customer
 * name, cashdesk id and number, serial and app version, which are read from preferences or the app
 * context on first use and then kept in fields of the helper. After conversion, each DTO is passed
 * to MobileSummarySignHelper together with the device public key, so one helper instance can serve
 * several batches.
 */
package com.tormetra.android.pos.law;

import android.content.Context;

import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.pos.law.dfka.DfkaSummaryData;
import com.tormetra.android.pos.law.server.MobileSummarySignHelper;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.databylaw.dto.v1.SummaryDto;
import com.tormetra.sign.exception.SignatureException;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

/**
 * Hilfsklasse zum Erzeugen von SummaryDto-Objekten aus DfkaSummaryData-Objekten
 *
 */
public class SummaryDataHelper {

    /**
     * One signer is shared by every sign call of this instance.
     */
    private final MobileSummarySignHelper signHelper = new MobileSummarySignHelper();
    /**
     * Created on first use with whichever Context is passed first; contexts passed later are not
     * used for it.
     */
    private WicashPreferencesRepository prefRepo;
    private String customerName;
    private long cashdeskId;
    private long cashdeskNumber;
    private String cashdeskversion;
    private String cashdeskserial;

    protected WicashPreferencesRepository getPrefRepo(Context context) {
        if(this.prefRepo == null) {
            this.prefRepo = new WicashPreferencesRepository(context);
        }
        return this.prefRepo;
    }

    protected String getCustomerName(Context context) {
        if(this.customerName == null) {
            this.customerName = getPrefRepo(context).getCustomer();
        }
        return this.customerName;
    }

    protected long getCashdeskId(Context context) {
        // Zero counts as not yet loaded, so a stored id of 0 is read from preferences again on
        // every call.
        if(this.cashdeskId == 0) {
            this.cashdeskId = getPrefRepo(context).getCashdeskId();
        }
        return this.cashdeskId;
    }

    protected long getCashdeskNumber(Context context) {
        // The same zero-means-unloaded rule as for the cashdesk id applies here.
        if(this.cashdeskNumber == 0) {
            this.cashdeskNumber = getPrefRepo(context).getCashdesknumber();
        }
        return this.cashdeskNumber;
    }

    protected String getCashdeskversion(Context context) {
        if(this.cashdeskversion == null) {
            // The version name of the installed app is taken from the Context, not from
            // preferences.
            this.cashdeskversion = ContextUtils.getVersionName(context);
        }
        return this.cashdeskversion;
    }

    protected String getCashdeskserial(Context context) {
        if(this.cashdeskserial == null) {
            this.cashdeskserial = getPrefRepo(context).getCashdeskSerialnumber();
        }
        return this.cashdeskserial;
    }

    /**
     * Records are converted and signed in list order; a SignatureException on any record ends the
     * loop and the DTOs built so far are not returned. An empty input gives an empty list.
     */
    public List<SummaryDto> toSummaryDtoList(List<DfkaSummaryData> summaryDataList, Context context) throws SignatureException {
        List<SummaryDto> summaryDtoList = new ArrayList<>();

        for(DfkaSummaryData summaryData : summaryDataList){
            SummaryDto summaryDto = toSummaryDto(summaryData, context);
            // Signing runs only after the full mapping, so the signer receives the finished DTO.
            sign(summaryDto);
            summaryDtoList.add(summaryDto);
        }

        return summaryDtoList;
    }

    /**
     * The cashdesk fields come from the cached getters, so every DTO of a batch carries the same
     * cashdesk identity.
     */
    private SummaryDto toSummaryDto(DfkaSummaryData source, Context context) {
        SummaryDto target = new SummaryDto();

        target.setClientObjectId(source.getId());
        target.setSummarytypeId(source.getType_id());
        target.setVersion(source.getVersion());
        target.setCreated(WicashDatetimeUtils.toOffsetDateTime(source.getCreated()));
        target.setPrincipalId(source.getPrincipal_id());
        target.setPractisemode(source.isPractisemode());
        target.setCustomerName(getCustomerName(context));
        target.setCashdeskId(getCashdeskId(context));
        target.setCashdeskNumber(getCashdeskNumber(context));
        target.setCashdeskserial(getCashdeskserial(context));
        target.setCashdeskversion(getCashdeskversion(context));
        target.setStarttime(WicashDatetimeUtils.toOffsetDateTime(source.getStarttime()));
        target.setEndtime(WicashDatetimeUtils.toOffsetDateTime(source.getEndtime()));
        target.setStartnumber(source.getStartnumber());
        target.setEndnumber(source.getEndnumber());
        target.setSummarynumber(source.getSummarynumber());
        // The stored serialized summary is passed on unchanged as the DTO payload.
        target.setData(source.getBlobdata());

        return target;
    }

    private void sign(SummaryDto summaryDto) throws SignatureException {

        // For every DTO the public key is fetched again and a new AndroidEnctyptionHelper is
        // built; both are handed to the shared signer.
        PublicKey publicKey = AndroidEnctyptionHelper.getPublicKey();
        AndroidEnctyptionHelper androidEnctyptionHelper = new AndroidEnctyptionHelper();
        this.signHelper.sign(publicKey, androidEnctyptionHelper, summaryDto);
    }
}
