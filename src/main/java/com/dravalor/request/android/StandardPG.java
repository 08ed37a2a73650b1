/*
 * Drives a card reader behind a printer-style device. Commands are wrapped in an ESC [ B frame
 * carrying STX, lengths, ETX and an XOR check byte, then placed on a RequestQueue. Replies are
 * read back through a DeviceConnection or, when there is none, through BlockingReadICR. readICR
 * starts an MSRReaderThread worker that reports each stage to the caller's Handler as integer
 * message codes and ends with a Bundle of raw card bytes on success. The worker and its callers
 * share the flags exitForce, bCancelIt, isERR, isICR and bBCCerror and the buffers szRep and
 * szFinalBuffer, so setHandler must be called before readICR.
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

/**
 * Used in two ways: as the shared instance from getInstance, which has no connection and reads
 * through BlockingReadICR, or built per connection with that connection's queue.
 */
public class StandardPG {

	private static final boolean DEBUG = false;
	
	public final static String rawData = "RawData";
	public final static String rawDataSize = "RawDataSize";
	public final static String errorMsg = "ErrorMessage";
	public final static String track1 = "track1";
	public final static String track2 = "track2";
	public final static String track3 = "track3";
	
	String TAG = "standardPG";
	
    private static StandardPG standardPG = null;
	/**
	 * Milliseconds. USB reads use this value as the device timeout, while the connection-less path
	 * waits this value plus 3000 ms.
	 */
	private int totalStripeTimeout = 5000; 	// default timeout = 5 seconds
	private Handler handler;
    private boolean exitForce;
    private boolean bCancelIt;
    private boolean isERR;
    /**
     * Reset to false at the start of a connection-less read and set only by CheckStatus. It
     * chooses result code 6 or 7 and which track counts the Bundle parser accepts.
     */
    private boolean isICR = true;
    private boolean bBCCerror;
	/**
	 * Built from bytes 7 and 8 of an 'N' reply, sent as arg1 of message 9, then reset to 0.
	 */
	private int errCode;
    private ESCPOS escpos = new ESCPOS();
    private String hexData;
    /**
     * Byte total summed by readWaitNonBlock; the worker passes it as arg1 of the result message.
     */
    private int iTotalReadSize = 0;
    private DeviceConnection connection;
	private RequestQueue requestQueue;
	private Thread icrThread;
	private boolean bBypassEnabled = false;
	/**
	 * Card bytes rebuilt by zepePG_Receive from an 'M' or 'I' reply; the worker turns them into
	 * the result Bundle.
	 */
	private byte[] szFinalBuffer;
	private byte[] szRep;
	private byte[] enableICRCmd = {};
	private byte[] disableICRCmd = {0x1b, '[', 'I', 0};
	
    /**
     * Leaves connection null, so every read takes the BlockingReadICR path and starts a
     * TimeOutStripe watchdog.
     */
    private StandardPG() {
    	requestQueue = RequestQueue.getInstance();
    }
    
    public StandardPG(DeviceConnection conn) {
    	requestQueue = conn.getQueue();
    	connection = conn;
    }
    
    /**
     * Only queues the command, so it always returns 0 whether or not the device accepts it.
     */
    private int setBypass(boolean enable) {
    	if (enable) {
    		requestQueue.addRequest(enableICRCmd);
    		bBypassEnabled = true;
		} else {
    		requestQueue.addRequest(disableICRCmd);
    		bBypassEnabled = false;
		}
    	return 0;
    }
    
    public void setTimeOut(int timeout) {
		this.totalStripeTimeout = timeout;
	}

	public long getTimeOut() {
		return this.totalStripeTimeout;
	}
	
	/**
	 * Get the only object available
	 */
	public static StandardPG getInstance(){
		// Creates the connection-less instance on first use. releaseInstance clears only this
		// shared one, not objects built with a connection.
		if (standardPG == null) {
			standardPG = new StandardPG();
		}
		return standardPG;
	}
	
	/**
	 * release the instance
	 */
	public void releaseInstance() throws InterruptedException{
		// The read is stopped before the static reference is dropped, so a running worker does not
		// outlive the release.
		cancelICR();
		standardPG = null;
	}
   
	public int readICR() throws InterruptedException, IOException
	{
		// Returns 0 at once; every result arrives later as a Handler message from the worker
		// thread.
		startICRTask();
		return 0;
	}
	
