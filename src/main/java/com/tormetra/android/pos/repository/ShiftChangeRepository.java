/*
 * Builds, stores, fetches and deletes shift change records in two parallel forms, ShiftChange and
 * ShiftChangeV2, each kept through its own DAO. The two create methods fill a new record with the
 * outgoing and incoming person, initial step statuses chosen from the settings read at call time,
 * location, device and transfer data. They then store the record and return it. The V1 methods
 * never touch the V2 DAO, and the V2 methods never touch the V1 DAO; the settings DAO is only
 * read, and only while creating.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection scope, so all callers share the same three DAOs.
 */
@Singleton
public class ShiftChangeRepository {
    private final ShiftChangeDao shiftChangeDao;
    private final ShiftChangeV2Dao shiftChangeV2Dao;
    private final SettingsDao settingsDao;

    @Inject
    public ShiftChangeRepository(ShiftChangeDao shiftChangeDao, ShiftChangeV2Dao shiftChangeV2Dao,SettingsDao settingsDao) {
        this.shiftChangeDao = shiftChangeDao;
        this.shiftChangeV2Dao = shiftChangeV2Dao;
        this.settingsDao = settingsDao;
    }

    /**
     * Creates a shift change with every step not done, marks cash steps as not needed by settings,
     * stores it, and returns it.
     */
    public ShiftChangeV2 createShiftChangeObjectV2(Long oldPersonId,Long newPersonId,long timestamp,Transfer transfer,long locationId,long deviceId)
    {
        ShiftChangeV2 shiftchange = new ShiftChangeV2();
        // created_at is the caller's timestamp, while the start time set further down is the
        // current UTC clock, so the two values can differ.
        shiftchange.setCreated_at(timestamp);
        shiftchange.setEndShiftPersonId(oldPersonId);
        // Start person is set only when known; end person and personId always get the old person.
        if (newPersonId != null) { shiftchange.setStartShiftPersonId(newPersonId);}
        shiftchange.setPersonId(oldPersonId);

        // These four steps always start as not done, whatever the settings say; the older
        // createShiftChangeObject does not set them at all.
        shiftchange.setLoginStatus(ShiftChangeV2.Status.NOT_DONE.getId());
        shiftchange.setExchangeStatus(ShiftChangeV2.Status.NOT_DONE.getId());
        shiftchange.setCashdeskExchangeStauts(ShiftChangeV2.Status.NOT_DONE.getId());
        shiftchange.setGoodsExchangeStatus(ShiftChangeV2.Status.NOT_DONE.getId());

        //Wenn zählen nicht beim Schichtwechsel und mit walletCodeHandling dann nicht nötig
        if (!settingsDao.getCashCountAtShiftChange() && settingsDao.getWalletCodeHandling() == 1)
        {
            shiftchange.setCash_counting_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftchange.setCash_withdrawl_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftchange.setHasCashdeskcountingprotocol(false);
        } else {
            shiftchange.setCash_counting_status(ShiftChangeV2.Status.NOT_DONE.getId());
            shiftchange.setCash_withdrawl_status(ShiftChangeV2.Status.NOT_DONE.getId());
            shiftchange.setHasCashdeskcountingprotocol(true);
        }

        // Both exchange money steps follow the one setting together, so they are either both not
        // done or both not needed.
        if (settingsDao.getCaptureExchangeMoney()){
            shiftchange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.NOT_DONE.getId());
            shiftchange.setExchangeMoney_startPerson_status(ShiftChangeV2.Status.NOT_DONE.getId());
        }
        else
        {
            shiftchange.setExchangeMoney_startPerson_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftchange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
        }

        // The workflow id is fixed at 1 in both create methods.
        shiftchange.setWorkflowId(1L);

        shiftchange.setLocationId(locationId);
        shiftchange.setStarttimeFromLong(DatetimeUtils.currentTimeMillisUTC());
        shiftchange.setDeviceId(deviceId);
        // The transfer must not be null; its id is read directly.
        shiftchange.setTransfer_id(transfer.getId());
        // A new record starts with a transfer count of 1 and a transfer status of 0.
        shiftchange.setTransfercount(1);
        shiftchange.setTransfer_status(0L);

        // The record is stored before it is returned, so later changes by the caller are kept only
        // after another call to updateOrInsertV2.
        shiftChangeV2Dao.updateOrInsert(shiftchange);

