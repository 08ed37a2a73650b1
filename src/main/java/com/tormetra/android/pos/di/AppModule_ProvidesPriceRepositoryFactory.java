/*
 * Builds a PriceRepository from a PriceDao and a preferences repository supplied by providers,
 * delegating the actual construction to the shared AppModule. Creation goes through create(),
 * since the constructor is private.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPriceRepositoryFactory implements Factory<PriceRepository> {
  private final AppModule module;

  private final Provider<PriceDao> priceDaoProvider;

  /**
   * The same preferences repository binding also feeds the preorder repository factory. Whether
   * both receive one instance depends on how this provider is scoped.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private AppModule_ProvidesPriceRepositoryFactory(AppModule module,
      Provider<PriceDao> priceDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.priceDaoProvider = priceDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PriceRepository get() {
    // The price DAO is requested before the preferences repository. Both are fetched anew on each
    // call.
    return providesPriceRepository(module, priceDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesPriceRepositoryFactory create(AppModule module,
      Provider<PriceDao> priceDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvidesPriceRepositoryFactory(module, priceDaoProvider, preferencesRepositoryProvider);
  }

  public static PriceRepository providesPriceRepository(AppModule instance, PriceDao priceDao,
      WicashPreferencesRepository preferencesRepository) {
    // A null repository from the module surfaces as a NullPointerException here rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceRepository(priceDao, preferencesRepository));
  }
}
