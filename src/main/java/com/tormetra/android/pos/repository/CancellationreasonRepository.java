/*
 * Returns the active cancellation reasons by passing the call through to CancellationreasonDao,
 * with no filtering or caching.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CancellationreasonDao;
import com.tormetra.base.pojo.Cancellationreason;

import java.util.List;

public class CancellationreasonRepository {

    private final CancellationreasonDao cancellationreasonDao;

    public CancellationreasonRepository(CancellationreasonDao cancellationreasonDao) {
        this.cancellationreasonDao = cancellationreasonDao;
    }

    /**
     * The meaning of "active" is decided entirely by the DAO query.
     */
    public List<Cancellationreason> getActiveCancellationReasons() {
        return cancellationreasonDao.getActiveCancellationReasons();
    }
}
