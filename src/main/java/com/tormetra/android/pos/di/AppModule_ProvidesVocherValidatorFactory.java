/*
 * Supplies a VoucherValidator, which AppModule builds from a PackingunitRepository. get resolves
 * the repository from its provider and forwards it to the static providesVocherValidator. That
 * method calls the module method of the same name and throws if the module returns null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.voucher.VoucherValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesVocherValidatorFactory implements Factory<VoucherValidator> {
  private final AppModule module;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private AppModule_ProvidesVocherValidatorFactory(AppModule module,
      Provider<PackingunitRepository> packingunitRepositoryProvider) {
    this.module = module;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
  }

  @Override
  public VoucherValidator get() {
    // The repository is resolved anew on each call, so the validator sees whatever repository
    // instance the provider hands out at that moment.
    return providesVocherValidator(module, packingunitRepositoryProvider.get());
  }

  public static AppModule_ProvidesVocherValidatorFactory create(AppModule module,
      Provider<PackingunitRepository> packingunitRepositoryProvider) {
    return new AppModule_ProvidesVocherValidatorFactory(module, packingunitRepositoryProvider);
  }

  public static VoucherValidator providesVocherValidator(AppModule module,
      PackingunitRepository packingunitRepository) {
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesVocherValidator(packingunitRepository));
  }
}
