/*
 * Builds OnlinePaymentEventsProcessor instances for Dagger from seven dependencies: a feature
 * initialization contract, network utilities, the rpcReaderManager, a mobile-initiated payment use
 * case, the order model, the event bus wrapper and reader preferences. The providers are stored at
 * construction and invoked only inside get. get then delegates to newInstance, so both paths build
 * the processor the same way.
 */
package com.sumup.merchant.reader.controllers;

import com.sumup.checkout.core.OrderModel;
import com.sumup.contract.contracts.FeatureInitializationContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.controllers.usecase.GetIsMobileInitiatedPaymentUseCase;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.network.rpcReaderManager;
import com.sumup.merchant.reader.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePaymentEventsProcessor_Factory implements Factory<OnlinePaymentEventsProcessor> {
  /**
   * Each field is a Provider rather than the object itself, so no dependency is resolved until get
   * runs, and every get resolves all seven again.
   */
  private final Provider<FeatureInitializationContract> featureInitializationContractProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<rpcReaderManager> rpcReaderManagerProvider;

  private final Provider<GetIsMobileInitiatedPaymentUseCase> isMobileInitiatedPaymentUseCaseProvider;

  private final Provider<OrderModel> orderModelProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  /**
   * All seven provider types differ, so a mismatched argument order fails to compile rather than
   * wiring the wrong object.
   */
  public OnlinePaymentEventsProcessor_Factory(
      Provider<FeatureInitializationContract> featureInitializationContractProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<rpcReaderManager> rpcReaderManagerProvider,
      Provider<GetIsMobileInitiatedPaymentUseCase> isMobileInitiatedPaymentUseCaseProvider,
      Provider<OrderModel> orderModelProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.featureInitializationContractProvider = featureInitializationContractProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.rpcReaderManagerProvider = rpcReaderManagerProvider;
    this.isMobileInitiatedPaymentUseCaseProvider = isMobileInitiatedPaymentUseCaseProvider;
    this.orderModelProvider = orderModelProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the contract provider runs first, then the
   * network utilities provider and so on; a provider that throws stops construction and no
   * processor is returned.
   */
  @Override
  public OnlinePaymentEventsProcessor get() {
    return newInstance(featureInitializationContractProvider.get(), networkUtilsProvider.get(), rpcReaderManagerProvider.get(), isMobileInitiatedPaymentUseCaseProvider.get(), orderModelProvider.get(), eventBusWrapperProvider.get(), readerPreferencesManagerProvider.get());
  }

  public static OnlinePaymentEventsProcessor_Factory create(
      Provider<FeatureInitializationContract> featureInitializationContractProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<rpcReaderManager> rpcReaderManagerProvider,
      Provider<GetIsMobileInitiatedPaymentUseCase> isMobileInitiatedPaymentUseCaseProvider,
      Provider<OrderModel> orderModelProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new OnlinePaymentEventsProcessor_Factory(featureInitializationContractProvider, networkUtilsProvider, rpcReaderManagerProvider, isMobileInitiatedPaymentUseCaseProvider, orderModelProvider, eventBusWrapperProvider, readerPreferencesManagerProvider);
  }

  /**
   * Static entry that skips providers; it takes the seven already resolved objects and passes them
   * unchanged to the processor constructor.
   */
  public static OnlinePaymentEventsProcessor newInstance(
      FeatureInitializationContract featureInitializationContract, NetworkUtils networkUtils,
      rpcReaderManager rpcReaderManager,
      GetIsMobileInitiatedPaymentUseCase isMobileInitiatedPaymentUseCase, OrderModel orderModel,
      EventBusWrapper eventBusWrapper, ReaderPreferencesManager readerPreferencesManager) {
    return new OnlinePaymentEventsProcessor(featureInitializationContract, networkUtils, rpcReaderManager, isMobileInitiatedPaymentUseCase, orderModel, eventBusWrapper, readerPreferencesManager);
  }
}
