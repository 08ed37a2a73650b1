/*
 * Fills five fields of a BtResetHomeFragment from five providers. injectMembers writes the first
 * three values, the preferences manager, troubleshooting presenter and observability adapter,
 * through static setters of BtTroubleshootingFragment_MembersInjector. It writes the reader
 * configuration model and OS utilities through this class's own setters. Any change to how that
 * other injector writes its three fields therefore also changes how this fragment is set up.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;
import com.sumup.merchant.reader.util.ReaderOSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BtResetHomeFragment_MembersInjector implements MembersInjector<BtResetHomeFragment> {
  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<ReaderOSUtils> mOSUtilsReaderProvider;

  /**
   * Providers are stored as given and are not called here. create passes them in this same order.
   */
  public BtResetHomeFragment_MembersInjector(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderOSUtils> mOSUtilsReaderProvider) {
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mBtTroubleshootingPresenterProvider = mBtTroubleshootingPresenterProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mOSUtilsReaderProvider = mOSUtilsReaderProvider;
  }

  public static MembersInjector<BtResetHomeFragment> create(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderOSUtils> mOSUtilsReaderProvider) {
    return new BtResetHomeFragment_MembersInjector(mReaderPreferencesManagerProvider, mBtTroubleshootingPresenterProvider, mObservabilityAdapterProvider, mReaderConfigurationModelProvider, mOSUtilsReaderProvider);
  }

  @Override
  public void injectMembers(BtResetHomeFragment instance) {
    // These three calls reuse setters that belong to the troubleshooting fragment injector, which
    // is why this class declares no setter of its own for these fields. Each call passes this
    // fragment instance to a setter of that other class.
    BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, mBtTroubleshootingPresenterProvider.get());
    BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    // Only the two fields below are written by this class itself, after the three shared ones. If
    // a provider throws, these two stay unset.
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMOSUtilsReader(instance, mOSUtilsReaderProvider.get());
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.models.ReaderConfigurationModel}.
   */
  public static void injectMReaderConfigurationModel(BtResetHomeFragment instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    // Direct assignment without a null check; whatever the provider returned is stored.
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.util.ReaderOSUtils}.
   */
  public static void injectMOSUtilsReader(BtResetHomeFragment instance,
      ReaderOSUtils mOSUtilsReader) {
    // Same plain assignment. injectMembers writes this field last.
    instance.mOSUtilsReader = mOSUtilsReader;
  }
}
