/*
 * Builds and stores the legally required cashpoint records: a transaction record for each product
 * order or cash transit, and a closing record for each cashbook. One lazily created instance
 * builds all its DAOs from a single SQLite helper. It also keeps three reusable source
 * repositories, whose setters hold the current cashbook, order or transit, and one shared DFKA
 * builder. The entity-level save methods act only when preferences report TSE use. They fill the
 * matching source repository and hand it to the repository-level save, which builds the record and
 * stores it in up to three attempts. All other public methods pass straight through to the DFKA
 * repository or the TSE transaction error repository. Setting a source repository and building
 * from it must run together for one entity before another save of the same kind begins, because
 * each source repository is a shared field.
 */
package com.tormetra.android.pos.law;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductorderDaoImpl;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionError;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorDao;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorRepository;
import com.tormetra.android.pos.law.dfka.DfkaCorrectionDAO;
import com.tormetra.android.pos.law.dfka.DfkaFactory;
import com.tormetra.android.pos.law.dfka.DfkaRepository;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashCashtransitDataRepository;
import com.tormetra.android.pos.law.wicash.WicashDataByLawRepositoryBase;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Productorder;

import java.io.IOException;
import java.util.List;

public class CashpointDataByLawManager {

    private static final String LOGTAG = CashpointDataByLawManager.class.getName();

    /**
     * Created once by getInstance and kept for the life of the process; getInstanceTest never
     * touches it.
     */
    private static CashpointDataByLawManager INSTANCE;

    private final CashpointDataByLawRepository repository;
    private final TseTransactionErrorRepository tseTransactionErrorRepository;

    private final CashdeskDao cashdeskDao;
    private final CashbookDao cashbookDao;
    private final CashtransitDao cashtransitDao;
    private final ProductorderDao productorderDao;
    private final PrincipalDao principalDao;
    private final CustomerDao customerDao;
    private final TseUsageDao tseUsageDao;
    private final BoothDao boothDao;
    private final PaymenttypeDao paymenttypeDao;
    private final VatvalueDao vatvalueDao;
    private final PersonDao personDao;
    private final ProductordercancellationDao pocDao;
    private final WicashPreferencesRepository prefRepo;
    private final PackingunitRepository packingunitRepo;
    private final WicashCashpointClosingDataRepository cpcDataRepo;
    private final WicashCashtransitDataRepository ctDataRepo;
    private final WicashProductorderDataRepository poDataRepo;

    /**
     * A single builder shared by every save path; getBuilder returns this same object, and the
     * closing retry uses the field directly.
     */
    private final CashpointDataByLawBuilder builder = new DfkaFactory().createDataBuilder();

    /**
     * The context is only used to resolve the SQLite helper; once INSTANCE exists, the helper it
     * yields has no effect.
     */
    public static synchronized CashpointDataByLawManager getInstance(Context context){
        return getInstance(WiposDB.getSqlHelper(context));
    }

    /**
     * The first caller's helper wins: later calls with a different helper still receive the
     * instance bound to the first one. The class-level lock keeps two threads from creating two
     * instances.
     */
    public static synchronized CashpointDataByLawManager getInstance(WiSQLiteOpenHelper sqlHelper){
        if(INSTANCE == null){
            INSTANCE = new CashpointDataByLawManager(sqlHelper);
        }
        return INSTANCE;
    }

    /**
     * Returns a fresh instance on every call and does not store it, so the singleton from
     * getInstance is left unchanged.
     */
    public static synchronized CashpointDataByLawManager getInstanceTest(WiSQLiteOpenHelper sqlHelper){
        return new CashpointDataByLawManager(sqlHelper);
    }

