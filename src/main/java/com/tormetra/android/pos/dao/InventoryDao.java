/*
 * Injected singleton that lists all Inventory rows or only the active ones, and saves inventory
 * orders through SyncUtils.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Inventory;
import com.tormetra.base.pojo.Inventoryorder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InventoryDao extends BaseDao<Inventory> {

    @Inject
    public InventoryDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<Inventory> getBaseType() {
        return Inventory.class;
    }

    public List<Inventory> getInventory(){
        return sqlHelper.select(Inventory.class);
    }

    /**
     * Matches rows whose active column equals 1, given as the string "1".
     */
    public List<Inventory> getActiveInventory() {
        return sqlHelper.select(Inventory.class, "active", "=", "1");
    }

    /**
     * Saves an Inventoryorder rather than an Inventory, using SyncUtils.save with false in the
     * same way other saves here do.
     */
    public void saveInventoryOrder(Inventoryorder inventoryorder) {
        SyncUtils.save(sqlHelper, inventoryorder, false);
    }
}
