/*
 * Drives a card-reader channel behind a printer-style command queue: it wraps commands in frames,
 * reads back and checks reply frames, and reports card events to an Android Handler. Writes never
 * go straight to a port; every frame, and every switch of the pass-through mode, is queued on a
 * RequestQueue. Reads go through a BLE blocking reader when there is no connection, or through the
 * WiFi or USB connection otherwise. A reader thread started by startWatching sends the user
 * command, then loops on replies, splitting them into frames and posting numbered messages.
 * stopWatching stops it. State shared with that thread (szFinalBuffer, readsize, isExit, isERR,
 * exitForce) is held in plain fields.
 */
package com.dravalor.request.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dravalor.jpos.command.ESCPOS;
import com.dravalor.jpos.request.BlockingReadBleICR;
import com.dravalor.jpos.request.RequestQueue;
import com.dravalor.jpos.request.TimeOutStripe;
import com.dravalor.port.android.DeviceConnection;
import com.dravalor.port.android.USBPortConnection;
import com.dravalor.port.android.WiFiPortConnection;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Built either as a process-wide instance with no connection, which always reads over BLE, or per
 * DeviceConnection, whose concrete type picks the read path in readByteData.
 */
public class UPlusVAN{
	/**
	 * Takes the shared RequestQueue singleton and leaves connection null, so every read uses the
	 * BLE branch and the TimeOutStripe watchdog.
	 */
	private UPlusVAN(){
		requestQueue = RequestQueue.getInstance();
	}

	public UPlusVAN(DeviceConnection dc) {
		requestQueue = dc.getQueue();
		connection = dc;
	}

	String TAG="UPlusVAN";
	/**
	 * Lazily created by getInstance and cleared by releaseInstance; instances built with a
	 * connection are never stored here.
	 */
	private static UPlusVAN standardPG = null;
	
	private DeviceConnection	connection;
	
	private static final boolean debug = false;
	private static final boolean verboseDebug = false;

	private RequestQueue requestQueue;
	/**
	 * Milliseconds; passed as the USB device timeout, and plus 3000 ms as the BLE read and
	 * watchdog timeout.
	 */
	private int totalStripeTimeout = 10000;
	
	private Thread	vanThread;
	private int iTotalReadSize = 0;
	
	public void setTimeOut(int timeout) {
		totalStripeTimeout = timeout;
	}
	
	public long getTimeOut() {
		return totalStripeTimeout;
	}
	
	private boolean bBypassEnabled = false;
	
	/**
	 * The enable and disable commands differ only in their last byte (0x01 or 0x00); setBypass
	 * queues one or the other.
	 */
	private byte enableICRCmd [] = 	{0x1b, 0x5b, (byte)0x49, 0x01};
	private byte disableICRCmd [] = {0x1b, 0x5b, (byte)0x49, 0x00};
	/**
	 * Holds the last reply accepted by a receive call, possibly several frames back to back;
	 * readsize is the count of valid bytes in it.
	 */
	private byte szFinalBuffer[];
	private int readsize = 0;
	
	/**
	 * isERR stays true until the reader thread clears it, and the short-reply path sets it even
	 * when the read succeeds; isExit is true only while the reader waits in RecvCmd.
	 */
	private boolean isERR = false;
	boolean isExit = true;
	/**
	 * Only queues the mode command and records the flag; it never waits for the device and always
	 * returns 0.
	 */
	private int setBypass(boolean bEnable){
		
		if(bEnable == true)
		{
			requestQueue.addRequest(enableICRCmd);
			bBypassEnabled = true;
		}
		else
		{
			requestQueue.addRequest(disableICRCmd);
			bBypassEnabled = false;
		}
		
		return 0;
	}
	
	private Handler handler;
	
	public static UPlusVAN getInstance(){
		if(standardPG == null)
			standardPG = new UPlusVAN();
		return standardPG;
	}
	
	public void releaseInstance() throws InterruptedException{
		standardPG = null;
	}
	
