package com.tormetra.android.pos;

import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.view.fragments.TransferTabContentFragment;
import com.tormetra.android.pos.view.fragments.TransferTabContentFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.WiposPreferencesFragment;
import com.tormetra.android.pos.view.fragments.WiposPreferencesFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog;
import com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement;
import com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog;
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo_MembersInjector;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CancellationEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.enteramount.ManualPriceEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ProductEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TareEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.session.WibaseMultiSessionController;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Generated Dagger singleton component. The fragment-level component fills fragment and
 * dialog fields from the singleton's providers and repositories.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped Dagger component. It holds no repositories of its own; every dependency comes
   * from the shared singletonCImpl, so all fragments and dialogs injected here see the same
   * singleton-scoped instances wherever the provider is scoped.
   */
  private static final class FragmentCImpl extends WiposApplication_HiltComponents.FragmentC {
    /**
     * Parent component reference. It must be set before any inject method runs, because every
     * injector call dereferences it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fills the transfer tab fields. Each value is fetched at injection time, so a fragment
     * recreated after a configuration change gets fresh lookups rather than a cached copy held by
     * this component.
     */
    private TransferTabContentFragment injectTransferTabContentFragment2(TransferTabContentFragment instance) {
      // The Provider.get() result is cast to the concrete repository type, so the binding behind
      // providesTransferRepositoryProvider must yield a TransferRepository or this line throws
      // ClassCastException at injection.
      TransferTabContentFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      // transferHelper() is a direct factory call on the singleton component, not a Provider, so
      // whether a new helper is built for each injection depends on how that method is generated.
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
     * The tab host shares TransferRepository and shiftChangeRepository with its tab content
     * fragments. Both come from the same singleton bindings, so host and tabs operate on the same
     * data source when those bindings are scoped.
     */
    private TransferTabhostFragment injectTransferTabhostFragment2(TransferTabhostFragment instance) {
      TransferTabhostFragment_MembersInjector.injectTourstopRepository(instance, (TourstopRepository) singletonCImpl.providesTourstopRepositoryProvider.get());
      TransferTabhostFragment_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      TransferTabhostFragment_MembersInjector.injectTransferRepository(instance, (TransferRepository) singletonCImpl.providesTransferRepositoryProvider.get());
      TransferTabhostFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Preference screen for the cash module. It receives both a WicloudApiServiceFactory and a
     * WicloudClientV2, so changing either cloud binding affects this screen.
     */
    private WicashPrefereneceFragment injectWicashPrefereneceFragment2(WicashPrefereneceFragment instance) {
      WicashPrefereneceFragment_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      // wicashPreferencesRepository() is injected under the name PreferencesRepository here and as
      // PrefRepo in WiposPreferencesFragment.
      WicashPrefereneceFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      WicashPrefereneceFragment_MembersInjector.injectWicloudApiServiceFactory(instance, (WicloudApiServiceFactory) singletonCImpl.providesWicloudApiServiceFactoryProvider.get());
      WicashPrefereneceFragment_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      WicashPrefereneceFragment_MembersInjector.injectClientV2(instance, (WicloudClientV2) singletonCImpl.providesWicloudClientProvider.get());
      WicashPrefereneceFragment_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      WicashPrefereneceFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      return instance;
    }

    /**
     * This is the widest injector in the component. Any binding that fails to resolve or cast on
     * the singleton side will crash this preferences screen at attach time, before any of its
     * fields are usable.
     */
    private WiposPreferencesFragment injectWiposPreferencesFragment2(WiposPreferencesFragment instance) {
      WiposPreferencesFragment_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      // The same wicashPreferencesRepository() call feeds two fields, PrefRepo and
      // PreferencesRepository. Unless that method returns a scoped instance, the two fields may
      // hold different objects.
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
      // This second preferences-repository field is separate from injectPrefRepo above. Both must
      // stay populated because the fragment may read either one.
      WiposPreferencesFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      WiposPreferencesFragment_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      WiposPreferencesFragment_MembersInjector.injectWorktimeRepository(instance, (WorktimeRepository) singletonCImpl.providesWorktimeRepositoryProvider.get());
      // The worktime helper and repository come from separate providers. Their order here does not
      // matter, because injectors only assign fields and do not call into each other.
      WiposPreferencesFragment_MembersInjector.injectWorktimeHelper(instance, (WorktimeHelper) singletonCImpl.providesWorktimeHelperProvider.get());
      WiposPreferencesFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      // Uses the FiskalyATRepository binding. Removing its provider from the singleton breaks this
      // screen even if no other fragment uses it.
      WiposPreferencesFragment_MembersInjector.injectFiskalyATRepository(instance, (FiskalyATRepository) singletonCImpl.providesFiskalyATRepositoryProvider.get());
      return instance;
    }

    /**
     * The single-dependency dialog injectors below follow one pattern. Each assigns exactly the
     * field its MembersInjector declares and returns the same instance so that callers can chain
     * the call.
     */
    private AddTransferamountDialog injectAddTransferamountDialog2(AddTransferamountDialog instance) {
      AddTransferamountDialog_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      return instance;
    }

    private CancellationReasonDialog injectCancellationReasonDialog2(CancellationReasonDialog instance) {
      CancellationReasonDialog_MembersInjector.injectCancellationreasonRepository(instance, singletonCImpl.cancellationreasonRepository());
      return instance;
    }

    private CheckPasswordDialogFragement injectCheckPasswordDialogFragement2(CheckPasswordDialogFragement instance) {
      CheckPasswordDialogFragement_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      return instance;
    }

    private CreateGoodsissueDialogFragment injectCreateGoodsissueDialogFragment2(CreateGoodsissueDialogFragment instance) {
      CreateGoodsissueDialogFragment_MembersInjector.injectDiscountRepository(instance, (DiscountRepository) singletonCImpl.providesDiscountRepositoryProvider.get());
      return instance;
    }

    private LoyaltyCardScanDialog injectLoyaltyCardScanDialog2(LoyaltyCardScanDialog instance) {
      LoyaltyCardScanDialog_MembersInjector.injectBasketRepository(instance, (BasketRepository) singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    private PopUpNewsDialog injectPopUpNewsDialog2(PopUpNewsDialog instance) {
      PopUpNewsDialog_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      // The session controller is taken from a Provider and cast, so the bound type must be a
      // WibaseMultiSessionController.
      PopUpNewsDialog_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      return instance;
    }

    private PreorderDialogStepTwo injectPreorderDialogStepTwo2(PreorderDialogStepTwo instance) {
      PreorderDialogStepTwo_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      PreorderDialogStepTwo_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      // DataManager is referenced without an import, so it resolves from this package,
      // com.tormetra.android.pos.
      PreorderDialogStepTwo_MembersInjector.injectDataManager(instance, (DataManager) singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    private TransferConfirmationDialog injectTransferConfirmationDialog2(TransferConfirmationDialog instance) {
      TransferConfirmationDialog_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      return instance;
    }

    /**
     * Subclasses of EnterAmountFragment must repeat the three base-class injections, packingunit,
     * productview and boothconfig, because the base MembersInjector is not called for them
     * automatically. Dropping one leaves that inherited field null.
     */
    private CancellationEnterAmountFragment injectCancellationEnterAmountFragment2(
        CancellationEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Base EnterAmountFragment fields come first, then the subclass-specific settingsDao. The
     * order only mirrors the class hierarchy; each call writes an independent field.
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
     * In addition to the base fields, this fragment gets settingsDao, the counting-protocol
     * repository and a wallet code validator.
     */
    private CountingProtocolEnterAmountFragment injectCountingProtocolEnterAmountFragment2(
        CountingProtocolEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      CountingProtocolEnterAmountFragment_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      CountingProtocolEnterAmountFragment_MembersInjector.injectCcpRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      // walletCodeValidator() is a method of this fragment component, not of singletonCImpl, so
      // its lifetime is tied to this FragmentC.
      CountingProtocolEnterAmountFragment_MembersInjector.injectWalletCodeValidator(instance, walletCodeValidator());
      return instance;
    }

    /**
     * Injects the base class when EnterAmountFragment itself is instantiated. These are the same
     * three bindings each subclass injector repeats.
     */
    private EnterAmountFragment injectEnterAmountFragment2(EnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    private ManualPriceEnterAmountFragment injectManualPriceEnterAmountFragment2(
        ManualPriceEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    private ProductEnterAmountFragment injectProductEnterAmountFragment2(
        ProductEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    private TareEnterAmountFragment injectTareEnterAmountFragment2(TareEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }

    private TransferamountEnterAmountFragment injectTransferamountEnterAmountFragment2(
        TransferamountEnterAmountFragment instance) {
      EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, (PackingunitRepository) singletonCImpl.providesPackingunitRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, (ProductviewRepository) singletonCImpl.providesProductviewRepositoryProvider.get());
      EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, (BoothconfigRepository) singletonCImpl.providesConfigRepositoryProvider.get());
      return instance;
    }
  }
}