        return shiftchange;
    }

    /**
     * Same flow as createShiftChangeObjectV2, with a different rule for cash counting, and stored
     * through the V1 DAO.
     */
    public ShiftChange createShiftChangeObject(Long oldPersonId,Long newPersonId,long timestamp,Transfer transfer,long locationId,long deviceId)
    {
        ShiftChange shiftchange = new ShiftChange();
        shiftchange.setCreated_at(timestamp);
        shiftchange.setEndShiftPersonId(oldPersonId);
        if (newPersonId != null) { shiftchange.setStartShiftPersonId(newPersonId);}
        shiftchange.setPersonId(oldPersonId);

        // In this older variant, counting is first set from the setting alone.
        if (settingsDao.getCashCountAtShiftChange()) {
            shiftchange.setCash_counting_status(ShiftChange.Status.NOT_DONE.getId());
            shiftchange.setCash_withdrawl_status(ShiftChange.Status.NOT_DONE.getId());
            shiftchange.setHasCashdeskcountingprotocol(true);
        } else {
            shiftchange.setCash_counting_status(ShiftChange.Status.NOT_NEEDED.getId());
            shiftchange.setCash_withdrawl_status(ShiftChange.Status.NOT_NEEDED.getId());
            shiftchange.setHasCashdeskcountingprotocol(false);
        }

        // Any wallet code handling other than 1 then forces counting back to not done, yet
        // withdrawal keeps the status chosen above.
        if (settingsDao.getWalletCodeHandling() != 1) {
            // Example: count at shift change false with wallet code handling 2 gives counting not
            // done, withdrawal not needed and a counting protocol.
            shiftchange.setCash_counting_status(ShiftChange.Status.NOT_DONE.getId());
            shiftchange.setHasCashdeskcountingprotocol(true);
        }

        if (settingsDao.getCaptureExchangeMoney()) {
            shiftchange.setExchangeMoney_endPerson_status(ShiftChange.Status.NOT_DONE.getId());
            shiftchange.setExchangeMoney_startPerson_status(ShiftChange.Status.NOT_DONE.getId());
        } else {
            shiftchange.setExchangeMoney_startPerson_status(ShiftChange.Status.NOT_NEEDED.getId());
            shiftchange.setExchangeMoney_endPerson_status(ShiftChange.Status.NOT_NEEDED.getId());
        }

        shiftchange.setWorkflowId(1L);

        shiftchange.setLocationId(locationId);
        shiftchange.setStarttimeFromLong(DatetimeUtils.currentTimeMillisUTC());
        shiftchange.setDeviceId(deviceId);
        shiftchange.setTransfer_id(transfer.getId());
        shiftchange.setTransfercount(1);
        shiftchange.setTransfer_status(0L);

        shiftChangeDao.updateOrInsert(shiftchange);

        return shiftchange;
    }

    /**
     * Latest shift change between the first and last millisecond of today; earlier days are not
     * found.
     */
    public ShiftChange getShiftChange() {
        return shiftChangeDao.getLatest(WicashDatetimeUtils.firstMsOfToday(), WicashDatetimeUtils.lastMsOfToday());
    }

    public ShiftChangeV2 getShiftChangeV2() {
        // Uses the same today-only window as getShiftChange, but reads from the V2 DAO.
        return shiftChangeV2Dao.getLatest(WicashDatetimeUtils.firstMsOfToday(), WicashDatetimeUtils.lastMsOfToday());
    }

    public void updateOrInsert(ShiftChange tmpShiftchange) {
        // The record goes to the DAO as given, with no defaults or statuses filled in, unlike the
        // create methods.
        shiftChangeDao.updateOrInsert(tmpShiftchange);
    }

    public void updateOrInsertV2(ShiftChangeV2 tmpShiftchange) {
        // Stores through the V2 DAO only; a V1 record of the same shift change is left alone.
        shiftChangeV2Dao.updateOrInsert(tmpShiftchange);
    }

    public void deleteShiftChange(ShiftChange shiftChange) {
        // Removes the record from the V1 store only.
        shiftChangeDao.delete(shiftChange);
    }

    public void deleteShiftChangeV2(ShiftChangeV2 shiftChange) {
        // Removes the record from the V2 store only.
        shiftChangeV2Dao.delete(shiftChange);
    }
}
