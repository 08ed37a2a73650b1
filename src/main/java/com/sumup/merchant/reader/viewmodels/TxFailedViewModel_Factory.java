/*
 * Builds TxFailedViewModel objects from a SavedStateHandle; no dependencies are stored, so get and
 * newInstance each just call the constructor.
 */
package com.sumup.merchant.reader.viewmodels;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TxFailedViewModel_Factory {
  public TxFailedViewModel_Factory() {
  }

  // Returns a new view model on every call.
  public TxFailedViewModel get(SavedStateHandle handle) {
    return newInstance(handle);
  }

  public static TxFailedViewModel_Factory create() {
    return new TxFailedViewModel_Factory();
  }

  public static TxFailedViewModel newInstance(SavedStateHandle handle) {
    return new TxFailedViewModel(handle);
  }
}
