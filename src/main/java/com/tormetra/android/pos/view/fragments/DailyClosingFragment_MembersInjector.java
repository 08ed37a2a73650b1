/*
 * Dagger's injector for DailyClosingFragment. create keeps one provider for the daily closing
 * repository and one for the settings DAO. injectMembers takes an instance from each and writes it
 * into the fragment's field of the same name. The static inject methods set one field each and can
 * be used alone, and because they assign the fields directly, those fields must stay non-private.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.DailyClosingRepository;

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
public final class DailyClosingFragment_MembersInjector implements MembersInjector<DailyClosingFragment> {
  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private DailyClosingFragment_MembersInjector(Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<DailyClosingFragment> create(
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new DailyClosingFragment_MembersInjector(dailyClosingRepositoryProvider, settingsDaoProvider);
  }

  @Override
  public void injectMembers(DailyClosingFragment instance) {
    // The repository is set before the settings DAO; if its provider throws, neither field is set.
    injectDailyClosingRepository(instance, dailyClosingRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  // The annotation records which field this method writes and must change with that field's name.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.DailyClosingFragment.dailyClosingRepository")
  public static void injectDailyClosingRepository(DailyClosingFragment instance, DailyClosingRepository dailyClosingRepository) {
    instance.dailyClosingRepository = dailyClosingRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.DailyClosingFragment.settingsDao")
  public static void injectSettingsDao(DailyClosingFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }
}
