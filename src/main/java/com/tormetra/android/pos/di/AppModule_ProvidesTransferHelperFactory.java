/*
 * Creates the TransferHelper used by the TransferRepository factory, passing a
 * PackingunitRepository from its provider to AppModule.providesTransferHelper. Unlike the DAO
 * factories here, it takes no database helper directly, only a PackingunitRepository.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.PackingunitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTransferHelperFactory implements Factory<TransferHelper> {
  private final AppModule module;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private AppModule_ProvidesTransferHelperFactory(AppModule module,
      Provider<PackingunitRepository> packingunitRepositoryProvider) {
    this.module = module;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
  }

  @Override
  public TransferHelper get() {
    // Resolving the repository inside get() rather than in create() means it is built only when a
    // TransferHelper is requested.
    return providesTransferHelper(module, packingunitRepositoryProvider.get());
  }

  public static AppModule_ProvidesTransferHelperFactory create(AppModule module,
      Provider<PackingunitRepository> packingunitRepositoryProvider) {
    return new AppModule_ProvidesTransferHelperFactory(module, packingunitRepositoryProvider);
  }

  public static TransferHelper providesTransferHelper(AppModule instance,
      PackingunitRepository packingunitRepository) {
    // A null helper from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTransferHelper(packingunitRepository));
  }
}
