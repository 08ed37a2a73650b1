/*
 * Builds CashdesknumberstateDao instances with both of their dependencies. get constructs the DAO
 * from the SQLite helper provider and then sets its preferencesRepository field through the
 * members injector, so the returned object is complete. create stores the two providers.
 * newInstance only runs the constructor and leaves the field unset.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashdesknumberstateDao_Factory implements Factory<CashdesknumberstateDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private CashdesknumberstateDao_Factory(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CashdesknumberstateDao get() {
    // Constructor injection comes first, because field injection needs the instance that
    // newInstance returns.
    CashdesknumberstateDao instance = newInstance(sqlHelperProvider.get());
    CashdesknumberstateDao_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    return instance;
  }

  public static CashdesknumberstateDao_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new CashdesknumberstateDao_Factory(sqlHelperProvider, preferencesRepositoryProvider);
  }

  public static CashdesknumberstateDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CashdesknumberstateDao(sqlHelper);
  }
}
