/*
 * Looks up prices for a packing unit, taking the location and price category from
 * WicashPreferencesRepository on every call.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Price;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PriceRepository {

    private final PriceDao priceDao;
    private final WicashPreferencesRepository preferencesRepository;

    @Inject
    public PriceRepository(PriceDao priceDao, WicashPreferencesRepository preferencesRepository) {
        this.priceDao = priceDao;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * A location base price valid at the current UTC time wins, and a location id of 0 skips that
     * lookup. When no location price is found, the price-category base price is used: locationId 5
     * with no location row returns the category price. If both lookups find nothing, null comes
     * back.
     */
    public Price getCurrentPrice(long packingunitId) {
        long locationId = preferencesRepository.getLocationId();
        long pricecategoryId = preferencesRepository.getPricecategoryId();
        long currentMs = WicashDatetimeUtils.currentTimeMillisUTC();
        Price price = null;
        if(locationId != 0) {
            price = priceDao.getLocationBasePriceForPackingunit(locationId, packingunitId, currentMs);
        }
        if(price == null) {
            price = priceDao.getBasePriceForPackingunit(packingunitId, pricecategoryId, currentMs);
        }
        return price;
    }


    public Price getPriceById(Long priceId) {
        return priceDao.getObjectById(priceId);
    }

    /**
     * The location id is read on each call, so a changed preference takes effect on the next
     * lookup.
     */
    public List<Price> getActiveLocationPrices(long packingunitId) {
        long locationId = preferencesRepository.getLocationId();
        return priceDao.getActiveLocationPrices(locationId, packingunitId);
    }

    public List<Price> getActivePricecategoryPrices(long packingunitId) {
        long pricecategoryId = preferencesRepository.getPricecategoryId();
        return priceDao.getActivePricecategoryPrices(pricecategoryId, packingunitId);
    }
}
