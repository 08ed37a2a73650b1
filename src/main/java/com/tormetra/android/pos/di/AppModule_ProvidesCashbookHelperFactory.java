/*
 * A Dagger Factory that supplies a CashbookHelper by calling AppModule.providesCashbookHelper,
 * which takes no arguments. No instance is held, so each get() calls the module method again. The
 * factory is built with create.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.CashbookHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCashbookHelperFactory implements Factory<CashbookHelper> {
  private final AppModule module;

  private AppModule_ProvidesCashbookHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CashbookHelper get() {
    // Every call goes back to the module. Any reuse of a single helper would have to happen inside
    // AppModule.
    return
        providesCashbookHelper(module);
  }

  public static AppModule_ProvidesCashbookHelperFactory create(AppModule module) {
    return new AppModule_ProvidesCashbookHelperFactory(module);
  }

  /** Proxies {@link AppModule#providesCashbookHelper()}. */
  public static CashbookHelper providesCashbookHelper(
      AppModule instance) {
    // A null helper from the module raises a NullPointerException here.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesCashbookHelper());
  }
}
