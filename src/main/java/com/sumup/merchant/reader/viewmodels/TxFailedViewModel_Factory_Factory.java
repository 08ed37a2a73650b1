/*
 * Stateless creator of TxFailedViewModel.Factory: get forwards the registry owner and default
 * argument bundle to newInstance, which calls the Factory constructor.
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
public final class TxFailedViewModel_Factory_Factory {
  public TxFailedViewModel_Factory_Factory() {
  }

  public TxFailedViewModel.Factory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return newInstance(owner, defaultArgs);
  }

  public static TxFailedViewModel_Factory_Factory create() {
    return new TxFailedViewModel_Factory_Factory();
  }

  // Nothing is checked here; each call builds a new Factory from the arguments as given.
  public static TxFailedViewModel.Factory newInstance(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new TxFailedViewModel.Factory(owner, defaultArgs);
  }
}
