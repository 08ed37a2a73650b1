/*
 * Supplies the BuildConfiguration binding by calling provideBuildConfiguration() on the module
 * companion, which takes no inputs. Both get() and the static method reach that call. create()
 * returns one shared factory instance.
 */
package com.sumup.reader.sdk.di.dagger.modules;

import com.sumup.base.common.config.BuildConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory implements Factory<BuildConfiguration> {
  @Override
  public BuildConfiguration get() {
    return provideBuildConfiguration();
  }

  public static DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null from the module method with NullPointerException instead of passing it on.
   */
  public static BuildConfiguration provideBuildConfiguration() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKSingletonModule.Companion.provideBuildConfiguration());
  }

  /**
   * INSTANCE exists only once create() first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory INSTANCE = new DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory();

    private InstanceHolder() {}
  }
}