	public void cancelICR() throws InterruptedException
	{
		// Setting bCancelIt first makes a failing RecvCmd report code 8 (cancelled) instead of 12.
		// The 200 ms sleep gives the worker time to finish its messages.
		bCancelIt = true;
		killICRTask();
		Thread.sleep(200);
	}
	
	public void setHandler(Handler handler)
	{
		this.handler = handler;	
	}
	
    public Handler getHandler()
    {
       return handler;	
    }
    
    public int userWrite (byte[] data) {
    	// Frames the bytes before queuing. The result is always 0 because zepePG_Send does not
    	// wait for the device.
    	return zepePG_Send(data.length, data);
    }
    
    public int userWrite (byte[] data, boolean queued) {
    	// When queued is true the bytes go on the queue raw, with no ESC [ B frame or check byte.
    	if (queued)
    		requestQueue.addRequest(data);
    	else
    		return zepePG_Send(data.length, data);
    	return 0;
    }
    
    public int userRead(byte[] data) {
    	int dataLen = 0;
    	// The caller's array must hold as many bytes as a reply can carry, up to 2062. A failed
    	// read returns -1 and leaves data unchanged.
    	byte[] receivedData = new byte[2062];
    	
    	dataLen = zepePG_Receive(receivedData);
    	for (int i = 0; i < dataLen; i++) {
    		data[i] = (byte) receivedData[i];
		}
    	
    	return dataLen;
    }
    
	public void setExitForce(boolean force) throws InterruptedException
	{
		this.exitForce = force;
	}
	
	/**
	 * The 300 ms pause lets readWaitNonBlock see exitForce and leave its loop before the thread is
	 * interrupted. Returns whether a worker was still alive.
	 */
	private boolean killICRTask() throws InterruptedException
	{	
		boolean isRun = false;
		
		if (this.icrThread != null){
			if (this.icrThread.isAlive())
			{
				isRun = true;
				setExitForce (true);	
				Thread.sleep(300);
				icrThread.interrupt();
			}
		}
	    	
    	return isRun;
	}
	
	private void startICRTask()
	{	
		try {
			// Cleared before the thread is built so an earlier cancel does not stop the new read
			// at once.
			setExitForce (false);
			icrThread = new Thread(new MSRReaderThread());
		} catch (InterruptedException e) {
			e.printStackTrace();
		}	
		icrThread.start();
		
	}
	
	private void sendPrinterStatus()
	{
		requestQueue.addRequest(escpos.DLE_EOT(1), false);
	}
	
	private static String[] parsingICRData(byte[] data)
	{
		// Track data ends at the first 0x03 byte; tracks are separated by 0x00 bytes
		byte[] separator = { 0 };
		byte[] endOfData = { 3 };
		
		// Bytes are decoded with the platform charset, cut at the first 0x03, then split on 0x00.
		// For example, "\0A\0B\0C\3" gives "", "A", "B", "C", so a four-piece result fills all
		// three tracks.
		String strData = new String(data);
		strData = strData.split(new String(endOfData))[0];
		String[] arrTrackData = strData.split(new String(separator));
		String[] arrRet = new String[3];
		// The first piece is always the empty text before the leading 0x00, so tracks start at
		// index 1. Counts other than 2 to 4 leave every slot null.
		switch(arrTrackData.length)
		{	case 4:
	            arrRet[0] = arrTrackData[1];
	            arrRet[1] = arrTrackData[2];
	            arrRet[2] = arrTrackData[3];
				break;
	        case 3:
	            arrRet[0] = arrTrackData[1];
	            arrRet[1] = arrTrackData[2];
	            break;
	        case 2:
	            arrRet[0] = arrTrackData[1];
	            break;
		}
		return arrRet;
	}
	
