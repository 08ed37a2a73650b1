/*
 * Runs one sync per handled intent against a server reached through HttpCommunication, using the
 * WiSQLiteOpenHelper that the subclass supplies. onHandleIntent sets sqlHelper, dbc, syncConf and
 * httpCommunication, then calls register, loadIdRanges, save and select in that order. register
 * fills the registration, whose device id and uid deviceBody sends in every later request. Any
 * exception stops the chain; its code goes into the SyncState row written at the end. Static
 * helpers read the configuration and registration rows for callers outside a run.
 */
package com.tormetra.android.synclog;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.http.HttpResponseListener;
import com.tormetra.android.json.JsonMapper;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.service.NotificationIntentService;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.sqlite.stat.WriteStatement;
import com.tormetra.android.synclog.content.SyncReceiver;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.android.synclog.pojo.DeviceRegistration;
import com.tormetra.base.SyncApp;
import com.tormetra.base.WibaseDatabaseController;
import com.tormetra.base.pojo.TimerecordMobile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sync service: each run sets up the sync configuration, books the local processings, then
 * talks to the sync server (licence settings sync_url and sync_auth, JSON over Volley, see README
 * "Sync server"): registers the device, loads id ranges, sends the objects waiting for a sync
 * (synclog id -1) in the save order, applies the id switches the server answers with, fetches the
 * changes of each select type from its cursor and saves them. The run ends with the sync state
 * (error code 0 when it succeeded), onSyncDone and the sync_done broadcast. Apps hook in through the
 * protected methods.
 */
public abstract class SyncService extends NotificationIntentService {

    private static final String LOGTAG = SyncService.class.getName();

    /** Error codes of the sync state (SyncUtils.getErrorDescription). */
    public static final long ERROR_NO_CONNECTION = 1;
    /**
     * Set by post on a 403 answer, and by register when the device is neither registered nor
     * allowed to register.
     */
    public static final long ERROR_INVALID_DEVICE = 2;
    /**
     * failCode of the id range request.
     */
    public static final long ERROR_GET_IDS_FAILED = 3;
    /**
     * Set when a needed id range type still has no id left after the request.
     */
    public static final long ERROR_IDS_INSUFFICIENT = 8;
    /**
     * Given for any exception that is not a SyncException.
     */
    public static final long ERROR_UNKNOWN = 9;

    /** Ids asked for at once, and the rest below which a new range is asked for. */
    static final int IDRANGE_SIZE = 1000;
    /**
     * Example: with 99 ids left a request for IDRANGE_SIZE more is sent; with 100 left, none is.
     */
    static final int IDRANGE_MIN = 100;

    /** The database of the running sync; set at the start of each run. */
    protected WiSQLiteOpenHelper sqlHelper;
    protected WibaseDatabaseController dbc;

    /**
     * The fields below are set during onHandleIntent and read by post, deviceBody and register.
     */
    private HttpCommunication httpCommunication;
    private SyncConf syncConf;
    /**
     * Set by register; deviceBody reads it, so every request except register's own must come after
     * register.
     */
    private DeviceRegistration registration;

    public SyncService(String name) {
        super(name);
    }

    protected abstract HttpCommunication getHttpCommunication();

    protected abstract WiSQLiteOpenHelper getSqlHelper();

    protected abstract void initSyncConf();

    @Override
    protected String getNotificationChannelName() {
        return "SyncServiceChannel";
    }

    @Override
    protected String getNotificationContentTitle() {
        return "SyncService";
    }

    @Override
    protected int getNotificationId() {
        return 2;
    }

    /** The versions of the server interfaces; null uses version 1 of each. */
    protected SyncInterfacesConfigurator getSyncInterfacesConfigurator() {
        return null;
    }

