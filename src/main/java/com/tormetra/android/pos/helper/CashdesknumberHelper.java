/*
 * Reads and updates the stored number state of a cash desk through the DAO that is passed in. The
 * static methods are synchronized on the class, so calls through this helper do not interleave.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.base.pojo.Cashdesknumberstate;

public class CashdesknumberHelper {
    private static CashdesknumberHelper INSTANCE;

    /**
     * Gibt die letzte Belegnummer des Übungsmodus für die angegebene Kasse zurück.
     */
    public synchronized static long getLastPractisemodeReceiptnumber(CashdesknumberstateDao cashdesknumberstateDao, long cashdesk_id) {
        // A state object must exist for the id, because the result is dereferenced directly.
        Cashdesknumberstate cashdesknumberstate = cashdesknumberstateDao.getObjectById(cashdesk_id);
        return cashdesknumberstate.getLastpractisemodereceiptnumber();
    }

    public synchronized static long getLastReceiptnumber(CashdesknumberstateDao cashdesknumberstateDao, long cashdesk_id) {
        Cashdesknumberstate cashdesknumberstate = cashdesknumberstateDao.getObjectById(cashdesk_id);
        return cashdesknumberstate.getLastreceiptnumber();
    }

    /**
     * Reads the state, sets the new Z-bon number and saves it via hashAndSave as one locked
     * read-modify-write step.
     */
    public synchronized static void saveZbonnumber(CashdesknumberstateDao cashdesknumberstateDao, long cashdeskId, long zbonNumber) {
        Cashdesknumberstate object = cashdesknumberstateDao.getObjectById(cashdeskId);
        object.setLastzbonnumber(zbonNumber);
        cashdesknumberstateDao.hashAndSave(object, true);
    }

    /**
     * Lazily creates one shared instance; the number methods are static and do not need it.
     */
    public synchronized static CashdesknumberHelper getInstance(){
        if(INSTANCE == null) {
            INSTANCE = new CashdesknumberHelper();
        }

        return INSTANCE;
    }

}
