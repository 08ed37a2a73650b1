/*
 * Supplies a BoothconfigRepository, which AppModule.providesConfigRepository builds from a
 * WicashPreferencesRepository, a BoothconfigDao, a PaymenttypeconfigDao, a PaymenttypeDao and a
 * BoothDao. The factory holds one provider per dependency. get asks each provider in that order
 * and hands the results to the static providesConfigRepository, which passes them to the module
 * unchanged and rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesConfigRepositoryFactory implements Factory<BoothconfigRepository> {
  private final AppModule module;

  private final Provider<WicashPreferencesRepository> preferenceRepositoryProvider;

  private final Provider<BoothconfigDao> boothconfigDaoProvider;

  private final Provider<PaymenttypeconfigDao> paymenttypeconfigDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  /**
   * The five providers are stored unresolved, so constructing the factory calls none of them; the
   * order here matches the order that create and get use.
   */
  private AppModule_ProvidesConfigRepositoryFactory(AppModule module,
      Provider<WicashPreferencesRepository> preferenceRepositoryProvider,
      Provider<BoothconfigDao> boothconfigDaoProvider,
      Provider<PaymenttypeconfigDao> paymenttypeconfigDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider, Provider<BoothDao> boothDaoProvider) {
    this.module = module;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.boothconfigDaoProvider = boothconfigDaoProvider;
    this.paymenttypeconfigDaoProvider = paymenttypeconfigDaoProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
  }

  @Override
  public BoothconfigRepository get() {
    // Each get requests all five dependencies again and calls the module again. If any provider
    // throws, the exception propagates before the module is reached.
    return providesConfigRepository(module, preferenceRepositoryProvider.get(), boothconfigDaoProvider.get(), paymenttypeconfigDaoProvider.get(), paymenttypeDaoProvider.get(), boothDaoProvider.get());
  }

  /**
   * The parameters mirror the private constructor, so every instance is made here.
   */
  public static AppModule_ProvidesConfigRepositoryFactory create(AppModule module,
      Provider<WicashPreferencesRepository> preferenceRepositoryProvider,
      Provider<BoothconfigDao> boothconfigDaoProvider,
      Provider<PaymenttypeconfigDao> paymenttypeconfigDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider, Provider<BoothDao> boothDaoProvider) {
    return new AppModule_ProvidesConfigRepositoryFactory(module, preferenceRepositoryProvider, boothconfigDaoProvider, paymenttypeconfigDaoProvider, paymenttypeDaoProvider, boothDaoProvider);
  }

  public static BoothconfigRepository providesConfigRepository(AppModule instance,
      WicashPreferencesRepository preferenceRepository, BoothconfigDao boothconfigDao,
      PaymenttypeconfigDao paymenttypeconfigDao, PaymenttypeDao paymenttypePreferencesDao,
      BoothDao boothDao) {
    // The DAO arriving as paymenttypePreferencesDao fills the PaymenttypeDao slot.
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRepository(preferenceRepository, boothconfigDao, paymenttypeconfigDao, paymenttypePreferencesDao, boothDao));
  }
}
