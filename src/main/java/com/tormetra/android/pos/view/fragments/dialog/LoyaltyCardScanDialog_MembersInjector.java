/*
 * Sets LoyaltyCardScanDialog's basketRepository field from a Dagger provider. create wraps the
 * provider, and injectMembers asks it for a repository on each call and stores the result through
 * the static injectBasketRepository, which can also be called on its own.
 */
package com.tormetra.android.pos.view.fragments.dialog;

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
public final class LoyaltyCardScanDialog_MembersInjector implements MembersInjector<LoyaltyCardScanDialog> {
  // Queried on every injectMembers call; whether the same repository comes back depends on how the
  // binding is scoped.
  private final Provider<BasketRepository> basketRepositoryProvider;

  private LoyaltyCardScanDialog_MembersInjector(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<LoyaltyCardScanDialog> create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new LoyaltyCardScanDialog_MembersInjector(basketRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardScanDialog instance) {
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog.basketRepository")
  public static void injectBasketRepository(LoyaltyCardScanDialog instance, BasketRepository basketRepository) {
    // Direct assignment, so the field must be non-private and visible from this package.
    instance.basketRepository = basketRepository;
  }
}
