/*
 * Gives access to the current order basket kept in the shared CashpointOrderHolder singleton, so
 * every method works on whatever order that holder currently has rather than on state of its own;
 * the person DAO is used only to resolve the basket's creator.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderloyalty;

import javax.inject.Singleton;

@Singleton
public class BasketRepository {

    private final PersonDao personDao;

    public BasketRepository(PersonDao personDao) {
        this.personDao = personDao;
    }

    public Productorder getProductorder() {
        return CashpointOrderHolder.getInstance().getProductorder();
    }

    /**
     * Returns null both when no basket exists and when the basket has no loyalty data.
     */
    public Productorderloyalty getActiveProductorderloyalty() {
        Productorder basket = getProductorder();
        if (basket != null) {
            return basket.getProductorderloyalty();
        }
        return null;
    }

    /**
     * A null id falls back to the holder's active user; when that is null too, nothing is flushed.
     */
    public void flushOrder(Long active_user_id) {
        if (active_user_id != null) {
            CashpointOrderHolder.getInstance().flushOrder(active_user_id);
        } else if (CashpointOrderHolder.getInstance().getActiveUserId() != null) {
            CashpointOrderHolder.getInstance().flushOrder(CashpointOrderHolder.getInstance().getActiveUserId());
        }
    }

    public PersonMobile getActivePerson() {
        Productorder basket = getProductorder();
        if (basket != null) {
            // The basket's creator_person_id picks the person; what a missing row yields depends
            // on the DAO.
            return personDao.getObjectById(basket.getCreator_person_id());
        }
        return null;
    }

    /**
     * Expects an existing basket, since getProductorder() is used without a null check. It creates
     * and attaches loyalty data on first use and overwrites the card id and coins on later calls.
     */
    public void applyToActiveProductorderloyalty(final String scannedCode, final Integer coins) {

        Productorder basket = getProductorder();
        Productorderloyalty basketLoyalty = basket.getProductorderloyalty();
        if(basketLoyalty == null) {
            basketLoyalty = new Productorderloyalty();
            basket.setProductorderloyalty(basketLoyalty);
        }
        basketLoyalty.setCardid(scannedCode);
        basketLoyalty.setCoins(coins);
    }

}
