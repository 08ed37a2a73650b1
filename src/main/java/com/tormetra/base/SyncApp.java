/*
 * Bootstraps the app's sync layer. Collaborator classes are named in string resources, loaded by
 * reflection and cached in static fields: the configurator, cleaner, database listener, service
 * scheduler and sync service. Every public method synchronizes on the class. getSqlHelper fills
 * the static model and index lists once, putting a fixed set of base models ahead of the
 * configurator's models, and asks WiDatabaseManager for a helper built from the schema name and
 * version resources. init(Context) registers type definitions, builds that helper and the select
 * and save type lists, and hands them to SyncModelCreator. The no-argument init fills SyncRegistry
 * with per-type sync settings, a save sequence and type definitions that record which fields of
 * which types hold another type's id, and each list or registry section is filled only while
 * empty.
 */
package com.tormetra.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tormetra.android.common.pojo.DatabaseState;
import com.tormetra.android.common.util.CollectionUtils;
import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.licence.pojo.LicenceModule;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.SQLiteParams;
import com.tormetra.android.sqlite.WiDatabaseManager;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.WiSQLiteOpenHelperListener;
import com.tormetra.android.sqlite.params.ModelIndexParam;
import com.tormetra.android.synclog.IdRange;
import com.tormetra.android.synclog.IdSwitch;
import com.tormetra.android.synclog.SyncConf;
import com.tormetra.android.synclog.SyncRegistry;
import com.tormetra.android.synclog.SyncSaveTypeConf;
import com.tormetra.android.synclog.SyncSelectTypeConf;
import com.tormetra.android.synclog.SyncService;
import com.tormetra.android.synclog.SyncState;
import com.tormetra.android.synclog.SyncableConf;
import com.tormetra.android.synclog.TypeDefinition;
import com.tormetra.android.synclog.TypeFieldsDefinition;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.android.synclog.pojo.DeviceRegistration;
import com.tormetra.android.update.pojo.UpdateLifecyleStatus;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.CashbookCashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Custompackingunitconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Goodsissue;
import com.tormetra.base.pojo.Hash;
import com.tormetra.base.pojo.Inventoryorder;
import com.tormetra.base.pojo.Ordering;
import com.tormetra.base.pojo.Orderitemgood;
import com.tormetra.base.pojo.Orderitemgoodprotocol;
import com.tormetra.base.pojo.Orderitemstatus;
import com.tormetra.base.pojo.Ordertype;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.Paymentservicerecovery;
import com.tormetra.base.pojo.Paymentservicetransaction;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.PaymenttypeNamespace;
import com.tormetra.base.pojo.Person;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Pricecategory;
import com.tormetra.base.pojo.Processing;
import com.tormetra.base.pojo.Processingpart;
import com.tormetra.base.pojo.ProcessingpartStockuse;
import com.tormetra.base.pojo.Processingprotocol;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;
import com.tormetra.base.pojo.Publickey;
import com.tormetra.base.pojo.Safebagprotocol;
import com.tormetra.base.pojo.ScuTransactionData;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.Signcreator;
import com.tormetra.base.pojo.Stock;
import com.tormetra.base.pojo.Stockprotocol;
import com.tormetra.base.pojo.Stocktransfer;
import com.tormetra.base.pojo.Stocktype;
import com.tormetra.base.pojo.Stockuse;
import com.tormetra.base.pojo.Stockuseprotocol;
import com.tormetra.base.pojo.TimerecordMobile;
import com.tormetra.base.pojo.Timerecordprotocol;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transferinventory;
import com.tormetra.base.pojo.Tseusing;
import com.tormetra.base.pojo.Workflow;
import com.tormetra.base.pojo.Workflowitem;
import com.tormetra.base.pojo.Workflowlog;
import com.tormetra.base.pojo.Workflowlognote;
import com.tormetra.base.pojo.simple.Onlinereceipt;
import com.tormetra.base.pojo.simple.ProcessingRegister;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleAmount;
import com.tormetra.base.pojo.simple.SimpleProcessingLocation;
import com.tormetra.base.pojo.simple.StockuseWithUnknownPerson;
import com.tormetra.base.pojo.simple.TimerecordRaw;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

import java.util.ArrayList;
import java.util.List;

/**
 * WICHTIG: Konstanten niemals nullen, sondern erst initialisieren oder über Getter holen, damit neue Struktur bereits durch den Getter angezogen wird!!!
 */

public final class SyncApp {

	/**
	 * Tag for every WiLog call below; it is the fully qualified class name, so log entries also
	 * show the package.
	 */
	private static final String LOGTAG = SyncApp.class.getName();

	/**
	 * Alle Models, die in der App verwendet werden. Wenn nicht zwingend nötig NICHT direkt verwenden, sondern über
	 * getSqlHelper(), damit neue Struktur bereits durch den Getter angezogen wird!!!
	 */
	protected static List<Class<?>> MODEL_CLASSES;

	/**
	 * Alle ModelIndexes, die in der App verwendet werden. Wenn nicht zwingend nötig NICHT direkt verwenden, sondern über
	 * getSqlHelper(), damit neue Struktur bereits durch den Getter angezogen wird!!!
	 */
	protected static List<ModelIndexParam> MODEL_INDEXES;

	/**
	 * Hier die Models eintragen, die im SyncSelect verarbeitet werden sollen (in der Reihenfolge der notwendigen Verarbeitung)
	 */
	protected static List<Class<? extends Syncable>> SYNCSELECT_CLASSES;

	/**
	 * Hier die Models eintragen, die im SyncSave verarbeitet werden sollen (in der Reihenfolge der notwendigen Verarbeitung)
	 */
	protected static List<Class<? extends Syncable>> SYNCSAVE_CLASSES;


	/**
	 * Created lazily by getConfigurator and reused for the life of the process; its context is
	 * replaced on each getConfigurator call, so it holds the context of the latest caller.
	 */
	private static SyncAppConfigurator CONFIGURATOR;

	/**
	 * Created lazily by getCleaner; it stays null when no usable class is named, which needsClean,
	 * clean and isCleaned treat as nothing to clean. While it is null, every call repeats the
	 * reflection lookup and logs the failure again.
	 */
	private static SyncAppCleaner CLEANER;

	/**
	 * Created lazily by getDatabaseListener and passed as it is, null included, into
	 * WiDatabaseManager.getSqlHelper; unlike the configurator and cleaner it is never given a
	 * context.
	 */
	private static WiSQLiteOpenHelperListener DB_LISTENER;

	/**
	 * The steps run in a fixed order: type definitions go into SyncRegistry first, then the
	 * configurator is resolved, then getSqlHelper builds the model lists and the helper, and only
	 * then are the select and save lists filled and handed with the helper to
	 * SyncModelCreator.init. Syncable settings and the save sequence are not registered here; the
	 * no-argument init does that. A second call adds nothing new to the lists, because each one is
	 * filled only while empty.
	 */
	public static synchronized void init(Context context) {
		initSyncRegistryTypeDefinitions();

		SyncAppConfigurator c = getConfigurator(context);
		// Besides returning the helper, this call fills MODEL_CLASSES and MODEL_INDEXES on first
		// use, so the helper is built from the full model set before SyncModelCreator sees it.
		WiSQLiteOpenHelper sqlHelper = getSqlHelper(c, getDatabaseListener(context));

		// The lists are created on demand rather than at class load. If something in the package
		// has already put entries into them, those entries are kept and the configurator's types
		// are not added.
		if (SYNCSELECT_CLASSES == null) {
			SYNCSELECT_CLASSES = new ArrayList<>();
		}
		if (SYNCSAVE_CLASSES == null) {
			SYNCSAVE_CLASSES = new ArrayList<>();
		}
		// The configurator's types are copied in the order it returns them, and SyncModelCreator
		// receives them in that same order.
		if (SYNCSELECT_CLASSES.isEmpty()) {
			CollectionUtils.maybeAddAll(SYNCSELECT_CLASSES, c.getSyncSelectTypes());
		}
		if (SYNCSAVE_CLASSES.isEmpty()) {
			CollectionUtils.maybeAddAll(SYNCSAVE_CLASSES, c.getSyncSaveTypes());
		}

		// getConfigurator's connect method receives the same helper that is passed as the first
		// argument, so both arguments are built over one model set and schema.
		SyncModelCreator.init(sqlHelper, c.getConnect(sqlHelper), SYNCSELECT_CLASSES, SYNCSAVE_CLASSES);
	}

	/**
	 * Turns on the scheduler's receiver component and then schedules the sync service at the
	 * interval taken from resources. When no scheduler class resolves, getSyncServiceScheduler
	 * returns null and the method does nothing. pauseSyncService reverses only the component
	 * switch.
	 */
	public static synchronized void scheduleSyncService(Context context) {

		SyncServiceScheduler scheduler = getSyncServiceScheduler(context);

		if(scheduler != null) {
			// The receiver class comes from the scheduler instance, so each scheduler
			// implementation decides which component is toggled here and in pauseSyncService.
			ComponentName receiver = new ComponentName(context, scheduler.getReceiverClass());
			PackageManager pm = context.getPackageManager();
			// The receiver is enabled before anything is scheduled, so a broadcast from the new
			// schedule finds it enabled. DONT_KILL_APP keeps the running process alive while the
			// component state changes.
			pm.setComponentEnabledSetting(
					receiver,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP
			);

			// The service class and the interval are both read at scheduling time. The service
			// class depends on the stored profile version, so this step goes through getSqlHelper
			// and the database layer.
			scheduler.schedule(
					context,
					getSyncServiceClass(context),
					getSyncServiceIntervalInMillis(context)
			);
		}
	}

