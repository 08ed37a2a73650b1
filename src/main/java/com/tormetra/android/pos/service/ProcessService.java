/*
 * Coordinates work processings and time records for logged-in users, using repositories built
 * lazily over the application's SQL helper. The timekeeping licence decides each path. With it,
 * logins and continued work end and start time records inside the active processing and log
 * events. Without it, active sessions are turned into unsaved time record objects. Cached
 * repositories keep the helper from the first context passed in.
 */
package com.tormetra.android.pos.service;

import android.content.Context;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.SyncApp;
import com.tormetra.base.dao.ProcessingDAO;
import com.tormetra.base.dao.TimerecordDAO;
import com.tormetra.base.pojo.simple.SimpleProcessing;
import com.tormetra.base.pojo.simple.TimerecordRaw;
import com.tormetra.base.repository.ProcessingException;
import com.tormetra.base.repository.ProcessingRepository;
import com.tormetra.base.repository.TimerecordException;
import com.tormetra.base.repository.TimerecordRepository;

import java.util.ArrayList;
import java.util.List;

public class ProcessService {

    private static final String LOGTAG = ProcessService.class.getName();

    /**
     * These fields are filled on first access by the getters below and never reset, so read them
     * only through the getters.
     */
    private ProcessingRepository processingRepo;
    private TimerecordRepository timerecordRepo;
    private WibaseMultiSessionController sessionController;

    private ProcessingRepository getProcessingRepo(Context context) {
        if (processingRepo == null) {
            processingRepo = new ProcessingRepository(new ProcessingDAO(getSqlHelper(context)));
        }
        return processingRepo;
    }

    private TimerecordRepository getTimerecordRepo(Context context) {
        if (timerecordRepo == null) {
            WiSQLiteOpenHelper sqlHelper = getSqlHelper(context);
            timerecordRepo = new TimerecordRepository(new ProcessingDAO(sqlHelper), new TimerecordDAO(sqlHelper));
        }
        return timerecordRepo;
    }

    private WibaseMultiSessionController getSessionController(Context context) {
        if (sessionController == null) {
            sessionController = WibaseMultiSessionController.getInstance(getSqlHelper(context));
        }
        return sessionController;
    }

    private WiSQLiteOpenHelper getSqlHelper(Context context) {
        return SyncApp.getSqlHelper(context);
    }

    public boolean isTimekeepingActive(Context context) {
        return LicenceController.isModuleLicensed(context, "wicash_timekeeping");
    }

    /**
     * With timekeeping, returns the records that getActiveProcess attached to the active
     * processing. Without it, returns one record per active session, holding only the start time
     * and user id. If neither gives data, including an active processing whose record list is
     * null, it logs an error and returns an empty list, never null.
     */
    public List<TimerecordRaw> getActiveSessionTimerecords(Context context) {

        if (isTimekeepingActive(context)) {
            SimpleProcessing active = getActiveProcess(context);
            if (active != null) {
                List<TimerecordRaw> timerecordRaws = active.getTimerecordRaws();
                if (timerecordRaws != null) {
                    return timerecordRaws;
                }
            }
        } else {
            List<SessionContext> sessions = getSessionController(context).getActiveContexts();
            if (sessions != null && !sessions.isEmpty()) {
                List<TimerecordRaw> timerecordRaws = new ArrayList<>();
                for (SessionContext session : sessions) {
                    TimerecordRaw timerecordRaw = new TimerecordRaw();
                    timerecordRaw.setStart(session.getSessionStart());
                    timerecordRaw.setPerson_id(session.getUserid());
                    timerecordRaws.add(timerecordRaw);
                }
                return timerecordRaws;
            }
        }

        // The exception is only created to carry a stack trace into the log; it is never thrown.
        RuntimeException e = new RuntimeException(getClass().getSimpleName() + ".getActiveSessionTimecords: NO DATASET FOUND!");
        WiLog.e(LOGTAG, "getActiveSessionTimecords", e);
        WiLog.e(e);

        return new ArrayList<>();
    }

    /**
     * Makes sure today's processing exists for the user. With timekeeping, it then closes the
     * user's open time record and opens a new one with event type 6. The clock is read again after
     * the close, so the start reflects the time after the close finished.
     */
    public void onLoginSuccess(Context context, long userid) {
        ProcessingRepository processingRepo = getProcessingRepo(context);
        SimpleProcessing processing = processingRepo.getOrCreateSimpleProcessingForToday(userid, 4);

        if (isTimekeepingActive(context)) {
            long timeUnixMillis = DatetimeUtils.currentTimeMillisUTC();
            TimerecordRepository timerecordRepo = getTimerecordRepo(context);
            endLastTimerecord(timerecordRepo, processing, userid, timeUnixMillis, null, null);
            timeUnixMillis = DatetimeUtils.currentTimeMillisUTC();
            // The new record is attached to a freshly fetched active processing, not to the
            // processing obtained above.
            startTimerecord(
                    timerecordRepo,
                    getActiveProcess(context),
                    userid, timeUnixMillis, 6, timeUnixMillis);
        }
    }

