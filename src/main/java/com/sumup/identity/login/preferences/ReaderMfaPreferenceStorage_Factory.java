/*
 * Supplies ReaderMfaPreferenceStorage objects through Dagger's Factory interface from a single
 * PreferenceStorageBuilder provider, which is resolved only when get() runs.
 */
package com.sumup.identity.login.preferences;

import com.sumup.base.common.storage.PreferenceStorageBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReaderMfaPreferenceStorage on each get() from the PreferenceStorageBuilder binding.
 * Which storage it uses depends on the builder supplied.
 */
public final class ReaderMfaPreferenceStorage_Factory implements Factory<ReaderMfaPreferenceStorage> {
  private final Provider<PreferenceStorageBuilder> preferenceStorageBuilderProvider;

  public ReaderMfaPreferenceStorage_Factory(
      Provider<PreferenceStorageBuilder> preferenceStorageBuilderProvider) {
    this.preferenceStorageBuilderProvider = preferenceStorageBuilderProvider;
  }

  @Override
  public ReaderMfaPreferenceStorage get() {
    // The builder is requested again on each call, so two storages share a builder only if its
    // binding returns the same instance each time.
    return newInstance(preferenceStorageBuilderProvider.get());
  }

  public static ReaderMfaPreferenceStorage_Factory create(
      Provider<PreferenceStorageBuilder> preferenceStorageBuilderProvider) {
    return new ReaderMfaPreferenceStorage_Factory(preferenceStorageBuilderProvider);
  }

  /**
   * Accepts a ready builder, so a caller that already holds one can build storage without a
   * provider.
   */
  public static ReaderMfaPreferenceStorage newInstance(
      PreferenceStorageBuilder preferenceStorageBuilder) {
    return new ReaderMfaPreferenceStorage(preferenceStorageBuilder);
  }
}
