package com.tormetra.android.licence;

import android.content.Context;

import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

/**
 * <p>
 * This class defines a structure for configurator-classes so that own implementation won't be necessary.<br/>
 * A LicenceConfigurator-class must be configured in model.xml - otherwise a RuntimeException will be thrown.
 * </p>
 */
public interface LicenceConfigurator {

	/**
	 * getContext returns whatever setContext last stored; LicenceController sets it before each
	 * use.
	 */
	public Context getContext();
	public void setContext(Context context);
	public HttpCommunication getHttpCommunication();
	public WiSQLiteOpenHelper getSqlHelper();
	public LicenceConnect getConnect();
}