	/**
	 * Only the scheduler's receiver component is disabled. The scheduler itself gets no call, so
	 * whatever it scheduled stays in place while the receiver is switched off.
	 */
	public static synchronized void pauseSyncService(Context context) {

		SyncServiceScheduler scheduler = getSyncServiceScheduler(context);

		if(scheduler != null) {
			ComponentName receiver = new ComponentName(context, scheduler.getReceiverClass());
			PackageManager pm = context.getPackageManager();
			pm.setComponentEnabledSetting(
					receiver,
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP
			);
		}
	}

	/**
	 * ContextCompat.startForegroundService calls startForegroundService on Android 8.0 and newer
	 * and plain startService below that. On the newer path, the started service has to call
	 * startForeground within the platform's time limit. The service class is resolved anew on each
	 * call from the current profile version.
	 */
	public static synchronized void startSyncService(Context context) {
		Intent serviceIntent = new Intent(context, getSyncServiceClass(context));
		ContextCompat.startForegroundService(context, serviceIntent);
	}

	/**
	 * Returns a new instance of the SyncServiceScheduler defined in model.xml with resource id <item>sync_serviceSchedulerClass</item>.
	 * If not defined returns null.
	 * @return new instance of SyncServiceScheduler defined in model.xml or null
	 */
	public static synchronized <T extends SyncServiceScheduler> T getSyncServiceScheduler(Context context) {
		// Reflection runs on every call, so each call yields a fresh scheduler instance; unlike
		// the configurator, nothing is cached.
		Class<T> schedulerClass = getSyncServiceSchedulerClass(context);
		if(schedulerClass != null) {
			try {
				// newInstance needs an accessible no-argument constructor. Failures there, and a
				// class that is not a SyncServiceScheduler (the erased return cast throws a
				// ClassCastException), land in the catch below and give null.
				return schedulerClass.newInstance();
			} catch (Exception e) {
				WiLog.e(LOGTAG, "", e);
			}
		}

		// The method also returns null when getSyncServiceSchedulerClass gave null, so callers
		// have to check, as scheduleSyncService and pauseSyncService both do.
		return null;
	}

	/**
	 * Returns the Class of the SyncServiceScheduler defined in model.xml with resource id <item>sync_serviceSchedulerClass</item>.
	 * If not defined returns null.
	 * @return Class of SyncServiceScheduler defined in model.xml or null
	 */
	public static synchronized <T extends SyncServiceScheduler> Class<T> getSyncServiceSchedulerClass(Context context) {
		try {
			// A missing string resource (Resources.NotFoundException) and an unknown class name
			// (ClassNotFoundException) are both caught below, logged and turned into null.
			Class schedulerClass = Class.forName(context.getString(R.string.sync_serviceSchedulerClass));
			// The raw Class is returned as Class<T> with an unchecked conversion, so the bound is
			// enforced only when an instance is created and cast.
			return schedulerClass;
		} catch (Exception e) {
			WiLog.e(LOGTAG, "", e);
		}

		return null;
	}

	/**
	 * Resolves the configurator and database listener on every call. Both are cached after their
	 * first success, so later calls mostly pay for the list checks and the resource reads in the
	 * private overload.
	 */
	public static synchronized WiSQLiteOpenHelper getSqlHelper(Context context) {
		return getSqlHelper(getConfigurator(context), getDatabaseListener(context));
	}

	/**
	 * Model classes are collected once: the base models from addBaseModelClasses come first, then
	 * the configurator's. Indexes come only from the configurator. The schema name and version are
	 * read from resources on every call and wrapped in a new SQLiteParams, and the model lists are
	 * passed to WiDatabaseManager as they stand.
	 */
	private static synchronized WiSQLiteOpenHelper getSqlHelper(SyncAppConfigurator configurator, WiSQLiteOpenHelperListener dbListener) {

		if (MODEL_CLASSES == null) {
			MODEL_CLASSES = new ArrayList<>();
		}

		if (MODEL_INDEXES == null) {
			MODEL_INDEXES = new ArrayList<>();
		}

		// This guard also keeps the base models from being added a second time, because
		// addBaseModelClasses appends without checking what is already in the list.
		if (MODEL_CLASSES.isEmpty()) {
			addBaseModelClasses();
			CollectionUtils.maybeAddAll(MODEL_CLASSES, configurator.getModelClasses());
		}

		if (MODEL_INDEXES.isEmpty()) {
			CollectionUtils.maybeAddAll(MODEL_INDEXES, configurator.getModelIndexes());
		}

		// The context is the one most recently set on the configurator, so resources are read
		// through whichever caller last went through getConfigurator.
		Context context = configurator.getContext();
		// Integer resource; changing it changes the version inside the SQLiteParams handed to
		// WiDatabaseManager.
		int dbversion = context.getResources().getInteger(R.integer.dbversion);

		WiLog.v(LOGTAG, "DBVERSION " + dbversion);
		SQLiteParams sqliteParams = new SQLiteParams(context.getResources().getString(R.string.dbschema), dbversion);

		return WiDatabaseManager.getSqlHelper(context, sqliteParams, MODEL_CLASSES, MODEL_INDEXES, dbListener);
	}

	/**
	 * Appends the models that every app gets regardless of its configurator: Licence,
	 * LicenceModule, LicenceSetting, DatabaseState, DeviceRegistration, SyncConf,
	 * SyncSelectTypeConf, SyncSaveTypeConf, SyncState, IdRange, ProcessingRegister,
	 * UpdateLifecyleStatus and IdSwitch. It is only called while MODEL_CLASSES is empty.
	 */
	private static synchronized void addBaseModelClasses() {

		MODEL_CLASSES.add(Licence.class);
		MODEL_CLASSES.add(LicenceModule.class);
		MODEL_CLASSES.add(LicenceSetting.class);
		MODEL_CLASSES.add(DatabaseState.class);

		MODEL_CLASSES.add(DeviceRegistration.class);
		MODEL_CLASSES.add(SyncConf.class);
		MODEL_CLASSES.add(SyncSelectTypeConf.class);
		MODEL_CLASSES.add(SyncSaveTypeConf.class);
		MODEL_CLASSES.add(SyncState.class);
		MODEL_CLASSES.add(IdRange.class);

		MODEL_CLASSES.add(ProcessingRegister.class);

		MODEL_CLASSES.add(UpdateLifecyleStatus.class);

		MODEL_CLASSES.add(IdSwitch.class);
	}

	/**
	 * Delegates to the cleaner with a helper from getSqlHelper. With no cleaner, it reports that
	 * no cleaning is needed.
	 */
	public static synchronized boolean needsClean(Context context) {
		SyncAppCleaner cleaner = getCleaner(context);
		if(cleaner != null) {
			return cleaner.needsClean(getSqlHelper(context));
		}

		return false;
	}

	/**
	 * With no cleaner this returns without doing anything; otherwise the cleaner receives a helper
	 * obtained the same way as in needsClean.
	 */
	public static synchronized void clean(Context context) {
		SyncAppCleaner cleaner = getCleaner(context);
		if(cleaner != null) {
			cleaner.clean(getSqlHelper(context));
		}
	}

	public static synchronized boolean isCleaned(Context context) {
		SyncAppCleaner cleaner = getCleaner(context);
		if(cleaner != null) {
			// Unlike needsClean and clean, this asks the cleaner's own state and passes no
			// database helper.
			return cleaner.isCleaned();
		}

		//Wenn kein Cleaner definiert ist, ist er fertig
		return true;
	}

	/**
	 * Picks the service class by stored profile version. For example, a version of " 3 " is
	 * trimmed to "3", and the string resource named sync_serviceClass_profile_version_3 is looked
	 * up. A null or blank version becomes "0", giving sync_serviceClass_profile_version_0. If that
	 * resource is missing or empty, R.string.sync_serviceClass is used instead, and any failure to
	 * load the class is logged and gives null.
	 */
	public static synchronized <T extends SyncService> Class<T> getSyncServiceClass(Context context) {

		// Reading the profile version goes through getSqlHelper, so choosing the service class
		// touches the database layer on every call.
		String profileVersion = getProfileVersion(context);

		if((profileVersion == null) || (profileVersion.trim().isEmpty())) {
			profileVersion = "0";
		}
		// The resource is looked up by a name built at runtime, so a profile version gets its own
		// service class through a string resource of that name.
		String serviceClassName = ContextUtils.getStringResourceByName(context, "sync_serviceClass_profile_version_" + profileVersion.trim());
		if((serviceClassName == null) || serviceClassName.isEmpty()) {
			serviceClassName = context.getString(R.string.sync_serviceClass);
		}

		// Logs the untrimmed version; the lookup above used the trimmed one.
		WiLog.d(LOGTAG, "getSyncServiceClass:profileVersion = " + profileVersion);
		WiLog.d(LOGTAG, "getSyncServiceClass:serviceClass = " + serviceClassName);

		try {
			// Class.forName also runs the loaded class's static initializers, so resolving the
			// service class can already execute code in it.
			Class serviceClass = Class.forName(serviceClassName);
			return serviceClass;
		} catch (Exception e) {
			WiLog.e(LOGTAG, "", e);
		}

		return null;
	}

