package com.tormetra.android.pos;

import android.util.LongSparseArray;

import com.tormetra.base.pojo.simple.LocationStock;

import java.util.List;

/**
 * The current location's stock in memory, amount by packing unit id, as the location stock table
 * last gave it. A packing unit without a row has no stock (0).
 */
public final class LocationStockHolder {

    private static final LocationStockHolder INSTANCE = new LocationStockHolder();

    private LongSparseArray<Double> currentLocationStock = new LongSparseArray<>();

    private LocationStockHolder() {
    }

    public static LocationStockHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void initStockHash(List<LocationStock> locationStock) {
        LongSparseArray<Double> stock = new LongSparseArray<>();
        if (locationStock != null) {
            for (LocationStock item : locationStock) {
                stock.put(item.getPackingunit_id(), item.getAmount());
            }
        }
        currentLocationStock = stock;
    }

    public synchronized LongSparseArray<Double> getCurrentLocationStock() {
        return currentLocationStock;
    }

    public synchronized double getCurrentStockForPackingunit(long packingunitId) {
        return currentLocationStock.get(packingunitId, 0d);
    }

    public synchronized boolean isInStock(long packingunitId) {
        return getCurrentStockForPackingunit(packingunitId) > 0;
    }

    public synchronized void updateLocationStockItemAmount(long packingunitId, double amount) {
        currentLocationStock.put(packingunitId, amount);
    }

    public synchronized void deleteLocationStockItem(long packingunitId) {
        currentLocationStock.remove(packingunitId);
    }

    public synchronized void clearLocationStock() {
        currentLocationStock.clear();
    }
}