	private Thread	icrThread;
	private String hexData;
	private byte[] szRep;
	private byte[] szUserCommand;
	private int szUserCommandLen;
	public static final String rawData = "RawData";
	public static final String rawDataSize = "RawDataSize";
	public static final String errorMsg = "ErrorMessage";
	public static final String track1 = "track1";
	public static final String track2 = "track2";
	public static final String track3 = "track3";
	private ESCPOS escpos = new ESCPOS();
	/**
	 * Copies the command so the caller may reuse its array, then starts a fresh reader thread,
	 * stopping any running one first.
	 */
	public int startWatching(byte[] userCommand) throws InterruptedException, IOException{
		szUserCommand = new byte[userCommand.length];
		System.arraycopy(userCommand, 0, szUserCommand, 0, userCommand.length);
		szUserCommandLen = userCommand.length;
		startICRTask();
		return 0;
	}
	
	/**
	 * Clearing szUserCommandLen first makes a restarted reader stop at its "no user command"
	 * check.
	 */
	public void stopWatching() throws InterruptedException{
		
		int poll_time = 400;
		
		szUserCommandLen = 0;
		setBypass(false);
		
		handler.sendEmptyMessage(8);
		
		// When the reader is blocked waiting for a reply, a queued status request gives the device
		// something to answer, so the wait can end. The code then allows 200 ms, plus 300 ms more
		// if the reader is still waiting.
		if(isExit == true)
		{
			sendPrinterStatus();

			Thread.sleep(poll_time/2);
			
			if(isExit == true)
			{
				Thread.sleep(poll_time/2 + 100);
			}
		}
		
		// Gives the reader 300 ms to see exitForce before the interrupt, then 200 ms more before
		// the BLE watchdog thread is interrupted.
		killICRTask();
		
		Thread.sleep(poll_time/2);
		
		if(vanThread != null && vanThread.isAlive()){
			vanThread.interrupt();
		}
	}
	
	public void setHandler(Handler handler){
		this.handler = handler;
	}
	
	public Handler getHandler(){
		return this.handler;
	}
	