    private CashpointDataByLawManager(WiSQLiteOpenHelper sqlHelper){
        // The repository gets its own CashbookDao and ProductorderDaoImpl, separate from the DAO
        // fields assigned below, although all of them use the same helper.
        repository = new DfkaRepository(
                new DfkaTaxonomieV2DAO(sqlHelper),
                new DfkaTransactionDAO(sqlHelper),
                new DfkaSummaryDAO(sqlHelper),
                new DfkaCorrectionDAO(sqlHelper),
                new CashbookDao(sqlHelper),
                new ProductorderDaoImpl(sqlHelper, new CashdesknumberstateDao(sqlHelper)));
        tseTransactionErrorRepository = new TseTransactionErrorRepository(new TseTransactionErrorDao(sqlHelper));
        cashdeskDao = new CashdeskDao(sqlHelper);
        cashbookDao = new CashbookDao(sqlHelper);
        cashtransitDao = new CashtransitDao(sqlHelper);
        productorderDao = new ProductorderDaoImpl(sqlHelper, new CashdesknumberstateDao(sqlHelper));
        principalDao = new PrincipalDao(sqlHelper);
        customerDao = new CustomerDao(sqlHelper);
        tseUsageDao = new TseUsageDao(sqlHelper);
        boothDao = new BoothDao(sqlHelper);
        paymenttypeDao = new PaymenttypeDao(sqlHelper);
        vatvalueDao = new VatvalueDao(sqlHelper);
        personDao = new PersonDao(sqlHelper);
        pocDao = new ProductordercancellationDao(sqlHelper);
        prefRepo = new WicashPreferencesRepository(sqlHelper.getContext());
        // The booth config repository is only an input for the packing unit repository, so it
        // stays local.
        BoothconfigRepository boothconfigRepo = new BoothconfigRepository(prefRepo, new BoothconfigDao(sqlHelper),new PaymenttypeconfigDao(sqlHelper),paymenttypeDao, boothDao);
        // This assignment and every DAO field above must come before the three create calls below,
        // because those methods read the fields; createProductorderRepo also reads
        // packingunitRepo.
        packingunitRepo = new PackingunitRepository(new PackingunitDao(sqlHelper), new SettingsDao(sqlHelper), boothconfigRepo,new UnitDao(sqlHelper));
        // The licence customer is read from preferences here, once per call, and passed to each
        // source repository at construction.
        cpcDataRepo = createCashpointClosingRepo(sqlHelper, prefRepo.getCustomer());
        ctDataRepo = createCashtransitRepo(sqlHelper, prefRepo.getCustomer());
        poDataRepo = createProductorderRepo(sqlHelper, prefRepo.getCustomer());
    }

    private WicashCashpointClosingDataRepository createCashpointClosingRepo(WiSQLiteOpenHelper sqlHelper, String licenceCustomer) {
        WicashCashpointClosingDataRepository result = new WicashCashpointClosingDataRepository(cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, paymenttypeDao, vatvalueDao);
        result.setLicenceCustomerName(licenceCustomer);
        return appendSoftwareInfos(sqlHelper.getContext(), result);
    }

    private WicashCashtransitDataRepository createCashtransitRepo(WiSQLiteOpenHelper sqlHelper, String licenceCustomer) {
        WicashCashtransitDataRepository result = new WicashCashtransitDataRepository(cashtransitDao, cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, paymenttypeDao, vatvalueDao, personDao);
        result.setLicenceCustomerName(licenceCustomer);
        return appendSoftwareInfos(sqlHelper.getContext(), result);
    }

    private WicashProductorderDataRepository createProductorderRepo(WiSQLiteOpenHelper sqlHelper, String licenceCustomer) {
        WicashProductorderDataRepository result = new WicashProductorderDataRepository(productorderDao, cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, personDao, paymenttypeDao, vatvalueDao, packingunitRepo, pocDao);
        result.setLicenceCustomerName(licenceCustomer);
        return appendSoftwareInfos(sqlHelper.getContext(), result);
    }

    /**
     * Reads the package info; when it is null, version and brand stay unset, and the brand is set
     * only if applicationInfo is present. It returns the same object it receives, so the generic
     * type lets each create method keep its concrete repository type.
     */
    private <T extends WicashDataByLawRepositoryBase> T appendSoftwareInfos(Context context, T repo) {
        PackageInfo pi = ContextUtils.getPackageInfo(context);
        if (pi != null) {
            repo.setSoftwareVersion(pi.versionName);
            if (pi.applicationInfo != null) {
                repo.setSoftwareBrand(pi.applicationInfo.name);
            }
        }
        return repo;
    }

    private CashpointDataByLawBuilder getBuilder() {
        return builder;
    }

    public <T extends TransactionDataByLaw> T loadTransaction(long localDbId) throws IOException {
        return repository.loadTransaction(localDbId);
    }

    public <T extends CashpointClosingDataByLaw> T loadCashpointClosing(long localDbId) throws IOException {
        return repository.loadCashpointClosing(localDbId);
    }

    public long getTransactionCount(Boolean synced, Long maxRetryCount, Long cashpointClosingId){
        return repository.getTransactionCount(synced, maxRetryCount, cashpointClosingId);
    }

    public long getCashpointClosingCount(Boolean synced, Long maxRetryCount, Long cashpointClosingId, Boolean invertCashpointClosingId){
        return repository.getCashpointClosingCount(synced, maxRetryCount, cashpointClosingId, invertCashpointClosingId);
    }

