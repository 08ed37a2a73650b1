/*
 * Builds CardReaderPaymentAPIDrivenPageViewModel from a SavedStateHandle. It has no dependencies,
 * so get and the static newInstance both just call the constructor with the handle.
 */
package com.sumup.merchant.reader.viewmodels;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardReaderPaymentAPIDrivenPageViewModel_Factory {
  public CardReaderPaymentAPIDrivenPageViewModel_Factory() {
  }

  // Each call returns a new view model, and the handle passes through unchanged.
  public CardReaderPaymentAPIDrivenPageViewModel get(SavedStateHandle handle) {
    return newInstance(handle);
  }

  public static CardReaderPaymentAPIDrivenPageViewModel_Factory create() {
    return new CardReaderPaymentAPIDrivenPageViewModel_Factory();
  }

  public static CardReaderPaymentAPIDrivenPageViewModel newInstance(SavedStateHandle handle) {
    return new CardReaderPaymentAPIDrivenPageViewModel(handle);
  }
}
