/*
 * Implements the assisted factory by forwarding each create call to CouponWorker_Factory, which
 * supplies the repository. Both static methods wrap one new impl in an InstanceFactory, so every
 * lookup through the returned provider yields that same factory object.
 */
package com.tormetra.android.pos.coupon;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CouponWorker_AssistedFactory_Impl implements CouponWorker_AssistedFactory {
  private final CouponWorker_Factory delegateFactory;

  CouponWorker_AssistedFactory_Impl(CouponWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Context and parameters pass straight through; the delegate resolves the repository anew on
   * each call.
   */
  @Override
  public CouponWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CouponWorker_AssistedFactory> create(
      CouponWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CouponWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed to dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<CouponWorker_AssistedFactory> createFactoryProvider(
      CouponWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CouponWorker_AssistedFactory_Impl(delegateFactory));
  }
}