    public long getSummaryCount(Boolean synced, Long maxRetryCount, Long summaryId, Boolean invertSummaryId){
        return repository.getSummaryCount(synced, maxRetryCount, summaryId, invertSummaryId);
    }

    public <T extends TransactionDataByLaw> List<T> loadTransactions(Boolean synced, Long maxRetryCount, Long max) throws IOException {
        return repository.loadTransactions(synced, maxRetryCount, max);
    }

    public <T extends CashpointClosingDataByLaw> List<T> loadCashpointClosings(Boolean synced, Long maxRetryCount, Long cashpointClosingId, Boolean invertCashpointClosingId, Integer limit) throws IOException {
        return repository.loadCashpointClosings(synced, maxRetryCount, cashpointClosingId, invertCashpointClosingId, limit);
    }

    public <T extends Summary> List<T> loadSummaries(Boolean synced, Long maxRetryCount, Long summaryId, Boolean invertSummaryId, Integer limit) throws IOException{
        return repository.loadSummaries(synced, maxRetryCount, summaryId, invertSummaryId, limit);
    }

    /**
     * Used only by the save methods; when validate is false, the validation step in the repository
     * is skipped.
     */
    private <T extends TransactionDataByLaw> void saveTransaction(T transactionDataByLaw, boolean validate) throws IOException {
        repository.saveTransaction(transactionDataByLaw, validate);
    }

    private <T extends CashpointClosingDataByLaw> void saveCashpointClosing(T cashpointClosingDataByLaw, boolean validate, boolean reload) throws IOException {
        repository.saveCashpointClosing(cashpointClosingDataByLaw, validate, reload);
    }

    /**
     * Makes up to three attempts: build and save with validation; on any exception, reload the
     * source and rebuild, then save with validation again; if that fails, save the rebuilt record
     * without validation. No exception leaves this method, and the last built record is returned
     * even if every save failed.
     */
    public TransactionDataByLaw save(WicashProductorderDataRepository productorderRepo) {
        CashpointDataByLawBuilder builder = getBuilder();
        TransactionDataByLaw productorderDfka = builder.build(productorderRepo);

        try {
            saveTransaction(productorderDfka, true);
        } catch (Exception e) {
            // Reloading gives the builder fresh source data, so the second record is built from
            // current rows instead of the state that failed.
            productorderRepo.reload();
            productorderDfka = builder.build(productorderRepo);
            try {
                saveTransaction(productorderDfka, true);
            } catch (Exception innerE) {
                try {
                    saveTransaction(productorderDfka, false);
                } catch (Exception innerInnerE) {
                    // Reached only when all three attempts have failed.
                    WiLog.e(LOGTAG, "error on save without validation", innerInnerE, true);
                } finally {
                    // Runs in finally, so the validation failure of the second attempt is logged
                    // whether or not the unvalidated save succeeds.
                    WiLog.e(LOGTAG, "invalid data:", innerE, true);
                }
            }
        }

        return productorderDfka;
    }

    /**
     * Uses the same three-attempt sequence as the product order save, built from the cash transit
     * source repository.
     */
    public TransactionDataByLaw save(WicashCashtransitDataRepository cashtransitRepo) {
        CashpointDataByLawBuilder builder = getBuilder();
        TransactionDataByLaw cashtransitDfka = builder.build(cashtransitRepo);

        try {
            saveTransaction(cashtransitDfka, true);
        } catch (Exception e) {
            cashtransitRepo.reload();
            cashtransitDfka = builder.build(cashtransitRepo);
            try {
                saveTransaction(cashtransitDfka, true);
            } catch (Exception innerE) {
                try {
                    saveTransaction(cashtransitDfka, false);
                } catch (Exception innerInnerE) {
                    WiLog.e(LOGTAG, "error on save without validation", innerInnerE, true);
                } finally {
                    WiLog.e(LOGTAG, "invalid data:", innerE, true);
                }
            }
        }

        return cashtransitDfka;
    }

