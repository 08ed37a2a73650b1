/*
 * Fills PinPlusErrorFragment's two injected fields. injectMembers calls get() on each captured
 * provider once, configuration first, and passes the value to a static setter that assigns the
 * fragment's field directly. Each call fetches the values again.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.util.ReaderOSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPlusErrorFragment_MembersInjector implements MembersInjector<PinPlusErrorFragment> {
  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<ReaderOSUtils> mOSUtilsReaderProvider;

  public PinPlusErrorFragment_MembersInjector(
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderOSUtils> mOSUtilsReaderProvider) {
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mOSUtilsReaderProvider = mOSUtilsReaderProvider;
  }

  /**
   * Same parameter order as the constructor; the two parameter types differ, so swapped arguments
   * fail to compile.
   */
  public static MembersInjector<PinPlusErrorFragment> create(
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderOSUtils> mOSUtilsReaderProvider) {
    return new PinPlusErrorFragment_MembersInjector(mReaderConfigurationModelProvider, mOSUtilsReaderProvider);
  }

  @Override
  public void injectMembers(PinPlusErrorFragment instance) {
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMOSUtilsReader(instance, mOSUtilsReaderProvider.get());
  }

  public static void injectMReaderConfigurationModel(PinPlusErrorFragment instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  /**
   * Public and static, so the field can be set without running injectMembers.
   */
  public static void injectMOSUtilsReader(PinPlusErrorFragment instance,
      ReaderOSUtils mOSUtilsReader) {
    instance.mOSUtilsReader = mOSUtilsReader;
  }
}