    /** The location sent with the device registration, null for none. */
    protected Long getDeviceRegistrationLocationid() {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Stays false unless every step returned; errorcode then stays 0.
        boolean done = false;
        long errorcode = 0;
        try {
            // Assigned first, because writeState skips storing the state while sqlHelper is null.
            sqlHelper = getSqlHelper();
            dbc = WibaseDatabaseController.getInstance(sqlHelper);
            // initSyncConf runs before row 1 of SyncConf is read below, so anything it stores
            // applies to this run.
            initSyncConf();
            SyncApp.init();
            List<WriteStatement> newInserts = new ArrayList<>();
            List<WriteStatement> dirtyUpdates = new ArrayList<>();
            // bookProcessings and onBeforeSave fill the two lists. Inserts are written before
            // updates, and both before the server is contacted, so their rows are in the database
            // when save reads the pending ones.
            bookProcessings(newInserts, dirtyUpdates);
            onBeforeSave(newInserts, dirtyUpdates);
            sqlHelper.updateByStatements(newInserts);
            sqlHelper.updateByStatements(dirtyUpdates);

            // Read fresh on each run, so changed settings take effect on the next sync.
            syncConf = sqlHelper.select(SyncConf.class, 1L);
            httpCommunication = getHttpCommunication();
            // post reads the listener's result right after postJson returns, so the calls are made
            // synchronous.
            httpCommunication.setSynchronous(true);
            // A null intent counts as a run without REGISTER.
            register(intent != null && intent.getBooleanExtra("REGISTER", false));
            loadIdRanges();
            save();
            select();
            done = true;
        } catch (SyncException e) {
            // The step that failed chose this code.
            errorcode = e.errorcode;
            onSyncException(e);
        } catch (Exception e) {
            // Any other exception, such as a JSONException from an answer missing a field or a
            // ClassNotFoundException, maps to ERROR_UNKNOWN.
            errorcode = ERROR_UNKNOWN;
            onSyncException(e);
        }
        // Reached on both the success and the failure path, so the stored error code belongs to
        // this run.
        writeState(errorcode);
        onSyncDone(done);
        Intent doneIntent = new Intent(SyncReceiver.ACTION_SYNC_DONE);
        // setPackage limits delivery to receivers in this app's package.
        doneIntent.setPackage(getPackageName());
        doneIntent.putExtra(SyncReceiver.EXTRA_SYNC_SUCCESS, done);
        sendBroadcast(doneIntent);
    }

    /** A failed step of the sync, with the error code it leaves in the sync state. */
    static class SyncException extends Exception {
        final long errorcode;

        SyncException(long errorcode, String message) {
            // Example message: "idrange: <error> (sync error 3)".
            super(message + " (sync error " + errorcode + ")");
            this.errorcode = errorcode;
        }
    }

    private void writeState(long errorcode) {
        // Null when no helper has been obtained yet, e.g. when getSqlHelper threw on the first
        // run.
        if (sqlHelper == null) {
            return;
        }
        SyncState state = new SyncState();
        // Written as row 1 on every run.
        state.setId(1L);
        state.setLasterrorcode(errorcode);
        sqlHelper.updateOrInsert(state);
    }

    /**
     * Posts the JSON body to sync_url/path with the Basic authorization of sync_auth and returns the
     * answer. The server's 403 means it does not know the device; any other failure gives failCode.
     */
    private JSONObject post(String path, JSONObject body, long failCode) throws SyncException {
        // A missing or blank url fails before any request is made.
        if (syncConf == null || syncConf.getUrl() == null || syncConf.getUrl().trim().isEmpty()) {
            throw new SyncException(ERROR_NO_CONNECTION, "no sync_url");
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + syncConf.getAuth());
        // answer[0] receives the success data and answer[1] the error data; both start as null.
        Object[] answer = new Object[2];
        httpCommunication.postJson(syncConf.getUrl() + "/" + path, body, new HttpResponseListener() {
            @Override
            public void onSuccess(Object responseData) {
                answer[0] = responseData;
            }

            @Override
            public void onError(Object responseData) {
                answer[1] = responseData;
            }
        }, headers);
        // Only a JSONObject counts as success. Anything else falls through to failCode, with
        // answer[1] null when the listener reported no error.
        if (answer[0] instanceof JSONObject) {
            return (JSONObject) answer[0];
        }
        Throwable error = answer[1] instanceof Throwable ? (Throwable) answer[1] : null;
        // Follows the cause chain to the first VolleyError, because the error may arrive wrapped.
        // Without one, the status code is not checked.
        while (error != null && !(error instanceof VolleyError)) {
            error = error.getCause();
        }
        // Example: a 403 answer gives ERROR_INVALID_DEVICE whatever failCode was passed; a 500
        // answer or a timeout gives failCode.
        if (error != null && ((VolleyError) error).networkResponse != null
                && ((VolleyError) error).networkResponse.statusCode == 403) {
            throw new SyncException(ERROR_INVALID_DEVICE, path + ": device unknown to the server");
        }
        throw new SyncException(failCode, path + ": " + answer[1]);
    }

