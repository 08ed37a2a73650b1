/*
 * Builds ReceiptPresenter objects for Dagger dependency injection from eleven
 * javax.inject.Provider handles, one for each constructor dependency. The handles are stored once,
 * by the constructor or the static create method. Each call to get() asks every handle for a value
 * and passes the results to newInstance, which calls the ReceiptPresenter constructor. Code that
 * already holds the eleven dependencies can call newInstance directly and skip the providers. The
 * factory keeps no other state, so get() can be called any number of times and yields a new
 * presenter each time.
 */
package com.sumup.merchant.reader.presenter;

import com.sumup.analyticskit.Analytics;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.contract.contracts.ReceiptContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.print.contract.ReceiptPrintingHelperApi;
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase;
import com.sumup.txresult.api.autoreceipt.AutoReceiptFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved when the
   * factory is built. Values are fetched only when get() runs, and whether two calls receive the
   * same dependency object depends on the bound provider.
   */
  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<OrderModel> orderModelProvider;

  private final Provider<AutoReceiptFeatureFlag> autoReceiptFeatureFlagProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is still a
   * Provider<ConfigProvider>. Calling configProvider.get() returns the ConfigProvider that is
   * handed to the presenter.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<TransactionStatusScreenFeatureFlag> txStatusScreenFeatureFlagProvider;

  private final Provider<ReceiptPrintingHelperApi> receiptPrintingHelperApiProvider;

  private final Provider<ReceiptQrCodeAvailableUseCase> receiptQrCodeAvailableUseCaseProvider;

  private final Provider<ReceiptContract> receiptContractProvider;

  /**
   * Stores the handles as given, without null checks. A null handle shows up only as a
   * NullPointerException on the first get() call.
   */
  public ReceiptPresenter_Factory(Provider<AffiliateModel> affiliateModelProvider,
      Provider<IdentityModel> identityModelProvider, Provider<OrderModel> orderModelProvider,
      Provider<AutoReceiptFeatureFlag> autoReceiptFeatureFlagProvider,
      Provider<Analytics> analyticsProvider, Provider<ConfigProvider> configProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<TransactionStatusScreenFeatureFlag> txStatusScreenFeatureFlagProvider,
      Provider<ReceiptPrintingHelperApi> receiptPrintingHelperApiProvider,
      Provider<ReceiptQrCodeAvailableUseCase> receiptQrCodeAvailableUseCaseProvider,
      Provider<ReceiptContract> receiptContractProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
    this.identityModelProvider = identityModelProvider;
    this.orderModelProvider = orderModelProvider;
    this.autoReceiptFeatureFlagProvider = autoReceiptFeatureFlagProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.txStatusScreenFeatureFlagProvider = txStatusScreenFeatureFlagProvider;
    this.receiptPrintingHelperApiProvider = receiptPrintingHelperApiProvider;
    this.receiptQrCodeAvailableUseCaseProvider = receiptQrCodeAvailableUseCaseProvider;
    this.receiptContractProvider = receiptContractProvider;
  }

  @Override
  public ReceiptPresenter get() {
    // The providers are queried left to right in the ReceiptPresenter constructor's parameter
    // order, from affiliateModel to receiptContract. If any provider throws, no presenter is built
    // and the exception propagates to the caller.
    return newInstance(affiliateModelProvider.get(), identityModelProvider.get(), orderModelProvider.get(), autoReceiptFeatureFlagProvider.get(), analyticsProvider.get(), configProvider.get(), eventBusWrapperProvider.get(), txStatusScreenFeatureFlagProvider.get(), receiptPrintingHelperApiProvider.get(), receiptQrCodeAvailableUseCaseProvider.get(), receiptContractProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven handles in the same
   * order.
   */
  public static ReceiptPresenter_Factory create(
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<IdentityModel> identityModelProvider, Provider<OrderModel> orderModelProvider,
      Provider<AutoReceiptFeatureFlag> autoReceiptFeatureFlagProvider,
      Provider<Analytics> analyticsProvider, Provider<ConfigProvider> configProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<TransactionStatusScreenFeatureFlag> txStatusScreenFeatureFlagProvider,
      Provider<ReceiptPrintingHelperApi> receiptPrintingHelperApiProvider,
      Provider<ReceiptQrCodeAvailableUseCase> receiptQrCodeAvailableUseCaseProvider,
      Provider<ReceiptContract> receiptContractProvider) {
    return new ReceiptPresenter_Factory(affiliateModelProvider, identityModelProvider, orderModelProvider, autoReceiptFeatureFlagProvider, analyticsProvider, configProvider, eventBusWrapperProvider, txStatusScreenFeatureFlagProvider, receiptPrintingHelperApiProvider, receiptQrCodeAvailableUseCaseProvider, receiptContractProvider);
  }

  /**
   * Takes ready instances in constructor order and returns a new ReceiptPresenter on every call,
   * with no caching. Because get() routes through here, both paths build the presenter the same
   * way.
   */
  public static ReceiptPresenter newInstance(AffiliateModel affiliateModel,
      IdentityModel identityModel, OrderModel orderModel,
      AutoReceiptFeatureFlag autoReceiptFeatureFlag, Analytics analytics,
      ConfigProvider configProvider, EventBusWrapper eventBusWrapper,
      TransactionStatusScreenFeatureFlag txStatusScreenFeatureFlag,
      ReceiptPrintingHelperApi receiptPrintingHelperApi,
      ReceiptQrCodeAvailableUseCase receiptQrCodeAvailableUseCase,
      ReceiptContract receiptContract) {
    return new ReceiptPresenter(affiliateModel, identityModel, orderModel, autoReceiptFeatureFlag, analytics, configProvider, eventBusWrapper, txStatusScreenFeatureFlag, receiptPrintingHelperApi, receiptQrCodeAvailableUseCase, receiptContract);
  }
}
