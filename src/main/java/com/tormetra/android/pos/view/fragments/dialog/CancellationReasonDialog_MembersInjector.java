/*
 * Fills the cancellationreasonRepository field of a CancellationReasonDialog. The component calls
 * create once with a Provider; every injectMembers call then draws an object from it and routes it
 * through the static setter.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import com.tormetra.android.pos.repository.CancellationreasonRepository;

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
public final class CancellationReasonDialog_MembersInjector implements MembersInjector<CancellationReasonDialog> {
  // Held as a Provider, so each injection draws anew; scope decides whether the same repository
  // comes back each time.
  private final Provider<CancellationreasonRepository> cancellationreasonRepositoryProvider;

  private CancellationReasonDialog_MembersInjector(Provider<CancellationreasonRepository> cancellationreasonRepositoryProvider) {
    this.cancellationreasonRepositoryProvider = cancellationreasonRepositoryProvider;
  }

  // Public factory, because the constructor is private.
  public static MembersInjector<CancellationReasonDialog> create(
      Provider<CancellationreasonRepository> cancellationreasonRepositoryProvider) {
    return new CancellationReasonDialog_MembersInjector(cancellationreasonRepositoryProvider);
  }

  @Override
  public void injectMembers(CancellationReasonDialog instance) {
    injectCancellationreasonRepository(instance, cancellationreasonRepositoryProvider.get());
  }

  // The annotation ties this setter to the exact field; the assignment overwrites any earlier
  // value and accepts null.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog.cancellationreasonRepository")
  public static void injectCancellationreasonRepository(CancellationReasonDialog instance, CancellationreasonRepository cancellationreasonRepository) {
    instance.cancellationreasonRepository = cancellationreasonRepository;
  }
}
