/*
 * Supplies a VoucherBasketHelper from AppModule.providesVoucherBasketHelper, which takes no
 * arguments, so the factory holds only the module. get delegates to the static method, which
 * throws if the module returns null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.VoucherBasketHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesVoucherBasketHelperFactory implements Factory<VoucherBasketHelper> {
  private final AppModule module;

  private AppModule_ProvidesVoucherBasketHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VoucherBasketHelper get() {
    return providesVoucherBasketHelper(module);
  }

  public static AppModule_ProvidesVoucherBasketHelperFactory create(AppModule module) {
    return new AppModule_ProvidesVoucherBasketHelperFactory(module);
  }

  public static VoucherBasketHelper providesVoucherBasketHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesVoucherBasketHelper());
  }
}