    private JSONObject deviceBody() throws JSONException {
        JSONObject body = new JSONObject();
        // device_id and uid come from the registration that register stored or loaded.
        body.put("device_id", registration.getDevice_id());
        body.put("uid", registration.getUid());
        return body;
    }

    /**
     * Registers the device once: with the phone number asked (register flag) or a REGISTER run it
     * sends uid, phone number, register flag, namespace, app version and location, and stores the
     * device id, numerical order and profile version the server answers with.
     */
    private void register(boolean registerRun) throws SyncException, JSONException {
        String namespace = getString(R.string.appnamespace);
        String versionName = ContextUtils.getVersionName(this);
        Long locationId = getDeviceRegistrationLocationid();
        registration = getDeviceRegistration(sqlHelper, true, namespace, versionName, locationId);
        // A stored device id above 0 means an earlier run registered, so nothing is sent again and
        // the profile version is not refreshed.
        if (registration.getDevice_id() > 0) {
            return;
        }
        // Example: a first sync without the REGISTER extra and with the register flag false fails
        // with ERROR_INVALID_DEVICE, without sending a request.
        if (!registerRun && !registration.isRegister()) {
            throw new SyncException(ERROR_INVALID_DEVICE, "device not registered");
        }
        // Falls back to the configured device uid; syncConf must be present here.
        if (registration.getUid() == null) {
            registration.setUid(syncConf.getDeviceuid());
        }
        JSONObject body = new JSONObject();
        body.put("uid", registration.getUid());
        // JSONObject.NULL sends an explicit JSON null, because put with a Java null removes the
        // key.
        body.put("callnumber", registration.getCallnumber() == null ? JSONObject.NULL : registration.getCallnumber());
        body.put("register", true);
        body.put("namespace", namespace);
        body.put("version", versionName);
        body.put("location_id", locationId == null ? JSONObject.NULL : locationId);
        JSONObject answer = post("register", body, ERROR_NO_CONNECTION);
        // getLong throws a JSONException when device_id is missing, which ends the run with
        // ERROR_UNKNOWN before anything is stored.
        registration.setDevice_id(answer.getLong("device_id"));
        registration.setNumericalorder(answer.isNull("numericalorder") ? null : answer.getLong("numericalorder"));
        registration.setRegister(true);
        // The registration is stored before syncConf, so a failure in the lines below still leaves
        // the device registered.
        sqlHelper.update(registration);
        // Without a profileversion in the answer, null replaces the previous value.
        syncConf.setProfileversion(answer.optString("profileversion", null));
        sqlHelper.update(syncConf);
    }

    /**
     * Asks for new ids when fewer than IDRANGE_MIN are left: version 1 one range for all types,
     * version 2 (profile version above 12) one range for each save type.
     */
    private void loadIdRanges() throws SyncException, JSONException {
        SyncInterfacesConfigurator interfaces = getSyncInterfacesConfigurator();
        // Without a configurator, version 1 is used.
        int version = interfaces == null ? 1 : interfaces.getIdrangeInterfaceVersion(this);
        List<String> types = new ArrayList<>();
        if (version >= 2) {
            // Version 2 checks each save type on its own, and only those with fewer than
            // IDRANGE_MIN ids go into the request.
            for (SyncSaveTypeConf conf : sqlHelper.select(SyncSaveTypeConf.class)) {
                if (idsLeft(conf.getType()) < IDRANGE_MIN) {
                    types.add(conf.getType());
                }
            }
            if (types.isEmpty()) {
                return;
            }
        } else if (idsLeft(null) >= IDRANGE_MIN) {
            return;
        }
        JSONObject body = deviceBody();
        // One request covers all listed types, with the same count for each.
        body.put("count", IDRANGE_SIZE);
        if (version >= 2) {
            body.put("types", new JSONArray(types));
        }
        JSONObject answer = post(version >= 2 ? "v2/idrange" : "idrange", body, ERROR_GET_IDS_FAILED);
        JSONArray ranges = answer.optJSONArray("idranges");
        // optJSONArray gives null when idranges is missing; the loop then does nothing and the
        // check below decides the outcome.
        for (int i = 0; ranges != null && i < ranges.length(); i++) {
            JSONObject r = ranges.getJSONObject(i);
            // A range whose toid is below fromid holds no ids and is skipped.
            if (r.getLong("toid") < r.getLong("fromid")) {
                continue;
            }
            IdRange range = new IdRange();
            range.setType(r.isNull("type") ? null : r.getString("type"));
            range.setFromid(r.getLong("fromid"));
            range.setToid(r.getLong("toid"));
            // A new range starts with all its ids free.
            range.setNextid(range.getFromid());
            sqlHelper.insertWithNextPositiveId(range);
        }
        // The run fails only when a needed type has no id at all. For example, 40 ids left and no
        // new range still lets the sync continue.
        if (version >= 2 ? types.stream().anyMatch(t -> idsLeft(t) == 0) : idsLeft(null) == 0) {
            throw new SyncException(ERROR_IDS_INSUFFICIENT, "the server gave no ids");
        }
    }

