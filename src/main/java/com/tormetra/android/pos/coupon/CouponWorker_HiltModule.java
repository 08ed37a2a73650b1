/*
 * Registers the CouponWorker assisted factory in a singleton-scoped multibound map keyed by the
 * worker's fully qualified class name.
 */
package com.tormetra.android.pos.coupon;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
public interface CouponWorker_HiltModule {
  /**
   * The string key must match CouponWorker's class name exactly, because Hilt's worker factory
   * finds the assisted factory by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormetra.android.pos.coupon.CouponWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CouponWorker_AssistedFactory factory);
}
