/*
 * Writes the preferences repository into a NewSelfpickerDialogViewModel after the view model
 * exists. injectMembers takes the value from the provider and passes it to the static
 * injectPreferencesRepository. The factory also calls that static method directly with its own
 * provider's value.
 */
package com.tormetra.android.pos.viewmodel;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that writes the injected fields of a NewSelfpickerDialogViewModel; the fields are
 * package-visible so that the static inject methods can assign them.
 */
public final class NewSelfpickerDialogViewModel_MembersInjector implements MembersInjector<NewSelfpickerDialogViewModel> {
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private; create is the only way to obtain an injector.
   */
  private NewSelfpickerDialogViewModel_MembersInjector(Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<NewSelfpickerDialogViewModel> create(Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new NewSelfpickerDialogViewModel_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(NewSelfpickerDialogViewModel instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(NewSelfpickerDialogViewModel instance, WicashPreferencesRepository preferencesRepository) {
    // A plain field write: a second call replaces the earlier repository, and a null argument is
    // stored as it is.
    instance.preferencesRepository = preferencesRepository;
  }
}