	/**
	 * Unlike the array version, this returns the whole raw buffer rather than the split tracks,
	 * and returns null when the piece count is not accepted.
	 */
	@SuppressWarnings("unused")
	private Bundle parsingICRData(byte[] data, int dataSize) {
		// Track data ends at the first 0x03 byte; tracks are separated by 0x00 bytes
		byte[] separator = { 0 };
		byte[] endOfData = { 3 };
		
		Bundle bundle = null;
		
		bundle = new Bundle();
		String strData = new String(data);
		strData = strData.split(new String(endOfData))[0];
		String[] arrTrackData = strData.split(new String(separator));
		
		if (arrTrackData.length == 4 || 
			arrTrackData.length == 3 || 
			arrTrackData.length == 2)
		{
	        // An 'I' buffer of two zeros, the data, two zeros and 0x03 splits to "", "", data.
	        // Trailing empty pieces are dropped, which gives exactly three pieces, the only count
	        // accepted here.
	        if (this.isICR)
	        {
	            switch(arrTrackData.length)
	            {				
				case 3:
					bundle.putByteArray("RawData", data);
					bundle.putInt("RawDataSize", dataSize);
					bundle.putString("ErrorMsg", "None");
					return bundle;
	            }
	            return null;
	        }
	        else
	        {
	            // With isICR false, any count from 2 to 4 is accepted and produces the same
	            // Bundle.
	            switch(arrTrackData.length)
	            {
	            	case 4:
						bundle.putByteArray("RawData", data);
						bundle.putInt("RawDataSize", dataSize);
						bundle.putString("ErrorMsg", "None");
						return bundle;
	                case 3:
	    				bundle.putByteArray("RawData", data);
	    				bundle.putInt("RawDataSize", dataSize);
						bundle.putString("ErrorMsg", "None");
	    				return bundle;
	                case 2:
						bundle.putByteArray("RawData", data);
						bundle.putInt("RawDataSize", dataSize);
						bundle.putString("ErrorMsg", "None");
						return bundle;
	            }
	        }
		}
		return null;
	}
	
	// Converts the high or low 4 bits of a byte to a hex digit
	private char uplow(byte data, boolean up) {
		char ch = '0';
		int i = (int) data;
		// Java bytes are signed, so -1 becomes 255 here; the high nibble then gives 'F', and 0x3C
		// gives '3' high and 'C' low.
		if (i < 0)
			i = i + 256;
		if (up)
			i = i / 16;
		else
			i = i % 16;
		switch (i) {
		case 0:
			ch = '0';
			break;
		case 1:
			ch = '1';
			break;
		case 2:
			ch = '2';
			break;
		case 3:
			ch = '3';
			break;
		case 4:
			ch = '4';
			break;
		case 5:
			ch = '5';
			break;
		case 6:
			ch = '6';
			break;
		case 7:
			ch = '7';
			break;
		case 8:
			ch = '8';
			break;
		case 9:
			ch = '9';
			break;
		case 0x0A:
			ch = 'A';
			break;
		case 0x0B:
			ch = 'B';
			break;
		case 0x0C:
			ch = 'C';
			break;
		case 0x0D:
			ch = 'D';
			break;
		case 0x0E:
			ch = 'E';
			break;
		case 0x0F:
			ch = 'F';
			break;
		}

		return ch;
	}

	/**
	 * Emits two hex digits and a space per byte, one CRLF before every 8th byte and a second one
	 * at each multiple of 16. Byte 0 therefore starts with two line breaks and byte 8 with one.
	 */
	private String getHexString(byte[] data, int dataSize) {
		StringBuffer SB = new StringBuffer();
		
		for (int i = 0; i < dataSize; ++i) {

			if (i % 8 == 0)
				SB.append("\r\n");
			
			if (i % 16 == 0)
				SB.append("\r\n");
			SB.append(uplow(data[i], true));
			SB.append(uplow(data[i], false));
			SB.append(" ");
		}
		return SB.toString();
	}

	
	private int CheckStatus(byte[] readBuffer) throws UnsupportedEncodingException
	{
		// Only ever sets isICR to true, never back to false; the result is always 0.
		if ((readBuffer[4] & 0x2) > 0)
		{
			this.isICR = true;
		}
		return 0;
	}
	
	private int CheckResponse (byte[] readBuffer) throws UnsupportedEncodingException
	{
		// A reply not starting with STX (0x02) is rejected. An 'N' at index 3 marks an error whose
		// code is taken from bytes 7 and 8.
		if (readBuffer[0] != 2) { // STX 不存在
			return -1;
		}
		
		if (readBuffer[3] == 'N') {	// Error Message
			this.isERR = true;	
			// Bytes 0x01 and 0x02 give 258. Bytes are signed, so a byte of 0x80 or more adds a
			// negative value.
			this.errCode = (readBuffer[7]<<8) + readBuffer[8];
		}
		return 0;
	}

