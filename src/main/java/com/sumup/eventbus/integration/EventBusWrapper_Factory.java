/*
 * Builds EventBusWrapper objects for Dagger by pulling an EventBus from the injected provider and
 * passing it to newInstance, so each get() call yields a new wrapper.
 */
package com.sumup.eventbus.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventBusWrapper_Factory implements Factory<EventBusWrapper> {
  private final Provider<EventBus> eventBusProvider;

  public EventBusWrapper_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBusWrapper get() {
    // This factory caches nothing; whether every wrapper shares one bus depends on how the
    // provider is scoped.
    return newInstance(eventBusProvider.get());
  }

  public static EventBusWrapper_Factory create(Provider<EventBus> eventBusProvider) {
    return new EventBusWrapper_Factory(eventBusProvider);
  }

  public static EventBusWrapper newInstance(EventBus eventBus) {
    return new EventBusWrapper(eventBus);
  }
}
