/*
 * Dagger factory that supplies TransferHelper instances from a repository provider.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.repository.PackingunitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferHelper_Factory implements Factory<TransferHelper> {
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private TransferHelper_Factory(Provider<PackingunitRepository> packingunitRepositoryProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
  }

  // Each get reads the provider and constructs a new TransferHelper; this class caches nothing.
  @Override
  public TransferHelper get() {
    return newInstance(packingunitRepositoryProvider.get());
  }

  // The constructor is private, so create is the way to obtain a factory.
  public static TransferHelper_Factory create(
      Provider<PackingunitRepository> packingunitRepositoryProvider) {
    return new TransferHelper_Factory(packingunitRepositoryProvider);
  }

  // Builds an instance directly from a given repository, without a provider.
  public static TransferHelper newInstance(PackingunitRepository packingunitRepository) {
    return new TransferHelper(packingunitRepository);
  }
}
