/*
 * Yields an OnlineReceiptAPIHelper for Dagger from AppModule.providesOnlineReceiptAPIHelper, which
 * takes no dependencies.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.print.OnlineReceiptAPIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesOnlineReceiptAPIHelperFactory implements Factory<OnlineReceiptAPIHelper> {
  private final AppModule module;

  private AppModule_ProvidesOnlineReceiptAPIHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OnlineReceiptAPIHelper get() {
    // Nothing is stored between calls, so each get runs the module method again; any sharing of
    // one helper has to come from how the component wraps this factory.
    return providesOnlineReceiptAPIHelper(module);
  }

  public static AppModule_ProvidesOnlineReceiptAPIHelperFactory create(AppModule module) {
    return new AppModule_ProvidesOnlineReceiptAPIHelperFactory(module);
  }

  public static OnlineReceiptAPIHelper providesOnlineReceiptAPIHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesOnlineReceiptAPIHelper());
  }
}
