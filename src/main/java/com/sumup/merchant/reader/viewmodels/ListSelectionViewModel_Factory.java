/*
 * Makes ListSelectionViewModel instances from a SavedStateHandle; with no stored dependencies, get
 * and newInstance both reduce to one constructor call.
 */
package com.sumup.merchant.reader.viewmodels;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListSelectionViewModel_Factory {
  public ListSelectionViewModel_Factory() {
  }

  // Returns a new view model each time.
  public ListSelectionViewModel get(SavedStateHandle handle) {
    return newInstance(handle);
  }

  public static ListSelectionViewModel_Factory create() {
    return new ListSelectionViewModel_Factory();
  }

  public static ListSelectionViewModel newInstance(SavedStateHandle handle) {
    return new ListSelectionViewModel(handle);
  }
}
