/*
 * Assigns four dependencies to a TransferTabhostFragment's package-visible fields through Dagger's
 * MembersInjector contract. The component builds one instance with create, passing a Provider for
 * each dependency. Each injectMembers call then asks every Provider for an object and hands it to
 * the matching static setter. The setters are public and static, so any one field can also be set
 * on its own without a Provider.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;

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
public final class TransferTabhostFragment_MembersInjector implements MembersInjector<TransferTabhostFragment> {
  // Providers are kept rather than objects, so each injection asks again; whether that yields a
  // new or a shared object depends on the binding's scope.
  private final Provider<TourstopRepository> tourstopRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  // Private, so create is the only way in; its four Provider arguments arrive in the same order as
  // here.
  private TransferTabhostFragment_MembersInjector(Provider<TourstopRepository> tourstopRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.tourstopRepositoryProvider = tourstopRepositoryProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<TransferTabhostFragment> create(Provider<TourstopRepository> tourstopRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new TransferTabhostFragment_MembersInjector(tourstopRepositoryProvider, shiftChangeRepositoryProvider, transferRepositoryProvider, settingsDaoProvider);
  }

  // Fields are assigned in a fixed order, so if a Provider throws, the earlier fields stay set and
  // the later ones are left untouched.
  @Override
  public void injectMembers(TransferTabhostFragment instance) {
    injectTourstopRepository(instance, tourstopRepositoryProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  // The annotation names the exact field written here; the body is a plain assignment without a
  // null check, so passing null leaves the field null.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabhostFragment.tourstopRepository")
  public static void injectTourstopRepository(TransferTabhostFragment instance, TourstopRepository tourstopRepository) {
    instance.tourstopRepository = tourstopRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabhostFragment.shiftChangeRepository")
  public static void injectShiftChangeRepository(TransferTabhostFragment instance, ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabhostFragment.transferRepository")
  public static void injectTransferRepository(TransferTabhostFragment instance, TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  // Calling this again replaces the earlier SettingsDao; nothing guards against a second
  // assignment.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabhostFragment.settingsDao")
  public static void injectSettingsDao(TransferTabhostFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }
}
