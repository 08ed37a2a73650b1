/*
 * Supplies an EventBus to Dagger from the Hilt module's companion provider; get() and the static
 * provideEventBus share one path, and create() always returns a single lazily built factory.
 */
package com.sumup.eventbus.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class HiltEventBusModule_Companion_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static HiltEventBusModule_Companion_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing bus fails at
    // injection instead of later at first use.
    return Preconditions.checkNotNullFromProvides(HiltEventBusModule.Companion.provideEventBus());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, which gives lazy,
   * thread-safe setup through JVM class loading.
   */
  public static final class InstanceHolder {
    private static final HiltEventBusModule_Companion_ProvideEventBusFactory INSTANCE = new HiltEventBusModule_Companion_ProvideEventBusFactory();

    private InstanceHolder() {}
  }
}
