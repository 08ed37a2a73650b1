/*
 * Assigns basketRepository on a LoyaltyCardInfoFragment, taking a value from the stored provider
 * each time injectMembers runs, so the fragment receives whatever that binding yields for that
 * call.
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
public final class LoyaltyCardInfoFragment_MembersInjector implements MembersInjector<LoyaltyCardInfoFragment> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  // Only stores the provider; nothing is fetched or checked until injection, where a null provider
  // would throw NullPointerException.
  private LoyaltyCardInfoFragment_MembersInjector(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<LoyaltyCardInfoFragment> create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new LoyaltyCardInfoFragment_MembersInjector(basketRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardInfoFragment instance) {
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  // A direct field write, so LoyaltyCardInfoFragment.basketRepository must stay visible to this
  // package; the annotation names that exact field.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment.basketRepository")
  public static void injectBasketRepository(LoyaltyCardInfoFragment instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
