/*
 * Assembles a TourstopRepository from a TourstopDao and a TransferRepository through
 * AppModule.providesTourstopRepository. get() resolves both providers and passes the results
 * straight to the module. The module method behind TransferRepository also takes a TourstopDao, so
 * this repository receives that DAO type both directly and inside its transfer dependency.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTourstopRepositoryFactory implements Factory<TourstopRepository> {
  private final AppModule module;

  private final Provider<TourstopDao> tourstopDaoProvider;

  // The transfer repository is resolved through this provider only inside get(), so its seven
  // inputs are not built when this factory is created.
  private final Provider<TransferRepository> transferRepositoryProvider;

  private AppModule_ProvidesTourstopRepositoryFactory(AppModule module,
      Provider<TourstopDao> tourstopDaoProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.module = module;
    this.tourstopDaoProvider = tourstopDaoProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public TourstopRepository get() {
    // Java evaluates arguments from left to right, so tourstopDaoProvider is queried before
    // transferRepositoryProvider; if the first throws, the second is never asked.
    return providesTourstopRepository(module, tourstopDaoProvider.get(), transferRepositoryProvider.get());
  }

  public static AppModule_ProvidesTourstopRepositoryFactory create(AppModule module,
      Provider<TourstopDao> tourstopDaoProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    return new AppModule_ProvidesTourstopRepositoryFactory(module, tourstopDaoProvider, transferRepositoryProvider);
  }

  public static TourstopRepository providesTourstopRepository(AppModule instance,
      TourstopDao tourstopDao, TransferRepository transferRepository) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTourstopRepository(tourstopDao, transferRepository));
  }
}
