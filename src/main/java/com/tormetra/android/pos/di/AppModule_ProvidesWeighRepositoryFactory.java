/*
 * Builds the WeighRepository from six inputs: the preferences repository, the BasketRepository,
 * and the PersonDao, BoothDao, SettingsDao and ReceiptLayoutDao. create captures one provider per
 * input in that order, and get resolves them all and forwards them to the static
 * providesWeighRepository. That method delegates to AppModule.providesWeighRepository and rejects
 * a null result. It can also be called directly when all six instances are already available.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWeighRepositoryFactory implements Factory<WeighRepository> {
  private final AppModule module;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<PersonDao> personDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<ReceiptLayoutDao> receiptLayoutDaoProvider;

  /**
   * The constructor is private, so create is the only entry point, and its parameter order must
   * match the order get passes values to the module.
   */
  private AppModule_ProvidesWeighRepositoryFactory(AppModule module,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<BasketRepository> basketRepositoryProvider, Provider<PersonDao> personDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<ReceiptLayoutDao> receiptLayoutDaoProvider) {
    this.module = module;
    this.prefRepoProvider = prefRepoProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.personDaoProvider = personDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.receiptLayoutDaoProvider = receiptLayoutDaoProvider;
  }

  @Override
  public WeighRepository get() {
    // Every provider is resolved on each get call, left to right from preferences to receipt
    // layout; if one throws, the remaining providers are not asked and no repository is built.
    return providesWeighRepository(module, prefRepoProvider.get(), basketRepositoryProvider.get(), personDaoProvider.get(), boothDaoProvider.get(), settingsDaoProvider.get(), receiptLayoutDaoProvider.get());
  }

  public static AppModule_ProvidesWeighRepositoryFactory create(AppModule module,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<BasketRepository> basketRepositoryProvider, Provider<PersonDao> personDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<ReceiptLayoutDao> receiptLayoutDaoProvider) {
    return new AppModule_ProvidesWeighRepositoryFactory(module, prefRepoProvider, basketRepositoryProvider, personDaoProvider, boothDaoProvider, settingsDaoProvider, receiptLayoutDaoProvider);
  }

  public static WeighRepository providesWeighRepository(AppModule module,
      WicashPreferencesRepository prefRepo, BasketRepository basketRepository,
      PersonDao personDao, BoothDao boothDao, SettingsDao settingsDao,
      ReceiptLayoutDao receiptLayoutDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get never receive a null WeighRepository.
    return Preconditions.checkNotNullFromProvides(module.providesWeighRepository(prefRepo, basketRepository, personDao, boothDao, settingsDao, receiptLayoutDao));
  }
}
