/*
 * Assigns the three injected fields of an OrderModel from Dagger providers. create builds the
 * injector from the providers, then injectMembers takes one instance from each provider and passes
 * it to the static inject methods, which write the package-visible fields directly. Because the
 * constructor has already set these fields, injection replaces them with whatever the providers
 * return.
 */
package com.sumup.checkout.core;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.eventbus.integration.EventBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for OrderModel. It overwrites the three dependencies that the constructor
 * has already set.
 */
public final class OrderModel_MembersInjector implements MembersInjector<OrderModel> {
  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<UserDetailsProvider> mUserDetailsProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  public OrderModel_MembersInjector(
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<UserDetailsProvider> mUserDetailsProvider,
      Provider<ResourceProvider> mResourceProvider) {
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mUserDetailsProvider = mUserDetailsProvider;
    this.mResourceProvider = mResourceProvider;
  }

  /**
   * Returns a new injector on every call, wrapping the same three providers that the constructor
   * receives.
   */
  public static MembersInjector<OrderModel> create(
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<UserDetailsProvider> mUserDetailsProvider,
      Provider<ResourceProvider> mResourceProvider) {
    return new OrderModel_MembersInjector(mEventBusWrapperProvider, mUserDetailsProvider, mResourceProvider);
  }

  /**
   * Each provider is queried once for every injection, in field order. Fields are assigned
   * directly, so they must remain non-private in the same package.
   */
  @Override
  public void injectMembers(OrderModel instance) {
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMUserDetailsProvider(instance, mUserDetailsProvider.get());
    injectMResourceProvider(instance, mResourceProvider.get());
  }

  /**
   * Can also be called on its own to replace only the event bus. The value is stored as given,
   * with no null check and no event posted.
   */
  public static void injectMEventBusWrapper(OrderModel instance, EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  public static void injectMUserDetailsProvider(OrderModel instance,
      UserDetailsProvider mUserDetailsProvider) {
    instance.mUserDetailsProvider = mUserDetailsProvider;
  }

  public static void injectMResourceProvider(OrderModel instance,
      ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }
}
