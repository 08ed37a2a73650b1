/*
 * Fills two fields of a SelectSelfPickerFragment: its self-picker repository and its preferences
 * repository. create keeps one provider per field. injectMembers asks each provider in turn and
 * passes the result to a static setter that assigns the field directly; these setters need no
 * instance of this class.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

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
public final class SelectSelfPickerFragment_MembersInjector implements MembersInjector<SelectSelfPickerFragment> {
  private final Provider<SelfpickerRepository> selfpickerRepositoryProvider;

  // Feeds the fragment field preferencesRepository, whose type is WicashPreferencesRepository.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Private, so only create builds instances; the self-picker provider comes first and the
  // preferences provider second.
  private SelectSelfPickerFragment_MembersInjector(Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.selfpickerRepositoryProvider = selfpickerRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SelectSelfPickerFragment> create(
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new SelectSelfPickerFragment_MembersInjector(selfpickerRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectSelfPickerFragment instance) {
    // The self-picker field is set before the preferences field. A throwing provider leaves its
    // own field and any later one unset.
    injectSelfpickerRepository(instance, selfpickerRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment.selfpickerRepository")
  public static void injectSelfpickerRepository(SelectSelfPickerFragment instance, SelfpickerRepository selfpickerRepository) {
    instance.selfpickerRepository = selfpickerRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment.preferencesRepository")
  public static void injectPreferencesRepository(SelectSelfPickerFragment instance, WicashPreferencesRepository preferencesRepository) {
    // Stores the value unchanged, null included.
    instance.preferencesRepository = preferencesRepository;
  }
}
