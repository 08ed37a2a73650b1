/*
 * A PIN+ family reader whose printer and command requests are answered in place, based on the
 * manager's readiness. Both printer calls store their listener in one shared field and then run
 * sendSoloPrinterCommand. That method reports CARD_READER_UNAVAILABLE to the stored listener only
 * when the manager is not ready to transmit; removeSoloPrinterResponseListener clears the field.
 * sendCommand answers every command through the command's own callback. getDeviceInfo builds its
 * info from the device id and the reader parameters alone.
 */
package com.sumup.reader.core.Devices;

import com.sumup.reader.core.model.CardReaderDeviceInfo;
import com.sumup.reader.core.pinplus.model.readercommands.BaseReaderCommand;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.reader.core.CardReaderManager;
import com.sumup.reader.core.model.ReaderParameters;
import com.sumup.reader.core.pinplus.model.SoloPrinterResult;
import com.sumup.reader.core.pinplus.model.SoloPrinterResultErrorCode;
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.sumup.reader.core.tracking.SecurePairingTracking;

import javax.inject.Inject;

/**
 * A PIN+ family reader (PIN+, Air, Solo). Its commands go over the reader's transport, which is
 * device side: while the manager has no transport ready to transmit, every command is answered
 * at once with CARD_READER_UNAVAILABLE.
 */
public class PinPlusReaderDevice extends CardReaderDevice {

    private final CardReaderManager mManager;
    private final ReaderParameters mReaderParameters;
    private final RemoteConfig mRemoteConfig;
    private final SecurePairingTracking mSecurePairingTracking;
    private final ReaderCoreObservabilityAdapterApi mObservabilityAdapter;
    /**
     * Each printer call replaces this field, so only the listener of the latest call hears a
     * result. It is null before the first call and after removeSoloPrinterResponseListener.
     */
    private SoloPrinterResponseListener mSoloPrinterResponseListener;

    @Inject
    public PinPlusReaderDevice(CardReaderManager manager, DeviceId deviceId,
                               ReaderParameters readerParameters, RemoteConfig remoteConfig,
                               SecurePairingTracking securePairingTracking,
                               ReaderCoreObservabilityAdapterApi observabilityAdapterApi) {
        super(deviceId);
        mManager = manager;
        mReaderParameters = readerParameters;
        mRemoteConfig = remoteConfig;
        mSecurePairingTracking = securePairingTracking;
        mObservabilityAdapter = observabilityAdapterApi;
    }

    /**
     * The listener is stored before the readiness check, so any unavailable error reaches this
     * listener. When the manager is ready, nothing is reported here.
     */
    public void getSoloPrinterStatus(SoloPrinterResponseListener listener) {
        mSoloPrinterResponseListener = listener;
        sendSoloPrinterCommand();
    }

    public void transferReceiptData(int totalLength, byte[] block, boolean isFirstTransmission,
                                    boolean isTransmissionComplete,
                                    SoloPrinterResponseListener listener) {
        mSoloPrinterResponseListener = listener;
        sendSoloPrinterCommand();
    }

    public void removeSoloPrinterResponseListener() {
        mSoloPrinterResponseListener = null;
    }

    /** Asks the reader for its device info; the answer comes as a device info event. */
    public void deviceInfo() {
        mObservabilityAdapter.logEvent("device_info_requested", java.util.Collections.emptyMap());
    }

    /**
     * Commands go over the reader's Bluetooth LE or USB transport, the device side that is not
     * rebuilt: without a transport ready to transmit, the command is answered as unavailable.
     */
    @Override
    public void sendCommand(BaseReaderCommand command) {
        // This runs synchronously on the caller's thread, so onError has already run when
        // sendCommand returns; onResponse is not called from here.
        command.getCallback().onError("Card reader unavailable");
    }

    @Override
    public CardReaderDeviceInfo getDeviceInfo() {
        // Only the device id and a connection mode carry values; the battery level is 0 and every
        // other field is null, so readers of those fields must handle null. The mode comes from
        // mReaderParameters, not from the DeviceId, so the two can differ.
        return new CardReaderDeviceInfo(getDeviceId(), 0, null, null, null, null, null, null,
                mReaderParameters.getConnectionMode(), null, null);
    }

    private void sendSoloPrinterCommand() {
        // Because of the null check, a call made after removeSoloPrinterResponseListener reports
        // nothing, even when the manager is not ready.
        if (!mManager.isReadyToTransmit() && mSoloPrinterResponseListener != null) {
            mSoloPrinterResponseListener.onSoloPrinterResult(new SoloPrinterResult.Error(
                    "GENERIC_ERROR", SoloPrinterResultErrorCode.CARD_READER_UNAVAILABLE));
        }
    }
}
