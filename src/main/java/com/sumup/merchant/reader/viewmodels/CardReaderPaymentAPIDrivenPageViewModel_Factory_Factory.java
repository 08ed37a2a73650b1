/*
 * Creates CardReaderPaymentAPIDrivenPageViewModel.Factory objects from a SavedStateRegistryOwner
 * and a default argument bundle. It holds no state, and get simply forwards both arguments to
 * newInstance.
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
public final class CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory {
  public CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory() {
  }

  public CardReaderPaymentAPIDrivenPageViewModel.Factory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return newInstance(owner, defaultArgs);
  }

  public static CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory create() {
    return new CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory();
  }

  // Both arguments reach the Factory constructor as given, a null bundle included, and each call
  // builds a new Factory.
  public static CardReaderPaymentAPIDrivenPageViewModel.Factory newInstance(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new CardReaderPaymentAPIDrivenPageViewModel.Factory(owner, defaultArgs);
  }
}
