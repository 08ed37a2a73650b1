/*
 * Manages the app's single stored licence: it checks for it, prompts for a customer and licence
 * number, fetches the licence from a server through LicenceRequestTask, and replaces the licence,
 * its modules and its settings in SQLite. The HTTP client, connection settings and database helper
 * all come from one LicenceConfigurator, created on first use from a class named in a string
 * resource and given the latest Context on every lookup. All methods are static and synchronized
 * on the class.
 */
package com.tormetra.android.licence;

import android.app.Activity;
import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.licence.gui.PromptLicenceListener;
import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.licence.pojo.LicenceModule;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The LicenceConfigurator must be configured in model.xml with <b>licence_configuratorClass</b>
 */
public final class LicenceController {
	
	private static final String LOGTAG = LicenceController.class.getName();
	
	/**
	 * Fixed primary key of the only Licence row; saveLicence writes it, and getLicence and
	 * deleteLicence read it.
	 */
	public static final long LICENCE_ID = 1L;
	
	/**
	 * Created lazily by getConfigurator and kept for the life of the process.
	 */
	private static LicenceConfigurator CONFIGURATOR;
	
	/**
	 * Returns false and opens the interactive licence prompt when no licence is stored; otherwise
	 * it schedules the update worker and returns true.
	 */
	public synchronized static boolean checkLicence(Context context) {
		if (!LicenceController.isLicensed(context)) {
			LicenceController.license(context);
			return false;
		}


		//Initialize Worker
		PeriodicWorkRequest updateLicenceWorkRequest = new PeriodicWorkRequest.Builder(LicenceWorker.class, 12, TimeUnit.HOURS)
				.build();

		// Unique name plus KEEP means repeated calls leave an already scheduled 12-hour worker
		// untouched.
		WorkManager.getInstance(context)
				.enqueueUniquePeriodicWork("updateLicenceWorker", ExistingPeriodicWorkPolicy.KEEP, updateLicenceWorkRequest);
		return true;
	}
	
	/**
	 * True only when both arguments are non-empty and equal, case-sensitively, to the stored
	 * licence's customer and licence number; no network call is made.
	 */
	public synchronized static boolean checkLicence(Context context, String customer, String licenceNumber) {
		if(customer == null || customer.isEmpty()) return false;
		if(licenceNumber == null || licenceNumber.isEmpty()) return false;
		
		Licence licence = LicenceController.getLicence(context);
		if(licence == null) return false;
		
		String lCustomer = licence.getCustomer();
		String lLicencenumber = licence.getLicenceNumber();
		
		if(lCustomer == null || !lCustomer.equals(customer)) return false;
		if(lLicencenumber == null || !lLicencenumber.equals(licenceNumber)) return false;
		
		return true;
	}
	
	/**
	 * Re-fetches the stored licence using its own customer and number, and overwrites it on
	 * success. The return value only says whether a request was started. Results appear as
	 * dialogs, and only when the context is an Activity.
	 */
	public synchronized static boolean refreshLicence(Context context) {
		Licence licence = LicenceController.getLicence(context);
		if(licence != null) {
			String customer = licence.getCustomer();
			String licenceNumber = licence.getLicenceNumber();
			LicenceController.requestLicence(context, customer, licenceNumber, new LicenceRequestTask.Listener() {
				
				@Override
				public void onSuccess(JSONObject json) {
					// saveLicence deletes the old licence first, so a rejected response leaves no
					// licence stored.
					boolean refreshed = LicenceController.saveLicence(context, customer, licenceNumber, json);
					if(context instanceof Activity) {
						String title = "";
						String message = "";
						if (refreshed) {
							title = context.getString(R.string.licence_refresh_success_title);
							message = context.getString(R.string.licence_refresh_success_message);
						} else {
							title = context.getString(R.string.licence_error_title);
							message = context.getString(R.string.licence_error_invalid_licence);
						}
						
						Dialog.info(context, title, message);
					}
				}
				
				@Override
				public void onError(int errorid) {
					String title = context.getString(R.string.licence_error_title);
					String message = null;
					if (errorid == LicenceRequestTask.ERROR_NO_CONNECTION) {
						message = context.getString(R.string.licence_error_no_connection);
					} else {
						message = context.getString(R.string.licence_error_invalid_licence);
					}
					if(context instanceof Activity) {
						Dialog.info(context, title, message);
					}
				}
			}, true);
		} else {
			return false;
		}
		return true;
	}
	
	public synchronized static boolean isLicensed(Context context) {
		Licence licence = LicenceController.getLicence(context);
		return licence != null;
	}
	
	public synchronized static Licence getLicence(Context context) {
		return (Licence) LicenceController.getSqlHelper(context).select(Licence.class, LicenceController.LICENCE_ID);
	}

