/*
 * Dagger factory for PaymentRepository: create wraps the PaymenttypeDao provider, and each get()
 * takes a value from it and builds a new repository through newInstance, with no caching here.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PaymenttypeDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private PaymentRepository_Factory(Provider<PaymenttypeDao> paymenttypeDaoProvider) {
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
  }

  @Override
  public PaymentRepository get() {
    // The provider is queried on every call, not once when the factory is created.
    return newInstance(paymenttypeDaoProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymenttypeDao> paymenttypeDaoProvider) {
    return new PaymentRepository_Factory(paymenttypeDaoProvider);
  }

  public static PaymentRepository newInstance(PaymenttypeDao paymenttypeDao) {
    return new PaymentRepository(paymenttypeDao);
  }
}
