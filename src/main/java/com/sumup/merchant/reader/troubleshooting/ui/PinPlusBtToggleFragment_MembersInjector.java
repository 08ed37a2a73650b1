/*
 * Lets Dagger fill all six injected fields of PinPlusBtToggleFragment from one Provider each:
 * three for the fields inherited from BtTroubleshootingFragment and three for its own.
 * injectMembers first sets the inherited ones through the base injector's static methods, then its
 * own through the static methods here. This way both injectors write the base fields in the same
 * way and in the same order.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The first three providers feed fields declared in BtTroubleshootingFragment, and the last three
 * feed fields declared in PinPlusBtToggleFragment. The constructor and create take them in this
 * order.
 */
public final class PinPlusBtToggleFragment_MembersInjector implements MembersInjector<PinPlusBtToggleFragment> {
  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<BluetoothHelper> mBluetoothHelperProvider;

  private final Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider;

  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  public PinPlusBtToggleFragment_MembersInjector(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider) {
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mBtTroubleshootingPresenterProvider = mBtTroubleshootingPresenterProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mBluetoothHelperProvider = mBluetoothHelperProvider;
    this.mBluetoothStateChangeHelperProvider = mBluetoothStateChangeHelperProvider;
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
  }

  /**
   * Same as the constructor; the providers are stored, not called, so creating the injector
   * fetches nothing.
   */
  public static MembersInjector<PinPlusBtToggleFragment> create(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider) {
    return new PinPlusBtToggleFragment_MembersInjector(mReaderPreferencesManagerProvider, mBtTroubleshootingPresenterProvider, mObservabilityAdapterProvider, mBluetoothHelperProvider, mBluetoothStateChangeHelperProvider, mReaderConfigurationModelProvider);
  }

  @Override
  public void injectMembers(PinPlusBtToggleFragment instance) {
    // Base fields come first, in the base injector's order, then this class's own. Each provider
    // is called once per injection, so a second injectMembers call fetches every value again.
    BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, mBtTroubleshootingPresenterProvider.get());
    BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    // These three writes touch only fields declared in PinPlusBtToggleFragment; the inherited ones
    // were set above.
    injectMBluetoothHelper(instance, mBluetoothHelperProvider.get());
    injectMBluetoothStateChangeHelper(instance, mBluetoothStateChangeHelperProvider.get());
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a caller can set a single member
   * without the others.
   */
  public static void injectMBluetoothHelper(PinPlusBtToggleFragment instance,
      BluetoothHelper mBluetoothHelper) {
    instance.mBluetoothHelper = mBluetoothHelper;
  }

  public static void injectMBluetoothStateChangeHelper(PinPlusBtToggleFragment instance,
      BluetoothStateChangeHelper mBluetoothStateChangeHelper) {
    instance.mBluetoothStateChangeHelper = mBluetoothStateChangeHelper;
  }

  public static void injectMReaderConfigurationModel(PinPlusBtToggleFragment instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }
}