	/**
	 * Selects modules whose usablefrom is set (above 0) and already reached, and whose usabletill
	 * is 0, which counts as open-ended, or not yet passed. With now = 1000: from 500 / till 0 and
	 * from 500 / till 1000 qualify, while from 0 or from 1500 do not.
	 */
	public synchronized static List<LicenceModule> getLicenceModulesUsable(Context context) {
		long now = DatetimeUtils.currentTimeMillisUTC();
		return LicenceController.getSqlHelper(context).select(LicenceModule.class, "usablefrom > ? AND usablefrom <= ? AND (usabletill = ? OR usabletill >= ?)",
				new String[] { "" + 0, "" + now, "" + 0, "" + now } );
	}
	
	/**
	 * Case-insensitive match against the currently usable modules only, so expired or not yet
	 * started modules count as unlicensed.
	 */
	public synchronized static boolean isModuleLicensed(Context context, String moduleName) {
		List<LicenceModule> licenceModules = LicenceController.getLicenceModulesUsable(context);
		
		if(licenceModules == null || moduleName == null) return false;
		
		for(LicenceModule licenceModule : licenceModules) {
			String name = licenceModule.getName();
			if(name.equalsIgnoreCase(moduleName)) {
				return true;
			}
		}
		
		return false;
	}
	
	public synchronized static List<LicenceSetting> getLicenceSettings(Context context) {
		return LicenceController.getSqlHelper(context).select(LicenceSetting.class);
	}
	
	public synchronized static LicenceSetting getLicenceSettingByName(Context context, String name) {
		return (LicenceSetting) LicenceController.getSqlHelper(context).select(LicenceSetting.class, "name", name);
	}
	
	/**
	 * Starts an asynchronous LicenceRequestTask and returns at once; the listener is called later
	 * with the server JSON or an error id.
	 */
	public synchronized static void requestLicence(Context context, String customer, String licenceNumber, LicenceRequestTask.Listener listener, boolean isProgressDialog) {
		HttpCommunication httpCommunication = getHttpCommunication(context);
		LicenceConnect connect = getConnect(context);
		LicenceRequestTask getLicenceTask = new LicenceRequestTask(context, httpCommunication, connect, customer, licenceNumber, listener, isProgressDialog);
		getLicenceTask.execute();
	}
	
	/**
	 * OK requests the licence with the entered values. A failed save or a request error shows an
	 * error dialog whose confirmation calls license again, so the prompt repeats until it succeeds
	 * or is cancelled. Success recreates the Activity so that it restarts licensed, and Cancel
	 * finishes it.
	 */
	public synchronized static void license(Context context) {
		com.tormetra.android.licence.gui.Dialog.promptLicence(context, new PromptLicenceListener() {
			
			@Override
			public void onOK(String customer, String licenceNumber) {
				LicenceRequestTask.Listener listener = new LicenceRequestTask.Listener() {
					
					@Override
					public void onSuccess(JSONObject json) {
						boolean saved = saveLicence(context, customer, licenceNumber, json);
						if(!saved) {
							String title = context.getString(R.string.licence_error_title);
							String message = context.getString(R.string.licence_error_invalid_licence);
							Dialog.info(context, title, message, () -> {
								//User klickt OK => erneut lizensieren
								license(context);
							});
						} else {
							if(context instanceof Activity) {
								((Activity) context).recreate();
							}
						}
					}
					
					@Override
					public void onError(int errorid) {
						String title = context.getString(R.string.licence_error_title);
						String message = null;
						if (errorid == LicenceRequestTask.ERROR_NO_CONNECTION) {
							message = context.getString(R.string.licence_error_no_connection);
						} else {
							message = context.getString(R.string.licence_error_invalid_licence);
						}
						Dialog.info(context, title, message, () -> {
							//User klickt OK => erneut lizensieren
							license(context);
						});
					}
				};
				LicenceController.requestLicence(context, customer, licenceNumber, listener, true);
			}
			
			@Override
			public void onCancel() {
				if(context instanceof Activity) {
					((Activity) context).finish();
				}
			}
		});
	}
	