	/**
	 * Turns on pass-through only when no reader thread is running, since a running reader has
	 * already turned it on; the data is framed by SendCmd in both cases.
	 */
	public int userWrite(byte[] userData){
		try {
			if(icrThread == null || !icrThread.isAlive()) {
				setBypass(true);
				SendCmd(userData, userData.length);
			} else {
				SendCmd(userData, userData.length);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * With addtoQueue true the bytes are queued as they are, without framing; with false this
	 * falls back to the framed overload.
	 */
	public int userWrite(byte[] userData, boolean addtoQueue){
		if(!addtoQueue)
			return userWrite(userData);
		
		if(icrThread == null || !icrThread.isAlive()) {
			setBypass(true);
			requestQueue.addRequest(userData);
		} else {
			requestQueue.addRequest(userData);
		}

		return 0;
	}

	/**
	 * Returns a negative code from RecvCmd (-1, -2 or -3) on failure and turns pass-through off;
	 * on success it copies the whole reply and returns its length.
	 */
	public int userRead(byte[] recBuffer) {
		int	getDataSize;
		int	i;
		
		setBypass(true);
		try {
			getDataSize = RecvCmd();
			if(getDataSize != 0x00) {
				setBypass(false);
				return getDataSize;
			}
			// recBuffer must be at least as long as the reply; a shorter array throws
			// ArrayIndexOutOfBoundsException, which is not caught here.
			for(i = 0; i < szFinalBuffer.length; i++)
				recBuffer[i] = szFinalBuffer[i];
			return szFinalBuffer.length;			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	private boolean exitForce;
	public void setExitForce(boolean isExitForce) throws InterruptedException{
		exitForce = isExitForce;
	}
	
	/**
	 * Returns true only if a live reader thread was signalled and interrupted; the 300 ms pause
	 * lets readWaitNonBlock see exitForce.
	 */
	private boolean killICRTask() throws InterruptedException
	{
		if(icrThread != null && icrThread.isAlive()) {
			setExitForce(true);
			Thread.sleep(300);
			icrThread.interrupt();
			return true;
		}
		return false;
	}
	
	/**
	 * A restart stops the old thread the same way killICRTask does; exitForce is reset to false
	 * only after that, so the new thread does not exit at once.
	 */
	private void startICRTask() {
		try {
			if(icrThread != null && icrThread.isAlive()) {
				setExitForce(true);
				Thread.sleep(300);
				icrThread.interrupt();
				icrThread = null;
			}
			setExitForce(false);
			icrThread = new Thread(new MSRReaderThread());
			icrThread.start();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Queues a status request (DLE EOT with argument 1) with the queue's extra flag set to false;
	 * stopWatching uses it to get the device to answer a pending read.
	 */
	private void sendPrinterStatus() {		
		requestQueue.addRequest(escpos.DLE_EOT(0x01), false);
	}

	/**
	 * Returns the upper or lower hex digit of a byte: for 0xAF (-81) the value becomes 175, the
	 * upper nibble 175/16=10 gives 'A' and the lower nibble 175%16=15 gives 'F'.
	 */
	private char uplow(byte src, boolean bUp) {
		int	nReserve1;
		int	nReserve2;
		char	cReserve3;
		
		nReserve1 = src;
		// Java bytes are signed, so negative values are moved into 0..255 before the nibble is
		// split.
		if(nReserve1 < 0)
			nReserve1 = 256 + nReserve1;

		if(bUp)
			nReserve2 = nReserve1 / 16;
		else
			nReserve2 = nReserve1 % 16;

		cReserve3 = '\0';

		if(nReserve2 > 9)
			switch(nReserve2) {
				case 10:
					cReserve3 = 'A';
					break;
				case 11:
					cReserve3 = 'B';
					break;
				case 12:
					cReserve3 = 'C';;
					break;
				case 13:
					cReserve3 = 'D';
					break;
				case 14:
					cReserve3 = 'E';
					break;
				case 15:
					cReserve3 = 'F';;
					break;
					
			}
		else 
			cReserve3 = (char)(nReserve2 + 0x30);
		return cReserve3;
	}

	/**
	 * Writes each byte as two hex digits and a space. A line break goes in before every 8th byte,
	 * and at multiples of 16 both tests fire, so index 0 gets two CRLF pairs and index 8 gets one.
	 */
	private String getHexString(byte[] rawData, int dataSize) {
		String str = "";
		StringBuffer strBuffer = new StringBuffer();
		int i;

		for (i = 0; i < dataSize; i++) {
			if (i % 8 == 0)
				strBuffer.append("\r\n");
			if (i % 16 == 0)
				strBuffer.append("\r\n");
			strBuffer.append(uplow(rawData[i], true));
			strBuffer.append(uplow(rawData[i], false));
			strBuffer.append(" ");
		}
		str = strBuffer.toString();
		return str;
	}

	/**
	 * Checks only that the first byte is STX (0x02); length and checksum are not checked here.
	 */
	private int CheckResponse(byte[] szRep) throws UnsupportedEncodingException {
		if(szRep[0] != 0x02)
			return -1;
		return 0;
	}
	
	private int SendCmd(byte[] sendData, int dataLen) throws UnsupportedEncodingException {
		int	nReserve = 0;				
		szRep = new byte[2062];
		
		nReserve = zepePG_Send(dataLen, sendData);
		return nReserve;
		
	}
	
	/**
	 * Returns -2 when the whole reply is the two-byte status 0xFD 0xFE, -1 when nothing valid
	 * arrived, and otherwise the STX check result.
	 */
	private int SendRecvCmd(byte[] sendData, int dataLen) throws UnsupportedEncodingException {
		int	nReserve = 0;
		byte[] szStatus = {(byte)0xFD, (byte)0xFE}; 
		
		szRep = new byte[2062];
		
		nReserve = zepePG_SendReceive(dataLen, sendData, szRep);
		
		if(nReserve > 0) {
			if(nReserve == 2) {
				int len1 = szRep[0] & 0xff;
				int len2 = szRep[1] & 0xff;
				if(len1 == (szStatus[0] & 0xff) && len2 == (szStatus[1] & 0xff))
					return -2;	
			}
			
			return CheckResponse(szRep);
		}
		
		return -1;
	}
	
	/**
	 * Returns 0 for a reply starting with STX, -1 for any other data, -2 for the 0xFD 0xFE status,
	 * and -3 when zepePG_Receive failed. An interrupt leaves nReserve at 0, which also gives -3.
	 */
	private int RecvCmd() throws UnsupportedEncodingException {
		int	nReserve = 0;
		byte[] szStatus = {(byte)0xFD, (byte)0xFE}; 
		
		szRep = new byte[2062];
		
		try {
			nReserve = zepePG_Receive(szRep);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if(nReserve > 0) {
			// The two-byte test reads szFinalBuffer, where zepePG_Receive put the bytes, not
			// szRep.
			if(nReserve == 2) {
				int len1 = szFinalBuffer[0] & 0xff;
				int len2 = szFinalBuffer[1] & 0xff;
				if(len1 == (szStatus[0] & 0xff) && len2 == (szStatus[1] & 0xff))
					return -2;	
			}
			return CheckResponse(szFinalBuffer);
		}
		
		return -3;
	}

	/**
	 * Sends frame 0x1B 0x5B 0x42, a 16-bit big-endian length, STX, payload, ETX and checksum, then
	 * collects one reply. It returns the reply length, or -1 on any error, timeout or malformed
	 * data.
	 */
	private int zepePG_SendReceive(int nDataSize, byte[] szFrame, byte[] szRepFrame) {
		int	nFrameSize;
		byte[]	sFrame;
	
		int	i, j;
		byte	cChecksum;
		int	nReserve1;
		int	nReserve2;
		byte[] sGet, sGetRaw;	
	    int nLen, nTotal, nRep;
	    boolean received = false;
	     
	    // A size of 0 means the whole szFrame array is the payload.
	    if(nDataSize == 0)
	    	nFrameSize = szFrame.length + 8;
	    else
	    	nFrameSize = nDataSize + 8;
	    
	    sFrame = new byte[nFrameSize];
	
	    sFrame[0] = 0x1B;
	    sFrame[1] = 0x5B;
	    sFrame[2] = 0x42;
	
	    // length field: payload plus STX, ETX and checksum
	    nReserve1 = (nFrameSize - 5) / 256;
	    nReserve2 = (nFrameSize - 5) % 256;
	
	    sFrame[3] = (byte)nReserve1;
	    sFrame[4] = (byte)nReserve2;
	    
	    sFrame[5] = 0x02;
	    
	    for(i = 0, j = 6; i < nFrameSize - 8; i++) {
	    	sFrame[j] = szFrame[i];
	    	j++;
	    }
	    
	    sFrame[nFrameSize - 2] = 0x03;
	    
	    cChecksum = 0x00;
	    
	    // XOR runs over indices 6 to nFrameSize-2, so it covers the payload and ETX but not STX.
	    // For payload D7 00 04 the frame is 11 bytes, the length bytes are 00 06, and the checksum
	    // is D7^00^04^03.
	    for(i = 0; i < nFrameSize - 7; i++) {
	    	cChecksum = (byte)(cChecksum ^ sFrame[i + 6]);
	    }
	   
	    sFrame[nFrameSize - 1] = cChecksum;
	    
	    requestQueue.addRequest(sFrame);

	    sGetRaw = new byte[2062]; 
	    sGet = new byte[2062];
	    nTotal = 0;
	
	    try {
	    	readsize = 0;
		    // At most five reads, each after a 500 ms pause; bytes add up in sGet, and a total
		    // past 2062 bytes throws and ends in the catch below with -1.
		    for (int rcvloop = 0; rcvloop < 5; rcvloop++) {
		        Thread.sleep(500);
		        // With no connection, a TimeOutStripe thread runs during each BLE read and is
		        // interrupted once the read returns.
		        if(connection == null) {
		        	vanThread = new Thread(new TimeOutStripe(null, totalStripeTimeout+3000));
		        	vanThread.start();
		        }
		    	
		        nLen = readByteData(sGetRaw);
		        
		        if(vanThread != null && vanThread.isAlive()) 
		        	vanThread.interrupt();
		        
		    	if (nLen < 0) {
		    		isExit = false;
		            return -1;
		        }
	
		    	System.arraycopy(sGetRaw, 0, sGet, nTotal, nLen);	    	
		    	nTotal += nLen;
		        readsize = nTotal;
		        
		        // Four bytes or fewer cannot hold STX, the command byte and the two length bytes,
		        // so the reply is rejected.
		        if(nTotal <= 4) {
		        	isExit = false;
		        	isERR = true;
		    		return -1;
		    	}
		        else {
		        	// Bytes 2 and 3 are a big-endian length; a whole reply is that length plus 2,
		        	// e.g. 00 0A means 12 bytes.
		        	nRep = (sGet[2] & 0xff) * 0x100 + (sGet[3] & 0xff);
		        	
		        	if(sGet[0] == 0x02) {		        	
		        		// A reply starting with STX must be complete in the first read, with the
		        		// exact length and ETX just before the last byte; otherwise the call fails
		        		// instead of reading more.
		        		if (nTotal == (nRep + 2) && sGet[nTotal - 2] == 0x03) {
		                	szFinalBuffer = new byte[nTotal];
		                	for (int c = 0; c < nTotal; c++)
		                	{
		                		szFinalBuffer[c] = sGet[c];
		                	}
		        		} else {
		        			isExit = false;
		        			isERR = true;
		        			return -1;
		        		}
		        	}
		        	else {		        	
		        		// Without a leading STX, the call fails at once if the length already
		        		// matches or STX sits at index 1; otherwise it reads again, keeping the
		        		// bytes it has.
		        		if (nTotal == (nRep + 2) || sGet[1] == 0x02) {
		        			isExit = false;
		        			isERR = true;
		        			return -1;
		        		}
		        		
		        		isExit = false;
		        		isERR = true;
		        		continue;
		        	}
		        	
		        	isExit = false;
		        	received = true;
		        	break;
		        }
		    }
	    } catch (Exception e) {
	    	isExit = false;
	    	isERR = true;
	    	return -1;
	    }
	    
	    if(!received) {
	    	isExit = false;
	    	isERR = true;
	    	return -1;
	    }
	    
	    for(i = 0; i < readsize; i++) {
	    	szRepFrame[i] = szFinalBuffer[i];
	    }
	    
		return readsize;
	}
	
	/**
	 * Builds the same frame as zepePG_SendReceive and only queues it; the reply is read later by
	 * zepePG_Receive.
	 */
	private int zepePG_Send(int nDataSize, byte[] szFrame) {
		int	nFrameSize;
		byte[]	sFrame;
	
		int	i, j;
		byte	cChecksum;
		int	nReserve1;
		int	nReserve2;

	  
	    if(nDataSize == 0)
	    	nFrameSize = szFrame.length + 8;
	    else
	    	nFrameSize = nDataSize + 8;
	    
	    sFrame = new byte[nFrameSize];
	
	    sFrame[0] = 0x1B;
	    sFrame[1] = 0x5B;
	    sFrame[2] = 0x42;
	
	    // length field: payload plus STX, ETX and checksum
	    nReserve1 = (nFrameSize - 5) / 256;
	    nReserve2 = (nFrameSize - 5) % 256;
	
	    sFrame[3] = (byte)nReserve1;
	    sFrame[4] = (byte)nReserve2;
	    
	    sFrame[5] = 0x02;
	    
	    for(i = 0, j = 6; i < nFrameSize - 8; i++) {
	    	sFrame[j] = szFrame[i];
	    	j++;
	    }
	    
	    sFrame[nFrameSize - 2] = 0x03;
	    
	    cChecksum = 0x00;
	    
	    for(i = 0; i < nFrameSize - 7; i++) {
	    	cChecksum = (byte)(cChecksum ^ sFrame[i + 6]);
	    }
	   
	    sFrame[nFrameSize - 1] = cChecksum;
	    
	    requestQueue.addRequest(sFrame);

	    return 0;
	}
	
	/**
	 * Unlike zepePG_SendReceive, nRep here already includes the 2, so nTotal > nRep means more
	 * than one frame may have arrived.
	 */
	private int zepePG_Receive(byte[] szRepFrame) throws InterruptedException {
	    int nLen, nTotal, nRep;
	    boolean received = false;
	     
	    byte[] sGet, sGetRaw;
	    
	    sGetRaw = new byte[2062]; 
	    sGet = new byte[2062];
	    nTotal = 0;

		try {
			readsize = 0;
		    for (int rcvloop = 0; rcvloop < 5; rcvloop++) {
		        Thread.sleep(500);
		        if(connection == null) {
		        	vanThread = new Thread(new TimeOutStripe(null, totalStripeTimeout+3000));
		        	vanThread.start();
		        }
		        
		        nLen = readByteData(sGetRaw);
		    
		        if(vanThread != null && vanThread.isAlive()){
		        	vanThread.interrupt();
		        }

		    	if (nLen < 0)
		    	{
		    		isExit = false;
		    		return -1;
		        }

		    	System.arraycopy(sGetRaw, 0, sGet, nTotal, nLen);
				nTotal += nLen;
		        readsize = nTotal;
				
				if(readsize > 4) {
				    nRep = (sGet[2] & 0xff) * 0x100 + (sGet[3] & 0xff) + 2;
				    // Extra bytes after the first frame are accepted if the buffer starts with STX
				    // and its last-but-one byte is ETX; the reader thread then splits it into
				    // frames.
				    if (nTotal > nRep) {
			            if (sGet[0] == 0x02)
			            {
			            	if (sGet[nTotal - 2] == 0x03)
			            	{
			            		szFinalBuffer = new byte[nTotal];
			            		for (int c = 0; c < readsize; c++)
			            		{
			            			szFinalBuffer[c] = sGet[c];
			            		}
			            		isExit = false;
			            		received = true;
			            		break;
			            	}
			            	isExit = false;
			            	isERR = true;
			            	return -1;
			            }
				    }
			        else
			        {
				        // A leading STX with fewer bytes than the length field gives -1 here; the
				        // read is not retried.
				        if (sGet[0] == 0x02)
				        {
				            if (nTotal == nRep && sGet[nTotal - 2] == 0x03)
				            {
				            	szFinalBuffer = new byte[nTotal];
				            	for (int c = 0; c < readsize; c++)
				            	{
				            		szFinalBuffer[c] = sGet[c];
				            	}
				            	isExit = false;
				            	received = true;
				            	break;
				            }
				            isExit = false;
				            isERR = true;
				            return -1;
		        		}
			        	
			    		if (nTotal == nRep || sGet[1] == 0x02)
			    		{
			    			isExit = false;
			    			isERR = true;
			    			return -1;
			        	}
			    		isExit = false;
			    		isERR = true;
			        }	
				}
				else
				{
					// short reply (such as a status code) is handed back as it is
		    		szFinalBuffer = new byte[nTotal];
		    		
		    		// A reply this short is marked received but also sets isERR, so RecvCmd can
		    		// return 0 while the reader thread still posts message 9.
		    		for (int c = 0; c < readsize; c++)
	            	{
	            		szFinalBuffer[c] = sGet[c];
	            	}
		    		
		    		isExit = false;
		    		isERR = true;
		    		received = true;
		    		break;
				}
		    }
	    } catch (Exception e) {
	    	isExit = false;
	    	isERR = true;
	    	return -1;
	    }
	    
	    if(!received) {
	    	isExit = false;
	    	isERR = true;
	    	return -1;
	    }
	    
	    for(int i = 0; i < readsize; i++) {
	    	szRepFrame[i] = szFinalBuffer[i];
	    }
	    
		return readsize;
	}

	/**
	 * Returns the byte count or -1; any connection type other than WiFi or USB also gives -1.
	 */
	private int readByteData(byte[] readBuffer) throws IOException, InterruptedException {
		if(connection == null){
			BlockingReadBleICR readIcr = new BlockingReadBleICR(totalStripeTimeout+3000);
			return readIcr.readData(readBuffer);
		}else if(connection instanceof WiFiPortConnection){
			return connection.readData(readBuffer);
		}else if(connection instanceof USBPortConnection){
			connection.setDevTimeout(totalStripeTimeout);
				
			return connection.readData(readBuffer);
		}else {
			return -1;
		}

	}

	
    /**
     * Runs one watching session on its own thread. It shares szFinalBuffer, readsize, isExit and
     * isERR with the outer object, and exitForce is its stop signal.
     */
    class MSRReaderThread implements Runnable 
    {
    	private boolean exitRead;
    	private final int bufSize = 512;
    	private boolean bCardInserted;
    	
    	MSRReaderThread() {
    		bCardInserted = false;
    	}
    	
		@Override 
		public void run() {
			exitRead = false;
			try 
			{
				byte[] byteBuffer = new byte[bufSize];
				
				// With a connection, one optional command is sent, then the replies are read until
				// the line goes quiet and posted once as message 6.
				if(connection != null) 
				{
					if(szUserCommandLen > 0)
					{
						setBypass(true);
						SendCmd(szUserCommand, szUserCommand.length);
						handler.sendEmptyMessage(2);
					}
					readWaitNonBlock(byteBuffer);
					if(iTotalReadSize > 0)
					{
						byte[] recvBuf = new byte[iTotalReadSize];
						System.arraycopy(byteBuffer, 0, recvBuf, 0, iTotalReadSize);
						Bundle data = new Bundle();
						data.putByteArray("ReceivedData", recvBuf);
						data.putInt("ReceivedDataSize", iTotalReadSize);
						data.putString("ErrorMsg", "None");
						Message msg = handler.obtainMessage();
						msg.what = 6;
						msg.setData(data);
						msg.obj = data;
						msg.arg1 = iTotalReadSize;
						handler.sendMessage(msg);
					}
				}
				else
				{
					// With no connection, the device state is queried first. Only if that succeeds
					// is the user command sent, and then the reader loops on replies until one
					// fails.
					int	nUpdateState = 0;
					isERR = false;
					
					// State query whose reply carries the card state at index 4.
					byte[] updateStateCMD = new byte[3];
					updateStateCMD[0] = (byte)0xD7;
					updateStateCMD[1] = 0x00;
					updateStateCMD[2] = 0x04;
					
					setBypass(true);
					isExit = true;
					SendCmd(updateStateCMD, updateStateCMD.length);
					nUpdateState = RecvCmd();
					isExit = false;
						
					if(nUpdateState == 0) 
					{
						// 0 or '0' posts 14 and marks no card; 1 or '1' posts 3 and marks a card;
						// any other value posts nothing.
						switch(szFinalBuffer[4])
						{
							case 0x00:
							case '0':
								handler.sendEmptyMessage(14);
								bCardInserted = false;
								break;
							case 0x01:
							case '1':
								handler.sendEmptyMessage(3);
								bCardInserted = true;
								break;
						}
					}
					else 
					{
						setBypass(false);
						// -2 (the 0xFD 0xFE status) posts 13 and -3 (no reply) posts 12; -1 ends
						// the thread with no message.
						if(nUpdateState == -2)
						{
							handler.sendEmptyMessage(13);
							return;
						}
						if(nUpdateState == -3)
						{
							handler.sendEmptyMessage(12);
							return;
						}
						return;
					}
					
					setBypass(true);
					isExit = true;
					
					// If stopWatching has already cleared the command, the thread posts 11 and
					// ends before sending.
					if(szUserCommandLen <= 0)
					{
						setBypass(false);
						handler.sendEmptyMessage(11);
						return;
					}
					SendCmd(szUserCommand, szUserCommand.length);
					handler.sendEmptyMessage(2);
					
					int recvResponse = -1;
					recvResponse = RecvCmd();
					isExit = false;
					if(recvResponse == 0)
					{
						// isERR here can come from the short-reply path even though RecvCmd
						// returned 0.
						if(isERR)
						{
							handler.sendEmptyMessage(9);
							
							return;
						}
						handler.sendEmptyMessage(4);
						
						exitRead = true;
						isERR = false;
						
						int iReadCnt = iTotalReadSize;
						int	i = 0;
						int	nData;
						
						// Splits szFinalBuffer frame by frame. Frames with command byte 0xD8 are
						// state notices turned into 14 or 3, and every other frame is posted as
						// message 6 with its own bytes.
						while(readsize > 0)
						{
							// Frame length comes from its own length field plus 2, so a wrong
							// length field would misalign every frame after it.
							nData = (szFinalBuffer[2] & 0xFF) * 256 + (szFinalBuffer[3] & 0xFF) + 2;
		  					
							if(szFinalBuffer[0] != 0x02 || (szFinalBuffer[1] & 0xFF) != 0xD8)
							{
								byte[] recvBuf = new byte[nData];
								System.arraycopy(szFinalBuffer, 0, recvBuf, 0, nData);
								
								Bundle data = new Bundle();
								data.putByteArray("ReceivedData", (byte[])recvBuf);
								data.putInt("ReceivedDataSize", nData);
								data.putString("ErrorMsg", "None");
								Message msg = handler.obtainMessage();
								msg.what = 6;
								msg.setData(data);
								msg.obj = data;
								msg.arg1 = iReadCnt;
								handler.sendMessage(msg);
							}
							else
							{
								switch(szFinalBuffer[4])
								{
									case 0x00:
									case '0':
										handler.sendEmptyMessage(14);
										break;
									case 0x01:
									case '1':
										handler.sendEmptyMessage(3);
										break;
								}
							}
								
							// drop the handled frame from the buffer
							for(i = 0; nData + i < readsize; i++)
							{
								szFinalBuffer[i] = szFinalBuffer[nData + i];
							}
							
							// Example: 30 buffered bytes with a first length field of 10 gives
							// nData 12; bytes 12..29 move to 0..17 and readsize becomes 18.
							readsize -= nData; 

						}
						
						setBypass(true);
						isExit = true;
						// Runs until a receive fails; each pass waits for new replies with isExit
						// set so stopWatching can tell that a read is pending.
						while(true)
						{
							isExit = true;
							
							recvResponse = RecvCmd();
							isExit = false;
							
							// Any failure ends the session; -2 posts 13, -3 posts 12, -1 posts
							// nothing.
							if(recvResponse != 0x00) 
							{
								setBypass(false);
								if(recvResponse == -2)
								{
									handler.sendEmptyMessage(13);
								}
								else if(recvResponse == -3)
								{
									handler.sendEmptyMessage(12);
								}
								setBypass(false);
								return;
							}
							
							setBypass(true);
							
							iReadCnt = iTotalReadSize;
 
							i = 0;
							
							while(readsize > 0)
							{
								nData = (szFinalBuffer[2] & 0xFF) * 256 + (szFinalBuffer[3] & 0xFF) + 2;
							
								if(szFinalBuffer[0] != 0x02 || (szFinalBuffer[1] & 0xFF) != 0xD8)
								{
									byte[] recvBuf = new byte[nData];
									System.arraycopy(szFinalBuffer, 0, recvBuf, 0, nData);
									Bundle data = new Bundle();
									data.putByteArray("ReceivedData", (byte[])recvBuf);
									// In this loop ReceivedDataSize carries the bytes still
									// buffered and arg1 the frame length, unlike the first loop
									// above.
									data.putInt("ReceivedDataSize", readsize);
									data.putString("ErrorMsg", "None");
									
									Message msg = handler.obtainMessage();
									msg.what = 6;
									msg.setData(data);
									msg.obj = data;
									msg.arg1 = nData;
									handler.sendMessage(msg);
								}
								else
								{
									switch(szFinalBuffer[4])
									{
										case 0x00:
										case '0':
											handler.sendEmptyMessage(14);
											break;
										case 0x01:
										case '1':
											handler.sendEmptyMessage(3);
											break;
									}
								}
								
								for(i = 0; nData + i < readsize; i++)
								{
									szFinalBuffer[i] = szFinalBuffer[nData + i];
								}
								
								readsize -= nData;

							}
						}
						
						
					}
					else 
					{
						setBypass(false);
						if(recvResponse == -2)
						{
							handler.sendEmptyMessage(13);
						}
						
						return;
					}
					
				}
			} 
			catch (Exception e) 
			{
				setBypass(false);
				
				return;
			}
		} 
		
		/**
		 * Polls without blocking until data has arrived and then more than 100 ms pass with
		 * nothing new, or until exitForce is set. Before the first byte it keeps polling with no
		 * time limit.
		 */
		protected void readWaitNonBlock(byte[] bbuffer) 
				throws IOException, InterruptedException 
				{
					int numRead = 0;
					boolean initialRun = true;
					long lastReadTime = 0;
					byte[] chunk = new byte[bbuffer.length];
					iTotalReadSize = 0;
					do { 
						numRead = connection.read(chunk);
						if (numRead > 0) {
							if (initialRun)
								initialRun = false;
							lastReadTime = System.currentTimeMillis();
							// Bytes beyond the buffer size (512) are dropped, not kept for a later
							// read.
							int copyLen = Math.min(numRead, bbuffer.length - iTotalReadSize);
							System.arraycopy(chunk, 0, bbuffer, iTotalReadSize, copyLen);
							iTotalReadSize += copyLen;
						} 					
						
						if (!initialRun && numRead <= 0) {
							long diffTime = System.currentTimeMillis() - lastReadTime;
							if (diffTime > 100) { // 100ms
								exitRead = true; 
								return;
							}
						}
					}  while (!exitForce);
					SentryLogcatAdapter.d(TAG, "readWaitNonBlock="+iTotalReadSize);
				}
		
    	/**
    	 * Sets exitRead once 100 ms have passed since it was built, checking every 25 ms; an
    	 * interrupt during sleep is logged and ends it.
    	 */
    	class TimeChecker implements Runnable 
        {
            final String TAG = "TimeChecker";
            long startTime = System.currentTimeMillis();
            @Override
            public void run() 
            {
                boolean bRunning = true;
                while(bRunning)
                {
                    try 
                    {
                        if(System.currentTimeMillis() - startTime > 100)
                        {
                            exitRead = true;
                            bRunning = false;
                        }
                        Thread.sleep(25);
                        
                    } 
                    catch (Exception e) 
                    {
                        SentryLogcatAdapter.e(TAG, "run() :" + e.getMessage());
                        break;
                    }
                }
            }
        }
	    
    }
}
