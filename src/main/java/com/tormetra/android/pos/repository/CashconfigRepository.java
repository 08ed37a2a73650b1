/*
 * Resolves the cash counting configuration by reading its id from settings and loading that record
 * through the config DAO.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.base.pojo.Cashconfig;

import javax.inject.Inject;

public class CashconfigRepository {

    private CashconfigDao cashconfigDao;
    private SettingsDao settingsDao;

    @Inject
    public CashconfigRepository(CashconfigDao cashconfigDao, SettingsDao settingsDao){
        this.cashconfigDao = cashconfigDao;
        this.settingsDao = settingsDao;
    }

    public Cashconfig getCashconfig(){
        Long cashconfigId = settingsDao.getCashcountingConfigId();
        // Without a configured id the method returns null and never queries the config DAO.
        if(cashconfigId != null){
            return cashconfigDao.getObjectById(cashconfigId);
        }
        return null;
    }

}
