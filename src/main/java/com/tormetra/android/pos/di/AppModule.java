/*
 * Builds the app's Dagger object graph for the point-of-sale data layer. Its providers make
 * SQLite-backed DAOs on a WiSQLiteOpenHelper, repositories that combine several DAOs and other
 * repositories, and small dependency-free helpers. Dagger fills each method's parameters from
 * other providers here, or from bindings elsewhere in the component, such as Context. A request
 * for a repository therefore walks down through its repositories and DAOs to providesSqlHelper.
 * Methods marked @Singleton run once per component and their result is shared; unmarked ones run
 * again on each injection. So when a singleton takes an unscoped argument, it keeps the copy built
 * when it was first created, and other consumers get different objects.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CancellationreasonDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.ExchangeMoneyDao;
import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.InventoryDao;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PreorderDaoImpl;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductorderDaoImpl;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.dao.ShiftDao;
import com.tormetra.android.pos.dao.SignatureDao;
import com.tormetra.android.pos.dao.SyncConfDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.data.network.Remote;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorDao;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorRepository;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.helper.CashbookHelper;
import com.tormetra.android.pos.helper.OfferHelper;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.helper.ProductviewHelper;
import com.tormetra.android.pos.helper.StringHelper;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.law.CashpointDataByLawManager;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.print.OnlineReceiptAPI;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptAPIHelper;
import com.tormetra.android.pos.print.OnlinereceiptDAO;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CancellationreasonRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashconfigRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CashdeskRepository_MembersInjector;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.InventoryRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.SignatureRepository;
import com.tormetra.android.pos.repository.SigningKeysRepository;
import com.tormetra.android.pos.repository.SyncConfRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.pos.util.SerialnumberHelper;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.voucher.VoucherValidator;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.WibaseDatabaseController;
import com.tormetra.pos.calc.PosCalculator;

import dagger.Module;
import dagger.Provides;

import java.text.NumberFormat;

import javax.inject.Singleton;

/**
 * The provider methods are instance methods and the class has an implicit no-argument constructor,
 * so Dagger can create the module itself when the component is built without one being passed in.
 */
@Module
public class AppModule {


