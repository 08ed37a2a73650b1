/*
 * Reads and writes raw time records and their event log through TimerecordDAO, using ProcessingDAO
 * to find the processing type activations that records belong to. startTimecordRaw ties a new
 * record to the activation in force at its start, endTimerecordRaw closes it, and protocolEvent
 * logs events against it. getTimerecordRaws collects records by activation for one processing and
 * type. Failed DAO writes surface as TimerecordException.
 */
package com.tormetra.base.repository;

import com.tormetra.base.dao.ProcessingDAO;
import com.tormetra.base.dao.TimerecordDAO;
import com.tormetra.base.pojo.Timerecordprotocol;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleProcessing;
import com.tormetra.base.pojo.simple.TimerecordRaw;

import java.util.ArrayList;
import java.util.List;

/**
 * The working times of the persons: each raw time record runs from a start to an end (0 while it
 * is open) and belongs to the processing type activation in force when it started.
 */
public class TimerecordRepository {

    private final ProcessingDAO processingDAO;
    private final TimerecordDAO timerecordDAO;

    public TimerecordRepository(ProcessingDAO processingDAO, TimerecordDAO timerecordDAO) {
        this.processingDAO = processingDAO;
        this.timerecordDAO = timerecordDAO;
    }

    /** The records started under the processing's activations of the given type. */
    public List<TimerecordRaw> getTimerecordRaws(SimpleProcessing processing, long processingtypeId) {
        // Only activations of the requested type count: a processing whose activations have types
        // 1, 2, 1 yields the ids of the first and third activation for type 1.
        List<Long> activationIds = new ArrayList<>();
        for (ProcessingtypeActivation activation : processingDAO.getProcessingtypeActivations(processing.getId())) {
            if (activation.getProcessingtype_id() == processingtypeId) {
                activationIds.add(activation.getId());
            }
        }
        // An empty id list returns a fresh empty list without calling the DAO.
        return activationIds.isEmpty() ? new ArrayList<>() : timerecordDAO.getTimerecordRawsByActivations(activationIds);
    }

    public TimerecordRaw getLastIncompleteTimerecordRaw(long userid) throws TimerecordException {
        return timerecordDAO.getLastIncompleteTimerecordRaw(userid);
    }

    /** Starts a record of the user under the processing's activation in force at that time. */
    public TimerecordRaw startTimecordRaw(SimpleProcessing processing, long userid, long timeMillis) throws TimerecordException {
        // Without a processing there is no activation to attach the record to.
        if (processing == null) {
            throw new TimerecordException("no active processing to start a time record of person " + userid);
        }
        // The activation at timeMillis decides the processing type of the whole record, even if
        // the type changes before the record ends.
        ProcessingtypeActivation activation = processingDAO.getProcessingtypeActivationAt(processing.getId(), timeMillis);
        if (activation == null) {
            throw new TimerecordException("processing " + processing.getId() + " has no activation at " + timeMillis);
        }
        TimerecordRaw raw = new TimerecordRaw();
        raw.setPerson_id(userid);
        raw.setStart(timeMillis);
        raw.setProcessingtypeactivation_id(activation.getId());
        // Only -1 counts as failure; the raw is not returned in that case.
        if (timerecordDAO.insert(raw) == -1) {
            throw new TimerecordException("time record of person " + userid + " could not be started");
        }
        return raw;
    }

    /** Ends the record at the time; the record stays as it was when it cannot be written. */
    public void endTimerecordRaw(SimpleProcessing processing, TimerecordRaw timerecordRaw, long timeMillis) throws TimerecordException {
        // The old end, 0 while the record is open, is kept so the object can be restored: an open
        // record whose update writes no row keeps end 0, and the exception is thrown.
        long end = timerecordRaw.getEnd();
        timerecordRaw.setEnd(timeMillis);
        if (timerecordDAO.update(timerecordRaw) <= 0) {
            timerecordRaw.setEnd(end);
            throw new TimerecordException("time record " + timerecordRaw.getId() + " could not be ended");
        }
    }

    /** Logs the event of the given type at the given time against the record. */
    public void protocolEvent(TimerecordRaw timerecordRaw, long eventTypeId, long eventTime) throws TimerecordException {
        Timerecordprotocol protocol = new Timerecordprotocol();
        protocol.setTimerecordraw_id(timerecordRaw.getId());
        // The person is taken from the record rather than passed separately, so the log entry
        // always matches the record's owner.
        protocol.setPerson_id(timerecordRaw.getPerson_id());
        protocol.setEventtype_id(eventTypeId);
        protocol.setEventtime(eventTime);
        // As with the record insert, only -1 is treated as failure.
        if (timerecordDAO.insert(protocol) == -1) {
            throw new TimerecordException("event " + eventTypeId + " of time record " + timerecordRaw.getId() + " could not be logged");
        }
    }
}
