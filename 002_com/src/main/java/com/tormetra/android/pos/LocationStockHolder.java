package com.tormetra.android.pos;

import android.util.LongSparseArray;

import com.tormetra.base.pojo.simple.LocationStock;

import java.util.List;

/**
 * The stock of the current location in memory, by packing unit id, kept in step with the
 * location stock table.
 */
public final class LocationStockHolder {

    private static LocationStockHolder INSTANCE;

    private final LongSparseArray<Double> stock = new LongSparseArray<>();

    private LocationStockHolder() {
    }

    public static synchronized LocationStockHolder getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocationStockHolder();
        }
        return INSTANCE;
    }

    /** Replaces the held stock with the given rows. */
    public synchronized void initStockHash(List<LocationStock> locationStocks) {
        stock.clear();
        if (locationStocks != null) {
            for (LocationStock locationStock : locationStocks) {
                stock.put(locationStock.getPackingunit_id(), locationStock.getAmount());
            }
        }
    }

    /** A copy of the held stock. */
    public synchronized LongSparseArray<Double> getCurrentLocationStock() {
        return stock.clone();
    }

    /** The held amount of the packing unit, 0 when it has no stock entry. */
    public synchronized Double getCurrentStockForPackingunit(long packingunitId) {
        return stock.get(packingunitId, 0d);
    }

    public synchronized Boolean isInStock(long packingunitId) {
        return stock.get(packingunitId, 0d) > 0d;
    }

    public synchronized void updateLocationStockItemAmount(long packingunitId, double amount) {
        stock.put(packingunitId, amount);
    }

    public synchronized void deleteLocationStockItem(long packingunitId) {
        stock.remove(packingunitId);
    }

    public synchronized void clearLocationStock() {
        stock.clear();
    }
}
