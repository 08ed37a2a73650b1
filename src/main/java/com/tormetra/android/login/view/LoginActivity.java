/*
 * Base login screen that runs startup checks on each resume and then either shows the login layout
 * or first brings the local data up to date. On resume it checks the licence, then verifies that
 * the local database has a sync configuration, a device registration, id ranges and data for each
 * required sync type. checkInitData turns those checks into a numeric status, and onResume,
 * CleanDatabaseTask and LoadViewTask each branch on it. Depending on the status, it cleans the
 * database, collects a phone number or runs registration syncs until the data is complete.
 * Subclasses supply setLayout, resumeGUI and isLoggedIn, and once a user is authenticated they
 * call onLoggedIn, which starts the activity named in resources. The two AsyncTasks share the
 * single progressDialog field.
 */
package com.tormetra.android.login.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.InfoDialogListener;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.pojo.SimpleStatusResponse;
import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.common.util.DeviceUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.nfc.NfcAppCompatToolbarActivity;
import com.tormetra.android.nfc.NfcStatus;
import com.tormetra.android.session.MultiSessionController;
import com.tormetra.android.session.SessionReceiver;
import com.tormetra.android.session.SingleSessionController;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.session.WibaseSingleSessionController;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.session.pojo.SimpleUser;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.IdRange;
import com.tormetra.android.synclog.SyncConf;
import com.tormetra.android.synclog.SyncSelectTypeConf;
import com.tormetra.android.synclog.SyncService;
import com.tormetra.android.synclog.SyncState;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.android.synclog.content.SyncReceiver;
import com.tormetra.android.synclog.pojo.DeviceRegistration;
import com.tormetra.base.SyncApp;
import com.tormetra.base.WibaseSyncUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Subclasses decide how a user authenticates; this class owns the startup checks and the hand-off
 * to the post-login activity.
 */
public abstract class LoginActivity extends NfcAppCompatToolbarActivity {

    private static final String LOGTAG = LoginActivity.class.getName();

    /**
     * Shared by CleanDatabaseTask and LoadViewTask; each task replaces it in onPreExecute and
     * dismisses it in onPostExecute.
     */
    private ProgressDialog progressDialog;

    /**
     * Hook for checkInitData: a type returning true here must have a positive synclog id, or
     * startup reports status 4. The base returns false for every type, so status 4 cannot arise
     * without an override.
     */
    public boolean synctypeNeedData(String synctype) {
        return false;
    }

    /**
     * Text listed for a missing type in the status-4 description; by default it is the type string
     * itself.
     */
    public String getSynctypeNeedDataLabel(String synctype) {
        return synctype;
    }

    /**
     * Set by subclasses in resumeGUI: true while nobody is logged in and input is accepted, false
     * once a user is forwarded.
     */
    private boolean loginActive;

    private WiSQLiteOpenHelper sqlHelper;
    /**
     * Created on first use and cached for the activity's lifetime; both session controllers below
     * are built from this same helper.
     */
    protected WiSQLiteOpenHelper getSqlHelper() {
        if (sqlHelper == null) {
            sqlHelper = SyncApp.getSqlHelper(this);
        }
        return sqlHelper;
    }

    private SingleSessionController singleSessionController;
    /**
     * Fetched lazily from getInstance with this activity's helper, then reused; the multi-session
     * getter follows the same pattern.
     */
    protected SingleSessionController getSingleSessionController() {
        if (singleSessionController == null) {
            singleSessionController = WibaseSingleSessionController.getInstance(getSqlHelper());
        }
        return singleSessionController;
    }

    private MultiSessionController multiSessionController;
    protected MultiSessionController getMultiSessionController() {
        if (multiSessionController == null) {
            multiSessionController = WibaseMultiSessionController.getInstance(getSqlHelper());
        }
        return multiSessionController;
    }

