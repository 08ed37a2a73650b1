package com.fenvevo.reader.core;

import android.content.Context;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.reader.core.Devices.CardReaderDevice;
import com.fenvevo.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.fenvevo.reader.core.tracking.SecurePairingTracking;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the card reader device the reader core is connected to. A device is set once its
 * transport is ready and cleared when the reader is stopped; the Bluetooth LE transports are
 * device side and not rebuilt here, so without an attached reader there is no device.
 */
@Singleton
public class CardReaderManager {

    private final Context mContext;
    private final EventBus mEventBus;
    private final RemoteConfig mRemoteConfig;
    private final ConfigProvider mConfigProvider;
    private final SecurePairingTracking mSecurePairingTracking;
    private final ReaderCoreObservabilityAdapterApi mObservabilityAdapter;
    private CardReaderDevice mDevice;
    private boolean mReadyToTransmit;

    @Inject
    public CardReaderManager(Context context, EventBus eventBus, RemoteConfig remoteConfig,
                             ConfigProvider configProvider,
                             SecurePairingTracking securePairingTracking,
                             ReaderCoreObservabilityAdapterApi readerCoreObservabilityAdapterApi) {
        mContext = context;
        mEventBus = eventBus;
        mRemoteConfig = remoteConfig;
        mConfigProvider = configProvider;
        mSecurePairingTracking = securePairingTracking;
        mObservabilityAdapter = readerCoreObservabilityAdapterApi;
    }

    public CardReaderDevice getDevice() {
        return mDevice;
    }

    /** Called when a device's transport is ready (or lost, with ready = false). */
    public void setDevice(CardReaderDevice device, boolean readyToTransmit) {
        mDevice = device;
        mReadyToTransmit = device != null && readyToTransmit;
    }

    public boolean isReadyToTransmit() {
        return mDevice != null && mReadyToTransmit;
    }

    /** Stops the current device and forgets it. */
    public void stop() {
        mDevice = null;
        mReadyToTransmit = false;
    }
}
