/*
 * Builds BasketViewModel instances for Dagger in two stages. It first calls the view model's
 * constructor with 22 dependencies, then writes 5 more through BasketViewModel_MembersInjector
 * setters. create only stores the 27 providers. Each get call queries all of them again and
 * returns a fully wired view model. newInstance does the constructor stage alone, which lets
 * callers build the object without providers but leaves the member-injected fields unset.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.voucher.VoucherValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.text.NumberFormat;

/**
 * Each provider is kept unresolved until get, so object creation is deferred and happens once per
 * get call.
 */
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * The providers from application through dataManager feed the BasketViewModel constructor, in
   * exactly this order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SelfpickerRepository> selfpickerRepositoryProvider;

  /**
   * The currency NumberFormat is passed to the view model as whatever instance the provider
   * returns, so its scope decides whether view models share one formatter.
   */
  private final Provider<NumberFormat> currencyFormatterProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PaymentServiceProviderRepository>
      paymentServiceProviderRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<PreorderRepository> preorderRepositoryProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  /**
   * The only DAO among the dependencies. It is passed to the constructor just like the
   * repositories.
   */
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<VoucherValidator> voucherValidatorProvider;

  /**
   * The last constructor argument. The five providers after it are not given to the constructor;
   * they are written into fields after construction.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * This and the four providers after it are used only in get, through the
   * BasketViewModel_MembersInjector setters.
   */
  private final Provider<PaymentHelper> paymentHelperProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<ProductorderHelper> productorderHelperProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<VoucherBasketHelper> voucherBasketHelperProvider;

  /**
   * Private so that instances come from create. The parameter order here must match the field
   * assignments and create's argument order.
   */
  private BasketViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<NumberFormat> currencyFormatterProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PaymentServiceProviderRepository> paymentServiceProviderRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<VoucherValidator> voucherValidatorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<VoucherBasketHelper> voucherBasketHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.selfpickerRepositoryProvider = selfpickerRepositoryProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.paymentServiceProviderRepositoryProvider = paymentServiceProviderRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.preorderRepositoryProvider = preorderRepositoryProvider;
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.loyaltyCardRepositoryProvider = loyaltyCardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.voucherValidatorProvider = voucherValidatorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.productBaseunitRepositoryProvider = productBaseunitRepositoryProvider;
    this.productorderHelperProvider = productorderHelperProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.voucherBasketHelperProvider = voucherBasketHelperProvider;
  }

  /**
   * Each call builds a new BasketViewModel and asks every provider again, so sharing or reuse
   * across calls is decided by the providers' scopes.
   */
  @Override
  public BasketViewModel get() {
    // Java evaluates these arguments left to right, so the 22 constructor providers are queried in
    // listed order before the object exists. If any of them throws, no view model is created.
    BasketViewModel instance =
        newInstance(
            applicationProvider.get(),
            offerRepositoryProvider.get(),
            basketRepositoryProvider.get(),
            productviewRepositoryProvider.get(),
            packingunitRepositoryProvider.get(),
            paymentRepositoryProvider.get(),
            selfpickerRepositoryProvider.get(),
            currencyFormatterProvider.get(),
            boothconfigRepositoryProvider.get(),
            preferencesRepositoryProvider.get(),
            paymentServiceProviderRepositoryProvider.get(),
            principalRepositoryProvider.get(),
            productorderRepositoryProvider.get(),
            cashbookRepositoryProvider.get(),
            preorderRepositoryProvider.get(),
            locationStockRepositoryProvider.get(),
            boothRepositoryProvider.get(),
            settingsDaoProvider.get(),
            loyaltyCardRepositoryProvider.get(),
            couponRepositoryProvider.get(),
            voucherValidatorProvider.get(),
            dataManagerProvider.get());
    // Member injection runs only after the constructor has returned. The BasketViewModel
    // constructor therefore cannot use paymentHelper, productBaseunitRepository,
    // productorderHelper, licenceRepository or voucherBasketHelper, because they are not yet set
    // while it runs.
    BasketViewModel_MembersInjector.injectPaymentHelper(instance, paymentHelperProvider.get());
    BasketViewModel_MembersInjector.injectProductBaseunitRepository(
        instance, productBaseunitRepositoryProvider.get());
    BasketViewModel_MembersInjector.injectProductorderHelper(
        instance, productorderHelperProvider.get());
    // A provider that throws here stops get before return, so a partly injected instance never
    // reaches the caller.
    BasketViewModel_MembersInjector.injectLicenceRepository(instance, licenceRepositoryProvider.get());
    BasketViewModel_MembersInjector.injectVoucherBasketHelper(
        instance, voucherBasketHelperProvider.get());
    // Returned only after all 22 constructor dependencies and all 5 member dependencies are in
    // place.
    return instance;
  }

  /**
   * Takes the same 27 providers, in the same order, as the constructor. Every provider has a
   * distinct type, so a misplaced argument is rejected by type checking rather than silently
   * wiring the wrong dependency.
   */
  public static BasketViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<NumberFormat> currencyFormatterProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PaymentServiceProviderRepository> paymentServiceProviderRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<VoucherValidator> voucherValidatorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<VoucherBasketHelper> voucherBasketHelperProvider) {
    // Only stores the providers. None of them is called until get runs.
    return new BasketViewModel_Factory(
        applicationProvider,
        offerRepositoryProvider,
        basketRepositoryProvider,
        productviewRepositoryProvider,
        packingunitRepositoryProvider,
        paymentRepositoryProvider,
        selfpickerRepositoryProvider,
        currencyFormatterProvider,
        boothconfigRepositoryProvider,
        preferencesRepositoryProvider,
        paymentServiceProviderRepositoryProvider,
        principalRepositoryProvider,
        productorderRepositoryProvider,
        cashbookRepositoryProvider,
        preorderRepositoryProvider,
        locationStockRepositoryProvider,
        boothRepositoryProvider,
        settingsDaoProvider,
        loyaltyCardRepositoryProvider,
        couponRepositoryProvider,
        voucherValidatorProvider,
        dataManagerProvider,
        paymentHelperProvider,
        productBaseunitRepositoryProvider,
        productorderHelperProvider,
        licenceRepositoryProvider,
          voucherBasketHelperProvider);
  }

  /**
   * Does constructor injection only. A caller using it directly must set the five member-injected
   * dependencies itself, for example through the BasketViewModel_MembersInjector setters, or those
   * fields stay unset by this path.
   */
  public static BasketViewModel newInstance(
      Application application,
      OfferRepository offerRepository,
      BasketRepository basketRepository,
      ProductviewRepository productviewRepository,
      PackingunitRepository packingunitRepository,
      PaymentRepository paymentRepository,
      SelfpickerRepository selfpickerRepository,
      NumberFormat currencyFormatter,
      BoothconfigRepository boothconfigRepository,
      WicashPreferencesRepository preferencesRepository,
      PaymentServiceProviderRepository paymentServiceProviderRepository,
      PrincipalRepository principalRepository,
      ProductorderRepository productorderRepository,
      CashbookRepository cashbookRepository,
      PreorderRepository preorderRepository,
      LocationStockRepository locationStockRepository,
      BoothRepository boothRepository,
      SettingsDao settingsDao,
      LoyaltyCardRepository loyaltyCardRepository,
      CouponRepository couponRepository,
      VoucherValidator voucherValidator,
      DataManager dataManager) {
    // Arguments are passed by position, so the BasketViewModel constructor must declare these
    // types in this order. Reordering its parameters requires changing this call, create and the
    // constructor field list together.
    return new BasketViewModel(
        application,
        offerRepository,
        basketRepository,
        productviewRepository,
        packingunitRepository,
        paymentRepository,
        selfpickerRepository,
        currencyFormatter,
        boothconfigRepository,
        preferencesRepository,
        paymentServiceProviderRepository,
        principalRepository,
        productorderRepository,
        cashbookRepository,
        preorderRepository,
        locationStockRepository,
        boothRepository,
        settingsDao,
        loyaltyCardRepository,
        couponRepository,
        voucherValidator,
        dataManager);
  }
}