	/**
	 * The "licence" object needs a non-empty customer name, at least one module with a non-empty
	 * name, and at least one setting with a non-empty name and value. Old rows are deleted before
	 * this validation, so any false return, including a caught JSON error, leaves nothing stored.
	 * Rows are inserted only after every module and setting has passed the checks.
	 */
	public synchronized static boolean saveLicence(Context context, String customer, String licenceNumber, JSONObject json) {
		LicenceController.deleteLicence(context);
		
		WiSQLiteOpenHelper sqlHelper = LicenceController.getSqlHelper(context);
		if(sqlHelper == null || json == null) return false;
		
		try {
			JSONObject jLicence = json.getJSONObject("licence");
			if(jLicence != null) {
				// The stored name comes from the server response, while customer and licenceNumber
				// are the values the user entered.
				String name = jLicence.getString("customer");
				JSONArray jModules = jLicence.getJSONArray("modules");
				JSONArray jSettings = jLicence.getJSONArray("settings");
				
				if(name == null || name.isEmpty() || jModules == null || jModules.length() <= 0) return false;
				
				List<LicenceModule> licenceModules = new ArrayList<>();
				for(int i=0; i<jModules.length(); i++) {
					JSONObject jModule = jModules.getJSONObject(i);
					String moduleName = jModule.getString("name");
					long usablefrom = jModule.getLong("usablefrom");
					long usabletill = jModule.getLong("usabletill");
					if(moduleName == null || moduleName.isEmpty()) return false;
					
					LicenceModule licenceModule = new LicenceModule();
					licenceModule.setName(moduleName);
					licenceModule.setUsablefrom(usablefrom);
					licenceModule.setUsabletill(usabletill);
					licenceModules.add(licenceModule);
				}
				
				if(jSettings == null || jSettings.length() <= 0) return false;
				
				List<LicenceSetting> licenceSettings = new ArrayList<>();
				for(int i=0; i<jSettings.length(); i++) {
					JSONObject jSetting = jSettings.getJSONObject(i);
					String settingName = jSetting.getString("name");
					String settingValue = jSetting.getString("value");
					
					if(settingName == null || settingName.isEmpty()
							|| settingValue == null || settingValue.isEmpty()) return false;
					
					LicenceSetting licenceSetting = new LicenceSetting();
					licenceSetting.setName(settingName);
					licenceSetting.setValue(settingValue);
					licenceSettings.add(licenceSetting);
				}
				
				Licence licence = new Licence();
				licence.setId(LICENCE_ID);
				licence.setCustomer(customer);
				licence.setLicenceNumber(licenceNumber);
				licence.setName(name);
				licence.setLastupdateutc(DatetimeUtils.currentTimeMillisUTC());
				licence.setLastupdatelocal(DatetimeUtils.getNowFormatted("dd.MM.yyyy HH:mm:ss"));
				
				sqlHelper.insert(licence);
				
				for(LicenceModule licenceModule : licenceModules) {
					// Module and setting ids come from the helper's next positive id, unlike the
					// fixed LICENCE_ID.
					sqlHelper.insertWithNextPositiveId(licenceModule);
				}
				
				for(LicenceSetting licenceSetting : licenceSettings) {
					sqlHelper.insertWithNextPositiveId(licenceSetting);
				}
				
				return true;
			}
		} catch (Exception e) {
			WiLog.e(LOGTAG, "saveLicence", e);
		}
		
		return false;
	}
	
	/**
	 * Removes the licence row and every module and setting row, not only those of one licence; it
	 * does nothing when there is no helper.
	 */
	private synchronized static void deleteLicence(Context context) {
		WiSQLiteOpenHelper sqlHelper = LicenceController.getSqlHelper(context);
		if(sqlHelper != null) {
			Licence licence = (Licence) sqlHelper.select(Licence.class, LICENCE_ID);
			if(licence != null) {
				sqlHelper.delete(licence);
			}
			
			List<LicenceModule> licenceModules = sqlHelper.select(LicenceModule.class);
			if(licenceModules != null) {
				for(LicenceModule licenceModule : licenceModules) {
					sqlHelper.delete(licenceModule);
				}
			}
			
			List<LicenceSetting> licenceSettings = sqlHelper.select(LicenceSetting.class);
			if(licenceSettings != null) {
				for(LicenceSetting licenceSetting : licenceSettings) {
					sqlHelper.delete(licenceSetting);
				}
			}
		}
	}
	
	public synchronized static HttpCommunication getHttpCommunication(Context context) {
		return LicenceController.getConfigurator(context).getHttpCommunication();
	}
	
	public synchronized static WiSQLiteOpenHelper getSqlHelper(Context context) {
		return LicenceController.getConfigurator(context).getSqlHelper();
	}
	
	public synchronized static LicenceConnect getConnect(Context context) {
		return LicenceController.getConfigurator(context).getConnect();
	}
	
	/**
	 * Instantiates the configurator once, through the no-argument constructor of the class named
	 * in licence_configuratorClass, and then sets the given Context on the shared instance on
	 * every call, so it always works with the most recent caller's Context.
	 */
	public synchronized static LicenceConfigurator getConfigurator(Context context) {
		if(CONFIGURATOR == null) {
			Class<? extends LicenceConfigurator> configuratorClass = LicenceController.getConfiguratorClass(context);
			if(configuratorClass != null) {
				try {
					CONFIGURATOR = configuratorClass.newInstance();
				} catch (Exception e) {
					WiLog.e(LOGTAG, "CANNOT CREATE LicenceConfigurator", e);
				}
			}
		}
		CONFIGURATOR.setContext(context);
		return CONFIGURATOR;
	}
	
	/**
	 * Returns null, after logging, when the resource or the named class cannot be found.
	 */
	private synchronized static Class<? extends LicenceConfigurator> getConfiguratorClass(Context context) {
		try {
			String classname = context.getString(R.string.licence_configuratorClass);
			Class<? extends LicenceConfigurator> clazz = (Class<? extends LicenceConfigurator>) Class.forName(classname);
			return clazz;
		} catch (Exception e) {
			WiLog.e(LOGTAG, "NO COMPATIBLE LicenceConfigurator CLASS DEFINED IN model.xml", e);
		}
		return null;
	}
}