	//不需要回应的data
	private int SendCmd(byte[] pCmdData, int nCmdSize) throws UnsupportedEncodingException
	{
		// A fresh szRep is allocated, but no reply is read here; the caller follows with RecvCmd.
		szRep = new byte[2062];
		return zepePG_Send(nCmdSize, pCmdData);
	}

	private int SendRecvCmd(byte[] pCmdData, int nCmdSize) throws UnsupportedEncodingException
	{
		
		szRep = new byte[2062];
		int nRet = zepePG_SendReceive(nCmdSize, pCmdData, szRep);
		if (nRet > 0)
		{
			// A reply of exactly FD FE returns -2, which the worker reports as message 13; any
			// other reply must pass CheckResponse to return 0.
			if ((nRet == 2) && (szRep[0] & 0xFF) == 0xFD
					&& (szRep[1] & 0xFF) == 0xFE)
				return -2;
			if (CheckResponse(szRep) == 0)
			{
				return CheckStatus(szRep);
			}
		}
		return -1;
	}

	private int RecvCmd() throws UnsupportedEncodingException
	{
		// 接收来自硬件端的回应
		
		szRep = new byte[2062];
		// Same checks as SendRecvCmd but without sending, so it waits for a reply the device sends
		// on its own.
		int nRet = zepePG_Receive(szRep);
		if (nRet > 0)
		{
			if ((nRet == 2) && (szRep[0] & 0xFF) == 0xFD
					&& (szRep[1] & 0xFF) == 0xFE)
				return -2;
			if (CheckResponse(szRep) == 0)
			{
				return CheckStatus(szRep);
			}
		}
		return -1;
	}
	
	private int checkBCC(byte[] buffer) {
		bBCCerror = false;
		byte chkByte = 0;
		// XORs every byte between the first and last element of the whole array and compares the
		// result with the last element. A mismatch sets bBCCerror and returns -1.
		for (int i = 1; i < (buffer.length - 1); i++) {
			chkByte = (byte) (chkByte ^ buffer[i]);
		}
		
		if (chkByte == buffer[buffer.length-1]) {
			return 0;
		}
		
		bBCCerror = true;
		return -1;
	}
	
