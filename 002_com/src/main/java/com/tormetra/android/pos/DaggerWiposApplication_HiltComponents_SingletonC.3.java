package com.tormetra.android.pos;

import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel;
import com.tormetra.android.pos.cashdesk.ProductGridViewModel_MembersInjector;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_MembersInjector;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_MembersInjector;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_MembersInjector;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_MembersInjector;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_MembersInjector;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_MembersInjector;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_MembersInjector;

/**
 * Hilt singleton component holder. Only the view-model member injection part is shown here; every
 * dependency comes from the enclosing SingletonCImpl.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {

    /*
     * View-model injector: fills the injectable fields of each view model from the
     * singleton component's repositories, preferences and session controller.
     */
    private static final class ViewModelCImpl extends WiposApplication_HiltComponents.ViewModelC {
        /**
         * Source of every dependency below. Values are either returned by a SingletonCImpl method
         * or fetched from one of its provider fields with get(). Whether two calls hand back the
         * same object depends on how that method or provider is scoped, not on anything in this
         * class.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Every inject method follows the same contract. It sets fields on the instance passed in,
         * creates nothing new itself, and returns that same instance so the caller can chain it. A
         * null instance is not checked here and fails inside the first member-injector call.
         */
        private CashpointActivityViewModel injectCashpointActivityViewModel(CashpointActivityViewModel instance) {
            CashpointActivityViewModel_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
            CashpointActivityViewModel_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            CashpointActivityViewModel_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
            CashpointActivityViewModel_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
            // The session controller comes from a provider rather than a repository method. Its
            // lifetime is decided by that provider's scoping.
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
            // The workflow repository is shared with both shift change view models through the
            // same provider field.
            CashpointActivityViewModel_MembersInjector.injectWorkflowRepository(instance, singletonCImpl.providesWorkflowRepositoryProvider.get());
            return instance;
        }

        /**
         * The hierarchical grid has no own injector here. Only the eight fields inherited from
         * ProductGridViewModel are filled, in the same order as for the other grid view models.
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
         * Location order screen: only preferences and booth data are injected into the
         * activity-level model. The ordering repositories are injected into its fragment models.
         */
        private LocationOrderActivityViewModel injectLocationOrderActivityViewModel(LocationOrderActivityViewModel instance) {
            LocationOrderActivityViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            LocationOrderActivityViewModel_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
            return instance;
        }

        /**
         * The fragment model gets the session controller from the same provider as the cashpoint
         * model, together with the ordering provider used by the overview.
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
         * The self-picker dialog needs only preferences.
         */
        private NewSelfpickerDialogViewModel injectNewSelfpickerDialogViewModel(NewSelfpickerDialogViewModel instance) {
            NewSelfpickerDialogViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
            return instance;
        }

        /**
         * Online receipt dialog: printing, the online receipt repository, the licence repository
         * and settings are injected. It receives no session controller.
         */
        private OnlineReceiptDialogViewModel injectOnlineReceiptDialogViewModel(OnlineReceiptDialogViewModel instance) {
            OnlineReceiptDialogViewModel_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
            OnlineReceiptDialogViewModel_MembersInjector.injectOnlinereceiptRepository(instance, singletonCImpl.onlinereceiptRepository());
            OnlineReceiptDialogViewModel_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
            OnlineReceiptDialogViewModel_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
            return instance;
        }

        /**
         * The overview uses the ordering provider shared with the new-order fragment model, plus
         * the location repository, which is not injected anywhere else in this class.
         */
        private OrderingOverviewViewModel injectOrderingOverviewViewModel(OrderingOverviewViewModel instance) {
            OrderingOverviewViewModel_MembersInjector.injectOrderingRepository(instance, singletonCImpl.providesOrderingRepositoryProvider.get());
            OrderingOverviewViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            OrderingOverviewViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
            OrderingOverviewViewModel_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
            return instance;
        }

        /**
         * Fills two layers of injectable fields on one object: first the ones inherited from
         * ProductGridViewModel, then those of the tab view model. Superclass fields go first, so
         * by the time the subclass fields are set, the base ones are already populated.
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
            // The second block fills the fields declared on ProductGridTabViewModel itself, after
            // the inherited ProductGridViewModel fields above. The two sets have the same names
            // but are separate fields. Each get() or repository call is made again, so both sets
            // are only shared objects if the provider or method returns a shared instance. Keep
            // both blocks when adding a dependency to either class.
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
         * The product info dialog needs only the discount provider, the same one used by the grid
         * view models.
         */
        private ProductInfoDialogViewModel injectProductInfoDialogViewModel(ProductInfoDialogViewModel instance) {
            ProductInfoDialogViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
            return instance;
        }

        /**
         * The search grid shares the ProductGridViewModel base, so it receives the full base set
         * of eight dependencies plus its own product view repository.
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
            // Sets the product view repository field declared on the search view model itself. It
            // is separate from the inherited field set at the top of this method and is obtained
            // by a second get() call.
            SearchProductGridFragmentViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
            return instance;
        }

        /**
         * The V2 shift change takes everything the older ShiftChangeViewModel takes. On top of
         * that it gets location stock, principal and a second counting-protocol field. Changes to
         * the shared dependencies usually need to be made in both methods.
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
            // The same counting-protocol repository method feeds two fields, this one and the one
            // set a few lines above. Each field gets its own call, so they hold the same object
            // only if that method returns a shared instance.
            ShiftChangeViewModelV2_MembersInjector.injectCcpRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
            ShiftChangeViewModelV2_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
            ShiftChangeViewModelV2_MembersInjector.injectSafebagprotocolRepository(instance, singletonCImpl.safebagprotocolRepository());
            return instance;
        }

        /**
         * Older shift change flow. It receives a subset of the V2 dependencies: there is no
         * location stock, principal or separate counting-protocol field.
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
         * Start-up receives the widest set of data sources, including the data manager and the API
         * service factory. It needs these to load configuration before the other screens run.
         */
        private StartUpActivityViewModel injectStartUpActivityViewModel(StartUpActivityViewModel instance) {
            // Fetched per injection via get(). Whether start-up and other consumers share one data
            // manager is decided by the provider's scope.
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
    }
}
