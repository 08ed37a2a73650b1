/*
 * Supplies a PaymentHelper built by the module's providesPaymentHelper from a
 * WicashPreferencesRepository taken from its provider. The repository is fetched again on each
 * get() call, and the module method runs each time. A null result is rejected with a
 * NullPointerException.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymentHelperFactory implements Factory<PaymentHelper> {
  private final AppModule module;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private AppModule_ProvidesPaymentHelperFactory(AppModule module,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PaymentHelper get() {
    // This factory keeps no instance of its own, so two calls yield whatever two module calls
    // return.
    return providesPaymentHelper(module, preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesPaymentHelperFactory create(AppModule module,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvidesPaymentHelperFactory(module, preferencesRepositoryProvider);
  }

  public static PaymentHelper providesPaymentHelper(AppModule instance,
      WicashPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentHelper(preferencesRepository));
  }
}