	private int zepePG_SendReceive(int rawDataLength, byte[] rawData, byte[] buffer) {
		int control, plen, plen1, plen2;
		
		
		// A length of 0 means the whole array is sent.
		if (rawDataLength == 0) {
			rawDataLength = rawData.length;
		}
		
		byte[] sendRequestData = new byte[rawDataLength + 10];
		byte[] receivedData = new byte[2062];
		byte[] tempReceivedData = new byte[2062];
		Thread timechecker = null;
		
		control = 0x00;
		// For payload 41 42 the frame is 1B 5B 42 00 07 02 00 02 41 42 03 02. The outer length
		// counts the payload plus 5, and the last byte is the XOR of 00 02 41 42 03.
		plen = rawDataLength+5;
		plen1 = plen/256;
		plen2 = plen%256;
		sendRequestData[0] = (byte) 0x1b;
		sendRequestData[1] = '[';
		sendRequestData[2] = 'B';
		sendRequestData[3] = (byte) plen1;
		sendRequestData[4] = (byte) plen2;
		sendRequestData[5] = (byte) 0x02;
		sendRequestData[6] = (byte) (rawDataLength/256);
		sendRequestData[7] = (byte) (rawDataLength%256);
		for (int i = 0; i < rawDataLength; i++) {
			sendRequestData[8+i] = rawData[i];
		}
		sendRequestData[8+rawDataLength] = (byte) 0x03;
		control = 0x00;
		
		// The check byte covers the inner length bytes, the payload and the ETX, but not the ESC [
		// B header or the STX.
		for (int i = 0; i < rawDataLength+3; i++) {
			control ^= sendRequestData[6 + i];
		}

		sendRequestData[9+rawDataLength] = (byte) control;
		requestQueue.addRequest(sendRequestData);
		
		/*---------------------------------------------
		 * Send Data ↑
		 *---------------------------------------------
		 * Receive Data ↓
		 ----------------------------------------------*/
		
		
		try {
			
			readsize = 0;
			int receiveSize = 0;
			// Up to five reads are joined into one reply. If the reply is still incomplete after
			// five reads, the bytes gathered so far are returned.
			for (int n = 0; n < 5; n++) {
				if (connection == null) {
					// Only the connection-less path starts a TimeOutStripe watchdog; it is
					// interrupted as soon as the read returns.
					timechecker = new Thread(new TimeOutStripe(null, (totalStripeTimeout+3000)));
					timechecker.start();
				}
				int readcnt = readByteData(tempReceivedData);
				if (timechecker != null && timechecker.isAlive())
					timechecker.interrupt();
				if (readcnt < 0)
					return -1;
				// If the joined reads pass 2062 bytes, arraycopy throws and the catch returns -1.
				System.arraycopy(tempReceivedData, 0, receivedData, receiveSize, readcnt);
				receiveSize += readcnt;
				readsize = receiveSize;
				
				// Four bytes or fewer end the loop at once without any frame check.
				if (receiveSize > 4) {
					// Bytes 1 and 2 give the body length. With 00 0A, an STX reply is complete at
					// 15 bytes with 0x03 at index 13; other replies are complete at 12 bytes.
					int len = (int) (((receivedData[1]&0xff)*256) + (receivedData[2]&0xff) ) ;
					if (receivedData[0] == (byte) 0x02) {	// 带安全码的回传封包
						if (receivedData[0] == (byte) 0x02) {
							if (receiveSize != len+5 || receivedData[receiveSize-2] != (byte) 0x03) continue;
						}
						checkBCC(receivedData);
						if (receivedData[3] == 'N') {	// Error Message
							isERR = true;	
							errCode = (receivedData[7]<<8) + receivedData[8];
						}
					} else {	// 不带安全码的回传封包
						if (receiveSize != len+2) continue;
					}
				}
				break;
			}
		} catch (Exception e) {
			 return -1;
		}
		
		for (int i = 0; i < readsize; i ++) {
			buffer[i] = (byte) receivedData[i];
		}
		
		return readsize;
	}
	
	/**
	 * Builds the same frame as zepePG_SendReceive but never waits for a reply, so it always
	 * returns 0.
	 */
	private int zepePG_Send(int rawDataLength, byte[] rawData)
	{
		int result = 0;
		int control, plen, plen1, plen2;
		if(rawDataLength == 0)
			rawDataLength = rawData.length;

		byte[] sendRequestData = new byte[rawDataLength + 10];
		
		control = 0x00;
		plen = rawDataLength+5;
		plen1 = plen/256;
		plen2 = plen%256;
		sendRequestData[0] = (byte) 0x1b;
		sendRequestData[1] = '[';
		sendRequestData[2] = 'B';
		sendRequestData[3] = (byte) plen1;
		sendRequestData[4] = (byte) plen2;
		sendRequestData[5] = (byte) 0x02;
		sendRequestData[6] = (byte) (rawDataLength/256);
		sendRequestData[7] = (byte) (rawDataLength%256);
		
		for (int i = 0; i < rawDataLength; i++) {
			sendRequestData[8+i] = rawData[i];
		}
		
		sendRequestData[8+rawDataLength] = (byte) 0x03;

		control = 0x00;
		for (int i = 0; i < rawDataLength+3; i++) {
			control ^= sendRequestData[6 + i];
		}

		sendRequestData[9+rawDataLength] = (byte) control;
		requestQueue.addRequest(sendRequestData);
		
		return result;
	}

