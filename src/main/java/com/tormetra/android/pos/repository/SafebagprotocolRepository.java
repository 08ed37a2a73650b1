/*
 * Builds safebag protocol records and hands them to the DAO. createProtocolEntry only fills a new
 * object in memory, insert stores it through an upsert, and releaseForSync passes a stored
 * record's id to the DAO's releaseForSync.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.base.pojo.Safebagprotocol;
import com.tormetra.base.pojo.Safebagprotocolstatus;

/**
 * Repository for creating and storing safebagprotocol entries.
 */
public class SafebagprotocolRepository {
    private final SafebagprotocolDao safebagprotocolDao;

    public SafebagprotocolRepository(SafebagprotocolDao safebagprotocolDao) {
        this.safebagprotocolDao = safebagprotocolDao;
    }

    /**
     * Returns an unsaved object stamped with the current time and the CREATED status. Callers must
     * pass it to insert for it to be stored.
     */
    public Safebagprotocol createProtocolEntry(String bagnumber, Long locationId, Long personId) {
        Safebagprotocol protocol = new Safebagprotocol();
        protocol.setBagnumber(bagnumber);
        protocol.setLocation_id(locationId);
        protocol.setPerson_id(personId);
        protocol.setScantime(DatetimeUtils.getNowFormatted("yyyy-MM-dd HH:mm:ss"));
        protocol.setSafebagprotocolstatus_id(Safebagprotocolstatus.CREATED.id);
        return protocol;
    }

    /**
     * Calls upsert rather than a plain insert. reloadIfAlreadyInserted is passed to the DAO
     * unchanged, and the DAO decides what to do with an existing record.
     */
    public void insert(Safebagprotocol safebagprotocol, boolean reloadIfAlreadyInserted) {
        this.safebagprotocolDao.upsert(safebagprotocol, reloadIfAlreadyInserted);
    }

    public void releaseForSync(long id) {
        this.safebagprotocolDao.releaseForSync(id);
    }
}