	/**
	 * The resource is an int widened to long, so the interval can be at most 2147483647 ms, about
	 * 24.8 days.
	 */
	public static synchronized long getSyncServiceIntervalInMillis(Context context) {
		return context.getResources().getInteger(R.integer.sync_serviceIntervalInMillis);
	}

	/**
	 * Creates the configurator once from the class named in resources, then sets the given context
	 * on it on every call, the first call included.
	 */
	public static synchronized SyncAppConfigurator getConfigurator(Context context) {
		if(CONFIGURATOR == null) {
			Class<? extends SyncAppConfigurator> configuratorClass = getConfiguratorClass(context);
			if(configuratorClass != null) {
				try {
					// newInstance uses the no-argument constructor. Any exception is caught and
					// logged, including the ClassCastException thrown when the loaded class is not
					// a SyncAppConfigurator, and CONFIGURATOR then stays null.
					CONFIGURATOR = configuratorClass.newInstance();
				} catch (Exception e) {
					WiLog.e(LOGTAG, "CANNOT CREATE SyncAppConfigurator", e);
				}
			}
		}

		CONFIGURATOR.setContext(context);
		return CONFIGURATOR;
	}

	/**
	 * Reads R.string.sync_configuratorClass and loads the class it names; a missing resource or an
	 * unknown class is logged and gives null.
	 */
	private static synchronized Class<? extends SyncAppConfigurator> getConfiguratorClass(Context context) {

		Class<? extends SyncAppConfigurator> configuratorClass;

		try {
			// The cast is unchecked. A class that is not a SyncAppConfigurator passes it and only
			// fails when its instance is assigned in getConfigurator, where the exception is
			// caught and logged.
			configuratorClass = (Class<? extends SyncAppConfigurator>) Class.forName(context.getString(R.string.sync_configuratorClass));
			return configuratorClass;
		} catch (Exception e) {
			WiLog.e(LOGTAG, "NO COMPATIBLE SyncAppConfigurator CLASS DEFINED IN model.xml", e);
		}

		return null;
	}

	/**
	 * Follows the same lazy pattern as getConfigurator, but the context is set only when an
	 * instance exists, so this method can return null.
	 */
	public static synchronized SyncAppCleaner getCleaner(Context context) {
		if(CLEANER == null) {
			Class<? extends SyncAppCleaner> cleanerClass = getCleanerClass(context);
			if(cleanerClass != null) {
				try {
					CLEANER = cleanerClass.newInstance();
				} catch (Exception e) {
					WiLog.e(LOGTAG, "CANNOT CREATE SyncAppCleaner", e);
				}
			}
		}

		if(CLEANER != null) {
			CLEANER.setContext(context);
		}
		return CLEANER;
	}

	private static synchronized Class<? extends SyncAppCleaner> getCleanerClass(Context context) {

		Class<? extends SyncAppCleaner> cleanerClass;

		try {
			// As with the configurator, an incompatible class passes this unchecked cast and only
			// fails when the instance is assigned in getCleaner, where the exception is caught and
			// logged.
			cleanerClass = (Class<? extends SyncAppCleaner>) Class.forName(context.getString(R.string.sync_cleanerClass));
			return cleanerClass;
		} catch (Exception e) {
			WiLog.e(LOGTAG, "NO COMPATIBLE SyncAppCleaner CLASS DEFINED in model.xml", e);
		}

		return null;
	}

	/**
	 * Created once and cached, and no context is passed to it. When no class resolves, the field
	 * stays null and every call repeats the lookup.
	 */
	public static synchronized WiSQLiteOpenHelperListener getDatabaseListener(Context context) {
		if(DB_LISTENER == null) {
			Class<? extends WiSQLiteOpenHelperListener> dbListenerClass = getDatabaseListenerClass(context);
			if(dbListenerClass != null) {
				try {
					DB_LISTENER = dbListenerClass.newInstance();
				} catch (Exception e) {
					WiLog.e(LOGTAG, "CANNOT CREATE DatabaseListener", e);
				}
			}
		}
		return DB_LISTENER;
	}

	/**
	 * The listener is optional: an empty class name returns null without logging, while a missing
	 * resource or an unknown class is logged.
	 */
	private static synchronized Class<? extends WiSQLiteOpenHelperListener> getDatabaseListenerClass(Context context) {

		Class<? extends WiSQLiteOpenHelperListener> dbListenerClass;
		String className = null;

		try {
			className = context.getString(R.string.db_listenerClass);
			if((className != null) && !className.isEmpty()) {
				// The cast is unchecked here too; an incompatible class fails at the assignment in
				// getDatabaseListener, inside its try block.
				dbListenerClass = (Class<? extends WiSQLiteOpenHelperListener>) Class.forName(className);
				return dbListenerClass;
			}
		} catch (Exception e) {
			WiLog.e(LOGTAG, "NO COMPATIBLE DatabaseListener CLASS DEFINED in model.xml", e);
		}

		return null;
	}

	/**
	 * Delegates to SyncService with a helper from getSqlHelper, so the model lists are built first
	 * if they are still empty.
	 */
	public static synchronized String getProfileVersion(Context context) {
		return SyncService.getProfileVersion(getSqlHelper(context));
	}

	/**
	 * The same value in integer form, read the same way through SyncService.
	 */
	public static synchronized int getProfileVersionInt(Context context) {
		return SyncService.getProfileVersionInt(getSqlHelper(context));
	}

	/**
	 * Sets up the registry without needing a Context: syncable settings and the save sequence
	 * first, then type definitions. Both steps check for emptiness first, so calling this after
	 * init(Context) adds only the syncable settings, because the type definitions are already
	 * present.
	 */
	public static synchronized void init() {

		/**
		 * Für ALLE Types Sync-Metadaten und TypeDefinition hinterlegen
		 */
		initSyncRegistrySyncableConfs();
		initSyncRegistryTypeDefinitions();
	}

	/**
	 * Registers one SyncableConf per syncable type, each built from an int, the class and a second
	 * int, and then appends the save sequence. The whole block runs only while the registry holds
	 * no syncable settings, so a second call adds nothing and the save sequence is appended at
	 * most once through this path.
	 */
	private static synchronized void initSyncRegistrySyncableConfs() {

		if(SyncRegistry.getSyncableConfs().isEmpty()) {
			// Each class and each first number appears exactly once in this block; the numbers are
			// passed on unchanged.
			SyncRegistry.addSyncableConf(new SyncableConf(151, Signcreator.class, 1));	//Signcreator
			SyncRegistry.addSyncableConf(new SyncableConf(156, Publickey.class, 10));	//Publickey
			SyncRegistry.addSyncableConf(new SyncableConf(152, Signature.class, 10));	//Signature
			SyncRegistry.addSyncableConf(new SyncableConf(154, Cashdesknumberstate.class, 1));	//Cashdesknumberstate
			SyncRegistry.addSyncableConf(new SyncableConf(159, Cashdesk.class, 2));	//Cashdesk
			SyncRegistry.addSyncableConf(new SyncableConf(160, Cashbook.class, 2));	//Cashbook

			SyncRegistry.addSyncableConf(new SyncableConf(28, Processing.class, 2));	//Processing
			SyncRegistry.addSyncableConf(new SyncableConf(29, Processingpart.class, 2));	//Processingpart

			SyncRegistry.addSyncableConf(new SyncableConf(132, Transfer.class, 2));	//Transfer
			SyncRegistry.addSyncableConf(new SyncableConf(133, Transferamount.class, 2));	//Transferamount
			SyncRegistry.addSyncableConf(new SyncableConf(147, Transferinventory.class, 2));	//Transferinventory

			SyncRegistry.addSyncableConf(new SyncableConf(146, Inventoryorder.class, 2));	//Inventoryorder

			SyncRegistry.addSyncableConf(new SyncableConf(106, Productorder.class, 4));	//Productorder
			SyncRegistry.addSyncableConf(new SyncableConf(115, Productorderitem.class, 4));	//Productorderitem
			SyncRegistry.addSyncableConf(new SyncableConf(161, Productordercancellation.class, 2));	//Productordercancellation
			SyncRegistry.addSyncableConf(new SyncableConf(166, ProductorderPaymenttype.class, 2));	//ProductorderPaymenttype

			SyncRegistry.addSyncableConf(new SyncableConf(44, Stock.class, 2));	//Stock
			SyncRegistry.addSyncableConf(new SyncableConf(46, Stockuse.class, 2));	//Stockuse
			SyncRegistry.addSyncableConf(new SyncableConf(31, ProcessingpartStockuse.class, 1));	//ProcessingpartStockuse

			SyncRegistry.addSyncableConf(new SyncableConf(49, TimerecordMobile.class, 2));	//TimerecordMobile

			SyncRegistry.addSyncableConf(new SyncableConf(75, Stocktransfer.class, 2));	//Stocktransfer

			SyncRegistry.addSyncableConf(new SyncableConf(100, Timerecordprotocol.class, 2));	//Timerecordprotocol
			SyncRegistry.addSyncableConf(new SyncableConf(102, Stockprotocol.class, 2));	//Stockprotocol
			SyncRegistry.addSyncableConf(new SyncableConf(103, Stockuseprotocol.class, 2));	//Stockuseprotocol
			SyncRegistry.addSyncableConf(new SyncableConf(104, Processingprotocol.class, 2));	//Processingprotocol

			SyncRegistry.addSyncableConf(new SyncableConf(173, Preorder.class, 2));	//Preorder
			SyncRegistry.addSyncableConf(new SyncableConf(174, Preorderitem.class, 2));	//Preorderitem

			SyncRegistry.addSyncableConf(new SyncableConf(176, Goodsissue.class, 2));	//Goodsissue
			SyncRegistry.addSyncableConf(new SyncableConf(178, Selfpicker.class, 2));	//Selfpicker

			SyncRegistry.addSyncableConf(new SyncableConf(196, Tseusing.class, 2));	//Tseusing
			SyncRegistry.addSyncableConf(new SyncableConf(202, Cashdeskcountingprotocol.class, 2));	//Cashdeskcountingprotocol
			SyncRegistry.addSyncableConf(new SyncableConf(203, Cashdeskcountingprotocolitem.class, 2));	//Cashdeskcountingprotocolitem

			SyncRegistry.addSyncableConf(new SyncableConf(241, Paymentservicetransaction.class, 2));	//Paymentservicetransaction
			SyncRegistry.addSyncableConf(new SyncableConf(242, Paymentservicerecovery.class, 2));	//Paymentservicerecovery

			SyncRegistry.addSyncableConf(new SyncableConf(274, Hash.class, 2));	//Hash

			SyncRegistry.addSyncableConf(new SyncableConf(277, Workflowlog.class, 2));	//Workflowlog

			SyncRegistry.addSyncableConf(new SyncableConf(289, Cashtransit.class, 2));	//Cashtransit

			SyncRegistry.addSyncableConf(new SyncableConf(299, Workflowlognote.class, 2));	//Workflowlognote

			SyncRegistry.addSyncableConf(new SyncableConf(301, Ordertype.class, 2));	//Ordertype
			SyncRegistry.addSyncableConf(new SyncableConf(302, Ordering.class, 2));	//Ordering
			SyncRegistry.addSyncableConf(new SyncableConf(303, Orderitemgood.class, 2));	//Orderitemgood
			SyncRegistry.addSyncableConf(new SyncableConf(304, Orderitemgoodprotocol.class, 2));	//Orderitemgoodprotocol
			SyncRegistry.addSyncableConf(new SyncableConf(305, Orderitemstatus.class, 2));	//Orderitemstatus

			SyncRegistry.addSyncableConf(new SyncableConf(311, Safebagprotocol.class, 2));	//Safebagprotocol

			SyncRegistry.addSyncableConf(new SyncableConf(324, CashbookCashdeskcountingprotocol.class, 2));	//CashbookCashdeskcountingprotocol

			// Called inside the guard, so the save sequence is registered together with the
			// settings and never on its own.
			initSyncRegistrySyncableSaveSequence();
		}
	}

