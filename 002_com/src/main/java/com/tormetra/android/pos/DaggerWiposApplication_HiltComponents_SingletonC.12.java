package com.tormetra.android.pos;

import com.tormetra.android.pos.di.AppModule_ProvidesCancellationHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesStringHelperFactory;
import com.tormetra.android.pos.preorder.PreorderOverviewFragment;
import com.tormetra.android.pos.preorder.PreorderOverviewFragment_MembersInjector;
import com.tormetra.android.pos.preorder.PreordersTabFragment;
import com.tormetra.android.pos.preorder.PreordersTabFragment_MembersInjector;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.view.fragments.BasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.CancellationBasketFragment;
import com.tormetra.android.pos.view.fragments.CashcountingFragment;
import com.tormetra.android.pos.view.fragments.CashcountingFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.DailyClosingFragment;
import com.tormetra.android.pos.view.fragments.DailyClosingFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.FeedListFragment;
import com.tormetra.android.pos.view.fragments.FeedListFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment;
import com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.PreorderBasketFragment;
import com.tormetra.android.pos.view.fragments.PreorderBasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductGrid;
import com.tormetra.android.pos.view.fragments.ProductGrid_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductorderBasketFragment;
import com.tormetra.android.pos.view.fragments.ProductorderBasketFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment;
import com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.SelectCustomerFragment;
import com.tormetra.android.pos.view.fragments.SelectCustomerFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.SelectProductFragment;
import com.tormetra.android.pos.view.fragments.SelectProductFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment;
import com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.TimerecordFragment;
import com.tormetra.android.pos.view.fragments.TimerecordFragment_MembersInjector;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.session.WibaseMultiSessionController;

// Generated Dagger wiring for the application's singleton component; this part holds the
// helpers that inject dependencies into fragments. Declared elsewhere in the class:
//   private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC
public final class DaggerWiposApplication_HiltComponents_SingletonC {

