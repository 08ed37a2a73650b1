/*
 * Produces, stores and prints today's Z reports and the transient X report, and computes a
 * cashbook's debit value. Closed periods come from taxonomy records stored under a cashpoint
 * closing id, which is a cashbook's start time. An open period without such a record becomes
 * transient data: a shared closing-data repository is filled with the first matching cashbook, and
 * the lazily created data builder runs over its transactions. The models then pass through a
 * version-3 summary builder and ZbonHelper, which filters them and converts them to ZbonPrint
 * objects.
 */
package com.tormetra.android.pos.repository;

import android.content.Context;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.WiposPrintUtils;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothSettings;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.law.CashpointDataByLawBuilder;
import com.tormetra.android.pos.law.dfka.DfkaFactory;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaSummaryData;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.summary.SummaryBuilder;
import com.tormetra.dfka2dsfinvk.summary.pojo.Zbon;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZbonPrintRepository {

    private static final String LOGTAG = ZbonPrintRepository.class.getCanonicalName();


    /**
     * Null until getDataBuilder creates it; the shown code reads it only through that method.
     */
    private CashpointDataByLawBuilder dataBuilder;
    private final ZbonHelper zbonHelper = new ZbonHelper();

    private final DfkaFactory dfkaFactory = new DfkaFactory();
    private final WicashPreferencesRepository preferencesRepository;
    private final CashdeskDao cashdeskDao;
    private final CashbookDao cashbookDao;
    private final CashdesknumberstateDao cashdesknumberstateDao;
    private final PaymenttypeDao paymenttypeDao;
    private final PrincipalDao principalDao;
    private final CustomerDao customerDao;
    private final TseUsageDao tseUsageDao;
    private final BoothDao boothDao;
    private final VatvalueDao vatvalueDao;
    private final DfkaTaxonomieV2DAO dfkaTaxonomieV2DAO;
    private final DfkaTransactionDAO dfkaTransactionDAO;
    private final DfkaSummaryDAO dfkaSummaryDAO;
    private WeighRepository weighRepository;
    private PaymentServiceProviderRepository pspRepo;

    @Inject
    public ZbonPrintRepository(WicashPreferencesRepository wicashPreferencesRepository,
                              CashdeskDao cashdeskDao,
                              CashbookDao cashbookDao,
                              CashdesknumberstateDao cashdesknumberstateDao,
                              PaymenttypeDao paymenttypeDao,
                              PrincipalDao principalDao,
                              CustomerDao customerDao,
                              TseUsageDao tseUsageDao,
                              BoothDao boothDao,
                              VatvalueDao vatvalueDao,
                              DfkaTaxonomieV2DAO dfkaTaxonomieV2DAO,
                              DfkaTransactionDAO dfkaTransactionDAO,
                              DfkaSummaryDAO dfkaSummaryDAO,
                              WeighRepository weighRepository,
                              PaymentServiceProviderRepository pspRepo){
        this.preferencesRepository = wicashPreferencesRepository;
        this.cashdeskDao = cashdeskDao;
        this.cashbookDao = cashbookDao;
        this.cashdesknumberstateDao = cashdesknumberstateDao;
        this.paymenttypeDao = paymenttypeDao;
        this.principalDao = principalDao;
        this.customerDao = customerDao;
        this.tseUsageDao = tseUsageDao;
        this.boothDao = boothDao;
        this.vatvalueDao = vatvalueDao;
        this.dfkaTaxonomieV2DAO = dfkaTaxonomieV2DAO;
        this.dfkaTransactionDAO = dfkaTransactionDAO;
        this.dfkaSummaryDAO = dfkaSummaryDAO;
        this.weighRepository = weighRepository;
        this.pspRepo = pspRepo;
    }

    /**
     * Sets the configured printer on the zbon before dispatch. Any exception, printing included,
     * is logged and swallowed, so the caller gets no sign of failure.
     */
    public void printZbon(Context context, ZbonPrint zbon) {
        try {
            zbon.setPrinter(preferencesRepository.getPrinter());
            // When a connect-app device is set in the Bluetooth settings, printing goes through
            // the weigh repository instead of the local print utilities.
            if(BluetoothSettings.isConnectAppDeviceSet(context)){
                weighRepository.printZbon(context, zbon);
            }else{
                WiposPrintUtils.printZbon(context, zbon);
            }
        } catch (Exception ex) {
            WiLog.e(LOGTAG, "printZbon", ex);
        }
    }

    /**
     * @return latest Xbon (today) or today's Zbons; empty if there are none
     */
    public List<ZbonPrint> getZbonPrints(boolean isXBon) throws IOException {

        final long beginOfDay = WicashDatetimeUtils.firstMsOfToday();
        final long endOfDay = WicashDatetimeUtils.lastMsOfToday();
        final boolean isPractisemode = preferencesRepository.isPractisemode();
        List<Zbon> zBons = getZBons(beginOfDay, endOfDay, isPractisemode, isXBon);

        WiLog.w(LOGTAG, zBons.size() + " zbons for today (practisemode = " + isPractisemode + ", xbon = " + isXBon + ")");
        List<ZbonPrint> result = new ArrayList<>();
        for (Zbon zBon : zBons) {

            // Only Z reports are stored via save; X reports are converted and returned without
            // being stored.
            if (!isXBon) {
                save(zBon);
            }
            ZbonPrint zbonPrint = zbonHelper.toZbonPrint(zBon);
            // the Zbon itself carries no cashdesk number: it is this cashdesk's
            zbonPrint.setCashdesknumber(preferencesRepository.getCashdesknumber());
            result.add(zbonPrint);
        }
        return result;
    }

    /**
     * Builds transient data for the cashbook's span, using the current UTC time as the end while
     * the cashbook is still open. It then asks the summary builder matching the data's version for
     * the debit value. It returns null when no cashbook in the span lacks a taxonomy record,
     * because buildTransientZbonData then has nothing to build.
     */
    public BigDecimal calcDebitValue(Cashbook cashbook) throws IOException {

        BigDecimal result = null;

        Long endtime = cashbook.getEndtime();
        if (endtime == null) {
            endtime = DatetimeUtils.currentTimeMillisUTC();
        }

        DfkaTaxonomieV2Data data = buildTransientZbonData(cashbook.getStarttime(), endtime, cashbook.isPractisemode());
        if (data != null) {
            SummaryBuilder summaryBuilder = dfkaFactory.createSummaryBuilder(data.getVersion());

            DfkaTaxonomieModel model = data.getTaxonomie();

            // Data without a parsed model is read through the DAO, the same fallback used in
            // getModels.
            if(model == null) {
                model = dfkaTaxonomieV2DAO.readModel(data);
            }

            result = summaryBuilder.calcDebitValue(model);
        }

        return result;
    }

    /**
     * Builds the Zbons of the given period, plus a transient Xbon if requested,
     * filtered by practise mode.
     */
    private List<Zbon> getZBons(long beginOfDay, long endOfDay, boolean isPracticeMode, boolean isXBon) throws IOException {

        // Periods already closed today have stored taxonomy records. The still-open period has
        // none and joins the list only as transient data, and only for an X report.
        List<DfkaTaxonomieV2Data> databases = dfkaTaxonomieV2DAO.selectValidByCashpointClosingIdBetween(beginOfDay, endOfDay);

        if(isXBon) {
            DfkaTaxonomieV2Data xbonDatabase = buildTransientZbonData(beginOfDay, endOfDay, isPracticeMode);
            if(xbonDatabase != null) {
                databases.add(xbonDatabase);
            }
        }

        List<DfkaTaxonomieModel> modelList = getModels(databases);
        // The builder version is fixed at 3 here, whereas calcDebitValue picks it from each
        // record's own version.
        List<Zbon> zbons = dfkaFactory.createSummaryBuilder(3).buildZBons(modelList, isXBon, preferencesRepository.getDetailZBon());
        List<Zbon> zbonsToBePrinted = zbonHelper.filterZbons(zbons, isPracticeMode);
        return zbonsToBePrinted;
    }

    private void save(Zbon zbon) throws IOException {

        // Each stored summary is linked to the cashbook whose id is currently held in preferences,
        // not to a cashbook derived from the Zbon.
        Cashbook cashbook = getCurrentCashbook();
        DfkaSummaryData data = zbonHelper.toDfkaSummaryData(zbon, cashbook);
        dfkaSummaryDAO.save(data);
    }

    private List<DfkaTaxonomieModel> getModels(List<DfkaTaxonomieV2Data> databases) throws IOException {
        List<DfkaTaxonomieModel> models = new ArrayList<>();
        for (DfkaTaxonomieV2Data taxonomieData : databases) {
            DfkaTaxonomieModel model = taxonomieData.getTaxonomie();
            if(model == null) {
                model = dfkaTaxonomieV2DAO.readModel(taxonomieData);
            }
            models.add(model);
        }
        return models;
    }

    /**
     * Returns null when getCpcRepoForTransientZbonData finds no cashbook lacking data by law.
     * Otherwise the transactions are loaded by the cashbook's start time, which serves as the
     * closing id. They are passed with the filled repository to the data builder, whose result is
     * cast to DfkaTaxonomieV2Data.
     */
    public DfkaTaxonomieV2Data buildTransientZbonData(long cashbookFrom, long cashbookTo, boolean isPractisemode) throws IOException {

        DfkaTaxonomieV2Data result;
        WicashCashpointClosingDataRepository cashpointClosingRepo = getCpcRepoForTransientZbonData(cashbookFrom, cashbookTo, isPractisemode);

        if(cashpointClosingRepo != null){
            List transactionDataList = dfkaTransactionDAO.loadByCashpointClosingId(cashpointClosingRepo.getCashbook().getStarttime());
            result = (DfkaTaxonomieV2Data) getDataBuilder().build(cashpointClosingRepo, transactionDataList);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns the shared closing-data repository filled with the first cashbook of the span that
     * has no taxonomy record, or null if there is none. The repository is the same instance on
     * every call, so its cashbook and customer name are overwritten each time.
     */
    public WicashCashpointClosingDataRepository getCpcRepoForTransientZbonData(long cashbookFrom, long cashbookTo, boolean isPractisemode) throws IOException {

        WicashCashpointClosingDataRepository data = null;

        long cashdeskId = preferencesRepository.getCashdeskId();
        List<Cashbook> cashbooks = getCashbooksWithoutDataByLaw(cashdeskId, cashbookFrom, cashbookTo, isPractisemode);
        if (!cashbooks.isEmpty()) {
            WicashCashpointClosingDataRepository cpcRepo = getCashpointClosingRepo();
            cpcRepo.setLicenceCustomerName(preferencesRepository.getCustomer());
            // only the first cashbook without data by law is used
            for(Cashbook cashbook : cashbooks) {
                // A cashbook with a start receipt number but no end number is still open. Its end
                // number is set on this object to the cashdesk number state's last receipt number,
                // or to the practice-mode counter in practice mode. For example, start 120, end
                // null and last receipt 135 give the range 120 to 135.
                if (cashbook.getStartreceiptnumber() != null && cashbook.getEndreceiptnumber() == null) {
                    long cashdesknumberstateId = preferencesRepository.getCashdesknumberstateId();

                    Cashdesknumberstate cashdesknumberstate = cashdesknumberstateDao.getCashdesknumberstate(cashdesknumberstateId);
                    if (isPractisemode) {
                        cashbook.setEndreceiptnumber(cashdesknumberstate.getLastpractisemodereceiptnumber());
                    } else {
                        cashbook.setEndreceiptnumber(cashdesknumberstate.getLastreceiptnumber());
                    }
                }
                cpcRepo.setCashbook(cashbook);
                data = cpcRepo;
                break;
            }

        }

        return data;
    }

    private CashpointDataByLawBuilder getDataBuilder() {
        if(dataBuilder == null) {
            dataBuilder = dfkaFactory.createDataBuilder();
        }
        return dataBuilder;
    }

    /**
     * A cashbook counts as lacking data by law when no taxonomy record exists under its start time
     * as closing id. A null list from the DAO yields an empty result.
     */
    private List<Cashbook> getCashbooksWithoutDataByLaw(long cashdeskId, long cashbookFrom, long cashbookTo, boolean isPractisemode){

        List<Cashbook> result = new ArrayList<>();
        List<Cashbook> cashbooks = cashbookDao.getCashbooksOfToday(cashdeskId, cashbookFrom, cashbookTo, isPractisemode);

        if(cashbooks != null){
            for (Cashbook cashbook : cashbooks){

                List<DfkaTaxonomieV2Data> taxonomies = dfkaTaxonomieV2DAO.selectByCashpointclosingId(cashbook.getStarttime());
                if(taxonomies == null || taxonomies.isEmpty()){
                    result.add(cashbook);
                }

            }
        }

        return result;
    }

    private Cashbook getCurrentCashbook() {
        return cashbookDao.getCashbook(preferencesRepository.getCurrentCashbookId());
    }

    private WicashCashpointClosingDataRepository cpcRepo;
    /**
     * Created once from the injected DAOs and reused by every later transient build.
     */
    private WicashCashpointClosingDataRepository getCashpointClosingRepo(){
        if (null == cpcRepo){
            cpcRepo = new WicashCashpointClosingDataRepository(cashdeskDao,
                    cashbookDao,
                    principalDao,
                    customerDao,
                    tseUsageDao,
                    boothDao,
                    paymenttypeDao,
                    vatvalueDao);
        }
        return cpcRepo;
    }
}