	/**
	 * Appends the classes to the save sequence in call order, so moving a line changes a type's
	 * position. In many places a type comes before the types whose fields point at it in the type
	 * definitions below. For example, Signcreator precedes Publickey and Signature, Signature
	 * precedes Cashdesknumberstate, Cashdesk and Cashbook, Processing precedes Processingpart, and
	 * Productorder precedes Productorderitem.
	 */
	private static synchronized void initSyncRegistrySyncableSaveSequence() {
		SyncRegistry.addInSaveSequence(Signcreator.class);
		SyncRegistry.addInSaveSequence(Publickey.class);
		SyncRegistry.addInSaveSequence(Signature.class);
		SyncRegistry.addInSaveSequence(Cashdesknumberstate.class);
		SyncRegistry.addInSaveSequence(Cashdesk.class);
		SyncRegistry.addInSaveSequence(Cashbook.class);
		SyncRegistry.addInSaveSequence(Processing.class);
		SyncRegistry.addInSaveSequence(Processingpart.class);

		// Hash and Workflowlog come ahead of Transfer and Cashdeskcountingprotocol, whose hash_id
		// and workflowlog_id fields point at them.
		SyncRegistry.addInSaveSequence(Hash.class);
		SyncRegistry.addInSaveSequence(Workflowlog.class);

		SyncRegistry.addInSaveSequence(Transfer.class);
		SyncRegistry.addInSaveSequence(Transferamount.class);
		SyncRegistry.addInSaveSequence(Transferinventory.class);

		SyncRegistry.addInSaveSequence(Inventoryorder.class);

		SyncRegistry.addInSaveSequence(Productorder.class);
		SyncRegistry.addInSaveSequence(Productorderitem.class);
		SyncRegistry.addInSaveSequence(Productordercancellation.class);
		SyncRegistry.addInSaveSequence(ProductorderPaymenttype.class);

		// Stock, then Stockuse, then ProcessingpartStockuse follows the stock_id and stockuse_id
		// references recorded in the type definitions.
		SyncRegistry.addInSaveSequence(Stock.class);
		SyncRegistry.addInSaveSequence(Stockuse.class);
		SyncRegistry.addInSaveSequence(ProcessingpartStockuse.class);
		SyncRegistry.addInSaveSequence(TimerecordMobile.class);

		SyncRegistry.addInSaveSequence(Stocktransfer.class);

		SyncRegistry.addInSaveSequence(Timerecordprotocol.class);
		SyncRegistry.addInSaveSequence(Stockprotocol.class);
		SyncRegistry.addInSaveSequence(Stockuseprotocol.class);
		SyncRegistry.addInSaveSequence(Processingprotocol.class);

		// Preorder precedes Preorderitem, whose preorder_id points at it.
		SyncRegistry.addInSaveSequence(Preorder.class);
		SyncRegistry.addInSaveSequence(Preorderitem.class);

		SyncRegistry.addInSaveSequence(Goodsissue.class);
		SyncRegistry.addInSaveSequence(Selfpicker.class);

		SyncRegistry.addInSaveSequence(Tseusing.class);
		SyncRegistry.addInSaveSequence(Cashdeskcountingprotocol.class);
		SyncRegistry.addInSaveSequence(Cashdeskcountingprotocolitem.class);
		SyncRegistry.addInSaveSequence(Cashtransit.class);

		SyncRegistry.addInSaveSequence(Ordering.class);
		SyncRegistry.addInSaveSequence(Orderitemgood.class);
		SyncRegistry.addInSaveSequence(Orderitemgoodprotocol.class);
		SyncRegistry.addInSaveSequence(Workflowlognote.class);
		SyncRegistry.addInSaveSequence(ScuTransactionData.class);
		SyncRegistry.addInSaveSequence(Safebagprotocol.class);

		SyncRegistry.addInSaveSequence(CashbookCashdeskcountingprotocol.class);

		// Paymentservicetransaction comes before Paymentservicerecovery, which refers to it
		// through paymentservicetransaction_id.
		SyncRegistry.addInSaveSequence(Paymentservicetransaction.class);
		SyncRegistry.addInSaveSequence(Paymentservicerecovery.class);
	}


