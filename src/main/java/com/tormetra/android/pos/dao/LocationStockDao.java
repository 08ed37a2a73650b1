/*
 * Keeps the stock amount for each packing unit in the local LocationStock table. It writes one row
 * per packing unit, removes duplicates, and deletes all rows or those last updated before a given
 * time. updateByPackingunitId finds the unit's row or creates one, stamps it with the current UTC
 * time and the amount, and then inserts or updates it by id. After duplicates are removed, the
 * in-memory LocationStockHolder hash is rebuilt from the table.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.LocationStockHolder;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.base.pojo.simple.LocationStock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class LocationStockDao extends BaseDao<LocationStock>{

    public LocationStockDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<LocationStock> getBaseType() {
        return LocationStock.class;
    }

    /**
     * An id of 0 means the row is not stored yet, so the helper assigns it a new id. Any other id
     * is updated, or inserted under that same id.
     */
    public void updateItem(LocationStock item){
        if (item.getId()==0){
            sqlHelper.insertWithNextPositiveId(item);
        }else{
            sqlHelper.updateOrInsert(item);
        }
    }

    /**
     * Counts the rows per packing unit first; for example, units 5, 5, 5, 7 give {5: 3, 7: 1}.
     * Only unit 5 is queried again, and all but the last of its three rows are deleted, leaving
     * one row per unit.
     */
    public void removeDuplicatePackingunitEntriesInLocationStock(){
        List<LocationStock> locationStockItems = getCurrentLocationStockItems();
        Map<Long, Integer> packingunitIdToCount = new HashMap<>();
        for(LocationStock item : locationStockItems){
            Integer count = packingunitIdToCount.get(item.getPackingunit_id());
            if(count == null) {
                count = 0;
            }
            count++;
            packingunitIdToCount.put(item.getPackingunit_id(), count);
        }
        for(Map.Entry entry : packingunitIdToCount.entrySet()){
            if(((Integer)entry.getValue()).intValue() < 2){
                continue;
            }
            // keep only the last entry of each packing unit
            List<LocationStock> duplicates = sqlHelper.select(LocationStock.class,
                    "packingunit_id = ?", new String[]{"" + entry.getKey()});
            for(int i=0; i<duplicates.size() - 1; i++){
                deleteItem(duplicates.get(i));
            }
        }

        // Rebuilds the holder after the deletes so the in-memory stock matches the rows that
        // remain.
        LocationStockHolder.getInstance().initStockHash(getCurrentLocationStockItems());

    }

    public void deleteItem(LocationStock item){
        sqlHelper.delete(item);
    }

    public void deleteByPackingunitId(long id){
        DeleteStatement stat = new DeleteStatement(LocationStock.class,
                "packingunit_id = ? ", new String[]{"" + id});
        sqlHelper.deleteByStatement(stat);
    }

    public List<LocationStock> getCurrentLocationStockItems(){
        List<LocationStock> locationStockList = sqlHelper.select(LocationStock.class);
        return locationStockList;
    }

    public LocationStock getLocationStockByPackingunitId(long packingunitId){
        return sqlHelper.select(LocationStock.class, "packingunit_id", "" + packingunitId);
    }

    public void updateByPackingunitId(long packingunitId, double amount){
        LocationStock locationStock = getLocationStockByPackingunitId(packingunitId);
        if(locationStock == null){
            locationStock = new LocationStock();
            locationStock.setPackingunit_id(packingunitId);
        }

        // This timestamp is the value deleteOutdatedStockItems and getOutdatedStockItems compare
        // against, so every write here stops the row from counting as outdated for any earlier
        // cutoff.
        locationStock.setLast_update(DatetimeUtils.currentTimeMillisUTC());
        locationStock.setAmount(amount);
        updateItem(locationStock);
    }
    public void deleteCompleteStock() {

        DeleteStatement stat = new DeleteStatement(LocationStock.class, "", new String[0]);
        sqlHelper.deleteByStatement(stat);
    }

    /**
     * The comparison is strictly less than, so a row whose last_update equals the cutoff is kept.
     */
    public void deleteOutdatedStockItems(long lastUpdate) {
        DeleteStatement stat = new DeleteStatement(LocationStock.class,
                "last_update < ? ",new String[]{"" + lastUpdate});
        sqlHelper.deleteByStatement(stat);
    }

    public List<LocationStock> getOutdatedStockItems(long lastUpdate){
        return sqlHelper.select(LocationStock.class,
                "last_update < ? ", new String[]{"" + lastUpdate});
    }
}