    public abstract boolean isLoggedIn();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Subclasses call checkTimeSettings themselves in resumeGUI, and only when no user is
        // logged in, so the automatic check on resume is turned off here.
        setCheckTimeSettingsOnResume(false);
    }

    public boolean isLoginActive() {
        return loginActive;
    }

    public void setLoginActive(boolean loginActive) {
        this.loginActive = loginActive;
    }

    @Override
	protected void onResume() {
		super.onResume();
        // A failed licence check returns before SyncApp.init, so no data check, layout or sync
        // happens.
        if(!checkLicence()) {
            return;
        }
        SyncApp.init(this);
        // A positive status means startup data is incomplete. Codes 5 and 6 first collect a phone
        // number, with 6 passing required=true. Any other positive code runs the registration
        // sync. Zero or negative goes on to the clean check.
        SimpleStatusResponse statusResponse = checkInitData();
        long status = statusResponse.getStatus();
        if(status>0) {
            if(status == 5) {
                getCallnumber(false);
            } else if(status == 6) {
                getCallnumber(true);
            } else {
                new LoadViewTask().execute();
            }
        } else {
            // When a clean is pending, CleanDatabaseTask repeats the data check afterwards and
            // picks the path itself.
            if(SyncApp.needsClean(this)) {
                new CleanDatabaseTask().execute();
            } else {
                setLayout();
                initSync();
                resumeGUI();
            }
        }

    }

    protected boolean checkLicence() {
        // Only the value "true", in any letter case, turns on the LicenceController check; any
        // other value lets startup proceed.
        String bLicenceActive = getString(R.string.login_check_licence);
        if(bLicenceActive != null && bLicenceActive.equalsIgnoreCase("true"))
            return LicenceController.checkLicence(this);
        return true;
    }

    abstract protected void resumeGUI();

    abstract protected void setLayout();

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    return super.onOptionsItemSelected(item);
	}

	
	/**
	 * When NFC is used but not available, shows an info dialog whose OK closes the activity and
	 * returns false; otherwise returns true.
	 */
	private boolean checkNfc() {
		if(NfcStatus.isNfcUsed(this) && !NfcStatus.isAvailable(this)) {
            Resources res = getResources();
            Dialog.info(this,
                    res.getString(R.string.nfc_unavailable_dialog_title),
                    res.getString(R.string.nfc_unavailable_dialog_message),
                    new InfoDialogListener() {
                        @Override
                        public void onOk() {
                            finish();
                        }
                    });
            return false;
		}
		return true;
	}

    private void onGetCallnumberDone() {
        new LoadViewTask().execute();
    }
    /**
     * DeviceUtils reports the number through its listener. The device registration is then loaded,
     * given the number and the register flag, and saved. Only after the save does the registration
     * sync start.
     */
    private void getCallnumber(boolean required) {
        DeviceUtils.getPhonenumber(this, new DeviceUtils.Listener() {
            @Override
            public void onGetPhonenumberDone(String callnumber) {
                DeviceRegistration dr = SyncService.getDeviceRegistration(getSqlHelper(), true, getString(R.string.appnamespace), ContextUtils.getVersionName(LoginActivity.this), null);
                dr.setCallnumber(callnumber);
                dr.setRegister(true);
                getSqlHelper().update(dr);
                onGetCallnumberDone();
            }
        }, required);
    }

	/**
	 * The subclass resumeGUI then finds the new authenticated context and forwards the user to
	 * onLoggedIn.
	 */
	public void onLoginSuccess(SessionContext sessionContext) {
        resumeGUI();
	}

    /**
     * Any exception, such as a non-numeric validation interval or an unknown class name in
     * resources, is logged and the next activity is not started.
     */
    public void onLoggedIn(SimpleUser user) {
        try {
            if(getResources().getBoolean(R.bool.start_session_validation)) {
                SessionReceiver.scheduleExact(getApplication(), Long.valueOf(getString(R.string.session_validation_intervall)));
            }
            Intent intent = new Intent(this, getLoginSuccessActivityClass());
            if(user.getLocale() != null) {
                intent.putExtra("LANGSELECT", user.getLocale());
            }
            startActivity(intent);
        } catch(Exception e) {
            WiLog.e(LOGTAG, "onLoggedIn", e);
        }
    }

    private Class<?> getLoginSuccessActivityClass() throws ClassNotFoundException {
        // The resource must hold a fully qualified class name; otherwise Class.forName throws
        // ClassNotFoundException, which onLoggedIn catches.
        return Class.forName(getString(R.string.login_success_activity));
    }

    /**
     * After a failed sync, a nonzero last error code from the sync state takes precedence over the
     * local data check, so the error shown is the server-side one, with its text.
     */
    private SimpleStatusResponse checkInitData(boolean synchronizationSuccessful) {
        if(synchronizationSuccessful) {
            return checkInitData();
        } else {
            SimpleStatusResponse statusResponse = new SimpleStatusResponse();
            SyncState state = WibaseSyncUtils.getState(this);
            // A null state or a zero error code falls back to the local data check.
            if(state != null && state.getLasterrorcode() != 0) {
                statusResponse.setStatus(state.getLasterrorcode());
                statusResponse.setDescription(SyncUtils.getErrorDescription(this, state.getLasterrorcode()));
                return statusResponse;
            } else {
                return checkInitData();
            }
        }
    }

	/**
	 * Entgegen der Bezeichnung werden keine Daten geladen (z.B. Belegarten)
	 * sondern es wird geschaut ob Daten vorhanden sind, die zum Start der App
	 * notwendig sind.
     */
	private SimpleStatusResponse checkInitData() {
        // Checks run in order and the first failing one decides the status: 1 for no sync
        // configuration row with id 1, then the registration check's own nonzero code, 2 for a
        // blank device uid, 3 for no id ranges or no sync type configurations, 4 for types lacking
        // data. When every check passes, the status is never set.
        SimpleStatusResponse statusResponse = new SimpleStatusResponse();
        SyncConf syncConf = (SyncConf) getSqlHelper().select(SyncConf.class, 1L);
        if(syncConf != null) {
            // Any nonzero code returned here, including 5 and 6 handled in onResume, is passed
            // through unchanged.
            long status = SyncService.checkDeviceRegistration(getSqlHelper(),
                    getString(R.string.appnamespace),
                    ContextUtils.getVersion(this),
                    getDeviceRegistrationLocationid(),
                    getResources().getBoolean(R.bool.registration_callnumber_required));
            if(status == 0) {
                String deviceuid = syncConf.getDeviceuid();
                if(deviceuid != null && deviceuid.trim().length()>0) {
                    List<IdRange> idRanges = getSqlHelper().select(IdRange.class);
                    if(idRanges != null && !idRanges.isEmpty()) {
                        List<SyncSelectTypeConf> synctypes = getSqlHelper().select(SyncSelectTypeConf.class);
                        boolean enoughData = true;
                        if(synctypes != null && !synctypes.isEmpty()) {
                            enoughData = true;
                            Iterator<SyncSelectTypeConf> iterator = synctypes.iterator();
                            while (iterator.hasNext()) {
                                SyncSelectTypeConf ssc = iterator.next();
                                // Only the first missing type sets status 4 and the header text;
                                // every missing type then appends a separator and "- label". For
                                // example, types A and B missing give header, separator,
                                // separator, "- A", separator, "- B".
                                if(synctypeNeedData(ssc.getType())) {
                                    if (ssc.getSynclogid() <= 0) {
                                        if(enoughData) {
                                            statusResponse.setStatus(4L);
                                            statusResponse.setDescription(getResources().getString(R.string.initialization_error_no_data)  + System.getProperty("line.separator"));
                                        }
                                        enoughData = false;
                                        statusResponse.setDescription(statusResponse.getDescription() + System.getProperty("line.separator") + "- " + getSynctypeNeedDataLabel(ssc.getType()));
                                    }
                                }
                            }
                        } else {
                            statusResponse.setStatus(3L);
                        }
                    } else {
                        statusResponse.setStatus(3L);
                    }
                } else {
                    statusResponse.setStatus(2L);
                }
            } else {
                statusResponse.setStatus(status);
            }
        } else {
            statusResponse.setStatus(1L);
        }
        return statusResponse;
    }

    /**
     * Hook run after a successful registration sync; by default it just shows the GUI.
     */
    protected void onInitSyncDone() {
        resumeGUI();
    }

    protected void initSync() {
        WiLog.d(LOGTAG, "initSync");
        SyncApp.scheduleSyncService(this);
    }

    /**
     * Passed to checkDeviceRegistration; stays null unless a subclass supplies a location id.
     */
    protected Long getDeviceRegistrationLocationid() {
        return null;
    }

    /**
     * No-op here; the tag-based subclass overrides it to log in by tag.
     */
    @Override
    public void tagIdRead(byte[] tagId) {}

    /**
     * Runs SyncApp.clean behind a non-cancelable spinner, then redoes the startup check.
     */
    private class CleanDatabaseTask extends AsyncTask<Void, Integer, Void> {

        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle(getResources().getString(R.string.initialization_title_dataio));
            progressDialog.setMessage(getResources().getString(R.string.initialization_message_dataio));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Nothing notifies this monitor, so each wait is a 5-second sleep. The first isCleaned
            // check comes after 5 s, then one every 5 s with no upper limit. An interrupt ends the
            // loop, and onPostExecute still runs the data check.
            synchronized(this) {
                SyncApp.clean(LoginActivity.this);
                try {
                    wait(5000);
                    while(!SyncApp.isCleaned(LoginActivity.this)) {
                        wait(5000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        protected void onProgressUpdate(Integer... values) {
            progressDialog.setProgress(values[0]);
        }

        protected void onPostExecute(Void result) {
            // Exceptions from dismiss are ignored so the startup check below always runs.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {

            }
            SimpleStatusResponse statusResponse = checkInitData();
            long statuscode = statusResponse.getStatus();
            // Same routing as onResume, minus the clean check. Codes 5 and 6 fetch the phone
            // number, other positive codes start the registration sync, and zero or negative show
            // the layout.
            if(statuscode == 5) {
                getCallnumber(false);
            } else if(statuscode == 6) {
                getCallnumber(true);
            } else if(statuscode>0) {
                new LoadViewTask().execute();
            } else {
                setLayout();
                initSync();
                resumeGUI();
            }
        }
    }

    /**
     * Starts a registration sync and keeps triggering syncs until the startup data is complete,
     * the sync count runs out or the time limit passes. It then shows the layout or an error
     * dialog that offers a retry.
     */
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {

        /**
         * finished and lastSyncSuccess are written by the receiver on the main thread and read by
         * doInBackground and onPostExecute.
         */
        private boolean finished = false;
        private boolean lastSyncSuccess = false;
        private int numOfSyncs = 0;
        /**
         * Read from integer resources when the task object is built, so each retry picks up
         * current values.
         */
        private int minSyncs = getResources().getInteger(R.integer.initialization_min_syncs);
        private int maxSyncs = getResources().getInteger(R.integer.initialization_max_syncs);
        private int maxSecondsToWait = getResources().getInteger(R.integer.initialization_max_seconds_to_wait);
        private InitSyncDoneReceiver syncReceiver;

        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle(R.string.initialization_title);
            progressDialog.setMessage(getResources().getString(R.string.initialization_message));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
            syncReceiver = new InitSyncDoneReceiver();
            syncReceiver.setActivity(LoginActivity.this);
            // Registered before the service starts so the first sync_done broadcast is not missed;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            ContextCompat.registerReceiver(LoginActivity.this, syncReceiver,
                    new IntentFilter("com.tormetra.android.synclog.sync_done"), ContextCompat.RECEIVER_NOT_EXPORTED);
            Intent syncServiceIntent = new Intent(LoginActivity.this, SyncApp.getSyncServiceClass(LoginActivity.this));
            // Only this first start carries REGISTER=true; follow-up syncs started by the receiver
            // do not.
            syncServiceIntent.putExtra("REGISTER", true);
            startService(syncServiceIntent);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Waits in 2-second steps and checks finished after each one. With maxSecondsToWait 10
            // it stops after at most 12 s: 2 s, then five more steps raising the counter to 4, 6,
            // 8, 10 and 12. Since the monitor is never notified, a set flag is noticed up to 2 s
            // late.
            synchronized(this) {
                try {
                    wait(2000);
                    int totalSecondsToWait = 2;
                    while (totalSecondsToWait <= maxSecondsToWait) {
                        wait(2000);
                        totalSecondsToWait = totalSecondsToWait + 2;
                        if(finished) {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        protected void onProgressUpdate(Integer... values) {
            progressDialog.setProgress(values[0]);
        }

        protected void onPostExecute(Void result) {
            // Unregistering first stops late sync broadcasts from starting further syncs.
            unregisterReceiver(syncReceiver);
            progressDialog.dismiss();
            // After a failed last sync, its server error code and text replace the local check
            // result.
            SimpleStatusResponse statusResponse = checkInitData(lastSyncSuccess);
            long statuscode = statusResponse.getStatus();
            if(statuscode==0) {
                setLayout();
                initSync();
                onInitSyncDone();
            } else {
                String title = getResources().getString(R.string.initialization_title_error);
                String msg = getResources().getString(R.string.initialization_error_unknown);
                // Status 4 gets its own title. The message is the description when present,
                // otherwise a per-code resource string, and a retry prompt is always appended.
                if(statuscode == 4) {
                    title = "Daten unvollst\u00e4ndig";
                }
                if(statusResponse.getDescription() != null) {
                    msg = statusResponse.getDescription();
                } else {
                    if(statuscode == 1) {
                        msg = getResources().getString(R.string.initialization_error_no_connection);
                    } else if(statuscode == 2) {
                        msg = getResources().getString(R.string.initialization_error_device_registration);
                    } else if(statuscode == 3) {
                        msg = getResources().getString(R.string.initialization_error_get_idrange);
                    } else if(statuscode == 4) {
                        msg = getResources().getString(R.string.initialization_error_no_data);
                    }
                }
                msg = msg + "\n\n" + getResources().getString(R.string.try_again);
                // Yes starts a fresh LoadViewTask, which re-reads the limits and restarts the
                // sync; No closes the activity.
                com.tormetra.android.common.gui.Dialog.yesNo(LoginActivity.this, title, msg, new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        new LoadViewTask().execute();
                    }
                    @Override
                    public void onNo() {
                        finish();
                    }
                });
            }
        }

        /**
         * Counts sync_done broadcasts and decides whether to stop waiting or start another sync.
         */
        private class InitSyncDoneReceiver extends SyncReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                numOfSyncs++;
                lastSyncSuccess = intent.getBooleanExtra("EXTRA_SYNC_SUCCESS", false);
                // A failed sync, or a count above maxSyncs, ends the wait. With minSyncs 2 and
                // maxSyncs 3: after sync 1 another starts, and after sync 2 complete data stops.
                // Otherwise a third starts, then a fourth because 3<=3, and after the fourth the
                // count of 4 ends it.
                if(numOfSyncs>=minSyncs && checkInitData().getStatus()==0) {
                    finished = true;
                } else {
                    if(lastSyncSuccess && numOfSyncs<=maxSyncs) {
                        Intent syncServiceIntent = new Intent(LoginActivity.this, SyncApp.getSyncServiceClass(LoginActivity.this));
                        startService(syncServiceIntent);
                    } else {
                        finished = true;
                    }
                }
            }
        }
    }
}
