/*
 * Turns ten dependency providers into a TransactionSuccessViewModelFactory for Dagger. The
 * constructor and create() only keep the providers in final fields. get() calls every provider's
 * get() and passes the ten results to newInstance, which is the only place that calls the nested
 * factory's constructor. Nothing is cached between calls, so whether two requests share objects
 * depends on how each provider was bound.
 */
package com.sumup.txresult.success;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase;
import com.sumup.print.contract.helper.FailureReasonStringMapper;
import com.sumup.receipt.contract.CurrentSaleInfo;
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase;
import com.sumup.txresult.api.TxResultApi;
import com.sumup.txresult.usecase.GetSuccessScreenTimeoutMillisUseCase;
import com.sumup.txresult.usecase.PrintReceiptUseCase;
import com.sumup.txresult.usecase.SetupPrintingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the success view model factory from ten dependencies. Providers are stored unresolved, so
 * none is created until get() runs.
 */
public final class TransactionSuccessViewModel_TransactionSuccessViewModelFactory_Factory implements Factory<TransactionSuccessViewModel.TransactionSuccessViewModelFactory> {
  /**
   * Every provider field is assigned once in the constructor and read only in get(), in the same
   * order as declared here.
   */
  private final Provider<TxResultApi> txResultApiProvider;

  private final Provider<SetupPrintingUseCase> setupPrintingUseCaseProvider;

  private final Provider<PrintReceiptUseCase> printReceiptUseCaseProvider;

  private final Provider<FailureReasonStringMapper> failureReasonStringMapperProvider;

  /**
   * Resolving this provider yields the timeout use case object, not a millisecond value, so the
   * timeout itself is computed later by that use case.
   */
  private final Provider<GetSuccessScreenTimeoutMillisUseCase> getSuccessScreenTimeoutMillisUseCaseProvider;

  private final Provider<ReceiptQrCodeAvailableUseCase> receiptQrCodeAvailableUseCaseProvider;

  private final Provider<LogNoOriginalReceiptPrintedEventUseCase> logNoOriginalReceiptPrintedEventUseCaseProvider;

  /**
   * Holds a Provider of UserDetailsProvider; the field name carries only one Provider, but get()
   * still returns the UserDetailsProvider object rather than any user detail.
   */
  private final Provider<UserDetailsProvider> userDetailsProvider;

  /**
   * Read only when get() runs, so each new factory receives whatever CurrentSaleInfo instance the
   * binding returns at that moment.
   */
  private final Provider<CurrentSaleInfo> currentSaleInfoProvider;