	private int readsize;
	private int zepePG_Receive(byte[] buffer) {
		byte[] receivedData = new byte[2062];
		byte[] tempReceivedData = new byte[2062];
		Thread timechecker = null;
		
		try {
			
			readsize = 0;
			int receiveSize = 0;
			for (int n = 0; n < 5; n++) {
				if (connection == null) {
					timechecker = new Thread(new TimeOutStripe(null, (totalStripeTimeout+3000)));
					timechecker.start();
				}
				int readcnt = readByteData(tempReceivedData);
				if (timechecker != null && timechecker.isAlive())
					timechecker.interrupt();
				if (readcnt < 0)
					return -1;
				System.arraycopy(tempReceivedData, 0, receivedData, receiveSize, readcnt);
				receiveSize += readcnt;
				readsize = receiveSize;
				if (receiveSize > 4) {
					int len = (int) (((receivedData[1]&0xff)*256) + (receivedData[2]&0xff) ) ;
					if (receivedData[0] == (byte) 0x02) {	// 带安全码的回传封包
						if (receiveSize != len+5 || receivedData[receiveSize-2] != (byte) 0x03) continue;
						switch (receivedData[3]) {
						case 'N': 
							isERR = true;	
							errCode = (receivedData[7]<<8) + receivedData[8];
							break;
						case 'M':
							checkBCC(receivedData);
									
							// The card data starts after a 13-byte header and the final check byte
							// is dropped. A 0 is put in front so the split yields an empty first
							// piece; 40 received bytes give 27 here.
							int bufSize = receiveSize-13;
							byte[] buf =  new byte[bufSize];
							buf[0] = 0;
							for (int i = 0; i < receiveSize-14; i ++) {
								buf[i+1] = receivedData[i+13];
							}
							parsingICRData(buf);
							szFinalBuffer  = new byte[bufSize];
							for (int i = 0; i < bufSize; i ++) {
								szFinalBuffer[i] = buf[i];
							}
							break;
						case 'I':
							checkBCC(receivedData);
							
							// Copies from index 7 up to the ETX, then adds two zeros and the ETX.
							// For 20 received bytes, 11 bytes are copied and the buffer is 16
							// long, ending 00 00 03.
							int ibufSize = receiveSize-4;
							byte[] ibuf =  new byte[ibufSize];
							ibuf[0] = 0;
							ibuf[1] = 0;
							int pos;
							for (pos = 0; pos < receiveSize-9; pos ++) {
								ibuf[pos+2] = receivedData[pos+7];
							}
							ibuf[pos+2] = 0;
							ibuf[pos+3] = 0;
							ibuf[pos+4] = receivedData[receiveSize-2];
							parsingICRData(ibuf);
							szFinalBuffer  = new byte[ibufSize];
							for (int i = 0; i < ibufSize; i ++) {
								szFinalBuffer[i] = ibuf[i];
							}
							break;
						}
					} else {	// 不带安全码的回传封包
						if (receiveSize != len+2) continue;
					}
				}
				break;
			}
		} catch (Exception e) {
			 return -1;
		}
		
		for (int i = 0; i < readsize; i ++) {
			buffer[i] = (byte) receivedData[i];
		}
		
		return readsize;
	}

	private int readByteData(byte[] readByteData)
    		throws IOException, InterruptedException
    {
		// Any connection type other than WiFi or USB returns -1, which makes both receive methods
		// return -1.
		if (connection == null) {
			return new BlockingReadICR(totalStripeTimeout+3000).readData(readByteData);
		} else if (connection instanceof WiFiPortConnection) {
			return connection.readData(readByteData);
		} else if (connection instanceof USBPortConnection) {
			// The USB timeout is refreshed before each read, so a setTimeOut call takes effect on
			// the next read.
			connection.setDevTimeout(totalStripeTimeout);
			return connection.readData(readByteData);
		}
		return -1;
	}
	
	private void SetBuzzer(boolean ON) throws UnsupportedEncodingException
	{
		// Builds '5' '2', the value 50 and then 30 as low byte first, mode 1 (on) or 2 (off), and
		// a trailing 0.
		byte[] beep = {'5', '2'};
		byte[] beep_t = {0, 50};
		byte[] beep_s = {0, 30};
		byte[] szSetCmd = new byte[8];
		
		szSetCmd[0] = beep[0];
		szSetCmd[1] = beep[1];
		szSetCmd[2] = beep_t[1];
		szSetCmd[3] = beep_t[0];
		szSetCmd[4] = beep_s[1];
		szSetCmd[5] = beep_s[0];
		
		if (ON) {
			szSetCmd[6] = 1;
		} else {
			szSetCmd[6] = 2;
		}
		
		szSetCmd[7] = 0;
		
		// Bypass is turned on only around the exchange and turned off afterward whether it
		// succeeds or fails.
		setBypass(true);
		if (SendRecvCmd(szSetCmd, 8) != 0)
		{	
			setBypass(false);
	
		}
		setBypass(false);
	}
	
	
	/**
	 * The worker's run sends every stage as a Handler message: 2 pause polling, 3 card inserted, 4
	 * read ok, 5 no card, 6 or 7 data, 8 cancelled, 9 device error, 11 check error, 12 failure, 13
	 * incomplete.
	 */
	class MSRReaderThread implements Runnable
	{
		private boolean exitRead;
		private final int bufSize = 512;
		
