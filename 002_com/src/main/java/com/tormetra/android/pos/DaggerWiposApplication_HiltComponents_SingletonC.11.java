package com.tormetra.android.pos;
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
import com.tormetra.android.pos.helper.WalletCodeValidator;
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
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger singleton component for the POS app. Wires dependencies into the TSE and sync services
 * and into the fragments, and builds the fragment component builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  private static final class ServiceCImpl extends WiposApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The service parameter is accepted but not stored, so nothing in this component can reach the
     * service instance it was built for.
     */
    ServiceCImpl(
        SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Public entry point required by the Hilt component interface. It hands off to a private
     * method that returns the instance, and the result is discarded.
     */
    @Override
    public void injectTSEService(TSEService tSEService) {
      injectTSEService2(tSEService);
    }

    @Override
    public void injectWicashSyncService(WicashSyncService wicashSyncService) {
      injectWicashSyncService2(wicashSyncService);
    }

    /**
     * Sets each injected member of the TSE service from the singleton component and returns the
     * same instance. The TSE usage repository comes through its provider, while the other four
     * members come from factory methods. This means those four are only shared between services if
     * their factory methods return shared objects.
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
     * The transfer, booth config and licence repositories are taken from providers, while the
     * preorder, booth and preferences repositories come from factory methods. Keeping one path or
     * the other for a member decides whether the sync service sees the same object as other
     * injection sites.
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

  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One generic provider class serves many bindings, chosen by the numeric id. The unchecked
     * cast to T in each case is only correct if every id is paired with the type its case returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id selects the binding, and id / 100 picks the get method that holds it. For example,
       * id 103 gives 103 / 100 = 1, so it is handled by get1(), and id 42 gives 0, so it goes to
       * get0().
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Providers are split into groups of 100 ids
        switch (id / 100) {
          case 0:
            return get0();
          case 1:
            return get1();
          // Ids outside 0 to 199 have no group, so a provider built with such an id fails with an
          // AssertionError on its first get() rather than returning null.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles the second group of ids, 100 to 199. Each case builds a fresh value on every call;
       * any sharing across calls has to come from a caching wrapper around this provider, not from
       * this switch.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // Only ids 100 to 103 exist in this group. Adding a binding means adding its case here and
        // giving it an id in the range this method serves, or get() sends it to the wrong method.
        switch (id) {
          case 100:
          // Builds the HTTP client from the logging interceptor, the URL interceptor (id 101) and
          // the bearer auth provider (id 102). Those three are fetched through their providers on
          // each build, so their own scoping decides whether the client shares them.
          return (T) FiskalyApiModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.fiskalyApiModule, singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.providesFiskalyUrlInterceptorProvider.get(), singletonCImpl.providesHttpBearerAuthProvider2.get());

          case 101:
          return (T) FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory.providesFiskalyUrlInterceptor(singletonCImpl.fiskalyApiModule);

          case 102:
          return (T) FiskalyApiModule_ProvidesHttpBearerAuthFactory.providesHttpBearerAuth(singletonCImpl.fiskalyApiModule);

          case 103:
          // The data exports service needs the second Retrofit provider, which is a different
          // binding from any other Retrofit provider in the component. Switching the argument to
          // another one would point this service at a differently configured client.
          return (T) FiskalyApiModule_ProvidesDataExportsServiceFactory.providesDataExportsService(singletonCImpl.fiskalyApiModule, singletonCImpl.providesRetrofitProvider2.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCBuilder implements WiposApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null service right away with a NullPointerException, instead of failing later
      // when the component is built.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ServiceC build() {
      // build() fails if service(...) was never called, so every service component is tied to a
      // non-null Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build returns a new service component. Only the singleton component is shared between
      // them.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends WiposApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment parameter is not kept. The fragment component holds only its parent components,
     * and it resolves everything it needs through them.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A new validator is made on every call, backed by the settings DAO from the singleton
     * component. No validator instance is shared between callers.
     */
    WalletCodeValidator walletCodeValidator() {
      return new WalletCodeValidator(singletonCImpl.settingsDao());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // View model factories are delegated to the enclosing activity component, so fragments use
      // the same factory setup as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call makes a new builder that carries the full chain of parent components, so view
      // components created under this fragment can reach fragment, activity, retained and
      // singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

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

    private HierarchicalProductGridFragment injectHierarchicalProductGridFragment2(
        HierarchicalProductGridFragment instance) {
      // The product view repository is always taken from its provider. This is the same path the
      // price changed fragment uses, so if the provider caches, both fragments share one
      // repository.
      HierarchicalProductGridFragment_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets every repository member the app info fragment uses. Each one comes from a
     * singleton-level factory method, and these methods may build a new object on each call.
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
     * Mixes provider-backed repositories for product views and offers with factory-built ones for
     * prices, price change events, locations and preferences.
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

    private OrderingListFragment injectOrderingListFragment2(OrderingListFragment instance) {
      // The ordering repository comes only from its singleton provider. This is the fragment's
      // single injected member.
      OrderingListFragment_MembersInjector.injectOrderingRepository(instance, singletonCImpl.providesOrderingRepositoryProvider.get());
      return instance;
    }
  }
}
