/*
 * Base for magnetic stripe reader handling on a printer port. Its helper methods queue ESC/POS
 * commands on the shared RequestQueue. MSRReaderTask loops in the background, gathering bytes from
 * the PortMediator input stream. The first bytes start a TimeChecker that, 2 s later, sets
 * exitRead and queues a status check. The read loop then ends on its next return and the bytes are
 * handed to the subclass's sendRecvMSRData, and passes repeat until exitForce is set.
 */
package com.dravalor.request.android;

import android.os.AsyncTask;
import android.os.Handler;

import com.dravalor.jpos.command.ESCPOS;
import com.dravalor.jpos.request.BlockingReadStatus;
import com.dravalor.jpos.request.RequestQueue;
import com.dravalor.port.PortMediator;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseMSR {

	protected ESCPOS escpos = new ESCPOS();
	protected RequestQueue requestQueue = RequestQueue.getInstance();
	protected Handler handler;
	
	protected abstract void sendRecvMSRData(byte[] status,int size);
	
	protected int readByteData(byte[] b)
			throws IOException, InterruptedException {
		
		// Makes a new BlockingReadStatus for each call instead of reusing one.
		return new BlockingReadStatus().readData(b);
	}
	
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	
	public Handler getHandler() {
		return handler;
	}

	protected void sendMSRInit() {
		this.requestQueue.addRequest(this.escpos.msrdataRequest(), false);
	}

	protected void sendMSRMode(int mode) {
		this.requestQueue.addRequest(this.escpos.FS_M(mode), false);
	}

	protected void sendMSRStatusCheck() {
		// This is the request TimeChecker queues when its 2-second window closes.
		this.requestQueue.addRequest(this.escpos.DLE_EOT(5), false);
	}

	protected void sendMSRtoNormalMode(){
		this.requestQueue.addRequest(this.escpos.DLE_EOT(7), false);
	}
	
	protected void sendPrinterStatus()
	{
		this.requestQueue.addRequest(this.escpos.DLE_EOT(1), false);
	}
	

	class MSRReaderTask extends AsyncTask<Void, Void, Void> {
		private int bufSize = 384;
		private final String TAG = "MSRReadBack";
		/**
		 * Set from the TimeChecker thread and read by the reading loop; it marks that a read pass
		 * ended by timer.
		 */
		private boolean exitRead;
		private boolean exitForce;
		private Thread tThread;

		public MSRReaderTask() {
			this(384);
		}

		public MSRReaderTask(int bufSize) {
			this.bufSize = bufSize;
		}

		public void setExitForce(boolean exitForce){
			this.exitForce = exitForce;
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int readSize = 0;
			do {
				try {
					// Cleared before each pass so a flag from the previous timer does not end the
					// new pass at once.
					exitRead = false;
					byte[] readBuf = new byte[bufSize];
					readSize = readWaitBlock(readBuf);
					// Data is delivered only when the timer ended the pass; a pass ended by
					// exitForce alone sends nothing.
					if (exitRead) {
						sendRecvMSRData(readBuf,readSize);
						SentryLogcatAdapter.d(TAG, "exitRead");
					}
				} catch (IOException e) {
					SentryLogcatAdapter.e(TAG, "doInBackground() " + e.getMessage());
					return null;
				}
			} while (exitForce == false);
			return null;
		}

		protected int readWaitBlock(byte[] buf) throws IOException {
			int size = 0;
			int index = 0;
			InputStream is = PortMediator.getInstance().getIs();
			boolean first = true;

			while (true) {
				byte[] readBuf = new byte[256];
				int readSize = is.read(readBuf);

				// Flags are checked only after read returns, so a blocked read delays the exit
				// until the port yields something.
				if (exitRead || exitForce) {
					break;
				}

				if (readSize > 0) {
					if (first) {
						first = false;
						// A new timer starts only if none is running, so each burst of data gets
						// one 2-second window.
						if (tThread == null || !tThread.isAlive()) {
							tThread = new Thread(new TimeChecker());
							tThread.start();
						}
					}

					index = size + readSize;
					// A chunk that would fill or overflow buf is dropped whole: with buf 384 and
					// size 256, a 200-byte read gives index 456, so size stays 256.
					if ((index) < buf.length) {
						System.arraycopy(readBuf, 0, buf, size, readSize);
						size += readSize;
					}
				}
				SentryLogcatAdapter.d(TAG, "readWaitBlock() reads " + readSize);
			}
			SentryLogcatAdapter.d(TAG, "readWaitBlock() All reads " + size);
			return size;
		}
		
		class TimeChecker implements Runnable {
			final String TAG = "TimeChecker";
			long startTime;

			public TimeChecker() {
				startTime = System.currentTimeMillis();
			}

			@Override
			public void run() {
				boolean interrupt = false;
				while (interrupt == false) {
					try {
						long steps = System.currentTimeMillis() - startTime;
						// Time is counted from when the checker was created, at the first bytes,
						// and checked every 25 ms.
						if (steps > 2000) {
							interrupt = true;
							exitRead = interrupt;
							sendMSRStatusCheck();
						}
						Thread.sleep(25);
					} catch (Exception e) {
						// An exception ends the checker without setting exitRead, so the read pass
						// only ends on exitForce.
						SentryLogcatAdapter.e(TAG, "run() :" + e.getMessage());
						break;
					}
				}
			}

		}

	}

}