	MSRReaderThread()
	{
		
	}
	
	public void run()
	{
		exitRead = false;
		// Cleared per read, so a read that stores no reply never reports an earlier card again.
		szFinalBuffer = null;
		try{
				byte[] buf = new byte[bufSize];
				int count = 0;
				
				// With a connection, raw bytes are only gathered by readWaitNonBlock; the bypass
				// command exchange below runs only for the connection-less instance.
				if (connection != null) {
					readWaitNonBlock(buf);
				} else {
					isERR = false;
					isICR = false;
					bCancelIt = false;
					// The flags are reset here so an earlier read's error, cancel or card state
					// does not leak into this one.
					handler.sendEmptyMessage(2); // 通知UI 暂时停止轮询
					
	            	isERR = false;
	            	bBCCerror = false;
					setBypass(true);
					
					// -1 is reported as cancelled only when cancelICR set bCancelIt; otherwise it
					// is reported as a general failure.
					int nRet = RecvCmd();
	                if (nRet != 0)
	                {
	                	if (nRet == -1)
		                {
	                		if (bCancelIt)
	                			handler.sendEmptyMessage(8); // Canceled by User
	                		else {
	                			handler.sendEmptyMessage(12); // 通知UI 发生错误
	                		}
	                	}
		                if(nRet == -2){
		                	//有接收但收不完整
		                	handler.sendEmptyMessage(13);// 通知UI 资料接收不完整
		                }
		                setBypass(false);
		                return;
	                }
	                
                	setBypass(false);
                	// An 'N' reply found by CheckResponse is sent as message 9 with its code,
                	// followed by a failure beep.
                	if (isERR)
                	{
                		//Message中分別存放ERROR結果代碼
                		Message msg = handler.obtainMessage();
            			msg.what = 9; // UI_PRINTER_ERROR;
            			msg.arg1 = errCode;
            			handler.sendMessage(msg);  
            			
            			SetBuzzer(false);
            			errCode = 0;
                		return;
                	}
				
                	// isICR is true only if CheckStatus saw status bit 0x02 in this reply;
                	// otherwise message 5 is sent and no data follows.
                	if (isICR)
                	{
                		handler.sendEmptyMessage(3); // 通知UI_IC_CARD_INSERTED
                		
                		if (!exitForce)
                		{
							isERR = false;
							bBCCerror = false;
							setBypass(true);

                			
                			byte[] szSndCmd_ICR = {
                			};
							SendCmd(szSndCmd_ICR, 2);

							if (RecvCmd() != 0)
							{
								SetBuzzer(false);
								setBypass(false);
								return;
							}
							setBypass(false);
							
							if (isERR)
                			{
                				//Message中分別存放ERROR結果代碼
                				Message msg = handler.obtainMessage();
                				msg.what = 9; // UI_PRINTER_ERROR;
                				msg.arg1 = errCode;
                				handler.sendMessage(msg);  
                				
                				SetBuzzer(false);
                				errCode = 0;
                				return;
                			}
                			//讀卡成功!!
							handler.sendEmptyMessage(4);
                			
                			
                			// A check-byte mismatch found while reading the card stops the read
                			// with message 11 before the follow-up command is sent.
                			if (!exitForce)
                			{
								if (bBCCerror) {	// bcc 檢查不通過
									handler.sendEmptyMessage(11);	// Bcc Error
									SetBuzzer(false);
									bBCCerror = false;
									return;
								} else if (isICR) {
		                			isERR = false;
									setBypass(true);

		                			byte[] szSndCmd_ICR2 = {
		                			};
								
									if (SendRecvCmd(szSndCmd_ICR2, 2) != 0)
									{
										SetBuzzer(false);
										setBypass(false);
										return;
									}
									setBypass(false);
									
									if (isERR)
		                			{
		                				//Message中分別存放ERROR結果代碼
		                				Message msg = handler.obtainMessage();
		                				msg.what = 9; // UI_PRINTER_ERROR;
		                				msg.arg1 = errCode;
		                				handler.sendMessage(msg);  
		                				
		                				SetBuzzer(false);
		                				errCode = 0;
		                				return;
		                			}
		                			
								}
							}
                		}
                	}
                	else {
                		//沒接受到ICR卡信號
                		handler.sendEmptyMessage(5); // 通知UI_NO_ICR_FOUND
                	}

	                setBypass(false);
	                exitRead = true;
				}
				
				// The same error checks are repeated here because the connection path skips the
				// block above.
				if(isERR)
				{	//Message中分別存放ERROR結果代碼
					Message msg = handler.obtainMessage();
					msg.what = 9; // UI_PRINTER_ERROR;
					msg.arg1 = errCode;
					handler.sendMessage(msg);  
					
					SetBuzzer(false);
					errCode = 0;
					return;
				} else if (bBCCerror) {
					handler.sendEmptyMessage(11); // bcc checksum error
					SetBuzzer(false);
					bBCCerror = false;
					return;
				}

				
				
				count = iTotalReadSize;
				
				// exitRead is set only when a read ends normally, so a forced stop or a missing
				// handler sends no result.
				if((!exitRead) || (handler == null)){
					// 狀態錯誤!
					return;
				}
				
				// Message 6 means an ICR card was read and 7 means another card; arg1 carries the
				// iTotalReadSize count.
				Bundle bundle = parsingICRData(szFinalBuffer, szFinalBuffer.length);
				if (bundle != null)
				{
					Message msg = handler.obtainMessage();
					
					if(isICR)
						msg.what = 6;
					else 
						msg.what = 7;
					msg.setData(bundle);
					msg.obj = bundle;
					msg.arg1 = count;
					
					handler.sendMessage(msg);   
					
					SetBuzzer(true);
	            
	            }	else {
	            	// A buffer with an unexpected piece count is reported as message 11 and leaves
	            	// isERR set.
	            	handler.sendEmptyMessage(11); // checksum data error
	            	SetBuzzer(false);
	            	
	            	isERR = true;	// 解码失败  (壞碼) 
	            }
		}catch(Exception e)
		{
			// Any exception during the read is logged and reported to the handler as message 12,
			// if a handler is set.
			SentryLogcatAdapter.e(TAG,"doInBackground() " + e.getMessage());
			if (handler != null)
				handler.sendEmptyMessage(12); // tells the UI that an error occurred
		}
	}
	