    /**
     * Every DAO here is built on the WiSQLiteOpenHelper from providesSqlHelper. Because that
     * helper is a singleton, all DAOs share the same database connection.
     */
    @Provides
    @Singleton
    ShiftChangeV2Dao providesShiftChangeV2Dao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The same ShiftChangeV2Dao object goes into each ShiftChangeRepository.
        // ShiftChangeRepository is unscoped, so its ShiftChangeDao and SettingsDao arguments are
        // rebuilt for every repository copy.
        return new ShiftChangeV2Dao(wiSQLiteOpenHelper);
    }

    /**
     * The DAO is scoped, and its only consumer here, GoodsissueRepository, is scoped too, so this
     * pair is built once per component.
     */
    @Provides
    @Singleton
    GoodsissueDao providesGoodsissueDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new GoodsissueDao(wiSQLiteOpenHelper);
    }

    /**
     * The DAO is scoped, so one BoothDao object is shared by every provider here that takes it.
     * These include TransferRepository, ProductorderRepository, ReceiptPrintRepository,
     * ZbonPrintRepository, BoothRepository, PrincipalRepository, VatRepository,
     * BoothconfigRepository and WeighRepository.
     */
    @Provides
    @Singleton
    BoothDao providesBoothDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new BoothDao(wiSQLiteOpenHelper);
    }

    /**
     * ProductviewRepository is the only provider here that requests this DAO. That repository is
     * itself scoped, so one ProductviewDao is built through these providers.
     */
    @Provides
    @Singleton
    ProductviewDao providesProductviewDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new ProductviewDao(wiSQLiteOpenHelper);
    }
    /**
     * The DAO is scoped, so the singleton OfferRepository and every unscoped PriceRepository copy
     * read through one PriceDao object, even though the price repositories themselves are rebuilt.
     */
    @Provides
    @Singleton
    PriceDao providesPriceDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new PriceDao(wiSQLiteOpenHelper);
    }
    /**
     * The DAO is scoped. PaymentRepository, BoothconfigRepository, ProductorderRepository,
     * ProductordercancellationRepository, ReceiptPrintRepository and ZbonPrintRepository all
     * receive this one object.
     */
    @Provides
    @Singleton
    PaymenttypeDao providesPaymenttypeDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new PaymenttypeDao(wiSQLiteOpenHelper);
    }

    /**
     * PackingunitRepository is the only provider that requests this DAO, and both are scoped, so
     * exactly one is built per component.
     */
    @Provides
    @Singleton
    PackingunitDao providesPackingunitDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new PackingunitDao(wiSQLiteOpenHelper);
    }

    /**
     * The DAO is scoped, so DiscountRepository, each ProductorderRepository and each
     * ReceiptPrintRepository share one DiscountDao object.
     */
    @Provides
    @Singleton
    DiscountDao providesDiscountDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new DiscountDao(wiSQLiteOpenHelper);
    }

    /**
     * The DAO is scoped, and PackingunitRepository is its only consumer here, so a single UnitDao
     * exists per component.
     */
    @Provides
    @Singleton
    UnitDao providesUnitDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new UnitDao(wiSQLiteOpenHelper);
    }

    /**
     * This singleton keeps the SettingsDao, UnitDao and other instances it receives when it is
     * first created. Later injections of those DAOs elsewhere are separate objects.
     */
    @Provides
    @Singleton
    PackingunitRepository providesPackingunitRepository(
            PackingunitDao packingunitDao, SettingsDao settingsDao, BoothconfigRepository boothconfigRepository, UnitDao unitDao) {
        // Apart from settingsDao, every argument comes from a scoped provider. The resulting
        // singleton is then shared by ProductviewRepository, TransferHelper,
        // LocationStockRepository, ProductorderRepository, ReceiptPrintRepository and
        // VoucherValidator.
        return new PackingunitRepository(packingunitDao, settingsDao, boothconfigRepository, unitDao);
    }

    /**
     * The repository is scoped and built on the scoped DiscountDao, so both objects live for the
     * whole component.
     */
    @Provides
    @Singleton
    DiscountRepository providesDiscountRepository(DiscountDao discountDao) {
        return new DiscountRepository(discountDao);
    }

    /**
     * Dagger binds by return type, so this method's name plays no part in which callers receive
     * the repository.
     */
    @Provides
    @Singleton
    GoodsissueRepository providesGoodsisueRepository(GoodsissueDao goodsissueDao) {
        return new GoodsissueRepository(goodsissueDao);
    }

    /**
     * The repository is scoped but PersonDao is not. The basket repository keeps the PersonDao
     * built on its first request. WeighRepository receives this BasketRepository plus its own
     * separate PersonDao.
     */
    @Provides
    @Singleton
    BasketRepository providesBasketRepository(PersonDao personDao) {
        return new BasketRepository(personDao);
    }

    /**
     * The arguments go to the constructor in the same order as the parameters. The constructor is
     * positional, so two arguments of the same type could be swapped without a compile error.
     */
    @Provides
    @Singleton
    ProductviewRepository providesProductviewRepository(
            ProductviewDao productviewDao,
            BoothDao boothDao,
            WicashPreferencesRepository wicashPreferencesRepository,
            ProductviewHelper productviewHelper,
            TransferDao transferDao,
            PackingunitRepository packingunitRepository,
            ProductBaseunitDao productBaseunitDao,
            SettingsDao settingsDao,
            ProductviewgroupDao productviewgroupDao,
            ProductviewgroupitemDao productviewgroupitemDao,
            ProductBaseunitRepository productBaseunitRepository,
            OfferRepository offerRepository,
            BoothconfigRepository boothconfigRepository,
            PriceRepository priceRepository) {

        // Of the 14 arguments, 8 come from scoped providers and are shared. The other 6 are
        // unscoped: WicashPreferencesRepository, ProductviewHelper, TransferDao,
        // ProductBaseunitDao, SettingsDao and PriceRepository. Each of those is built once, when
        // this singleton is first requested, and then held.
        return new ProductviewRepository(productviewDao, boothDao, wicashPreferencesRepository,
                productviewHelper, transferDao, packingunitRepository, productBaseunitDao,
                settingsDao, productviewgroupDao, productviewgroupitemDao, productBaseunitRepository,
                offerRepository, boothconfigRepository, priceRepository);
    }

    /**
     * Every DAO provider in this module, plus SigningKeysRepository and
     * WibaseMultiSessionController, takes this helper. Because it is scoped, Dagger calls
     * WiposDB.getSqlHelper once per component and hands out that one reference. Context is
     * provided by no method here, so the component has to supply it.
     */
    @Provides
    @Singleton
    WiSQLiteOpenHelper providesSqlHelper(Context context) {
        return WiposDB.getSqlHelper(context);
    }

    /**
     * The controller also comes from WiposDB, so it belongs to the same database setup as the
     * helper above.
     */
    @Provides
    @Singleton
    WibaseDatabaseController providesDataBaseController(Context context) {
        // No provider in this module takes WibaseDatabaseController as a parameter, so this
        // binding serves only injection sites outside these providers. Scoping makes the WiposDB
        // call run once per component.
        return WiposDB.getDatabaseController(context);
    }


    /**
     * The helper is scoped but its preferences argument is not, so it holds one
     * WicashPreferencesRepository for the component's life. Each ProductorderRepository injection
     * receives this same PaymentHelper.
     */
    @Provides
    @Singleton
    PaymentHelper providesPaymentHelper(WicashPreferencesRepository wicashPreferencesRepository) {
        return new PaymentHelper(wicashPreferencesRepository);
    }

    /**
     * The repository is scoped, and it wraps the scoped PaymenttypeDao, so it shares that DAO with
     * the other payment-type consumers.
     */
    @Provides
    @Singleton
    PaymentRepository providesPaymentRepository(PaymenttypeDao paymenttypeDao) {
        return new PaymentRepository(paymenttypeDao);
    }

    /**
     * DataManager is a singleton here, so it holds the first FiskalyApiControllerAT and
     * WicloudApiServiceFactory it is given.
     */
    @Provides
    @Singleton
    DataManager providesDataManager(Context context, WicloudApiServiceFactory wicloudApiServiceFactory, FiskalyApiControllerAT fiskalyApiControllerAT) {
        // Neither WicloudApiServiceFactory nor FiskalyApiControllerAT is provided by a method
        // here, so both come from other bindings in the component. No provider in this module
        // requests DataManager.
        return new DataManager(context, wicloudApiServiceFactory, fiskalyApiControllerAT);
    }

    @Provides
    @Singleton
    OfferDao providesOfferDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and OfferRepository is its only consumer here.
        return new OfferDao(wiSQLiteOpenHelper);
    }

    /**
     * This provider is unscoped, so TourstopRepository and TransferRepository each receive their
     * own TourstopDao instance.
     */
    @Provides
    TourstopDao providesTourstopDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new TourstopDao(wiSQLiteOpenHelper);
    }

    /**
     * The repository is scoped, while OfferHelper and WicashPreferencesRepository are unscoped, so
     * one of each is built here and held. ProductviewRepository and every ProductorderRepository
     * receive this same OfferRepository.
     */
    @Provides
    @Singleton
    OfferRepository providesOfferRepository(OfferDao offerDao,
                                     PriceDao priceDao,
                                     OfferHelper offerHelper,
                                     final WicashPreferencesRepository wicashPreferencesRepository) {
        return new OfferRepository(offerDao, priceDao, offerHelper, wicashPreferencesRepository);
    }


    /**
     * TransferRepository is also a singleton, so this repository and other consumers share the
     * same transfer instance.
     */
    @Provides
    @Singleton
    TourstopRepository providesTourstopRepository(TourstopDao tourstopDao, TransferRepository transferRepository) {
        return new TourstopRepository(tourstopDao, transferRepository);
    }

    /**
     * DailyClosingRepository is unscoped, so this singleton captures one DailyClosingRepository
     * for the life of the component. Other injection sites get fresh DailyClosingRepository
     * objects.
     */
    @Provides
    @Singleton
    TransferRepository providesTransferRepository(TransferDao transferDao,
                                                 TransfertypeTransferconfirmationtypeDao transfertypeTransferconfirmationtypeDao,
                                                 DailyClosingRepository dailyClosingRepository,
                                                 BoothDao boothDao,
                                                 TransferHelper transferHelper,
                                                 HashDao hashDao,
                                                  TourstopDao tourstopDao) {
        // The seven arguments are passed in parameter order. Of them, only BoothDao and HashDao
        // are objects shared with other consumers. TransferDao,
        // TransfertypeTransferconfirmationtypeDao, TransferHelper and TourstopDao are unscoped, so
        // this repository holds private copies of them.
        return new TransferRepository(transferDao, transfertypeTransferconfirmationtypeDao,
                dailyClosingRepository, boothDao, transferHelper, hashDao, tourstopDao);
    }

    /**
     * This provider is unscoped and its dependency is a singleton. Each injection creates a new
     * helper that wraps the shared PackingunitRepository.
     */
    @Provides
    TransferHelper providesTransferHelper(PackingunitRepository packingunitRepository) {
        return new TransferHelper(packingunitRepository);
    }

    /**
     * The helper has no dependencies and is unscoped. Its only consumer here is the singleton
     * OfferRepository, so these providers build one OfferHelper.
     */
    @Provides
    OfferHelper providesOfferHelper() {
        return new OfferHelper();
    }

    /**
     * The DAO is unscoped, and its only consumer is the unscoped SelfpickerRepository, so each
     * repository copy brings its own SelfpickerDao.
     */
    @Provides
    SelfpickerDao providesSelfpickerDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new SelfpickerDao(wiSQLiteOpenHelper);
    }

    /**
     * SelfpickerRepository is the only consumer of this DAO, so a new pack DAO is built next to
     * each new SelfpickerDao.
     */
    @Provides
    SelfpickerpackDao providesSelfpickerPackDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new SelfpickerpackDao(wiSQLiteOpenHelper);
    }

    /**
     * All four arguments come from unscoped providers. One injection of SelfpickerRepository
     * therefore creates five objects from this module: the repository, both selfpicker DAOs, a
     * CustomerDao and a WicashPreferencesRepository.
     */
    @Provides
    SelfpickerRepository providesSelfpickerRepository(SelfpickerDao selfpickerDao,
                                                      WicashPreferencesRepository wicashPreferencesRepository,
                                                      CustomerDao customerDao,
                                                      SelfpickerpackDao selfpickerpackDao) {
        return new SelfpickerRepository(selfpickerDao, wicashPreferencesRepository,
                customerDao, selfpickerpackDao);
    }

    /**
     * The DAO is unscoped even though its repository is scoped. As a result,
     * ProductviewRepository, ProductBaseunitRepository and each LocationStockRepository hold
     * different ProductBaseunitDao objects.
     */
    @Provides
    ProductBaseunitDao providesProductBaseunitDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new ProductBaseunitDao(wiSQLiteOpenHelper);
    }

    /**
     * The DAO is unscoped, and DailyClosingRepository is its only consumer here, so each closing
     * repository copy has its own DailyClosingDao.
     */
    @Provides
    DailyClosingDao providesDailyClosingDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new DailyClosingDao(wiSQLiteOpenHelper);
    }

    /**
     * A new DailyClosingRepository is built on each injection. It pulls in a new
     * CashbookRepository each time.
     */
    @Provides
    DailyClosingRepository providesDailyClosingRepository(
            DailyClosingDao dailyClosingDao, TransferDao transferDao, SettingsDao settingsDao, CashtransitDao cashtransitDao,
            CashbookRepository cashbookRepository, WorkflowlogDao workflowlogDao) {
        // WorkflowlogDao is the only scoped argument, so all DailyClosingRepository copies log
        // through one DAO. The other five arguments, including the whole CashbookRepository
        // subtree, are new for each copy.
        return new DailyClosingRepository(dailyClosingDao, transferDao, settingsDao, cashtransitDao, cashbookRepository, workflowlogDao);
    }

    /**
     * The DAO is unscoped. ProductviewRepository, TransferRepository, each DailyClosingRepository
     * and each LocationStockRepository therefore hold distinct TransferDao objects over the one
     * helper.
     */
    @Provides
    TransferDao providesTransferDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new TransferDao(wiSQLiteOpenHelper);
    }

    /**
     * LocationStockRepository is the only consumer of this DAO here, and both are unscoped, so
     * they are created together.
     */
    @Provides
    LocationStockDao providesLocationStockDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new LocationStockDao(wiSQLiteOpenHelper);
    }

    @Provides
    LocationStockRepository providesLocationStockRepository(
            LocationStockDao locationStockDao, PackingunitRepository packingunitRepository,
            ProductBaseunitDao productBaseunitDao,
            TransferDao transferDao,
            ShiftChangeDao shiftChangeDao,
            TransferHelper transferHelper,
            DailyClosingRepository dailyClosingRepository) {
        // The repository is unscoped. One injection also builds a new DailyClosingRepository and,
        // inside it, a new CashbookRepository, so stock repositories never hold the
        // DailyClosingRepository object captured by the singleton TransferRepository.
        return new LocationStockRepository(locationStockDao, packingunitRepository, productBaseunitDao,
                transferDao, shiftChangeDao, transferHelper, dailyClosingRepository);
    }

    /**
     * TransferRepository is the only consumer of this DAO here. Because that repository is a
     * singleton, these providers build one of these DAOs.
     */
    @Provides
    TransfertypeTransferconfirmationtypeDao providesTransferypteTransferconfirmationtypeDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new TransfertypeTransferconfirmationtypeDao(wiSQLiteOpenHelper);
    }

    /**
     * The helper has no dependencies. Its only consumer here is the scoped ProductviewRepository,
     * which keeps the first one built.
     */
    @Provides
    ProductviewHelper providesProductviewHelper() {
        return new ProductviewHelper();
    }

    /**
     * The DAO is unscoped, so each LocationStockRepository and each ShiftChangeRepository gets its
     * own ShiftChangeDao.
     */
    @Provides
    ShiftChangeDao providesShiftChangeDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new ShiftChangeDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    CashpointDataByLawManager providesCashpointDataByLawManager(Context context) {
        return CashpointDataByLawManager.getInstance(context);
    }

    /**
     * The constructor takes shiftChangeDao before shiftChangeV2Dao, which is the reverse of the
     * parameter order here. Both are different types, so a swap would fail at compile time.
     */
    @Provides
    ShiftChangeRepository providesShiftChangeRepository(
            ShiftChangeV2Dao shiftChangeV2Dao,
            ShiftChangeDao shiftChangeDao,
            SettingsDao settingsDao) {

        return new ShiftChangeRepository(shiftChangeDao, shiftChangeV2Dao, settingsDao);
    }

    /**
     * The binding is registered under the concrete PreorderDaoImpl type, so it serves only
     * injection points that ask for PreorderDaoImpl itself, such as PreorderRepository below.
     */
    @Provides
    PreorderDaoImpl providesPreorderDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new PreorderDaoImpl(wiSQLiteOpenHelper);
    }

    /**
     * The repository is unscoped, so each copy gets a fresh PreorderDaoImpl and
     * WicashPreferencesRepository. The scoped PreorderHelper provided further down is not passed
     * in here.
     */
    @Provides
    PreorderRepository providesPreorderRepository(PreorderDaoImpl preorderDaoImpl, WicashPreferencesRepository wicashPreferencesRepository) {
        return new PreorderRepository(preorderDaoImpl, wicashPreferencesRepository);
    }

    /**
     * The declared return type is the ProductorderDao interface and the concrete type is
     * ProductorderDaoImpl. Consumers request the interface, while the preorder provider exposes
     * its Impl type directly.
     */
    @Provides
    ProductorderDao providesProductorderDao(WiSQLiteOpenHelper wiSQLiteOpenHelper, CashdesknumberstateDao cashdesknumberstateDao) {
        // CashdesknumberstateDao is provided by no method here, so it comes from the component.
        // Because this provider is unscoped, ProductorderRepository,
        // ProductordercancellationRepository, CashbookRepository and OnlinereceiptRepository each
        // receive a distinct ProductorderDaoImpl.
        return new ProductorderDaoImpl(wiSQLiteOpenHelper, cashdesknumberstateDao);
    }

    /**
     * The DAO is unscoped, so each ProductorderRepository and each VatRepository gets its own
     * CountryDao.
     */
    @Provides
    CountryDao providesCountryDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new CountryDao(wiSQLiteOpenHelper);
    }

    /**
     * This is the largest graph built from the bound types. The arguments pass straight through in
     * parameter order.
     */
    @Provides
    ProductorderRepository providesProductorderRepository(ProductorderDao productorderDao,
                                                          WicashPreferencesRepository wicashPreferencesRepository,
                                                          SettingsDao settingsDao,
                                                          PackingunitRepository packingunitRepository,
                                                          RoundingmodeDao roundingmodeDao,
                                                          DiscountDao discountDao,
                                                          PosCalculator posCalculator,
                                                          VatvalueDao vatvalueDao, CountryDao countryDao, CashbookDao cashbookDao,
                                                          CashdeskDao cashdeskDao, CashdesknumberstateDao cashdesknumberstateDao,
                                                          BoothDao boothDao,
                                                          PaymentHelper paymentHelper,
                                                          TSETransactionDataDao tseTransactionDataDao,
                                                          LicenceRepository licenceRepository,
                                                          ProductorderHelper productorderHelper,
                                                          OfferRepository offerRepository,
                                                          PriceRepository priceRepository,
                                                          PaymenttypeDao paymenttypeDao,
                                                          FiskalyATRepository fiskalyATRepository) {
        // Worked count for one injection. Of the 21 arguments, 8 come from scoped providers and
        // are shared. They are PackingunitRepository, DiscountDao, BoothDao, PaymentHelper,
        // LicenceRepository, OfferRepository, PaymenttypeDao and FiskalyATRepository. Another 12
        // are rebuilt by unscoped providers, and CashdesknumberstateDao is bound outside this
        // module. The new PriceRepository builds its own WicashPreferencesRepository, so each
        // injection creates two of them.
        return new ProductorderRepository(productorderDao, wicashPreferencesRepository,
                settingsDao, packingunitRepository, roundingmodeDao, discountDao,
                posCalculator, vatvalueDao, countryDao, cashbookDao, cashdeskDao,
                cashdesknumberstateDao, boothDao, paymentHelper, tseTransactionDataDao,
                licenceRepository, productorderHelper, offerRepository, priceRepository, paymenttypeDao,
                fiskalyATRepository);
    }

    @Provides
    SCUTransactionDataDao providesSCUTransactionDataDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // SCUTransactionDataRepository is the only consumer of this DAO here.
        return new SCUTransactionDataDao(wiSQLiteOpenHelper);
    }

    /**
     * The repository is unscoped, but its only consumer here is the scoped FiskalyATRepository.
     * That repository keeps the first one built, together with the DAO inside it.
     */
    @Provides
    SCUTransactionDataRepository providesSCUTransactionDataRepository(SCUTransactionDataDao scuTransactionDataDao) {
        return new SCUTransactionDataRepository(scuTransactionDataDao);
    }

    /**
     * This is a singleton, so the FiskalyATRepository injected into the unscoped order and
     * cancellation repositories is always one shared instance.
     */
    @Provides
    @Singleton
    FiskalyATRepository providesFiskalyATRepository(WicloudApiServiceFactory wicloudApiServiceFactory,
                                                    FiskalyApiControllerAT fiskalyApiControllerAT,
                                                    SCUTransactionDataRepository scuTransactionDataRepository,
                                             WicashPreferencesRepository wicashPreferencesRepository) {
        // The two API arguments come from other bindings in the component. The SCU repository and
        // the preferences repository are built once, at first request, and then held for the
        // component's life.
        return new FiskalyATRepository(wicloudApiServiceFactory, fiskalyApiControllerAT, scuTransactionDataRepository, wicashPreferencesRepository);
    }

    /**
     * The repository is unscoped over the scoped PriceDao. ProductviewRepository holds one copy,
     * and each ProductorderRepository injection builds another, each with its own
     * WicashPreferencesRepository.
     */
    @Provides
    PriceRepository providesPriceRepository(PriceDao priceDao, WicashPreferencesRepository wicashPreferencesRepository) {
        return new PriceRepository(priceDao, wicashPreferencesRepository);
    }

    @Provides
    ProductordercancellationDao providesProductordercancellationDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // ProductordercancellationRepository is the only consumer of this DAO here, so the DAO and
        // the repository are created together.
        return new ProductordercancellationDao(wiSQLiteOpenHelper);
    }


    /**
     * A new ProductorderRepository is built for each cancellation repository. It is not the
     * instance other classes receive.
     */
    @Provides
    ProductordercancellationRepository providesProductordercancellationRepository(
            ProductordercancellationDao productordercancellationDao,
            ProductorderDao productorderDao,
            WicashPreferencesRepository wicashPreferencesRepository,
            CashdeskDao cashdeskDao,
            TSETransactionDataDao tseTransactionDataDao,
            ProductorderRepository productorderRepository,
            LicenceRepository licenceRepository,
            CashbookDao cashbookDao,
            PaymenttypeDao paymenttypeDao,
            FiskalyATRepository fiskalyATRepository) {

        // Two distinct ProductorderDao objects end up in this repository: the one passed directly,
        // and another inside the ProductorderRepository argument, because both come from the
        // unscoped providesProductorderDao. Two WicashPreferencesRepository objects arrive the
        // same way.
        return new ProductordercancellationRepository(productordercancellationDao,
                productorderDao, wicashPreferencesRepository,
                cashdeskDao, tseTransactionDataDao,
                productorderRepository, licenceRepository, cashbookDao,
                paymenttypeDao, fiskalyATRepository);

    }

    /**
     * CancellationreasonRepository is the only consumer of this DAO here, and both are unscoped.
     */
    @Provides
    CancellationreasonDao providesCancellationreasonDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new CancellationreasonDao(wiSQLiteOpenHelper);
    }

    /**
     * Each injection builds a new repository together with a new CancellationreasonDao.
     */
    @Provides
    CancellationreasonRepository providesCancellationreasonRepository(CancellationreasonDao cancellationreasonDao) {
        return new CancellationreasonRepository(cancellationreasonDao);
    }

    /**
     * The DAO is unscoped, so SelfpickerRepository, CustomerRepository and ZbonPrintRepository
     * each get a separate CustomerDao.
     */
    @Provides
    CustomerDao providesCustomerDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new CustomerDao(wiSQLiteOpenHelper);
    }

    /**
     * The DAO is unscoped, so LocationRepository and ReceiptPrintRepository each get their own
     * LocationDao.
     */
    @Provides
    LocationDao providesLocationDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new LocationDao(wiSQLiteOpenHelper);
    }

    /**
     * The repository and its DAO are both unscoped, so each injection creates a pair.
     */
    @Provides
    CustomerRepository providesCustomerRepository(CustomerDao customerDao) {
        return new CustomerRepository(customerDao);
    }

    @Provides
    LocationRepository providesLocationRepository(LocationDao locationDao) {
        return new LocationRepository(locationDao);
    }

    /**
     * The DAO is unscoped. BasketRepository and WeighRepository are singletons, so each keeps the
     * PersonDao it got when first built. PersonMobileRepository gets a new one per injection.
     */
    @Provides
    PersonDao providesPersonDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new PersonDao(wiSQLiteOpenHelper);
    }

    /**
     * The controller instance is obtained through getInstance with the shared helper, and Dagger
     * then caches that reference.
     */
    @Provides
    @Singleton
    WibaseMultiSessionController providesWibaseMultiSessionController(WiSQLiteOpenHelper wiSQLiteOpenHelper){
        return WibaseMultiSessionController.getInstance(wiSQLiteOpenHelper);
    }

    /**
     * The repository is unscoped. The session controller is the shared singleton, while the
     * PersonDao and SettingsDao are new for each copy.
     */
    @Provides
    PersonMobileRepository providesPersonMobileRepository(
            PersonDao personDao,
            WibaseMultiSessionController wibaseMultiSessionController,
            SettingsDao settingsDao) {

        return new PersonMobileRepository(personDao, wibaseMultiSessionController, settingsDao);
    }

    @Provides
    CashbookDao providesCashbookDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped. ProductorderRepository, the cancellation repository,
        // CashbookRepository, CashdeskRepository, ZbonPrintRepository and
        // CashdeskCountingProtocolRepository each hold a distinct CashbookDao.
        return new CashbookDao(wiSQLiteOpenHelper);
    }

    @Provides
    CashbookRepository providesCashbookRepository(
            CashbookDao cashbookDao,
            WicashPreferencesRepository wicashPreferencesRepository,
            CashbookHelper cashbookHelper,
            CashdesknumberstateDao cashdesknumberstateDao,
            CashdeskDao cashdeskDao, ProductorderDao productorderDao, PrincipalDao principalDao, SettingsDao settingsDao) {

        // None of the eight arguments comes from a scoped provider here, and
        // CashdesknumberstateDao is bound elsewhere. Every CashbookRepository, including the one
        // inside each DailyClosingRepository, therefore owns a fresh set of DAOs and helpers.
        return new CashbookRepository(cashbookDao,
                wicashPreferencesRepository,
                cashbookHelper,
                cashdesknumberstateDao,
                cashdeskDao, productorderDao, principalDao, settingsDao);
    }

    @Provides
    CashdeskDao providesCashdeskDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped. Each consumer, such as CashbookRepository, CashdeskRepository,
        // ProductorderRepository or the print repositories, gets its own CashdeskDao.
        return new CashdeskDao(wiSQLiteOpenHelper);
    }

    /**
     * SerialnumberHelper is created inline rather than injected, so it cannot be replaced through
     * the graph.
     */
    @Provides
    CashdeskRepository providesCashdeskRepository(
            CashdeskDao cashdeskDao,
            CashbookDao cashbookDao,
            WicloudApiServiceFactory wicloudApiServiceFactory,
            WicashPreferencesRepository wicashPreferencesRepository,
            LicenceRepository licenceRepository,
            TseUsageRepository tseUsageRepository,
            CashdesknumberstateRepository cashdesknumberstateRepository) {
        // The constructor has to run first so the members injector has an object to set. The
        // CashdesknumberstateRepository field is filled only after the constructor has returned,
        // so the constructor cannot rely on it.
        CashdeskRepository cashdeskRepository = new CashdeskRepository(cashdeskDao, cashbookDao, wicloudApiServiceFactory,
                wicashPreferencesRepository, licenceRepository, tseUsageRepository, new SerialnumberHelper());
        // a provided instance gets no members injection, so its injected field is set here
        CashdeskRepository_MembersInjector.injectCashdesknumberstateRepository(cashdeskRepository, cashdesknumberstateRepository);
        // The repository is returned only after the injector call, so no consumer receives it with
        // its CashdesknumberstateRepository field unset.
        return cashdeskRepository;
    }

    /**
     * The repository is unscoped, so each CashdeskRepository gets its own
     * CashdesknumberstateRepository, built over the CashdesknumberstateDao from the component.
     */
    @Provides
    CashdesknumberstateRepository providesCashdesknumberstateRepository(CashdesknumberstateDao cashdesknumberstateDao) {
        return new CashdesknumberstateRepository(cashdesknumberstateDao);
    }

    @Provides
    PublickeyDao providesPublickeyDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // SignatureRepository is the only consumer of this DAO here.
        return new PublickeyDao(wiSQLiteOpenHelper);
    }

    @Provides
    SignatureDao providesSignatureDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // SignatureRepository is the only consumer of this DAO here as well.
        return new SignatureDao(wiSQLiteOpenHelper);
    }

    @Provides
    SignatureRepository providesSignatureRepository(
            SignatureDao signatureDao, PublickeyDao publickeyDao) {

        // The repository is unscoped, so one injection builds it together with both of its DAOs.
        return new SignatureRepository(signatureDao, publickeyDao);
    }

    @Provides
    SyncConfDao providesSyncConfDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new SyncConfDao(wiSQLiteOpenHelper);
    }

    /**
     * The repository and its DAO are both unscoped, so each injection builds a new pair.
     */
    @Provides
    SyncConfRepository providesSyncConfRepository(SyncConfDao syncConfDao) {
        return new SyncConfRepository(syncConfDao);
    }

    @Provides
    ChangePriceEventDao providesChangePriceEventDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new ChangePriceEventDao(wiSQLiteOpenHelper);
    }

    @Provides
    ChangePriceEventRepository providesChangePriceEventRepository(ChangePriceEventDao changePriceEventDao) {
        // The repository and its DAO are both unscoped, so each injection creates a new
        // ChangePriceEventDao as well.
        return new ChangePriceEventRepository(changePriceEventDao);
    }

    /**
     * This is unscoped, so each consumer gets its own WicashPreferencesRepository built from the
     * application Context.
     */
    @Provides
    WicashPreferencesRepository providesWicashPreferenceRepository(Context context) {
        return new WicashPreferencesRepository(context);
    }

    @Provides
    SettingsDao providesSettingsDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // Many providers request this DAO, and it is unscoped. Each request builds a separate
        // SettingsDao over the shared helper, including requests from scoped repositories such as
        // PackingunitRepository, ProductviewRepository, BoothconfigRepository's neighbours and
        // WeighRepository.
        return new SettingsDao(wiSQLiteOpenHelper);
    }

    @Provides
    InventoryDao providesInventoryDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        return new InventoryDao(wiSQLiteOpenHelper);
    }

    /**
     * The repository is unscoped, and InventoryDao is its only dependency, so the two are always
     * built together.
     */
    @Provides
    InventoryRepository providesInventoryRepository(InventoryDao inventoryDao) {
        return new InventoryRepository(inventoryDao);
    }

    @Provides
    ProductDao providesProductDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // ReceiptPrintRepository is the only consumer of this DAO here.
        return new ProductDao(wiSQLiteOpenHelper);
    }

    @Provides
    ReceiptLayoutDao providesReceiptLayoutDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped. ReceiptPrintRepository copies and the singleton WeighRepository
        // each hold a different ReceiptLayoutDao.
        return new ReceiptLayoutDao(wiSQLiteOpenHelper);
    }

    @Provides
    VatvalueDao providesVatvalueDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so ProductorderRepository, ReceiptPrintRepository,
        // ZbonPrintRepository and VatRepository each get their own VatvalueDao.
        return new VatvalueDao(wiSQLiteOpenHelper);
    }


    /**
     * The repository is unscoped. It shares the scoped BoothDao, and gets a new ShiftDao,
     * OpeningHoursDao and WicashPreferencesRepository for each copy.
     */
    @Provides
    BoothRepository providesBoothRepository(
            BoothDao boothDao,
            ShiftDao shiftDao,
            OpeningHoursDao openingHoursDao,
            WicashPreferencesRepository wicashPreferencesRepository) {
        return new BoothRepository(boothDao, shiftDao, openingHoursDao, wicashPreferencesRepository);
    }

    @Provides
    ReceiptPrintRepository providesReceiptPrintRepository(SettingsDao settingsDao,
                                                          ReceiptLayoutDao receiptLayoutDao,
                                                          BoothDao boothDao, WicashPreferencesRepository wicashPreferencesRepository,
                                                          CashdeskDao cashdeskDao,
                                                          LocationDao locationDao,
                                                          VatvalueDao vatvalueDao,
                                                          PackingunitRepository packingunitRepository,
                                                          DiscountDao discountDao,
                                                          PaymenttypeDao paymenttypeDao,
                                                          ProductDao productDao, ProductviewRepository productviewRepository,
                                                          RoundingmodeDao roundingmodeDao,
                                                          PaymentServiceProviderRepository paymentServiceProviderRepository,
                                                          WeighRepository weighRepository,
                                                          LicenceRepository licenceRepository) {
        // The 16 arguments split evenly. Eight are scoped and shared: BoothDao,
        // PackingunitRepository, DiscountDao, PaymenttypeDao, ProductviewRepository,
        // PaymentServiceProviderRepository, WeighRepository and LicenceRepository. The other eight
        // DAOs and preferences are new for each ReceiptPrintRepository.
        return new ReceiptPrintRepository(settingsDao, receiptLayoutDao,
                boothDao, wicashPreferencesRepository, cashdeskDao, locationDao,
                vatvalueDao, packingunitRepository, discountDao, paymenttypeDao,
                productDao, productviewRepository, roundingmodeDao, paymentServiceProviderRepository,
                weighRepository, licenceRepository);
    }

    @Provides
    OnlinereceiptDAO providesOnlinereceiptDAO(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // OnlinereceiptRepository is the only consumer of this DAO here.
        return new OnlinereceiptDAO(wiSQLiteOpenHelper);
    }

    @Provides
    OnlinereceiptRepository providesOnlinereceiptRepository(OnlinereceiptDAO onlinereceiptDAO,
                                                            ProductorderDao productorderDao,
                                                            OnlineReceiptAPIController onlineReceiptAPIController,
                                                            CashdeskRepository cashdeskRepository,
                                                            OnlineReceiptAPIHelper onlineReceiptAPIHelper) {
        // The repository is unscoped, so one injection also builds a new CashdeskRepository,
        // including its member injection step, a new OnlineReceiptAPIController and a new
        // OnlineReceiptAPIHelper.
        return new OnlinereceiptRepository(onlinereceiptDAO, productorderDao,
                onlineReceiptAPIController, cashdeskRepository, onlineReceiptAPIHelper);
    }

    @Provides
    OnlineReceiptAPIHelper providesOnlineReceiptAPIHelper() {
        // The helper has no dependencies and is unscoped, so each OnlinereceiptRepository gets its
        // own.
        return new OnlineReceiptAPIHelper();
    }


    @Provides
    ExchangeMoneyDao providesExchangeMoneyDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // No provider in this module requests ExchangeMoneyDao, so it serves only injection sites
        // elsewhere.
        return new ExchangeMoneyDao(wiSQLiteOpenHelper);
    }

    @Provides
    ZbonPrintRepository providesZbonPrintRepository(WicashPreferencesRepository wicashPreferencesRepository,
                                                    CashdeskDao cashdeskDao,
                                                    CashbookDao cashbookDao, CashdesknumberstateDao cashdesknumberstateDao,
                                                    PaymenttypeDao paymenttypeDao, PrincipalDao principalDao,
                                                    CustomerDao customerDao, TseUsageDao tseUsageDao,
                                                    BoothDao boothDao, VatvalueDao vatvalueDao,
                                                    DfkaTaxonomieV2DAO dfkaTaxonomieV2DAO,
                                                    DfkaTransactionDAO dfkaTransactionDAO,
                                                    DfkaSummaryDAO dfkaSummaryDAO, WeighRepository weighRepository,
                                                    PaymentServiceProviderRepository paymentServiceProviderRepository) {
        // Of the 15 arguments, 8 come from scoped providers: PaymenttypeDao, TseUsageDao,
        // BoothDao, the three DFKA DAOs, WeighRepository and PaymentServiceProviderRepository.
        // Another 6 are rebuilt per injection, and CashdesknumberstateDao is bound outside this
        // module.
        return new ZbonPrintRepository(wicashPreferencesRepository, cashdeskDao, cashbookDao,
                cashdesknumberstateDao, paymenttypeDao, principalDao, customerDao,
                tseUsageDao, boothDao, vatvalueDao, dfkaTaxonomieV2DAO,
                dfkaTransactionDAO, dfkaSummaryDAO, weighRepository, paymentServiceProviderRepository);
    }

    @Provides
    CashtransitDao provicesCashtransitDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so each DailyClosingRepository and each CashtransitRepository gets
        // its own CashtransitDao.
        return new CashtransitDao(wiSQLiteOpenHelper);
    }

    @Provides
    RoundingmodeDao providesRoundingmodeDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so ProductorderRepository and ReceiptPrintRepository copies each
        // hold a separate RoundingmodeDao.
        return new RoundingmodeDao(wiSQLiteOpenHelper);
    }

    @Provides
    ProductorderHelper providesProductorderHelper() {
        // The helper has no dependencies and is unscoped, so each ProductorderRepository gets a
        // fresh ProductorderHelper.
        return new ProductorderHelper();
    }


    @Provides
    CashbookHelper providesCashbookHelper() {
        // The helper is dependency-free and unscoped, so every CashbookRepository, and therefore
        // every DailyClosingRepository subtree, gets its own CashbookHelper.
        return new CashbookHelper();
    }

    @Provides
    PrincipalDao providesPrincipalDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so CashbookRepository, ZbonPrintRepository and PrincipalRepository
        // each receive a distinct PrincipalDao.
        return new PrincipalDao(wiSQLiteOpenHelper);
    }

    @Provides
    PrincipalRepository providesPrincipalRepository(
            PrincipalDao principalDao, BoothDao boothDao) {

        // The repository is unscoped, so each copy gets a new PrincipalDao alongside the shared
        // BoothDao.
        return new PrincipalRepository(principalDao, boothDao);
    }

    @Provides
    SigningKeysRepository providesSigningKeysRepository(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // This repository takes the shared helper directly rather than a DAO, and it is rebuilt on
        // each injection.
        return new SigningKeysRepository(wiSQLiteOpenHelper);
    }

    @Provides
    CancellationHelper providesCancellationHelper() {
        // The helper has no dependencies and is unscoped. No provider in this module requests it.
        return new CancellationHelper();
    }

    /**
     * This is unscoped, so the formatter is rebuilt from the Context's current configuration at
     * every injection. A locale change is picked up by objects created afterwards.
     */
    @Provides
    NumberFormat providesCurrenyFormatter(Context context) {
        return WiposUtils.getCurrencyFormatter(context.getResources().getConfiguration());
    }

    @Provides
    NewsDao providesNewsDao(WiSQLiteOpenHelper wiSqLiteOpenHelper) {
        // The DAO is unscoped, and NewsRepository is its only consumer here.
        return new NewsDao(wiSqLiteOpenHelper);
    }

    @Provides
    NewsRepository providesNewsRepository(NewsDao newsDao) {
        // Each injection builds a new NewsRepository with a new NewsDao.
        return new NewsRepository(newsDao);
    }

    @Provides
    PosCalculator providesPosCalcuator() {
        // The calculator has no dependencies and is unscoped, so each ProductorderRepository
        // injection receives a fresh PosCalculator.
        return new PosCalculator();
    }

    @Provides
    ShiftDao providesShiftDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // BoothRepository is the only consumer of this DAO here, so each booth repository copy has
        // its own ShiftDao.
        return new ShiftDao(wiSQLiteOpenHelper);
    }

    @Provides
    OpeningHoursDao providesOpeningHoursDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // BoothRepository is the only consumer of this DAO here as well.
        return new OpeningHoursDao(wiSQLiteOpenHelper);
    }

    @Provides
    OnlineReceiptAPIController providesOnlineReceiptAPIController(OnlineReceiptAPI onlineReceiptAPI) {
        // OnlineReceiptAPI is provided by no method in this module, so the component must bind it.
        // A new controller wraps it for each OnlinereceiptRepository.
        return new OnlineReceiptAPIController(onlineReceiptAPI);
    }

    @Provides
    VatRepository providesVatRepository(WicashPreferencesRepository wicashPreferencesRepository,
                                                    VatvalueDao vatvalueDao,
                                                    CountryDao countryDao, BoothDao boothDao) {
        // The repository is unscoped. It shares BoothDao, and builds a new
        // WicashPreferencesRepository, VatvalueDao and CountryDao for each copy.
        return new VatRepository(wicashPreferencesRepository, vatvalueDao, countryDao, boothDao);
    }

    @Provides
    CashdeskCountingProtocolDao providesCashdeskCountingProtocolDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // CashdeskCountingProtocolRepository is the only consumer of this DAO here.
        return new CashdeskCountingProtocolDao(wiSQLiteOpenHelper);
    }

    /**
     * The constructor takes safebagprotocolDao before hashDao, which differs from the parameter
     * order here. The types differ, so a swap would not compile.
     */
    @Provides
    CashdeskCountingProtocolRepository providesCashdeskCountingProtocolRepository(
            CashdeskCountingProtocolDao cashdeskCountingProtocolDao,
            CashdeskDao cashdeskDao, CashdesknumberstateDao cashdesknumberstateDao,
            SettingsDao settingsDao,
            CashbookDao cashbookDao,
            WicashPreferencesRepository wicashPreferencesRepository,
            CashconfigDao cashconfigDao,
            HashDao hashDao,
            SafebagprotocolDao safebagprotocolDao) {
        // HashDao is the only argument here that is shared with other consumers, namely
        // TransferRepository and WorkflowRepository. The remaining DAOs and the preferences
        // repository are new for each counting-protocol repository.
        return new CashdeskCountingProtocolRepository(cashdeskCountingProtocolDao, cashdeskDao,
                cashdesknumberstateDao, settingsDao, cashbookDao, wicashPreferencesRepository,
                cashconfigDao, safebagprotocolDao, hashDao);
    }

    @Provides
    SafebagprotocolDao providesSafebagDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so SafebagprotocolRepository and CashdeskCountingProtocolRepository
        // each hold different SafebagprotocolDao objects.
        return new SafebagprotocolDao(wiSQLiteOpenHelper);
    }

    @Provides
    SafebagprotocolRepository providesSafebagRepository(
            SafebagprotocolDao safebagprotocolDao) {
        // Each injection builds a new SafebagprotocolRepository together with its own DAO.
        return new SafebagprotocolRepository(safebagprotocolDao);
    }

    @Provides
    TseTransactionErrorDao providesTseTransactionErrorDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // TseTransactionErrorRepository is the only consumer of this DAO here.
        return new TseTransactionErrorDao(wiSQLiteOpenHelper);
    }

    @Provides
    CashconfigDao providesCashconfigDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so CashconfigRepository and CashdeskCountingProtocolRepository each
        // get their own CashconfigDao.
        return new CashconfigDao(wiSQLiteOpenHelper);
    }

    @Provides
    CashconfigRepository providesCashconfigRepository(
            CashconfigDao cashconfigDao,
            SettingsDao settingsDao) {
        // The repository is unscoped, and each copy gets a new CashconfigDao and SettingsDao.
        return new CashconfigRepository(cashconfigDao, settingsDao);
    }

    @Provides
    StringHelper providesStringHelper() {
        // The helper has no dependencies. No provider in this module requests it.
        return new StringHelper();
    }

    @Provides
    CashtransitRepository providesCashtransitRepository(
            CashtransitDao cashtransitDao,
            WicashPreferencesRepository wicashPreferencesRepository,
            TSETransactionDataDao tseTransactionDataDao) {
        // The repository is unscoped, and each copy gets a fresh CashtransitDao,
        // WicashPreferencesRepository and TSETransactionDataDao.
        return new CashtransitRepository(cashtransitDao, wicashPreferencesRepository, tseTransactionDataDao);
    }

    @Provides
    TSETransactionDataDao providesTSETransactionDataDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is unscoped, so ProductorderRepository, ProductordercancellationRepository and
        // CashtransitRepository each hold a distinct TSETransactionDataDao.
        return new TSETransactionDataDao(wiSQLiteOpenHelper);
    }

    /**
     * This factory is a singleton that captures one LicenceRepository and one
     * WicashPreferencesRepository instance.
     */
    @Provides
    @Singleton
    PaymentServiceProviderFactory providesPaymentServiceProviderFactory(LicenceRepository licenceRepository,
                                                                        WicashPreferencesRepository wicashPreferencesRepository) {
        return new PaymentServiceProviderFactory(licenceRepository,
                wicashPreferencesRepository);
    }

    @Provides
    @Singleton
    PaymentServiceProviderDao providesPaymentServiceProviderDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and PaymentServiceProviderRepository, also scoped, is its only
        // consumer here.
        return new PaymentServiceProviderDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    PaymentservicetransactionDao providesPaymentservicetransactionDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and PaymentServiceProviderRepository is its only consumer here.
        return new PaymentservicetransactionDao(wiSQLiteOpenHelper);
    }

    /**
     * This singleton captures the first unscoped PrincipalRepository it receives.
     */
    @Provides
    @Singleton
    PaymentServiceProviderRepository providesPaymentServiceProviderRepository(PaymentServiceProviderDao paymentServiceProviderDao,
                                                                              PaymentservicetransactionDao paymentservicetransactionDao,
                                                                              WicashPreferencesRepository wicashPreferenceRepository,
                                                                              PrincipalRepository principalRepository,
                                                                              PaymentServiceProviderFactory paymentServiceProviderFactory) {
        // Of the five arguments, only PrincipalRepository and WicashPreferencesRepository come
        // from unscoped providers. The two DAOs and the factory are scoped, so they are the same
        // objects other consumers see.
        return new PaymentServiceProviderRepository(paymentServiceProviderDao,
                paymentservicetransactionDao, wicashPreferenceRepository,
                principalRepository, paymentServiceProviderFactory);
    }

    @Provides
    @Singleton
    PaymenttypeconfigDao providesPaymenttypeconfigDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and BoothconfigRepository is its only consumer here.
        return new PaymenttypeconfigDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    WorkflowlogDao providesWorkflowlogDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, so every DailyClosingRepository copy and the singleton
        // WorkflowRepository write through the same WorkflowlogDao object.
        return new WorkflowlogDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    HashDao providesHashDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped and shared by TransferRepository, WorkflowRepository and each
        // CashdeskCountingProtocolRepository.
        return new HashDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    WorkflowRepository providesWorkflowRepository(
            WorkflowlogDao workflowlogDao, HashDao hashDao, WicashPreferencesRepository wicashPreferencesRepository) {
        // The DAOs are the shared scoped ones. Only the preferences repository is built specially
        // for this singleton, on its first request.
        return new WorkflowRepository(workflowlogDao, hashDao, wicashPreferencesRepository);
    }

    @Provides
    @Singleton
    BoothconfigDao providesBoothConfigDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and BoothconfigRepository is its only consumer here.
        return new BoothconfigDao(wiSQLiteOpenHelper);
    }


    /**
     * Many providers depend on this singleton, including PackingunitRepository and
     * ProductviewRepository.
     */
    @Provides
    @Singleton
    BoothconfigRepository providesConfigRepository(
            WicashPreferencesRepository wicashPreferencesRepository,
            BoothconfigDao boothconfigDao,
            PaymenttypeconfigDao paymenttypeconfigDao, PaymenttypeDao paymenttypeDao, BoothDao boothDao) {
        // WicashPreferencesRepository is the only unscoped argument. The four DAOs passed here are
        // the same scoped objects held elsewhere in the graph.
        return new BoothconfigRepository(wicashPreferencesRepository, boothconfigDao, paymenttypeconfigDao, paymenttypeDao, boothDao);
    }

    @Provides
    @Singleton
    ProductviewgroupitemDao providesProductviewgroupitemDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and ProductviewRepository is its only consumer here.
        return new ProductviewgroupitemDao(wiSQLiteOpenHelper);
    }


    @Provides
    @Singleton
    ProductviewgroupDao providesProductviewgroupDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and ProductviewRepository is its only consumer here as well.
        return new ProductviewgroupDao(wiSQLiteOpenHelper);
    }


    @Provides
    @Singleton
    PreorderHelper providesPreorderHelper() {
        // The helper has no dependencies and is scoped, so one PreorderHelper is shared. No
        // provider in this module requests it.
        return new PreorderHelper();
    }


    @Provides
    @Singleton
    ProductBaseunitRepository providesProductBaseunitRepository(ProductBaseunitDao productBaseunitDao) {
        // The repository is scoped, but providesProductBaseunitDao is not. This singleton keeps
        // one DAO, and ProductviewRepository and LocationStockRepository use different
        // ProductBaseunitDao objects.
        return new ProductBaseunitRepository(productBaseunitDao);
    }

    @Provides
    TseTransactionErrorRepository providesTseTransactionErrorRepository(
            TseTransactionErrorDao tseTransactionErrorDao) {
        // The repository is unscoped, so each injection gets a new TseTransactionErrorDao with it.
        return new TseTransactionErrorRepository(tseTransactionErrorDao);
    }

    @Provides
    @Singleton
    TseUsageDao providesTseUsageDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, so TseUsageRepository and each ZbonPrintRepository share one
        // TseUsageDao.
        return new TseUsageDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    TseUsageRepository providesTseUsageRepository(
            TseUsageDao tseUsageDao) {
        // The repository is scoped, so every CashdeskRepository copy receives this same
        // TseUsageRepository.
        return new TseUsageRepository(tseUsageDao);
    }

    @Provides
    @Singleton
    LicenceDao providesLicenceDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and LicenceRepository is its only consumer here.
        return new LicenceDao(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    LicenceRepository providesLicenceRepository(LicenceDao licenceDao) {
        // The repository is scoped and shared by ProductorderRepository, the cancellation
        // repository, CashdeskRepository, ReceiptPrintRepository and
        // PaymentServiceProviderFactory.
        return new LicenceRepository(licenceDao);
    }

    @Provides
    @Singleton
    DfkaTaxonomieV2DAO providesDfkaTaxonomieV2DAO(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The three DFKA DAOs are scoped, and ZbonPrintRepository is their only consumer here, so
        // its copies share them.
        return new DfkaTaxonomieV2DAO(wiSQLiteOpenHelper);
    }


    @Provides
    @Singleton
    DfkaTransactionDAO providesDfkaTransactionDAO(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // This DAO is scoped like the other two DFKA DAOs, and is shared across
        // ZbonPrintRepository copies.
        return new DfkaTransactionDAO(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    DfkaSummaryDAO providesDfkaSummeryDAO(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // This DAO is scoped like the other two DFKA DAOs, and is shared across
        // ZbonPrintRepository copies.
        return new DfkaSummaryDAO(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    ZbonHelper providesZbonHelper(){
        // The helper has no dependencies and is scoped. No provider in this module requests
        // ZbonHelper.
        return new ZbonHelper();
    }

    /**
     * WeighRepository is a singleton, but the unscoped ReceiptPrintRepository and
     * ZbonPrintRepository all receive this one instance.
     */
    @Provides
    @Singleton
    WeighRepository providesWeighRepository(
            WicashPreferencesRepository wicashPreferencesRepository,
            BasketRepository basketRepository, PersonDao personDao,
            BoothDao boothDao, SettingsDao settingsDao, ReceiptLayoutDao receiptLayoutDao) {
        // The repository holds the shared BasketRepository and BoothDao. Its own PersonDao,
        // SettingsDao, ReceiptLayoutDao and WicashPreferencesRepository are built once, on its
        // first request.
        return new WeighRepository(wicashPreferencesRepository, basketRepository,
                personDao, boothDao, settingsDao, receiptLayoutDao);
    }


    @Provides
    @Singleton
    VoucherValidator providesVocherValidator(PackingunitRepository packingunitRepository) {
        // Both the validator and its PackingunitRepository are scoped, so voucher validation sees
        // the same packing-unit repository as product views and orders.
        return new VoucherValidator(packingunitRepository);
    }


    @Provides
    @Singleton
    OrderingDao providesOrderingDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The ordering DAOs are scoped, and OrderingRepository is their only consumer here.
        return new OrderingDao(wiSQLiteOpenHelper);
    }


    @Provides
    @Singleton
    OrderitemgoodDao providesOrderitemgoodDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // This DAO is scoped, and OrderingRepository is its only consumer here.
        return new OrderitemgoodDao(wiSQLiteOpenHelper);
    }


    @Provides
    @Singleton
    OrderitemstatusDao providesOrderitemstatusDao(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // This DAO is scoped, and OrderingRepository is its only consumer here.
        return new OrderitemstatusDao(wiSQLiteOpenHelper);
    }


    @Provides
    @Singleton
    OrderingRepository providesOrderingRepository(OrderingDao orderingDao, OrderitemgoodDao orderitemgoodDao, OrderitemstatusDao orderitemstatusDao) {
        // This repository and all three of its DAOs are scoped, so the whole ordering chain is
        // built once per component.
        return new OrderingRepository(orderingDao, orderitemgoodDao, orderitemstatusDao);
    }


    @Provides
    @Singleton
    VoucherBasketHelper providesVoucherBasketHelper() {
        // The helper has no dependencies and is scoped. No provider in this module requests it.
        return new VoucherBasketHelper();
    }

    /**
     * This singleton is constructed with a null argument, and every consumer shares that one
     * instance.
     */
    @Provides
    @Singleton
    Remote providesRemote() {
        // The method takes no parameters, so building it touches no other binding. No provider in
        // this module requests Remote.
        return new Remote(null);
    }

    @Provides
    @Singleton
    WorktimeDAO providesWorktimeDAO(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        // The DAO is scoped, and WorktimeRepository is its only consumer here.
        return new WorktimeDAO(wiSQLiteOpenHelper);
    }

    @Provides
    @Singleton
    WorktimeRepository providesWorktimeRepository(WicashPreferencesRepository wicashPreferencesRepository, WorktimeDAO worktimeDAO) {
        // The repository is scoped over the scoped DAO. Only its WicashPreferencesRepository is
        // built specially, on first request.
        return new WorktimeRepository(wicashPreferencesRepository, worktimeDAO);
    }

    @Provides
    @Singleton
    WorktimeHelper providesWorktimeHelper() {
        // The helper has no dependencies and is scoped. WorktimeViewHelper receives this one
        // instance.
        return new WorktimeHelper();
    }

    /**
     * Both dependencies are singletons, so this helper shares the same worktime repository and
     * helper as all other consumers.
     */
    @Provides
    @Singleton
    WorktimeViewHelper providesWorktimeViewHelper(WorktimeRepository worktimeRepository, WorktimeHelper worktimeHelper) {
        return new WorktimeViewHelper(worktimeRepository, worktimeHelper);
    }
}
