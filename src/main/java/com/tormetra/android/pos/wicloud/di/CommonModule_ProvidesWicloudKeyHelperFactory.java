/*
 * Adapts CommonModule's key helper method to Dagger's Factory interface; get calls the module each
 * time, and the proxy refuses a null helper.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds the WicloudKeyHelper.
 */
public final class CommonModule_ProvidesWicloudKeyHelperFactory implements Factory<WicloudKeyHelper> {
  /**
   * The factory's only state; the helper needs no inputs.
   */
  private final CommonModule module;

  private CommonModule_ProvidesWicloudKeyHelperFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public WicloudKeyHelper get() {
    // Calls the module anew on each call; with an unscoped binding every request gets a new
    // helper.
    return providesWicloudKeyHelper(module);
  }

  public static CommonModule_ProvidesWicloudKeyHelperFactory create(CommonModule module) {
    return new CommonModule_ProvidesWicloudKeyHelperFactory(module);
  }

  /** Proxies {@link CommonModule#providesWicloudKeyHelper()}. */
  public static WicloudKeyHelper providesWicloudKeyHelper(CommonModule instance) {
    // A null helper throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudKeyHelper());
  }
}