	/**
	 * Polls until data has arrived and then no bytes come for more than 100 ms, which sets
	 * exitRead. exitForce ends the loop without setting it.
	 */
	protected void readWaitNonBlock(byte[] buf)
			throws IOException, InterruptedException {
		iTotalReadSize = 0;
		int bytesRead = 0;
		boolean timeout = true;
		boolean isFirst = true;
		long lastTime = 0;
		
		do {
			bytesRead = connection.read(buf);
			if (bytesRead > 0){
				timeout = false;
				if(isFirst)
					isFirst = false;
				
				lastTime = System.currentTimeMillis();				
				iTotalReadSize += bytesRead;
			}
			
			// The 100 ms idle timer starts only after the first data arrives, so waiting for a
			// card has no time limit other than exitForce.
			if (!timeout && !isFirst && bytesRead <= 0) {
				if((System.currentTimeMillis()-lastTime) > 100){
					exitRead = true;
					return;
				}
			}
			

			if (exitForce)
				break;
		} while (!exitForce);
		
		SentryLogcatAdapter.d(TAG, "readWaitNonBlock=" + iTotalReadSize);
	}
	
	/**
	 * Sets exitRead once 100 ms have passed since construction, checking every 25 ms; an interrupt
	 * during the sleep ends it early.
	 */
	class TimeChecker implements Runnable{
		final String TAG = "TimeChecker"; 
		long startTime;
				
		public TimeChecker(){
			startTime = System.currentTimeMillis();
		}
		@Override
		public void run() {
			boolean flag = true;
			
			while(flag){
				try{
					if(System.currentTimeMillis()-startTime > 100){
						exitRead = true;
						flag = false;
					}
					
					Thread.sleep(25);
				}catch(Exception e){
					SentryLogcatAdapter.e(TAG,"run() :"+e.getMessage());
					return;
				}
			}
		}	
	}
		
}
}
