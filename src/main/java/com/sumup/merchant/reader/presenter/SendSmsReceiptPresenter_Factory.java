/*
 * Builds SendSmsReceiptPresenter objects for Dagger from four providers: identity model, order
 * model, analytics and event bus wrapper. The constructor or create stores the handles. Each get()
 * pulls one value from each handle, in that order, and passes them to newInstance, which
 * constructs a new presenter per call.
 */
package com.sumup.merchant.reader.presenter;

import com.sumup.analyticskit.Analytics;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsReceiptPresenter_Factory implements Factory<SendSmsReceiptPresenter> {
  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<OrderModel> orderModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  public SendSmsReceiptPresenter_Factory(Provider<IdentityModel> identityModelProvider,
      Provider<OrderModel> orderModelProvider, Provider<Analytics> analyticsProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    this.identityModelProvider = identityModelProvider;
    this.orderModelProvider = orderModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public SendSmsReceiptPresenter get() {
    // Each call asks the four providers again and builds a new presenter. An exception from any
    // provider stops construction and reaches the caller.
    return newInstance(identityModelProvider.get(), orderModelProvider.get(), analyticsProvider.get(), eventBusWrapperProvider.get());
  }

  public static SendSmsReceiptPresenter_Factory create(
      Provider<IdentityModel> identityModelProvider, Provider<OrderModel> orderModelProvider,
      Provider<Analytics> analyticsProvider, Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new SendSmsReceiptPresenter_Factory(identityModelProvider, orderModelProvider, analyticsProvider, eventBusWrapperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the presenter without going through
   * providers.
   */
  public static SendSmsReceiptPresenter newInstance(IdentityModel identityModel,
      OrderModel orderModel, Analytics analytics, EventBusWrapper eventBusWrapper) {
    return new SendSmsReceiptPresenter(identityModel, orderModel, analytics, eventBusWrapper);
  }
}
