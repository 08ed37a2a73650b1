/*
 * Sends requests to a separate admin app over intents and hands its asynchronous answers to caller
 * callbacks. Each request follows the same steps: check that the admin package is installed,
 * register a one-shot exported receiver for the matching done broadcast, then start the admin
 * app's licence service with the request extras. The receiver is registered before the service
 * starts, so a fast reply cannot arrive before anyone listens. The boolean each method returns
 * only says whether the request was sent, never what the answer was.
 */
package com.tormetra.android.admin.gateway;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.tormetra.android.admin.gateway.pojo.AppLicence;
import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

/**
 * Basisklasse um mit der WiAdmin-App zu kommunizieren
 * via IPC (Inter Process Communication)
 *
 * WICHTIG:
 * - Behandlung von Exceptions in den Callback Methoden
 * - registrierte Receiver nach Aufruf eines Dienstes immer wieder unregistrieren
 */
public final class AdminGateway {

	private static final String LOGTAG = AdminGateway.class.getName();

	/**
	 * The single shared instance, created on first use. The gateway keeps no other state, because
	 * each request's receiver holds its own callback.
	 */
	private static AdminGateway INSTANCE;

	/**
	 * In every callback interface, onError receives the Exception caught while reading the reply.
	 * Because onSuccess runs inside the same try, an exception thrown by onSuccess itself also
	 * ends up in onError.
	 */
	public interface LicenceCallback {
		 void onSuccess(final AppLicence appLicence);
		 void onError(final Object error);
	}

	public interface LicenceCheckCallback {
		 void onSuccess(final boolean licenceIsValid);
		 void onError(final Object error);
	}

	public interface TokenCallback {
		 void onSuccess(final String token);
		 void onError(final Object error);
	}

	public interface LicenceAndTokenCallback {
		 void onSuccess(final AppLicence appLicence, final String token);
		 void onError(final Object error);
	}