	/**
	 * PS:
	 * Table Foreign sollte zunächst in Table hinterlegt werden.
	 * Dann sollten alle Table Foreign der TypeDefinition hinzugefügt werden.
	 */
	private static synchronized void initSyncRegistryTypeDefinitions() {

		// Runs only while the registry has no type definitions, so the first caller of either init
		// fills it and later calls skip it. Each block builds a TypeDefinition for one type and
		// attaches one TypeFieldsDefinition for each type that refers to it, listing the field
		// names that hold the id. The definition is then added to the registry.
		if(SyncRegistry.getTypeDefinitions().isEmpty()) {
			// In this method, PersonMobile is referred to only by TimerecordMobile, through
			// person_id.
			TypeDefinition personMobileDefinition = new TypeDefinition(PersonMobile.class);
				TypeFieldsDefinition timerecordMobileTFPersonMobile = new TypeFieldsDefinition(TimerecordMobile.class);
				timerecordMobileTFPersonMobile.addFieldName("person_id");
			personMobileDefinition.addReferencedByTypeFields(timerecordMobileTFPersonMobile);
			SyncRegistry.addTypeDefinition(personMobileDefinition);

			// A definition with no referrers is still added, so the registry knows the type even
			// when nothing points at it.
			SyncRegistry.addTypeDefinition(new TypeDefinition(Timerecordprotocol.class));

			TypeDefinition timerecordMobileDefinition = new TypeDefinition(TimerecordMobile.class);
				// A referring type needs no definition of its own; TimerecordRaw appears only as a
				// referrer in this method.
				TypeFieldsDefinition timerecordRawTFTimerecordMobile = new TypeFieldsDefinition(TimerecordRaw.class);
				timerecordRawTFTimerecordMobile.addFieldName("timerecordmobile_id");
			timerecordMobileDefinition.addReferencedByTypeFields(timerecordRawTFTimerecordMobile);
				// One TypeFieldsDefinition may list several fields of the same referring type:
				// Timerecordprotocol points at TimerecordMobile through timerecord_id,
				// pre_timerecord_id and post_timerecord_id.
				TypeFieldsDefinition timerecordprotocolTFTimerecordMobile = new TypeFieldsDefinition(Timerecordprotocol.class);
				timerecordprotocolTFTimerecordMobile.addFieldName("timerecord_id");
				timerecordprotocolTFTimerecordMobile.addFieldName("pre_timerecord_id");
				timerecordprotocolTFTimerecordMobile.addFieldName("post_timerecord_id");
			timerecordMobileDefinition.addReferencedByTypeFields(timerecordprotocolTFTimerecordMobile);
			SyncRegistry.addTypeDefinition(timerecordMobileDefinition);


			SyncRegistry.addTypeDefinition(new TypeDefinition(Processingprotocol.class));
			SyncRegistry.addTypeDefinition(new TypeDefinition(Stockprotocol.class));
			SyncRegistry.addTypeDefinition(new TypeDefinition(Stockuseprotocol.class));

			// Processing has the most referrers in this method, ten types in all.
			// Processingprotocol and Timerecordprotocol each refer to it through two fields,
			// operation_processing_id and processing_id.
			TypeDefinition processingDefinition = new TypeDefinition(Processing.class);
				TypeFieldsDefinition processingpartTF = new TypeFieldsDefinition(Processingpart.class);
				processingpartTF.addFieldName("processing_id");
			processingDefinition.addReferencedByTypeFields(processingpartTF);
				TypeFieldsDefinition processingprotocolTF = new TypeFieldsDefinition(Processingprotocol.class);
				processingprotocolTF.addFieldName("operation_processing_id");
				processingprotocolTF.addFieldName("processing_id");
			processingDefinition.addReferencedByTypeFields(processingprotocolTF);
				TypeFieldsDefinition timerecordprotocolProcessingByProcessingTF = new TypeFieldsDefinition(Timerecordprotocol.class);
				timerecordprotocolProcessingByProcessingTF.addFieldName("operation_processing_id");
				timerecordprotocolProcessingByProcessingTF.addFieldName("processing_id");
			processingDefinition.addReferencedByTypeFields(timerecordprotocolProcessingByProcessingTF);
				TypeFieldsDefinition stockprotocolTF = new TypeFieldsDefinition(Stockprotocol.class);
				stockprotocolTF.addFieldName("operation_processing_id");
			processingDefinition.addReferencedByTypeFields(stockprotocolTF);
				TypeFieldsDefinition stockuseprotocolTF = new TypeFieldsDefinition(Stockuseprotocol.class);
				stockuseprotocolTF.addFieldName("operation_processing_id");
			processingDefinition.addReferencedByTypeFields(stockuseprotocolTF);
				TypeFieldsDefinition timerecordRawTFProcessing = new TypeFieldsDefinition(TimerecordRaw.class);
				timerecordRawTFProcessing.addFieldName("processing_id");
			processingDefinition.addReferencedByTypeFields(timerecordRawTFProcessing);
				TypeFieldsDefinition timerecordMobileTFProcessing = new TypeFieldsDefinition(TimerecordMobile.class);
				timerecordMobileTFProcessing.addFieldName("processing_id");
				timerecordMobileTFProcessing.addFieldName("endprocessing_id");
			processingDefinition.addReferencedByTypeFields(timerecordMobileTFProcessing);
				// ProcessingtypeActivation and SimpleProcessingLocation refer through
				// processingorigin_id rather than processing_id.
				TypeFieldsDefinition processingtypeActivationTF = new TypeFieldsDefinition(ProcessingtypeActivation.class);
				processingtypeActivationTF.addFieldName("processingorigin_id");
			processingDefinition.addReferencedByTypeFields(processingtypeActivationTF);
				TypeFieldsDefinition stocktransferTFProcessing = new TypeFieldsDefinition(Stocktransfer.class);
				stocktransferTFProcessing.addFieldName("processing_id");
			processingDefinition.addReferencedByTypeFields(stocktransferTFProcessing);
				TypeFieldsDefinition simpleProcessingLocationTFProcessing = new TypeFieldsDefinition(SimpleProcessingLocation.class);
				simpleProcessingLocationTFProcessing.addFieldName("processingorigin_id");
			processingDefinition.addReferencedByTypeFields(simpleProcessingLocationTFProcessing);
			SyncRegistry.addTypeDefinition(processingDefinition);


			// ProcessingpartStockuse refers to Processingpart here and to Stockuse further down,
			// so it is listed under both definitions.
			TypeDefinition processingpartDefinition = new TypeDefinition(Processingpart.class);
				TypeFieldsDefinition processingpartStockuseTFStockpart = new TypeFieldsDefinition(ProcessingpartStockuse.class);
				processingpartStockuseTFStockpart.addFieldName("processingpart_id");
			processingpartDefinition.addReferencedByTypeFields(processingpartStockuseTFStockpart);
			SyncRegistry.addTypeDefinition(processingpartDefinition);


			// Stocktype is only a target here: Stock refers to it through stocktype_id, and Stock
			// is itself a target in the next definition.
			TypeDefinition stocktypeDefinition = new TypeDefinition(Stocktype.class);
				TypeFieldsDefinition stockTFStocktype = new TypeFieldsDefinition(Stock.class);
				stockTFStocktype.addFieldName("stocktype_id");
			stocktypeDefinition.addReferencedByTypeFields(stockTFStocktype);
			SyncRegistry.addTypeDefinition(stocktypeDefinition);


			// Stock has four referring types; SimpleAmount refers through stockorigin_id rather
			// than stock_id.
			TypeDefinition stockDefinition = new TypeDefinition(Stock.class);
				TypeFieldsDefinition stockuseTFStock = new TypeFieldsDefinition(Stockuse.class);
				stockuseTFStock.addFieldName("stock_id");
			stockDefinition.addReferencedByTypeFields(stockuseTFStock);
				TypeFieldsDefinition simpleAmountTFStock = new TypeFieldsDefinition(SimpleAmount.class);
				simpleAmountTFStock.addFieldName("stockorigin_id");
			stockDefinition.addReferencedByTypeFields(simpleAmountTFStock);
				TypeFieldsDefinition stockprotocolTFStock = new TypeFieldsDefinition(Stockprotocol.class);
				stockprotocolTFStock.addFieldName("stock_id");
			stockDefinition.addReferencedByTypeFields(stockprotocolTFStock);
				TypeFieldsDefinition stockuseprotocolTFStock = new TypeFieldsDefinition(Stockuseprotocol.class);
				stockuseprotocolTFStock.addFieldName("stock_id");
			stockDefinition.addReferencedByTypeFields(stockuseprotocolTFStock);
			SyncRegistry.addTypeDefinition(stockDefinition);


			TypeDefinition stockuseDefinition = new TypeDefinition(Stockuse.class);
				TypeFieldsDefinition processingpartStockuseTFStockuse = new TypeFieldsDefinition(ProcessingpartStockuse.class);
				processingpartStockuseTFStockuse.addFieldName("stockuse_id");
			stockuseDefinition.addReferencedByTypeFields(processingpartStockuseTFStockuse);
				// Stockuse refers to itself through parent_id, so it appears as a referrer in its
				// own definition.
				TypeFieldsDefinition stockuseTFStockuse = new TypeFieldsDefinition(Stockuse.class);
				stockuseTFStockuse.addFieldName("parent_id");
			stockuseDefinition.addReferencedByTypeFields(stockuseTFStockuse);
				TypeFieldsDefinition stockuseWithUnknownPersonTFStockuse = new TypeFieldsDefinition(StockuseWithUnknownPerson.class);
				stockuseWithUnknownPersonTFStockuse.addFieldName("stockuse_id");
			stockuseDefinition.addReferencedByTypeFields(stockuseWithUnknownPersonTFStockuse);
				TypeFieldsDefinition stockuseprotocolTFStockuse = new TypeFieldsDefinition(Stockuseprotocol.class);
				stockuseprotocolTFStockuse.addFieldName("stockuse_id");
			stockuseDefinition.addReferencedByTypeFields(stockuseprotocolTFStockuse);
			SyncRegistry.addTypeDefinition(stockuseDefinition);


			// These three types are not pointed at by anything else in this method, so their
			// definitions carry no referrers.
			SyncRegistry.addTypeDefinition(new TypeDefinition(ProcessingpartStockuse.class));

			SyncRegistry.addTypeDefinition(new TypeDefinition(Stocktransfer.class));

			SyncRegistry.addTypeDefinition(new TypeDefinition(Productordercancellation.class));

			// ProductorderPaymenttype is a target of Paymentservicetransaction here. It is also a
			// referrer under Productorder, Signature, Cashdesk, Paymenttype and
			// Paymentserviceprovider.
			TypeDefinition productorderPaymenttypeDefinition = new TypeDefinition(ProductorderPaymenttype.class);
				TypeFieldsDefinition paymentservicetransactionTF = new TypeFieldsDefinition(Paymentservicetransaction.class);
				paymentservicetransactionTF.addFieldName("productorderpaymenttype_id");
			productorderPaymenttypeDefinition.addReferencedByTypeFields(paymentservicetransactionTF);
			SyncRegistry.addTypeDefinition(productorderPaymenttypeDefinition);


			// Productorder has seven referring entries. Productordercancellation is attached
			// twice, with separate TypeFieldsDefinitions for cancelled_productorder_id and
			// cancellation_productorder_id, whereas Timerecordprotocol above lists several fields
			// in one definition.
			TypeDefinition productorderDefinition = new TypeDefinition(Productorder.class);
				TypeFieldsDefinition productorderitemTF = new TypeFieldsDefinition(Productorderitem.class);
				productorderitemTF.addFieldName("productorder_id");
			productorderDefinition.addReferencedByTypeFields(productorderitemTF);
				TypeFieldsDefinition productordercancellationTFProductorderByCanceled = new TypeFieldsDefinition(Productordercancellation.class);
				productordercancellationTFProductorderByCanceled.addFieldName("cancelled_productorder_id");
			productorderDefinition.addReferencedByTypeFields(productordercancellationTFProductorderByCanceled);
			TypeFieldsDefinition productordercancellationTFProductorderByCancellation = new TypeFieldsDefinition(Productordercancellation.class);
			productordercancellationTFProductorderByCancellation.addFieldName("cancellation_productorder_id");
			productorderDefinition.addReferencedByTypeFields(productordercancellationTFProductorderByCancellation);
				TypeFieldsDefinition productorderPaymenttypeTF = new TypeFieldsDefinition(ProductorderPaymenttype.class);
				productorderPaymenttypeTF.addFieldName("productorder_id");
			productorderDefinition.addReferencedByTypeFields(productorderPaymenttypeTF);
				TypeFieldsDefinition onlinereceiptTF = new TypeFieldsDefinition(Onlinereceipt.class);
				onlinereceiptTF.addFieldName("productorder_id");
			productorderDefinition.addReferencedByTypeFields(onlinereceiptTF);
				TypeFieldsDefinition productorderloyaltyTF = new TypeFieldsDefinition(Productorderloyalty.class);
				productorderloyaltyTF.addFieldName("productorder_id");
			productorderDefinition.addReferencedByTypeFields(productorderloyaltyTF);
				TypeFieldsDefinition productordercouponTF = new TypeFieldsDefinition(Productordercoupon.class);
				productordercouponTF.addFieldName("productorder_id");
			productorderDefinition.addReferencedByTypeFields(productordercouponTF);
			SyncRegistry.addTypeDefinition(productorderDefinition);


			SyncRegistry.addTypeDefinition(new TypeDefinition(Onlinereceipt.class));

			SyncRegistry.addTypeDefinition(new TypeDefinition(Productorderitem.class));

			// Product is referred to by Packingunit through product_id. Packingunit is in turn a
			// target in the next definition, with Productorderitem and Goodsissue as its
			// referrers.
			TypeDefinition productDefinition = new TypeDefinition(Product.class);
				TypeFieldsDefinition packingunitTF = new TypeFieldsDefinition(Packingunit.class);
				packingunitTF.addFieldName("product_id");
			productDefinition.addReferencedByTypeFields(packingunitTF);
			SyncRegistry.addTypeDefinition(productDefinition);

			TypeDefinition packingunitDefinition = new TypeDefinition(Packingunit.class);
				TypeFieldsDefinition productorderitemTFPackingunit = new TypeFieldsDefinition(Productorderitem.class);
				productorderitemTFPackingunit.addFieldName("packingunit_id");
			packingunitDefinition.addReferencedByTypeFields(productorderitemTFPackingunit);
				TypeFieldsDefinition goodsissueTFPackingunit = new TypeFieldsDefinition(Goodsissue.class);
				goodsissueTFPackingunit.addFieldName("packingunit_id");
			packingunitDefinition.addReferencedByTypeFields(goodsissueTFPackingunit);
			SyncRegistry.addTypeDefinition(packingunitDefinition);


			SyncRegistry.addTypeDefinition(new TypeDefinition(Pricecategory.class));

			// Price records Packingunit's packingunit_id and Pricecategory's pricecategory_id as
			// the fields that point at it.
			TypeDefinition priceDefinition = new TypeDefinition(Price.class);
				TypeFieldsDefinition packingunitTFPrice = new TypeFieldsDefinition(Packingunit.class);
				packingunitTFPrice.addFieldName("packingunit_id");
			priceDefinition.addReferencedByTypeFields(packingunitTFPrice);
				TypeFieldsDefinition pricecategoryTFPrice = new TypeFieldsDefinition(Pricecategory.class);
				pricecategoryTFPrice.addFieldName("pricecategory_id");
			priceDefinition.addReferencedByTypeFields(pricecategoryTFPrice);
			SyncRegistry.addTypeDefinition(priceDefinition);


			// Tourstop is referred to by Transfer through tourstop_id, so Transfer is a referrer
			// here and a target further down.
			TypeDefinition tourstopDefinition = new TypeDefinition(Tourstop.class);
				TypeFieldsDefinition transferTFTourstop = new TypeFieldsDefinition(Transfer.class);
				transferTFTourstop.addFieldName("tourstop_id");
			tourstopDefinition.addReferencedByTypeFields(transferTFTourstop);
			SyncRegistry.addTypeDefinition(tourstopDefinition);

			SyncRegistry.addTypeDefinition(new TypeDefinition(Inventoryorder.class));

			SyncRegistry.addTypeDefinition(new TypeDefinition(Transferamount.class));

			// DailyClosing is registered as a plain type before the Transfer definition that lists
			// it as a referrer.
			SyncRegistry.addTypeDefinition(new TypeDefinition(DailyClosing.class));

			// Transfer has five referring types. Both ShiftChange variants refer through
			// transfer_id, and DailyClosing through two fields, pickuptransferid and
			// stocktransferid, whose names have no underscores.
			TypeDefinition transferDefinition = new TypeDefinition(Transfer.class);
				TypeFieldsDefinition transferamountTFTransfer = new TypeFieldsDefinition(Transferamount.class);
				transferamountTFTransfer.addFieldName("transfer_id");
			transferDefinition.addReferencedByTypeFields(transferamountTFTransfer);
				TypeFieldsDefinition transferinventoryTFTransfer = new TypeFieldsDefinition(Transferinventory.class);
				transferinventoryTFTransfer.addFieldName("transfer_id");
			transferDefinition.addReferencedByTypeFields(transferinventoryTFTransfer);
				TypeFieldsDefinition shiftChangeTFTransfer = new TypeFieldsDefinition(ShiftChange.class);
				shiftChangeTFTransfer.addFieldName("transfer_id");
			transferDefinition.addReferencedByTypeFields(shiftChangeTFTransfer);
				TypeFieldsDefinition shiftChangeV2TFTransfer = new TypeFieldsDefinition(ShiftChangeV2.class);
				shiftChangeV2TFTransfer.addFieldName("transfer_id");
			transferDefinition.addReferencedByTypeFields(shiftChangeV2TFTransfer);
			TypeFieldsDefinition dailyClosingTFTransfer = new TypeFieldsDefinition(DailyClosing.class);
				dailyClosingTFTransfer.addFieldName("pickuptransferid");
			dailyClosingTFTransfer.addFieldName("stocktransferid");
			transferDefinition.addReferencedByTypeFields(dailyClosingTFTransfer);
			SyncRegistry.addTypeDefinition(transferDefinition);


			SyncRegistry.addTypeDefinition(new TypeDefinition(Publickey.class));

			// Seven types refer to Signature, each through signature_id. Signature itself refers
			// to Signcreator, whose definition follows below.
			TypeDefinition signatureDefinition = new TypeDefinition(Signature.class);
				TypeFieldsDefinition cashbookTFSignature = new TypeFieldsDefinition(Cashbook.class);
				cashbookTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(cashbookTFSignature);
				TypeFieldsDefinition productorderTFSignature = new TypeFieldsDefinition(Productorder.class);
				productorderTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(productorderTFSignature);
				TypeFieldsDefinition productorderitemTFSignature = new TypeFieldsDefinition(Productorderitem.class);
				productorderitemTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(productorderitemTFSignature);
				TypeFieldsDefinition cashdeskTFSignature = new TypeFieldsDefinition(Cashdesk.class);
				cashdeskTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(cashdeskTFSignature);
				TypeFieldsDefinition cashdesknumberstateTFSignature = new TypeFieldsDefinition(Cashdesknumberstate.class);
				cashdesknumberstateTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(cashdesknumberstateTFSignature);
				TypeFieldsDefinition productorderPaymenttypeTFSignature = new TypeFieldsDefinition(ProductorderPaymenttype.class);
				productorderPaymenttypeTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(productorderPaymenttypeTFSignature);
				TypeFieldsDefinition productordercancellationTFSignature = new TypeFieldsDefinition(Productordercancellation.class);
				productordercancellationTFSignature.addFieldName("signature_id");
			signatureDefinition.addReferencedByTypeFields(productordercancellationTFSignature);
			SyncRegistry.addTypeDefinition(signatureDefinition);


			// Cashbook is referred to by Cashtransit and CashbookCashdeskcountingprotocol through
			// cashbook_id. Cashbook itself appears as a referrer under Signature, Cashdesk,
			// Tseusing and Workflowlog.
			TypeDefinition cashbookDefinition = new TypeDefinition(Cashbook.class);
				TypeFieldsDefinition cashtransitTFCashbook = new TypeFieldsDefinition(Cashtransit.class);
				cashtransitTFCashbook.addFieldName("cashbook_id");
			cashbookDefinition.addReferencedByTypeFields(cashtransitTFCashbook);
				TypeFieldsDefinition cashbookCashdeskcountingprotocolTF = new TypeFieldsDefinition(CashbookCashdeskcountingprotocol.class);
				cashbookCashdeskcountingprotocolTF.addFieldName("cashbook_id");
			cashbookDefinition.addReferencedByTypeFields(cashbookCashdeskcountingprotocolTF);
			SyncRegistry.addTypeDefinition(cashbookDefinition);


			// Six types refer to Cashdesk through cashdesk_id. Cashdesk in turn refers to
			// Cashdesknumberstate and Signature.
			TypeDefinition cashdeskDefinition = new TypeDefinition(Cashdesk.class);
				TypeFieldsDefinition cashbookTFCashdesk = new TypeFieldsDefinition(Cashbook.class);
				cashbookTFCashdesk.addFieldName("cashdesk_id");
			cashdeskDefinition.addReferencedByTypeFields(cashbookTFCashdesk);
				TypeFieldsDefinition productorderTFCashdesk = new TypeFieldsDefinition(Productorder.class);
				productorderTFCashdesk.addFieldName("cashdesk_id");
			cashdeskDefinition.addReferencedByTypeFields(productorderTFCashdesk);
				TypeFieldsDefinition productorderPaymenttypeTFCashdesk = new TypeFieldsDefinition(ProductorderPaymenttype.class);
				productorderPaymenttypeTFCashdesk.addFieldName("cashdesk_id");
			cashdeskDefinition.addReferencedByTypeFields(productorderPaymenttypeTFCashdesk);
				TypeFieldsDefinition productorderitemTFCashdesk = new TypeFieldsDefinition(Productorderitem.class);
				productorderitemTFCashdesk.addFieldName("cashdesk_id");
			cashdeskDefinition.addReferencedByTypeFields(productorderitemTFCashdesk);
				TypeFieldsDefinition tseusingTFCashdesk = new TypeFieldsDefinition(Tseusing.class);
				tseusingTFCashdesk.addFieldName("cashdesk_id");
			cashdeskDefinition.addReferencedByTypeFields(tseusingTFCashdesk);
				TypeFieldsDefinition cashdeskcountingprotocolTFCashdesk = new TypeFieldsDefinition(Cashdeskcountingprotocol.class);
				cashdeskcountingprotocolTFCashdesk.addFieldName("cashdesk_id");
			cashdeskDefinition.addReferencedByTypeFields(cashdeskcountingprotocolTFCashdesk);
			SyncRegistry.addTypeDefinition(cashdeskDefinition);


			TypeDefinition cashdesknumberstateDefinition = new TypeDefinition(Cashdesknumberstate.class);
				TypeFieldsDefinition cashdeskTFCashdesknumberstate = new TypeFieldsDefinition(Cashdesk.class);
				cashdeskTFCashdesknumberstate.addFieldName("cashdesknumberstate_id");
			cashdesknumberstateDefinition.addReferencedByTypeFields(cashdeskTFCashdesknumberstate);
			SyncRegistry.addTypeDefinition(cashdesknumberstateDefinition);


			// Signature and Publickey both refer to Signcreator through signcreator_id. Signature
			// is in turn the target of the sales and cash types listed above, so Signcreator heads
			// that chain.
			TypeDefinition signcreatorDefinition = new TypeDefinition(Signcreator.class);
				TypeFieldsDefinition signatureTFSigncreator = new TypeFieldsDefinition(Signature.class);
				signatureTFSigncreator.addFieldName("signcreator_id");
			signcreatorDefinition.addReferencedByTypeFields(signatureTFSigncreator);
				TypeFieldsDefinition publickeyTFSigncreator = new TypeFieldsDefinition(Publickey.class);
				publickeyTFSigncreator.addFieldName("signcreator_id");
			signcreatorDefinition.addReferencedByTypeFields(publickeyTFSigncreator);
			SyncRegistry.addTypeDefinition(signcreatorDefinition);


			// Productorderitem refers to Preorderitem through preorderitem_id, and Preorderitem in
			// turn refers to Preorder in the next definition.
			TypeDefinition preorderitemDefinition = new TypeDefinition(Preorderitem.class);
				TypeFieldsDefinition productorderitemTFPreorderitem = new TypeFieldsDefinition(Productorderitem.class);
				productorderitemTFPreorderitem.addFieldName("preorderitem_id");
			preorderitemDefinition.addReferencedByTypeFields(productorderitemTFPreorderitem);
			SyncRegistry.addTypeDefinition(preorderitemDefinition);


			TypeDefinition preorderDefinition = new TypeDefinition(Preorder.class);
				TypeFieldsDefinition preorderitemTFPreorder = new TypeFieldsDefinition(Preorderitem.class);
				preorderitemTFPreorder.addFieldName("preorder_id");
			preorderDefinition.addReferencedByTypeFields(preorderitemTFPreorder);
			SyncRegistry.addTypeDefinition(preorderDefinition);


			// Discount and Person below are each referred to only by Goodsissue, through
			// discount_id and creator_person_id.
			TypeDefinition discountDefinition = new TypeDefinition(Discount.class);
				TypeFieldsDefinition goodsissueTFDiscount = new TypeFieldsDefinition(Goodsissue.class);
				goodsissueTFDiscount.addFieldName("discount_id");
			discountDefinition.addReferencedByTypeFields(goodsissueTFDiscount);
			SyncRegistry.addTypeDefinition(discountDefinition);


			TypeDefinition personDefinition = new TypeDefinition(Person.class);
				TypeFieldsDefinition goodsissueTFPerson = new TypeFieldsDefinition(Goodsissue.class);
				goodsissueTFPerson.addFieldName("creator_person_id");
			personDefinition.addReferencedByTypeFields(goodsissueTFPerson);
            SyncRegistry.addTypeDefinition(personDefinition);


			SyncRegistry.addTypeDefinition(new TypeDefinition(Goodsissue.class));

			// PaymenttypeNamespace is registered as a plain type and appears as a referrer of
			// Paymenttype in the next definition.
			SyncRegistry.addTypeDefinition(new TypeDefinition(PaymenttypeNamespace.class));

			TypeDefinition paymenttypeDefinition = new TypeDefinition(Paymenttype.class);
				TypeFieldsDefinition paymenttypeNamespaceTF = new TypeFieldsDefinition(PaymenttypeNamespace.class);
				paymenttypeNamespaceTF.addFieldName("paymenttype_id");
			paymenttypeDefinition.addReferencedByTypeFields(paymenttypeNamespaceTF);
				TypeFieldsDefinition productorderPaymenttypeTFPaymenttype = new TypeFieldsDefinition(ProductorderPaymenttype.class);
				productorderPaymenttypeTFPaymenttype.addFieldName("paymenttype_id");
			paymenttypeDefinition.addReferencedByTypeFields(productorderPaymenttypeTFPaymenttype);
			SyncRegistry.addTypeDefinition(paymenttypeDefinition);


			// Cashbook refers to Tseusing through tseusing_id, and Tseusing itself refers to
			// Cashdesk.
			TypeDefinition tseusingDefinition = new TypeDefinition(Tseusing.class);
				TypeFieldsDefinition cashbookTFTseusing = new TypeFieldsDefinition(Cashbook.class);
				cashbookTFTseusing.addFieldName("tseusing_id");
			tseusingDefinition.addReferencedByTypeFields(cashbookTFTseusing);
			SyncRegistry.addTypeDefinition(tseusingDefinition);


			// Cashdeskcountingprotocol has five referring types. ShiftChange refers through two
			// fields, cashcountingprotocol_id and simpleCashcountingprotocolId, and DailyClosing
			// through cashdeskcountingprotocolId, so snake case and camel case field names sit
			// side by side.
			TypeDefinition cashdeskcountingprotocolDefinition = new TypeDefinition(Cashdeskcountingprotocol.class);
				TypeFieldsDefinition cashdeskcountingprotocolitemTFCashdeskcountingprotocol = new TypeFieldsDefinition(Cashdeskcountingprotocolitem.class);
				cashdeskcountingprotocolitemTFCashdeskcountingprotocol.addFieldName("cashdeskcountingprotocol_id");
			cashdeskcountingprotocolDefinition.addReferencedByTypeFields(cashdeskcountingprotocolitemTFCashdeskcountingprotocol);
				TypeFieldsDefinition shiftChangeTFCashdeskcountingprotocol = new TypeFieldsDefinition(ShiftChange.class);
				shiftChangeTFCashdeskcountingprotocol.addFieldName("cashcountingprotocol_id");
				shiftChangeTFCashdeskcountingprotocol.addFieldName("simpleCashcountingprotocolId");
			cashdeskcountingprotocolDefinition.addReferencedByTypeFields(shiftChangeTFCashdeskcountingprotocol);
				TypeFieldsDefinition shiftChangeV2TFCashdeskcountingprotocol = new TypeFieldsDefinition(ShiftChangeV2.class);
				shiftChangeV2TFCashdeskcountingprotocol.addFieldName("cashcountingprotocol_id");
			cashdeskcountingprotocolDefinition.addReferencedByTypeFields(shiftChangeV2TFCashdeskcountingprotocol);
				TypeFieldsDefinition dailyClosingTFCashdeskcountingprotocol = new TypeFieldsDefinition(DailyClosing.class);
				dailyClosingTFCashdeskcountingprotocol.addFieldName("cashdeskcountingprotocolId");
			cashdeskcountingprotocolDefinition.addReferencedByTypeFields(dailyClosingTFCashdeskcountingprotocol);
			TypeFieldsDefinition cashbookCashdeskcountingprotocolTFCashdeskcountingprotocol = new TypeFieldsDefinition(CashbookCashdeskcountingprotocol.class);
            cashbookCashdeskcountingprotocolTFCashdeskcountingprotocol.addFieldName("cashdeskcountingprotocol_id");
			cashdeskcountingprotocolDefinition.addReferencedByTypeFields(cashbookCashdeskcountingprotocolTFCashdeskcountingprotocol);
			SyncRegistry.addTypeDefinition(cashdeskcountingprotocolDefinition);


			SyncRegistry.addTypeDefinition(new TypeDefinition(Cashdeskcountingprotocolitem.class));

			SyncRegistry.addTypeDefinition(new TypeDefinition(Cashtransit.class));


			// Paymentserviceprovider is referred to only by ProductorderPaymenttype, through
			// paymentserviceprovider_id.
			TypeDefinition paymentserviceproviderDefinition = new TypeDefinition(Paymentserviceprovider.class);
				TypeFieldsDefinition productorderPaymenttypeTFPaymentserviceprovider = new TypeFieldsDefinition(ProductorderPaymenttype.class);
				productorderPaymenttypeTFPaymentserviceprovider.addFieldName("paymentserviceprovider_id");
			paymentserviceproviderDefinition.addReferencedByTypeFields(productorderPaymenttypeTFPaymentserviceprovider);
			SyncRegistry.addTypeDefinition(paymentserviceproviderDefinition);

			SyncRegistry.addTypeDefinition(new TypeDefinition(CashbookCashdeskcountingprotocol.class));

			// The workflow types are built in helper methods. Workflowlognote and Workflowitem are
			// registered before Workflowlog and Workflow, whose definitions list them as
			// referrers.
			registerWorkflowlognote();
			registerWorkflowitem();
			registerWorkflowlog();
			registerWorkflow();

			// Hash's definition lists Transfer, Workflowlog and Cashdeskcountingprotocol as
			// referrers, and all three are registered before it.
			registerHash();

			// The item type is registered before the config definition that lists it as a
			// referrer.
			registerCustompackingunitconfigitem();
			registerCustompackingunitconfig();


			TypeDefinition custompackingunitconfigDefinition = new TypeDefinition(Custompackingunitconfig.class);
			  TypeFieldsDefinition custompackingunitconfigitemTFCustompackingunitconfig = new TypeFieldsDefinition(Custompackingunitconfigitem.class);
		      custompackingunitconfigitemTFCustompackingunitconfig.addFieldName("custompackingunitconfig_id");
			custompackingunitconfigDefinition.addReferencedByTypeFields(custompackingunitconfigitemTFCustompackingunitconfig);
			SyncRegistry.addTypeDefinition(custompackingunitconfigDefinition);

		    // Orderitemgood is registered ahead of Ordering, whose definition lists it as a
		    // referrer through ordering_id.
		    SyncRegistry.addTypeDefinition(new TypeDefinition(Orderitemgood.class));

			TypeDefinition orderingDefinition = new TypeDefinition(Ordering.class);
			TypeFieldsDefinition orderitemgoodTFOrdering = new TypeFieldsDefinition(Orderitemgood.class);
			orderitemgoodTFOrdering.addFieldName("ordering_id");
			orderingDefinition.addReferencedByTypeFields(orderitemgoodTFOrdering);
			SyncRegistry.addTypeDefinition(orderingDefinition);

			// ScuTransactionData and Safebagprotocol get definitions without referrers.
			SyncRegistry.addTypeDefinition(new TypeDefinition(ScuTransactionData.class));

			SyncRegistry.addTypeDefinition(new TypeDefinition(Safebagprotocol.class));

			// Paymentservicerecovery refers to Paymentservicetransaction, which itself refers to
			// ProductorderPaymenttype, so Paymentservicetransaction sits in the middle of a
			// three-type chain.
			TypeDefinition paymentservicetransactionDefinition = new TypeDefinition(Paymentservicetransaction.class);
			TypeFieldsDefinition paymentservicerecoveryTFPaymentservicetransaction = new TypeFieldsDefinition(Paymentservicerecovery.class);
			paymentservicerecoveryTFPaymentservicetransaction.addFieldName("paymentservicetransaction_id");
			paymentservicetransactionDefinition.addReferencedByTypeFields(paymentservicerecoveryTFPaymentservicetransaction);
			SyncRegistry.addTypeDefinition(paymentservicetransactionDefinition);

			SyncRegistry.addTypeDefinition(new TypeDefinition(Paymentservicerecovery.class));

		}
	}

