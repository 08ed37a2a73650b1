/*
 * Provides the shared part of a data-by-law helper: it caches the cashdesk id, cashdesk number and
 * app version, fills a DTO's base fields from a stored taxonomy record and copies cashbook fields
 * onto it. It signs DTOs with the device public key. Subclasses supply the DTO conversion, the
 * export and the reader. Each cached value is loaded on first use from the context passed at that
 * time.
 */
package com.tormetra.android.pos.law;

import android.content.Context;

import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.server.MobileDataByLawSignHelper;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.security.AndroidEnctyptionHelper;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.models.DsFinVkModel;
import com.tormetra.sign.exception.SignatureException;

import java.security.PublicKey;

import org.threeten.bp.OffsetDateTime;

public abstract class DataByLawHelperBase<D extends DfkaTaxonomieModel<D>, T extends DfkaTransactionModel<T>, DS extends DsFinVkModel<DS>> implements DataByLawHelper<D, T, DS> {

    private long cashdeskId;
    private long cashdeskNumber;
    private String cashdeskversion;
    private WicashPreferencesRepository prefRepo;
    private final MobileDataByLawSignHelper signHelper;

    public DataByLawHelperBase(){
        signHelper = new MobileDataByLawSignHelper();
    }

    /**
     * Only the first call's context is used; later calls return the cached repository whatever
     * context they pass.
     */
    protected WicashPreferencesRepository getPrefRepo(Context context) {
        if (prefRepo == null) {
            prefRepo = new WicashPreferencesRepository(context);
        }
        return prefRepo;
    }

    protected long getCashdeskId(Context context){
        // Zero means not loaded yet, so if preferences return 0, every call queries them again.
        if(this.cashdeskId == 0){
            this.cashdeskId = getPrefRepo(context).getCashdeskId();
        }
        return this.cashdeskId;
    }

    protected long getCashdeskNumber(Context context){
        // Same zero-as-unloaded rule as the cashdesk id.
        if(this.cashdeskNumber==0){
            this.cashdeskNumber = getPrefRepo(context).getCashdesknumber();
        }
        return this.cashdeskNumber;
    }

    protected String getCashdeskversion(Context context){
        // Null marks the version as not loaded; a null result from ContextUtils means it is looked
        // up again on the next call.
        if(this.cashdeskversion==null) {
            this.cashdeskversion = ContextUtils.getVersionName(context);
        }
        return cashdeskversion;
    }

    /**
     * Matches a cashbook whose end time falls within one second either side of the given time. For
     * a time of 1,000,000 ms UTC, the searched range is 999,000 to 1,001,000 ms.
     */
    protected Cashbook getCashbook(CashbookRepository cashbookRepository, OffsetDateTime cashbookTime){
        long cashbookTimeUTC = WicashDatetimeUtils.toUTCMillis(cashbookTime);
        return cashbookRepository.getLastestCashbookByEndtimeRange(cashbookTimeUTC - 1000, cashbookTimeUTC + 1000);
    }

    protected DataByLawDto initDataByLawDto(Context context, DfkaTaxonomieV2Data dfkaTaxonomieData) {
        DataByLawDto dto = new DataByLawDto();

        dto.setClientObjectId(dfkaTaxonomieData.getId());
        // A stored version of 0 becomes 1 in the DTO; any other version, for example 3, is kept as
        // is.
        dto.setVersion(dfkaTaxonomieData.getVersion() == 0 ? 1 : dfkaTaxonomieData.getVersion());
        dto.setDescription("DFKA-JSON");
        dto.setCreated(WicashDatetimeUtils.toOffsetDateTime(dfkaTaxonomieData.getCreated()));
        dto.setCashdeskId(getCashdeskId(context));
        dto.setCashdeskNumber(getCashdeskNumber(context));
        dto.setCashdeskversion(getCashdeskversion(context));
        dto.setData(dfkaTaxonomieData.getBlobdata());
        dto.setOverwrite(dfkaTaxonomieData.isOverwrite());

        return dto;
    }

    protected void applyCashbookData(DataByLawDto dto, Cashbook cashbook) {
        // Does nothing if either argument is null, so a DTO with no matching cashbook keeps these
        // fields unset.
        if (dto == null || cashbook == null) {
            return;
        }
        dto.setPrincipalId(cashbook.getPrincipal_id());
        dto.setCashbookId(cashbook.getId());
        dto.setLocationId(cashbook.getLocation_id());
        dto.setStarttime(WicashDatetimeUtils.toOffsetDateTime(cashbook.getStarttime()));
        dto.setStartreceiptnumber(cashbook.getStartreceiptnumber());
        dto.setEndreceiptnumber(cashbook.getEndreceiptnumber());
        dto.setZbonnumber(cashbook.getZbonnumber());
        dto.setPractisemode(cashbook.isPractisemode());
    }

    @Override
    public void sign(DataByLawDto dataByLawDto) throws SignatureException {
        // The public key and a new encryption helper are obtained on every call; only the sign
        // helper is reused.
        PublicKey publicKey = AndroidEnctyptionHelper.getPublicKey();
        AndroidEnctyptionHelper encryptionHelper = new AndroidEnctyptionHelper();
        signHelper.sign(publicKey, encryptionHelper, dataByLawDto);
    }
}
