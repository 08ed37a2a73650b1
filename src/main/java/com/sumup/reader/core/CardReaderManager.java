package com.sumup.reader.core;

import android.content.Context;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.reader.core.Devices.CardReaderDevice;
import com.sumup.reader.core.Devices.PinPlusReaderDevice;
import com.sumup.reader.core.model.ConnectionMode;
import com.sumup.reader.core.model.ReaderParameters;
import com.sumup.reader.core.pinplus.transport.TransportListener;
import com.sumup.reader.core.pinplus.transport.UsbCableTransport;
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.sumup.reader.core.tracking.SecurePairingTracking;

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
    private UsbCableTransport mTransport;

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

    /** Hears whether a reader connection came up. */
    public interface ConnectionCallback {
        void onReaderReady(CardReaderDevice device);

        void onReaderError();
    }

    /**
     * Opens the USB cable transport; once it is ready the PIN+ family reader on it becomes the
     * current device.
     */
    public void connectUsbReader(ConnectionCallback callback) {
        stop();
        CardReaderDevice.DeviceId deviceId = new CardReaderDevice.DeviceId("usb", ConnectionMode.CABLE);
        PinPlusReaderDevice device = new PinPlusReaderDevice(this, deviceId,
                new ReaderParameters(ConnectionMode.CABLE), mRemoteConfig, mSecurePairingTracking,
                mObservabilityAdapter);
        mTransport = new UsbCableTransport(mContext, new TransportListener() {
            @Override public void onTransportReady() {
                setDevice(device, true);
                callback.onReaderReady(device);
            }
            @Override public void onTransportError() {
                stop();
                callback.onReaderError();
            }
            @Override public void onFatalTransportError() {
                onTransportError();
            }
            @Override public void onTransportDisconnected() {
                stop();
            }
            @Override public void onReaderSleeping(boolean isSleeping) { }
            @Override public void installInitTimeout() { }
            @Override public void cancelInitTimeout() { }
            @Override public void onMessageSent() { }
            @Override public void onReceive(byte[] bytes) { }
        });
    }

    /** Stops the current device and forgets it, closing its USB transport. */
    public void stop() {
        if (mTransport != null) {
            mTransport.close();
            mTransport = null;
        }
        mDevice = null;
        mReadyToTransmit = false;
    }
}
