/*
 * Runs a sync on demand while showing a progress dialog, then reports the result to the user.
 * onPreExecute shows the dialog, registers a receiver for the sync-done broadcast and starts the
 * sync service. The background thread waits in two-second steps until the receiver has set
 * finished or about maxSeconds have passed. onPostExecute then unregisters the receiver, closes
 * the dialog and shows an error dialog with a retry option or a success message.
 */
package com.tormetra.android.pos;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.android.synclog.content.SyncReceiver;
import com.tormetra.base.SyncApp;
import com.tormetra.base.WibaseSyncUtils;

import java.lang.ref.WeakReference;

public class SyncNowTask extends AsyncTask<Void, Integer, Void> {

	/**
	 * The same dialog is handed to every retry task.
	 */
	private final ProgressDialog dialog;
	private final int maxSeconds;
	/**
	 * Held weakly so the task does not keep an Activity alive; once the reference is cleared,
	 * onPostExecute does nothing.
	 */
	private final WeakReference<Context> contextRef;
	/**
	 * Both flags are set by the receiver and read afterwards: finished by the background wait,
	 * lastSyncSuccess by onPostExecute.
	 */
	private boolean finished = false;
	private boolean lastSyncSuccess = false;
	private SyncNowDoneReceiver syncReceiver;
	
	public SyncNowTask(ProgressDialog dialog, int maxSeconds, Context context) {
		this.dialog = dialog;
		this.maxSeconds = maxSeconds;
		this.contextRef = new WeakReference<>(context);
	}
	
	@Override
	protected void onPreExecute() {
		dialog.show();
		syncReceiver = new SyncNowDoneReceiver();
		Context context = contextRef.get();
		if(context != null) {
			// The receiver is registered before the service starts, so a done broadcast that
			// arrives quickly is not missed. RECEIVER_NOT_EXPORTED means only broadcasts from the
			// app itself are delivered.
			ContextCompat.registerReceiver(context, syncReceiver, new IntentFilter("com.tormetra.android.synclog.sync_done"), ContextCompat.RECEIVER_NOT_EXPORTED);
			SyncApp.startSyncService(context);
		}
	}

	@Override
	protected void onPostExecute(Void result) {
		Context context = contextRef.get();
		if(context != null) {
			context.unregisterReceiver(syncReceiver);

			if(dialog.isShowing()) {
				dialog.dismiss();
			}

			if(!lastSyncSuccess) {
				// A stored error code of 0 shows no dialog, for example when the wait timed out
				// with no error recorded.
				long errorcode = WibaseSyncUtils.getState(context).getLasterrorcode();

				if(errorcode != 0) {
					String failures = SyncUtils.getErrorDescription(context, errorcode);

					Dialog.yesNo(context, "Übertragungsfehler", "Es ist ein Fehler bei der Datenübertragung aufgetreten: " + failures + "\n\n" + context.getResources().getString(R.string.try_again), new YesNoDialogListener() {
                        @Override
                        public void onYes() {
                            // A new task is needed because an AsyncTask can execute only once; the
                            // retry reuses the same dialog, time limit and context.
                            new SyncNowTask(dialog, maxSeconds, context).execute();
                        }

                        @Override
                        public void onNo() {
                        }
                    });
				}
			} else {
				// The success message is shown only for an Activity that is not finishing, so a
				// non-Activity context gets no message.
				if(context instanceof Activity) {
					if(!((Activity) context).isFinishing()) {
						Dialog.info(context, "Datenübertragung erfolgreich", "Sie können nun mit weiteren Aktionen fortfahren.");
					}
				}

			}
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		synchronized (this) {
			try {
				// finished is checked only after each two-second wait. Example: maxSeconds 10
				// gives the first wait plus waits for i = 2, 4, 6, 8 and 10, so at most 12
				// seconds; a value below 2 allows only the first wait.
				wait(2000);
				for(int i = 2; i <= maxSeconds; i = i + 2) {
					wait(2000);
					if(finished) {
						break;
					}
				}
			} catch (InterruptedException e) {
				// On interruption the wait simply ends, and onPostExecute still runs.
				e.printStackTrace();
			}
		}
		return null;
	}

	private class SyncNowDoneReceiver extends SyncReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the extra counts as a failed sync.
			lastSyncSuccess = intent.getBooleanExtra("EXTRA_SYNC_SUCCESS", false);
			finished = true;
		}
	}
}
