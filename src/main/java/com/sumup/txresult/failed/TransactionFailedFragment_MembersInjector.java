/*
 * Fills the two dependency fields of a TransactionFailedFragment under Dagger's MembersInjector
 * contract. An instance holds one Provider per field. Each injectMembers call takes a value from
 * each provider and passes it to the matching static setter, which writes it straight into the
 * fragment's field. The static setters can also be called on their own with ready-made values,
 * without going through the providers.
 */
package com.sumup.txresult.failed;

import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer;

import dagger.MembersInjector;

import java.util.Optional;

import javax.inject.Provider;

public final class TransactionFailedFragment_MembersInjector implements MembersInjector<TransactionFailedFragment> {
  private final Provider<TransactionFailedViewModel.TransactionFailedViewModelFactory> viewModelFactoryProvider;

  /**
   * The sound player comes wrapped in Optional, and this class never unwraps it, so the fragment
   * must check for emptiness itself.
   */
  private final Provider<Optional<AndroidTerminalTransactionSoundPlayer>> soundPlayerOptionalProvider;

  public TransactionFailedFragment_MembersInjector(
      Provider<TransactionFailedViewModel.TransactionFailedViewModelFactory> viewModelFactoryProvider,
      Provider<Optional<AndroidTerminalTransactionSoundPlayer>> soundPlayerOptionalProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.soundPlayerOptionalProvider = soundPlayerOptionalProvider;
  }

  public static MembersInjector<TransactionFailedFragment> create(
      Provider<TransactionFailedViewModel.TransactionFailedViewModelFactory> viewModelFactoryProvider,
      Provider<Optional<AndroidTerminalTransactionSoundPlayer>> soundPlayerOptionalProvider) {
    return new TransactionFailedFragment_MembersInjector(viewModelFactoryProvider, soundPlayerOptionalProvider);
  }

  @Override
  public void injectMembers(TransactionFailedFragment instance) {
    // Provider.get() runs on every injection, so whether two fragments share one factory depends
    // on how the provider is scoped; the factory field is set before the sound player field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSoundPlayerOptional(instance, soundPlayerOptionalProvider.get());
  }

  public static void injectViewModelFactory(TransactionFailedFragment instance,
      TransactionFailedViewModel.TransactionFailedViewModelFactory viewModelFactory) {
    // Assigns the field directly rather than through a setter, so the fragment's field must stay
    // visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSoundPlayerOptional(TransactionFailedFragment instance,
      Optional<AndroidTerminalTransactionSoundPlayer> soundPlayerOptional) {
    instance.soundPlayerOptional = soundPlayerOptional;
  }
}