  /**
   * Builds fragment members from bindings held by the singleton component; every inject method
   * here only reads singletonCImpl and keeps no state of its own.
   */
  private static final class FragmentCImpl extends WiposApplication_HiltComponents.FragmentC {
    /**
     * Every dependency handed to a fragment comes from this singleton component, so fragments in
     * one process draw on the same source of bindings.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets seven fields on the fragment and returns the same instance so the caller can chain or
     * return it directly. Field order carries no dependency because each value is fetched
     * independently.
     */
    private ShiftChangeFragment injectShiftChangeFragment2(ShiftChangeFragment instance) {
      ShiftChangeFragment_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      // Values read through a provider field are cast because the field is declared with a wider
      // type than the repository the injector expects. Changing a provider's binding type without
      // updating this cast fails at run time, not at compile time.
      ShiftChangeFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      // Plain method calls on singletonCImpl, unlike the provider fields, go through the
      // component's own factory method each time they are called.
      ShiftChangeFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ShiftChangeFragment_MembersInjector.injectPersonRepository(instance, singletonCImpl.personMobileRepository());
      ShiftChangeFragment_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
      ShiftChangeFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      ShiftChangeFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * The preorder overview gets packing units and product views through providers, while the
     * preorder repository comes from a component method.
     */
    private PreorderOverviewFragment injectPreorderOverviewFragment2(
        PreorderOverviewFragment instance) {
      PreorderOverviewFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      PreorderOverviewFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      PreorderOverviewFragment_MembersInjector.injectPreorderRepository(instance, singletonCImpl.preorderRepository());
      return instance;
    }

    /**
     * Only the worktime view helper is injected here; any other field of the fragment stays at its
     * default until the fragment sets it itself.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectWorktimeViewHelper(instance, (WorktimeViewHelper) singletonCImpl.providesWorktimeViewHelperProvider.get());
      return instance;
    }

    /**
     * Product grid needs the discount repository only.
     */
    private ProductGrid injectProductGrid2(ProductGrid instance) {
      ProductGrid_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      return instance;
    }

    /**
     * Seven fields, including the session controller, which is fetched through its provider so the
     * fragment receives whatever that binding supplies.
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
     * Loyalty card fragments share the basket repository provider with LoyaltyCardInfoFragment
     * below.
     */
    private LoyaltycardFragment injectLoyaltycardFragment2(LoyaltycardFragment instance) {
      LoyaltycardFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * Base-class fields are filled first through BasketFragment_MembersInjector, then the subclass
     * field. The same six base calls appear in every basket fragment below, so a new
     * BasketFragment dependency must be added to all four methods or one subclass is left with a
     * null field.
     */
    private PreorderBasketFragment injectPreorderBasketFragment2(PreorderBasketFragment instance) {
      BasketFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      BasketFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      BasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      // The boothconfig field is filled from providesConfigRepositoryProvider; the provider name
      // differs from the field name.
      BasketFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      // The cancellation helper is not cached here: each injection calls the module's provides
      // method again with the shared appModule.
      BasketFragment_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      PreorderBasketFragment_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      return instance;
    }

    /**
     * Runs the six BasketFragment base injections and then twelve subclass injections.
     */
    private ProductorderBasketFragment injectProductorderBasketFragment2(
        ProductorderBasketFragment instance) {
      BasketFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      BasketFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      BasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      BasketFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      BasketFragment_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      // The subclass declares its own offer and product view fields, so these are fetched from the
      // provider a second time rather than reusing the base-class values. Whether both fields end
      // up holding one object depends on the provider's scope.
      ProductorderBasketFragment_MembersInjector.injectOfferRepository(instance, (OfferRepository) singletonCImpl.providesOfferRepositoryProvider.get());
      ProductorderBasketFragment_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      ProductorderBasketFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ProductorderBasketFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      ProductorderBasketFragment_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      ProductorderBasketFragment_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      ProductorderBasketFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ProductorderBasketFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      ProductorderBasketFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      // The data manager comes from its provider and is cast to DataManager from the pos package.
      ProductorderBasketFragment_MembersInjector.injectDataManager(instance, (DataManager) singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * The preorder tab takes both preorderRepository and productorderRepository from component
     * methods and three repositories from providers.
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
     * Product selection needs only the product view repository.
     */
    private SelectProductFragment injectSelectProductFragment2(SelectProductFragment instance) {
      SelectProductFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      return instance;
    }

    /**
     * The cancellation basket adds nothing beyond the six base-class injections shared by all
     * basket fragments.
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
     * The history basket fills the base fields, then payment, product order, payment service
     * provider and preferences fields of its own.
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
      // The injector method is named injectPspRepo, unlike the injectPspRepository used for
      // TimerecordFragment, so the two are not interchangeable when copying lines.
      HistoryBasketFragment_MembersInjector.injectPspRepo(instance, (PaymentServiceProviderRepository) singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      HistoryBasketFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * Time recording draws on nine sources, spanning shift change, cash book, daily closing and
     * receipts, so it depends on more of the component than any other non-basket fragment here.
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
     * The history grid reads product orders and their cancellations, both from component methods.
     */
    private ProductorderHistoryGridFragment injectProductorderHistoryGridFragment2(
        ProductorderHistoryGridFragment instance) {
      ProductorderHistoryGridFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      ProductorderHistoryGridFragment_MembersInjector.injectProductordercancellationRepository(instance, singletonCImpl.productordercancellationRepository());
      return instance;
    }

    /**
     * Shares the basket repository provider with LoyaltycardFragment.
     */
    private LoyaltyCardInfoFragment injectLoyaltyCardInfoFragment2(
        LoyaltyCardInfoFragment instance) {
      LoyaltyCardInfoFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * The string helper comes straight from the module's provides method with the shared
     * appModule, like the cancellation helper, and is not cached here.
     */
    private CashcountingFragment injectCashcountingFragment2(CashcountingFragment instance) {
      CashcountingFragment_MembersInjector.injectStringHelper(instance, AppModule_ProvidesStringHelperFactory.providesStringHelper(singletonCImpl.appModule));
      return instance;
    }

    /**
     * Daily closing needs only its repository and the settings DAO.
     */
    private DailyClosingFragment injectDailyClosingFragment2(DailyClosingFragment instance) {
      DailyClosingFragment_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      DailyClosingFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * The cashpoint fragment receives nine fields; the licence repository is cast from its
     * provider like the others.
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
      return instance;
    }

    /**
     * Self-picker selection uses the selfpicker repository and the preferences repository, both
     * from component methods.
     */
    private SelectSelfPickerFragment injectSelectSelfPickerFragment2(
        SelectSelfPickerFragment instance) {
      SelectSelfPickerFragment_MembersInjector.injectSelfpickerRepository(instance, singletonCImpl.selfpickerRepository());
      SelectSelfPickerFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * Customer selection needs only the customer repository, which the product order basket also
     * receives.
     */
    private SelectCustomerFragment injectSelectCustomerFragment2(SelectCustomerFragment instance) {
      SelectCustomerFragment_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      return instance;
    }
  }

}
