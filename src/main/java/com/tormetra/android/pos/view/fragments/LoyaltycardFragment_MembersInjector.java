/*
 * Gives a LoyaltycardFragment its basketRepository: create() wraps the provider in a new injector,
 * and each injectMembers call fetches a value and assigns it.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.BasketRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltycardFragment_MembersInjector implements MembersInjector<LoyaltycardFragment> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private LoyaltycardFragment_MembersInjector(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<LoyaltycardFragment> create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new LoyaltycardFragment_MembersInjector(basketRepositoryProvider);
  }

  // Calls get() on every invocation, so injecting two fragments asks the provider twice; whether
  // they share a value depends on the binding's scope.
  @Override
  public void injectMembers(LoyaltycardFragment instance) {
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  // Assigns the value as is, null included, and needs the field to be non-private because it
  // writes across classes.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.LoyaltycardFragment.basketRepository")
  public static void injectBasketRepository(LoyaltycardFragment instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
