/*
 * Supplies a PaymentRepository by passing a PaymenttypeDao from its provider to the module's
 * providesPaymentRepository. get() resolves the DAO and calls the module every time. The static
 * method does the same for a DAO already in hand.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final AppModule module;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private AppModule_ProvidesPaymentRepositoryFactory(AppModule module,
      Provider<PaymenttypeDao> paymenttypeDaoProvider) {
    this.module = module;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
  }

  @Override
  public PaymentRepository get() {
    return providesPaymentRepository(module, paymenttypeDaoProvider.get());
  }

  public static AppModule_ProvidesPaymentRepositoryFactory create(AppModule module,
      Provider<PaymenttypeDao> paymenttypeDaoProvider) {
    return new AppModule_ProvidesPaymentRepositoryFactory(module, paymenttypeDaoProvider);
  }

  public static PaymentRepository providesPaymentRepository(AppModule instance,
      PaymenttypeDao paymenttypeDao) {
    // Throws NullPointerException when the module returns null, so injected repositories are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentRepository(paymenttypeDao));
  }
}
