/*
 * Builds ProductorderRepository instances for Dagger from twenty-one providers: twelve DAOs, six
 * repositories, two helpers and a PosCalculator. create stores the providers in a factory. get
 * resolves them all and hands the results to newInstance, which calls the ProductorderRepository
 * constructor. The same parameter order runs through the constructor, create, get and newInstance.
 * Adding or removing a dependency therefore means changing all four together, along with the field
 * list.
 */
package com.tormetra.android.pos.repository;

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
import com.tormetra.pos.calc.PosCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductorderRepository_Factory implements Factory<ProductorderRepository> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until get runs, and each
   * get resolves every one of them again.
   */
  private final Provider<ProductorderDao> productorderDaoProvider;

  /**
   * A provider of the same preferences type also feeds PriceRepository_Factory, so the
   * PriceRepository supplied below needs it as well.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<RoundingmodeDao> roundingmodeDaoProvider;

  private final Provider<DiscountDao> discountDaoProvider;

  /**
   * The calculator is resolved per get like the DAOs, so whether repositories share one calculator
   * depends on how its provider is bound.
   */
  private final Provider<PosCalculator> posCalculatorProvider;

  private final Provider<VatvalueDao> vatvalueDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  /**
   * PaymentHelper and ProductorderHelper are supplied the same way as the DAOs and follow the same
   * per-get resolution.
   */
  private final Provider<PaymentHelper> paymentHelperProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<ProductorderHelper> productorderHelperProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  /**
   * The PriceRepository arrives only as a provider. Building one requires a PriceDao and a
   * WicashPreferencesRepository, which are resolved when this provider is asked.
   */
  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ProductorderRepository_Factory(Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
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
    // Each assignment pairs a parameter with the field of the same name, and get reads the fields
    // back in this order.
    this.productorderDaoProvider = productorderDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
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

  @Override
  public ProductorderRepository get() {
    // Resolves all twenty-one providers left to right on every call and returns a new
    // ProductorderRepository. If any provider throws, no repository is built and the later
    // providers are not asked. The argument list must stay aligned with newInstance position by
    // position.
    return newInstance(productorderDaoProvider.get(), preferencesRepositoryProvider.get(),
        settingsDaoProvider.get(), packingunitRepositoryProvider.get(),
        roundingmodeDaoProvider.get(), discountDaoProvider.get(), posCalculatorProvider.get(),
        vatvalueDaoProvider.get(), countryDaoProvider.get(), cashbookDaoProvider.get(),
        cashdeskDaoProvider.get(), cashdesknumberstateDaoProvider.get(), boothDaoProvider.get(),
        paymentHelperProvider.get(), tseTransactionDataDaoProvider.get(),
        licenceRepositoryProvider.get(), productorderHelperProvider.get(),
        offerRepositoryProvider.get(), priceRepositoryProvider.get(),
        paymenttypeDaoProvider.get(), fiskalyATRepositoryProvider.get());
  }

  /**
   * This is the only path to a factory instance. It stores the providers without calling any of
   * them, so a failing provider goes unnoticed until get.
   */
  public static ProductorderRepository_Factory create(
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<RoundingmodeDao> roundingmodeDaoProvider,
      Provider<DiscountDao> discountDaoProvider, Provider<PosCalculator> posCalculatorProvider,
      Provider<VatvalueDao> vatvalueDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider, Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    // Passes the providers through unchanged, in the constructor's order.
    return new ProductorderRepository_Factory(productorderDaoProvider,
        preferencesRepositoryProvider, settingsDaoProvider, packingunitRepositoryProvider,
        roundingmodeDaoProvider, discountDaoProvider, posCalculatorProvider, vatvalueDaoProvider,
        countryDaoProvider, cashbookDaoProvider, cashdeskDaoProvider,
        cashdesknumberstateDaoProvider, boothDaoProvider, paymentHelperProvider,
        tseTransactionDataDaoProvider, licenceRepositoryProvider, productorderHelperProvider,
        offerRepositoryProvider, priceRepositoryProvider, paymenttypeDaoProvider,
        fiskalyATRepositoryProvider);
  }

  /**
   * Builds the repository from ready instances, with no providers involved. get delegates here, so
   * both routes construct it the same way.
   */
  public static ProductorderRepository newInstance(ProductorderDao productorderDao,
      WicashPreferencesRepository preferencesRepository, SettingsDao settingsDao,
      PackingunitRepository packingunitRepository, RoundingmodeDao roundingmodeDao,
      DiscountDao discountDao, PosCalculator posCalculator, VatvalueDao vatvalueDao,
      CountryDao countryDao, CashbookDao cashbookDao, CashdeskDao cashdeskDao,
      CashdesknumberstateDao cashdesknumberstateDao, BoothDao boothDao,
      PaymentHelper paymentHelper, TSETransactionDataDao tseTransactionDataDao,
      LicenceRepository licenceRepository, ProductorderHelper productorderHelper,
      OfferRepository offerRepository, PriceRepository priceRepository,
      PaymenttypeDao paymenttypeDao, FiskalyATRepository fiskalyATRepository) {
    // Arguments are handed to the ProductorderRepository constructor in exactly this parameter
    // order.
    return new ProductorderRepository(productorderDao, preferencesRepository, settingsDao,
        packingunitRepository, roundingmodeDao, discountDao, posCalculator, vatvalueDao, countryDao,
        cashbookDao, cashdeskDao, cashdesknumberstateDao, boothDao, paymentHelper,
        tseTransactionDataDao, licenceRepository, productorderHelper, offerRepository,
        priceRepository, paymenttypeDao, fiskalyATRepository);
  }
}