    private long idsLeft(String type) {
        // A null type is matched with IS NULL, because "type = ?" never matches a NULL column in
        // SQL.
        List<IdRange> ranges = type == null ? sqlHelper.select(IdRange.class, "type IS NULL", new String[0])
                : sqlHelper.select(IdRange.class, "type = ?", new String[]{type});
        long left = 0;
        for (IdRange range : ranges) {
            // Math.max keeps an overrun range from lowering the sum: toid 6000 with nextid 6003
            // counts 0, not -2.
            left += Math.max(0, range.getToid() - range.getNextid() + 1);
        }
        return left;
    }

    /**
     * The save types in the order of the SyncRegistry's save sequence (referenced types first),
     * then the others by the priority of their SyncableConf (lowest first, types without one last).
     */
    private List<String> getSaveOrder() {
        List<String> saveTypes = new ArrayList<>();
        // saveTypes starts in the order the rows are selected.
        for (SyncSaveTypeConf conf : sqlHelper.select(SyncSaveTypeConf.class)) {
            saveTypes.add(conf.getType());
        }
        List<String> order = new ArrayList<>();
        for (Class<?> type : SyncRegistry.getSaveSequence()) {
            // remove returns true only for a listed save type. Sequence entries that are no save
            // type are skipped, and a repeated entry is added only once.
            if (saveTypes.remove(type.getName())) {
                order.add(type.getName());
            }
        }
        Map<String, Integer> prios = new HashMap<>();
        for (SyncableConf conf : SyncRegistry.getSyncableConfs()) {
            prios.put(conf.getType().getName(), conf.getPrio());
        }
        // Collections.sort is stable, so types with equal priority keep their selected order.
        // Example: save types A, B, C, sequence [C], priorities A 5 and B 2, with C first from the
        // sequence, give C, B, A.
        Collections.sort(saveTypes, (a, b) -> Integer.compare(
                prios.getOrDefault(a, Integer.MAX_VALUE), prios.getOrDefault(b, Integer.MAX_VALUE)));
        order.addAll(saveTypes);
        return order;
    }

