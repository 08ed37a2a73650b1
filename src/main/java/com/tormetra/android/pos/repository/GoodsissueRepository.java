/*
 * Lists and stores goods issues by passing calls through to GoodsissueDao.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.base.pojo.Goodsissue;

import java.util.List;

/**
 * Goods issues (withdrawals of goods that are not sold) for the goods issue screen.
 */
public class GoodsissueRepository {

    private final GoodsissueDao goodsissueDao;

    public GoodsissueRepository(GoodsissueDao goodsissueDao) {
        this.goodsissueDao = goodsissueDao;
    }

    public List<Goodsissue> getGoodsissues() {
        return goodsissueDao.getGoodsissues();
    }

    /**
     * The issuedate cutoff is handed to the DAO unchanged; whether the bound is inclusive is set
     * by its query.
     */
    public List<Goodsissue> getGoodsissuesSince(long issuedate) {
        return goodsissueDao.getGoodsissuesSince(issuedate);
    }

    /**
     * Create or update behaviour is decided by GoodsissueDao.save.
     */
    public void save(Goodsissue goodsissue) {
        goodsissueDao.save(goodsissue);
    }
}
