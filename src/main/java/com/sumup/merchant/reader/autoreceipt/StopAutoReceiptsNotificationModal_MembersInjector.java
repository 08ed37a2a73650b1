/*
 * Fills the three @Inject properties of StopAutoReceiptsNotificationModal from one Provider each,
 * in the order analytics, order model, event bus. The static setters write the properties
 * directly, which works because lateinit properties expose their fields to Java. The constructor
 * and create only store the providers, so no dependency is requested until injectMembers runs.
 */
package com.sumup.merchant.reader.autoreceipt;

import com.sumup.analyticskit.Analytics;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopAutoReceiptsNotificationModal_MembersInjector implements MembersInjector<StopAutoReceiptsNotificationModal> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderModel> orderModelProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  public StopAutoReceiptsNotificationModal_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<OrderModel> orderModelProvider, Provider<EventBusWrapper> eventBusWrapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.orderModelProvider = orderModelProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  public static MembersInjector<StopAutoReceiptsNotificationModal> create(
      Provider<Analytics> analyticsProvider, Provider<OrderModel> orderModelProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new StopAutoReceiptsNotificationModal_MembersInjector(analyticsProvider, orderModelProvider, eventBusWrapperProvider);
  }

  @Override
  public void injectMembers(StopAutoReceiptsNotificationModal instance) {
    // Every call fetches all three anew, so whether two modals share an OrderModel depends on that
    // binding's scope.
    injectAnalytics(instance, analyticsProvider.get());
    injectOrderModel(instance, orderModelProvider.get());
    injectEventBusWrapper(instance, eventBusWrapperProvider.get());
  }

  public static void injectAnalytics(StopAutoReceiptsNotificationModal instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Can be called alone to set just the order model from an OrderModel the caller already holds.
   */
  public static void injectOrderModel(StopAutoReceiptsNotificationModal instance,
      OrderModel orderModel) {
    instance.orderModel = orderModel;
  }

  public static void injectEventBusWrapper(StopAutoReceiptsNotificationModal instance,
      EventBusWrapper eventBusWrapper) {
    instance.eventBusWrapper = eventBusWrapper;
  }
}
