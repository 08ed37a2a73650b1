/*
 * Wraps CashdesknumberstateDao to load, create and delete the number state rows that
 * CashdeskRepository links each new cashdesk to.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.base.pojo.Cashdesknumberstate;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Repository for managing cashdesk number state data.
 *
 * This repository handles:
 * - Loading cashdesk number states
 * - Creating new cashdesk number states with reset receipt and Z-bon numbers
 * - Deleting cashdesk number states
 */
@Singleton
public class CashdesknumberstateRepository {

    private final CashdesknumberstateDao cashdesknumberstateDao;

    @Inject
    public CashdesknumberstateRepository(CashdesknumberstateDao cashdesknumberstateDao) {
        this.cashdesknumberstateDao = cashdesknumberstateDao;
    }

    public Cashdesknumberstate getById(long id) {
        return cashdesknumberstateDao.getObjectById(id);
    }

    public void saveWithIdFromRanges(Cashdesknumberstate cashdesknumberstate) {
        // Saves through hashAndSave with its flag set to true; createNewCashdesknumberstate
        // depends on this save to assign the id.
        cashdesknumberstateDao.hashAndSave(cashdesknumberstate, true);
    }

    /**
     * Starts the receipt, Z-bon and practise-mode receipt counters at 0. A save error is only
     * logged and the object is still returned, so callers must check for id 0, as
     * createNewCashdeskAndValidate does.
     */
    public Cashdesknumberstate createNewCashdesknumberstate() {
        Cashdesknumberstate cashdesknumberstate = new Cashdesknumberstate();
        cashdesknumberstate.setLastreceiptnumber(0L);
        cashdesknumberstate.setLastzbonnumber(0L);
        cashdesknumberstate.setLastpractisemodereceiptnumber(0L);

        try {
            saveWithIdFromRanges(cashdesknumberstate);
        } catch (Exception e) {
            WiLog.e(e);
        }
        return cashdesknumberstate;
    }

    public void delete(long id) {
        cashdesknumberstateDao.delete(id);
    }
}
