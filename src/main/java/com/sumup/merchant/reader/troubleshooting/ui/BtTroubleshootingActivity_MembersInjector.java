/*
 * Lets Dagger fill the activity's two injected fields. It holds one Provider per field, and on
 * injectMembers it reads each provider once and assigns the result directly. The static inject
 * methods each set a single field and can be called on their own.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BtTroubleshootingActivity_MembersInjector implements MembersInjector<BtTroubleshootingActivity> {
  private final Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  public BtTroubleshootingActivity_MembersInjector(
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    this.mBtTroubleshootingPresenterProvider = mBtTroubleshootingPresenterProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored, not called, so nothing is fetched
   * until injection.
   */
  public static MembersInjector<BtTroubleshootingActivity> create(
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    return new BtTroubleshootingActivity_MembersInjector(mBtTroubleshootingPresenterProvider, mEventBusWrapperProvider);
  }

  @Override
  public void injectMembers(BtTroubleshootingActivity instance) {
    // The order is presenter, then event bus. Every call fetches values from the providers again,
    // so injecting twice may replace the fields with other instances, depending on the bindings'
    // scope.
    injectMBtTroubleshootingPresenter(instance, mBtTroubleshootingPresenterProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
  }

  public static void injectMBtTroubleshootingPresenter(BtTroubleshootingActivity instance,
      BtTroubleshootingContract.Presenter mBtTroubleshootingPresenter) {
    instance.mBtTroubleshootingPresenter = mBtTroubleshootingPresenter;
  }

  public static void injectMEventBusWrapper(BtTroubleshootingActivity instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
