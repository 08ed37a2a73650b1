/*
 * Supplies the SumUpAppDatabase from an Android Context and a SqlCipherKeyManager by delegating to
 * the module companion's provideRoomDatabase. get resolves the context first and the key manager
 * second. The static method then rejects a null database with a NullPointerException.
 */
package com.sumup.merchant.reader.di.hilt;

import android.content.Context;

import com.sumup.merchant.reader.offline.encryption.SqlCipherKeyManager;
import com.sumup.merchant.reader.offline.storage.SumUpAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory implements Factory<SumUpAppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<SqlCipherKeyManager> sqlCipherKeyManagerProvider;

  public HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<SqlCipherKeyManager> sqlCipherKeyManagerProvider) {
    this.contextProvider = contextProvider;
    this.sqlCipherKeyManagerProvider = sqlCipherKeyManagerProvider;
  }

  /**
   * Each call reaches the companion again; this factory holds no database instance of its own.
   */
  @Override
  public SumUpAppDatabase get() {
    return provideRoomDatabase(contextProvider.get(), sqlCipherKeyManagerProvider.get());
  }

  public static HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<SqlCipherKeyManager> sqlCipherKeyManagerProvider) {
    return new HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory(contextProvider, sqlCipherKeyManagerProvider);
  }

  /**
   * Takes the key manager as a plain argument, so a caller who invokes this directly must supply
   * that dependency.
   */
  public static SumUpAppDatabase provideRoomDatabase(Context context,
      SqlCipherKeyManager sqlCipherKeyManager) {
    return Preconditions.checkNotNullFromProvides(HiltReaderDependenciesSingletonModule.Companion.provideRoomDatabase(context, sqlCipherKeyManager));
  }
}