	/**
	 * Builds the Custompackingunitconfig definition, with Custompackingunitconfigitem as a
	 * referrer through custompackingunitconfig_id, and adds it. Like the other register helpers,
	 * it is not synchronized and is only called from initSyncRegistryTypeDefinitions, which holds
	 * the class lock.
	 */
	private static void registerCustompackingunitconfig() {
		TypeDefinition custompackingunitconfigDefinition = new TypeDefinition(Custompackingunitconfig.class);
		TypeFieldsDefinition custompackingunitconfigitemTFCustompackingunitconfig = new TypeFieldsDefinition(Custompackingunitconfigitem.class);
		custompackingunitconfigitemTFCustompackingunitconfig.addFieldName("custompackingunitconfig_id");
		custompackingunitconfigDefinition.addReferencedByTypeFields(custompackingunitconfigitemTFCustompackingunitconfig);
		SyncRegistry.addTypeDefinition(custompackingunitconfigDefinition);
	}

	/**
	 * Registers Custompackingunitconfigitem as a plain type with no referrers.
	 */
	private static void registerCustompackingunitconfigitem() {
		TypeDefinition d = new TypeDefinition(Custompackingunitconfigitem.class);
		SyncRegistry.addTypeDefinition(d);
	}

	/**
	 * Three types refer to Hash, each through a field named hash_id.
	 */
	private static void registerHash() {
		TypeDefinition hashDefinition = new TypeDefinition(Hash.class);
		TypeFieldsDefinition transferTFHash = new TypeFieldsDefinition(Transfer.class);
		transferTFHash.addFieldName("hash_id");
		hashDefinition.addReferencedByTypeFields(transferTFHash);
		TypeFieldsDefinition workflowlogTFHash = new TypeFieldsDefinition(Workflowlog.class);
		workflowlogTFHash.addFieldName("hash_id");
		hashDefinition.addReferencedByTypeFields(workflowlogTFHash);
		TypeFieldsDefinition cashdeskcountingprotocolTFHash = new TypeFieldsDefinition(Cashdeskcountingprotocol.class);
		cashdeskcountingprotocolTFHash.addFieldName("hash_id");
		hashDefinition.addReferencedByTypeFields(cashdeskcountingprotocolTFHash);
		SyncRegistry.addTypeDefinition(hashDefinition);
	}

