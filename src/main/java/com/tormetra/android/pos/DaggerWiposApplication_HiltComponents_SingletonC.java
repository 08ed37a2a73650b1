/*
 * Assembles the app's Dagger Hilt dependency graph. A public Builder collects eleven modules and
 * creates SingletonCImpl, which holds the app-wide bindings. The child components form a chain:
 * singleton, activity-retained, activity, fragment and view-with-fragment. View components hang
 * off the activity, view-model components off the retained level, and service components off the
 * singleton. Each child stores references to its parents and reads every dependency through
 * singletonCImpl. Cached bindings are Provider fields wrapped in DoubleCheck or SingleCheck, and
 * each is resolved lazily by a numeric id in a SwitchingProvider switch; all other bindings are
 * plain methods that call their module factory on every use. Activities, fragments, services and
 * the Application are filled through MembersInjector calls, while view models are built by a
 * per-view-model component whose map keys each class to a provider.
 */
package com.tormetra.android.pos;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel;
import com.tormetra.android.pos.helper.WalletCodeValidator;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderHelperFactory;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.BasketViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.tormetra.android.pos.cashdesk.ProductGridViewModel_MembersInjector;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_MembersInjector;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_MembersInjector;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_MembersInjector;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_MembersInjector;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_MembersInjector;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_MembersInjector;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_MembersInjector;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_Factory;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_Factory;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_Factory;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_Factory;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_Factory;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_Factory;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_Factory;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_Factory;
import com.tormetra.android.pos.viewmodel.BasketViewModel_Factory;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_Factory;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_Factory;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_Factory;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_Factory;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_Factory;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_Factory;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.google.gson.Gson;
import com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.data.network.Remote;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory;
import com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory;
import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.print.OnlineReceiptAPI;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.voucher.VoucherValidator;
import com.tormetra.android.pos.wicloud.di.AuthClientModule;
import com.tormetra.android.pos.wicloud.di.CommonModule;
import com.tormetra.android.pos.wicloud.di.CouponClientModule;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule;
import com.tormetra.android.pos.wicloud.di.LoyaltyCardClientModule;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.di.AppModule_ProvidesCashbookDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCountryDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlineReceiptAPIControllerFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlineReceiptAPIHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlinereceiptDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlinereceiptRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPersonDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPosCalcuatorFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPriceRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPrincipalDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPrincipalRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductBaseunitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesReceiptLayoutDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesReceiptPrintRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesRoundingmodeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSCUTransactionDataDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSCUTransactionDataRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSettingsDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTSETransactionDataDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVatRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVatvalueDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWicashPreferenceRepositoryFactory;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesBearerTokenFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesRetrofitFactory;
import com.tormetra.android.pos.print.OnlinereceiptDAO;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.print.TokenWrapper;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesWicloudKeyHelperFactory;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesWicloudSignInterceptorFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudUrlInterceptorV1Factory;
import com.tormetra.android.pos.wicloud.interceptors.WicloudSignInterceptor;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.dao.ShiftDao;
import com.tormetra.android.pos.dao.SignatureDao;
import com.tormetra.android.pos.dao.SyncConfDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.di.AppModule_ProvicesCashtransitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesBoothRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashbookHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashbookRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashconfigDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskCountingProtocolDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdesknumberstateRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashtransitRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesChangePriceEventDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesChangePriceEventRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCustomerDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesInventoryDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesInventoryRepositoryFactory;
import com.tormetra.android.pos.repository.InventoryRepository;
import com.tormetra.android.pos.di.AppModule_ProvidesCustomerRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDailyClosingDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDailyClosingRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationStockDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationStockRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesNewsDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesNewsRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOpeningHoursDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPersonMobileRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductordercancellationDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductordercancellationRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPublickeyDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSafebagDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSafebagRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSelfpickerDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSelfpickerPackDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSelfpickerRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftChangeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftChangeRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSignatureDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSignatureRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSigningKeysRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSyncConfDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSyncConfRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTourstopDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesZbonPrintRepositoryFactory;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.SignatureRepository;
import com.tormetra.android.pos.repository.SigningKeysRepository;
import com.tormetra.android.pos.repository.SyncConfRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.dao.CancellationreasonDao;
import com.tormetra.android.pos.dao.PreorderDaoImpl;
import com.tormetra.android.pos.di.AppModule_ProvidesCancellationreasonDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCancellationreasonRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCurrenyFormatterFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPreorderDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPreorderRepositoryFactory;
import com.tormetra.android.pos.fiscalisation.de.TSEFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesTseFactoryFactory;
import com.tormetra.android.pos.repository.CancellationreasonRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.text.NumberFormat;
import com.google.common.collect.ImmutableSet;
import com.tormetra.android.pos.dao.CashdesknumberstateDao_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.tormetra.android.pos.coupon.CouponWorker;
import com.tormetra.android.pos.dao.CashdesknumberstateDao_Factory;
import com.tormetra.android.pos.di.AppModule_ProvidesBasketRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesBoothConfigDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesBoothDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesConfigRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDataManagerFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDfkaSummeryDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDfkaTaxonomieV2DAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDfkaTransactionDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDiscountDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDiscountRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesFiskalyATRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesGoodsissueDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesGoodsisueRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesHashDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLicenceDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLicenceRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOfferDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOfferHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOfferRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderingDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderingRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderitemgoodDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderitemstatusDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPackingunitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPackingunitRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentServiceProviderDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentServiceProviderFactoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentServiceProviderRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentservicetransactionDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymenttypeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymenttypeconfigDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPreorderHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPriceDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductBaseunitRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewgroupDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewgroupitemDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesRemoteFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftChangeV2DaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSqlHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTourstopRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTseUsageDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTseUsageRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesUnitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVocherValidatorFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVoucherBasketHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWeighRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWibaseMultiSessionControllerFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorkflowRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorkflowlogDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeViewHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesZbonHelperFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProdivdesAuthApiServiceFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProdivdesDataExportsServiceFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesHttpBearerAuthFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesReceipsApiServiceFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesRetrofitFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesFiskalyApicontrollerFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesRetrofitFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesTransactionApiServiceFactory;
import com.tormetra.android.pos.law.server.DataByLawWorker;
import com.tormetra.android.pos.law.server.FiskalyATWorker;
import com.tormetra.android.pos.loyalty.LoyaltyWorker;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesApiServiceFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesGsonFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker;
import com.tormetra.android.pos.wicloud.di.AuthClientModule_ProvidesApolloAuthClientV1Factory;
import com.tormetra.android.pos.wicloud.di.AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory;
import com.tormetra.android.pos.wicloud.di.AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.wicloud.di.CouponClientModule_ProvidesCouponApiFactory;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule_ProvidesApolloFiscalClientFactory;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudApiV1ImplFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudApiV2ImplFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudClientFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudHttpClientV1Factory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.tormetra.android.pos.cashdesk.HierarchicalProductGridFragment;
import com.tormetra.android.pos.cashdesk.HierarchicalProductGridFragment_MembersInjector;
import com.tormetra.android.pos.fiscalisation.de.TSEService;
import com.tormetra.android.pos.fiscalisation.de.TSEService_MembersInjector;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesDataExportsServiceFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesHttpBearerAuthFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.infoFragments.AppInfoFragment;
import com.tormetra.android.pos.infoFragments.AppInfoFragment_MembersInjector;
import com.tormetra.android.pos.infoFragments.PriceChangedFragment;
import com.tormetra.android.pos.infoFragments.PriceChangedFragment_MembersInjector;
import com.tormetra.android.pos.locationorder.OrderingListFragment;
import com.tormetra.android.pos.locationorder.OrderingListFragment_MembersInjector;
import com.tormetra.android.pos.preorder.PreorderOverviewFragment;
import com.tormetra.android.pos.preorder.PreordersTabFragment;
import com.tormetra.android.pos.service.WicashSyncService;
import com.tormetra.android.pos.service.WicashSyncService_MembersInjector;
import com.tormetra.android.pos.view.fragments.CancellationBasketFragment;
import com.tormetra.android.pos.view.fragments.CashcountingFragment;
import com.tormetra.android.pos.view.fragments.DailyClosingFragment;
import com.tormetra.android.pos.view.fragments.FeedListFragment;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment;
import com.tormetra.android.pos.view.fragments.PreorderBasketFragment;
import com.tormetra.android.pos.view.fragments.ProductGrid;
import com.tormetra.android.pos.view.fragments.ProductorderBasketFragment;
import com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment;
import com.tormetra.android.pos.view.fragments.SelectCustomerFragment;
import com.tormetra.android.pos.view.fragments.SelectProductFragment;
import com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment;
import com.tormetra.android.pos.view.fragments.TimerecordFragment;
import com.tormetra.android.pos.view.fragments.TransferTabContentFragment;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment;
import com.tormetra.android.pos.view.fragments.WiposPreferencesFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog;
import com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog;
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CancellationEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ManualPriceEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ProductEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TareEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationDEPreferenceFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.tormetra.android.pos.di.AppModule_ProvidesCancellationHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesStringHelperFactory;
import com.tormetra.android.pos.preorder.PreorderOverviewFragment_MembersInjector;
import com.tormetra.android.pos.preorder.PreordersTabFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.BasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.CashcountingFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.DailyClosingFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.FeedListFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.LoginFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.PreorderBasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductGrid_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductorderBasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.SelectCustomerFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.SelectProductFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.TimerecordFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.TransferTabContentFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.WiposPreferencesFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment_MembersInjector;
import android.app.Activity;
import com.tormetra.android.pos.cashdesk.ProductInfoDialog;
import com.tormetra.android.pos.cashdesk.ProductviewFragment;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragment;
import com.tormetra.android.pos.locationorder.view.EditLocationOrderFragment;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivity;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragment;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewFragment;
import com.tormetra.android.pos.locationorder.view.SelectableListItemFragment;
import com.tormetra.android.pos.preorder.PreorderActivty;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialog;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.activities.DailyClosingActivity;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity;
import com.tormetra.android.pos.view.activities.GoodsissueActivity;
import com.tormetra.android.pos.view.activities.LoyaltyCardActivity;
import com.tormetra.android.pos.view.activities.MainActivity;
import com.tormetra.android.pos.view.activities.POSLoginActivity;
import com.tormetra.android.pos.view.activities.ProductorderHistoryActivity;
import com.tormetra.android.pos.view.activities.SettingActivity;
import com.tormetra.android.pos.view.activities.ShiftChangeActivity;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.pos.view.activities.StartUpActivity;
import com.tormetra.android.pos.view.activities.TimerecordActivity;
import com.tormetra.android.pos.view.fragments.AddDiscountFragment;
import com.tormetra.android.pos.view.fragments.CheckPasswordFragment;
import com.tormetra.android.pos.view.fragments.OrderInventoryFragment;
import com.tormetra.android.pos.view.fragments.OrderInventoryFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.DeliverySlipFragment;
import com.tormetra.android.pos.view.fragments.GoodsissueFragment;
import com.tormetra.android.pos.view.fragments.PreorderCashpointFragment;
import com.tormetra.android.pos.view.fragments.SelectBoothFragment;
import com.tormetra.android.pos.view.fragments.ShowSelfPickerFragment;
import com.tormetra.android.pos.view.fragments.TabbedProductGridFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddDiscountDialog;
import com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.NewSelfPickerDialog;
import com.tormetra.android.pos.view.fragments.dialog.OnlineReceiptDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepOne;
import com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog;
import com.tormetra.android.pos.view.fragments.dialog.ProductorderScaleDialog;
import com.tormetra.android.pos.view.fragments.dialog.SelectPaymenttypeDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CounterFragment;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationDEPreferenceFragment_MembersInjector;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogFragment;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherFragment;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.preorder.PreorderActivty_MembersInjector;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2_MembersInjector;
import com.tormetra.android.pos.view.activities.CashpointActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.DailyClosingActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.LoyaltyCardActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.MainActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.POSLoginActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.ProductorderHistoryActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.SettingActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.ShiftChangeActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.StartUpActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.TimerecordActivity_MembersInjector;

