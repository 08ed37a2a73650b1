/*
 * Implements the assisted factory interface of CardReaderPaymentAPIDrivenPageViewModel by
 * delegating to CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory. create forwards the
 * SavedStateRegistryOwner and default argument bundle unchanged to the delegate's get and returns
 * a new CardReaderPaymentAPIDrivenPageViewModel.Factory. The two static methods wrap one instance
 * of this class in an InstanceFactory so the wiring can inject it.
 */
package com.sumup.merchant.reader.viewmodels;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardReaderPaymentAPIDrivenPageViewModel_CardReaderPaymentAPIDrivenPageViewModelAssistedFactory_Impl implements CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory {
  // The delegate class has no fields, so one wrapper can serve any number of create calls.
  private final CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory delegateFactory;

  public CardReaderPaymentAPIDrivenPageViewModel_CardReaderPaymentAPIDrivenPageViewModelAssistedFactory_Impl(
      CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardReaderPaymentAPIDrivenPageViewModel.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return delegateFactory.get(owner, defaultArgs);
  }

  // Both static creators wrap one new instance, so every consumer of the returned provider gets
  // the same object.
  public static Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> createFactoryProvider(
      CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new CardReaderPaymentAPIDrivenPageViewModel_CardReaderPaymentAPIDrivenPageViewModelAssistedFactory_Impl(delegateFactory));
  }

  // Returns javax.inject.Provider instead of dagger.internal.Provider, for callers that expect the
  // standard interface.
  public static javax.inject.Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> create(
      CardReaderPaymentAPIDrivenPageViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new CardReaderPaymentAPIDrivenPageViewModel_CardReaderPaymentAPIDrivenPageViewModelAssistedFactory_Impl(delegateFactory));
  }
}
