/*
 * Fills PinPlusBtMoreHelpFragment's three injected fields. The constructor or create captures one
 * provider per field. injectMembers calls get() on each provider once, in field order, and hands
 * the value to a static setter that assigns the fragment's field directly. Each call fetches the
 * values again, so whether the fragment gets shared or new objects depends on how each provider is
 * bound.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.util.ReaderOSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPlusBtMoreHelpFragment_MembersInjector implements MembersInjector<PinPlusBtMoreHelpFragment> {
  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  /**
   * Feeds the mOSUtilsReader field; the name of this provider follows that field.
   */
  private final Provider<ReaderOSUtils> mOSUtilsReaderProvider;

  public PinPlusBtMoreHelpFragment_MembersInjector(
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<ReaderOSUtils> mOSUtilsReaderProvider) {
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mOSUtilsReaderProvider = mOSUtilsReaderProvider;
  }

  /**
   * Same parameter order as the constructor. The three types are distinct, so a misplaced argument
   * fails to compile.
   */
  public static MembersInjector<PinPlusBtMoreHelpFragment> create(
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<ReaderOSUtils> mOSUtilsReaderProvider) {
    return new PinPlusBtMoreHelpFragment_MembersInjector(mReaderConfigurationModelProvider, mReaderPreferencesManagerProvider, mOSUtilsReaderProvider);
  }

  @Override
  public void injectMembers(PinPlusBtMoreHelpFragment instance) {
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMOSUtilsReader(instance, mOSUtilsReaderProvider.get());
  }

  public static void injectMReaderConfigurationModel(PinPlusBtMoreHelpFragment instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  public static void injectMReaderPreferencesManager(PinPlusBtMoreHelpFragment instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  /**
   * Public and static, so this field can be set alone; the assignment is direct and has no null
   * check.
   */
  public static void injectMOSUtilsReader(PinPlusBtMoreHelpFragment instance,
      ReaderOSUtils mOSUtilsReader) {
    instance.mOSUtilsReader = mOSUtilsReader;
  }
}
