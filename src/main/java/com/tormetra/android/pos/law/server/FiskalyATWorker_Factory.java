/*
 * Builds FiskalyATWorker instances by combining the Context and WorkerParameters of each run with
 * a FiskalyATRepository taken from a provider. create stores the provider, get resolves the
 * repository, and newInstance just calls the constructor with all three.
 */
package com.tormetra.android.pos.law.server;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.tormetra.android.pos.repository.FiskalyATRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiskalyATWorker_Factory {
  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  private FiskalyATWorker_Factory(Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    this.fiskalyATRepositoryProvider = fiskalyATRepositoryProvider;
  }

  public FiskalyATWorker get(Context appContext, WorkerParameters params) {
    // The repository is fetched from the provider on each call, not once at construction, so the
    // provider's scope decides whether workers share one instance.
    return newInstance(appContext, params, fiskalyATRepositoryProvider.get());
  }

  public static FiskalyATWorker_Factory create(
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    return new FiskalyATWorker_Factory(fiskalyATRepositoryProvider);
  }

  public static FiskalyATWorker newInstance(Context appContext, WorkerParameters params,
      FiskalyATRepository fiskalyATRepository) {
    return new FiskalyATWorker(appContext, params, fiskalyATRepository);
  }
}
