/*
 * Holds the strings shared with the admin app: its package, its licence service class, the extra
 * keys for request and reply data, and the action names. Each request action has a matching done
 * action that the reply broadcast carries. Both apps must use exactly the same strings, otherwise
 * requests are never answered.
 */
package com.tormetra.android.admin.gateway;

public final class Constants {

	public static final String PKG = "com.tormetra.android.admin";
	public static final String LICENCE_SERVICE_CLASS = "com.tormetra.android.admin.app.LicenceService";

	/**
	 * The customer number, licence key and app name are request extras. The licence validity flag,
	 * token and app licence are read from the replies.
	 */
	public static final String EXTRA_LICENCE_LICENCEKEY = "LICENCEKEY";
	public static final String EXTRA_LICENCE_CUSTOMERNUMBER = "CUSTOMERNUMBER";
	public static final String EXTRA_LICENCE_VALID = "LICENCE_VALID";
	public static final String EXTRA_TOKEN = "TOKEN";
	public static final String EXTRA_LICENCE_APP_NAME = "APP_NAME";
	public static final String EXTRA_APP_LICENCE = "APP_LICENCE";

	/**
	 * Each pair is a request action sent to the service and the done action AdminGateway filters
	 * for.
	 */
	public static final String ACTION_GET_LICENCE = "com.tormetra.android.admin.ACTION_GET_LICENCE";
	public static final String BROADCAST_GET_LICENCE_DONE = "com.tormetra.android.admin.ACTION_GET_LICENCE_DONE";

	public static final String ACTION_GET_TOKEN = "com.tormetra.android.admin.ACTION_GET_TOKEN";
	public static final String BROADCAST_GET_TOKEN_DONE = "com.tormetra.android.admin.ACTION_GET_TOKEN_DONE";

	public static final String ACTION_CHECK_LICENCE = "com.tormetra.android.admin.ACTION_CHECK_LICENCE";
	public static final String BROADCAST_CHECK_LICENCE_DONE = "com.tormetra.android.admin.ACTION_CHECK_LICENCE_DONE";

	public static final String ACTION_GET_LICENCE_AND_TOKEN = "com.tormetra.android.admin.ACTION_GET_LICENCE_AND_TOKEN";
	public static final String BROADCAST_GET_LICENCE_AND_TOKEN_DONE = "com.tormetra.android.admin.ACTION_GET_LICENCE_AND_TOKEN_DONE";

	public static final String BASE_MODULE_NAME = "base";

}
