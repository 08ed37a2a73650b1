/*
 * Read access to discounts by id or by type; each call delegates to DiscountDao and returns its
 * result unchanged.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.base.pojo.Discount;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DiscountRepository {

    private DiscountDao discountDao;

    @Inject
    public DiscountRepository(DiscountDao discountDao) {
        this.discountDao = discountDao;
    }

    public Discount getDiscountById(long id){
        return discountDao.getObjectById(id);
    }

    /**
     * The type value goes straight to the DAO, and the list is whatever it returns for it.
     */
    public List<Discount> getDiscountByType(long type){
        return discountDao.getDiscountByType(type);
    }
}