  /**
   * Like userDetailsProvider, this is a Provider of ResourceProvider, and get() hands over the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Parameters arrive in the same order as the fields and as newInstance; no null check is made,
   * so a null provider only fails with a NullPointerException once get() calls it.
   */
  public TransactionSuccessViewModel_TransactionSuccessViewModelFactory_Factory(
      Provider<TxResultApi> txResultApiProvider,
      Provider<SetupPrintingUseCase> setupPrintingUseCaseProvider,
      Provider<PrintReceiptUseCase> printReceiptUseCaseProvider,
      Provider<FailureReasonStringMapper> failureReasonStringMapperProvider,
      Provider<GetSuccessScreenTimeoutMillisUseCase> getSuccessScreenTimeoutMillisUseCaseProvider,
      Provider<ReceiptQrCodeAvailableUseCase> receiptQrCodeAvailableUseCaseProvider,
      Provider<LogNoOriginalReceiptPrintedEventUseCase> logNoOriginalReceiptPrintedEventUseCaseProvider,
      Provider<UserDetailsProvider> userDetailsProvider, Provider<CurrentSaleInfo> currentSaleInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Storing the providers without calling them means building this factory constructs none of
    // the ten dependencies.
    this.txResultApiProvider = txResultApiProvider;
    this.setupPrintingUseCaseProvider = setupPrintingUseCaseProvider;
    this.printReceiptUseCaseProvider = printReceiptUseCaseProvider;
    this.failureReasonStringMapperProvider = failureReasonStringMapperProvider;
    this.getSuccessScreenTimeoutMillisUseCaseProvider = getSuccessScreenTimeoutMillisUseCaseProvider;
    this.receiptQrCodeAvailableUseCaseProvider = receiptQrCodeAvailableUseCaseProvider;
    this.logNoOriginalReceiptPrintedEventUseCaseProvider = logNoOriginalReceiptPrintedEventUseCaseProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.currentSaleInfoProvider = currentSaleInfoProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Every call resolves all ten providers and returns a new factory. Argument order must match the
   * factory constructor exactly; several parameters are distinct types, but reordering either side
   * breaks compilation or wiring.
   */
  @Override
  public TransactionSuccessViewModel.TransactionSuccessViewModelFactory get() {
    // Java evaluates these arguments left to right, so if one provider throws, the earlier ones
    // have already run and no factory is returned.
    return newInstance(txResultApiProvider.get(), setupPrintingUseCaseProvider.get(), printReceiptUseCaseProvider.get(), failureReasonStringMapperProvider.get(), getSuccessScreenTimeoutMillisUseCaseProvider.get(), receiptQrCodeAvailableUseCaseProvider.get(), logNoOriginalReceiptPrintedEventUseCaseProvider.get(), userDetailsProvider.get(), currentSaleInfoProvider.get(), resourceProvider.get());
  }

  /**
   * Lets generated components obtain this factory without calling the constructor; it only stores
   * the providers and resolves nothing.
   */
  public static TransactionSuccessViewModel_TransactionSuccessViewModelFactory_Factory create(
      Provider<TxResultApi> txResultApiProvider,
      Provider<SetupPrintingUseCase> setupPrintingUseCaseProvider,
      Provider<PrintReceiptUseCase> printReceiptUseCaseProvider,
      Provider<FailureReasonStringMapper> failureReasonStringMapperProvider,
      Provider<GetSuccessScreenTimeoutMillisUseCase> getSuccessScreenTimeoutMillisUseCaseProvider,
      Provider<ReceiptQrCodeAvailableUseCase> receiptQrCodeAvailableUseCaseProvider,
      Provider<LogNoOriginalReceiptPrintedEventUseCase> logNoOriginalReceiptPrintedEventUseCaseProvider,
      Provider<UserDetailsProvider> userDetailsProvider, Provider<CurrentSaleInfo> currentSaleInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Providers pass through unchanged in constructor order; two calls with the same providers
    // give two separate factory wrappers that resolve the same bindings.
    return new TransactionSuccessViewModel_TransactionSuccessViewModelFactory_Factory(txResultApiProvider, setupPrintingUseCaseProvider, printReceiptUseCaseProvider, failureReasonStringMapperProvider, getSuccessScreenTimeoutMillisUseCaseProvider, receiptQrCodeAvailableUseCaseProvider, logNoOriginalReceiptPrintedEventUseCaseProvider, userDetailsProvider, currentSaleInfoProvider, resourceProvider);
  }

  /**
   * Creates the factory from already resolved values, bypassing the providers; callers must pass
   * them in the constructor's order: API, printing setup, printing, failure text mapping, timeout,
   * QR availability, event logging, user details, current sale, resources.
   */
  public static TransactionSuccessViewModel.TransactionSuccessViewModelFactory newInstance(
      TxResultApi txResultApi, SetupPrintingUseCase setupPrintingUseCase, PrintReceiptUseCase printReceiptUseCase,
      FailureReasonStringMapper failureReasonStringMapper,
      GetSuccessScreenTimeoutMillisUseCase getSuccessScreenTimeoutMillisUseCase,
      ReceiptQrCodeAvailableUseCase receiptQrCodeAvailableUseCase,
      LogNoOriginalReceiptPrintedEventUseCase logNoOriginalReceiptPrintedEventUseCase,
      UserDetailsProvider userDetailsProvider, CurrentSaleInfo currentSaleInfo, ResourceProvider resourceProvider) {
    // Any change to the nested factory's parameter list has to be mirrored in this signature and
    // in the argument list of get(), since both follow this order.
    return new TransactionSuccessViewModel.TransactionSuccessViewModelFactory(txResultApi, setupPrintingUseCase, printReceiptUseCase, failureReasonStringMapper, getSuccessScreenTimeoutMillisUseCase, receiptQrCodeAvailableUseCase, logNoOriginalReceiptPrintedEventUseCase, userDetailsProvider, currentSaleInfo, resourceProvider);
  }
}
