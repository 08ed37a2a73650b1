/*
 * Builds LoyaltyWorker instances by combining caller-supplied context and parameters with a
 * repository drawn from a Dagger provider. Instances come only from create, since the constructor
 * is private.
 */
package com.tormetra.android.pos.loyalty;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.tormetra.android.pos.repository.LoyaltyCardRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyWorker_Factory {
  private final Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

  private LoyaltyWorker_Factory(Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider) {
    this.loyaltyCardRepositoryProvider = loyaltyCardRepositoryProvider;
  }

  public LoyaltyWorker get(Context context, WorkerParameters params) {
    // The provider is queried on every call rather than once at construction, so each worker gets
    // whatever the provider yields at that time.
    return newInstance(context, params, loyaltyCardRepositoryProvider.get());
  }

  public static LoyaltyWorker_Factory create(
      Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider) {
    return new LoyaltyWorker_Factory(loyaltyCardRepositoryProvider);
  }

  // Skips the provider entirely; the caller passes the repository directly.
  public static LoyaltyWorker newInstance(Context context, WorkerParameters params,
      LoyaltyCardRepository loyaltyCardRepository) {
    return new LoyaltyWorker(context, params, loyaltyCardRepository);
  }
}
