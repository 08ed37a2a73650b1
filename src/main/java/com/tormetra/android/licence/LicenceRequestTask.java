/*
 * Fetches a licence on a background thread and reports it to a Listener as JSON or as one of two
 * error ids. The GET goes to url/customer/licenceNumber with a Basic Authorization header.
 * HttpCommunication answers through this object's onSuccess or onError, which set done so that the
 * waiting background thread can finish. The optional spinner is then dismissed in onPostExecute.
 */
package com.tormetra.android.licence;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.NoConnectionError;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.http.HttpResponseListener;
import com.tormetra.android.log.WiLog;

import java.util.HashMap;

import org.json.JSONObject;

public class LicenceRequestTask extends AsyncTask<Void, Integer, Void> implements HttpResponseListener {
	
	/**
	 * Passed to Listener.onError: no connection for a Volley NoConnectionError or an interrupted
	 * wait, and invalid licence for every other error.
	 */
	public static final int ERROR_NO_CONNECTION = 1;
	public static final int ERROR_INVALID_LICENCE = 2;
	
	private static final String LOGTAG = LicenceRequestTask.class.getName();
	
	public static interface Listener {
		public void onSuccess(JSONObject json);
		public void onError(int errorid);
	}
	
	private Context context;
	private HttpCommunication httpCommunication;
	private LicenceConnect connect;
	private String customer;
	private String licenceNumber;
	private Listener listener;
	/**
	 * Set by whichever callback ends the request, and polled by doInBackground.
	 */
	private boolean done;
	
	private ProgressDialog progressDialog;
	private boolean isProgressDialog;
	
	public LicenceRequestTask(Context context, HttpCommunication httpCommunication, LicenceConnect connect, String customer, String licenceNumber, Listener listener) {
		this.context = context;
		this.httpCommunication = httpCommunication;
		this.customer = customer;
		this.connect = connect;
		this.licenceNumber = licenceNumber;
		this.listener = listener;
		// Without the flag, the progress dialog is shown.
		this.isProgressDialog = true;
	}
	
	public LicenceRequestTask(Context context, HttpCommunication httpCommunication, LicenceConnect connect, String customer, String licenceNumber, Listener listener, boolean isProgressDialog) {
		this.context = context;
		this.httpCommunication = httpCommunication;
		this.customer = customer;
		this.connect = connect;
		this.licenceNumber = licenceNumber;
		this.listener = listener;
		this.isProgressDialog = isProgressDialog;
	}
	
	@Override
	protected void onPreExecute() {
		if(isProgressDialog) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setTitle(context.getString(R.string.licence_check_progress_title));
			progressDialog.setMessage(context.getString(R.string.licence_check_progress_message));
			// The dialog cannot be cancelled, so the user cannot dismiss it while the request
			// runs.
			progressDialog.setCancelable(false);
			progressDialog.setIndeterminate(true);
			progressDialog.show();
		}
	}
	
	@Override
	protected Void doInBackground(Void... arg) {
		synchronized (this) {
			try {
				// Waits up to one second before sending, then polls done once per second; holding
				// the monitor is required for wait.
				wait(1000);
				String url = connect.getUrl() + "/" + customer + "/" + licenceNumber;
				httpCommunication.getJson(url, getHttpHeaders(), (HttpResponseListener) this);
				while(!done) {
					wait(1000);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				done = true;
				// After an interruption, no connection is reported directly from the background
				// thread.
				listener.onError(ERROR_NO_CONNECTION);
			}
		}
		
		return null;
	}

	@Override
	public void onSuccess(Object response) {
		WiLog.d(LOGTAG, "GET-LICENCSE-SUCCESS: " + response.toString());
		done = true;
		// The response must be a JSONObject, or the cast fails.
		listener.onSuccess((JSONObject) response);
	}
	
	@Override
	public void onError(Object error) {
		WiLog.e(LOGTAG, "GET-LICENCSE-ERROR: " + error.toString());
		done = true;
		if(error instanceof NoConnectionError) {
			listener.onError(ERROR_NO_CONNECTION);
		} else {
			listener.onError(ERROR_INVALID_LICENCE);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if(isProgressDialog) {
			progressDialog.setProgress(values[0]);
		}
	}
	
	@Override
	protected void onPostExecute(Void nothing) {
		if(isProgressDialog) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private HashMap<String, String> getHttpHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		// getAuth() is sent as is after "Basic ", so it must already hold the encoded credentials
		// that Basic authentication requires.
		headers.put("Authorization", "Basic " + connect.getAuth());
		return headers;
	}
}
