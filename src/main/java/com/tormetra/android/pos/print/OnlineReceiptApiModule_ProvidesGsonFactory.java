/*
 * Supplies the module's Gson and has no further dependencies. get delegates to the static
 * providesGson, which rejects a null result.
 */
package com.tormetra.android.pos.print;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineReceiptApiModule_ProvidesGsonFactory implements Factory<Gson> {
  private final OnlineReceiptApiModule module;

  private OnlineReceiptApiModule_ProvidesGsonFactory(OnlineReceiptApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Builds a new Gson on every call; no instance is kept in this class.
    return providesGson(module);
  }

  public static OnlineReceiptApiModule_ProvidesGsonFactory create(OnlineReceiptApiModule module) {
    return new OnlineReceiptApiModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(OnlineReceiptApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesGson());
  }
}
