/*
 * Supplies ReceiptPrintRepository objects to Dagger from sixteen stored providers, one per
 * constructor dependency: settings, layout, booth, cash desk, location, VAT, packing unit,
 * discount, payment type, product, product view, rounding mode, payment service provider, weighing
 * and licence. create() fixes the providers. get() resolves every one of them in the constructor's
 * parameter order and passes the results to newInstance(), which calls the ReceiptPrintRepository
 * constructor. The factory has no other state, so each get() produces a new repository, and any
 * sharing of dependencies comes only from the providers given to create().
 */
package com.tormetra.android.pos.repository;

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
import com.tormetra.android.pos.scale.WeighRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Dagger Factory this object can stand wherever a Provider<ReceiptPrintRepository> is
 * expected.
 */
public final class ReceiptPrintRepository_Factory implements Factory<ReceiptPrintRepository> {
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
   * The ProductviewRepository arrives through a provider just as the DAOs do, so resolving it in
   * get() also runs whatever that provider does. If the provider is backed by
   * ProductviewRepository_Factory, each receipt repository build also triggers that factory's
   * fourteen lookups.
   */
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<RoundingmodeDao> roundingmodeDaoProvider;

  /**
   * The field name is shorter than the type name. get() and newInstance() use this provider as the
   * fourteenth dependency.
   */
  private final Provider<PaymentServiceProviderRepository> pspRepoProvider;

  /**
   * The weighing repository comes from a different package than the DAOs but is resolved the same
   * way, by calling get() on this provider.
   */
  private final Provider<WeighRepository> weighRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  /**
   * Private so that only create() makes instances. It stores the sixteen providers and defers
   * every lookup, and any failure in one, to get().
   */
  private ReceiptPrintRepository_Factory(Provider<SettingsDao> settingsDaoProvider,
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
    // Resolves all sixteen providers in declaration order on each call and builds a new repository
    // from them. An exception from any provider stops the remaining lookups, and no repository is
    // returned. The argument order here must line up with newInstance()'s parameters.
    return newInstance(settingsDaoProvider.get(),
        receiptlayoutDaoProvider.get(),
        boothDaoProvider.get(),
        preferencesRepositoryProvider.get(),
        cashdeskDaoProvider.get(),
        locationDaoProvider.get(),
        vatvalueDaoProvider.get(),
        packingunitRepositoryProvider.get(),
        discountDaoProvider.get(),
        paymenttypeDaoProvider.get(),
        productDaoProvider.get(),
        productviewRepositoryProvider.get(),
        roundingmodeDaoProvider.get(),
        pspRepoProvider.get(),
        weighRepositoryProvider.get(),
        licenceRepositoryProvider.get());
  }

  /**
   * Entry point for wiring code, which passes the providers in constructor order. They are kept as
   * given and are not resolved until get().
   */
  public static ReceiptPrintRepository_Factory create(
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
    return new ReceiptPrintRepository_Factory(settingsDaoProvider, receiptlayoutDaoProvider, boothDaoProvider, preferencesRepositoryProvider, cashdeskDaoProvider, locationDaoProvider, vatvalueDaoProvider, packingunitRepositoryProvider, discountDaoProvider, paymenttypeDaoProvider, productDaoProvider, productviewRepositoryProvider, roundingmodeDaoProvider, pspRepoProvider, weighRepositoryProvider, licenceRepositoryProvider);
  }

  /**
   * Constructs the repository from dependencies that are already resolved, without touching any
   * provider. get() uses it, and so can code that already holds the objects. Each argument passes
   * through unchanged in the same order.
   */
  public static ReceiptPrintRepository newInstance(SettingsDao settingsDao,
      ReceiptLayoutDao receiptlayoutDao, BoothDao boothDao,
      WicashPreferencesRepository preferencesRepository, CashdeskDao cashdeskDao,
      LocationDao locationDao, VatvalueDao vatvalueDao, PackingunitRepository packingunitRepository,
      DiscountDao discountDao, PaymenttypeDao paymenttypeDao, ProductDao productDao,
      ProductviewRepository productviewRepository, RoundingmodeDao roundingmodeDao,
      PaymentServiceProviderRepository pspRepo, WeighRepository weighRepository,
      LicenceRepository licenceRepository) {
    return new ReceiptPrintRepository(settingsDao, receiptlayoutDao, boothDao, preferencesRepository, cashdeskDao, locationDao, vatvalueDao, packingunitRepository, discountDao, paymenttypeDao, productDao, productviewRepository, roundingmodeDao, pspRepo, weighRepository, licenceRepository);
  }
}
