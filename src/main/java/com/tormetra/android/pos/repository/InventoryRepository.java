/*
 * Reads the active inventory items and records inventory orders through InventoryDao. Each order
 * line references one item and records a shared order time, a location and a person.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.InventoryDao;
import com.tormetra.base.pojo.Inventory;
import com.tormetra.base.pojo.Inventoryorder;

import java.util.List;

/**
 * Inventory (working material such as bags or receipt rolls) and its orders from a location.
 */
public class InventoryRepository {

    private final InventoryDao inventoryDao;

    public InventoryRepository(InventoryDao inventoryDao) {
        this.inventoryDao = inventoryDao;
    }

    public List<Inventory> getInventory() {
        return inventoryDao.getActiveInventory();
    }

    /**
     * Stores one synced order line for each chosen inventory item, all with the same order time,
     * location and person.
     */
    public void createInventoryOrder(List<Inventory> inventories, long locationId, Long personId) {
        // The time is read once before the loop, so every line of one order has the same time,
        // which groups them as one order.
        long ordertime = DatetimeUtils.currentTimeMillisUTC();
        // An empty list stores nothing, and each save is its own DAO call with no surrounding
        // transaction.
        for (Inventory inventory : inventories) {
            Inventoryorder inventoryorder = new Inventoryorder();
            inventoryorder.setInventory_id(inventory.getId());
            inventoryorder.setLocation_id(locationId);
            // personId is a Long and may be null, in which case the line is stored without a
            // person.
            inventoryorder.setPerson_id(personId);
            inventoryorder.setOrdertime(ordertime);
            inventoryDao.saveInventoryOrder(inventoryorder);
        }
    }
}
