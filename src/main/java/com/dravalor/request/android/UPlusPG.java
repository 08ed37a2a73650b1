/*
 * Drives a card reader reached through a printer port and reports the outcome to an Android
 * Handler as numbered messages. The reader is reached either through the shared request queue with
 * blocking reads, or through a given DeviceConnection. Outgoing commands are wrapped in an ESC [ B
 * frame holding STX, a length, ETX and an XOR check byte, then queued. Replies are gathered in up
 * to five polls of 500 ms and accepted only as a complete STX…ETX frame. startWatching runs a
 * background reader; without a connection it turns bypass on, sends a read command carrying the
 * timeout, waits for the reply, turns bypass off and splits the stored frame into track 2 text and
 * encrypted bytes. stopWatching stops that reader, cancels a pending read and posts message 8, and
 * fields such as isERR, isICR, isExit, errCode and szFinalBuffer carry state between the reader
 * thread and callers.
 */
package com.dravalor.request.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dravalor.jpos.command.ESCPOS;
import com.dravalor.jpos.request.BlockingReadICR;
import com.dravalor.jpos.request.RequestQueue;
import com.dravalor.jpos.request.TimeOutStripe;
import com.dravalor.port.android.DeviceConnection;
import com.dravalor.port.android.USBPortConnection;
import com.dravalor.port.android.WiFiPortConnection;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class UPlusPG {
    private static final boolean D = false;
    String TAG = "standardPG";
    private Handler handler;
    private String hexData;
    public final static String track1 = "track1";
    public final static String track2 = "track2";
    public final static String track3 = "track3";
    public final static String errorMsg = "ErrorMessage";
    public final static String rawData = "RawData";
    public final static String rawDataSize = "RawDataSize";
    /**
     * Timeout in milliseconds, used as the USB device timeout, for blocking reads (plus 3000 ms)
     * and, rounded up to whole seconds, inside the read command.
     */
    private int totalStripeTimeout = 10000;
    private int iTotalReadSize = 0;
    private boolean bBypassEnabled = false;
    private boolean exitForce;
    private ESCPOS escpos;
    private RequestQueue requestQueue;
    /**
     * Bypass switch commands queued around each reader exchange; the last byte selects on (1) or
     * off (0).
     */
    private byte[] enableICRCmd = {0x1b, 0x5b, 0x49, 0x01,}; //ESC [ I, 4
    private byte[] disableICRCmd = {0x1b, 0x5b, 0x49, 0x00,}; //ESC [ I, 4
    private int readsize = 0;
    /**
     * Last complete reply frame of type 'I' or 'M' kept by zepePG_Receive and later split by the
     * reader thread.
     */
    private byte[] szFinalBuffer;
    private Thread icrThread;
    /**
     * isICR is set from bit 0x02 of reply byte 4 and picks messages 4 and 6 over 5 and 7; isERR
     * records a failed or 'N' reply.
     */
    private boolean isICR = true, isERR = false;
    private int errCode = 0;
    private byte[] szRep;
    /**
     * Offset of the track 2 length byte within a reply frame; the track 2 bytes start right after
     * it.
     */
    private int PRE_HEAD_SIZE = 7;
    private byte[] Track2Data;
    private int Track2DataLen;
    private int removeLen;
    private byte[] encodedData;
    private int startPos;
    private String track2String;
    /**
     * True initially and while a reader command waits for its reply; stopWatching uses it to
     * decide whether to request status and send a cancel.
     */
    boolean isExit = true;
    private DeviceConnection connection;
    private Thread tThread;

    /**
     * Used only by getInstance; with no connection, replies come through BlockingReadICR and the
     * reader thread takes the command path.
     */
    private UPlusPG() {
        super();
        escpos = new ESCPOS();
        requestQueue = RequestQueue.getInstance();
    }

    /**
     * Takes the connection's own queue, so every frame built here goes to that device.
     */
    public UPlusPG(DeviceConnection connection) {
        super();
        escpos = new ESCPOS();
        requestQueue = connection.getQueue();
        this.connection = connection;
    }

    /**
     * Queues the bypass on or off command and records the state; it does not wait for the device
     * and returns 0 in both cases.
     */
    private int setBypass(boolean enable) {
        if (enable) {
            requestQueue.addRequest(enableICRCmd);
            bBypassEnabled = true;
            return 0;
        } else {
            requestQueue.addRequest(disableICRCmd);
            bBypassEnabled = false;
            return 0;
        }
    }

    public void setTimeOut(int timeout) {
        this.totalStripeTimeout = timeout;
    }

    public long getTimeOut() {
        return this.totalStripeTimeout;
    }

    private static UPlusPG standardPG = null;

    /**
     * Lazily builds one connectionless instance; later calls return the same object until
     * releaseInstance clears the static reference.
     */
    public static UPlusPG getInstance() {
        if (standardPG == null) {
            standardPG = new UPlusPG();
        }
        return standardPG;
    }

    /**
     * Only drops the static reference; an instance already handed out keeps its thread, handler
     * and queue.
     */
    public void releaseInstance() throws InterruptedException {
        standardPG = null;
    }

    public int startWatching() throws InterruptedException, IOException {
        startICRTask();
        return 0;
    }

    /**
     * Captures isExit first so the cancel is sent only when a read command was pending on entry.
     * While one is pending, a DLE EOT 1 status request is queued and the method waits 200 ms, plus
     * 300 ms if still pending, before stopping the reader and any timeout thread.
     */
    public void stopWatching() throws InterruptedException {
        boolean tmp = isExit;
        if (isExit) {
            sendPrinterStatus();
            Thread.sleep(200);
            if (isExit) Thread.sleep(300);
        }
        killICRTask();
        Thread.sleep(200);
        if (tThread != null && tThread.isAlive()) {
            tThread.interrupt();
        }
        if (tmp) {
            try {
                SendCancel();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Posted on every stop, so a handler must be set even if watching never began.
        handler.sendEmptyMessage(8);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return this.handler;
    }

    /**
     * Sends the bytes framed by zepePG_Send; the device's reply is not read here.
     */
    public int userWrite(byte[] senddata) {
        return zepePG_Send(senddata.length, senddata);
    }

    /**
     * With pdq true the bytes are queued as given, without framing; otherwise they are framed as
     * in userWrite(byte[]).
     */
    public int userWrite(byte[] senddata, boolean pdq) {
        if (pdq) {
            requestQueue.addRequest(senddata);
            return 0;
        } else {
            return zepePG_Send(senddata.length, senddata);
        }

    }

    /**
     * Reads one reply frame into a 2062-byte scratch buffer and copies ret bytes out, so readBuf
     * must hold the whole frame; on failure ret is -1 and nothing is copied.
     */
    public int userRead(byte[] readBuf) {
        byte[] rep = new byte[2062];
        int ret = zepePG_Receive(rep);
        for (int i = 0; i < ret; i++) {
            readBuf[i] = rep[i];
        }
        return ret;
    }

    public void setExitForce(boolean bVal) throws InterruptedException {
        this.exitForce = bVal;
    }

    /**
     * Track2DataLen is set only from a frame that passed the checksum, and reset by loadDevice or
     * destoryDevice.
     */
    public int getCardLength() throws InterruptedException {
        if (Track2DataLen > 0) {
            return Track2DataLen;
        } else {
            return 0;
        }
    }

    /**
     * Returns the track 2 text built from the last parsed frame, or null before any read or after
     * a clear.
     */
    public String getDisplayCardNumber() throws InterruptedException {
        if (Track2DataLen > 0) {
            return track2String;
        } else {
            return null;
        }
    }

    /**
     * Both branches return the stored bytes; before the first parsed frame the field is still
     * null.
     */
    public byte[] getRsaEncryptTrack2() throws InterruptedException {
        if (Track2DataLen > 0) {
            return encodedData;
        } else {
            return encodedData;
        }
    }

    /**
     * Wipes card data only if track 2 was read: the text is dropped, both byte arrays are
     * overwritten with zeros in place, and the length reset makes the getters report nothing.
     */
    public int loadDevice() throws InterruptedException {
        int nReturn = 0;
        if (this.Track2DataLen > 0) {
            if (!this.track2String.isEmpty()) {
                this.track2String = null;
            }
        }
        if (this.Track2DataLen > 0) {
            if (this.Track2Data.length > 0) {
                for (int i = 0; i < this.Track2Data.length; i++) {
                    this.Track2Data[i] = 0;
                }
            }
        }
        if (this.Track2DataLen > 0) {
            if (this.encodedData.length > 0) {
                for (int i = 0; i < this.encodedData.length; i++) {
                    this.encodedData[i] = 0;
                }
            }
        }
        this.Track2DataLen = 0;
        return nReturn;
    }

    /**
     * Clears card data exactly as loadDevice does.
     */
    public int destoryDevice() throws InterruptedException {
        int nReturn = 0;
        if (this.Track2DataLen > 0) {
            if (!this.track2String.isEmpty()) {
                this.track2String = null;
            }
        }
        if (this.Track2DataLen > 0) {
            if (this.Track2Data.length > 0) {
                for (int i = 0; i < this.Track2Data.length; i++) {
                    this.Track2Data[i] = 0;
                }
            }
        }
        if (this.Track2DataLen > 0) {
            if (this.encodedData.length > 0) {
                for (int i = 0; i < this.encodedData.length; i++) {
                    this.encodedData[i] = 0;
                }
            }
        }
        this.Track2DataLen = 0;
        return nReturn;
    }

    /**
     * Sets exitForce so readWaitNonBlock can leave its loop, allows the thread 300 ms, then
     * interrupts it to wake a sleep or blocking read; returns false when no reader is running.
     */
    private boolean killICRTask() throws InterruptedException {
        if (icrThread != null && icrThread.isAlive()) {
            setExitForce(true);
            Thread.sleep(300);
            icrThread.interrupt();
            return true;
        }
        return false;

    }

    /**
     * exitForce is cleared first; otherwise a reader started after a stop would leave its read
     * loop after one pass.
     */
    private void startICRTask() {
        try {
            setExitForce(false);
            icrThread = new Thread(new MSRReaderThread());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        icrThread.start();
    }

    /**
     * Sends command '6','2' with bypass on and waits for its reply; bypass is turned off whatever
     * the reply, and a second time when the result is not 0.
     */
    private void SendCancel() throws UnsupportedEncodingException {
        setBypass(true);
        if (SendRecvCmd(new byte[]{'6', '2'}, 2) != 0) {
            setBypass(false);
        }
        setBypass(false);
    }

    /**
     * Queues the ESC/POS DLE EOT 1 status request, passing false as the queue's second argument.
     */
    private void sendPrinterStatus() {
        requestQueue.addRequest(escpos.DLE_EOT(1), false);
    }

    /**
     * The arguments are not read; the bundle is built from fields the reader thread just filled.
     * Track2Data becomes text in the platform default charset, kept in track2String for
     * getDisplayCardNumber.
     */
    private Bundle parsingICRData(byte[] parsingData, int size) {
        //create return bundle variable
        Bundle data = new Bundle();

        track2String = new String(this.Track2Data);
        data.putString("Track2Data", track2String);
        data.putInt("Track2DataSize", Track2DataLen);

        data.putByteArray("EncryptedData", encodedData);// encrypt track2 //

        data.putInt("EncryptedDataSize", encodedData.length);// encrypt
        // track2
        // size//

        data.putString("ErrorMsg", "None");

        return data;
    }

    /**
     * Returns the hex digit for the high or low nibble after lifting b to 0..255; for 0xAF (-81,
     * so 175) the high nibble 10 gives 'A' and the low nibble 15 gives 'F'.
     */
    private char uplow(byte b, boolean bUpper) {
        int value = b;
        if (value < 0) {
            value += 256;
        }
        int a;
        if (bUpper) {
            a = value / 16;
        } else {
            a = value % 16;
        }

        if (a > 9) {
            switch (a) {
                case 10:
                    return 'A';
                case 11:
                    return 'B';
                case 12:
                    return 'C';
                case 13:
                    return 'D';
                case 14:
                    return 'E';
                case 15:
                    return 'F';
            }
        } else {
            return (char) (a + 48);
        }
        return 0;
    }

    /**
     * Writes each byte as two hex digits and a space; a line break precedes every 8th byte and
     * another every 16th, so bytes 0 and 16 follow two breaks and byte 8 one.
     */
    private String getHexString(byte[] data, int size) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            if (i % 8 == 0) {
                sb.append("\r\n");
            }
            if (i % 16 == 0) {
                sb.append("\r\n");
            }

            sb.append(uplow(data[i], true));
            sb.append(uplow(data[i], false));
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Sets isICR when bit 0x02 of byte 4 is set but never clears it, so the reader's command path
     * clears it beforehand; always returns 0.
     */
    private int CheckStatus(byte[] szRep) throws UnsupportedEncodingException {
        if ((szRep[4] & 0x2) > 0) {
            isICR = true;
        }

        return 0;
    }

    /**
     * A reply must start with STX (2); type 'N' in byte 3 marks a device error whose code is byte
     * 7 shifted left by 8 plus byte 8.
     */
    private int CheckResponse(byte[] szRep) throws UnsupportedEncodingException {
        if (szRep[0] != 2) {
            return -1;
        }

        if (szRep[3] == 'N') {
            isERR = true;
            errCode = (szRep[7] << 8) + szRep[8];
        }
        return 0;
    }

    /**
     * Resets szRep and queues the framed command without waiting; RecvCmd reads the reply.
     */
    private int SendCmd(byte info[], int size) throws UnsupportedEncodingException {
        szRep = new byte[2062];

        return zepePG_Send(size, info);
    }

    /**
     * Returns -2 for the two-byte reply FD FE, -1 for no reply or no leading STX, otherwise
     * CheckStatus's 0; an 'N' reply still returns 0 but leaves isERR set.
     */
    private int SendRecvCmd(byte info[], int size) throws UnsupportedEncodingException {
        int ret;
        int byteNum = 0;

        szRep = new byte[2062];
        byteNum = zepePG_SendReceive(size, info, szRep);

        if (byteNum > 0) {

            // check response
            if (byteNum == 2) {
                int p1 = szRep[0] & 0xFF;
                int p2 = szRep[1] & 0xFF;
                if (p1 == 0xFD && p2 == 0xFE) {
                    return -2;
                }
            }

            if (CheckResponse(szRep) != 0) {
                ret = -1;
            } else {
                ret = CheckStatus(szRep);
            }
        } else {
            ret = -1;
        }

        return ret;
    }

    /**
     * Applies the same checks as SendRecvCmd to a reply read by zepePG_Receive, which also stores
     * 'I' and 'M' frames in szFinalBuffer.
     */
    private int RecvCmd() throws UnsupportedEncodingException {
        int ret;
        int byteNum = 0;

        szRep = new byte[2062];
        byteNum = zepePG_Receive(szRep);

        if (byteNum > 0) {

            // check response
            if (byteNum == 2) {
                int p1 = szRep[0] & 0xFF;
                int p2 = szRep[1] & 0xFF;
                if (p1 == 0xFD && p2 == 0xFE) {
                    return -2;
                }
            }

            if (CheckResponse(szRep) != 0) {
                ret = -1;
            } else {
                ret = CheckStatus(szRep);
            }
        } else {
            ret = -1;
        }

        return ret;
    }

    /**
     * Frames data like zepePG_Send, queues it, then polls for the reply; a length of 0 means the
     * whole array.
     */
    private int zepePG_SendReceive(int length, byte[] data, byte[] rep) {
        int ret;
        if (length == 0) {
            length = data.length;
        }
        byte[] prefix = new byte[length + 10];
        byte[] temprep = new byte[2062];
        byte[] finalrep = new byte[2062];

        prefix[0] = 0x1b;
        prefix[1] = 0x5b;
        prefix[2] = 0x42;
        // Layout: ESC [ B, outer length (payload + 5) high and low, STX, payload length high and
        // low, payload, ETX, then the XOR of bytes from the payload length through ETX. For
        // payload '6','2' the outer length is 7, the frame 12 bytes and the check byte
        // 0x00^0x02^0x36^0x32^0x03 = 0x05.
        int leng = length + 5;
        prefix[3] = (byte) (leng / 256);
        prefix[4] = (byte) (leng % 256);
        prefix[5] = 0x02;
        prefix[6] = (byte) (length / 256);
        prefix[7] = (byte) (length % 256);
        for (int i = 0; i < length; i++) {
            prefix[i + 8] = data[i];
        }
        prefix[length + 8] = 0x03;
        byte lrc = 0;
        for (int i = 0; i < length + 3; i++) {
            lrc ^= prefix[6 + i];
        }
        prefix[length + 9] = lrc;
        requestQueue.addRequest(prefix);
        try {
            readsize = 0;
            boolean exit = false;
            int size = 0;
            // Up to five rounds of a 500 ms sleep and one read, appending to finalrep; only a
            // leading byte other than STX, with neither stop case below, leads to another round.
            for (int i = 0; i < 5; i++) {
                Thread.sleep(500);
                // Without a connection a TimeOutStripe thread runs for the timeout plus 3000 ms
                // and is interrupted as soon as the read returns.
                if (connection == null) {
                    tThread = new Thread(new TimeOutStripe(null, totalStripeTimeout + 3000));
                    tThread.start();
                }
                int read = readByteData(temprep);
                if (tThread != null && tThread.isAlive()) {
                    tThread.interrupt();
                }
                if (read < 0) {
                    isExit = false;
                    return -1;
                }
                System.arraycopy(temprep, 0, finalrep, size, read);
                size += read;
                readsize = size;
                if (size > 4) {
                    // Reply length from bytes 1 and 2; a complete frame is STX, two length bytes,
                    // rep_length body bytes, ETX and a check byte, so rep_length + 5 bytes with
                    // ETX second to last, e.g. 15 bytes with ETX at index 13 for rep_length 10.
                    int rep_length = ((finalrep[1] & 0xFF) * 256 + (finalrep[2] & 0xFF));
                    if (finalrep[0] == 2) {
                        if (finalrep[0] == 2 && size == rep_length + 5 && finalrep[size - 2] == 3) {
                            if (finalrep[3] == 'N') {
                                isERR = true;
                                errCode = (finalrep[7] << 8) + finalrep[8];
                            }
                            exit = true;
                            break;
                        } else {
                            exit = false;
                            isERR = true;
                            break;
                        }

                    } else {
                        // With no leading STX, a size of rep_length + 2 or STX in byte 1 ends the
                        // wait as a failure; anything else reads again.
                        if (size == rep_length + 2) {
                            exit = false;
                            isERR = true;
                            break;
                        } else if (finalrep[1] == 2) {
                            exit = false;
                            isERR = true;
                            break;
                        } else {
                            exit = false;
                            isERR = true;
                            continue;
                        }
                    }
                } else {
                    // Four bytes or fewer cannot hold a frame and end the wait as a failure.
                    exit = false;
                    isERR = true;
                    break;
                }

            }
            // isExit is cleared on each way out of this method; stopWatching reads it to tell
            // whether a reply is still awaited.
            isExit = false;
            if (!exit) {
                isERR = true;
                return -1;
            }
        } catch (Exception e) {
            isExit = false;
            isERR = true;
            return -1;
        }
        // The accepted frame is copied into rep, which must hold readsize bytes.
        ret = readsize;
        for (int i = 0; i < ret; i++) {
            rep[i] = finalrep[i];
        }
        return readsize;

    }

    /**
     * Builds the same frame as zepePG_SendReceive and only queues it; always returns 0.
     */
    private int zepePG_Send(int length, byte[] data) {

        if (length == 0) {
            length = data.length;
        }
        byte[] packet = new byte[length + 10];

        packet[0] = 0x1b;
        packet[1] = 0x5b;
        packet[2] = 0x42;
        int leng = length + 5;
        packet[3] = (byte) (leng / 256);
        packet[4] = (byte) (leng % 256);
        packet[5] = 0x02;
        packet[6] = (byte) (length / 256);
        packet[7] = (byte) (length % 256);
        for (int i = 0; i < length; i++) {
            packet[i + 8] = data[i];
        }
        packet[length + 8] = 0x03;
        byte lrc = 0;
        for (int i = 0; i < length + 3; i++) {
            lrc ^= packet[6 + i];
        }
        packet[length + 9] = lrc;
        requestQueue.addRequest(packet);
        return 0;
    }

    /**
     * Polls for a reply by the same rules as zepePG_SendReceive without sending; a complete 'I' or
     * 'M' frame is also kept in szFinalBuffer, and 'N' sets isERR and errCode.
     */
    private int zepePG_Receive(byte[] readBuf) {
        int returnValue = 0;
        byte[] temprep = new byte[2062];
        byte[] finalrep = new byte[2062];
        try {
            readsize = 0;
            boolean exit = false;
            int size = 0;
            for (int i = 0; i < 5; i++) {
                Thread.sleep(500);
                if (connection == null) {
                    tThread = new Thread(new TimeOutStripe(null, totalStripeTimeout + 3000));
                    tThread.start();
                }
                int read = readByteData(temprep);
                if (tThread != null && tThread.isAlive()) {
                    tThread.interrupt();
                }
                // Unlike zepePG_SendReceive, this early return leaves isExit unchanged.
                if (read < 0) return -1;
                System.arraycopy(temprep, 0, finalrep, size, read);
                size += read;
                readsize = size;
                if (size > 4) {
                    int rep_length = ((finalrep[1] & 0xFF) * 256 + (finalrep[2] & 0xFF));
                    if (finalrep[0] == 2) {
                        if (finalrep[0] == 2 && size == rep_length + 5 && finalrep[size - 2] == 3) {
                            if (finalrep[3] == 'I') {
                                szFinalBuffer = new byte[size];
                                for (int j = 0; j < readsize; j++) {
                                    szFinalBuffer[j] = finalrep[j];
                                }
                            } else if (finalrep[3] == 'M') {
                                szFinalBuffer = new byte[size];
                                for (int j = 0; j < readsize; j++) {
                                    szFinalBuffer[j] = finalrep[j];
                                }
                            } else if (finalrep[3] == 'N') {
                                isERR = true;
                                errCode = (finalrep[7] << 8) + finalrep[8];
                            }
                            exit = true;
                            break;
                        } else {
                            exit = false;
                            isERR = true;
                            break;
                        }

                    } else {
                        if (size == rep_length + 2) {
                            exit = false;
                            isERR = true;
                            break;
                        } else if (finalrep[1] == 2) {
                            exit = false;
                            isERR = true;
                            break;
                        } else {
                            exit = false;
                            isERR = true;
                            continue;
                        }
                    }
                } else {
                    exit = false;
                    isERR = true;
                    break;
                }

            }
            isExit = false;
            if (!exit) {
                isERR = true;
                return -1;
            }
        } catch (Exception e) {
            isExit = false;
            isERR = true;
            return -1;
        }
        returnValue = readsize;
        for (int i = 0; i < returnValue; i++) {
            readBuf[i] = finalrep[i];
        }
        return returnValue;

    }

    /**
     * Runs once per startWatching, posting the parsed card data or an error message to the
     * handler.
     */
    class MSRReaderThread implements Runnable {
        private final int bufSize = 512;
        private boolean exitRead;

        MSRReaderThread() {
        }

        public void run() {
            exitRead = false;
            try {
                byte[] msrBuffer = new byte[bufSize];

                // With a connection, raw input is gathered by readWaitNonBlock; the parse below
                // runs only if it set exitRead.
                if (connection != null) {

                    readWaitNonBlock(msrBuffer);
                } else {
                    isERR = false;
                    isICR = false;
                    // Message 2 is posted before the read command is sent.
                    handler.sendEmptyMessage(2);
                    byte[] cmd = new byte[5];
                    // The timeout goes into the command as two ASCII digits of whole seconds,
                    // rounded up: 10000 ms gives "10", 2500 ms gives 3 and so "03".
                    int timeout = totalStripeTimeout / 1000;
                    if (totalStripeTimeout % 1000 > 0) timeout++;

                    isERR = false;

                    cmd[0] = '6';
                    cmd[1] = '1';
                    cmd[2] = '3';
                    if (timeout > 9) {
                        cmd[3] = (byte) (timeout / 10 + 0x30);
                        cmd[4] = (byte) (timeout % 10 + 0x30);
                    } else {
                        cmd[3] = (byte) '0';
                        cmd[4] = (byte) (timeout % 10 + 0x30);
                    }
                    int res = 0;
                    setBypass(true);
                    // isExit stays true from sending the command until its reply is handled, the
                    // window in which stopWatching sends a cancel.
                    isExit = true;
                    SendCmd(cmd, 5);
                    res = RecvCmd();
                    isExit = false;
                    // -2 (the FD FE reply) posts message 13; any other failure returns without a
                    // message after turning bypass off.
                    if (res != 0) {
                        setBypass(false);
                        if (res == -2) {
                            handler.sendEmptyMessage(13);
                        }
                        return;
                    }
                    setBypass(false);
                    // A device 'N' reply is reported as message 9 with the error code in arg1, and
                    // the code is reset for the next read.
                    if (isERR) {
                        //ICR Error에 대한 오류 처리 또는 에러 메시지 통지
                        Message msg = handler.obtainMessage();
                        msg.what = 9;
                        msg.arg1 = errCode;
                        handler.sendMessage(msg);
                        errCode = 0;
                        return;
                    }

                    // Message 4 or 5 reports whether bit 0x02 marked the card as IC, before the
                    // data is parsed.
                    if (isICR) {
                        handler.sendEmptyMessage(4);
                    } else {
                        handler.sendEmptyMessage(5);
                    }

                    setBypass(false);
                    exitRead = true;
                }

                isERR = false;
                Bundle data;
                // iTotalReadSize is set only by readWaitNonBlock and is passed as arg1 of the
                // result message.
                int readSize = iTotalReadSize;
                byte chk = 0x00;
                if (exitRead && handler != null) {

                    // XOR checksum over everything between the first and the last byte
                    for (int i = 1; i < szFinalBuffer.length - 1; i++) {
                        chk ^= szFinalBuffer[i];
                    }

                    // Byte 7 holds the track 2 length; a negative or missing value fails the check
                    // below. The frame is accepted only if the XOR of bytes 1 through the second
                    // last matches the last byte and track 2 plus two trailing bytes fit; with 60
                    // bytes and length 37, track 2 is bytes 8–44, the encrypted part bytes 45–57
                    // (removeLen 13), and bytes 58–59 are left out.
                    int track2Len = szFinalBuffer.length > PRE_HEAD_SIZE ? szFinalBuffer[PRE_HEAD_SIZE] : -1;
                    if (chk == szFinalBuffer[szFinalBuffer.length - 1]
                            && track2Len >= 0
                            && PRE_HEAD_SIZE + 1 + track2Len + 2 <= szFinalBuffer.length) {
                        Track2DataLen = track2Len;
                        Track2Data = new byte[Track2DataLen];
                        System.arraycopy(szFinalBuffer, PRE_HEAD_SIZE + 1, Track2Data, 0, Track2DataLen);
                        removeLen = szFinalBuffer.length - (PRE_HEAD_SIZE + 1 + Track2DataLen + 2);
                        startPos = PRE_HEAD_SIZE + 1;
                        startPos += Track2DataLen;
                        encodedData = new byte[removeLen];
                        System.arraycopy(szFinalBuffer, startPos, encodedData, 0, removeLen);
                        data = parsingICRData(szFinalBuffer, szFinalBuffer.length);
                        if (data != null) {
                            Message msg = handler.obtainMessage();
                            // what 6 or 7 mirrors the IC flag; the bundle is set both as data and
                            // as obj.
                            if (isICR) msg.what = 6;
                            else msg.what = 7;
                            msg.setData(data);
                            msg.obj = data;
                            msg.arg1 = readSize;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(11);
                            isERR = true;
                        }
                    } else {
                        // A checksum or length mismatch posts message 11 and leaves the previous
                        // card data in place.
                        handler.sendEmptyMessage(11);
                    }
                }

            } catch (Exception e) {
                // Any exception ends the thread after logging; no message is posted.
                SentryLogcatAdapter.e(TAG, "doInBackground() " + e.getMessage());
            }
        }

        /**
         * Polls connection.read without sleeping; before any data it keeps polling until exitForce
         * is set, and after data it returns with exitRead set once a read brings nothing more than
         * 100 ms after the last data. With data at 0 and 50 ms, the first empty read after 150 ms
         * ends it.
         */
        protected void readWaitNonBlock(byte[] buffer) throws IOException, InterruptedException {

            int readed = 0;
            boolean firstRead = true;
            iTotalReadSize = 0;
            long lastFirstReadTime = 0;
            do {
                readed = connection.read(buffer);

                if (readed > 0) {
                    if (firstRead) firstRead = false;
                    lastFirstReadTime = System.currentTimeMillis();
                    iTotalReadSize += readed;
                }
                if (firstRead) {

                } else {

                    if (readed <= 0) {
                        // stop once no more data has arrived for 100 ms
                        if ((System.currentTimeMillis() - lastFirstReadTime) > 100) {
                            exitRead = true;
                            return;
                        }
                    }

                }
            } while (!exitForce);
            // Reached only through exitForce, so exitRead stays false and nothing is parsed.
            SentryLogcatAdapter.d(TAG, "readWaitNonBlock=" + iTotalReadSize);
        }

        /**
         * Sets exitRead once 100 ms have passed since construction, checking every 25 ms, then
         * ends; an interrupt is logged and also ends it.
         */
        class TimeChecker implements Runnable {
            final String TAG = "TimeChecker";
            long startTime;

            public TimeChecker() {
                startTime = System.currentTimeMillis();
            }

            @Override
            public void run() {

                boolean isAlive = true;
                while (isAlive) {
                    try {
                        if ((System.currentTimeMillis() - startTime) > 100) {
                            exitRead = true;
                            isAlive = false;
                        }
                        Thread.sleep(25);
                    } catch (Exception e) {
                        SentryLogcatAdapter.e(TAG, "run() :" + e.getMessage());
                        break;
                    }
                }
            }
        }

    }

    /**
     * Chooses the read by connection type: no connection uses BlockingReadICR for the timeout plus
     * 3000 ms, USB first sets the device timeout, and any other type returns -1, which callers
     * treat as a failed read.
     */
    private int readByteData(byte[] buffer) throws IOException, InterruptedException {
        int readed = -1;
        if (connection == null) {
            readed = new BlockingReadICR(totalStripeTimeout + 3000).readData(buffer);
        } else if (connection instanceof WiFiPortConnection) {
            readed = connection.readData(buffer);
        } else if (connection instanceof USBPortConnection) {
            ((USBPortConnection) connection).setDevTimeout(totalStripeTimeout);
            readed = connection.readData(buffer);
        }
        return readed;
    }
}
