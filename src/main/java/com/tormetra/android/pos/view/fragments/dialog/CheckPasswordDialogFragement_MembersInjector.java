/*
 * Supplies the PersonMobileRepository field of a CheckPasswordDialogFragement. Built once through
 * create with a Provider; injectMembers then fetches an object per call and passes it to the
 * static setter that does the assignment.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import com.tormetra.android.pos.repository.PersonMobileRepository;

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
public final class CheckPasswordDialogFragement_MembersInjector implements MembersInjector<CheckPasswordDialogFragement> {
  // Queried on each injectMembers call rather than cached here, so repeated injection follows the
  // binding's scope.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private CheckPasswordDialogFragement_MembersInjector(Provider<PersonMobileRepository> personMobileRepositoryProvider) {
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
  }

  public static MembersInjector<CheckPasswordDialogFragement> create(
      Provider<PersonMobileRepository> personMobileRepositoryProvider) {
    return new CheckPasswordDialogFragement_MembersInjector(personMobileRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckPasswordDialogFragement instance) {
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
  }

  // Plain field write with no checks; a later call or a second injection replaces the earlier
  // repository.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement.personMobileRepository")
  public static void injectPersonMobileRepository(CheckPasswordDialogFragement instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }
}