    /**
     * Sends each save type's objects that wait for a sync (synclog id -1, not sync-excluded) as bean
     * JSON; the server answers with their synclog ids and the ids it switched.
     */
    private void save() throws Exception {
        IdSwitches idSwitches = new IdSwitches();
        for (String typeName : getSaveOrder()) {
            // An unknown class name throws ClassNotFoundException, which ends the run with
            // ERROR_UNKNOWN.
            Class<?> type = Class.forName(typeName);
            // Rows with syncexcluded set stay local; the type's table must have both columns.
            List<?> pending = sqlHelper.select(type, "synclogid = ? AND syncexcluded = 0", new String[]{"-1"});
            if (pending == null || pending.isEmpty()) {
                continue;
            }
            JSONArray objects = new JSONArray();
            for (Object object : pending) {
                // Each object goes through JsonMapper to text and back into a JSONObject so that
                // it nests in the array.
                objects.put(new JSONObject(JsonMapper.toJsonString(object)));
            }
            JSONObject body = deviceBody();
            body.put("type", typeName);
            body.put("objects", objects);
            // One request per type, in save order, so an earlier type is answered before the next
            // is sent.
            JSONObject answer = post("save", body, ERROR_NO_CONNECTION);

            JSONArray switches = answer.optJSONArray("idswitches");
            for (int i = 0; switches != null && i < switches.length(); i++) {
                IdSwitch idSwitch = new IdSwitch();
                idSwitch.setOldId(switches.getJSONObject(i).getLong("oldId"));
                idSwitch.setNewId(switches.getJSONObject(i).getLong("newId"));
                // switchId runs before the saved entries are applied, so their ids are matched
                // against rows that already carry their new ids.
                switchId(type, idSwitch);
                // The switch is stored as a row after the data change.
                sqlHelper.insertWithNextPositiveId(idSwitch);
                ArrayList<IdSwitch> forType = idSwitches.getSwitchesForClass().get(type);
                if (forType == null) {
                    forType = new ArrayList<>();
                    idSwitches.getSwitchesForClass().put(type, forType);
                }
                forType.add(idSwitch);
            }
            // Stays 0 when saved is empty, and the conf is moved only by a positive id.
            long lastSynclogId = 0;
            List<WriteStatement> updates = new ArrayList<>();
            JSONArray saved = answer.getJSONArray("saved");
            for (int i = 0; i < saved.length(); i++) {
                JSONObject s = saved.getJSONObject(i);
                Map<String, Object> values = new HashMap<>();
                values.put("synclogid", s.getLong("synclogId"));
                values.put("syncloginserted", s.getLong("synclogInserted"));
                updates.add(new UpdateStatement(type, values, "id = ?", new String[]{String.valueOf(s.getLong("id"))}));
                // Example: saved synclog ids 17, 23 and 20 set the type's conf to 23.
                lastSynclogId = Math.max(lastSynclogId, s.getLong("synclogId"));
            }
            // All row updates of the type go through one updateByStatements call.
            sqlHelper.updateByStatements(updates);
            SyncSaveTypeConf conf = sqlHelper.select(SyncSaveTypeConf.class, "type", typeName);
            if (conf != null && lastSynclogId > 0) {
                conf.setSynclogid(lastSynclogId);
                sqlHelper.update(conf);
            }
        }
        // onIdsSwitched runs once after all types, and only if at least one switch happened.
        if (!idSwitches.isEmpty()) {
            onIdsSwitched(idSwitches);
        }
    }

    /** Gives the object its new id, and so every field its TypeDefinition names as referring to it. */
    private void switchId(Class<?> type, IdSwitch idSwitch) {
        // Every update for this switch matches the old id.
        String[] args = {String.valueOf(idSwitch.getOldId())};
        // The object's own row changes first, then the referencing fields. A field holding any
        // other id is left untouched.
        sqlHelper.updateByStatement(new UpdateStatement(type, Collections.<String, Object>singletonMap("id", idSwitch.getNewId()), "id = ?", args));
        for (TypeDefinition definition : SyncRegistry.getTypeDefinitions()) {
            // Comparing by identity is enough, because each loaded class has a single Class
            // object.
            if (definition.getType() == type) {
                for (TypeFieldsDefinition fields : definition.getReferencedByTypeFields()) {
                    for (String field : fields.getFieldNames()) {
                        // Example: if Order is referenced by field orderid of OrderLine, switching
                        // 5 to 900 sets orderid to 900 in every OrderLine row where it was 5.
                        sqlHelper.updateByStatement(new UpdateStatement(fields.getType(),
                                Collections.<String, Object>singletonMap(field, idSwitch.getNewId()), field + " = ?", args));
                    }
                }
            }
        }
    }

