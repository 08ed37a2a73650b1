/*
 * Decodes a reader's reply to the enter-tip command into amounts and outcome flags, all during
 * construction. The constructor hands the raw bytes to parseMessage. That method turns away
 * protected messages, drops the 5-byte header and reads a 2-byte status. An OK status leads to
 * extracting the TLV amounts. An aborted or timed-out command sets a flag, and any other status is
 * kept by name as the error code. The getters decode the stored amount bytes on each call and
 * return null when an amount was never set.
 */
package com.sumup.reader.core.pinplus.model;

import com.sumup.android.logging.Log;
import com.sumup.reader.core.model.ReaderResponse;
import com.sumup.reader.core.pinplus.util.Utils;
import com.sumup.reader.core.utils.HexUtils;
import com.sumup.reader.core.utils.tlv.Parser;
import com.sumup.reader.core.utils.tlv.TlvObj;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Parses the reader's response to the enter tip command.
 */
public class EnterTipResponse {

    /**
     * Tags of the TLV entries that carry the base, tip and total amounts; any other tag in an OK
     * reply is ignored.
     */
    private static final int C0_TAG = 0xC0;
    private static final int C6_TAG = 0xC6;
    private static final int C7_TAG = 0xC7;

    /**
     * Field sizes in bytes. stripHeader adds the first four (1 + 1 + 1 + 2 = 5). The status and
     * TLV-length fields then take 4 more bytes before the TLV entries start.
     */
    public final static int MODULE_ID_LENGTH = 1;
    public final static int COMMAND_ID_LENGTH = 1;
    public final static int SEQUENCE_NUMBER_LENGTH = 1;
    public final static int MESSAGE_LENGTH_LENGTH = 2;
    public final static int STATUS_LENGTH = 2;
    public final static int TLV_DATA_LENGTH_LENGTH = 2;

    /**
     * Raw TLV value bytes; these stay null unless the status was OK and the reply held the
     * matching tag.
     */
    private byte[] mBaseAmount;
    private byte[] mTipAmount;
    private byte[] mTotalAmount;

    /**
     * Set for a protected message or for any status other than OK, COMMAND_ABORTED and TIMEOUT;
     * null otherwise.
     */
    private String mErrorStatusCode;

    private boolean mIsProcessCanceled;
    private boolean mIsProcessTimeout;

    /**
     * Instantiates a new Enter tip response.
     *
     * @param response the response message from reader
     */
    @Inject
    public EnterTipResponse(ReaderResponse response) {
        parseMessage(response.getBytes());
    }

    private void parseMessage(final byte[] data) {
        Log.v("parseMessage() called with: message = [" + HexUtils.bsToString(data, false) + "]");

        // Protected replies are not decoded. Only the error code is set, so every amount getter
        // returns null and both flags stay false.
        if (Utils.isProtected(data, false)) {
            Log.e("Cannot parse protected message");
            mErrorStatusCode = "PARSING_PROTECTED_MESSAGE";
            return;
        }

        final byte[] messageWithoutHeader = stripHeader(data);

        // The status is the first two bytes after the header, which are offsets 5 and 6 of the raw
        // message. They are turned into an int and then mapped to the enum.
        byte[] statusCodeBytes = Arrays.copyOfRange(messageWithoutHeader, 0, STATUS_LENGTH);
        int statusintValue = HexUtils.binaryBsToInt(statusCodeBytes);
        EnterTipCommandStatusCode commandStatus =
                EnterTipCommandStatusCodeHelper.INSTANCE.getStatusCode(statusintValue);
        Log.d("Status code for the command is " + commandStatus);

        switch (commandStatus) {
            case OK:
                // Parsing starts at offset 4 of the stripped message, after the 2-byte status and
                // the 2-byte TLV length. If a tag appears twice, the later value overwrites the
                // earlier one.
                List<TlvObj> tlvObjects = Parser.parse(messageWithoutHeader,
                        STATUS_LENGTH + TLV_DATA_LENGTH_LENGTH);

                for (TlvObj tlvObj : tlvObjects) {
                    switch (tlvObj.getTagAsInteger()) {
                        case C0_TAG:
                            mBaseAmount = tlvObj.getValueBytes();
                            break;
                        case C6_TAG:
                            mTipAmount = tlvObj.getValueBytes();
                            break;
                        case C7_TAG:
                            mTotalAmount = tlvObj.getValueBytes();
                            break;
                    }
                }
                break;
            case COMMAND_ABORTED:
                mIsProcessCanceled = true;
                break;
            case TIMEOUT:
                mIsProcessTimeout = true;
                break;
            default:
                // Keeps the enum constant's name as the error string.
                mErrorStatusCode = commandStatus.name();
                break;
        }
    }

    private static byte[] stripHeader(byte[] message) {
        // For a message shorter than 5 bytes, the start index exceeds the length, and
        // Arrays.copyOfRange throws IllegalArgumentException.
        int headerLength = MODULE_ID_LENGTH + COMMAND_ID_LENGTH + SEQUENCE_NUMBER_LENGTH +
                MESSAGE_LENGTH_LENGTH;
        return Arrays.copyOfRange(message, headerLength, message.length);
    }

    /**
     * Gets the base amount in integer format.
     *
     * @return base amount in integer format
     */
    public Integer getBaseAmount() {
        // Null means the tag was absent or the reply was not OK; callers must tell this apart from
        // a zero amount.
        if (mBaseAmount == null) {
            return null;
        }

        return HexUtils.binaryBsToInt(mBaseAmount, 4);
    }

    /**
     * Gets the error status code in string format.
     *
     * @return error status code in string format
     */
    public String getErrorStatusCode() {
        return mErrorStatusCode;
    }

    /**
     * Gets the tip amount in integer format.
     *
     * @return tip amount in integer format
     */
    public Integer getTipAmount() {
        if (mTipAmount == null) {
            return null;
        }

        return HexUtils.binaryBsToInt(mTipAmount, 4);
    }

    /**
     * Gets the total amount in integer format.
     *
     * @return total amount in integer format
     */
    public Integer getTotalAmount() {
        if (mTotalAmount == null) {
            return null;
        }

        return HexUtils.binaryBsToInt(mTotalAmount, 4);
    }

    /**
     * Gets is process canceled.
     *
     * @return the boolean
     */
    public boolean isProcessCanceled() {
        return mIsProcessCanceled;
    }

    /**
     * Gets is process timeout.
     *
     * @return the boolean
     */
    public boolean isProcessTimeout() {
        return mIsProcessTimeout;
    }

    @Override
    public String toString() {
        // Goes through the getters, so the amounts are shown decoded, or as null when absent.
        return "EnterTipResponse{" +
                ", mBaseAmount=" + getBaseAmount() +
                ", mTipAmount=" + getTipAmount() +
                ", mTotalAmount=" + getTotalAmount() +
                ", mIsProcessCanceled=" + mIsProcessCanceled +
                ", mIsProcessTimeout=" + mIsProcessTimeout +
                ", mErrorStatusCode=" + mErrorStatusCode +
                '}';
    }

}
