/*
 * Supplies an OrderModel to Dagger's injection graph by pulling an EventBusWrapper, a
 * UserDetailsProvider and a ResourceProvider from their providers and passing them to
 * HiltCheckoutCoreModule.Companion.provideOrderModel. Callers build one instance through create
 * and then call get each time they need a model.
 */
package com.sumup.checkout.core.di;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory implements Factory<OrderModel> {
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<UserDetailsProvider> userDetailsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory(
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderModel get() {
    // Each call reads the three providers again and calls the module method again, so this factory
    // keeps no cached OrderModel between calls.
    return provideOrderModel(eventBusWrapperProvider.get(), userDetailsProvider.get(), resourceProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is read from them until get is
   * called.
   */
  public static HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory create(
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory(eventBusWrapperProvider, userDetailsProvider, resourceProvider);
  }

  public static OrderModel provideOrderModel(EventBusWrapper eventBusWrapper,
      UserDetailsProvider userDetailsProvider, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null OrderModel.
    return Preconditions.checkNotNullFromProvides(HiltCheckoutCoreModule.Companion.provideOrderModel(eventBusWrapper, userDetailsProvider, resourceProvider));
  }
}