	/**
	 * synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized AdminGateway getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new AdminGateway();
		}
		return INSTANCE;
	}

	/**
	 * Die WiAdmin-App wird auf die Installation geprüft
	 * @param context wird zur Instanzierung des PackageManagers benötigt
	 * @return true wenn WiAdmin-App installiert wurde
	 */
	public boolean isAdminAppInstalled(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			// Only the presence of the package matters here, and the returned info is ignored. A
			// missing package throws NameNotFoundException, which is mapped to false.
			pm.getPackageInfo(Constants.PKG, PackageManager.GET_SERVICES);
			WiLog.d(LOGTAG,"admin app is installed");
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			WiLog.d(LOGTAG,"admin is not installed");
			return false;
		}
	}

	/**
	 * Launch_App
	 * Der Vorgang benötigt Kenntnisse über die Installation der WiAdmin-App. Daher
	 * wird zuerst geprüft ob die WiAdmin-App installiert wurde
	 * @param context wird zur Instanzierung des Intents benötigt
	 * @return true wenn WiAdmin-App installiert wurde
	 */
	public boolean launchAdminApp(Context context) {
		if(isAdminAppInstalled(context)) {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(Constants.PKG);
			context.startActivity(intent);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Die Download URL der WiAdmin-App wird geöffnet
	 */
	public void openAdminAppUrl(final Context context) {
		String url = context.getString(R.string.wiadmin_app_url);
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(intent);
	}

	/**
	 * Vor den Service Aufruf wird sichergestellt das dieser von der WiAdmin-App zur Verfügung gestellt wird.
	 * Dazu wird geprüft ob die WiAdmin-App installiert wurde
	 * @param context wird für den Aufruf des Service benötigt
	 * @param appName Name der abfragenden App
	 * @param licenceCallback Der Service wird asynchron gestartet. Der Methodenaufruf returniert true
	 *								wenn der Service gestartet wurde. Der Serviceaufruf liefert
	 *						    	ein licenceCallback zurück.
	 * @return true wenn Service gestartet wurde
	 */
	public boolean getAppLicence(
			final Context context,
			final String appName,
			final LicenceCallback licenceCallback) {
		// Registering on the application context keeps the receiver from being tied to the
		// lifetime of the calling activity or service.
		final Context appContext = context.getApplicationContext();
		if(isAdminAppInstalled(appContext)) {
			//Dieser Receiver "lauscht" auf das Signal, das der Admin-Service gefeuert hat
			BroadcastReceiver receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {

					try {
						// If the reply carries no licence extra, this yields null and onSuccess
						// receives null.
						AppLicence appLicence = intent.getParcelableExtra(Constants.EXTRA_APP_LICENCE);
						licenceCallback.onSuccess(appLicence);

					} catch(Exception e) {
						licenceCallback.onError(e);
					} finally {
						try {
							// Unregistering in finally removes the receiver after the first reply,
							// whether the callback succeeded or threw. If a second request starts
							// before the first reply, two receivers exist and a single done
							// broadcast reaches both.
							context.unregisterReceiver(this);
						} catch(Exception e) {
							WiLog.e(LOGTAG,"getAppLicence",e);
						}
					}
				}
			};

			// The reply is broadcast from another app's process, so the receiver must be
			// registered as exported to receive it.
			ContextCompat.registerReceiver(appContext, receiver, new IntentFilter(Constants.BROADCAST_GET_LICENCE_DONE), ContextCompat.RECEIVER_EXPORTED);

			//Befüllen des Intents mit den Request Daten
			Intent intent = new Intent(Constants.ACTION_GET_LICENCE);
			intent.putExtra(Constants.EXTRA_LICENCE_APP_NAME, appName);
			// The explicit component sends the request only to the licence service class inside
			// the admin package.
			intent.setComponent(new ComponentName(Constants.PKG, Constants.LICENCE_SERVICE_CLASS));

			//Service in der Admin-App starten
			startService(appContext, intent);
			// True means only that the request was sent. If no done broadcast ever arrives, the
			// callback is never called.
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Der Returnwert zeigt an ob der Service angestoßen wurde.
	 * Das Ergebnis wird durch den @param licenceCheckCallback geliefert
	 */
	public boolean checkLicence(
			final Context context,
			final String customerNumber,
			final String licenceKey,
			final LicenceCheckCallback licenceCheckCallback) {
		final Context appContext = context.getApplicationContext();
		if(isAdminAppInstalled(appContext)) {
			//Dieser Receiver "lauscht" auf das Signal, das der Admin-Service gefeuert hat
			BroadcastReceiver receiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					try {
						// A missing extra defaults to false, so an absent answer reads as an
						// invalid licence.
						boolean licenceIsValid = intent.getBooleanExtra(Constants.EXTRA_LICENCE_VALID,false);
						licenceCheckCallback.onSuccess(licenceIsValid);
					} catch(Exception e) {
						licenceCheckCallback.onError(e);
					} finally {
						try {
							context.unregisterReceiver(this);
						} catch(Exception e) {
							WiLog.e(LOGTAG,"checkAppLicence",e);
						}
					}
				}
			};

			//Nun muss der Receiver in den BroadCastManager von Android eingetragen werden
			ContextCompat.registerReceiver(appContext, receiver, new IntentFilter(Constants.BROADCAST_CHECK_LICENCE_DONE), ContextCompat.RECEIVER_EXPORTED);

			//Befüllen des Intents mit den Request Daten
			Intent intent = new Intent(Constants.ACTION_CHECK_LICENCE);
			intent.putExtra(Constants.EXTRA_LICENCE_CUSTOMERNUMBER, customerNumber);
			intent.putExtra(Constants.EXTRA_LICENCE_LICENCEKEY, licenceKey);
			// Check, licence and token requests all go to the same service class and differ only
			// in their action and extras.
			intent.setComponent(new ComponentName(Constants.PKG, Constants.LICENCE_SERVICE_CLASS));

			//Service in der Admin-App starten
			startService(appContext, intent);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Der Returnwert zeigt an ob der Service angestoßen wurde.
	 * Das Ergebnis wird durch den @param tokenCallback geliefert
	 */
	public boolean getToken(final Context context, final AdminGateway.TokenCallback tokenCallback) {

		final Context appContext = context.getApplicationContext();

		if(isAdminAppInstalled(appContext)) {
			//Dieser Receiver "lauscht" auf das Signal, das der Admin-Service gefeuert hat
			BroadcastReceiver receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					try {
						// A missing token extra yields null, which is passed on to onSuccess.
						String token = intent.getStringExtra(Constants.EXTRA_TOKEN);
						tokenCallback.onSuccess(token);
					} catch(Exception e) {
						tokenCallback.onError(e);
					} finally {
						try {
							context.unregisterReceiver(this);
						} catch(Exception e) {
							WiLog.e(LOGTAG,"getToken",e);
						}
					}
				}
			};

			//Nun muss der Receiver in den BroadCastManager von Android eingetragen werden
			ContextCompat.registerReceiver(appContext, receiver, new IntentFilter(Constants.BROADCAST_GET_TOKEN_DONE), ContextCompat.RECEIVER_EXPORTED);

			//Befüllen des Intents mit den Request Daten
			Intent intent = new Intent(Constants.ACTION_GET_TOKEN);
			// No extras are added, so the action alone tells the service what is being asked.
			intent.setComponent(new ComponentName(Constants.PKG, Constants.LICENCE_SERVICE_CLASS));

			//Service in der Admin-App starten
			startService(appContext, intent);
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Asks for the licence and the token in one request. Both are read from the same reply
	 * broadcast, so either one may be null if its extra is absent.
	 */
	public boolean getAppLicenceAndToken(final Context context, final String appName, final AdminGateway.LicenceAndTokenCallback licenceAndTokenCallback) {
		final Context appContext = context.getApplicationContext();
		if(isAdminAppInstalled(appContext)) {
			//Dieser Receiver "lauscht" auf das Signal, das der Admin-Service gefeuert hat
			BroadcastReceiver receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(final Context context, final Intent intent) {
					try {
						AppLicence appLicence = intent.getParcelableExtra(Constants.EXTRA_APP_LICENCE);
						String token = intent.getStringExtra(Constants.EXTRA_TOKEN);
						licenceAndTokenCallback.onSuccess(appLicence, token);

					} catch(Exception e) {
						licenceAndTokenCallback.onError(e);
					} finally {
						try {
							context.unregisterReceiver(this);
						} catch(Exception e) {
							WiLog.e(LOGTAG,"getAppLicenceAndToken",e);
						}
					}
				}
			};

			//Nun muss der Receiver in den BroadCastManager von Android eingetragen werden
			ContextCompat.registerReceiver(appContext, receiver, new IntentFilter(Constants.BROADCAST_GET_LICENCE_AND_TOKEN_DONE), ContextCompat.RECEIVER_EXPORTED);

			//Befüllen des Intents mit den Request Daten
			Intent intent = new Intent(Constants.ACTION_GET_LICENCE_AND_TOKEN);
			intent.putExtra(Constants.EXTRA_LICENCE_APP_NAME, appName);
			intent.setComponent(new ComponentName(Constants.PKG, Constants.LICENCE_SERVICE_CLASS));

			//Service in der Admin-App starten
			startService(appContext, intent);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Der Service wird als ForegroundService gestartet.
	 */
	private void startService(final Context context, final Intent intent) {
		// ContextCompat chooses between a foreground start and a plain service start depending on
		// the platform version.
		ContextCompat.startForegroundService(context, intent);
	}

}
