/*
 * Reads one status reply from the shared port input stream, with a timeout. readData starts a
 * worker thread that sleeps 100 ms, does one read of up to 259 bytes, keeps a copy and adds the
 * count to the outer totalrin field. After a first 400 ms pause, the caller checks that shared
 * counter every 100 ms. It stops when the worker ends, data arrives or timeOut passes, then copies
 * the captured bytes into the caller's array.
 */
package com.dravalor.jpos.request;

import com.dravalor.port.PortMediator;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.InputStream;

public class BlockingReadStatusEPL {
	/**
	 * Written by the worker thread and polled by readData; reset to 0 at the start of each call.
	 */
	private int totalrin;
	private int timeOut;
	private RequestQueue queue;
	private InputStream inputStream;

	public BlockingReadStatusEPL() {
		this(4000);
	}

	public BlockingReadStatusEPL(int timeOut) {
		this.timeOut = timeOut;
		this.queue = RequestQueue.getInstance();
		// The stream is taken once from PortMediator here, so later reads keep using this
		// reference.
		this.inputStream = PortMediator.getInstance().getIs();
	}

	public int readData(byte[] b) throws InterruptedException {
		this.totalrin = 0;

		ReadStatusThread rst = new ReadStatusThread();
		Thread thread = new Thread(rst);
		thread.start();

		long start = System.currentTimeMillis();

		Thread.sleep(400);
		// The 400 ms pause counts toward timeOut: with the default 4000 and no data, polling ends
		// about 4000 ms after start.
		while (thread.isAlive()
				&& System.currentTimeMillis() - start <= this.timeOut
				&& this.totalrin <= 0)
			Thread.sleep(100);

		// Gives -1 when nothing was read, whether from timeout, end of stream or a logged
		// exception in the worker.
		if (rst.getSize() == 0) {
			return -1;
		}
		byte[] readBuffer = rst.getBuffer();
		// Truncates to the caller's array: 259 bytes read into a 100-byte array copies 100 and
		// returns 100.
		if (readBuffer.length > b.length) {
			System.arraycopy(readBuffer, 0, b, 0, b.length);
			return b.length;
		}
		System.arraycopy(readBuffer, 0, b, 0, readBuffer.length);
		return readBuffer.length;
	}

	class ReadStatusThread implements Runnable {
		private final static String TAG = "WiFiPortConnection RThread";
		private byte[] readData;

		public void run() {
			int read = 0;
			byte[] buffer = new byte[259];
			try {
				Thread.sleep(100);
				if ((read = inputStream.read(buffer, 0, 259)) > 0) {
					setBuffer(buffer, 0, read);
					totalrin += read;
				}
			} catch (IOException e) {
				SentryLogcatAdapter.e(TAG, "run() : " + e.getMessage());
			} catch (InterruptedException e) {
				SentryLogcatAdapter.e(TAG, "run() : " + e.getMessage());
			}
		}

		public synchronized byte[] getBuffer() {
			return readData;
		}

		public synchronized int getSize() {
			return totalrin;
		}

		public synchronized void setBuffer(byte[] buf, int off, int len) {
			readData = new byte[len - off];
			System.arraycopy(buf, off, readData, 0, len);
		}

	}
}
