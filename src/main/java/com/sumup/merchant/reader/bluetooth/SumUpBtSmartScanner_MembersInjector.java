/*
 * Fills SumUpBtSmartScanner's four @Inject fields from one Provider each. The constructor and
 * create only store the providers, and injectMembers calls get() on each in field order, handing
 * the result to the matching static setter. The setters write the package-private fields directly,
 * which is why this class sits in the scanner's package.
 */
package com.sumup.merchant.reader.bluetooth;

import android.content.Context;
import com.sumup.analyticskit.Analytics;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SumUpBtSmartScanner_MembersInjector implements MembersInjector<SumUpBtSmartScanner> {
  /**
   * There is one provider per field. None is called until injectMembers runs, so building the
   * injector requests nothing.
   */
  private final Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<Analytics> mAnalyticsTrackerProvider;

  private final Provider<Context> mContextProvider;

  public SumUpBtSmartScanner_MembersInjector(Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<Context> mContextProvider) {
    this.mBluetoothStateChangeHelperProvider = mBluetoothStateChangeHelperProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<SumUpBtSmartScanner> create(Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<Context> mContextProvider) {
    return new SumUpBtSmartScanner_MembersInjector(mBluetoothStateChangeHelperProvider, mObservabilityAdapterProvider, mAnalyticsTrackerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(SumUpBtSmartScanner instance) {
    // The order of these four calls sets the order in which the dependencies are requested. Each
    // injectMembers call requests them again, so sharing depends on each binding's scope.
    injectMBluetoothStateChangeHelper(instance, mBluetoothStateChangeHelperProvider.get());
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Each setter can also be called alone, assigning one field with an object the caller already
   * holds; none of them checks for null.
   */
  public static void injectMBluetoothStateChangeHelper(SumUpBtSmartScanner instance, BluetoothStateChangeHelper mBluetoothStateChangeHelper) {
    instance.mBluetoothStateChangeHelper = mBluetoothStateChangeHelper;
  }

  public static void injectMObservabilityAdapter(SumUpBtSmartScanner instance, ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }

  public static void injectMAnalyticsTracker(SumUpBtSmartScanner instance, Analytics mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  /**
   * The Context is stored as supplied, not replaced by its application context.
   */
  public static void injectMContext(SumUpBtSmartScanner instance, Context mContext) {
    instance.mContext = mContext;
  }
}
