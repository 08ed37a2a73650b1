/*
 * Builds the VatRepository from four inputs: the preferences repository, the VatvalueDao, the
 * CountryDao and the BoothDao. create captures one provider per input, and get resolves all four
 * and forwards them to the static providesVatRepository. That method delegates to AppModule and
 * throws if the module returns null, and it can be called directly with instances already in hand.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesVatRepositoryFactory implements Factory<VatRepository> {
  private final AppModule module;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<VatvalueDao> vatvalueDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory, and the
   * providers keep the order the constructor and create both declare.
   */
  private AppModule_ProvidesVatRepositoryFactory(AppModule module,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<VatvalueDao> vatvalueDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<BoothDao> boothDaoProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.vatvalueDaoProvider = vatvalueDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
  }

  @Override
  public VatRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order preferences,
    // VAT values, country, booth; an exception from one means the later ones are never asked.
    return providesVatRepository(module, preferencesRepositoryProvider.get(), vatvalueDaoProvider.get(), countryDaoProvider.get(), boothDaoProvider.get());
  }

  public static AppModule_ProvidesVatRepositoryFactory create(AppModule module,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<VatvalueDao> vatvalueDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<BoothDao> boothDaoProvider) {
    return new AppModule_ProvidesVatRepositoryFactory(module, preferencesRepositoryProvider, vatvalueDaoProvider, countryDaoProvider, boothDaoProvider);
  }

  public static VatRepository providesVatRepository(AppModule module,
      WicashPreferencesRepository preferencesRepository, VatvalueDao vatVatvalueDao,
      CountryDao countryDao, BoothDao boothDao) {
    // The parameter named vatVatvalueDao is passed to the module in second position, matching the
    // VatvalueDao slot of providesVatRepository.
    return Preconditions.checkNotNullFromProvides(module.providesVatRepository(preferencesRepository, vatVatvalueDao, countryDao, boothDao));
  }
}
