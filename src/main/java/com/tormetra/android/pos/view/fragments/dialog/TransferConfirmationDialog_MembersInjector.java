/*
 * Dagger members injector for TransferConfirmationDialog's single settingsDao field. create wraps
 * the provider, and injectMembers takes one value from it per dialog and passes it to the static
 * setter, which writes the package-private field.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import com.tormetra.android.pos.dao.SettingsDao;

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
public final class TransferConfirmationDialog_MembersInjector implements MembersInjector<TransferConfirmationDialog> {
  private final Provider<SettingsDao> settingsDaoProvider;

  // Private, so instances come only from create.
  private TransferConfirmationDialog_MembersInjector(Provider<SettingsDao> settingsDaoProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<TransferConfirmationDialog> create(
      Provider<SettingsDao> settingsDaoProvider) {
    return new TransferConfirmationDialog_MembersInjector(settingsDaoProvider);
  }

  @Override
  public void injectMembers(TransferConfirmationDialog instance) {
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  // The annotation records the full name of the field the setter writes.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog.settingsDao")
  public static void injectSettingsDao(TransferConfirmationDialog instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }
}
