/*
 * Wraps ProcessingDAO so that the day's work runs under one open processing.
 * getOrCreateSimpleProcessingForToday either reuses today's open processing, or closes an older
 * one and inserts a new one together with its first type activation, all stamped with one UTC
 * time. maybeEndLastActiveSimpleProcessing closes the open one. The activations written here are
 * what TimerecordRepository later looks up to tie time records to a processing type.
 */
package com.tormetra.base.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.base.dao.ProcessingDAO;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleProcessing;

import java.util.List;

/**
 * The processings of the cash point: one runs from the first login of a day until the last user
 * logs out, and the activations of processing types mark what kind of work it was from when on.
 */
public class ProcessingRepository {

    private final ProcessingDAO processingDAO;

    public ProcessingRepository(ProcessingDAO processingDAO) {
        this.processingDAO = processingDAO;
    }

    /**
     * The active processing when it started today; otherwise a new one of the type, started now
     * by the user with that type active from now on. A processing left open from an earlier day
     * ends when today's starts.
     */
    public SimpleProcessing getOrCreateSimpleProcessingForToday(long userid, long processingtypeId) {
        // One timestamp is used for ending the old processing, starting the new one and its
        // activation, so they line up without gaps.
        long now = DatetimeUtils.currentTimeMillisUTC();
        SimpleProcessing active = processingDAO.getLastActiveSimpleProcessing();
        if (active != null) {
            // Today means a start at or after the first millisecond of the day containing now; a
            // processing with no start is treated as not today and is closed.
            if (active.getStart() != null && active.getStart() >= DatetimeUtils.getFirstMillisecondOfDay(now)) {
                return active;
            }
            // An open processing from an earlier day ends at now, so days do not overlap.
            active.setEnd(now);
            processingDAO.update(active);
        }
        SimpleProcessing processing = new SimpleProcessing();
        processing.setCreator_person_id(userid);
        processing.setProcessingtype_id(processingtypeId);
        processing.setStart(now);
        // The activation refers to processing.getId(), so it is written only after the insert.
        processingDAO.insert(processing);
        activateProcessingtype(processing.getId(), processingtypeId, now);
        return processing;
    }

    public SimpleProcessing getLastActiveSimpleProcessing() {
        return processingDAO.getLastActiveSimpleProcessing();
    }

    public List<ProcessingtypeActivation> getProcessingtypeActivations(long processingId) {
        return processingDAO.getProcessingtypeActivations(processingId);
    }

    /** Ends the active processing now; nothing to do when none is active. */
    public void maybeEndLastActiveSimpleProcessing() throws ProcessingException {
        SimpleProcessing active = processingDAO.getLastActiveSimpleProcessing();
        if (active != null) {
            active.setEnd(DatetimeUtils.currentTimeMillisUTC());
            // An update count of zero or less counts as failure; the in-memory end stays set even
            // then.
            if (processingDAO.update(active) <= 0) {
                throw new ProcessingException("processing " + active.getId() + " could not be ended");
            }
        }
    }

    /** From the activation time on, the processing is of the given type. */
    public void activateProcessingtype(long processingId, long processingtypeId, long activationTime) {
        ProcessingtypeActivation activation = new ProcessingtypeActivation();
        activation.setProcessing_id(processingId);
        activation.setProcessingtype_id(processingtypeId);
        activation.setActivefrom(activationTime);
        processingDAO.insert(activation);
    }
}
