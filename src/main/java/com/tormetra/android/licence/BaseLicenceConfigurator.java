/*
 * Default LicenceConfigurator that subclasses complete by supplying only the SQLite helper; the
 * HTTP client and the connection settings are built from the Context passed to setContext.
 */
package com.tormetra.android.licence;

import android.content.Context;

import com.tormetra.android.core.wibase.R;
import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.http.HttpCommunicationPolicy;

public abstract class BaseLicenceConfigurator implements LicenceConfigurator {
	
	private Context context;
	
	public BaseLicenceConfigurator() {
	}
	
	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public HttpCommunication getHttpCommunication() {
		// A new client is built on each call, with a 60-second initial timeout and at most one
		// retry.
		HttpCommunicationPolicy policy = new HttpCommunicationPolicy();
		policy.setInitialTimeoutMs(60000);
		policy.setMaxNumRetries(1);
		
		HttpCommunication httpCommunication = new HttpCommunication(getContext(), policy);
		
		return httpCommunication;
	}
	
	@Override
	public LicenceConnect getConnect() {
		// setContext must be called first; the URL and the auth value both come from string
		// resources.
		Context context = getContext();
		LicenceConnect connect = new LicenceConnect();
		connect.setUrl(context.getString(R.string.licence_url));
		connect.setAuth(context.getString(R.string.licence_auth));
		return connect;
	}
}