    /**
     * The transactions are loaded once and reused for every attempt; only the closing source is
     * reloaded on retry. If loading or building throws, the error is logged, nothing is saved and
     * null is returned.
     */
    public CashpointClosingDataByLaw save(WicashCashpointClosingDataRepository cashpointClosingRepo) {
        CashpointClosingDataByLaw cpcDfka = null;
        List<TransactionDataByLaw> transactionDfkaList = null;
        try {
            // The cashbook must already be set on the repository: its start time serves as the
            // cashpoint closing id. With no cashbook set, the resulting exception is caught below.
            transactionDfkaList = repository.loadTransactionsByCashpointClosingId(cashpointClosingRepo.getCashbook().getStarttime());
            cpcDfka = getBuilder().build(cashpointClosingRepo, transactionDfkaList);
        } catch (Exception e) {
            WiLog.e(LOGTAG, "error on loadTransactionsByCashpointClosingId", e, true);
        }

        // Both checks are needed: if the build throws after the load succeeded, the list is
        // non-null but cpcDfka is still null.
        if(transactionDfkaList != null && cpcDfka != null) {
            try {
                // The reload flag is false on all three attempts.
                saveCashpointClosing(cpcDfka, true, false);
            } catch (Exception e) {
                cashpointClosingRepo.reload();
                cpcDfka = builder.build(cashpointClosingRepo, transactionDfkaList);
                try {
                    saveCashpointClosing(cpcDfka, true, false);
                } catch (Exception innerE) {
                    try {
                        // The last attempt skips validation and reuses the transaction list loaded
                        // before the first attempt.
                        saveCashpointClosing(cpcDfka, false, false);
                    } catch(Exception innerInnerE){
                        WiLog.e(LOGTAG, "error on save without validation", innerInnerE, true);
                    } finally {
                        WiLog.e(LOGTAG, "invalid data:", innerE, true);
                    }
                }
            }
        }

        return cpcDfka;
    }

    /**
     * Returns null and stores nothing when TSE is not used, so callers must handle a null result.
     */
    public CashpointClosingDataByLaw save(Cashbook cashbook) {
        if (prefRepo.isTSEUsed()) {
            cpcDataRepo.setCashbook(cashbook);
            return save(cpcDataRepo);
        }
        return null;
    }

    /**
     * The cashbook attached is the current one from preferences, not one derived from the cash
     * transit.
     */
    public TransactionDataByLaw save(Cashtransit cashtransit) {
        if (prefRepo.isTSEUsed()) {
            ctDataRepo.setCashtransit(cashtransit);
            ctDataRepo.setCashbook(getCurrentCashbook());
            return save(ctDataRepo);
        }
        return null;
    }

    /**
     * Like the cash transit save: it sets the order and the current cashbook, then delegates;
     * without TSE it returns null.
     */
    public TransactionDataByLaw save(Productorder productorder) {
        if (prefRepo.isTSEUsed()) {
            poDataRepo.setProductorder(productorder);
            poDataRepo.setCashbook(getCurrentCashbook());
            return save(poDataRepo);
        }
        return null;
    }

    /**
     * Looks up the cashbook id stored in preferences on every call.
     */
    private Cashbook getCurrentCashbook() {
        return cashbookDao.getCashbook(prefRepo.getCurrentCashbookId());
    }

    /**
     * Flags the given records as synced or unsynced through the repository; IOException is passed
     * through to the caller.
     */
    public <T extends CashpointDataByLaw> void markAsSyncedOrUnsynced(boolean synced, List<T> dataByLaws) throws IOException {
        repository.markAsSyncedOrUnsynced(synced, dataByLaws);
    }

    public void markAsSyncedOrUnsyncedByIds(boolean synced, List<Long> dataByLaws) throws IOException {
        repository.markAsSyncedOrUnsyncedByIds(synced, dataByLaws);
    }

    /**
     * TSE transaction errors are kept in their own repository, separate from the DFKA records.
     */
    public List<TseTransactionError> getUnsyncedTseTransactionErrors(){
        return tseTransactionErrorRepository.getUnsynced();
    }

    public void markTseTransactionErrorsAsSyncedOrUnsynced(boolean synced, List<TseTransactionError> errors){
        tseTransactionErrorRepository.markAsSyncedOrUnsynced(synced, errors);
    }

    public void markTseTransactionErrorsAsSyncedOrUnsyncedByIds(boolean synced, List<Long> tseTransactionErrorIds){
        tseTransactionErrorRepository.markAsSyncedOrUnsyncedByIds(synced, tseTransactionErrorIds);
    }

    public void updateMetaData(){
        repository.updateMetaData();
    }

    /**
     * Passes the product order ids and the start receipt number unchanged to the repository.
     */
    public void checkForResync(List<Long> productorderIds, long startreceiptnumber) throws IOException {
        repository.checkForResync(productorderIds, startreceiptnumber);
    }

	public List<Cashbook> getClosedCashbooksWithOrphanedTransactions(){
        return repository.getClosedCashbooksWithOrphanedTransactions();
    }

    public void deleteDuplicatedTaxonomieData(){
        repository.deleteDuplicatedTaxonomieData();
    }
}
