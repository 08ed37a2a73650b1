/*
 * Lets Dagger fill the base fragment's three injected fields from one Provider each. injectMembers
 * fetches each value once per call and assigns it straight to the package-private field. The
 * public static inject methods let subclass injectors such as
 * PinPlusBtToggleFragment_MembersInjector set these inherited fields without an instance of this
 * class.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BtTroubleshootingFragment_MembersInjector implements MembersInjector<BtTroubleshootingFragment> {
  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  /**
   * Providers are only stored here; none is called until injectMembers, so building the injector
   * fetches nothing.
   */
  public BtTroubleshootingFragment_MembersInjector(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider) {
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mBtTroubleshootingPresenterProvider = mBtTroubleshootingPresenterProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
  }

  /**
   * Same as the constructor, with the providers in field order: preferences manager, presenter,
   * observability adapter.
   */
  public static MembersInjector<BtTroubleshootingFragment> create(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider) {
    return new BtTroubleshootingFragment_MembersInjector(mReaderPreferencesManagerProvider, mBtTroubleshootingPresenterProvider, mObservabilityAdapterProvider);
  }

  @Override
  public void injectMembers(BtTroubleshootingFragment instance) {
    // Fetches and assigns in field order. Nothing here catches exceptions, so a provider that
    // throws leaves the fields after it unset.
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMBtTroubleshootingPresenter(instance, mBtTroubleshootingPresenterProvider.get());
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
  }

  /**
   * A direct field write with no null check; the argument is stored as given.
   */
  public static void injectMReaderPreferencesManager(BtTroubleshootingFragment instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  public static void injectMBtTroubleshootingPresenter(BtTroubleshootingFragment instance,
      BtTroubleshootingContract.Presenter mBtTroubleshootingPresenter) {
    instance.mBtTroubleshootingPresenter = mBtTroubleshootingPresenter;
  }

  public static void injectMObservabilityAdapter(BtTroubleshootingFragment instance,
      ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }
}
