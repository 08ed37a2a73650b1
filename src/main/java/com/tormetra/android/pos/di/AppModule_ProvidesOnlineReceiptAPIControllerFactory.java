/*
 * Yields an OnlineReceiptAPIController for Dagger by taking an OnlineReceiptAPI from its provider
 * and passing it to AppModule.providesOnlineReceiptAPIController. The factory is built through
 * create and holds only the module and that provider, so each get call produces whatever the
 * module returns for the API fetched at that moment.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.print.OnlineReceiptAPI;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOnlineReceiptAPIControllerFactory implements Factory<OnlineReceiptAPIController> {
  private final AppModule module;

  private final Provider<OnlineReceiptAPI> onlineReceiptAPIProvider;

  private AppModule_ProvidesOnlineReceiptAPIControllerFactory(AppModule module,
      Provider<OnlineReceiptAPI> onlineReceiptAPIProvider) {
    this.module = module;
    this.onlineReceiptAPIProvider = onlineReceiptAPIProvider;
  }

  @Override
  public OnlineReceiptAPIController get() {
    return providesOnlineReceiptAPIController(module, onlineReceiptAPIProvider.get());
  }

  public static AppModule_ProvidesOnlineReceiptAPIControllerFactory create(AppModule module,
      Provider<OnlineReceiptAPI> onlineReceiptAPIProvider) {
    return new AppModule_ProvidesOnlineReceiptAPIControllerFactory(module, onlineReceiptAPIProvider);
  }

  public static OnlineReceiptAPIController providesOnlineReceiptAPIController(AppModule module,
      OnlineReceiptAPI api) {
    // A null controller from the module is turned into a NullPointerException here rather than
    // reaching the caller of get.
    return Preconditions.checkNotNullFromProvides(module.providesOnlineReceiptAPIController(api));
  }
}
