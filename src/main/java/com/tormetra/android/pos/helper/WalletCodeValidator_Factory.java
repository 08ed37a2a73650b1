/*
 * Dagger factory that builds a WalletCodeValidator from a SettingsDao provider. get() asks the
 * provider for the DAO on each call, and newInstance lets callers pass a DAO directly.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class WalletCodeValidator_Factory implements Factory<WalletCodeValidator> {
  /**
   * Only stored by the constructor and resolved later in get().
   */
  private final Provider<SettingsDao> settingsDaoProvider;

  private WalletCodeValidator_Factory(Provider<SettingsDao> settingsDaoProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public WalletCodeValidator get() {
    return newInstance(settingsDaoProvider.get());
  }

  public static WalletCodeValidator_Factory create(Provider<SettingsDao> settingsDaoProvider) {
    return new WalletCodeValidator_Factory(settingsDaoProvider);
  }

  public static WalletCodeValidator newInstance(SettingsDao settingsDao) {
    return new WalletCodeValidator(settingsDao);
  }
}
