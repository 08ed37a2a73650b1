/*
 * Turns a WorkflowlogBase holder into a stored Workflowlog. Fields are copied into a new entity, a
 * hash is computed over it with AndroidHashHelper, and that hash is stored through HashDao and
 * linked by id. The log row is then created through WorkflowlogDao. isFirstShift asks the same DAO
 * whether any shifts exist for the location id held in the preferences repository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.base.AndroidHashHelper;
import com.tormetra.base.pojo.Workflowlog;
import com.tormetra.base.pojo.simple.workflow.WorkflowlogBase;

import javax.inject.Inject;

public class WorkflowRepository {

    private final WorkflowlogDao workflowlogDao;
    private final HashDao hashDao;

    private final WicashPreferencesRepository preferencesRepository;

    @Inject
    public WorkflowRepository(WorkflowlogDao workflowlogDao, HashDao hashDao, WicashPreferencesRepository preferencesRepository) {
        this.workflowlogDao = workflowlogDao;
        this.hashDao = hashDao;
        this.preferencesRepository = preferencesRepository;
    }

    public <T extends WorkflowlogBase> Workflowlog createWorkflowLog(T t){
        Workflowlog workflowlog = buildFromWorkflowlogHolder(t);
        AndroidHashHelper hashBuilder = new AndroidHashHelper();
        hashBuilder.hashObject(workflowlog);
        // The hash is saved before the log so its id can be set as hash_id before
        // workflowlogDao.create writes the row. When hashObject leaves no hash, the log is created
        // without hash_id.
        if (workflowlog.getHash() != null) {
            hashDao.save(workflowlog.getHash());
            workflowlog.setHash_id(workflowlog.getHash().getId());
        }
        workflowlogDao.create(workflowlog);
        return workflowlog;
    }

    /**
     * Copies only the holder's fields. Hash data is added later by createWorkflowLog.
     */
    private <T extends WorkflowlogBase> Workflowlog buildFromWorkflowlogHolder(T t){
        Workflowlog workflowlog = new Workflowlog();
        workflowlog.setPerson_id(t.getPersonId());
        workflowlog.setStarttime(t.getStarttime());
        workflowlog.setEndtime(t.getEndtime());
        workflowlog.setLocation_id(t.getLocationId());
        workflowlog.setTransfercount(t.getTransfercount());
        workflowlog.setCashdeskcountingprotocol(t.hasCashdeskcountingprotocol());
        workflowlog.setDevice_id(t.getDeviceId());
        workflowlog.setWorkflow_id(t.getWorkflowId());
        return workflowlog;
    }

    /**
     * Returns true when the DAO finds no shifts for the stored location. If no location was ever
     * saved, the query uses id 0.
     */
    public Boolean isFirstShift() {
        return workflowlogDao.getShifts(preferencesRepository.getLocationId()).isEmpty();
    }
}