	/**
	 * Workflow is referred to by Workflowitem and Workflowlog, both through workflow_id.
	 */
	private static void registerWorkflow() {
		TypeDefinition workflowDefinition = new TypeDefinition(Workflow.class);
		TypeFieldsDefinition workflowitemTFWorkflow = new TypeFieldsDefinition(Workflowitem.class);
		workflowitemTFWorkflow.addFieldName("workflow_id");
		workflowDefinition.addReferencedByTypeFields(workflowitemTFWorkflow);
		TypeFieldsDefinition workflowlogTFWorkflowitem = new TypeFieldsDefinition(Workflowlog.class);
		workflowlogTFWorkflowitem.addFieldName("workflow_id");
		workflowDefinition.addReferencedByTypeFields(workflowlogTFWorkflowitem);
		SyncRegistry.addTypeDefinition(workflowDefinition);
	}

	/**
	 * Workflowlog has four referring types, Transfer, Cashdeskcountingprotocol, Cashbook and
	 * Workflowlognote, each through workflowlog_id.
	 */
	private static void registerWorkflowlog() {
		TypeDefinition workflowlogDefinition = new TypeDefinition(Workflowlog.class);
		TypeFieldsDefinition transferTFWorkflowlog = new TypeFieldsDefinition(Transfer.class);
		transferTFWorkflowlog.addFieldName("workflowlog_id");
		workflowlogDefinition.addReferencedByTypeFields(transferTFWorkflowlog);
		TypeFieldsDefinition cashdeskcountingprotocolTFWorkflowlog = new TypeFieldsDefinition(Cashdeskcountingprotocol.class);
		cashdeskcountingprotocolTFWorkflowlog.addFieldName("workflowlog_id");
		workflowlogDefinition.addReferencedByTypeFields(cashdeskcountingprotocolTFWorkflowlog);
		TypeFieldsDefinition cashbookTFWorkflowlog = new TypeFieldsDefinition(Cashbook.class);
		cashbookTFWorkflowlog.addFieldName("workflowlog_id");
		workflowlogDefinition.addReferencedByTypeFields(cashbookTFWorkflowlog);
		TypeFieldsDefinition workflowlognoteTFWorkflowlog = new TypeFieldsDefinition(Workflowlognote.class);
		workflowlognoteTFWorkflowlog.addFieldName("workflowlog_id");
		workflowlogDefinition.addReferencedByTypeFields(workflowlognoteTFWorkflowlog);
		SyncRegistry.addTypeDefinition(workflowlogDefinition);
	}

	/**
	 * Registers Workflowitem as a plain type; the Workflow definition lists it as a referrer.
	 */
	private static void registerWorkflowitem() {
		SyncRegistry.addTypeDefinition(new TypeDefinition(Workflowitem.class));
	}

	/**
	 * Registers Workflowlognote as a plain type; it appears as a referrer under Workflowlog.
	 */
	private static void registerWorkflowlognote() {
		SyncRegistry.addTypeDefinition(new TypeDefinition(Workflowlognote.class));
	}
}
