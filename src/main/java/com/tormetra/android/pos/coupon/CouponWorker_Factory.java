/*
 * Builds CouponWorker instances by joining the runtime Context and WorkerParameters with a
 * CouponRepository drawn from a provider. The private constructor means instances come only from
 * create. newInstance builds a worker with an explicit repository and no provider.
 */
package com.tormetra.android.pos.coupon;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.tormetra.android.pos.repository.CouponRepository;

import dagger.internal.Provider;

public final class CouponWorker_Factory {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private CouponWorker_Factory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  public CouponWorker get(Context context, WorkerParameters workerParams) {
    // The provider is queried on every get, so whether workers share one repository depends on
    // that provider's scoping.
    return newInstance(context, workerParams, couponRepositoryProvider.get());
  }

  public static CouponWorker_Factory create(Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponWorker_Factory(couponRepositoryProvider);
  }

  public static CouponWorker newInstance(Context context, WorkerParameters workerParams,
      CouponRepository couponRepository) {
    return new CouponWorker(context, workerParams, couponRepository);
  }
}
