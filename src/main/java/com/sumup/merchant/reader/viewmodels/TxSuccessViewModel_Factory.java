/*
 * Builds TxSuccessViewModel by combining a caller-supplied SavedStateHandle with an injected
 * LogNoOriginalReceiptPrintedEventUseCase. The constructor and create store the use case provider.
 * get resolves it and passes both values to newInstance, which calls the TxSuccessViewModel
 * constructor. TxSuccessViewModel_Factory_Impl uses this class as its delegate.
 */
package com.sumup.merchant.reader.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TxSuccessViewModel_Factory {
  // Holds the provider, not the use case, so resolving it waits until each get call.
  private final Provider<LogNoOriginalReceiptPrintedEventUseCase> logNoOriginalReceiptPrintedEventUseCaseProvider;

  public TxSuccessViewModel_Factory(
      Provider<LogNoOriginalReceiptPrintedEventUseCase> logNoOriginalReceiptPrintedEventUseCaseProvider) {
    this.logNoOriginalReceiptPrintedEventUseCaseProvider = logNoOriginalReceiptPrintedEventUseCaseProvider;
  }

  public TxSuccessViewModel get(SavedStateHandle handle) {
    // The use case provider is queried per view model, so each instance may receive a different
    // object if it is unscoped.
    return newInstance(handle, logNoOriginalReceiptPrintedEventUseCaseProvider.get());
  }

  public static TxSuccessViewModel_Factory create(
      Provider<LogNoOriginalReceiptPrintedEventUseCase> logNoOriginalReceiptPrintedEventUseCaseProvider) {
    return new TxSuccessViewModel_Factory(logNoOriginalReceiptPrintedEventUseCaseProvider);
  }

  // The handle comes first and the use case second, matching the TxSuccessViewModel constructor.
  public static TxSuccessViewModel newInstance(SavedStateHandle handle,
      LogNoOriginalReceiptPrintedEventUseCase logNoOriginalReceiptPrintedEventUseCase) {
    return new TxSuccessViewModel(handle, logNoOriginalReceiptPrintedEventUseCase);
  }
}
