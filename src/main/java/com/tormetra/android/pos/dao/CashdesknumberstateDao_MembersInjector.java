/*
 * Fills the preferencesRepository field of a CashdesknumberstateDao that has already been built.
 * injectMembers fetches a value from the stored provider each time it runs. The static
 * injectPreferencesRepository assigns a given value directly, and the factory's get uses it too.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashdesknumberstateDao_MembersInjector implements MembersInjector<CashdesknumberstateDao> {
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private CashdesknumberstateDao_MembersInjector(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<CashdesknumberstateDao> create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new CashdesknumberstateDao_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CashdesknumberstateDao instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(CashdesknumberstateDao instance,
      WicashPreferencesRepository preferencesRepository) {
    // A direct assignment that depends on the field being public; making it private would break
    // this line.
    instance.preferencesRepository = preferencesRepository;
  }
}