    /**
     * Asks for the changes of each select type after its cursor (the last synclog id fetched; -1
     * reloads the type: its synced rows are dropped and all come again), hands them to
     * onSelectResponse and moves the cursors on.
     */
    private void select() throws Exception {
        List<SyncSelectTypeConf> confs = sqlHelper.select(SyncSelectTypeConf.class);
        if (confs == null || confs.isEmpty()) {
            return;
        }
        JSONArray types = new JSONArray();
        for (SyncSelectTypeConf conf : confs) {
            // A null cursor counts as 0, and -1 is sent as 0, so a reload asks for everything.
            long cursor = conf.getSynclogid() == null ? 0 : conf.getSynclogid();
            types.put(new JSONObject().put("type", conf.getType()).put("synclogId", Math.max(cursor, 0)));
        }
        JSONObject body = deviceBody();
        body.put("types", types);
        JSONArray results = post("select", body, ERROR_NO_CONNECTION).getJSONArray("results");

        SyncSelectResponse response = new SyncSelectResponse();
        response.setResults(new ArrayList<>());
        Map<String, Long> cursors = new HashMap<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            // The type name from the server must resolve to a class in the app; otherwise
            // ClassNotFoundException ends the run.
            Class<?> type = Class.forName(result.getString("type"));
            JSONArray objects = result.getJSONArray("objects");
            List<Object> list = new ArrayList<>();
            // Example: objects with synclog ids 41 and 45 give a cursor of 45. Objects that are no
            // Syncable, or that lack the id, leave it at 0.
            long cursor = 0;
            for (int j = 0; j < objects.length(); j++) {
                Object object = JsonMapper.toObject(objects.getJSONObject(j).toString(), type);
                if (object instanceof Syncable && ((Syncable) object).getSynclogId() != null) {
                    cursor = Math.max(cursor, ((Syncable) object).getSynclogId());
                }
                list.add(object);
            }
            SelectResult selectResult = new SelectResult();
            selectResult.setType(type.getName());
            selectResult.setObjects(list);
            response.getResults().add(selectResult);
            // A later result of the same type overwrites this cursor.
            cursors.put(type.getName(), cursor);
        }
        for (SyncSelectTypeConf conf : confs) {
            // A reload deletes every row of the type except those waiting to be sent. This happens
            // before the server's objects are saved and outside the save transaction.
            if (conf.getSynclogid() != null && conf.getSynclogid() == -1L) {
                sqlHelper.deleteByStatement(new DeleteStatement(Class.forName(conf.getType()),
                        "synclogid IS NULL OR synclogid <> ?", new String[]{"-1"}));
            }
        }
        // Runs before the cursors move, so an exception while saving leaves the cursors in place
        // and the same changes are asked for on the next run.
        onSelectResponse(response);
        for (SyncSelectTypeConf conf : confs) {
            Long cursor = cursors.get(conf.getType());
            long current = conf.getSynclogid() == null ? 0 : conf.getSynclogid();
            // Cursors only move forward, except from -1. For example, current -1 with no objects
            // sets 0 and ends the reload, while current 50 with cursor 45 stays 50.
            if (cursor != null && (cursor > current || current == -1L)) {
                conf.setSynclogid(cursor);
                sqlHelper.update(conf);
            }
        }
    }

    protected void beginForSyncSaveTransaction() {
        // Opens a transaction on the writable database; commitForSyncSaveTransaction or an
        // endTransaction must close it.
        getSqlHelper().getWritableDatabase().beginTransaction();
    }

    protected void commitForSyncSaveTransaction() {
        // The successful mark must come before endTransaction for the work to be committed.
        getSqlHelper().getWritableDatabase().setTransactionSuccessful();
        getSqlHelper().getWritableDatabase().endTransaction();
    }

    /** Stores the object so that the next sync sends it; an object without id gets a new one. */
    protected int syncSave(Syncable syncable) {
        return SyncUtils.save(sqlHelper, syncable, false);
    }

    /** Writes a local change of the object inside the sync save, without sending it again. */
    protected int updateObjectForSyncSave(Object object) {
        return sqlHelper.update(object);
    }

    /**
     * Example: "timerecord conflict: local id 7 (synclog -1), server id 7 (synclog 52)".
     */
    protected String buildTimecordConflictMessage(TimerecordMobile local, TimerecordMobile server) {
        return "timerecord conflict: local id " + local.getId() + " (synclog " + local.getSynclogId()
                + "), server id " + server.getId() + " (synclog " + server.getSynclogId() + ")";
    }

    protected void onIdsSwitched(IdSwitches idSwitches) {
    }

    protected void maybeSyncSaveProcessingProtocol(Syncable syncable, String serverUrl, boolean createSyncable, boolean merge) {
    }

    /**
     * Called after bookProcessings with the same lists; statements added here are written too,
     * inserts before updates.
     */
    protected void onBeforeSave(List<WriteStatement> newInserts, List<WriteStatement> dirtyUpdates) {
    }

    /**
     * Books nothing by default; both lists are written right after onBeforeSave.
     */
    protected void bookProcessings(List<WriteStatement> newInserts, List<WriteStatement> dirtyUpdates) {
    }

    protected void onSyncException(Exception e) {
        // Only logs by default; onHandleIntent has already chosen the error code.
        WiLog.e(LOGTAG, "sync", e);
    }

    /**
     * Saves the server's objects in one sync-save transaction; a time record that waits for its own
     * sync stays as it is and goes to onTimerecordConflict.
     */
    protected void onSelectResponse(SyncSelectResponse syncSelectResponse) {
        if (syncSelectResponse == null || syncSelectResponse.getResults() == null) {
            return;
        }
        // One transaction covers all results, so an exception rolls back every object of this
        // response.
        beginForSyncSaveTransaction();
        try {
            for (SelectResult result : syncSelectResponse.getResults()) {
                if (result.getObjects() == null) {
                    continue;
                }
                for (Object object : result.getObjects()) {
                    if (object instanceof TimerecordMobile) {
                        // Looks up the local row by the server object's id.
                        TimerecordMobile local = sqlHelper.select(TimerecordMobile.class, ((TimerecordMobile) object).getId());
                        // A local time record with synclog id -1 still has unsent changes, so the
                        // server copy is not written over it.
                        if (local != null && local.getSynclogId() != null && local.getSynclogId() == -1L) {
                            onTimerecordConflict(local, (TimerecordMobile) object);
                            continue;
                        }
                    }
                    sqlHelper.updateOrInsert(object);
                }
            }
            // Reached only when every object was handled.
            getSqlHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Also runs after an exception; without the successful mark, endTransaction rolls the
            // work back.
            getSqlHelper().getWritableDatabase().endTransaction();
        }
    }

    protected void onTimerecordConflict(TimerecordMobile local, TimerecordMobile server) {
    }

    protected void onSyncDone(boolean done) {
    }

    /** The sync profile version the server assigned to this device, null before it did. */
    public static String getProfileVersion(WiSQLiteOpenHelper sqlHelper) {
        // Static, so it can be called outside a run; reads row 1 on every call.
        SyncConf syncConf = sqlHelper.select(SyncConf.class, 1L);
        return syncConf == null ? null : syncConf.getProfileversion();
    }

    /** The profile version as a number, 0 when there is none or it is not a number. */
    public static int getProfileVersionInt(WiSQLiteOpenHelper sqlHelper) {
        String profileVersion = getProfileVersion(sqlHelper);
        try {
            // Example: " 13 " gives 13 and "13a" gives 0.
            return profileVersion == null ? 0 : Integer.parseInt(profileVersion.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The registration of this device; with create a new one (row 1, the device uid of the sync
     * configuration) is stored when there is none.
     */
    public static DeviceRegistration getDeviceRegistration(WiSQLiteOpenHelper sqlHelper, boolean create, String namespace,
                                                           String versionName, Long locationId) {
        DeviceRegistration registration = SyncUtils.getDeviceRegistration(sqlHelper);
        // With create false, a missing registration stays null.
        if (registration == null && create) {
            SyncConf syncConf = sqlHelper.select(SyncConf.class, 1L);
            registration = new DeviceRegistration();
            registration.setId(1L);
            registration.setUid(syncConf == null ? null : syncConf.getDeviceuid());
            // The new row has no device id yet, so the next register call sends it to the server.
            sqlHelper.insert(registration);
        }
        return registration;
    }

    /**
     * 0 when the device is registered with the server; 5 when the phone number was never asked,
     * 6 when it is required and missing; 7 while the registration is still to be done by a sync.
     */
    public static long checkDeviceRegistration(WiSQLiteOpenHelper sqlHelper, String namespace, int version,
                                               Long locationId, boolean callnumberRequired) {
        // Creates the registration row when it is missing; version is passed in its text form.
        DeviceRegistration registration = getDeviceRegistration(sqlHelper, true, namespace, String.valueOf(version), locationId);
        String callnumber = registration.getCallnumber();
        // Checked first, so a registered device without a phone number still gives 6 when one is
        // required.
        if (callnumberRequired && (callnumber == null || callnumber.trim().isEmpty())) {
            return 6;
        }
        // An empty but non-null phone number counts as asked.
        if (callnumber == null && !registration.isRegister()) {
            return 5;
        }
        // 7 covers a device that has been asked but has no device id from the server yet.
        return registration.getDevice_id() > 0 ? 0 : 7;
    }
}