/*
 * Wires up the singleton dependency graph of the app, including the nested components that
 * create view-model and view-with-fragment instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  // Private, so the only entry point is builder(); the outer class carries no state of its own,
  // only the nested component and builder types.
  private DaggerWiposApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Each build() from a separate Builder yields an
  // independent SingletonCImpl with its own DoubleCheck caches, so two graphs never share a
  // database helper, session controller or repository. Callers that want one app-wide set of
  // objects must build once and keep the result.
  public static Builder builder() {
    return new Builder();
  }

  // Component for a view attached inside a fragment. It keeps references to its four ancestors and
  // declares no bindings or inject methods of its own. The View it is created for is accepted by
  // the constructor but not kept.
  private static final class ViewWithFragmentCImpl extends WiposApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference. Every component here keeps one in the same way, so it can pass itself to
     * builders and providers alongside its parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The ancestors arrive already built from FragmentCImpl.viewWithFragmentComponentBuilder, so
     * this component never creates a parent. viewParam has been checked non-null by the builder
     * and is then dropped.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builder handed out by FragmentCImpl. The four ancestor components are fixed when it is
  // created, and the caller only has to supply the View before calling build().
  private static final class ViewWithFragmentCBuilder implements WiposApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called; build() refuses to run while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected at once with a NullPointerException, so a later failure in build()
      // can only mean view() was never called. Calling view() a second time simply replaces the
      // stored View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when no View was set. Otherwise each call returns
      // a new ViewWithFragmentCImpl that shares the same ancestor instances as every other one
      // from this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /*
     * View-model injector: fills the injectable fields of each view model from the
     * singleton component's repositories, preferences and session controller.
     */
  // View-model component: maps view-model classes to their providers and injects
  // the basket view model's dependencies.
  // Per-view-model component; every view-model provider below is bound to this instance and to its
  // activity-retained and singleton parents.
  private static final class ViewModelCImpl extends WiposApplication_HiltComponents.ViewModelC {
    /**
     * Parent components this view-model component reads from. Every repository, DAO or helper a
     * view model needs comes from singletonCImpl, either from a DoubleCheck provider field or from
     * an unscoped method called anew.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider, so a case can call this component's injectX helpers and
     * walletCodeValidator() on the component that owns it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 36 provider fields below is a bare SwitchingProvider with no DoubleCheck, so
     * every get() constructs a new view model. The id given in initialize or initialize2 decides
     * which constructor call in SwitchingProvider.get() runs for the field.
     */
    Provider<AddDiscountDialogViewModel> addDiscountDialogViewModelProvider;

    Provider<AddVoucherCodeDialogViewModel> addVoucherCodeDialogViewModelProvider;

    Provider<BasketViewModel> basketViewModelProvider;

    Provider<CashcountingViewModel> cashcountingViewModelProvider;

    Provider<CashpointActivityViewModel> cashpointActivityViewModelProvider;

    Provider<CounterFragmentViewModel> counterFragmentViewModelProvider;

    Provider<CreatePreorderDialogFragmentViewModel> createPreorderDialogFragmentViewModelProvider;

    Provider<GoodsissueListViewModel> goodsissueListViewModelProvider;

    Provider<GoodsissueViewModel> goodsissueViewModelProvider;

    Provider<HierachicalProductGridFragmentViewModel> hierachicalProductGridFragmentViewModelProvider;

    Provider<LocationOrderActivityViewModel> locationOrderActivityViewModelProvider;

    Provider<LoyaltyCardActivityViewModel> loyaltyCardActivityViewModelProvider;

    Provider<LoyaltyCardScanDialogViewModel> loyaltyCardScanDialogViewModelProvider;

    Provider<NewLocationOrderFragmentViewModel> newLocationOrderFragmentViewModelProvider;

    Provider<NewLocationOrderViewmodel> newLocationOrderViewmodelProvider;

    Provider<NewSelfpickerDialogViewModel> newSelfpickerDialogViewModelProvider;

    Provider<OnlineReceiptDialogViewModel> onlineReceiptDialogViewModelProvider;

    Provider<OnlineReceiptSettingDialogViewModel> onlineReceiptSettingDialogViewModelProvider;

    Provider<OrderingOverviewViewModel> orderingOverviewViewModelProvider;

    Provider<PreorderOverviewViewModel> preorderOverviewViewModelProvider;

    Provider<PreorderScaleDialogViewModel> preorderScaleDialogViewModelProvider;

    Provider<ProductGridTabViewModel> productGridTabViewModelProvider;

    Provider<ProductInfoDialogViewModel> productInfoDialogViewModelProvider;

    Provider<ProductorderHistoryActivityViewModel> productorderHistoryActivityViewModelProvider;

    Provider<ProductorderScaleDialogViewModel> productorderScaleDialogViewModelProvider;

    Provider<RegisterDeviceDialogViewModel> registerDeviceDialogViewModelProvider;

    Provider<SearchProductGridFragmentViewModel> searchProductGridFragmentViewModelProvider;

    Provider<SelectBasketItemForVoucherDialogViewModel> selectBasketItemForVoucherDialogViewModelProvider;

    Provider<SelectPaymentDialogViewModel> selectPaymentDialogViewModelProvider;

    Provider<SelectProductForMultiproductVoucherViewModel> selectProductForMultiproductVoucherViewModelProvider;

    /**
     * SetupDeviceViewmodel has no import, so the name resolves from this class's own package,
     * com.tormetra.android.pos. Its provider uses case id 30.
     */
    Provider<SetupDeviceViewmodel> setupDeviceViewmodelProvider;

    Provider<ShiftChangeViewModelV2> shiftChangeViewModelV2Provider;

    Provider<ShiftChangeViewModel> shiftChangeViewModelProvider;

    Provider<StartUpActivityViewModel> startUpActivityViewModelProvider;

    Provider<TabbedProductGridFragmentViewModel> tabbedProductGridFragmentViewModelProvider;

    Provider<TransferTabhostViewmodel> transferTabhostViewmodelProvider;

    /**
     * Both initialize methods run before the constructor returns, so all 36 provider fields exist
     * before getHiltViewModelMap can hand them out. The SavedStateHandle and ViewModelLifecycle
     * are the builder's two required inputs and are passed down to both methods.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new WalletCodeValidator on every call, over whatever settingsDao() returns at that
     * moment. Case 3 calls it once per CashcountingViewModel, so through this method no two view
     * models ever share a validator.
     */
    WalletCodeValidator walletCodeValidator() {
      return new WalletCodeValidator(singletonCImpl.settingsDao());
    }

    /**
     * Assigns ids 0 to 24. The number given to each SwitchingProvider must match the case in get()
     * that builds the field's type, because get() casts its result to T unchecked. If an id and a
     * field disagreed, the mismatch would only surface later as a ClassCastException where the
     * view model is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addDiscountDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addVoucherCodeDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.basketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cashcountingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cashpointActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.counterFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createPreorderDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.goodsissueListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.goodsissueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.hierachicalProductGridFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.locationOrderActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loyaltyCardActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loyaltyCardScanDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.newLocationOrderFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.newLocationOrderViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.newSelfpickerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onlineReceiptDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onlineReceiptSettingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.orderingOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.preorderOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.preorderScaleDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.productGridTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.productInfoDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.productorderHistoryActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.productorderScaleDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Assigns ids 25 to 35. Together with initialize this covers 36 providers, the same number
      // as the expected size passed to the map builder in getHiltViewModelMap.
      this.registerDeviceDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.searchProductGridFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.selectBasketItemForVoucherDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.selectPaymentDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.selectProductForMultiproductVoucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.setupDeviceViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.shiftChangeViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.shiftChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.startUpActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.tabbedProductGridFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.transferTabhostViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    // Keys each view model by its lazy class key name and resolves to its provider.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Hilt's view-model factory looks up a provider here for each requested class.
      // LazyClassKeyMap stores the class-name strings from the _LazyMapKey classes and matches
      // them at lookup time, so building the map does not load any view-model class. Each call
      // builds a new map, but the values are this component's own provider fields, so every copy
      // reaches the same 36 providers. The raw Provider casts only widen the static element type
      // and do not change what get() returns.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36).put(AddDiscountDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addDiscountDialogViewModelProvider)).put(AddVoucherCodeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addVoucherCodeDialogViewModelProvider)).put(BasketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) basketViewModelProvider)).put(CashcountingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cashcountingViewModelProvider)).put(CashpointActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cashpointActivityViewModelProvider)).put(CounterFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) counterFragmentViewModelProvider)).put(CreatePreorderDialogFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createPreorderDialogFragmentViewModelProvider)).put(GoodsissueListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) goodsissueListViewModelProvider)).put(GoodsissueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) goodsissueViewModelProvider)).put(HierachicalProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) hierachicalProductGridFragmentViewModelProvider)).put(LocationOrderActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) locationOrderActivityViewModelProvider)).put(LoyaltyCardActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyCardActivityViewModelProvider)).put(LoyaltyCardScanDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyCardScanDialogViewModelProvider)).put(NewLocationOrderFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newLocationOrderFragmentViewModelProvider)).put(NewLocationOrderViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newLocationOrderViewmodelProvider)).put(NewSelfpickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newSelfpickerDialogViewModelProvider)).put(OnlineReceiptDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onlineReceiptDialogViewModelProvider)).put(OnlineReceiptSettingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onlineReceiptSettingDialogViewModelProvider)).put(OrderingOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderingOverviewViewModelProvider)).put(PreorderOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) preorderOverviewViewModelProvider)).put(PreorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) preorderScaleDialogViewModelProvider)).put(ProductGridTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productGridTabViewModelProvider)).put(ProductInfoDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productInfoDialogViewModelProvider)).put(ProductorderHistoryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productorderHistoryActivityViewModelProvider)).put(ProductorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productorderScaleDialogViewModelProvider)).put(RegisterDeviceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registerDeviceDialogViewModelProvider)).put(SearchProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchProductGridFragmentViewModelProvider)).put(SelectBasketItemForVoucherDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectBasketItemForVoucherDialogViewModelProvider)).put(SelectPaymentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectPaymentDialogViewModelProvider)).put(SelectProductForMultiproductVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectProductForMultiproductVoucherViewModelProvider)).put(SetupDeviceViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) setupDeviceViewmodelProvider)).put(ShiftChangeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shiftChangeViewModelV2Provider)).put(ShiftChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shiftChangeViewModelProvider)).put(StartUpActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) startUpActivityViewModelProvider)).put(TabbedProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tabbedProductGridFragmentViewModelProvider)).put(TransferTabhostViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transferTabhostViewmodelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model is registered for assisted creation, so this is always the empty immutable
      // map. Every view model here is built from the graph alone.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Runs after BasketViewModel_Factory.newInstance in case 2 has finished the constructor, so
     * these five fields are still unset while the constructor body executes. The payment helper,
     * baseunit, licence and voucher-basket objects are the shared DoubleCheck instances. The
     * productorder helper comes from a fresh call to the AppModule factory method each time.
     */
    private BasketViewModel injectBasketViewModel(BasketViewModel instance) {
      BasketViewModel_MembersInjector.injectPaymentHelper(instance, (PaymentHelper) singletonCImpl.providesPaymentHelperProvider.get());
      BasketViewModel_MembersInjector.injectProductBaseunitRepository(instance, (ProductBaseunitRepository) singletonCImpl.providesProductBaseunitRepositoryProvider.get());
      BasketViewModel_MembersInjector.injectProductorderHelper(instance, AppModule_ProvidesProductorderHelperFactory.providesProductorderHelper(singletonCImpl.appModule));
      BasketViewModel_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      BasketViewModel_MembersInjector.injectVoucherBasketHelper(instance, (VoucherBasketHelper) singletonCImpl.providesVoucherBasketHelperProvider.get());
      return instance;
    }

        /**
         * Fills fifteen fields after case 4 has built the view model with only the Application and
         * the preferences repository. The session controller, productview, offer and workflow
         * objects come from DoubleCheck providers, so the whole app holds the same ones. The other
         * eleven come from unscoped SingletonCImpl methods, and each is called once here.
         */
        private CashpointActivityViewModel injectCashpointActivityViewModel(CashpointActivityViewModel instance) {
            CashpointActivityViewModel_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
            CashpointActivityViewModel_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            CashpointActivityViewModel_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
            CashpointActivityViewModel_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
            CashpointActivityViewModel_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
            CashpointActivityViewModel_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
            CashpointActivityViewModel_MembersInjector.injectTseTransactionDataDao(instance, singletonCImpl.tSETransactionDataDao());
            CashpointActivityViewModel_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
            CashpointActivityViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            CashpointActivityViewModel_MembersInjector.injectSelfpickerRepository(instance, singletonCImpl.selfpickerRepository());
            CashpointActivityViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
            CashpointActivityViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
            CashpointActivityViewModel_MembersInjector.injectCashdesknumberstateRepository(instance, singletonCImpl.cashdesknumberstateRepository());
            CashpointActivityViewModel_MembersInjector.injectCashdeskCountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
            CashpointActivityViewModel_MembersInjector.injectWorkflowRepository(instance, singletonCImpl.providesWorkflowRepositoryProvider.get());
            return instance;
        }

        /**
         * Fills the eight fields that ProductGridViewModel_MembersInjector sets. Case 9 passes
         * only the Application to the constructor, so none of the grid's repositories is usable
         * until this method returns. ProductGridTabViewModel, SearchProductGridFragmentViewModel
         * and TabbedProductGridFragmentViewModel receive the same eight calls.
         */
        private HierachicalProductGridFragmentViewModel injectHierachicalProductGridFragmentViewModel(HierachicalProductGridFragmentViewModel instance) {
            ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
            ProductGridViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, singletonCImpl.providesProductBaseunitRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            return instance;
        }

        /**
         * Case 10 uses a no-argument constructor, so the preferences and booth repositories are
         * set only here, after construction. Both come from fresh unscoped calls.
         */
        private LocationOrderActivityViewModel injectLocationOrderActivityViewModel(LocationOrderActivityViewModel instance) {
            LocationOrderActivityViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            LocationOrderActivityViewModel_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
            return instance;
        }

        /**
         * Seven fields set after the no-argument constructor of case 13. The packingunit,
         * productview, ordering and session objects are app-wide DoubleCheck instances. The
         * settings DAO, preferences repository and booth repository come from fresh calls made for
         * this view model.
         */
        private NewLocationOrderFragmentViewModel injectNewLocationOrderFragmentViewModel(NewLocationOrderFragmentViewModel instance) {
            NewLocationOrderFragmentViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            NewLocationOrderFragmentViewModel_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            NewLocationOrderFragmentViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            NewLocationOrderFragmentViewModel_MembersInjector.injectOrderingRepository(instance, singletonCImpl.providesOrderingRepositoryProvider.get());
            NewLocationOrderFragmentViewModel_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
            NewLocationOrderFragmentViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            NewLocationOrderFragmentViewModel_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
            return instance;
        }

        /**
         * Only the preferences repository is injected as a field. The Application, weigh
         * repository and selfpicker repository were already passed to the constructor in case 15.
         */
        private NewSelfpickerDialogViewModel injectNewSelfpickerDialogViewModel(NewSelfpickerDialogViewModel instance) {
            NewSelfpickerDialogViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            return instance;
        }

        /**
         * Case 16 passes only the Application, so the receipt-print, online-receipt, licence and
         * settings objects become available only after these four calls. onlinereceiptRepository()
         * itself calls cashdeskRepository() and onlineReceiptAPIController(), so this injection
         * runs those chains as well.
         */
        private OnlineReceiptDialogViewModel injectOnlineReceiptDialogViewModel(OnlineReceiptDialogViewModel instance) {
            OnlineReceiptDialogViewModel_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
            OnlineReceiptDialogViewModel_MembersInjector.injectOnlinereceiptRepository(instance, singletonCImpl.onlinereceiptRepository());
            OnlineReceiptDialogViewModel_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
            OnlineReceiptDialogViewModel_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            return instance;
        }

        /**
         * Four fields for the no-argument constructor of case 18. The ordering, productview and
         * packingunit repositories are shared DoubleCheck objects, while the location repository
         * comes from a fresh locationRepository() call.
         */
        private OrderingOverviewViewModel injectOrderingOverviewViewModel(OrderingOverviewViewModel instance) {
            OrderingOverviewViewModel_MembersInjector.injectOrderingRepository(instance, singletonCImpl.providesOrderingRepositoryProvider.get());
            OrderingOverviewViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            OrderingOverviewViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            OrderingOverviewViewModel_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
            return instance;
        }

        /**
         * Makes sixteen calls. The first eight go through ProductGridViewModel_MembersInjector,
         * and then the same eight dependencies go again through
         * ProductGridTabViewModel_MembersInjector. The DoubleCheck providers return the same
         * object both times. priceRepository() and wicashPreferencesRepository() are called twice
         * and hand over whatever each call to the module returns.
         */
        private ProductGridTabViewModel injectProductGridTabViewModel(ProductGridTabViewModel instance) {
            ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
            ProductGridViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, singletonCImpl.providesProductBaseunitRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            ProductGridTabViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            ProductGridTabViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            ProductGridTabViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
            ProductGridTabViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
            ProductGridTabViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
            ProductGridTabViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
            ProductGridTabViewModel_MembersInjector.injectProductBaseunitRepository(instance, singletonCImpl.providesProductBaseunitRepositoryProvider.get());
            ProductGridTabViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            return instance;
        }

        /**
         * Case 22 uses a no-argument constructor, so the discount repository arrives only here. It
         * is a shared DoubleCheck object and the only dependency this view model receives.
         */
        private ProductInfoDialogViewModel injectProductInfoDialogViewModel(ProductInfoDialogViewModel instance) {
            ProductInfoDialogViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
            return instance;
        }

        /**
         * Runs the eight base-class calls and then one more productview call through the subclass
         * injector. Both productview calls return the same DoubleCheck instance.
         */
        private SearchProductGridFragmentViewModel injectSearchProductGridFragmentViewModel(SearchProductGridFragmentViewModel instance) {
            ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
            ProductGridViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, singletonCImpl.providesProductBaseunitRepositoryProvider.get());
            ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            SearchProductGridFragmentViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            return instance;
        }

        /**
         * Twelve field calls after case 31's three-argument constructor.
         * cashdeskCountingProtocolRepository() is called twice, once for
         * injectCashdeskCountingProtocolRepository and once for injectCcpRepository. Each call
         * goes back to AppModule, so the two fields hold separate results of the module method.
         */
        private ShiftChangeViewModelV2 injectShiftChangeViewModelV2(ShiftChangeViewModelV2 instance) {
            ShiftChangeViewModelV2_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
            ShiftChangeViewModelV2_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
            ShiftChangeViewModelV2_MembersInjector.injectPersonRepository(instance, singletonCImpl.personMobileRepository());
            ShiftChangeViewModelV2_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
            ShiftChangeViewModelV2_MembersInjector.injectCashdeskCountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
            ShiftChangeViewModelV2_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
            ShiftChangeViewModelV2_MembersInjector.injectWorkflowRepository(instance, singletonCImpl.providesWorkflowRepositoryProvider.get());
            ShiftChangeViewModelV2_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            ShiftChangeViewModelV2_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
            ShiftChangeViewModelV2_MembersInjector.injectCcpRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
            ShiftChangeViewModelV2_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
            ShiftChangeViewModelV2_MembersInjector.injectSafebagprotocolRepository(instance, singletonCImpl.safebagprotocolRepository());
            return instance;
        }

        /**
         * Nine fields, following the same pattern as the V2 injector but without the
         * location-stock, second counting-protocol and principal fields. The transfer and workflow
         * repositories are shared DoubleCheck objects; the other seven come from fresh calls.
         */
        private ShiftChangeViewModel injectShiftChangeViewModel(ShiftChangeViewModel instance) {
            ShiftChangeViewModel_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
            ShiftChangeViewModel_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
            ShiftChangeViewModel_MembersInjector.injectPersonRepository(instance, singletonCImpl.personMobileRepository());
            ShiftChangeViewModel_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
            ShiftChangeViewModel_MembersInjector.injectCashdeskCountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
            ShiftChangeViewModel_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
            ShiftChangeViewModel_MembersInjector.injectWorkflowRepository(instance, singletonCImpl.providesWorkflowRepositoryProvider.get());
            ShiftChangeViewModel_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            ShiftChangeViewModel_MembersInjector.injectSafebagprotocolRepository(instance, singletonCImpl.safebagprotocolRepository());
            return instance;
        }

        /**
         * Twelve fields after case 33's Application-only constructor. They include the data
         * manager and the wicloud API service factory, both cached app-wide, so the start-up view
         * model talks to the same service objects as every screen.
         */
        private StartUpActivityViewModel injectStartUpActivityViewModel(StartUpActivityViewModel instance) {
            StartUpActivityViewModel_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
            StartUpActivityViewModel_MembersInjector.injectWicloudApiServiceFactory(instance, singletonCImpl.providesWicloudApiServiceFactoryProvider.get());
            StartUpActivityViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            StartUpActivityViewModel_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
            StartUpActivityViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
            StartUpActivityViewModel_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
            StartUpActivityViewModel_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
            StartUpActivityViewModel_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
            StartUpActivityViewModel_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
            StartUpActivityViewModel_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
            StartUpActivityViewModel_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
            StartUpActivityViewModel_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
            return instance;
        }

    /**
     * Only the eight base-class fields. Unlike ProductGridTabViewModel, this view model gets no
     * second round of calls through a subclass injector.
     */
    private TabbedProductGridFragmentViewModel injectTabbedProductGridFragmentViewModel(
        TabbedProductGridFragmentViewModel instance) {
      ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
      ProductGridViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, singletonCImpl.providesProductBaseunitRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * One Provider class serves all 36 view models. The id fixed at construction selects a case in
     * get(), and the stored component references let that case reach singleton bindings and this
     * component's injectX helpers.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The case number in get(). Values 0 to 35 are valid; any other id throws.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Nothing is cached here. Each call runs the constructor again and, where an injectX helper
       * exists, performs field injection before returning, so the caller always receives a fully
       * filled view model. An id outside 0 to 35 reaches the default branch and throws
       * AssertionError carrying the id.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel
          // Built through AddDiscountDialogViewModel_Factory.newInstance with the data manager,
          // discount repository and basket repository in that order. All three are DoubleCheck
          // objects shared across the app.
          return (T) AddDiscountDialogViewModel_Factory.newInstance(singletonCImpl.providesDataManagerProvider.get(), singletonCImpl.providesDiscountRepositoryProvider.get(), singletonCImpl.providesBasketRepositoryProvider.get());

          case 1: // com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel
          // Direct constructor call. The view model's only dependency is a settings DAO from a
          // fresh settingsDao() call.
          return (T) new AddVoucherCodeDialogViewModel(singletonCImpl.settingsDao());

          case 2: // com.tormetra.android.pos.viewmodel.BasketViewModel
          // The constructor takes 22 positional arguments, which must stay in the order of
          // BasketViewModel's parameter list; afterwards injectBasketViewModel adds five fields.
          // Unscoped arguments such as selfpickerRepository(), numberFormat() and
          // productorderRepository() are called once per new view model. Two BasketViewModels may
          // therefore receive different objects for those while sharing every DoubleCheck one.
          return (T) viewModelCImpl.injectBasketViewModel(BasketViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesOfferRepositoryProvider.get(), singletonCImpl.providesBasketRepositoryProvider.get(), singletonCImpl.providesProductviewRepositoryProvider.get(), singletonCImpl.providesPackingunitRepositoryProvider.get(), singletonCImpl.providesPaymentRepositoryProvider.get(), singletonCImpl.selfpickerRepository(), singletonCImpl.numberFormat(), singletonCImpl.providesConfigRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get(), singletonCImpl.principalRepository(), singletonCImpl.productorderRepository(), singletonCImpl.cashbookRepository(), singletonCImpl.preorderRepository(), singletonCImpl.locationStockRepository(), singletonCImpl.boothRepository(), singletonCImpl.settingsDao(), singletonCImpl.loyaltyCardRepositoryProvider.get(), singletonCImpl.couponRepositoryProvider.get(), singletonCImpl.providesVocherValidatorProvider.get(), singletonCImpl.providesDataManagerProvider.get()));

          case 3: // com.tormetra.android.pos.view.fragments.CashcountingViewModel
          // Four constructor arguments. The wallet-code validator comes from
          // viewModelCImpl.walletCodeValidator(), so each CashcountingViewModel gets a new
          // validator.
          return (T) new CashcountingViewModel(singletonCImpl.cashdeskCountingProtocolRepository(), singletonCImpl.settingsDao(), singletonCImpl.safebagprotocolRepository(), viewModelCImpl.walletCodeValidator());

          case 4: // com.tormetra.android.pos.viewmodel.CashpointActivityViewModel
          // The constructor gets the Application and the preferences repository. The remaining
          // fifteen dependencies arrive afterwards through injectCashpointActivityViewModel.
          return (T) viewModelCImpl.injectCashpointActivityViewModel(CashpointActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.wicashPreferencesRepository()));

          case 5: // com.tormetra.android.pos.viewmodel.CounterFragmentViewModel
          // No dependencies; the view model is constructed bare and nothing is injected
          // afterwards.
          return (T) new CounterFragmentViewModel();

          case 6: // com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel
          // Six constructor arguments. The session controller is the app-wide DoubleCheck
          // instance; the other five come from unscoped methods called just for this view model.
          return (T) new CreatePreorderDialogFragmentViewModel(singletonCImpl.locationRepository(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.preorderRepository(),singletonCImpl.providesWibaseMultiSessionControllerProvider.get(),singletonCImpl.boothRepository(),singletonCImpl.settingsDao());

          case 7: // com.tormetra.android.pos.viewmodel.GoodsissueListViewModel
          // Only the goods-issue repository, which is cached app-wide under id 74.
          return (T) new GoodsissueListViewModel(singletonCImpl.providesGoodsisueRepositoryProvider.get());

          case 8: // com.tormetra.android.pos.viewmodel.GoodsissueViewModel
          // Five constructor arguments, all from DoubleCheck providers, so every
          // GoodsissueViewModel shares the same five repositories.
          return (T) new GoodsissueViewModel(singletonCImpl.providesGoodsisueRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.providesDiscountRepositoryProvider.get(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.providesConfigRepositoryProvider.get());

          case 9: // com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel
          // Application-only constructor. The eight grid repositories are then set by
          // injectHierachicalProductGridFragmentViewModel.
          return (T) viewModelCImpl.injectHierachicalProductGridFragmentViewModel(HierachicalProductGridFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 10: // com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel
          // No-argument constructor, followed by field injection of the preferences and booth
          // repositories.
          return (T) viewModelCImpl.injectLocationOrderActivityViewModel(LocationOrderActivityViewModel_Factory.newInstance());

          case 11: // com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel
          // Uses the same two cached repositories as case 12, so the loyalty-card screen and the
          // scan dialog work on one LoyaltyCardRepository and one CouponRepository.
          return (T) new LoyaltyCardActivityViewModel(singletonCImpl.loyaltyCardRepositoryProvider.get(),singletonCImpl.couponRepositoryProvider.get());

          case 12: // com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel
          // Shares its loyalty and coupon repositories with case 11 through the same DoubleCheck
          // providers.
          return (T) new LoyaltyCardScanDialogViewModel(singletonCImpl.loyaltyCardRepositoryProvider.get(),singletonCImpl.couponRepositoryProvider.get());

          case 13: // com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel
          // No-argument constructor. The seven dependencies are injected as fields afterwards.
          return (T) viewModelCImpl.injectNewLocationOrderFragmentViewModel(NewLocationOrderFragmentViewModel_Factory.newInstance());

          case 14: // com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel
          // Constructed with no dependencies and given none afterwards.
          return (T) new NewLocationOrderViewmodel();

          case 15: // com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel
          // The Application, weigh repository and selfpicker repository go to the constructor, and
          // the preferences repository is then set as a field.
          return (T) viewModelCImpl.injectNewSelfpickerDialogViewModel(NewSelfpickerDialogViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesWeighRepositoryProvider.get(), singletonCImpl.selfpickerRepository()));

          case 16: // com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel
          // Application-only constructor; injectOnlineReceiptDialogViewModel then adds four
          // fields.
          return (T) viewModelCImpl.injectOnlineReceiptDialogViewModel(OnlineReceiptDialogViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 17: // com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel
          // Four constructor arguments. All except the Application come from unscoped methods
          // called once for this instance.
          return (T) new OnlineReceiptSettingDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.receiptPrintRepository(),singletonCImpl.productorderRepository());

          case 18: // com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel
          // No-argument constructor plus four injected fields.
          return (T) viewModelCImpl.injectOrderingOverviewViewModel(OrderingOverviewViewModel_Factory.newInstance());

          case 19: // com.tormetra.android.pos.preorder.PreorderOverviewViewModel
          // Twelve constructor arguments, in the order fixed by PreorderOverviewViewModel's
          // parameters. This is one of the view models that receives the shared data manager (id
          // 70).
          return (T) new PreorderOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.preorderRepository(),singletonCImpl.locationStockRepository(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.providesProductBaseunitRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.productorderRepository(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.cashdeskRepository(),singletonCImpl.priceRepository(),singletonCImpl.receiptPrintRepository(),singletonCImpl.providesDataManagerProvider.get());

          case 20: // com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel
          // Ten arguments. The preorder helper (id 95) and the weigh repository (id 66) are cached
          // app-wide, while priceRepository(), preorderRepository() and locationStockRepository()
          // run once for this instance.
          return (T) new PreorderScaleDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.providesWeighRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.priceRepository(),singletonCImpl.preorderRepository(),singletonCImpl.locationStockRepository(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.providesPreorderHelperProvider.get(),singletonCImpl.providesProductBaseunitRepositoryProvider.get());

          case 21: // com.tormetra.android.pos.viewmodel.ProductGridTabViewModel
          // Application-only constructor, then the sixteen field calls in
          // injectProductGridTabViewModel.
          return (T) viewModelCImpl.injectProductGridTabViewModel(ProductGridTabViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 22: // com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel
          // No-argument constructor; only the discount repository is injected.
          return (T) viewModelCImpl.injectProductInfoDialogViewModel(ProductInfoDialogViewModel_Factory.newInstance());

          case 23: // com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel
          // A productorder repository from a fresh call plus the cached licence repository.
          return (T) new ProductorderHistoryActivityViewModel(singletonCImpl.productorderRepository(),singletonCImpl.providesLicenceRepositoryProvider.get());

          case 24: // com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel
          // Five arguments. The weigh and productview repositories are the shared DoubleCheck
          // objects, and the price and selfpicker repositories come from fresh calls.
          return (T) new ProductorderScaleDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.providesWeighRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.priceRepository(),singletonCImpl.selfpickerRepository());

          case 25: // com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel
          // Gets the cached wicloud API service factory (id 2) and a preferences repository.
          return (T) new RegisterDeviceDialogViewModel(singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 26: // com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel
          // Application-only constructor, then nine field calls.
          return (T) viewModelCImpl.injectSearchProductGridFragmentViewModel(SearchProductGridFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 27: // com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel
          // Shares the cached basket and productview repositories with every other holder of those
          // providers.
          return (T) new SelectBasketItemForVoucherDialogViewModel(singletonCImpl.providesBasketRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get());

          case 28: // com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel
          // Receives only the cached payment repository (id 92).
          return (T) new SelectPaymentDialogViewModel(singletonCImpl.providesPaymentRepositoryProvider.get());

          case 29: // com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel
          // The Application, the cached productview and packingunit repositories, and a price
          // repository from priceRepository().
          return (T) new SelectProductForMultiproductVoucherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.priceRepository());

          case 30: // com.tormetra.android.pos.SetupDeviceViewmodel
          // Five arguments, among them the cached Remote (id 96). No other view model here
          // receives the Remote.
          return (T) new SetupDeviceViewmodel(singletonCImpl.providesLicenceRepositoryProvider.get(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.principalRepository(),singletonCImpl.cashdeskRepository(),singletonCImpl.providesRemoteProvider.get());

          case 31: // com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2
          // The constructor takes the Application, the preferences repository and the data
          // manager. Twelve more fields are then set by injectShiftChangeViewModelV2.
          return (T) viewModelCImpl.injectShiftChangeViewModelV2(ShiftChangeViewModelV2_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesDataManagerProvider.get()));

          case 32: // com.tormetra.android.pos.viewmodel.ShiftChangeViewModel
          // The constructor takes the Application and the preferences repository. Nine more fields
          // follow in injectShiftChangeViewModel.
          return (T) viewModelCImpl.injectShiftChangeViewModel(ShiftChangeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.wicashPreferencesRepository()));

          case 33: // com.tormetra.android.pos.viewmodel.StartUpActivityViewModel
          // Application-only constructor, with twelve fields injected afterwards.
          return (T) viewModelCImpl.injectStartUpActivityViewModel(StartUpActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 34: // com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel
          // Application-only constructor, followed by the eight grid fields.
          return (T) viewModelCImpl.injectTabbedProductGridFragmentViewModel(TabbedProductGridFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 35: // com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel
          // Four arguments: the cached transfer, tourstop and licence repositories plus a
          // shiftChangeRepository() call. The tourstop repository was itself built from
          // providesTransferRepositoryProvider, so both hold the same TransferRepository object.
          return (T) new TransferTabhostViewmodel(singletonCImpl.providesTransferRepositoryProvider.get(),singletonCImpl.shiftChangeRepository(),singletonCImpl.providesTourstopRepositoryProvider.get(),singletonCImpl.providesLicenceRepositoryProvider.get());

          // Reached only if a SwitchingProvider is built with an id that is not listed above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for per-view-model components. ActivityCImpl creates one each time it builds an
  // internal factory factory or is asked for a view-model component builder, with the singleton
  // and retained parents already set.
  private static final class ViewModelCBuilder implements WiposApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here with NullPointerException rather than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected here with NullPointerException. A repeated call keeps only
      // the last value.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. A missing one throws IllegalStateException naming its class, and
      // SavedStateHandle is checked before ViewModelLifecycle. Each successful call yields a new
      // component with its own 36 providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // the concrete View component implementation
  private static final class ViewCImpl extends WiposApplication_HiltComponents.ViewC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, kept in the same way as in the other components.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * Only the three ancestor references are kept; the View argument is not stored. This component
     * adds no bindings of its own.
     */
    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

  }

  // Builder handed out by ActivityCImpl.viewComponentBuilder with its ancestors preset. The caller
  // supplies only the View.
  private static final class ViewCBuilder implements WiposApplication_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws NullPointerException here rather than at build(). The cast leaves the
      // value unchanged.
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called; otherwise returns a new ViewCImpl
      // under the same activity.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

  }

  // Root component. It stores the eleven module instances that the factory calls need and keeps
  // 104 cached bindings in Provider fields, using switch ids 0 to 103. Everything else is exposed
  // as unscoped methods that call their module factory on every use. All child components reach
  // the graph through a reference to this object.
  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {

    /**
     * Passed as the first argument to every AppModule_*Factory call, both in unscoped methods and
     * in SwitchingProvider cases.
     */
    private final AppModule appModule;

    private final WicloudApiModule wicloudApiModule;

    private final FiscalClientModule fiscalClientModule;

    private final CouponClientModule couponClientModule;

    private final LoyaltyCardClientModule loyaltyCardClientModule;

    private final FiskalyApiModule fiskalyApiModule;

    private final FiskalyATApiModule fiskalyATApiModule;

    private final AuthClientModule authClientModule;

    private final OnlineReceiptApiModule onlineReceiptApiModule;

    private final CommonModule commonModule;

    /**
     * Source of the application Context and Application. They are handed to the SQL helper, the
     * preferences repository, both Apollo clients, the normalized cache and many view models.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Given to every SwitchingProvider, so its cases can read this instance's provider fields and
     * call its unscoped methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Id 5, the shared WiSQLiteOpenHelper. Almost every DAO, cached or not, is built over this
     * single helper, so all of them work against one database helper object.
     */
    Provider<WiSQLiteOpenHelper> providesSqlHelperProvider;

    Provider<HashDao> providesHashDaoProvider;

    /**
     * Id 2. Its first get() resolves the licence repository and both wicloud service
     * implementations, which in turn pull in ids 3 to 21.
     */
    Provider<WicloudApiServiceFactory> providesWicloudApiServiceFactoryProvider;

    /**
     * Id 39, the Retrofit for the FiskalyATApiModule services (ids 38, 44 and 45). It is distinct
     * from the online-receipt Retrofit (id 52) and the FiskalyApiModule Retrofit (id 99).
     */
    Provider<Retrofit> providesRetrofitProvider;

    /**
     * Id 10, the base OkHttpClient carrying the wicloud sign interceptor. The V1 wicloud client
     * (id 9) is built on top of it.
     */
    Provider<OkHttpClient> providesHttpClientProvider;

    /**
     * Id 18, the URL interceptor for the V2 device-auth API, built from the licence repository.
     */
    Provider<UrlInterceptor> providesWicloudUrlInterceptorV2Provider;

    /**
     * Id 11. A single logging interceptor object is shared by the V1 wicloud, FiskalyAT,
     * online-receipt and FiskalyApiModule HTTP clients.
     */
    Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    Provider<WicloudApiServiceV1Impl> providesWicloudApiV1ImplProvider;

    /**
     * Id 9, the HTTP client that both Apollo clients (ids 8 and 13) are built on.
     */
    Provider<OkHttpClient> providesWicloudHttpClientV1Provider;

    Provider<BoothconfigDao> providesBoothConfigDaoProvider;

    Provider<BoothconfigRepository> providesConfigRepositoryProvider;

    /**
     * Id 12. Two FiscalApi bindings exist: this V1 one over the Apollo fiscal client, and the V2
     * one (id 19) over WicloudClientV2.
     */
    Provider<FiscalApi> providesFiscalApolloApiControllerV1Provider;

    Provider<FiscalApi> providesFiscalApolloApiControllerV2Provider;

    Provider<CouponApi> providesCouponApiProvider;

    Provider<LoyaltyCardApi> providesLoyaltyCardApiControllerV2Provider;

    Provider<GoodsissueDao> providesGoodsissueDaoProvider;

    Provider<DfkaTransactionDAO> providesDfkaTransactionDAOProvider;

    Provider<WicloudApiServiceV2Impl> providesWicloudApiV2ImplProvider;

    Provider<DfkaTaxonomieV2DAO> providesDfkaTaxonomieV2DAOProvider;

    Provider<DfkaSummaryDAO> providesDfkaSummeryDAOProvider;

    /**
     * Id 69, one session controller per graph, built on the shared SQL helper. Every screen and
     * view model that receives it holds the same object.
     */
    Provider<WibaseMultiSessionController> providesWibaseMultiSessionControllerProvider;

    Provider<PaymentservicetransactionDao> providesPaymentservicetransactionDaoProvider;

    Provider<PaymentServiceProviderDao> providesPaymentServiceProviderDaoProvider;

    Provider<PaymentServiceProviderRepository> providesPaymentServiceProviderRepositoryProvider;

    Provider<PaymentServiceProviderFactory> providesPaymentServiceProviderFactoryProvider;

    Provider<ShiftChangeV2Dao> providesShiftChangeV2DaoProvider;

    Provider<WorktimeDAO> providesWorktimeDAOProvider;

    Provider<OfferDao> providesOfferDaoProvider;

    Provider<OfferRepository> providesOfferRepositoryProvider;

    Provider<ProductviewgroupDao> providesProductviewgroupDaoProvider;

    Provider<PackingunitDao> providesPackingunitDaoProvider;

    Provider<UnitDao> providesUnitDaoProvider;

    Provider<ProductviewDao> providesProductviewDaoProvider;

    Provider<BoothDao> providesBoothDaoProvider;

    /**
     * Id 22. The DAO is built by its own factory and then receives the preferences repository
     * through injectCashdesknumberstateDao.
     */
    Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

    Provider<VoucherValidator> providesVocherValidatorProvider;

    Provider<PriceDao> providesPriceDaoProvider;

    Provider<DiscountDao> providesDiscountDaoProvider;

    Provider<TseUsageDao> providesTseUsageDaoProvider;

    Provider<LicenceDao> providesLicenceDaoProvider;

    Provider<PaymenttypeDao> providesPaymenttypeDaoProvider;

    Provider<PaymenttypeconfigDao> providesPaymenttypeconfigDaoProvider;

    Provider<PaymentHelper> providesPaymentHelperProvider;

    Provider<DiscountRepository> providesDiscountRepositoryProvider;

    Provider<ProductviewgroupitemDao> providesProductviewgroupitemDaoProvider;

    Provider<ProductviewRepository> providesProductviewRepositoryProvider;

    /**
     * Id 48, wrapped in SingleCheck like the other five worker factories, which caches the factory
     * without locking.
     */
    Provider<LoyaltyWorker_AssistedFactory> loyaltyWorker_AssistedFactoryProvider;

    Provider<WicloudClientV2> providesWicloudClientProvider;

    Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    Provider<CouponWorker_AssistedFactory> couponWorker_AssistedFactoryProvider;

    Provider<Remote> providesRemoteProvider;

    Provider<FiskalyATRepository> providesFiskalyATRepositoryProvider;

    Provider<CouponRepository> couponRepositoryProvider;

    /**
     * Id 43, the FiskalyATApiModule bearer auth. The same object is given to the AT HTTP client
     * (id 41) and the AT controller (id 37).
     */
    Provider<HttpBearerAuth> providesHttpBearerAuthProvider;

    Provider<Gson> providesGsonProvider;

    /**
     * Id 13, the Apollo client for the V1 fiscal API, built on the V1 HTTP client.
     */
    Provider<ApolloClient> providesApolloFiscalClientProvider;

    /**
     * Id 102, the FiskalyApiModule bearer auth, shared by that module's HTTP client (id 100) and
     * controller (id 97). It is kept apart from the AT one held in providesHttpBearerAuthProvider.
     */
    Provider<HttpBearerAuth> providesHttpBearerAuthProvider2;

    /**
     * Id 8, the Apollo client for V1 device auth.
     */
    Provider<ApolloClient> providesApolloAuthClientV1Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV1Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV2Provider;

    Provider<BasketRepository> providesBasketRepositoryProvider;

    Provider<TseUsageRepository> providesTseUsageRepositoryProvider;

    Provider<VoucherBasketHelper> providesVoucherBasketHelperProvider;

    Provider<PreorderHelper> providesPreorderHelperProvider;

    Provider<WorktimeRepository> providesWorktimeRepositoryProvider;

    Provider<WorktimeHelper> providesWorktimeHelperProvider;

    Provider<WorktimeViewHelper> providesWorktimeViewHelperProvider;

    /**
     * Id 41, the HTTP client for the FiskalyATApiModule Retrofit.
     */
    Provider<OkHttpClient> providesHttpClientProvider2;

    Provider<ZbonHelper> providesZbonHelperProvider;

    Provider<LicenceRepository> providesLicenceRepositoryProvider;

    Provider<PaymentRepository> providesPaymentRepositoryProvider;

    Provider<WorkflowlogDao> providesWorkflowlogDaoProvider;

    Provider<WorkflowRepository> providesWorkflowRepositoryProvider;

    /**
     * Id 70, built from the Context, the wicloud service factory and the AT controller, and shared
     * by many view models and activities.
     */
    Provider<DataManager> providesDataManagerProvider;

    Provider<ProductBaseunitRepository> providesProductBaseunitRepositoryProvider;

    Provider<PackingunitRepository> providesPackingunitRepositoryProvider;

    Provider<WeighRepository> providesWeighRepositoryProvider;

    Provider<SqlNormalizedCacheFactory> providesSqlNormilazedCacheFactoryProvider;

    /**
     * Id 53, the HTTP client for the online-receipt Retrofit.
     */
    Provider<OkHttpClient> providesHttpClientProvider3;

    Provider<TransferRepository> providesTransferRepositoryProvider;

    Provider<FiskalyApiController> providesFiskalyApicontrollerProvider;

    Provider<FiskalyApiControllerAT> providesFiskalyApiControllerATProvider;

    /**
     * Id 100, the HTTP client for the FiskalyApiModule Retrofit.
     */
    Provider<OkHttpClient> providesHttpClientProvider4;

    Provider<UrlInterceptor> providesFiskalyUrlInterceptorProvider;

    /**
     * Written fully qualified because two DataExportsApi types are in use. This one is the
     * FiskalyApiModule service (id 103); the imported one further down is the AT service (id 45).
     */
    Provider<com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi> providesDataExportsServiceProvider;

    Provider<TransactionsApi> providesTransactionApiServiceProvider;

    Provider<GoodsissueRepository> providesGoodsisueRepositoryProvider;

    Provider<OrderingDao> providesOrderingDaoProvider;

    Provider<OrderitemgoodDao> providesOrderitemgoodDaoProvider;

    Provider<OrderitemstatusDao> providesOrderitemstatusDaoProvider;

    Provider<OrderingRepository> providesOrderingRepositoryProvider;

    Provider<ReceiptsApi> providesReceipsApiServiceProvider;

    Provider<AuthenticationApi> prodivdesAuthApiServiceProvider;

    Provider<DataExportsApi> prodivdesDataExportsServiceProvider;

    Provider<UrlInterceptor> providesFiskalyATUrlInterceptorProvider;

    Provider<FiskalyATWorker_AssistedFactory> fiskalyATWorker_AssistedFactoryProvider;

    Provider<TourstopRepository> providesTourstopRepositoryProvider;

    Provider<DataByLawWorker_AssistedFactory> dataByLawWorker_AssistedFactoryProvider;

    Provider<UrlInterceptor> providesOnlineReceiptBaseUrlInterceptorProvider;

    /**
     * Id 99, the FiskalyApiModule Retrofit used by ids 98 and 103.
     */
    Provider<Retrofit> providesRetrofitProvider2;

    /**
     * Id 52, the online-receipt Retrofit used by the API service (id 51).
     */
    Provider<Retrofit> providesOnlinereceiptRetrofitClientProvider;

    Provider<OnlineReceiptAPI> providesApiServiceProvider;

    Provider<PostOnlineReceiptWorker_AssistedFactory> postOnlineReceiptWorker_AssistedFactoryProvider;

    Provider<PostUnsendOnlineReceiptsWorker_AssistedFactory> postUnsendOnlineReceiptsWorker_AssistedFactoryProvider;

    /**
     * Stores every module before any initialize method runs. SwitchingProvider cases read these
     * module fields, so they must be set before the first get(), and the constructor guarantees
     * that by assigning them first.
     */
    SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
        AuthClientModule authClientModuleParam, CommonModule commonModuleParam,
        CouponClientModule couponClientModuleParam, FiscalClientModule fiscalClientModuleParam,
        FiskalyATApiModule fiskalyATApiModuleParam, FiskalyApiModule fiskalyApiModuleParam,
        LoyaltyCardClientModule loyaltyCardClientModuleParam,
        OnlineReceiptApiModule onlineReceiptApiModuleParam,
        WicloudApiModule wicloudApiModuleParam) {
      this.appModule = appModuleParam;
      this.wicloudApiModule = wicloudApiModuleParam;
      this.fiscalClientModule = fiscalClientModuleParam;
      this.couponClientModule = couponClientModuleParam;
      this.loyaltyCardClientModule = loyaltyCardClientModuleParam;
      this.fiskalyApiModule = fiskalyApiModuleParam;
      this.fiskalyATApiModule = fiskalyATApiModuleParam;
      this.authClientModule = authClientModuleParam;
      this.onlineReceiptApiModule = onlineReceiptApiModuleParam;
      this.commonModule = commonModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // The five initialize methods only create provider wrappers, and nothing is built until a
      // get() call. All five must have run before the component is used, because a provider reads
      // fields set by other methods. For example, the productview repository (id 57, assigned in
      // initialize3) reads the booth DAO, packingunit, offer and booth-config providers that
      // initialize2 assigns.
      initialize(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize2(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize3(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize4(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize5(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
    }

        /**
         * Unscoped, so each call asks CommonModule for a new key helper and sign interceptor. Only
         * case 10 calls it, and that case is DoubleCheck-cached, so the base HTTP client is built
         * with the interceptor from a single call.
         */
        WicloudSignInterceptor signInterceptorWicloudSignInterceptor() {
            return CommonModule_ProvidesWicloudSignInterceptorFactory.providesWicloudSignInterceptor(commonModule, CommonModule_ProvidesWicloudKeyHelperFactory.providesWicloudKeyHelper(commonModule));
        }

        /**
         * Unscoped and called from two places: id 7 (device auth V1) and id 9 (V1 HTTP client).
         * Those two each make their own call to the module method, and they share an interceptor
         * object only if the module returns one.
         */
        UrlInterceptor wicloudUrlInterceptorV1UrlInterceptor() {
            return WicloudApiModule_ProvidesWicloudUrlInterceptorV1Factory.providesWicloudUrlInterceptorV1(wicloudApiModule, providesLicenceRepositoryProvider.get());
        }

        /**
         * Called from almost every binding. It is not cached here, so each call goes to AppModule
         * with the application Context, and whether callers share one repository depends on that
         * module method.
         */
        WicashPreferencesRepository wicashPreferencesRepository() {
            return AppModule_ProvidesWicashPreferenceRepositoryFactory.providesWicashPreferenceRepository(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Unscoped. Each call asks AppModule for a productorder DAO over the shared SQL helper and
         * the cached number-state DAO (id 22). It is used by productorderRepository(),
         * onlinereceiptRepository() and cashbookRepository().
         */
        ProductorderDao productorderDao() {
            return AppModule_ProvidesProductorderDaoFactory.providesProductorderDao(appModule, providesSqlHelperProvider.get(), cashdesknumberstateDaoProvider.get());
        }

        /**
         * The most widely used DAO, yet not cached here. Each call asks AppModule again with the
         * shared WiSQLiteOpenHelper, so DAOs built this way read the same helper (id 5) even when
         * the DAO objects themselves differ.
         */
        SettingsDao settingsDao() {
            return AppModule_ProvidesSettingsDaoFactory.providesSettingsDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Like the other simple DAO methods, this calls the module again on every use with the
         * shared SQL helper. Its callers are productorderRepository(), receiptPrintRepository()
         * and nothing cached.
         */
        RoundingmodeDao roundingmodeDao() {
            return AppModule_ProvidesRoundingmodeDaoFactory.providesRoundingmodeDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Vat value DAO, used by productorderRepository(), vatRepository(),
         * receiptPrintRepository() and zbonPrintRepository(), each with its own call.
         */
        VatvalueDao vatvalueDao() {
            return AppModule_ProvidesVatvalueDaoFactory.providesVatvalueDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Country DAO, used by productorderRepository() and vatRepository().
         */
        CountryDao countryDao() {
            return AppModule_ProvidesCountryDaoFactory.providesCountryDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Cashbook DAO, called by the productorder, cashdesk, cashbook, zbon, counting-protocol
         * and cancellation repositories; each time the call goes back to AppModule.
         */
        CashbookDao cashbookDao() {
            return AppModule_ProvidesCashbookDaoFactory.providesCashbookDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Cashdesk DAO. Seven repository methods call it, and each call produces a new request to
         * AppModule.
         */
        CashdeskDao cashdeskDao() {
            return AppModule_ProvidesCashdeskDaoFactory.providesCashdeskDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * TSE transaction DAO, used by the productorder, cashtransit and cancellation repositories
         * and injected directly into CashpointActivityViewModel.
         */
        TSETransactionDataDao tSETransactionDataDao() {
            return AppModule_ProvidesTSETransactionDataDaoFactory.providesTSETransactionDataDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * The price DAO (id 35) is cached. The repository itself and its preferences repository
         * come from fresh calls each time.
         */
        PriceRepository priceRepository() {
            return AppModule_ProvidesPriceRepositoryFactory.providesPriceRepository(appModule, providesPriceDaoProvider.get(), wicashPreferencesRepository());
        }

        /**
         * Base Retrofit configured with the shared Gson (id 40). It is not cached, so ids 39, 52
         * and 99 each start from their own call here and then attach their own HTTP client.
         */
        Retrofit retrofit() {
            return OnlineReceiptApiModule_ProvidesRetrofitFactory.providesRetrofit(onlineReceiptApiModule, providesGsonProvider.get());
        }

        /**
         * SCU transaction DAO over the shared SQL helper; its only caller is
         * sCUTransactionDataRepository().
         */
        SCUTransactionDataDao sCUTransactionDataDao() {
            return AppModule_ProvidesSCUTransactionDataDaoFactory.providesSCUTransactionDataDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Called once by the AT repository (id 36) when that is first built, and again by
         * FiscalisationATPreferenceFragment on each injection.
         */
        SCUTransactionDataRepository sCUTransactionDataRepository() {
            return AppModule_ProvidesSCUTransactionDataRepositoryFactory.providesSCUTransactionDataRepository(appModule, sCUTransactionDataDao());
        }

        /**
         * The widest binding in the graph, with 21 dependencies after the module. It is unscoped,
         * so every caller, including view models, fragments, workers and CouponRepository or
         * LoyaltyCardRepository, triggers a fresh chain through productorderDao(),
         * priceRepository() and the other unscoped methods. The DoubleCheck providers among the
         * arguments still return their shared objects.
         */
        ProductorderRepository productorderRepository() {
            return AppModule_ProvidesProductorderRepositoryFactory.providesProductorderRepository(appModule, productorderDao(), wicashPreferencesRepository(), settingsDao(), providesPackingunitRepositoryProvider.get(), roundingmodeDao(), providesDiscountDaoProvider.get(), AppModule_ProvidesPosCalcuatorFactory.providesPosCalcuator(appModule), vatvalueDao(), countryDao(), cashbookDao(), cashdeskDao(), cashdesknumberstateDaoProvider.get(), providesBoothDaoProvider.get(), providesPaymentHelperProvider.get(), tSETransactionDataDao(), providesLicenceRepositoryProvider.get(), AppModule_ProvidesProductorderHelperFactory.providesProductorderHelper(appModule), providesOfferRepositoryProvider.get(), priceRepository(), providesPaymenttypeDaoProvider.get(), providesFiskalyATRepositoryProvider.get());
        }

        /**
         * Vat repository built from preferences, the vat value and country DAOs, and the cached
         * booth DAO. Its callers include CouponRepository, StartUpActivityViewModel and several
         * settings and cashpoint screens.
         */
        VatRepository vatRepository() {
            return AppModule_ProvidesVatRepositoryFactory.providesVatRepository(appModule, wicashPreferencesRepository(), vatvalueDao(), countryDao(), providesBoothDaoProvider.get());
        }

        /**
         * Online-receipt DAO over the SQL helper; only onlinereceiptRepository() uses it.
         */
        OnlinereceiptDAO onlinereceiptDAO() {
            return AppModule_ProvidesOnlinereceiptDAOFactory.providesOnlinereceiptDAO(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Unscoped, but called only from id 53, so the cached online-receipt HTTP client keeps the
         * TokenWrapper from its first build for the life of the graph.
         */
        TokenWrapper tokenWrapper() {
            return OnlineReceiptApiModule_ProvidesBearerTokenFactory.providesBearerToken(onlineReceiptApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Wraps the cached online-receipt API service (id 51). It is unscoped, so the repository
         * and the two online-receipt workers each get the result of their own call.
         */
        OnlineReceiptAPIController onlineReceiptAPIController() {
            return AppModule_ProvidesOnlineReceiptAPIControllerFactory.providesOnlineReceiptAPIController(appModule, providesApiServiceProvider.get());
        }

        /**
         * Seven dependencies. Two are DAOs from fresh calls, three are cached providers, and
         * cashdesknumberstateRepository() wraps the cached number-state DAO.
         */
        CashdeskRepository cashdeskRepository() {
            return AppModule_ProvidesCashdeskRepositoryFactory.providesCashdeskRepository(appModule, cashdeskDao(), cashbookDao(), providesWicloudApiServiceFactoryProvider.get(), wicashPreferencesRepository(), providesLicenceRepositoryProvider.get(), providesTseUsageRepositoryProvider.get(), cashdesknumberstateRepository());
        }

        /**
         * Five dependencies, including onlineReceiptAPIController() and cashdeskRepository(), so
         * one call here also runs those chains.
         */
        OnlinereceiptRepository onlinereceiptRepository() {
            return AppModule_ProvidesOnlinereceiptRepositoryFactory.providesOnlinereceiptRepository(appModule, onlinereceiptDAO(), productorderDao(), onlineReceiptAPIController(), cashdeskRepository(), AppModule_ProvidesOnlineReceiptAPIHelperFactory.providesOnlineReceiptAPIHelper(appModule));
        }

        /**
         * Receipt layout DAO, used by receiptPrintRepository() and by the weigh repository (id
         * 66).
         */
        ReceiptLayoutDao receiptLayoutDao() {
            return AppModule_ProvidesReceiptLayoutDaoFactory.providesReceiptLayoutDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Location DAO, used by receiptPrintRepository() and locationRepository().
         */
        LocationDao locationDao() {
            return AppModule_ProvidesLocationDaoFactory.providesLocationDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Product DAO, used only by receiptPrintRepository().
         */
        ProductDao productDao() {
            return AppModule_ProvidesProductDaoFactory.providesProductDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Transfer DAO, used by the productview repository (id 57), the daily-closing,
         * location-stock and transfer (id 71) repositories.
         */
        TransferDao transferDao() {
            return AppModule_ProvidesTransferDaoFactory.providesTransferDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Product baseunit DAO, used by ids 57 and 61 and by locationStockRepository().
         */
        ProductBaseunitDao productBaseunitDao() {
            return AppModule_ProvidesProductBaseunitDaoFactory.providesProductBaseunitDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Principal DAO, used by the principal, cashbook and zbon repositories.
         */
        PrincipalDao principalDao() {
            return AppModule_ProvidesPrincipalDaoFactory.providesPrincipalDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * A principal DAO from a fresh call plus the cached booth DAO.
         */
        PrincipalRepository principalRepository() {
            return AppModule_ProvidesPrincipalRepositoryFactory.providesPrincipalRepository(appModule, principalDao(), providesBoothDaoProvider.get());
        }

        /**
         * Person DAO, used by personMobileRepository(), the weigh repository (id 66) and the
         * basket repository (id 67).
         */
        PersonDao personDao() {
            return AppModule_ProvidesPersonDaoFactory.providesPersonDao(appModule, providesSqlHelperProvider.get());
        }

        /**
         * Sixteen dependencies. The weigh, payment-service-provider and productview repositories
         * are cached, so the first call here may also build the basket repository (id 67) through
         * the weigh repository.
         */
        ReceiptPrintRepository receiptPrintRepository() {
            return AppModule_ProvidesReceiptPrintRepositoryFactory.providesReceiptPrintRepository(appModule, settingsDao(), receiptLayoutDao(), providesBoothDaoProvider.get(), wicashPreferencesRepository(), cashdeskDao(), locationDao(), vatvalueDao(), providesPackingunitRepositoryProvider.get(), providesDiscountDaoProvider.get(), providesPaymenttypeDaoProvider.get(), productDao(), providesProductviewRepositoryProvider.get(), roundingmodeDao(), providesPaymentServiceProviderRepositoryProvider.get(), providesWeighRepositoryProvider.get(), providesLicenceRepositoryProvider.get());
        }

        /**
         * Keys are fully qualified worker class names as strings, and HiltWorkerFactory looks them
         * up by the worker class name WorkManager asks for, so a key must equal that name exactly.
         * The six values are SingleCheck providers: each assisted factory is created once and
         * reused, while the worker itself is new on every create() call.
         */
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(6).put("com.tormetra.android.pos.coupon.CouponWorker", ((Provider) couponWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.law.server.DataByLawWorker", ((Provider) dataByLawWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.law.server.FiskalyATWorker", ((Provider) fiskalyATWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.loyalty.LoyaltyWorker", ((Provider) loyaltyWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker", ((Provider) postOnlineReceiptWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker", ((Provider) postUnsendOnlineReceiptsWorker_AssistedFactoryProvider)).build();
        }

        /**
         * Builds a new HiltWorkerFactory over a new map on each call. The only caller is
         * injectWiposApplication2, so the Application holds the result of that one call.
         */
        HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

    /**
     * A person DAO from a fresh call, the cached session controller and a settings DAO. Used by
     * activities, fragments and both shift-change view models.
     */
    PersonMobileRepository personMobileRepository() {
      return AppModule_ProvidesPersonMobileRepositoryFactory.providesPersonMobileRepository(appModule, personDao(), providesWibaseMultiSessionControllerProvider.get(), settingsDao());
    }

    /**
     * News DAO; only newsRepository() calls it.
     */
    NewsDao newsDao() {
      return AppModule_ProvidesNewsDaoFactory.providesNewsDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * News repository over a fresh news DAO. Each navigation-drawer activity and several fragments
     * call this during injection.
     */
    NewsRepository newsRepository() {
      return AppModule_ProvidesNewsRepositoryFactory.providesNewsRepository(appModule, newsDao());
    }

    /**
     * Change-price-event DAO, used only by changePriceEventRepository().
     */
    ChangePriceEventDao changePriceEventDao() {
      return AppModule_ProvidesChangePriceEventDaoFactory.providesChangePriceEventDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Same shape as the news repository: one fresh DAO per call.
     */
    ChangePriceEventRepository changePriceEventRepository() {
      return AppModule_ProvidesChangePriceEventRepositoryFactory.providesChangePriceEventRepository(appModule, changePriceEventDao());
    }

    /**
     * The AppModule factory and method names keep their own spelling. This is the only caller, and
     * the transfer repository (id 71) uses it.
     */
    TransfertypeTransferconfirmationtypeDao transfertypeTransferconfirmationtypeDao(
        ) {
      return AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory.providesTransferypteTransferconfirmationtypeDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Daily-closing DAO, used only by dailyClosingRepository().
     */
    DailyClosingDao dailyClosingDao() {
      return AppModule_ProvidesDailyClosingDaoFactory.providesDailyClosingDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Cashtransit DAO, used by the daily-closing and cashtransit repositories and injected
     * directly into WiposPreferencesFragment.
     */
    CashtransitDao cashtransitDao() {
      return AppModule_ProvicesCashtransitDaoFactory.provicesCashtransitDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Eight dependencies, five of them fresh DAOs and one a cashbook helper from a fresh AppModule
     * call. It sits inside dailyClosingRepository(), so several other bindings build it
     * indirectly.
     */
    CashbookRepository cashbookRepository() {
      return AppModule_ProvidesCashbookRepositoryFactory.providesCashbookRepository(appModule, cashbookDao(), wicashPreferencesRepository(), AppModule_ProvidesCashbookHelperFactory.providesCashbookHelper(appModule), cashdesknumberstateDaoProvider.get(), cashdeskDao(), productorderDao(), principalDao(), settingsDao());
    }

    /**
     * Six dependencies, including a full cashbookRepository() call. locationStockRepository() and
     * the transfer repository (id 71) both call this.
     */
    DailyClosingRepository dailyClosingRepository() {
      return AppModule_ProvidesDailyClosingRepositoryFactory.providesDailyClosingRepository(appModule, dailyClosingDao(), transferDao(), settingsDao(), cashtransitDao(), cashbookRepository(), providesWorkflowlogDaoProvider.get());
    }

    /**
     * Transfer helper over the cached packingunit repository. It is called per use by the
     * transfer, location-stock and several transfer-related screens.
     */
    TransferHelper transferHelper() {
      return AppModule_ProvidesTransferHelperFactory.providesTransferHelper(appModule, providesPackingunitRepositoryProvider.get());
    }

    /**
     * Tourstop DAO, used by the transfer (id 71) and tourstop (id 80) repositories.
     */
    TourstopDao tourstopDao() {
      return AppModule_ProvidesTourstopDaoFactory.providesTourstopDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Location repository over a fresh location DAO.
     */
    LocationRepository locationRepository() {
      return AppModule_ProvidesLocationRepositoryFactory.providesLocationRepository(appModule, locationDao());
    }

    /**
     * Location-stock DAO; only locationStockRepository() calls it.
     */
    LocationStockDao locationStockDao() {
      return AppModule_ProvidesLocationStockDaoFactory.providesLocationStockDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Shift-change DAO, used by locationStockRepository() and shiftChangeRepository().
     */
    ShiftChangeDao shiftChangeDao() {
      return AppModule_ProvidesShiftChangeDaoFactory.providesShiftChangeDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Seven dependencies, including dailyClosingRepository(), which in turn calls
     * cashbookRepository(). A single call here therefore walks three levels of unscoped
     * repositories before returning.
     */
    LocationStockRepository locationStockRepository() {
      return AppModule_ProvidesLocationStockRepositoryFactory.providesLocationStockRepository(appModule, locationStockDao(), providesPackingunitRepositoryProvider.get(), productBaseunitDao(), transferDao(), shiftChangeDao(), transferHelper(), dailyClosingRepository());
    }

    /**
     * Shift DAO, used only by boothRepository().
     */
    ShiftDao shiftDao() {
      return AppModule_ProvidesShiftDaoFactory.providesShiftDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Opening-hours DAO, used only by boothRepository().
     */
    OpeningHoursDao openingHoursDao() {
      return AppModule_ProvidesOpeningHoursDaoFactory.providesOpeningHoursDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * The cached booth DAO plus fresh shift and opening-hours DAOs and a preferences repository.
     */
    BoothRepository boothRepository() {
      return AppModule_ProvidesBoothRepositoryFactory.providesBoothRepository(appModule, providesBoothDaoProvider.get(), shiftDao(), openingHoursDao(), wicashPreferencesRepository());
    }

    /**
     * The inventory DAO is created inline for this call and is not available anywhere else in the
     * graph.
     */
    InventoryRepository inventoryRepository() {
      return AppModule_ProvidesInventoryRepositoryFactory.providesInventoryRepository(appModule, AppModule_ProvidesInventoryDaoFactory.providesInventoryDao(appModule, providesSqlHelperProvider.get()));
    }

    /**
     * Customer DAO, used by the customer, zbon and selfpicker repositories.
     */
    CustomerDao customerDao() {
      return AppModule_ProvidesCustomerDaoFactory.providesCustomerDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Customer repository over a fresh customer DAO.
     */
    CustomerRepository customerRepository() {
      return AppModule_ProvidesCustomerRepositoryFactory.providesCustomerRepository(appModule, customerDao());
    }

    /**
     * Fifteen dependencies, among them the three cached Dfka DAOs (ids 76 to 78) and the cached
     * weigh and payment-service-provider repositories.
     */
    ZbonPrintRepository zbonPrintRepository() {
      return AppModule_ProvidesZbonPrintRepositoryFactory.providesZbonPrintRepository(appModule, wicashPreferencesRepository(), cashdeskDao(), cashbookDao(), cashdesknumberstateDaoProvider.get(), providesPaymenttypeDaoProvider.get(), principalDao(), customerDao(), providesTseUsageDaoProvider.get(), providesBoothDaoProvider.get(), vatvalueDao(), providesDfkaTaxonomieV2DAOProvider.get(), providesDfkaTransactionDAOProvider.get(), providesDfkaSummeryDAOProvider.get(), providesWeighRepositoryProvider.get(), providesPaymentServiceProviderRepositoryProvider.get());
    }

    /**
     * Counting-protocol DAO; only the counting-protocol repository uses it.
     */
    CashdeskCountingProtocolDao cashdeskCountingProtocolDao() {
      return AppModule_ProvidesCashdeskCountingProtocolDaoFactory.providesCashdeskCountingProtocolDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Cashconfig DAO, used only by the counting-protocol repository.
     */
    CashconfigDao cashconfigDao() {
      return AppModule_ProvidesCashconfigDaoFactory.providesCashconfigDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Safebag DAO, used by the counting-protocol and safebag repositories.
     */
    SafebagprotocolDao safebagprotocolDao() {
      return AppModule_ProvidesSafebagDaoFactory.providesSafebagDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Nine dependencies, including the cached hash DAO (id 73) and the cached number-state DAO (id
     * 22). The rest are fresh calls.
     */
    CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository() {
      return AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory.providesCashdeskCountingProtocolRepository(appModule, cashdeskCountingProtocolDao(), cashdeskDao(), cashdesknumberstateDaoProvider.get(), settingsDao(), cashbookDao(), wicashPreferencesRepository(), cashconfigDao(), providesHashDaoProvider.get(), safebagprotocolDao());
    }

    /**
     * Combines the cached V2 shift-change DAO (id 81) with a fresh shiftChangeDao() and a fresh
     * settings DAO.
     */
    ShiftChangeRepository shiftChangeRepository() {
      return AppModule_ProvidesShiftChangeRepositoryFactory.providesShiftChangeRepository(appModule, providesShiftChangeV2DaoProvider.get(), shiftChangeDao(), settingsDao());
    }

    /**
     * Cashtransit repository over a fresh cashtransit DAO, preferences repository and TSE
     * transaction DAO.
     */
    CashtransitRepository cashtransitRepository() {
      return AppModule_ProvidesCashtransitRepositoryFactory.providesCashtransitRepository(appModule, cashtransitDao(), wicashPreferencesRepository(), tSETransactionDataDao());
    }

    /**
     * Safebag repository over a fresh safebag DAO.
     */
    SafebagprotocolRepository safebagprotocolRepository() {
      return AppModule_ProvidesSafebagRepositoryFactory.providesSafebagRepository(appModule, safebagprotocolDao());
    }

    /**
     * Public-key DAO, used only by signatureRepository().
     */
    PublickeyDao publickeyDao() {
      return AppModule_ProvidesPublickeyDaoFactory.providesPublickeyDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Wraps the cached number-state DAO (id 22), so every repository from this method reads the
     * DAO that already received its preferences through injectCashdesknumberstateDao.
     */
    CashdesknumberstateRepository cashdesknumberstateRepository() {
      return AppModule_ProvidesCashdesknumberstateRepositoryFactory.providesCashdesknumberstateRepository(appModule, cashdesknumberstateDaoProvider.get());
    }

    /**
     * Signature DAO, used only by signatureRepository().
     */
    SignatureDao signatureDao() {
      return AppModule_ProvidesSignatureDaoFactory.providesSignatureDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Signature repository over fresh signature and public-key DAOs. POSLoginActivity is its
     * caller.
     */
    SignatureRepository signatureRepository() {
      return AppModule_ProvidesSignatureRepositoryFactory.providesSignatureRepository(appModule, signatureDao(), publickeyDao());
    }

    /**
     * Built straight from the SQL helper, with no DAO in between.
     */
    SigningKeysRepository signingKeysRepository() {
      return AppModule_ProvidesSigningKeysRepositoryFactory.providesSigningKeysRepository(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Ten dependencies, including a full productorderRepository() call, so each use rebuilds that
     * whole chain through AppModule.
     */
    ProductordercancellationRepository productordercancellationRepository() {
      return AppModule_ProvidesProductordercancellationRepositoryFactory.providesProductordercancellationRepository(appModule, productordercancellationDao(), productorderDao(), wicashPreferencesRepository(), cashdeskDao(), tSETransactionDataDao(), productorderRepository(), providesLicenceRepositoryProvider.get(), cashbookDao(), providesPaymenttypeDaoProvider.get(), providesFiskalyATRepositoryProvider.get());
    }

    /**
     * Cancellation DAO over the SQL helper.
     */
    ProductordercancellationDao productordercancellationDao() {
      return AppModule_ProvidesProductordercancellationDaoFactory.providesProductordercancellationDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Selfpicker DAO, used only by selfpickerRepository().
     */
    SelfpickerDao selfpickerDao() {
      return AppModule_ProvidesSelfpickerDaoFactory.providesSelfpickerDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Selfpicker pack DAO, used only by selfpickerRepository().
     */
    SelfpickerpackDao selfpickerpackDao() {
      return AppModule_ProvidesSelfpickerPackDaoFactory.providesSelfpickerPackDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Four dependencies: selfpicker and pack DAOs, a customer DAO and preferences, all from fresh
     * calls.
     */
    SelfpickerRepository selfpickerRepository() {
      return AppModule_ProvidesSelfpickerRepositoryFactory.providesSelfpickerRepository(appModule, selfpickerDao(), wicashPreferencesRepository(), customerDao(), selfpickerpackDao());
    }

    /**
     * Sync-conf DAO, used only by syncConfRepository().
     */
    SyncConfDao syncConfDao() {
      return AppModule_ProvidesSyncConfDaoFactory.providesSyncConfDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Sync-conf repository. AppInfoFragment is its caller.
     */
    SyncConfRepository syncConfRepository() {
      return AppModule_ProvidesSyncConfRepositoryFactory.providesSyncConfRepository(appModule, syncConfDao());
    }

    /**
     * The AppModule preorder method returns the concrete PreorderDaoImpl type rather than an
     * interface.
     */
    PreorderDaoImpl preorderDaoImpl() {
      return AppModule_ProvidesPreorderDaoFactory.providesPreorderDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Preorder repository over a fresh preorder DAO and preferences repository. Used by several
     * preorder view models, fragments and the sync service.
     */
    PreorderRepository preorderRepository() {
      return AppModule_ProvidesPreorderRepositoryFactory.providesPreorderRepository(appModule, preorderDaoImpl(), wicashPreferencesRepository());
    }

    /**
     * Cancellation-reason DAO, used only by cancellationreasonRepository().
     */
    CancellationreasonDao cancellationreasonDao() {
      return AppModule_ProvidesCancellationreasonDaoFactory.providesCancellationreasonDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Cancellation-reason repository. CancellationReasonDialog is its caller.
     */
    CancellationreasonRepository cancellationreasonRepository() {
      return AppModule_ProvidesCancellationreasonRepositoryFactory.providesCancellationreasonRepository(appModule, cancellationreasonDao());
    }

    /**
     * Currency NumberFormat from AppModule and the application Context. Unscoped, and only
     * BasketViewModel (case 2) asks for it, each instance receiving the result of its own call.
     */
    NumberFormat numberFormat() {
      return AppModule_ProvidesCurrenyFormatterFactory.providesCurrenyFormatter(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines the cached FiskalyApiModule controller (id 97) with the wicloud service factory (id
     * 2). Only TSEService injection calls it, once per injection.
     */
    TSEFactory tSEFactory() {
      return FiskalyApiModule_ProvidesTseFactoryFactory.providesTseFactory(fiskalyApiModule, providesFiskalyApicontrollerProvider.get(), providesWicloudApiServiceFactoryProvider.get());
    }

    // Binds each provider field to its SwitchingProvider case id; scoped ones are wrapped in DoubleCheck.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam, final CommonModule commonModuleParam,
        final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // DoubleCheck builds its value under a lock on the first get() and returns the same object
      // afterwards, so even concurrent first callers receive one WiSQLiteOpenHelper. Assignment
      // order in these methods does not decide build order, because get() only runs later.
      this.providesSqlHelperProvider = DoubleCheck.provider(new SwitchingProvider<WiSQLiteOpenHelper>(singletonCImpl, 5));
      this.providesLicenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LicenceDao>(singletonCImpl, 4));
      this.providesLicenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LicenceRepository>(singletonCImpl, 3));
      this.providesHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.providesLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 11));
      this.providesWicloudHttpClientV1Provider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.providesApolloAuthClientV1Provider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 8));
      this.providesDeviceAuthApiControllerV1Provider = DoubleCheck.provider(new SwitchingProvider<DeviceAuthApi>(singletonCImpl, 7));
      this.providesApolloFiscalClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 13));
      this.providesFiscalApolloApiControllerV1Provider = DoubleCheck.provider(new SwitchingProvider<FiscalApi>(singletonCImpl, 12));
      this.providesWicloudApiV1ImplProvider = DoubleCheck.provider(new SwitchingProvider<WicloudApiServiceV1Impl>(singletonCImpl, 6));
      this.providesSqlNormilazedCacheFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SqlNormalizedCacheFactory>(singletonCImpl, 17));
      this.providesWicloudClientProvider = DoubleCheck.provider(new SwitchingProvider<WicloudClientV2>(singletonCImpl, 16));
      this.providesWicloudUrlInterceptorV2Provider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 18));
      this.providesDeviceAuthApiControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<DeviceAuthApi>(singletonCImpl, 15));
      this.providesFiscalApolloApiControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<FiscalApi>(singletonCImpl, 19));
      this.providesLoyaltyCardApiControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardApi>(singletonCImpl, 20));
      this.providesCouponApiProvider = DoubleCheck.provider(new SwitchingProvider<CouponApi>(singletonCImpl, 21));
      this.providesWicloudApiV2ImplProvider = DoubleCheck.provider(new SwitchingProvider<WicloudApiServiceV2Impl>(singletonCImpl, 14));
      // On first get(), this resolves ids 3, 6 and 14 through their own DoubleCheck wrappers, so
      // each of those is also built at most once per graph.
      this.providesWicloudApiServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WicloudApiServiceFactory>(singletonCImpl, 2));
      // The number-state DAO (id 22) is cached, so its injected preferences repository is set only
      // once. The productorder, cashbook, cashdesk and counting-protocol paths all see this same
      // DAO.
      this.cashdesknumberstateDaoProvider = DoubleCheck.provider(new SwitchingProvider<CashdesknumberstateDao>(singletonCImpl, 22));
      this.providesPackingunitDaoProvider = DoubleCheck.provider(new SwitchingProvider<PackingunitDao>(singletonCImpl, 24));
      this.providesBoothConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<BoothconfigDao>(singletonCImpl, 26));
      this.providesPaymenttypeconfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymenttypeconfigDao>(singletonCImpl, 27));
      this.providesPaymenttypeDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymenttypeDao>(singletonCImpl, 28));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam, final CommonModule commonModuleParam,
        final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // Continues with DAOs and repositories for booth, packing units, discounts, offers and
      // prices, then the FiskalyATApiModule stack, the coupon and loyalty repositories and three
      // worker factories.
      this.providesBoothDaoProvider = DoubleCheck.provider(new SwitchingProvider<BoothDao>(singletonCImpl, 29));
      this.providesConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BoothconfigRepository>(singletonCImpl, 25));
      this.providesUnitDaoProvider = DoubleCheck.provider(new SwitchingProvider<UnitDao>(singletonCImpl, 30));
      this.providesPackingunitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PackingunitRepository>(singletonCImpl, 23));
      this.providesDiscountDaoProvider = DoubleCheck.provider(new SwitchingProvider<DiscountDao>(singletonCImpl, 31));
      this.providesPaymentHelperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentHelper>(singletonCImpl, 32));
      this.providesOfferDaoProvider = DoubleCheck.provider(new SwitchingProvider<OfferDao>(singletonCImpl, 34));
      this.providesPriceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PriceDao>(singletonCImpl, 35));
      this.providesOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OfferRepository>(singletonCImpl, 33));
      // Gson (id 40) is cached but retrofit() is not, so each of the three Retrofit instances that
      // start from retrofit() shares this one Gson.
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 40));
      this.providesFiskalyATUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 42));
      this.providesHttpBearerAuthProvider = DoubleCheck.provider(new SwitchingProvider<HttpBearerAuth>(singletonCImpl, 43));
      this.providesHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 41));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 39));
      this.prodivdesAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationApi>(singletonCImpl, 38));
      this.providesReceipsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptsApi>(singletonCImpl, 44));
      this.prodivdesDataExportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<DataExportsApi>(singletonCImpl, 45));
      // The AT controller (id 37) gathers the auth, receipts and data-export services built on the
      // AT Retrofit (id 39). It also receives the same bearer auth and URL interceptor that the AT
      // HTTP client (id 41) uses.
      this.providesFiskalyApiControllerATProvider = DoubleCheck.provider(new SwitchingProvider<FiskalyApiControllerAT>(singletonCImpl, 37));
      this.providesFiskalyATRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FiskalyATRepository>(singletonCImpl, 36));
      // The coupon repository (id 1) is cached. CouponWorker's factory, the loyalty view models
      // and the history activity all read it through this field.
      this.couponRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CouponRepository>(singletonCImpl, 1));
      // The worker factories use SingleCheck instead of DoubleCheck. The factory object is cached
      // after the first get(), but without locking, so two threads racing on that first call may
      // each build one. The anonymous factories hold no state besides the captured component, so
      // either copy behaves the same.
      this.couponWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CouponWorker_AssistedFactory>(singletonCImpl, 0));
      this.dataByLawWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DataByLawWorker_AssistedFactory>(singletonCImpl, 46));
      this.fiskalyATWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FiskalyATWorker_AssistedFactory>(singletonCImpl, 47));
      // The loyalty repository (id 49) is assigned before its worker factory (id 48). Either order
      // works, because get() is deferred until after construction.
      this.loyaltyCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardRepository>(singletonCImpl, 49));
      this.loyaltyWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LoyaltyWorker_AssistedFactory>(singletonCImpl, 48));
    }

    private void initialize3(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam,
        final CommonModule commonModuleParam, final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // Covers the online-receipt HTTP stack, TSE usage, the productview and
      // payment-service-provider repositories, basket and weigh, the online-receipt worker
      // factories, the session controller, the data manager and the transfer repository.
      this.providesOnlineReceiptBaseUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 54));
      this.providesHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 53));
      this.providesOnlinereceiptRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 52));
      // The online-receipt API (id 51) sits on Retrofit 52, which uses HTTP client 53, which uses
      // URL interceptor 54. The first get() on this field builds all four.
      this.providesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnlineReceiptAPI>(singletonCImpl, 51));
      this.providesTseUsageDaoProvider = DoubleCheck.provider(new SwitchingProvider<TseUsageDao>(singletonCImpl, 56));
      this.providesTseUsageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TseUsageRepository>(singletonCImpl, 55));
      this.providesProductviewDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewDao>(singletonCImpl, 58));
      this.providesProductviewgroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewgroupDao>(singletonCImpl, 59));
      this.providesProductviewgroupitemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewgroupitemDao>(singletonCImpl, 60));
      this.providesProductBaseunitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductBaseunitRepository>(singletonCImpl, 61));
      this.providesProductviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewRepository>(singletonCImpl, 57));
      this.providesPaymentServiceProviderDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentServiceProviderDao>(singletonCImpl, 63));
      this.providesPaymentservicetransactionDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentservicetransactionDao>(singletonCImpl, 64));
      this.providesPaymentServiceProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentServiceProviderFactory>(singletonCImpl, 65));
      this.providesPaymentServiceProviderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentServiceProviderRepository>(singletonCImpl, 62));
      // Basket (id 67) is assigned before weigh (id 66), which reads it. The order does not affect
      // building, because both stay lazy until requested.
      this.providesBasketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasketRepository>(singletonCImpl, 67));
      this.providesWeighRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeighRepository>(singletonCImpl, 66));
      // Id 50 is assigned here together with the other online-receipt worker factory, id 68; both
      // are SingleCheck.
      this.postOnlineReceiptWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PostOnlineReceiptWorker_AssistedFactory>(singletonCImpl, 50));
      this.postUnsendOnlineReceiptsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PostUnsendOnlineReceiptsWorker_AssistedFactory>(singletonCImpl, 68));
      this.providesWibaseMultiSessionControllerProvider = DoubleCheck.provider(new SwitchingProvider<WibaseMultiSessionController>(singletonCImpl, 69));
      this.providesDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 70));
      this.providesWorkflowlogDaoProvider = DoubleCheck.provider(new SwitchingProvider<WorkflowlogDao>(singletonCImpl, 72));
      this.providesHashDaoProvider = DoubleCheck.provider(new SwitchingProvider<HashDao>(singletonCImpl, 73));
      // The transfer repository (id 71) uses the hash DAO (id 73) assigned just above. It also
      // calls dailyClosingRepository(), so its first build runs cashbookRepository() as well.
      this.providesTransferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransferRepository>(singletonCImpl, 71));
      this.providesGoodsissueDaoProvider = DoubleCheck.provider(new SwitchingProvider<GoodsissueDao>(singletonCImpl, 75));
    }

    private void initialize4(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam,
        final CommonModule commonModuleParam, final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // Covers goods issue, the Dfka DAOs, the Zbon helper, tourstop, the V2 shift-change DAO,
      // workflow, worktime, ordering, discount, payment, voucher, preorder helper, Remote, and the
      // first pieces of the FiskalyApiModule HTTP stack.
      this.providesGoodsisueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoodsissueRepository>(singletonCImpl, 74));
      this.providesDfkaTaxonomieV2DAOProvider = DoubleCheck.provider(new SwitchingProvider<DfkaTaxonomieV2DAO>(singletonCImpl, 76));
      this.providesDfkaTransactionDAOProvider = DoubleCheck.provider(new SwitchingProvider<DfkaTransactionDAO>(singletonCImpl, 77));
      this.providesDfkaSummeryDAOProvider = DoubleCheck.provider(new SwitchingProvider<DfkaSummaryDAO>(singletonCImpl, 78));
      this.providesZbonHelperProvider = DoubleCheck.provider(new SwitchingProvider<ZbonHelper>(singletonCImpl, 79));
      // Tourstop (id 80) reads providesTransferRepositoryProvider, which initialize3 assigns.
      this.providesTourstopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TourstopRepository>(singletonCImpl, 80));
      this.providesShiftChangeV2DaoProvider = DoubleCheck.provider(new SwitchingProvider<ShiftChangeV2Dao>(singletonCImpl, 81));
      this.providesWorkflowRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkflowRepository>(singletonCImpl, 82));
      this.providesWorktimeDAOProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeDAO>(singletonCImpl, 85));
      this.providesWorktimeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeRepository>(singletonCImpl, 84));
      this.providesWorktimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeHelper>(singletonCImpl, 86));
      // The worktime view helper (id 83) combines the worktime repository (id 84) and the worktime
      // helper (id 86).
      this.providesWorktimeViewHelperProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeViewHelper>(singletonCImpl, 83));
      this.providesOrderingDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderingDao>(singletonCImpl, 88));
      this.providesOrderitemgoodDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderitemgoodDao>(singletonCImpl, 89));
      this.providesOrderitemstatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderitemstatusDao>(singletonCImpl, 90));
      // The ordering repository (id 87) is built over three cached ordering DAOs, ids 88 to 90.
      this.providesOrderingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderingRepository>(singletonCImpl, 87));
      this.providesDiscountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscountRepository>(singletonCImpl, 91));
      this.providesPaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 92));
      this.providesVocherValidatorProvider = DoubleCheck.provider(new SwitchingProvider<VoucherValidator>(singletonCImpl, 93));
      this.providesVoucherBasketHelperProvider = DoubleCheck.provider(new SwitchingProvider<VoucherBasketHelper>(singletonCImpl, 94));
      this.providesPreorderHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreorderHelper>(singletonCImpl, 95));
      this.providesRemoteProvider = DoubleCheck.provider(new SwitchingProvider<Remote>(singletonCImpl, 96));
      this.providesFiskalyUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 101));
      this.providesHttpBearerAuthProvider2 = DoubleCheck.provider(new SwitchingProvider<HttpBearerAuth>(singletonCImpl, 102));
      // HTTP client 100 for the FiskalyApiModule Retrofit. It uses the shared logging interceptor
      // together with ids 101 and 102.
      this.providesHttpClientProvider4 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 100));
    }

    private void initialize5(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam,
        final CommonModule commonModuleParam, final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // Finishes the FiskalyApiModule stack: Retrofit (99), the transactions API (98), the
      // data-exports API (103), and the controller (97) that combines them with the bearer auth
      // and URL interceptor from initialize4.
      this.providesRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 99));
      this.providesTransactionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionsApi>(singletonCImpl, 98));
      this.providesDataExportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi>(singletonCImpl, 103));
      // Controller id 97 is the last provider assigned, and tSEFactory() reads it.
      this.providesFiskalyApicontrollerProvider = DoubleCheck.provider(new SwitchingProvider<FiskalyApiController>(singletonCImpl, 97));
    }

    /**
     * Entry point for the Application object; injectWiposApplication2 does the work.
     */
    @Override
    public void injectWiposApplication(WiposApplication wiposApplication) {
      injectWiposApplication2(wiposApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this set, so it is always returned empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new activity-retained component builder tied to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call starts a new service component builder tied to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Field injection for the DAO built in case 22. The preferences repository is set after the
     * constructor, so the DAO cannot use it while it is being constructed.
     */
    private CashdesknumberstateDao injectCashdesknumberstateDao(
        CashdesknumberstateDao instance) {
      CashdesknumberstateDao_MembersInjector.injectPreferencesRepository(instance, wicashPreferencesRepository());
      return instance;
    }

    /**
     * Sets two fields on the Application: a HiltWorkerFactory built from the six assisted worker
     * factories, and a preferences repository. The worker factory is new on this call, but the
     * assisted factories inside it are the SingleCheck objects.
     */
    private WiposApplication injectWiposApplication2(WiposApplication instance) {
      WiposApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      WiposApplication_MembersInjector.injectPreferencesRepository(instance, wicashPreferencesRepository());
      return instance;
    }

    /**
     * One class serves many bindings. The id picked when the provider is made decides which case
     * runs. The unchecked cast to T is only correct when the id matches the type of the field the
     * provider is stored in.
     */
    // Resolves a binding lazily by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case uses this to reach module instances, provider fields and unscoped methods of
       * the root component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Binding id, from 0 to 103. get() uses id / 100 to pick get0 or get1, and the case inside
       * that method picks the binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the object for provider ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Every case builds a new object. Caching, where wanted, comes from the DoubleCheck or
        // SingleCheck around this provider, never from here.
        switch (id) {
          case 0: // com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory 
          // Returns an assisted factory, not a worker. Each create() call builds a new
          // CouponWorker and reads couponRepositoryProvider at that moment, which yields the
          // shared DoubleCheck repository.
          return (T) new CouponWorker_AssistedFactory() {
            @Override
            public CouponWorker create(Context arg0, WorkerParameters arg1) {
              return new CouponWorker(arg0, arg1, singletonCImpl.couponRepositoryProvider.get());
            }
          };

          case 1: // com.tormetra.android.pos.repository.CouponRepository 
          // Direct constructor with five dependencies. The productorder and vat repositories and
          // the preferences repository are fresh calls made once, when this cached repository is
          // first built.
          return (T) new CouponRepository(singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.productorderRepository(), singletonCImpl.providesPackingunitRepositoryProvider.get(), singletonCImpl.vatRepository());

          case 2: // com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory 
          // Passes the licence repository and both service implementations to WicloudApiModule,
          // whose method decides how the service factory combines them.
          return (T) WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory.providesWicloudApiServiceFactory(singletonCImpl.wicloudApiModule, singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.providesWicloudApiV1ImplProvider.get(), singletonCImpl.providesWicloudApiV2ImplProvider.get());

          case 3: // com.tormetra.android.pos.repository.LicenceRepository 
          // Licence repository over the cached licence DAO (id 4). URL interceptors, the wicloud
          // factory, the PSP factory and many screens read it.
          return (T) AppModule_ProvidesLicenceRepositoryFactory.providesLicenceRepository(singletonCImpl.appModule, singletonCImpl.providesLicenceDaoProvider.get());

          case 4: // com.tormetra.android.pos.dao.LicenceDao 
          // Licence DAO on the shared SQL helper.
          return (T) AppModule_ProvidesLicenceDaoFactory.providesLicenceDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 5: // com.tormetra.android.sqlite.WiSQLiteOpenHelper 
          // The SQL helper needs only the application Context. It is the root of every DAO in this
          // switch.
          return (T) AppModule_ProvidesSqlHelperFactory.providesSqlHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl 
          // V1 wicloud service built from device auth V1 (id 7), the licence repository,
          // preferences and fiscal V1 (id 12).
          return (T) WicloudApiModule_ProvidesWicloudApiV1ImplFactory.providesWicloudApiV1Impl(singletonCImpl.wicloudApiModule, singletonCImpl.providesDeviceAuthApiControllerV1Provider.get(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesFiscalApolloApiControllerV1Provider.get());

          case 7: // com.tormetra.android.pos.wicloud.service.DeviceAuthApi 
          // Device auth V1 over the auth Apollo client (id 8), a key helper from a fresh
          // CommonModule call, a V1 URL interceptor from its own call, and the licence repository.
          return (T) AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory.providesDeviceAuthApiControllerV1(singletonCImpl.authClientModule, singletonCImpl.providesApolloAuthClientV1Provider.get(), CommonModule_ProvidesWicloudKeyHelperFactory.providesWicloudKeyHelper(singletonCImpl.commonModule), singletonCImpl.wicloudUrlInterceptorV1UrlInterceptor(), singletonCImpl.providesLicenceRepositoryProvider.get());

          case 8: // com.apollographql.apollo.ApolloClient 
          // Apollo auth client built with the V1 HTTP client (id 9), the same client the fiscal
          // Apollo client (id 13) uses.
          return (T) AuthClientModule_ProvidesApolloAuthClientV1Factory.providesApolloAuthClientV1(singletonCImpl.authClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesWicloudHttpClientV1Provider.get());

          case 9: // okhttp3.OkHttpClient 
          // V1 HTTP client derived from the base client (id 10). It adds the shared logging
          // interceptor and a V1 URL interceptor from its own call.
          return (T) WicloudApiModule_ProvidesWicloudHttpClientV1Factory.providesWicloudHttpClientV1(singletonCImpl.wicloudApiModule, singletonCImpl.providesHttpClientProvider.get(), singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.wicloudUrlInterceptorV1UrlInterceptor());

          case 10: // okhttp3.OkHttpClient 
          // Base client with the wicloud sign interceptor; the sign interceptor in turn uses a key
          // helper created for this call.
          return (T) CommonModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.commonModule, singletonCImpl.signInterceptorWicloudSignInterceptor());

          case 11: // okhttp3.logging.HttpLoggingInterceptor 
          // Provided by OnlineReceiptApiModule but shared by four HTTP clients: ids 9, 41, 53 and
          // 100.
          return (T) OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(singletonCImpl.onlineReceiptApiModule);

          case 12: // com.tormetra.android.pos.wicloud.service.FiscalApi 
          // Fiscal V1 over the fiscal Apollo client (id 13) and a preferences repository.
          return (T) FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory.providesFiscalApolloApiControllerV1(singletonCImpl.fiscalClientModule, singletonCImpl.providesApolloFiscalClientProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 13: // com.apollographql.apollo.ApolloClient 
          // The fiscal Apollo client reuses the V1 HTTP client (id 9), so auth and fiscal V1
          // traffic go through one OkHttpClient.
          return (T) FiscalClientModule_ProvidesApolloFiscalClientFactory.providesApolloFiscalClient(singletonCImpl.fiscalClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesWicloudHttpClientV1Provider.get());

          case 14: // com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl 
          // V2 wicloud service from six dependencies: device auth V2, licence, preferences, fiscal
          // V2, loyalty and coupon APIs.
          return (T) WicloudApiModule_ProvidesWicloudApiV2ImplFactory.providesWicloudApiV2Impl(singletonCImpl.wicloudApiModule, singletonCImpl.providesDeviceAuthApiControllerV2Provider.get(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesFiscalApolloApiControllerV2Provider.get(), singletonCImpl.providesLoyaltyCardApiControllerV2Provider.get(), singletonCImpl.providesCouponApiProvider.get());

          case 15: // com.tormetra.android.pos.wicloud.service.DeviceAuthApi 
          // Device auth V2 over WicloudClientV2 (id 16), a fresh key helper, the V2 URL
          // interceptor (id 18) and the licence repository.
          return (T) AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory.providesDeviceAuthApiControllerV2(singletonCImpl.authClientModule, singletonCImpl.providesWicloudClientProvider.get(), CommonModule_ProvidesWicloudKeyHelperFactory.providesWicloudKeyHelper(singletonCImpl.commonModule), singletonCImpl.providesWicloudUrlInterceptorV2Provider.get(), singletonCImpl.providesLicenceRepositoryProvider.get());

          case 16: // de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2 
          // WicloudClientV2 over the normalized cache factory (id 17). Ids 15, 19, 20 and 21 all
          // receive this one client.
          return (T) WicloudApiModule_ProvidesWicloudClientFactory.providesWicloudClient(singletonCImpl.wicloudApiModule, singletonCImpl.providesSqlNormilazedCacheFactoryProvider.get());

          case 17: // com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory 
          // Normalized cache factory, built from the application Context.
          return (T) WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory.providesSqlNormilazedCacheFactory(singletonCImpl.wicloudApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.tormetra.android.pos.util.UrlInterceptor 
          // V2 URL interceptor, built from the licence repository only.
          return (T) WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory.providesWicloudUrlInterceptorV2(singletonCImpl.wicloudApiModule, singletonCImpl.providesLicenceRepositoryProvider.get());

          case 19: // com.tormetra.android.pos.wicloud.service.FiscalApi 
          // Fiscal V2 over the shared WicloudClientV2 and a preferences repository.
          return (T) FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory.providesFiscalApolloApiControllerV2(singletonCImpl.fiscalClientModule, singletonCImpl.providesWicloudClientProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 20: // com.tormetra.android.pos.wicloud.service.LoyaltyCardApi 
          // Loyalty-card API over the shared WicloudClientV2.
          return (T) LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory.providesLoyaltyCardApiControllerV2(singletonCImpl.loyaltyCardClientModule, singletonCImpl.providesWicloudClientProvider.get());

          case 21: // com.tormetra.android.pos.wicloud.service.CouponApi 
          // Coupon API over the shared WicloudClientV2.
          return (T) CouponClientModule_ProvidesCouponApiFactory.providesCouponApi(singletonCImpl.couponClientModule, singletonCImpl.providesWicloudClientProvider.get());

          case 22: // com.tormetra.android.pos.dao.CashdesknumberstateDao 
          // Factory constructor with the SQL helper, then injectCashdesknumberstateDao sets the
          // preferences repository. Callers of id 22 therefore always receive the DAO after that
          // field is set.
          return (T) singletonCImpl.injectCashdesknumberstateDao(CashdesknumberstateDao_Factory.newInstance(singletonCImpl.providesSqlHelperProvider.get()));

          case 23: // com.tormetra.android.pos.repository.PackingunitRepository 
          // Packingunit repository over its DAO (id 24), a fresh settings DAO, the booth-config
          // repository (id 25) and the unit DAO (id 30).
          return (T) AppModule_ProvidesPackingunitRepositoryFactory.providesPackingunitRepository(singletonCImpl.appModule, singletonCImpl.providesPackingunitDaoProvider.get(), singletonCImpl.settingsDao(), singletonCImpl.providesConfigRepositoryProvider.get(), singletonCImpl.providesUnitDaoProvider.get());

          case 24: // com.tormetra.android.pos.dao.PackingunitDao 
          // Packingunit DAO on the shared SQL helper.
          return (T) AppModule_ProvidesPackingunitDaoFactory.providesPackingunitDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 25: // com.tormetra.android.pos.repository.BoothconfigRepository 
          // Booth-config repository from preferences and four cached DAOs: booth config,
          // payment-type config, payment type and booth.
          return (T) AppModule_ProvidesConfigRepositoryFactory.providesConfigRepository(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesBoothConfigDaoProvider.get(), singletonCImpl.providesPaymenttypeconfigDaoProvider.get(), singletonCImpl.providesPaymenttypeDaoProvider.get(), singletonCImpl.providesBoothDaoProvider.get());

          case 26: // com.tormetra.android.pos.dao.BoothconfigDao 
          // Booth-config DAO on the shared SQL helper.
          return (T) AppModule_ProvidesBoothConfigDaoFactory.providesBoothConfigDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 27: // com.tormetra.android.pos.dao.PaymenttypeconfigDao 
          return (T) AppModule_ProvidesPaymenttypeconfigDaoFactory.providesPaymenttypeconfigDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 28: // com.tormetra.android.pos.dao.PaymenttypeDao 
          return (T) AppModule_ProvidesPaymenttypeDaoFactory.providesPaymenttypeDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 29: // com.tormetra.android.pos.dao.BoothDao 
          // Booth DAO, read by the booth-config, productview, principal, vat, receipt-print, zbon,
          // weigh and transfer bindings.
          return (T) AppModule_ProvidesBoothDaoFactory.providesBoothDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 30: // com.tormetra.android.pos.dao.UnitDao 
          return (T) AppModule_ProvidesUnitDaoFactory.providesUnitDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 31: // com.tormetra.android.pos.dao.DiscountDao 
          return (T) AppModule_ProvidesDiscountDaoFactory.providesDiscountDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 32:
          // PaymentHelper built from the preferences repository only.
          return (T) AppModule_ProvidesPaymentHelperFactory.providesPaymentHelper(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository());

          case 33: // com.tormetra.android.pos.repository.OfferRepository 
          // Offer repository over the cached offer and price DAOs, an offer helper from a fresh
          // AppModule call, and preferences.
          return (T) AppModule_ProvidesOfferRepositoryFactory.providesOfferRepository(singletonCImpl.appModule, singletonCImpl.providesOfferDaoProvider.get(), singletonCImpl.providesPriceDaoProvider.get(), AppModule_ProvidesOfferHelperFactory.providesOfferHelper(singletonCImpl.appModule), singletonCImpl.wicashPreferencesRepository());

          case 34: // com.tormetra.android.pos.dao.OfferDao 
          return (T) AppModule_ProvidesOfferDaoFactory.providesOfferDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 35: // com.tormetra.android.pos.dao.PriceDao 
          return (T) AppModule_ProvidesPriceDaoFactory.providesPriceDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 36: // com.tormetra.android.pos.repository.FiskalyATRepository 
          // AT repository over the wicloud service factory, the AT controller (id 37), an SCU
          // transaction-data repository and preferences.
          return (T) AppModule_ProvidesFiskalyATRepositoryFactory.providesFiskalyATRepository(singletonCImpl.appModule, singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.providesFiskalyApiControllerATProvider.get(), singletonCImpl.sCUTransactionDataRepository(), singletonCImpl.wicashPreferencesRepository());

          case 37: // com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT 
          // Five AT pieces go into the controller. The bearer auth (id 43) and URL interceptor (id
          // 42) are the same objects the AT HTTP client holds.
          return (T) FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory.providesFiskalyApiControllerAT(singletonCImpl.fiskalyATApiModule, singletonCImpl.prodivdesAuthApiServiceProvider.get(), singletonCImpl.providesReceipsApiServiceProvider.get(), singletonCImpl.prodivdesDataExportsServiceProvider.get(), singletonCImpl.providesHttpBearerAuthProvider.get(), singletonCImpl.providesFiskalyATUrlInterceptorProvider.get());

          case 38: // com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi 
          // AT authentication service created from the AT Retrofit (id 39).
          return (T) FiskalyATApiModule_ProdivdesAuthApiServiceFactory.prodivdesAuthApiService(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesRetrofitProvider.get());

          case 39: // retrofit2.Retrofit 
          // AT Retrofit, starting from a fresh retrofit() call with the shared Gson and attaching
          // the AT HTTP client (id 41).
          return (T) FiskalyATApiModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.fiskalyATApiModule, singletonCImpl.retrofit(), singletonCImpl.providesHttpClientProvider2.get());

          case 40:
          // The only Gson in the graph; every retrofit() call uses it.
          return (T) OnlineReceiptApiModule_ProvidesGsonFactory.providesGson(singletonCImpl.onlineReceiptApiModule);

          case 41: // okhttp3.OkHttpClient 
          // AT HTTP client built with the shared logging interceptor, the AT URL interceptor (id
          // 42) and the AT bearer auth (id 43).
          return (T) FiskalyATApiModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.providesFiskalyATUrlInterceptorProvider.get(), singletonCImpl.providesHttpBearerAuthProvider.get());

          case 42: // com.tormetra.android.pos.util.UrlInterceptor 
          // AT URL interceptor; it takes no dependencies besides its module.
          return (T) FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory.providesFiskalyATUrlInterceptor(singletonCImpl.fiskalyATApiModule);

          case 43: // com.tormetra.android.pos.util.HttpBearerAuth 
          // AT bearer auth; it takes no dependencies besides its module.
          return (T) FiskalyATApiModule_ProvidesHttpBearerAuthFactory.providesHttpBearerAuth(singletonCImpl.fiskalyATApiModule);

          case 44: // com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi 
          // AT receipts service on the AT Retrofit.
          return (T) FiskalyATApiModule_ProvidesReceipsApiServiceFactory.providesReceipsApiService(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesRetrofitProvider.get());

          case 45: // com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi 
          // AT data-exports service on the AT Retrofit.
          return (T) FiskalyATApiModule_ProdivdesDataExportsServiceFactory.prodivdesDataExportsService(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesRetrofitProvider.get());

          case 46: // com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory 
          // DataByLawWorker takes only the Context and WorkerParameters; no repository is
          // injected.
          return (T) new DataByLawWorker_AssistedFactory() {
            @Override
            public DataByLawWorker create(Context arg0, WorkerParameters arg1) {
              return new DataByLawWorker(arg0, arg1);
            }
          };

          case 47: // com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory 
          // Each created FiskalyATWorker receives the cached AT repository (id 36).
          return (T) new FiskalyATWorker_AssistedFactory() {
            @Override
            public FiskalyATWorker create(Context arg0, WorkerParameters arg1) {
              return new FiskalyATWorker(arg0, arg1, singletonCImpl.providesFiskalyATRepositoryProvider.get());
            }
          };

          case 48: // com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory 
          // LoyaltyWorker receives the cached loyalty repository (id 49) on each create() call.
          return (T) new LoyaltyWorker_AssistedFactory() {
            @Override
            public LoyaltyWorker create(Context arg0, WorkerParameters arg1) {
              return new LoyaltyWorker(arg0, arg1, singletonCImpl.loyaltyCardRepositoryProvider.get());
            }
          };

          case 49: // com.tormetra.android.pos.repository.LoyaltyCardRepository 
          // Loyalty repository over the wicloud factory, preferences, and a
          // productorderRepository() call made once, when this binding is first cached.
          return (T) new LoyaltyCardRepository(singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.productorderRepository());

          case 50: // com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory 
          // PostOnlineReceiptWorker gets seven dependencies on each create(). The unscoped ones
          // (online-receipt, receipt-print and productorder repositories, API helper and API
          // controller) are rebuilt for every worker. The licence repository and base URL
          // interceptor are the cached objects.
          return (T) new PostOnlineReceiptWorker_AssistedFactory() {
            @Override
            public PostOnlineReceiptWorker create(Context arg0, WorkerParameters arg1) {
              return new PostOnlineReceiptWorker(arg0, arg1, singletonCImpl.onlinereceiptRepository(), singletonCImpl.receiptPrintRepository(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.productorderRepository(), AppModule_ProvidesOnlineReceiptAPIHelperFactory.providesOnlineReceiptAPIHelper(singletonCImpl.appModule), singletonCImpl.providesOnlineReceiptBaseUrlInterceptorProvider.get(), singletonCImpl.onlineReceiptAPIController());
            }
          };

          case 51:
          // Online-receipt API service created from the online-receipt Retrofit (id 52).
          return (T) OnlineReceiptApiModule_ProvidesApiServiceFactory.providesApiService(singletonCImpl.onlineReceiptApiModule, singletonCImpl.providesOnlinereceiptRetrofitClientProvider.get());

          case 52: // retrofit2.Retrofit 
          // Online-receipt Retrofit, starting from a fresh retrofit() call and attaching HTTP
          // client 53.
          return (T) OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory.providesOnlinereceiptRetrofitClient(singletonCImpl.onlineReceiptApiModule, singletonCImpl.retrofit(), singletonCImpl.providesHttpClientProvider3.get());

          case 53: // okhttp3.OkHttpClient 
          // Online-receipt HTTP client with the shared logging interceptor, the base URL
          // interceptor (id 54) and a TokenWrapper from tokenWrapper().
          return (T) OnlineReceiptApiModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.onlineReceiptApiModule, singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.providesOnlineReceiptBaseUrlInterceptorProvider.get(), singletonCImpl.tokenWrapper());

          case 54: // com.tormetra.android.pos.util.UrlInterceptor 
          // Online-receipt base URL interceptor, built from the licence repository. The same
          // object also goes to both online-receipt workers.
          return (T) OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory.providesOnlineReceiptBaseUrlInterceptor(singletonCImpl.onlineReceiptApiModule, singletonCImpl.providesLicenceRepositoryProvider.get());

          case 55:
          // TSE usage repository over its cached DAO (id 56). cashdeskRepository() and TSEService
          // both read it.
          return (T) AppModule_ProvidesTseUsageRepositoryFactory.providesTseUsageRepository(singletonCImpl.appModule, singletonCImpl.providesTseUsageDaoProvider.get());

          case 56: // com.tormetra.android.pos.dao.TseUsageDao 
          // TSE usage DAO on the shared SQL helper.
          return (T) AppModule_ProvidesTseUsageDaoFactory.providesTseUsageDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 57:
          // Productview repository with fourteen dependencies. It reads the packingunit, baseunit,
          // offer and booth-config repositories from the cache and makes fresh calls for the
          // transfer DAO, baseunit DAO, settings DAO and price repository.
          return (T) AppModule_ProvidesProductviewRepositoryFactory.providesProductviewRepository(singletonCImpl.appModule, singletonCImpl.providesProductviewDaoProvider.get(), singletonCImpl.providesBoothDaoProvider.get(), singletonCImpl.wicashPreferencesRepository(), AppModule_ProvidesProductviewHelperFactory.providesProductviewHelper(singletonCImpl.appModule), singletonCImpl.transferDao(), singletonCImpl.providesPackingunitRepositoryProvider.get(), singletonCImpl.productBaseunitDao(), singletonCImpl.settingsDao(), singletonCImpl.providesProductviewgroupDaoProvider.get(), singletonCImpl.providesProductviewgroupitemDaoProvider.get(), singletonCImpl.providesProductBaseunitRepositoryProvider.get(), singletonCImpl.providesOfferRepositoryProvider.get(), singletonCImpl.providesConfigRepositoryProvider.get(), singletonCImpl.priceRepository());

          case 58: // com.tormetra.android.pos.dao.ProductviewDao 
          return (T) AppModule_ProvidesProductviewDaoFactory.providesProductviewDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 59: // com.tormetra.android.pos.dao.ProductviewgroupDao 
          return (T) AppModule_ProvidesProductviewgroupDaoFactory.providesProductviewgroupDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 60: // com.tormetra.android.pos.dao.ProductviewgroupitemDao 
          return (T) AppModule_ProvidesProductviewgroupitemDaoFactory.providesProductviewgroupitemDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 61: // com.tormetra.android.pos.repository.ProductBaseunitRepository 
          // Product baseunit repository over a fresh baseunit DAO. Because the repository is
          // cached, that DAO is built once for it.
          return (T) AppModule_ProvidesProductBaseunitRepositoryFactory.providesProductBaseunitRepository(singletonCImpl.appModule, singletonCImpl.productBaseunitDao());

          case 62:
          // Payment-service-provider repository over two cached DAOs, preferences,
          // principalRepository() and the PSP factory (id 65).
          return (T) AppModule_ProvidesPaymentServiceProviderRepositoryFactory.providesPaymentServiceProviderRepository(singletonCImpl.appModule, singletonCImpl.providesPaymentServiceProviderDaoProvider.get(), singletonCImpl.providesPaymentservicetransactionDaoProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.principalRepository(), singletonCImpl.providesPaymentServiceProviderFactoryProvider.get());

          case 63: // com.tormetra.android.pos.dao.PaymentServiceProviderDao 
          return (T) AppModule_ProvidesPaymentServiceProviderDaoFactory.providesPaymentServiceProviderDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 64: // com.tormetra.android.pos.dao.PaymentservicetransactionDao 
          return (T) AppModule_ProvidesPaymentservicetransactionDaoFactory.providesPaymentservicetransactionDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 65: // com.tormetra.android.pos.payment.PaymentServiceProviderFactory 
          // PSP factory from the licence repository and preferences. CashpointActivity also
          // receives this factory directly.
          return (T) AppModule_ProvidesPaymentServiceProviderFactoryFactory.providesPaymentServiceProviderFactory(singletonCImpl.appModule, singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 66:
          // Weigh repository over preferences, the cached basket repository (id 67), and fresh
          // person, settings and receipt-layout DAOs plus the cached booth DAO.
          return (T) AppModule_ProvidesWeighRepositoryFactory.providesWeighRepository(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesBasketRepositoryProvider.get(), singletonCImpl.personDao(), singletonCImpl.providesBoothDaoProvider.get(), singletonCImpl.settingsDao(), singletonCImpl.receiptLayoutDao());

          case 67: // com.tormetra.android.pos.repository.BasketRepository 
          // Basket repository over a fresh person DAO. The weigh repository, several view models
          // and fragments share this cached object.
          return (T) AppModule_ProvidesBasketRepositoryFactory.providesBasketRepository(singletonCImpl.appModule, singletonCImpl.personDao());

          case 68: // com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory 
          // Same seven dependencies as id 50, supplied for PostUnsendOnlineReceiptsWorker.
          return (T) new PostUnsendOnlineReceiptsWorker_AssistedFactory() {
            @Override
            public PostUnsendOnlineReceiptsWorker create(Context arg0, WorkerParameters arg1) {
              return new PostUnsendOnlineReceiptsWorker(arg0, arg1, singletonCImpl.onlinereceiptRepository(), singletonCImpl.receiptPrintRepository(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.productorderRepository(), AppModule_ProvidesOnlineReceiptAPIHelperFactory.providesOnlineReceiptAPIHelper(singletonCImpl.appModule), singletonCImpl.providesOnlineReceiptBaseUrlInterceptorProvider.get(), singletonCImpl.onlineReceiptAPIController());
            }
          };

          case 69:
          // Session controller built on the shared SQL helper.
          return (T) AppModule_ProvidesWibaseMultiSessionControllerFactory.providesWibaseMultiSessionController(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 70:
          // DataManager from the Context, the wicloud factory and the AT controller. Requesting it
          // first can build the whole wicloud and AT stacks.
          return (T) AppModule_ProvidesDataManagerFactory.providesDataManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.providesFiskalyApiControllerATProvider.get());

          case 71: // com.tormetra.android.pos.repository.TransferRepository 
          // Transfer repository from seven dependencies, including fresh dailyClosingRepository()
          // and transferHelper() calls and the cached hash DAO.
          return (T) AppModule_ProvidesTransferRepositoryFactory.providesTransferRepository(singletonCImpl.appModule, singletonCImpl.transferDao(), singletonCImpl.transfertypeTransferconfirmationtypeDao(), singletonCImpl.dailyClosingRepository(), singletonCImpl.providesBoothDaoProvider.get(), singletonCImpl.transferHelper(), singletonCImpl.providesHashDaoProvider.get(), singletonCImpl.tourstopDao());

          case 72: // com.tormetra.android.pos.dao.WorkflowlogDao 
          // Workflow-log DAO, used by the workflow repository and dailyClosingRepository().
          return (T) AppModule_ProvidesWorkflowlogDaoFactory.providesWorkflowlogDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 73: // com.tormetra.android.pos.dao.HashDao 
          // Hash DAO, used by the transfer and workflow repositories and by the counting-protocol
          // repository.
          return (T) AppModule_ProvidesHashDaoFactory.providesHashDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 74:
          // Goods-issue repository over the cached goods-issue DAO (id 75).
          return (T) AppModule_ProvidesGoodsisueRepositoryFactory.providesGoodsisueRepository(singletonCImpl.appModule, singletonCImpl.providesGoodsissueDaoProvider.get());

          case 75: // com.tormetra.android.pos.dao.GoodsissueDao 
          return (T) AppModule_ProvidesGoodsissueDaoFactory.providesGoodsissueDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 76:
          return (T) AppModule_ProvidesDfkaTaxonomieV2DAOFactory.providesDfkaTaxonomieV2DAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 77:
          return (T) AppModule_ProvidesDfkaTransactionDAOFactory.providesDfkaTransactionDAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 78:
          return (T) AppModule_ProvidesDfkaSummeryDAOFactory.providesDfkaSummeryDAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 79:
          // Zbon helper from AppModule with no dependencies.
          return (T) AppModule_ProvidesZbonHelperFactory.providesZbonHelper(singletonCImpl.appModule);

          case 80:
          // Tourstop repository over a fresh tourstop DAO and the cached transfer repository.
          return (T) AppModule_ProvidesTourstopRepositoryFactory.providesTourstopRepository(singletonCImpl.appModule, singletonCImpl.tourstopDao(), singletonCImpl.providesTransferRepositoryProvider.get());

          case 81:
          return (T) AppModule_ProvidesShiftChangeV2DaoFactory.providesShiftChangeV2Dao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 82:
          // Workflow repository over the cached workflow-log and hash DAOs and preferences.
          return (T) AppModule_ProvidesWorkflowRepositoryFactory.providesWorkflowRepository(singletonCImpl.appModule, singletonCImpl.providesWorkflowlogDaoProvider.get(), singletonCImpl.providesHashDaoProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 83:
          // Worktime view helper over the cached worktime repository and worktime helper.
          return (T) AppModule_ProvidesWorktimeViewHelperFactory.providesWorktimeViewHelper(singletonCImpl.appModule, singletonCImpl.providesWorktimeRepositoryProvider.get(), singletonCImpl.providesWorktimeHelperProvider.get());

          case 84: // com.tormetra.android.pos.repository.WorktimeRepository 
          // Worktime repository over preferences and the cached worktime DAO (id 85).
          return (T) AppModule_ProvidesWorktimeRepositoryFactory.providesWorktimeRepository(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesWorktimeDAOProvider.get());

          case 85: // com.tormetra.android.pos.dao.WorktimeDAO 
          return (T) AppModule_ProvidesWorktimeDAOFactory.providesWorktimeDAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 86: // com.tormetra.android.pos.helper.WorktimeHelper 
          // Worktime helper from AppModule with no dependencies.
          return (T) AppModule_ProvidesWorktimeHelperFactory.providesWorktimeHelper(singletonCImpl.appModule);

          case 87:
          // Ordering repository over the three cached ordering DAOs.
          return (T) AppModule_ProvidesOrderingRepositoryFactory.providesOrderingRepository(singletonCImpl.appModule, singletonCImpl.providesOrderingDaoProvider.get(), singletonCImpl.providesOrderitemgoodDaoProvider.get(), singletonCImpl.providesOrderitemstatusDaoProvider.get());

          case 88: // com.tormetra.android.pos.locationorder.dao.OrderingDao 
          return (T) AppModule_ProvidesOrderingDaoFactory.providesOrderingDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 89: // com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao 
          return (T) AppModule_ProvidesOrderitemgoodDaoFactory.providesOrderitemgoodDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 90: // com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao 
          return (T) AppModule_ProvidesOrderitemstatusDaoFactory.providesOrderitemstatusDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 91:
          // Discount repository over the cached discount DAO (id 31).
          return (T) AppModule_ProvidesDiscountRepositoryFactory.providesDiscountRepository(singletonCImpl.appModule, singletonCImpl.providesDiscountDaoProvider.get());

          case 92:
          // Payment repository over the cached payment-type DAO (id 28).
          return (T) AppModule_ProvidesPaymentRepositoryFactory.providesPaymentRepository(singletonCImpl.appModule, singletonCImpl.providesPaymenttypeDaoProvider.get());

          case 93:
          // Voucher validator over the cached packingunit repository. BasketViewModel receives it.
          return (T) AppModule_ProvidesVocherValidatorFactory.providesVocherValidator(singletonCImpl.appModule, singletonCImpl.providesPackingunitRepositoryProvider.get());

          case 94:
          // Voucher basket helper from AppModule with no dependencies.
          return (T) AppModule_ProvidesVoucherBasketHelperFactory.providesVoucherBasketHelper(singletonCImpl.appModule);

          case 95:
          // Preorder helper from AppModule with no dependencies.
          return (T) AppModule_ProvidesPreorderHelperFactory.providesPreorderHelper(singletonCImpl.appModule);

          case 96:
          // Remote from AppModule with no dependencies. SetupDeviceViewmodel is the only receiver
          // here.
          return (T) AppModule_ProvidesRemoteFactory.providesRemote(singletonCImpl.appModule);

          case 97:
          // FiskalyApiModule controller over the transactions API (98), the data-exports API
          // (103), and the bearer auth and URL interceptor also held by HTTP client 100.
          return (T) FiskalyApiModule_ProvidesFiskalyApicontrollerFactory.providesFiskalyApicontroller(singletonCImpl.fiskalyApiModule, singletonCImpl.providesTransactionApiServiceProvider.get(), singletonCImpl.providesDataExportsServiceProvider.get(), singletonCImpl.providesHttpBearerAuthProvider2.get(), singletonCImpl.providesFiskalyUrlInterceptorProvider.get());

          case 98: // com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi 
          // Transactions service on the FiskalyApiModule Retrofit (id 99).
          return (T) FiskalyApiModule_ProvidesTransactionApiServiceFactory.providesTransactionApiService(singletonCImpl.fiskalyApiModule, singletonCImpl.providesRetrofitProvider2.get());

          case 99: // retrofit2.Retrofit 
          // FiskalyApiModule Retrofit, starting from a fresh retrofit() call and attaching HTTP
          // client 100.
          return (T) FiskalyApiModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.fiskalyApiModule, singletonCImpl.retrofit(), singletonCImpl.providesHttpClientProvider4.get());

          // Ids of 100 and above never reach here, because get() routes them to get1. An unknown
          // id below 100 lands here, including a negative one, since -1 / 100 is 0 in Java.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Integer division picks the helper. For example, id 57 gives 0 and runs get0, and id 101
       * gives 1 and runs get1; an id of 200 or more hits the default branch and throws
       * AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Providers are split into groups of 100 ids
        switch (id / 100) {
          case 0:
            return get0();
          case 1:
            return get1();
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 103, the last four FiskalyApiModule bindings.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100:
          // FiskalyApiModule HTTP client with the shared logging interceptor, URL interceptor 101
          // and bearer auth 102.
          return (T) FiskalyApiModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.fiskalyApiModule, singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.providesFiskalyUrlInterceptorProvider.get(), singletonCImpl.providesHttpBearerAuthProvider2.get());

          case 101:
          // FiskalyApiModule URL interceptor; it takes no dependencies besides its module.
          return (T) FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory.providesFiskalyUrlInterceptor(singletonCImpl.fiskalyApiModule);

          case 102:
          // FiskalyApiModule bearer auth; it takes no dependencies besides its module.
          return (T) FiskalyApiModule_ProvidesHttpBearerAuthFactory.providesHttpBearerAuth(singletonCImpl.fiskalyApiModule);

          case 103:
          // FiskalyApiModule data-exports service on Retrofit 99.
          return (T) FiskalyApiModule_ProvidesDataExportsServiceFactory.providesDataExportsService(singletonCImpl.fiskalyApiModule, singletonCImpl.providesRetrofitProvider2.get());

          // An id from 104 to 199 reaches this branch.
          default: throw new AssertionError(id);
        }
      }
  }
  }
  // Component for an Android Service. The Service passed in is not stored, and the two inject
  // methods fill TSEService and WicashSyncService from the singleton.
  private static final class ServiceCImpl extends WiposApplication_HiltComponents.ServiceC {
    /**
     * Self reference, kept in the same way as in every other component.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    ServiceCImpl(
        SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Forwards to injectTSEService2, which does the MembersInjector calls.
     */
    @Override
    public void injectTSEService(TSEService tSEService) {
      injectTSEService2(tSEService);
    }

    /**
     * Forwards to injectWicashSyncService2.
     */
    @Override
    public void injectWicashSyncService(WicashSyncService wicashSyncService) {
      injectWicashSyncService2(wicashSyncService);
    }

    /**
     * Five fields. The TSE factory is built by tSEFactory() on each injection, while the TSE usage
     * repository comes from the cache.
     */
    private TSEService injectTSEService2(TSEService instance) {
      TSEService_MembersInjector.injectTseUsageRepository(instance, singletonCImpl.providesTseUsageRepositoryProvider.get());
      TSEService_MembersInjector.injectTseFactory(instance, singletonCImpl.tSEFactory());
      TSEService_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      TSEService_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      TSEService_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      return instance;
    }

    /**
     * Six fields for the sync service: the cached transfer, booth-config and licence repositories,
     * and fresh preorder, booth and preferences repositories.
     */
    private WicashSyncService injectWicashSyncService2(WicashSyncService instance) {
      WicashSyncService_MembersInjector.injectTransferRepo(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      WicashSyncService_MembersInjector.injectPreorderRepository(instance, singletonCImpl.preorderRepository());
      WicashSyncService_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      WicashSyncService_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      WicashSyncService_MembersInjector.injectPrefRepo(instance, singletonCImpl.wicashPreferencesRepository());
      WicashSyncService_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      return instance;
    }
  }

  // Builder handed out by SingletonCImpl.serviceComponentBuilder; the caller supplies the Service.
  private static final class ServiceCBuilder implements WiposApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Fragment-level component. It stores its three ancestors, hands out view-with-fragment
  // builders, defers view-model factories to its activity, and has one inject method per fragment
  // type. The Fragment itself is not kept.
  private static final class FragmentCImpl extends WiposApplication_HiltComponents.FragmentC {
    /**
     * Self reference, passed to view-with-fragment builders as their fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Only the ancestors are stored; fragmentParam has already been checked non-null by
     * FragmentCBuilder.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * New validator per call. Only CountingProtocolEnterAmountFragment injection uses it, so each
     * such fragment gets its own validator.
     */
    WalletCodeValidator walletCodeValidator() {
      return new WalletCodeValidator(singletonCImpl.settingsDao());
    }

    /**
     * Delegates to the activity, so a fragment's view models use the same 36 keys and a new
     * ViewModelCBuilder under the same retained component as the activity's view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along with its ancestors, so a view built under the fragment
     * can reach all four levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method below forwards to a private helper with the same name plus 2. The
     * helper performs the MembersInjector calls and returns the instance, and the public method
     * discards that return value.
     */
    @Override
    public void injectHierarchicalProductGridFragment(
        HierarchicalProductGridFragment hierarchicalProductGridFragment) {
      injectHierarchicalProductGridFragment2(hierarchicalProductGridFragment);
    }

    @Override
    public void injectAppInfoFragment(AppInfoFragment appInfoFragment) {
      injectAppInfoFragment2(appInfoFragment);
    }

    @Override
    public void injectPriceChangedFragment(PriceChangedFragment priceChangedFragment) {
      injectPriceChangedFragment2(priceChangedFragment);
    }

    @Override
    public void injectOrderingListFragment(OrderingListFragment orderingListFragment) {
      injectOrderingListFragment2(orderingListFragment);
    }

    @Override
    public void injectPreorderOverviewFragment(PreorderOverviewFragment preorderOverviewFragment) {
      injectPreorderOverviewFragment2(preorderOverviewFragment);
    }

    @Override
    public void injectPreordersTabFragment(PreordersTabFragment preordersTabFragment) {
      injectPreordersTabFragment2(preordersTabFragment);
    }

    @Override
    public void injectCancellationBasketFragment(
        CancellationBasketFragment cancellationBasketFragment) {
      injectCancellationBasketFragment2(cancellationBasketFragment);
    }

    @Override
    public void injectCashcountingFragment(CashcountingFragment cashcountingFragment) {
      injectCashcountingFragment2(cashcountingFragment);
    }

    @Override
    public void injectDailyClosingFragment(DailyClosingFragment dailyClosingFragment) {
      injectDailyClosingFragment2(dailyClosingFragment);
    }

    @Override
    public void injectFeedListFragment(FeedListFragment feedListFragment) {
      injectFeedListFragment2(feedListFragment);
    }

    @Override
    public void injectHistoryBasketFragment(HistoryBasketFragment historyBasketFragment) {
      injectHistoryBasketFragment2(historyBasketFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoyaltyCardInfoFragment(LoyaltyCardInfoFragment loyaltyCardInfoFragment) {
      injectLoyaltyCardInfoFragment2(loyaltyCardInfoFragment);
    }

    @Override
    public void injectLoyaltycardFragment(LoyaltycardFragment loyaltycardFragment) {
      injectLoyaltycardFragment2(loyaltycardFragment);
    }

    @Override
    public void injectPreorderBasketFragment(PreorderBasketFragment preorderBasketFragment) {
      injectPreorderBasketFragment2(preorderBasketFragment);
    }

    @Override
    public void injectProductGrid(ProductGrid productGrid) {
      injectProductGrid2(productGrid);
    }

    @Override
    public void injectProductorderBasketFragment(
        ProductorderBasketFragment productorderBasketFragment) {
      injectProductorderBasketFragment2(productorderBasketFragment);
    }

    @Override
    public void injectProductorderCashpointFragment(
        ProductorderCashpointFragment productorderCashpointFragment) {
      injectProductorderCashpointFragment2(productorderCashpointFragment);
    }

    @Override
    public void injectProductorderHistoryGridFragment(
        ProductorderHistoryGridFragment productorderHistoryGridFragment) {
      injectProductorderHistoryGridFragment2(productorderHistoryGridFragment);
    }

    @Override
    public void injectSelectCustomerFragment(SelectCustomerFragment selectCustomerFragment) {
      injectSelectCustomerFragment2(selectCustomerFragment);
    }

    @Override
    public void injectSelectProductFragment(SelectProductFragment selectProductFragment) {
      injectSelectProductFragment2(selectProductFragment);
    }

    @Override
    public void injectSelectSelfPickerFragment(SelectSelfPickerFragment selectSelfPickerFragment) {
      injectSelectSelfPickerFragment2(selectSelfPickerFragment);
    }

    @Override
    public void injectShiftChangeFragment(ShiftChangeFragment shiftChangeFragment) {
      injectShiftChangeFragment2(shiftChangeFragment);
    }

    @Override
    public void injectTimerecordFragment(TimerecordFragment timerecordFragment) {
      injectTimerecordFragment2(timerecordFragment);
    }

    @Override
    public void injectTransferTabContentFragment(
        TransferTabContentFragment transferTabContentFragment) {
      injectTransferTabContentFragment2(transferTabContentFragment);
    }

    @Override
    public void injectTransferTabhostFragment(TransferTabhostFragment transferTabhostFragment) {
      injectTransferTabhostFragment2(transferTabhostFragment);
    }

    @Override
    public void injectWicashPrefereneceFragment(
        WicashPrefereneceFragment wicashPrefereneceFragment) {
      injectWicashPrefereneceFragment2(wicashPrefereneceFragment);
    }

    @Override
    public void injectWiposPreferencesFragment(WiposPreferencesFragment wiposPreferencesFragment) {
      injectWiposPreferencesFragment2(wiposPreferencesFragment);
    }

    @Override
    public void injectAddTransferamountDialog(AddTransferamountDialog addTransferamountDialog) {
      injectAddTransferamountDialog2(addTransferamountDialog);
    }

    @Override
    public void injectCancellationReasonDialog(
        CancellationReasonDialog cancellationReasonDialog) {
      injectCancellationReasonDialog2(cancellationReasonDialog);
    }

    @Override
    public void injectCheckPasswordDialogFragement(
        CheckPasswordDialogFragement checkPasswordDialogFragement) {
      injectCheckPasswordDialogFragement2(checkPasswordDialogFragement);
    }

    @Override
    public void injectCreateGoodsissueDialogFragment(
        CreateGoodsissueDialogFragment createGoodsissueDialogFragment) {
      injectCreateGoodsissueDialogFragment2(createGoodsissueDialogFragment);
    }

    @Override
    public void injectLoyaltyCardScanDialog(LoyaltyCardScanDialog loyaltyCardScanDialog) {
      injectLoyaltyCardScanDialog2(loyaltyCardScanDialog);
    }

    @Override
    public void injectPopUpNewsDialog(PopUpNewsDialog popUpNewsDialog) {
      injectPopUpNewsDialog2(popUpNewsDialog);
    }

    @Override
    public void injectPreorderDialogStepTwo(PreorderDialogStepTwo preorderDialogStepTwo) {
      injectPreorderDialogStepTwo2(preorderDialogStepTwo);
    }

    @Override
    public void injectTransferConfirmationDialog(
        TransferConfirmationDialog transferConfirmationDialog) {
      injectTransferConfirmationDialog2(transferConfirmationDialog);
    }

    @Override
    public void injectCancellationEnterAmountFragment(
        CancellationEnterAmountFragment cancellationEnterAmountFragment) {
      injectCancellationEnterAmountFragment2(cancellationEnterAmountFragment);
    }

    @Override
    public void injectCashtransitEnterAmountFragment(
        CashtransitEnterAmountFragment cashtransitEnterAmountFragment) {
      injectCashtransitEnterAmountFragment2(cashtransitEnterAmountFragment);
    }

    @Override
    public void injectCountingProtocolEnterAmountFragment(
        CountingProtocolEnterAmountFragment countingProtocolEnterAmountFragment) {
      injectCountingProtocolEnterAmountFragment2(countingProtocolEnterAmountFragment);
    }

    @Override
    public void injectEnterAmountFragment(EnterAmountFragment enterAmountFragment) {
      injectEnterAmountFragment2(enterAmountFragment);
    }

    @Override
    public void injectManualPriceEnterAmountFragment(
        ManualPriceEnterAmountFragment manualPriceEnterAmountFragment) {
      injectManualPriceEnterAmountFragment2(manualPriceEnterAmountFragment);
    }

    @Override
    public void injectProductEnterAmountFragment(
        ProductEnterAmountFragment productEnterAmountFragment) {
      injectProductEnterAmountFragment2(productEnterAmountFragment);
    }

    @Override
    public void injectTareEnterAmountFragment(TareEnterAmountFragment tareEnterAmountFragment) {
      injectTareEnterAmountFragment2(tareEnterAmountFragment);
    }

    @Override
    public void injectTransferamountEnterAmountFragment(
        TransferamountEnterAmountFragment transferamountEnterAmountFragment) {
      injectTransferamountEnterAmountFragment2(transferamountEnterAmountFragment);
    }

    @Override
    public void injectFiscalisationATPreferenceFragment(
        FiscalisationATPreferenceFragment fiscalisationATPreferenceFragment) {
      injectFiscalisationATPreferenceFragment2(fiscalisationATPreferenceFragment);
    }

    @Override
    public void injectFiscalisationDEPreferenceFragment(
        FiscalisationDEPreferenceFragment fiscalisationDEPreferenceFragment) {
      injectFiscalisationDEPreferenceFragment2(fiscalisationDEPreferenceFragment);
    }

    /**
     * One field: the cached productview repository.
     */
    private HierarchicalProductGridFragment injectHierarchicalProductGridFragment2(
        HierarchicalProductGridFragment instance) {
      HierarchicalProductGridFragment_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      return instance;
    }

    /**
     * Five fields. The location-stock call runs dailyClosingRepository() and cashbookRepository()
     * while building its result.
     */
    private AppInfoFragment injectAppInfoFragment2(AppInfoFragment instance) {
      AppInfoFragment_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      AppInfoFragment_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      AppInfoFragment_MembersInjector.injectSyncConfRepository(instance, singletonCImpl.syncConfRepository());
      AppInfoFragment_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      AppInfoFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * Six fields. The price, change-price-event and location repositories come from fresh calls,
     * while the productview and offer repositories come from the cache.
     */
    private PriceChangedFragment injectPriceChangedFragment2(PriceChangedFragment instance) {
      PriceChangedFragment_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
      PriceChangedFragment_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      PriceChangedFragment_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      PriceChangedFragment_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      PriceChangedFragment_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
      PriceChangedFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * Only the cached ordering repository (id 87).
     */
    private OrderingListFragment injectOrderingListFragment2(OrderingListFragment instance) {
      OrderingListFragment_MembersInjector.injectOrderingRepository(instance, singletonCImpl.providesOrderingRepositoryProvider.get());
      return instance;
    }

    /**
     * Seven fields. The transfer and licence repositories are cached and the rest are fresh calls.
     * The casts on provider results match the field types and change nothing at runtime.
     */
    private ShiftChangeFragment injectShiftChangeFragment2(ShiftChangeFragment instance) {
      ShiftChangeFragment_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      ShiftChangeFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      ShiftChangeFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ShiftChangeFragment_MembersInjector.injectPersonRepository(instance, singletonCImpl.personMobileRepository());
      ShiftChangeFragment_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
      ShiftChangeFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      ShiftChangeFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Three fields: the cached packingunit and productview repositories and a fresh preorder
     * repository.
     */
    private PreorderOverviewFragment injectPreorderOverviewFragment2(
        PreorderOverviewFragment instance) {
      PreorderOverviewFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      PreorderOverviewFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      PreorderOverviewFragment_MembersInjector.injectPreorderRepository(instance, singletonCImpl.preorderRepository());
      return instance;
    }

    /**
     * Only the cached worktime view helper (id 83), which POSLoginActivity also receives.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectWorktimeViewHelper(instance, (WorktimeViewHelper) singletonCImpl.providesWorktimeViewHelperProvider.get());
      return instance;
    }

    /**
     * Only the cached discount repository.
     */
    private ProductGrid injectProductGrid2(ProductGrid instance) {
      ProductGrid_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      return instance;
    }

    /**
     * Seven fields, including the cached tourstop and transfer repositories, which were built with
     * the same TransferRepository object.
     */
    private FeedListFragment injectFeedListFragment2(FeedListFragment instance) {
      FeedListFragment_MembersInjector.injectTourstopRepository(instance, (TourstopRepository) singletonCImpl.providesTourstopRepositoryProvider.get());
      FeedListFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      FeedListFragment_MembersInjector.injectTransferHelper(instance, singletonCImpl.transferHelper());
      FeedListFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      FeedListFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      FeedListFragment_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      FeedListFragment_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      return instance;
    }

    /**
     * Only the cached basket repository.
     */
    private LoyaltycardFragment injectLoyaltycardFragment2(LoyaltycardFragment instance) {
      LoyaltycardFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * The six BasketFragment base-class fields, then the location repository through the subclass
     * injector. The cancellation helper is a fresh AppModule call for each fragment.
     */
    private PreorderBasketFragment injectPreorderBasketFragment2(PreorderBasketFragment instance) {
      BasketFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      BasketFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      BasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      BasketFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      BasketFragment_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      PreorderBasketFragment_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      return instance;
    }

    /**
     * The six BasketFragment base fields, then twelve ProductorderBasketFragment fields. The offer
     * and productview repositories are set at both levels from the same cached providers, so both
     * levels hold the same objects.
     */
    private ProductorderBasketFragment injectProductorderBasketFragment2(
        ProductorderBasketFragment instance) {
      BasketFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      BasketFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      BasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      BasketFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      BasketFragment_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      ProductorderBasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      ProductorderBasketFragment_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      ProductorderBasketFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ProductorderBasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      ProductorderBasketFragment_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      ProductorderBasketFragment_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      ProductorderBasketFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ProductorderBasketFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      ProductorderBasketFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      ProductorderBasketFragment_MembersInjector.injectDataManager(instance, (DataManager) singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Five fields. The preorder and productorder repositories are fresh calls; the others come
     * from the cache.
     */
    private PreordersTabFragment injectPreordersTabFragment2(PreordersTabFragment instance) {
      PreordersTabFragment_MembersInjector.injectPreorderRepository(instance, singletonCImpl.preorderRepository());
      PreordersTabFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      PreordersTabFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      PreordersTabFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      PreordersTabFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the cached productview repository.
     */
    private SelectProductFragment injectSelectProductFragment2(SelectProductFragment instance) {
      SelectProductFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the six BasketFragment base fields; the cancellation fragment adds none of its own.
     */
    private CancellationBasketFragment injectCancellationBasketFragment2(
        CancellationBasketFragment instance) {
      BasketFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      BasketFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      BasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      BasketFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      BasketFragment_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      return instance;
    }

    /**
     * Six base fields plus four HistoryBasketFragment fields: the payment and PSP repositories
     * from the cache, and the productorder and preferences repositories from fresh calls.
     */
    private HistoryBasketFragment injectHistoryBasketFragment2(HistoryBasketFragment instance) {
      BasketFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      BasketFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      BasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      BasketFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      BasketFragment_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      HistoryBasketFragment_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providesPaymentRepositoryProvider.get());
      HistoryBasketFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      HistoryBasketFragment_MembersInjector.injectPspRepo(instance, (PaymentServiceProviderRepository) singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      HistoryBasketFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * Nine fields. dailyClosingRepository() and cashbookRepository() are separate fresh calls, and
     * the first one also calls the second internally.
     */
    private TimerecordFragment injectTimerecordFragment2(TimerecordFragment instance) {
      TimerecordFragment_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      TimerecordFragment_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      TimerecordFragment_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      TimerecordFragment_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      TimerecordFragment_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      TimerecordFragment_MembersInjector.injectPspRepository(instance, (PaymentServiceProviderRepository) singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      TimerecordFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      TimerecordFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      TimerecordFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Two fields, both from unscoped methods. productordercancellationRepository() itself calls
     * productorderRepository(), so one injection builds that chain twice.
     */
    private ProductorderHistoryGridFragment injectProductorderHistoryGridFragment2(
        ProductorderHistoryGridFragment instance) {
      ProductorderHistoryGridFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      ProductorderHistoryGridFragment_MembersInjector.injectProductordercancellationRepository(instance, singletonCImpl.productordercancellationRepository());
      return instance;
    }

    /**
     * Only the cached basket repository.
     */
    private LoyaltyCardInfoFragment injectLoyaltyCardInfoFragment2(
        LoyaltyCardInfoFragment instance) {
      LoyaltyCardInfoFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * Only a string helper, from a fresh AppModule call.
     */
    private CashcountingFragment injectCashcountingFragment2(CashcountingFragment instance) {
      CashcountingFragment_MembersInjector.injectStringHelper(instance, AppModule_ProvidesStringHelperFactory.providesStringHelper(singletonCImpl.appModule));
      return instance;
    }

    /**
     * A fresh daily-closing repository and a settings DAO.
     */
    private DailyClosingFragment injectDailyClosingFragment2(DailyClosingFragment instance) {
      DailyClosingFragment_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      DailyClosingFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Ten fields. The productview, session controller, licence and weigh objects come from the
     * cache; the other six are fresh calls.
     */
    private ProductorderCashpointFragment injectProductorderCashpointFragment2(
        ProductorderCashpointFragment instance) {
      ProductorderCashpointFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      ProductorderCashpointFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      ProductorderCashpointFragment_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      ProductorderCashpointFragment_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      ProductorderCashpointFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ProductorderCashpointFragment_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      ProductorderCashpointFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ProductorderCashpointFragment_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      ProductorderCashpointFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      ProductorderCashpointFragment_MembersInjector.injectWeighRepository(instance, singletonCImpl.providesWeighRepositoryProvider.get());
      return instance;
    }

    /**
     * A fresh selfpicker repository and a preferences repository.
     */
    private SelectSelfPickerFragment injectSelectSelfPickerFragment2(
        SelectSelfPickerFragment instance) {
      SelectSelfPickerFragment_MembersInjector.injectSelfpickerRepository(instance, singletonCImpl.selfpickerRepository());
      SelectSelfPickerFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * A fresh customer repository.
     */
    private SelectCustomerFragment injectSelectCustomerFragment2(SelectCustomerFragment instance) {
      SelectCustomerFragment_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      return instance;
    }

    /**
     * Eight fields. The shift-change repository, transfer helper and person-mobile repository are
     * fresh calls; the other five are cached.
     */
    private TransferTabContentFragment injectTransferTabContentFragment2(TransferTabContentFragment instance) {
      TransferTabContentFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      TransferTabContentFragment_MembersInjector.injectTransferHelper(instance, singletonCImpl.transferHelper());
      TransferTabContentFragment_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      TransferTabContentFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      TransferTabContentFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      TransferTabContentFragment_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      TransferTabContentFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      TransferTabContentFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      return instance;
    }

    /**
     * Four fields, with the tourstop and transfer repositories cached.
     */
    private TransferTabhostFragment injectTransferTabhostFragment2(TransferTabhostFragment instance) {
      TransferTabhostFragment_MembersInjector.injectTourstopRepository(instance, (TourstopRepository) singletonCImpl.providesTourstopRepositoryProvider.get());
      TransferTabhostFragment_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      TransferTabhostFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      TransferTabhostFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Seven fields, including both the wicloud API service factory (id 2) and the WicloudClientV2
     * (id 16) that the V2 services are built on.
     */
    private WicashPrefereneceFragment injectWicashPrefereneceFragment2(WicashPrefereneceFragment instance) {
      WicashPrefereneceFragment_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      WicashPrefereneceFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      WicashPrefereneceFragment_MembersInjector.injectWicloudApiServiceFactory(instance, (WicloudApiServiceFactory) singletonCImpl.providesWicloudApiServiceFactoryProvider.get());
      WicashPrefereneceFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      WicashPrefereneceFragment_MembersInjector.injectClientV2(instance, (WicloudClientV2) singletonCImpl.providesWicloudClientProvider.get());
      WicashPrefereneceFragment_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      WicashPrefereneceFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      return instance;
    }

    /**
     * Twenty-two fields. The preferences repository is injected twice, through injectPrefRepo and
     * injectPreferencesRepository, from two separate calls to wicashPreferencesRepository();
     * whether the two fields hold one object depends on AppModule.
     */
    private WiposPreferencesFragment injectWiposPreferencesFragment2(WiposPreferencesFragment instance) {
      WiposPreferencesFragment_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      WiposPreferencesFragment_MembersInjector.injectPrefRepo(instance, singletonCImpl.wicashPreferencesRepository());
      WiposPreferencesFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      WiposPreferencesFragment_MembersInjector.injectPspRepository(instance, (PaymentServiceProviderRepository) singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      WiposPreferencesFragment_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      WiposPreferencesFragment_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      WiposPreferencesFragment_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      WiposPreferencesFragment_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      WiposPreferencesFragment_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      WiposPreferencesFragment_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      WiposPreferencesFragment_MembersInjector.injectCashtransitDao(instance, singletonCImpl.cashtransitDao());
      WiposPreferencesFragment_MembersInjector.injectWicloudApiServiceFactory(instance, (WicloudApiServiceFactory) singletonCImpl.providesWicloudApiServiceFactoryProvider.get());
      WiposPreferencesFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      WiposPreferencesFragment_MembersInjector.injectWeighRepo(instance, (WeighRepository) singletonCImpl.providesWeighRepositoryProvider.get());
      WiposPreferencesFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      WiposPreferencesFragment_MembersInjector.injectOnlinereceiptRepository(instance, singletonCImpl.onlinereceiptRepository());
      WiposPreferencesFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      WiposPreferencesFragment_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      WiposPreferencesFragment_MembersInjector.injectWorktimeRepository(instance, (WorktimeRepository) singletonCImpl.providesWorktimeRepositoryProvider.get());
      WiposPreferencesFragment_MembersInjector.injectWorktimeHelper(instance, (WorktimeHelper) singletonCImpl.providesWorktimeHelperProvider.get());
      WiposPreferencesFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      WiposPreferencesFragment_MembersInjector.injectFiskalyATRepository(instance, (FiskalyATRepository) singletonCImpl.providesFiskalyATRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the cached productview repository.
     */
    private AddTransferamountDialog injectAddTransferamountDialog2(AddTransferamountDialog instance) {
      AddTransferamountDialog_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      return instance;
    }

    /**
     * A fresh cancellation-reason repository.
     */
    private CancellationReasonDialog injectCancellationReasonDialog2(CancellationReasonDialog instance) {
      CancellationReasonDialog_MembersInjector.injectCancellationreasonRepository(instance, singletonCImpl.cancellationreasonRepository());
      return instance;
    }

    /**
     * A fresh person-mobile repository.
     */
    private CheckPasswordDialogFragement injectCheckPasswordDialogFragement2(CheckPasswordDialogFragement instance) {
      CheckPasswordDialogFragement_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      return instance;
    }

    /**
     * Only the cached discount repository.
     */
    private CreateGoodsissueDialogFragment injectCreateGoodsissueDialogFragment2(CreateGoodsissueDialogFragment instance) {
      CreateGoodsissueDialogFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the cached basket repository.
     */
    private LoyaltyCardScanDialog injectLoyaltyCardScanDialog2(LoyaltyCardScanDialog instance) {
      LoyaltyCardScanDialog_MembersInjector.injectBasketRepository(instance, (BasketRepository) singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * A news repository from a fresh call and the cached session controller.
     */
    private PopUpNewsDialog injectPopUpNewsDialog2(PopUpNewsDialog instance) {
      PopUpNewsDialog_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      PopUpNewsDialog_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      return instance;
    }

    /**
     * Three fields, all from cached providers.
     */
    private PreorderDialogStepTwo injectPreorderDialogStepTwo2(PreorderDialogStepTwo instance) {
      PreorderDialogStepTwo_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      PreorderDialogStepTwo_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      // DataManager is referenced without an import, so it resolves from this package,
      // com.tormetra.android.pos.
      PreorderDialogStepTwo_MembersInjector.injectDataManager(instance, (DataManager) singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Only a settings DAO.
     */
    private TransferConfirmationDialog injectTransferConfirmationDialog2(TransferConfirmationDialog instance) {
      TransferConfirmationDialog_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Only the three EnterAmountFragment base fields, the same three every enter-amount fragment
     * here receives.
     */
    private CancellationEnterAmountFragment injectCancellationEnterAmountFragment2(
        CancellationEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Three base fields plus a settings DAO.
     */
    private CashtransitEnterAmountFragment injectCashtransitEnterAmountFragment2(
        CashtransitEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      CashtransitEnterAmountFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Three base fields, a settings DAO, a counting-protocol repository and a wallet-code
     * validator from this component's walletCodeValidator().
     */
    private CountingProtocolEnterAmountFragment injectCountingProtocolEnterAmountFragment2(
        CountingProtocolEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      CountingProtocolEnterAmountFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      CountingProtocolEnterAmountFragment_MembersInjector.injectCcpRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      CountingProtocolEnterAmountFragment_MembersInjector.injectWalletCodeValidator(instance, walletCodeValidator());
      return instance;
    }

    /**
     * The three base fields: cached packingunit, productview and booth-config repositories.
     */
    private EnterAmountFragment injectEnterAmountFragment2(EnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Same three base fields; the manual-price fragment adds none.
     */
    private ManualPriceEnterAmountFragment injectManualPriceEnterAmountFragment2(
        ManualPriceEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Same three base fields; the product fragment adds none.
     */
    private ProductEnterAmountFragment injectProductEnterAmountFragment2(
        ProductEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Same three base fields; the tare fragment adds none.
     */
    private TareEnterAmountFragment injectTareEnterAmountFragment2(TareEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Same three base fields; the transfer-amount fragment adds none.
     */
    private TransferamountEnterAmountFragment injectTransferamountEnterAmountFragment2(
        TransferamountEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Five fields for the AT preferences screen, among them the cached AT repository and an SCU
     * transaction-data repository from a fresh call.
     */
    private FiscalisationATPreferenceFragment injectFiscalisationATPreferenceFragment2(
        FiscalisationATPreferenceFragment instance) {
      FiscalisationATPreferenceFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      FiscalisationATPreferenceFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      FiscalisationATPreferenceFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      FiscalisationATPreferenceFragment_MembersInjector.injectFiskalyATRepository(instance, singletonCImpl.providesFiskalyATRepositoryProvider.get());
      FiscalisationATPreferenceFragment_MembersInjector.injectScuTransactionDataRepository(instance, singletonCImpl.sCUTransactionDataRepository());
      return instance;
    }

    /**
     * Five fields. This fragment also receives the AT repository from the same cached provider.
     */
    private FiscalisationDEPreferenceFragment injectFiscalisationDEPreferenceFragment2(
        FiscalisationDEPreferenceFragment instance) {
      FiscalisationDEPreferenceFragment_MembersInjector.injectCashdeskRepo(instance, singletonCImpl.cashdeskRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectPrefRepo(instance, singletonCImpl.wicashPreferencesRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectProductorderRepo(instance, singletonCImpl.productorderRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectFiskalyATRepository(instance, singletonCImpl.providesFiskalyATRepositoryProvider.get());
      return instance;
    }

    /**
     * This and the following empty inject methods implement declared inject methods for fragments
     * that receive no fields from this component.
     */
    @Override
    public void injectAddDiscountFragment(AddDiscountFragment addDiscountFragment) {
    }

    @Override
    public void injectAddDiscountDialog(AddDiscountDialog addDiscountDialog) {
    }

    @Override
    public void injectCreatePreorderDialogFragment(CreatePreorderDialogFragment createPreorderDialogFragment) {
    }

    @Override
    public void injectNewSelfPickerDialog(NewSelfPickerDialog newSelfPickerDialog) {
    }

    @Override
    public void injectOnlineReceiptDialogFragment(OnlineReceiptDialogFragment onlineReceiptDialogFragment) {
    }

    @Override
    public void injectPreorderDialogStepOne(PreorderDialogStepOne preorderDialogStepOne) {
    }

    @Override
    public void injectPreorderScaleDialog(PreorderScaleDialog preorderScaleDialog) {
    }

    @Override
    public void injectProductorderScaleDialog(ProductorderScaleDialog productorderScaleDialog) {
    }

    @Override
    public void injectSelectPaymenttypeDialog(SelectPaymenttypeDialog selectPaymenttypeDialog) {
    }

    @Override
    public void injectOnlineReceiptSettingDialog(OnlineReceiptSettingDialog onlineReceiptSettingDialog) {
    }

    @Override
    public void injectCounterFragment(CounterFragment counterFragment) {
    }

    @Override
    public void injectProductviewFragment(ProductviewFragment productviewFragment) {
    }

    @Override
    public void injectSearchProductGridFragment(SearchProductGridFragment searchProductGridFragment) {
    }

    @Override
    public void injectRegisterDeviceDialog(RegisterDeviceDialog registerDeviceDialog) {
    }

    @Override
    public void injectTabbedProductGridFragment(TabbedProductGridFragment tabbedProductGridFragment) {
    }

    @Override
    public void injectSelectBasketItemForVoucherDialogFragment(
        SelectBasketItemForVoucherDialogFragment selectBasketItemForVoucherDialogFragment) {
    }

    @Override
    public void injectDeliverySlipFragment(DeliverySlipFragment deliverySlipFragment) {
    }

    @Override
    public void injectSelectProductForMultiproductVoucherFragment(
        SelectProductForMultiproductVoucherFragment selectProductForMultiproductVoucherFragment) {
    }

    @Override
    public void injectGoodsissueFragment(GoodsissueFragment goodsissueFragment) {
    }

    @Override
    public void injectSelectableListItemFragment(SelectableListItemFragment selectableListItemFragment) {
    }

    @Override
    public void injectEditLocationOrderFragment(EditLocationOrderFragment editLocationOrderFragment) {
    }

    @Override
    public void injectOrderingOverviewFragment(OrderingOverviewFragment orderingOverviewFragment) {
    }

    @Override
    public void injectNewLocationOrderFragment(NewLocationOrderFragment newLocationOrderFragment) {
    }

    @Override
    public void injectSelectBoothFragment(SelectBoothFragment selectBoothFragment) {
    }

    @Override
    public void injectCheckPasswordFragment(CheckPasswordFragment checkPasswordFragment) {
    }

    /**
     * Unlike the other fragments, this one is injected inline with no helper. It receives an
     * inventory repository built from a fresh inventory DAO, and a preferences repository.
     */
    @Override
    public void injectOrderInventoryFragment(OrderInventoryFragment orderInventoryFragment) {
      OrderInventoryFragment_MembersInjector.injectInventoryRepository(orderInventoryFragment, singletonCImpl.inventoryRepository());
      OrderInventoryFragment_MembersInjector.injectPreferencesRepository(orderInventoryFragment, singletonCImpl.wicashPreferencesRepository());
    }

    @Override
    public void injectPreorderCashpointFragment(PreorderCashpointFragment preorderCashpointFragment) {
    }

    @Override
    public void injectShowSelfPickerFragment(ShowSelfPickerFragment showSelfPickerFragment) {
    }

    @Override
    public void injectProductInfoDialog(ProductInfoDialog productInfoDialog) {
    }
  }
  // Activity-retained component. Here it holds a cached ActivityRetainedLifecycle and hands out
  // activity builders that share this retained parent.
  private static final class ActivityRetainedCImpl extends WiposApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every caller in this retained component gets one lifecycle
     * object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The SavedStateHandleHolder is handed to initialize, which creates only the lifecycle
     * provider.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a fresh activity builder bound to this retained component.
     */
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the Hilt lifecycle module; later calls return
     * the cached object.
     */
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A SwitchingProvider local to this component, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      // Only id 0 (the retained lifecycle) is provided here
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-level component. It injects each supported activity, reports the 36 view-model keys,
  // and creates fragment, view and view-model builders under itself.
  private static final class ActivityCImpl extends WiposApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, passed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The activityParam argument is accepted to match the builder's call but is not kept by this
     * class.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method forwards to a private helper whose name ends in 2, and that helper
     * performs the MembersInjector calls.
     */
    @Override
    public void injectLocationOrderActivity(LocationOrderActivity activity) {
      injectLocationOrderActivity2(activity);
    }

    @Override
    public void injectPreorderActivty(PreorderActivty activity) {
      injectPreorderActivty2(activity);
    }

    @Override
    public void injectShiftChangeActivityV2(ShiftChangeActivityV2 activity) {
      injectShiftChangeActivityV22(activity);
    }

    public void injectCashpointActivity(CashpointActivity activity) {
      injectCashpointActivity2(activity);
    }

    public void injectDailyClosingActivity(DailyClosingActivity activity) {
      injectDailyClosingActivity2(activity);
    }

    public void injectDeliverySlipActivity(DeliverySlipActivity activity) {
      injectDeliverySlipActivity2(activity);
    }

    public void injectGoodsissueActivity(GoodsissueActivity activity) {
      injectGoodsissueActivity2(activity);
    }

    public void injectLoyaltyCardActivity(LoyaltyCardActivity activity) {
      injectLoyaltyCardActivity2(activity);
    }

    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    public void injectPOSLoginActivity(POSLoginActivity activity) {
      injectPOSLoginActivity2(activity);
    }

    public void injectProductorderHistoryActivity(ProductorderHistoryActivity activity) {
      injectProductorderHistoryActivity2(activity);
    }

    public void injectSettingActivity(SettingActivity activity) {
      injectSettingActivity2(activity);
    }

    public void injectShiftChangeActivity(ShiftChangeActivity activity) {
      injectShiftChangeActivity2(activity);
    }

    public void injectSimpleScannerActivity(SimpleScannerActivity activity) {
      injectSimpleScannerActivity2(activity);
    }

    public void injectStartUpActivity(StartUpActivity activity) {
      injectStartUpActivity2(activity);
    }

    public void injectTimerecordActivity(TimerecordActivity activity) {
      injectTimerecordActivity2(activity);
    }

    /**
     * Builds a new internal factory factory on each call, pairing the view-model keys with a new
     * ViewModelCBuilder under this activity's retained component. Fragments reach this same method
     * through FragmentCImpl.
     */
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the same 36 view-model classes as ViewModelCImpl.getHiltViewModelMap, each paired with
     * the Boolean its KeyModule.provide() returns. The two lists must name the same classes, since
     * the keys here and the providers there are matched by class.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36).put(AddDiscountDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddDiscountDialogViewModel_HiltModules.KeyModule.provide()).put(AddVoucherCodeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddVoucherCodeDialogViewModel_HiltModules.KeyModule.provide()).put(BasketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BasketViewModel_HiltModules.KeyModule.provide()).put(CashcountingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CashcountingViewModel_HiltModules.KeyModule.provide()).put(CashpointActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CashpointActivityViewModel_HiltModules.KeyModule.provide()).put(CounterFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CounterFragmentViewModel_HiltModules.KeyModule.provide()).put(CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatePreorderDialogFragmentViewModel_HiltModules.KeyModule.provide()).put(GoodsissueListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GoodsissueListViewModel_HiltModules.KeyModule.provide()).put(GoodsissueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GoodsissueViewModel_HiltModules.KeyModule.provide()).put(HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HierachicalProductGridFragmentViewModel_HiltModules.KeyModule.provide()).put(LocationOrderActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationOrderActivityViewModel_HiltModules.KeyModule.provide()).put(LoyaltyCardActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyCardActivityViewModel_HiltModules.KeyModule.provide()).put(LoyaltyCardScanDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyCardScanDialogViewModel_HiltModules.KeyModule.provide()).put(NewLocationOrderFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewLocationOrderFragmentViewModel_HiltModules.KeyModule.provide()).put(NewLocationOrderViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewLocationOrderViewmodel_HiltModules.KeyModule.provide()).put(NewSelfpickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewSelfpickerDialogViewModel_HiltModules.KeyModule.provide()).put(OnlineReceiptDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnlineReceiptDialogViewModel_HiltModules.KeyModule.provide()).put(OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnlineReceiptSettingDialogViewModel_HiltModules.KeyModule.provide()).put(OrderingOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderingOverviewViewModel_HiltModules.KeyModule.provide()).put(PreorderOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreorderOverviewViewModel_HiltModules.KeyModule.provide()).put(PreorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreorderScaleDialogViewModel_HiltModules.KeyModule.provide()).put(ProductGridTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductGridTabViewModel_HiltModules.KeyModule.provide()).put(ProductInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductInfoDialogViewModel_HiltModules.KeyModule.provide()).put(ProductorderHistoryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductorderHistoryActivityViewModel_HiltModules.KeyModule.provide()).put(ProductorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductorderScaleDialogViewModel_HiltModules.KeyModule.provide()).put(RegisterDeviceDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterDeviceDialogViewModel_HiltModules.KeyModule.provide()).put(SearchProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchProductGridFragmentViewModel_HiltModules.KeyModule.provide()).put(SelectBasketItemForVoucherDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectBasketItemForVoucherDialogViewModel_HiltModules.KeyModule.provide()).put(SelectPaymentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectPaymentDialogViewModel_HiltModules.KeyModule.provide()).put(SelectProductForMultiproductVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectProductForMultiproductVoucherViewModel_HiltModules.KeyModule.provide()).put(SetupDeviceViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetupDeviceViewmodel_HiltModules.KeyModule.provide()).put(ShiftChangeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShiftChangeViewModelV2_HiltModules.KeyModule.provide()).put(ShiftChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShiftChangeViewModel_HiltModules.KeyModule.provide()).put(StartUpActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartUpActivityViewModel_HiltModules.KeyModule.provide()).put(TabbedProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TabbedProductGridFragmentViewModel_HiltModules.KeyModule.provide()).put(TransferTabhostViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransferTabhostViewmodel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A new view-model builder under this activity's singleton and retained parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new fragment builder with this activity as its parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new view builder with this activity as its parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Only the six NavigationDrawerActivity base fields. Every drawer activity here starts with
     * this same set of six.
     */
    private LocationOrderActivity injectLocationOrderActivity2(LocationOrderActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      return instance;
    }

    /**
     * The six drawer fields plus the cached data manager.
     */
    private PreorderActivty injectPreorderActivty2(PreorderActivty instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      PreorderActivty_MembersInjector.injectDataManager(instance, (DataManager) singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Six drawer fields, then six ShiftChangeActivityV2 fields. The settings DAO and preferences
     * repository are set at both levels from separate calls.
     */
    private ShiftChangeActivityV2 injectShiftChangeActivityV22(ShiftChangeActivityV2 instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      ShiftChangeActivityV2_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      ShiftChangeActivityV2_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      ShiftChangeActivityV2_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ShiftChangeActivityV2_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ShiftChangeActivityV2_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ShiftChangeActivityV2_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Six drawer fields, then twenty-two CashpointActivity fields. personMobileRepository(),
     * settingsDao() and wicashPreferencesRepository() are each called at both levels.
     * zbonPrintRepository() alone has fifteen dependencies.
     */
    private CashpointActivity injectCashpointActivity2(CashpointActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      CashpointActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      CashpointActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      CashpointActivity_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      CashpointActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      CashpointActivity_MembersInjector.injectPaymentServiceProviderFactory(instance, singletonCImpl.providesPaymentServiceProviderFactoryProvider.get());
      CashpointActivity_MembersInjector.injectPaymentServiceProviderRepository(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      CashpointActivity_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      CashpointActivity_MembersInjector.injectGoodsissueRepository(instance, singletonCImpl.providesGoodsisueRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      CashpointActivity_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      CashpointActivity_MembersInjector.injectOnlinereceiptRepository(instance, singletonCImpl.onlinereceiptRepository());
      CashpointActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      CashpointActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      CashpointActivity_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      CashpointActivity_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      CashpointActivity_MembersInjector.injectZbonPrintRepository(instance, singletonCImpl.zbonPrintRepository());
      CashpointActivity_MembersInjector.injectZbonHelper(instance, singletonCImpl.providesZbonHelperProvider.get());
      CashpointActivity_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      CashpointActivity_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      return instance;
    }

    /**
     * Six drawer fields, then twenty-two DailyClosingActivity fields.
     * cashdeskCountingProtocolRepository() is called twice, for injectCdcpRepository and
     * injectCashcountingProtocolRepository, and the preferences repository is fetched three times
     * in total.
     */
    private DailyClosingActivity injectDailyClosingActivity2(DailyClosingActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      DailyClosingActivity_MembersInjector.injectTransferHelper(instance, singletonCImpl.transferHelper());
      DailyClosingActivity_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      DailyClosingActivity_MembersInjector.injectTourstopRepository(instance, singletonCImpl.providesTourstopRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      DailyClosingActivity_MembersInjector.injectWicashPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      DailyClosingActivity_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      DailyClosingActivity_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      DailyClosingActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      DailyClosingActivity_MembersInjector.injectCdcpRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      DailyClosingActivity_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      DailyClosingActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      DailyClosingActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      DailyClosingActivity_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
      DailyClosingActivity_MembersInjector.injectZbonPrintRepository(instance, singletonCImpl.zbonPrintRepository());
      DailyClosingActivity_MembersInjector.injectCashcountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      DailyClosingActivity_MembersInjector.injectWorkflowRepository(instance, singletonCImpl.providesWorkflowRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectSafebagprotocolRepository(instance, singletonCImpl.safebagprotocolRepository());
      DailyClosingActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Six drawer fields plus six delivery-slip fields, among them a transfer helper from a fresh
     * call.
     */
    private DeliverySlipActivity injectDeliverySlipActivity2(DeliverySlipActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      DeliverySlipActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      DeliverySlipActivity_MembersInjector.injectWicashPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      DeliverySlipActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      DeliverySlipActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      DeliverySlipActivity_MembersInjector.injectTransferHelper(instance, singletonCImpl.transferHelper());
      DeliverySlipActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Only the six drawer fields.
     */
    private GoodsissueActivity injectGoodsissueActivity2(GoodsissueActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      return instance;
    }

    /**
     * The drawer fields plus the cached basket repository.
     */
    private LoyaltyCardActivity injectLoyaltyCardActivity2(LoyaltyCardActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      LoyaltyCardActivity_MembersInjector.injectBasketRepository(instance, singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * Not a drawer activity here. It receives only the session controller, preferences and licence
     * repository.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      MainActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      MainActivity_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      return instance;
    }

    /**
     * Seventeen fields and no drawer base. Among them are the signature and signing-keys
     * repositories and the cached worktime view helper and wicloud service factory.
     */
    private POSLoginActivity injectPOSLoginActivity2(POSLoginActivity instance) {
      POSLoginActivity_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      POSLoginActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      POSLoginActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      POSLoginActivity_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      POSLoginActivity_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      POSLoginActivity_MembersInjector.injectCashdesknumberstateRepository(instance, singletonCImpl.cashdesknumberstateRepository());
      POSLoginActivity_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      POSLoginActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      POSLoginActivity_MembersInjector.injectSignatureRepository(instance, singletonCImpl.signatureRepository());
      POSLoginActivity_MembersInjector.injectSigningKeysRepository(instance, singletonCImpl.signingKeysRepository());
      POSLoginActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      POSLoginActivity_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      POSLoginActivity_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      POSLoginActivity_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      POSLoginActivity_MembersInjector.injectWorktimeViewHelper(instance, singletonCImpl.providesWorktimeViewHelperProvider.get());
      POSLoginActivity_MembersInjector.injectWicloudApiServiceFactory(instance, singletonCImpl.providesWicloudApiServiceFactoryProvider.get());
      POSLoginActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      return instance;
    }

    /**
     * Implements the declared inject method, but SetupDeviceActivity gets no fields from this
     * component.
     */
    @Override
    public void injectSetupDeviceActivity(SetupDeviceActivity instance) {
    }

    /**
     * Six drawer fields, then sixteen history fields. These include the cached loyalty and coupon
     * repositories and fresh cancellation and productorder helpers from AppModule.
     */
    private ProductorderHistoryActivity injectProductorderHistoryActivity2(
        ProductorderHistoryActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      ProductorderHistoryActivity_MembersInjector.injectProductordercancellationRepository(instance, singletonCImpl.productordercancellationRepository());
      ProductorderHistoryActivity_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      ProductorderHistoryActivity_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      ProductorderHistoryActivity_MembersInjector.injectProductorderHelper(instance, AppModule_ProvidesProductorderHelperFactory.providesProductorderHelper(singletonCImpl.appModule));
      ProductorderHistoryActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      ProductorderHistoryActivity_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectPspRepo(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ProductorderHistoryActivity_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      ProductorderHistoryActivity_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      ProductorderHistoryActivity_MembersInjector.injectLoyaltyCardRepository(instance, singletonCImpl.loyaltyCardRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectCouponRepository(instance, singletonCImpl.couponRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectSelfpickerRepository(instance, singletonCImpl.selfpickerRepository());
      return instance;
    }

    /**
     * Seven fields, with no drawer base.
     */
    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      SettingActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      SettingActivity_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      SettingActivity_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      SettingActivity_MembersInjector.injectPrefRepo(instance, singletonCImpl.wicashPreferencesRepository());
      SettingActivity_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      SettingActivity_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      SettingActivity_MembersInjector.injectPspRepository(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      return instance;
    }

    /**
     * Six drawer fields, then nine shift-change fields.
     */
    private ShiftChangeActivity injectShiftChangeActivity2(ShiftChangeActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      ShiftChangeActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      ShiftChangeActivity_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      ShiftChangeActivity_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ShiftChangeActivity_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      ShiftChangeActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      ShiftChangeActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ShiftChangeActivity_MembersInjector.injectCashdeskCountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      ShiftChangeActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ShiftChangeActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Only a preferences repository.
     */
    private SimpleScannerActivity injectSimpleScannerActivity2(SimpleScannerActivity instance) {
      SimpleScannerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * Six drawer fields plus the cached data manager.
     */
    private StartUpActivity injectStartUpActivity2(StartUpActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      StartUpActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Six drawer fields, then seven time-record fields.
     */
    private TimerecordActivity injectTimerecordActivity2(TimerecordActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      TimerecordActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      TimerecordActivity_MembersInjector.injectPspRepository(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      TimerecordActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      TimerecordActivity_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      TimerecordActivity_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      TimerecordActivity_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      TimerecordActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }
  }

  // Builder handed out by SingletonCImpl.retainedComponentBuilder; the caller supplies the
  // SavedStateHandleHolder.
  private static final class ActivityRetainedCBuilder implements WiposApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never set; otherwise returns a new retained
      // component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder handed out by ActivityCImpl.fragmentComponentBuilder with its ancestors preset.
  private static final class FragmentCBuilder implements WiposApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment throws NullPointerException here.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Public entry to the graph. Each setter stores a non-null module, and build() fills any missing
  // module with a default instance, except ApplicationContextModule, which must be supplied.
  public static final class Builder {
    /**
     * The only module build() does not create by default.
     */
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private AuthClientModule authClientModule;

    private CommonModule commonModule;

    private CouponClientModule couponClientModule;

    private FiscalClientModule fiscalClientModule;

    private FiskalyApiModule fiskalyApiModule;

    private FiskalyATApiModule fiskalyATApiModule;

    private LoyaltyCardClientModule loyaltyCardClientModule;

    private OnlineReceiptApiModule onlineReceiptApiModule;

    private WicloudApiModule wicloudApiModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException. To get the default AppModule, skip this setter.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required before build(); it supplies the Context and Application to the whole graph.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authClientModule(AuthClientModule authClientModule) {
      this.authClientModule = Preconditions.checkNotNull(authClientModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder couponClientModule(CouponClientModule couponClientModule) {
      this.couponClientModule = Preconditions.checkNotNull(couponClientModule);
      return this;
    }

    public Builder fiscalClientModule(FiscalClientModule fiscalClientModule) {
      this.fiscalClientModule = Preconditions.checkNotNull(fiscalClientModule);
      return this;
    }

    public Builder fiskalyApiModule(FiskalyApiModule fiskalyApiModule) {
      this.fiskalyApiModule = Preconditions.checkNotNull(fiskalyApiModule);
      return this;
    }

    public Builder fiskalyATApiModule(FiskalyATApiModule fiskalyATApiModule) {
      this.fiskalyATApiModule = Preconditions.checkNotNull(fiskalyATApiModule);
      return this;
    }

    public Builder loyaltyCardClientModule(LoyaltyCardClientModule loyaltyCardClientModule) {
      this.loyaltyCardClientModule = Preconditions.checkNotNull(loyaltyCardClientModule);
      return this;
    }

    public Builder onlineReceiptApiModule(OnlineReceiptApiModule onlineReceiptApiModule) {
      this.onlineReceiptApiModule = Preconditions.checkNotNull(onlineReceiptApiModule);
      return this;
    }

    public Builder wicloudApiModule(WicloudApiModule wicloudApiModule) {
      this.wicloudApiModule = Preconditions.checkNotNull(wicloudApiModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() gives a graph with ten default
     * modules plus m, while builder().build() throws IllegalStateException naming
     * ApplicationContextModule. The defaults are written back into this builder, so a second
     * build() reuses those module instances for a second, separate graph.
     */
    public WiposApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the AppModule default and before the other defaults; it is the only module
      // without a fallback.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authClientModule == null) {
        this.authClientModule = new AuthClientModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (couponClientModule == null) {
        this.couponClientModule = new CouponClientModule();
      }
      if (fiscalClientModule == null) {
        this.fiscalClientModule = new FiscalClientModule();
      }
      if (fiskalyATApiModule == null) {
        this.fiskalyATApiModule = new FiskalyATApiModule();
      }
      if (fiskalyApiModule == null) {
        this.fiskalyApiModule = new FiskalyApiModule();
      }
      if (loyaltyCardClientModule == null) {
        this.loyaltyCardClientModule = new LoyaltyCardClientModule();
      }
      if (onlineReceiptApiModule == null) {
        this.onlineReceiptApiModule = new OnlineReceiptApiModule();
      }
      if (wicloudApiModule == null) {
        this.wicloudApiModule = new WicloudApiModule();
      }
      // The argument order matches the SingletonCImpl constructor: app, application context, auth,
      // common, coupon, fiscal, FiskalyAT, Fiskaly, loyalty, online receipt, wicloud.
      return new SingletonCImpl(appModule, applicationContextModule, authClientModule, commonModule, couponClientModule, fiscalClientModule, fiskalyATApiModule, fiskalyApiModule, loyaltyCardClientModule, onlineReceiptApiModule, wicloudApiModule);
    }
  }

  // Builder handed out by ActivityRetainedCImpl.activityComponentBuilder; the caller supplies the
  // Activity.
  private static final class ActivityCBuilder implements WiposApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException here.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called; otherwise returns a new
      // activity component under the same retained parent.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
