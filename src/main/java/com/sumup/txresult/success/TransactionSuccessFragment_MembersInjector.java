/*
 * Does the same job for TransactionSuccessFragment: it injects a view-model factory and an
 * optional sound player. Providers passed to create or to the constructor are kept until
 * injectMembers runs. That method takes one value from each provider and routes it through a
 * public static setter that assigns the fragment field directly. Callers that already hold the
 * values can use the setters alone.
 */
package com.sumup.txresult.success;

import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer;

import dagger.MembersInjector;

import java.util.Optional;

import javax.inject.Provider;

public final class TransactionSuccessFragment_MembersInjector implements MembersInjector<TransactionSuccessFragment> {
  private final Provider<TransactionSuccessViewModel.TransactionSuccessViewModelFactory> viewModelFactoryProvider;

  /**
   * The Optional is passed through as it is; the fragment decides what to do when no sound player
   * is present.
   */
  private final Provider<Optional<AndroidTerminalTransactionSoundPlayer>> soundPlayerOptionalProvider;

  public TransactionSuccessFragment_MembersInjector(
      Provider<TransactionSuccessViewModel.TransactionSuccessViewModelFactory> viewModelFactoryProvider,
      Provider<Optional<AndroidTerminalTransactionSoundPlayer>> soundPlayerOptionalProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.soundPlayerOptionalProvider = soundPlayerOptionalProvider;
  }

  public static MembersInjector<TransactionSuccessFragment> create(
      Provider<TransactionSuccessViewModel.TransactionSuccessViewModelFactory> viewModelFactoryProvider,
      Provider<Optional<AndroidTerminalTransactionSoundPlayer>> soundPlayerOptionalProvider) {
    return new TransactionSuccessFragment_MembersInjector(viewModelFactoryProvider, soundPlayerOptionalProvider);
  }

  @Override
  public void injectMembers(TransactionSuccessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both providers are queried on each injection, so a provider without scoping gives each
    // fragment its own instance.
    injectSoundPlayerOptional(instance, soundPlayerOptionalProvider.get());
  }

  public static void injectViewModelFactory(TransactionSuccessFragment instance,
      TransactionSuccessViewModel.TransactionSuccessViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSoundPlayerOptional(TransactionSuccessFragment instance,
      Optional<AndroidTerminalTransactionSoundPlayer> soundPlayerOptional) {
    // A direct field write, which only works while the field is not private.
    instance.soundPlayerOptional = soundPlayerOptional;
  }
}
