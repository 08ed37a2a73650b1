/*
 * Supplies a ProductorderRepository to Dagger by holding the AppModule and one provider per
 * dependency, then handing the resolved dependencies to the module's own construction method. A
 * component obtains an instance through create, and each later get() pulls one value from every
 * provider and passes all 21 of them, in a fixed order, to
 * AppModule.providesProductorderRepository. The static providesProductorderRepository is the
 * single place where the module is called, so get() and any caller that already holds the
 * dependencies share the same null check. Every field is final and set once in the constructor, so
 * no state changes after creation.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.pos.calc.PosCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductorderRepositoryFactory implements Factory<ProductorderRepository> {
  /**
   * Module whose providesProductorderRepository method does the real construction; this class
   * never builds the repository itself, so changes to how the repository is assembled belong in
   * that method, not here.
   */
  private final AppModule module;

  /**
   * Each of the 21 provider fields below is queried only inside get(), so nothing is fetched when
   * the factory is created; whether a call returns a fresh object or a shared one is decided by
   * how that provider is bound, not by this class.
   */
  private final Provider<ProductorderDao> productorderDaoProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<RoundingmodeDao> roundingmodeDaoProvider;

  private final Provider<DiscountDao> discountDaoProvider;

  private final Provider<PosCalculator> posCalculatorProvider;

  private final Provider<VatvalueDao> vatvalueDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<PaymentHelper> paymentHelperProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<ProductorderHelper> productorderHelperProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  /**
   * Private so that create is the only way in; the parameter order here, in create and in get()
   * must stay aligned, though every provider has a distinct type argument, so swapping two of them
   * fails to compile instead of miswiring.
   */
  private AppModule_ProvidesProductorderRepositoryFactory(AppModule module,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<RoundingmodeDao> roundingmodeDaoProvider, Provider<DiscountDao> discountDaoProvider,
      Provider<PosCalculator> posCalculatorProvider, Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    this.module = module;
    this.productorderDaoProvider = productorderDaoProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.roundingmodeDaoProvider = roundingmodeDaoProvider;
    this.discountDaoProvider = discountDaoProvider;
    this.posCalculatorProvider = posCalculatorProvider;
    this.vatvalueDaoProvider = vatvalueDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.tseTransactionDataDaoProvider = tseTransactionDataDaoProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.productorderHelperProvider = productorderHelperProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.fiskalyATRepositoryProvider = fiskalyATRepositoryProvider;
  }

  /**
   * Called each time the component needs a ProductorderRepository; it does no caching of its own,
   * so two calls run the module method twice and ask every provider again.
   */
  @Override
  public ProductorderRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // productorderDaoProvider first and fiskalyATRepositoryProvider last; if one of them throws,
    // the later ones are never asked and the module method is not reached.
    return providesProductorderRepository(module, productorderDaoProvider.get(),
        wicashPreferencesRepositoryProvider.get(), settingsDaoProvider.get(),
        packingunitRepositoryProvider.get(), roundingmodeDaoProvider.get(), discountDaoProvider.get(), posCalculatorProvider.get(), vatvalueDaoProvider.get(), countryDaoProvider.get(), cashbookDaoProvider.get(), cashdeskDaoProvider.get(), cashdesknumberstateDaoProvider.get(), boothDaoProvider.get(), paymentHelperProvider.get(), tseTransactionDataDaoProvider.get(), licenceRepositoryProvider.get(), productorderHelperProvider.get(), offerRepositoryProvider.get(), priceRepositoryProvider.get(), paymenttypeDaoProvider.get(), fiskalyATRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only stores the module and the 21 providers and
   * triggers no lookups, so it is cheap to call even if get() is never used.
   */
  public static AppModule_ProvidesProductorderRepositoryFactory create(AppModule module,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<RoundingmodeDao> roundingmodeDaoProvider, Provider<DiscountDao> discountDaoProvider,
      Provider<PosCalculator> posCalculatorProvider, Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    // Passes its arguments straight through in the same order; the providers are not checked here,
    // so a null provider only fails later when get() dereferences it.
    return new AppModule_ProvidesProductorderRepositoryFactory(module, productorderDaoProvider, wicashPreferencesRepositoryProvider, settingsDaoProvider, packingunitRepositoryProvider, roundingmodeDaoProvider, discountDaoProvider, posCalculatorProvider, vatvalueDaoProvider, countryDaoProvider, cashbookDaoProvider, cashdeskDaoProvider, cashdesknumberstateDaoProvider, boothDaoProvider, paymentHelperProvider, tseTransactionDataDaoProvider, licenceRepositoryProvider, productorderHelperProvider, offerRepositoryProvider, priceRepositoryProvider, paymenttypeDaoProvider, fiskalyATRepositoryProvider);
  }

  /**
   * Builds the repository from already resolved dependencies, letting a caller skip the providers
   * entirely; get() funnels through here too, so both paths behave identically.
   */
  public static ProductorderRepository providesProductorderRepository(AppModule instance,
      ProductorderDao productorderDao, WicashPreferencesRepository wicashPreferencesRepository, SettingsDao settingsDao, PackingunitRepository packingunitRepository, RoundingmodeDao roundingmodeDao, DiscountDao discountDao, PosCalculator posCalculator, VatvalueDao vatvalueDao, CountryDao countryDao, CashbookDao cashbookDao, CashdeskDao cashdeskDao, CashdesknumberstateDao cashdesknumberstateDao, BoothDao boothDao, PaymentHelper paymentHelper, TSETransactionDataDao tseTransactionDataDao, LicenceRepository licenceRepository, ProductorderHelper productorderHelper, OfferRepository offerRepository, PriceRepository priceRepository, PaymenttypeDao paymenttypeDao, FiskalyATRepository fiskalyATRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository surfaces here at injection time instead of later at first use; a non-null
    // result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesProductorderRepository(productorderDao, wicashPreferencesRepository, settingsDao, packingunitRepository, roundingmodeDao, discountDao, posCalculator, vatvalueDao, countryDao, cashbookDao, cashdeskDao, cashdesknumberstateDao, boothDao, paymentHelper, tseTransactionDataDao, licenceRepository, productorderHelper, offerRepository, priceRepository, paymenttypeDao, fiskalyATRepository));
  }
}
