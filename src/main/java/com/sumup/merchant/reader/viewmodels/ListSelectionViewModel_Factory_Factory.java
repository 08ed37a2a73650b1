/*
 * Stateless creator of ListSelectionViewModel.Factory objects: get passes the registry owner and
 * default arguments to newInstance, which calls the Factory constructor.
 */
package com.sumup.merchant.reader.viewmodels;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListSelectionViewModel_Factory_Factory {
  public ListSelectionViewModel_Factory_Factory() {
  }

  public ListSelectionViewModel.Factory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return newInstance(owner, defaultArgs);
  }

  public static ListSelectionViewModel_Factory_Factory create() {
    return new ListSelectionViewModel_Factory_Factory();
  }

  // Arguments are forwarded unchanged, owner first and then bundle, and every call yields a fresh
  // Factory.
  public static ListSelectionViewModel.Factory newInstance(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new ListSelectionViewModel.Factory(owner, defaultArgs);
  }
}
