/*
 * Holds four collaborators that only field injection fills. The fields are package-private so the
 * injector in the same package can assign them, and each stays null until then.
 */
package com.sumup.merchant.reader.bluetooth;

import android.content.Context;

import com.sumup.analyticskit.Analytics;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import javax.inject.Inject;

/**
 * Stand-in for the Bluetooth LE scanner that finds card readers. The card reader is a device and
 * the BLE scan is not rebuilt; the reader component injects its members, and nothing in this
 * build starts a scan.
 */
public class SumUpBtSmartScanner {

    @Inject
    BluetoothStateChangeHelper mBluetoothStateChangeHelper;

    @Inject
    ReaderObservabilityAdapterApi mObservabilityAdapter;

    @Inject
    Analytics mAnalyticsTracker;

    @Inject
    Context mContext;
}