    /**
     * Returns the last active processing, or null if there is none. Only with timekeeping does it
     * load the processing type activations and time records onto it.
     */
    public SimpleProcessing getActiveProcess(Context context) {
        ProcessingRepository processingRepo = getProcessingRepo(context);
        SimpleProcessing active = processingRepo.getLastActiveSimpleProcessing();
        if (isTimekeepingActive(context) && active != null) {
            TimerecordRepository timerecordRepo = getTimerecordRepo(context);
            active.setProcessingtypeActivations(processingRepo.getProcessingtypeActivations(active.getId()));
            List<TimerecordRaw> timerecordRaws = timerecordRepo.getTimerecordRaws(active, 4);
            active.setTimerecordRaws(timerecordRaws);
        }
        return active;
    }

    /**
     * A ProcessingException is logged and swallowed, so callers cannot tell whether anything was
     * ended.
     */
    public void endActiveProcess(Context context) {
        try {
            ProcessingRepository processingRepo = getProcessingRepo(context);
            processingRepo.maybeEndLastActiveSimpleProcessing();
        } catch (ProcessingException e) {
            WiLog.e(LOGTAG, "endActiveProcess", e);
            WiLog.e(e);
        }
    }

    public void endLastTimerecord(Context context, long userid, long timeMillis, Long eventTypeId, Long eventTime) {
        if (isTimekeepingActive(context)) {
            ProcessingRepository processingRepo = getProcessingRepo(context);
            SimpleProcessing processing = processingRepo.getLastActiveSimpleProcessing();
            TimerecordRepository timerecordRepo = getTimerecordRepo(context);
            endLastTimerecord(timerecordRepo, processing, userid, timeMillis, eventTypeId, eventTime);
        }
    }

    /**
     * Does nothing when the user has no incomplete record. The event is logged only when both its
     * type and time are given, which is why login passes nulls.
     */
    private void endLastTimerecord(TimerecordRepository timerecordRepo, SimpleProcessing processing, long userid, long timeMillis, Long eventTypeId, Long eventTime) {
        try {
            TimerecordRaw timerecordRaw = timerecordRepo.getLastIncompleteTimerecordRaw(userid);
            if (timerecordRaw != null) {
                timerecordRepo.endTimerecordRaw(processing, timerecordRaw, timeMillis);
                if (eventTypeId != null && eventTime != null) {
                    timerecordRepo.protocolEvent(timerecordRaw, eventTypeId, eventTime);
                }
            }
        } catch (TimerecordException e) {
            WiLog.e(LOGTAG, "endLastTimerecord", e, true);
        }
    }

    /**
     * Records continued work as three steps one millisecond apart, which keeps them strictly
     * ordered by time. For t = 1000: processing type 2 is activated at 1001, a record with event
     * type 8 starts at 1002, and processing type 4 is activated at 1003.
     */
    public void onContinuesWork(Context context, long userid, long timeUnixMillis) {
        if (isTimekeepingActive(context)) {
            TimerecordRepository timerecordRepo = getTimerecordRepo(context);
            SimpleProcessing active = getActiveProcess(context);
            if (active != null) {
                activateProcessingtype(context, active.getId(), 2, timeUnixMillis + 1);
                startTimerecord(
                        timerecordRepo,
                        getActiveProcess(context),
                        userid, timeUnixMillis + 2, 8, timeUnixMillis + 2);
                activateProcessingtype(context, active.getId(), 4, timeUnixMillis + 3);
            } else {
                WiLog.e(LOGTAG, "onContinuesWork: ACTIVE PROCESS IS NULL!");
            }
        }
    }

    /**
     * If starting the record throws, its event is never logged. Either failure is caught and
     * logged here.
     */
    private void startTimerecord(TimerecordRepository timerecordRepo, SimpleProcessing processing, long userid, long timeUnixMillis, long eventTypeId, long eventTime) {
        try {
            TimerecordRaw raw = timerecordRepo.startTimecordRaw(processing, userid, timeUnixMillis);
            timerecordRepo.protocolEvent(raw, eventTypeId, eventTime);
        } catch (TimerecordException e) {
            WiLog.e(LOGTAG, "startTimerecord", e);
            WiLog.e(e);
        }
    }

    private void activateProcessingtype(Context context, long processingId, long processingtypeId, long activationTime) {
        ProcessingRepository processingRepo = getProcessingRepo(context);
        processingRepo.activateProcessingtype(processingId, processingtypeId, activationTime);
    }

}
