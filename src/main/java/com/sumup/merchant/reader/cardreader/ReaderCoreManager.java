/*
 * Wraps the reader core's CardReaderManager as a singleton for the merchant side. Reads of the
 * connected device and its readiness go straight through to the core. Every outcome of connecting
 * is reported on the event bus rather than returned. onReaderConnected records a reader's serial
 * number and firmware version before making it the current device, while connectUsbReader reports
 * through the core's connection callback. cleanAndWakePinPlusDevice and reset both stop the core
 * unless a ready reader is kept.
 */
package com.sumup.merchant.reader.cardreader;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.cardreader.events.CardReaderErrorEvent;
import com.sumup.merchant.reader.cardreader.events.CardReaderReadyEvent;
import com.sumup.merchant.reader.cardreader.events.ReaderAlreadyConnectedEvent;
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.plugandplay.UsbPowerCycleManager;
import com.sumup.merchant.reader.usecase.ShouldWakeOnBtReaderUseCase;
import com.sumup.reader.core.CardReaderManager;
import com.sumup.reader.core.Devices.CardReaderDevice;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The merchant side's handle on the reader core: the connected device, whether it can transmit,
 * and waking the saved reader. Connecting over Bluetooth LE is the reader's device side, which is
 * not rebuilt: a wake-up without a ready reader ends in a CardReaderErrorEvent.
 */
@Singleton
public class ReaderCoreManager {

    private final Context mContext;
    private final ReaderPreferencesManager mReaderPreferencesManager;
    private final BluetoothHelper mBluetoothHelper;
    private final CardReaderHelper mCardReaderHelper;
    private final ReaderObservabilityAdapterApi mObservabilityAdapter;
    private final PermissionUtils mPermissionUtils;
    private final ConfigProvider mConfigProvider;
    private final TipOnCardReaderHelper mTipOnCardReaderHelper;
    private final EventBusWrapper mEventBusWrapper;
    private final UsbPowerCycleManager mUsbPowerCycleManager;
    /**
     * The single source of the connected device and of readiness; every method here ends up in it.
     */
    private final CardReaderManager mCardReaderManager;
    private final ShouldWakeOnBtReaderUseCase mShouldWakeOnBtReaderUseCase;

    @Inject
    public ReaderCoreManager(Context context, ReaderPreferencesManager readerPreferencesManager,
                             BluetoothHelper bluetoothHelper, CardReaderHelper cardReaderHelper,
                             ReaderObservabilityAdapterApi observabilityAdapter,
                             PermissionUtils permissionUtils, ConfigProvider configProvider,
                             TipOnCardReaderHelper tipOnCardReaderHelper,
                             EventBusWrapper eventBusWrapper,
                             UsbPowerCycleManager usbPowerCycleManager,
                             CardReaderManager cardReaderManager,
                             ShouldWakeOnBtReaderUseCase shouldWakeOnBtReaderUseCase) {
        mContext = context;
        mReaderPreferencesManager = readerPreferencesManager;
        mBluetoothHelper = bluetoothHelper;
        mCardReaderHelper = cardReaderHelper;
        mObservabilityAdapter = observabilityAdapter;
        mPermissionUtils = permissionUtils;
        mConfigProvider = configProvider;
        mTipOnCardReaderHelper = tipOnCardReaderHelper;
        mEventBusWrapper = eventBusWrapper;
        mUsbPowerCycleManager = usbPowerCycleManager;
        mCardReaderManager = cardReaderManager;
        mShouldWakeOnBtReaderUseCase = shouldWakeOnBtReaderUseCase;
    }

    /**
     * Gives whatever device the core holds at the moment of the call, which can change after reset
     * or a new connection.
     */
    public CardReaderDevice getDevice() {
        return mCardReaderManager.getDevice();
    }

    public boolean isReadyToTransmit() {
        return mCardReaderManager.isReadyToTransmit();
    }

    /** Forgets the connected reader (logout, reader change). */
    public void reset() {
        // Same call as the not-ready branch of cleanAndWakePinPlusDevice, but no event is posted,
        // so subscribers are not told of the reset.
        mCardReaderManager.stop();
    }

    /**
     * Posts ReaderAlreadyConnectedEvent when the reader is ready; otherwise drops the stale
     * device and tries to wake the saved reader, which fails without a reachable reader.
     */
    public void cleanAndWakePinPlusDevice() {
        // A ready reader is kept: the early return stops the stop() below from dropping a working
        // connection.
        if (isReadyToTransmit()) {
            mEventBusWrapper.postEvent(new ReaderAlreadyConnectedEvent());
            return;
        }
        // Not ready: the stale device is dropped first, so the error below is posted only after
        // the core is stopped.
        mCardReaderManager.stop();
        // The null device tells subscribers that no reader was reached.
        mEventBusWrapper.postEvent(new CardReaderErrorEvent(null));
    }

    /**
     * A reader's transport came up: the reader becomes the connected device, and its serial number
     * and software version the saved reader's (the offline payments are bound to it and uploaded
     * with it; offline payments and speech depend on the version).
     */
    public void onReaderConnected(CardReaderDevice device) {
        // Preferences are written before setDevice and the ready event, so any subscriber to
        // CardReaderReadyEvent already reads this reader's serial number and version.
        mReaderPreferencesManager.setDeviceSerialNumber(device.getDeviceInfo().getSerialNumber());
        mReaderPreferencesManager.setSavedReaderMainSoftwareVersion(device.getDeviceInfo().getFirmwareVersionString());
        mCardReaderManager.setDevice(device, true);
        mEventBusWrapper.postEvent(new CardReaderReadyEvent(device));
    }

    /** Connects the reader on the USB cable; the outcome comes as CardReaderReadyEvent or CardReaderErrorEvent. */
    public void connectUsbReader() {
        // The core reports back through this callback and the method returns at once, so callers
        // must wait for one of the two events.
        mCardReaderManager.connectUsbReader(new CardReaderManager.ConnectionCallback() {
            @Override
            public void onReaderReady(CardReaderDevice device) {
                // Unlike onReaderConnected, nothing is saved to preferences on this path; only the
                // event carries the device.
                mEventBusWrapper.postEvent(new CardReaderReadyEvent(device));
            }

            @Override
            public void onReaderError() {
                // Failures carry no device, the same shape cleanAndWakePinPlusDevice posts.
                mEventBusWrapper.postEvent(new CardReaderErrorEvent(null));
            }
        });
    }
}
