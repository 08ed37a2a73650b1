/*
 * Supplies a PaymentServiceProviderFactory, itself a factory object, which the module's
 * providesPaymentServiceProviderFactory builds from a LicenceRepository and a
 * WicashPreferencesRepository. get() fetches both from their providers and forwards them. The
 * static method accepts already resolved instances. No result is cached, so each get() call runs
 * the module method again.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymentServiceProviderFactoryFactory implements Factory<PaymentServiceProviderFactory> {
  private final AppModule module;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private AppModule_ProvidesPaymentServiceProviderFactoryFactory(AppModule module,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PaymentServiceProviderFactory get() {
    // The licence repository is resolved before the preferences repository because arguments are
    // evaluated left to right. A failure in the first provider skips the second.
    return providesPaymentServiceProviderFactory(module, licenceRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesPaymentServiceProviderFactoryFactory create(AppModule module,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvidesPaymentServiceProviderFactoryFactory(module, licenceRepositoryProvider, preferencesRepositoryProvider);
  }

  public static PaymentServiceProviderFactory providesPaymentServiceProviderFactory(
      AppModule instance, LicenceRepository licenceRepository,
      WicashPreferencesRepository preferencesRepository) {
    // The module must not return null: checkNotNullFromProvides throws a NullPointerException in
    // that case.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentServiceProviderFactory(licenceRepository, preferencesRepository));
  }
}
