/*
 * Assembles a ReceiptPrintRepository from sixteen dependencies by resolving each provider and
 * passing the values to AppModule. These are DAOs for settings, layouts, booths, cash desks,
 * locations, VAT values, discounts, payment types, products and rounding modes, plus packing-unit,
 * product-view, pspRepo, weighing and licence repositories. ProductviewRepository is itself one of
 * the inputs, so obtaining a print repository also runs that repository's provider. Nothing is
 * cached here: every get() repeats the full resolution and module call, and a null module result
 * ends in an exception.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Final, with a private constructor, so create() is the only way to obtain one. Each instance ties
 * one module to one fixed set of sixteen providers.
 */
public final class AppModule_ProvidesReceiptPrintRepositoryFactory implements Factory<ReceiptPrintRepository> {
  /**
   * Receives the resolved dependencies in get() and performs the actual construction.
   */
  private final AppModule module;

  /**
   * The providers are held rather than their values, which defers every DAO and repository lookup
   * until a print repository is requested.
   */
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<ReceiptLayoutDao> receiptlayoutDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<VatvalueDao> vatvalueDaoProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<DiscountDao> discountDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  /**
   * Resolving this provider can run all fourteen lookups of the ProductviewRepository factory when
   * that factory backs it, which makes it the heaviest input here.
   */
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<RoundingmodeDao> roundingmodeDaoProvider;

  private final Provider<PaymentServiceProviderRepository> pspRepoProvider;

  private final Provider<WeighRepository> weighRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  /**
   * Only records the module and the sixteen providers; no provider is asked for a value until
   * get().
   */
  private AppModule_ProvidesReceiptPrintRepositoryFactory(AppModule module,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ReceiptLayoutDao> receiptlayoutDaoProvider, Provider<BoothDao> boothDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountDao> discountDaoProvider, Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<RoundingmodeDao> roundingmodeDaoProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    this.module = module;
    this.settingsDaoProvider = settingsDaoProvider;
    this.receiptlayoutDaoProvider = receiptlayoutDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.vatvalueDaoProvider = vatvalueDaoProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.discountDaoProvider = discountDaoProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.roundingmodeDaoProvider = roundingmodeDaoProvider;
    this.pspRepoProvider = pspRepoProvider;
    this.weighRepositoryProvider = weighRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public ReceiptPrintRepository get() {
    // Arguments are evaluated left to right, so settings are fetched first and the licence
    // repository last. An exception from any provider stops the chain, leaves the later providers
    // untouched and creates no repository.
    return providesReceiptPrintRepository(module, settingsDaoProvider.get(), receiptlayoutDaoProvider.get(), boothDaoProvider.get(), preferencesRepositoryProvider.get(), cashdeskDaoProvider.get(), locationDaoProvider.get(), vatvalueDaoProvider.get(), packingunitRepositoryProvider.get(), discountDaoProvider.get(), paymenttypeDaoProvider.get(), productDaoProvider.get(), productviewRepositoryProvider.get(), roundingmodeDaoProvider.get(), pspRepoProvider.get(), weighRepositoryProvider.get(), licenceRepositoryProvider.get());
  }

  /**
   * Parameters follow the same order as the constructor and AppModule's method. All sixteen
   * provider types differ, so mixing two of them up is caught by the compiler.
   */
  public static AppModule_ProvidesReceiptPrintRepositoryFactory create(AppModule module,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ReceiptLayoutDao> receiptlayoutDaoProvider, Provider<BoothDao> boothDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountDao> discountDaoProvider, Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<RoundingmodeDao> roundingmodeDaoProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    return new AppModule_ProvidesReceiptPrintRepositoryFactory(module, settingsDaoProvider, receiptlayoutDaoProvider, boothDaoProvider, preferencesRepositoryProvider, cashdeskDaoProvider, locationDaoProvider, vatvalueDaoProvider, packingunitRepositoryProvider, discountDaoProvider, paymenttypeDaoProvider, productDaoProvider, productviewRepositoryProvider, roundingmodeDaoProvider, pspRepoProvider, weighRepositoryProvider, licenceRepositoryProvider);
  }

  /**
   * This static form lets code that already holds the sixteen objects build the repository
   * directly. get() delegates here as well, so both routes apply the same null check.
   */
  public static ReceiptPrintRepository providesReceiptPrintRepository(AppModule instance,
      SettingsDao settingsDao, ReceiptLayoutDao receiptlayoutDao, BoothDao boothDao,
      WicashPreferencesRepository preferencesRepository, CashdeskDao cashdeskDao,
      LocationDao locationDao, VatvalueDao vatvalueDao,
      PackingunitRepository packingunitRepository, DiscountDao discountDao,
      PaymenttypeDao paymenttypeDao, ProductDao productDao,
      ProductviewRepository productviewRepository, RoundingmodeDao roundingmodeDao,
      PaymentServiceProviderRepository pspRepo, WeighRepository weighRepository,
      LicenceRepository licenceRepository) {
    // Returns the module's repository as is when it is non-null; a null return throws a
    // NullPointerException rather than handing callers a missing repository.
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptPrintRepository(settingsDao, receiptlayoutDao, boothDao, preferencesRepository, cashdeskDao, locationDao, vatvalueDao, packingunitRepository, discountDao, paymenttypeDao, productDao, productviewRepository, roundingmodeDao, pspRepo, weighRepository, licenceRepository));
  }
}
