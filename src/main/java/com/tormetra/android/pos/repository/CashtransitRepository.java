/*
 * Creates, reads and saves cash transits through CashtransitDao. When TSE use is switched on in
 * preferences, it also books a transit on a TSE and stores the resulting TSETransactionData
 * through TSETransactionDataDao. createCashtransit builds the record and saves it at once.
 * bookCashtransitInTSE then takes that saved object, because it copies getId() into each TSE
 * record, and saves the transit again afterwards. Transaction type and business case are chosen
 * from practise mode, transit kind and the wage flag.
 */
package com.tormetra.android.pos.repository;

import android.content.Context;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyCloudTSE;
import com.tormetra.android.pos.law.CashpointDataByLawManager;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.base.pojo.system.Transactiontype;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.List;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionStage;
import java9.util.function.Function;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CashtransitRepository {

    /**
     * Tag passed to WiLog for every message this class logs.
     */
    private final static String LOGTAG = CashtransitRepository.class.getCanonicalName();

    /**
     * syncSave on this DAO is used both for the first save and for later updates.
     */
    private final CashtransitDao cashtransitDao;
    private final WicashPreferencesRepository preferencesRepository;
    /**
     * Receives one updateOrInsert per TSETransactionData entry after each booking attempt.
     */
    private final TSETransactionDataDao tseTransactionDataDao;

    @Inject
    public CashtransitRepository(CashtransitDao cashtransitDao,
                                 WicashPreferencesRepository preferencesRepository,
                                 TSETransactionDataDao tseTransactionDataDao) {
        this.cashtransitDao = cashtransitDao;
        this.preferencesRepository = preferencesRepository;
        this.tseTransactionDataDao = tseTransactionDataDao;
    }

    /**
     * Fills a new Cashtransit with the given values, the current UTC time in milliseconds and the
     * ids of the transit kind and business case. It is saved before it is returned, so callers
     * always get an object that has already gone through syncSave.
     */
    private Cashtransit createCashtransitObject(Double amount,
                                                long cashbookId,
                                                long userId,
                                                String currencyIsoCode,
                                                Cashtransit.Transittype transittype,
                                                Businesscasetype businesscasetype,
                                                long transactiontypeId,
                                                boolean posItem) {
        final Cashtransit cashtransit = new Cashtransit();
        cashtransit.setAmount(amount);
        cashtransit.setCashbook_id(cashbookId);
        cashtransit.setCreatedAt(DatetimeUtils.currentTimeMillisUTC());
        cashtransit.setPerson_id(userId);
        cashtransit.setTransactiontype_id(transactiontypeId);
        cashtransit.setCashtransittype_id(transittype.getId());
        cashtransit.setBusinesscasetype_id(businesscasetype.getId());
        cashtransit.setCurrencyisocode(currencyIsoCode);
        // A transit that is not a POS item is marked as sync-excluded. A POS item keeps whatever
        // flag a new Cashtransit starts with.
        if(!posItem)
            cashtransit.setSyncExcluded(true);
        cashtransitDao.syncSave(cashtransit);
        return cashtransit;
    }

    /**
     * Re-saves an existing transit through the same syncSave path used when it was created.
     */
    public void update(Cashtransit cashtransit) {
        cashtransitDao.syncSave(cashtransit);
    }

    public List<Cashtransit> getExchangeMoneyByPersonId(long cashbookId, long userId) {
        return cashtransitDao.getExchangeMoneyByPersonId(cashbookId, userId);
    }

    /**
     * Adds up the amounts of this user's REMOVAL transits in the cashbook. Each amount is turned
     * into a BigDecimal via PosCalculator and added as a BigDecimal, and the sum is converted back
     * to double once at the end. For example, 10.0 and 2.5 give 12.5, and a null or empty list
     * gives 0.0.
     */
    public Double getBalanceForXbon(long cashbookId, Long userId) {
        List<Cashtransit> cashtransits = cashtransitDao.getCashtransits(cashbookId, userId, Cashtransit.Transittype.REMOVAL);

        PosCalculator calculator = new PosCalculator();
        BigDecimal balance = calculator.createBigDecimal(0.0);
        if(cashtransits != null && !cashtransits.isEmpty()) {
            for(Cashtransit cashtransit : cashtransits) {
                balance = balance.add(calculator.createBigDecimal(cashtransit.getAmount()));
            }
        }
        return balance.doubleValue();
    }

    public List<Cashtransit> getCashtransits(long cashbookId, Long userId) {
        return cashtransitDao.getCashtransits(cashbookId, userId);
    }

    public Cashtransit getCashtransitById(long cashtransitId) {
        return cashtransitDao.getObjectById(cashtransitId);
    }

    /**
     * Picks the business case from transittype and wagePayment and the transaction type from
     * practise mode, then creates and saves the transit in one step.
     */
    public Cashtransit createCashtransit(Double amount,long cashbookId, long userId, String currencyIsoCode, Cashtransit.Transittype transittype, boolean posItem, boolean wagePayment) {
        Cashtransit cashtransit = createCashtransitObject(amount, cashbookId, userId, currencyIsoCode, transittype, getBusinessType(transittype, wagePayment), getTransactionTypeId(), posItem);
        return cashtransit;
    }
    /**
     * Warning:
     *  - TSESerialnumber will be added form ITse
     *  - TSETransactionData will be added from ITse
     *
     * @param cashtransit
     */
    public CompletableFuture<Cashtransit> bookCashtransitInTSE(Cashtransit cashtransit, TSEServiceConnection tseServiceConnection, Context findActivityContext) {
        // If TSE use is off, nothing is booked and the returned future is already complete with
        // the given transit. Otherwise every stage resolves to that same object, so the future
        // completes normally even when the TSE or the later saving fails. The value that
        // storeOnTSE yields is not used.
        if(preferencesRepository.isTSEUsed()) {
            CompletableFuture<Cashtransit> completableFuture = tseServiceConnection.ping().thenCompose(new Function<ITSE, CompletionStage<Cashtransit>>() {
                @Override
                public CompletionStage<Cashtransit> apply(ITSE tse) {
                    // Only a FiskalyCloudTSE gets a 150 ms wait passed to storeOnTSE; any other
                    // ITSE is called with waiting off and 0 ms.
                    boolean useWaitFor = false;
                    long waitForMillis = 0l;
                    if(tse instanceof FiskalyCloudTSE) {
                        useWaitFor = true;
                        waitForMillis = 150l;
                    }
                    WiLog.d(LOGTAG, "Wait enabled: " + useWaitFor + " for ms:" + waitForMillis);
                    return cashtransit.storeOnTSE(tse, preferencesRepository.isPractisemode(), useWaitFor, waitForMillis);
                }
            }).exceptionallyCompose(new Function<Throwable, CompletionStage<Cashtransit>>() {
                @Override
                public CompletionStage<Cashtransit> apply(Throwable throwable) {
                    // A failure of either ping or storeOnTSE arrives here. The error message is
                    // attached to the transit as a TSETransactionData, so the next stage saves it
                    // exactly like the data from a successful booking.
                    TSETransactionData tseTransactionData = new TSETransactionData();
                    tseTransactionData.setObjectType(TSETransactionData.Objecttype.CASH_TRANSIT.getName());
                    tseTransactionData.setObjectId(cashtransit.getId());
                    tseTransactionData.setError(throwable.getMessage());

                    cashtransit.addTSETransactionData(tseTransactionData);

                    WiLog.e(LOGTAG, "Failed Cashtransit on TSE", throwable);
                    return CompletableFuture.completedFuture(cashtransit);
                }
            }).thenCompose(new Function<Cashtransit, CompletionStage<Cashtransit>>() {
                @Override
                public CompletionStage<Cashtransit> apply(Cashtransit cashtransitStored) {
                    // Each entry is given the transit's id and type before updateOrInsert. The
                    // serial number is copied from every entry in turn, so when there are several
                    // entries the last one's value stays on the transit.
                    List<TSETransactionData> tseTransactionDataList = cashtransit.getTseTransactionData();
                    if(tseTransactionDataList != null && !tseTransactionDataList.isEmpty())
                        for (TSETransactionData tseTransactionData : tseTransactionDataList) {
                            tseTransactionData.setObjectId(cashtransit.getId());
                            tseTransactionData.setObjectType(TSETransactionData.Objecttype.CASH_TRANSIT.getName());
                            cashtransit.setTseserialnumber(tseTransactionData.getSerialNumber());
                            tseTransactionDataDao.updateOrInsert(tseTransactionData);
                        }
                    // The transit is saved only after its serial number is set, and is then handed
                    // to CashpointDataByLawManager.
                    update(cashtransit);
                    CashpointDataByLawManager.getInstance(findActivityContext).save(cashtransit);
                    return CompletableFuture.completedFuture(cashtransit);
                }
            }).exceptionally(new Function<Throwable, Cashtransit>() {
                @Override
                public Cashtransit apply(Throwable throwable) {
                    WiLog.e(LOGTAG, "Failed saving Cashtransit after TSE booking", throwable);
                    return cashtransit;
                }
            });
            return completableFuture;
        } else {
            return CompletableFuture.completedFuture(cashtransit);
        }
    }

    private long getTransactionTypeId() {
        if(preferencesRepository.isPractisemode())
            return Transactiontype.AVTRAINING.getId();
        return Transactiontype.BELEG.getId();
    }

    /**
     * DIFFERENCE is checked first, so a DIFFERENCE transit with wagePayment true still gets
     * DIFFERENZSOLLIST. LOHNZAHLUNG applies only to other kinds, and GELDTRANSIT is the fallback.
     */
    private Businesscasetype getBusinessType(Cashtransit.Transittype transittype, boolean wagePayment) {
        if(transittype == Cashtransit.Transittype.DIFFERENCE)
            return Businesscasetype.DIFFERENZSOLLIST;
        if(wagePayment)
            return Businesscasetype.LOHNZAHLUNG;
        return Businesscasetype.GELDTRANSIT;
    }

    /**
     * A null id is ignored; any other id is passed to the DAO.
     */
    public void releaseForSync(Long cashtransitId) {
        if(cashtransitId != null)
            cashtransitDao.releaseForSync(cashtransitId);
    }

}
