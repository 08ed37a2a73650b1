/*
 * Injected singleton that finds the location a booth belongs to.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Location;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationDao extends BaseDao<Location>{

    @Inject
    public LocationDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<Location> getBaseType() {
        return Location.class;
    }

    /**
     * Goes from booth to address through booth.address_id, then from address to location through
     * address.location_id. The where clause on booth.id drops rows with no matching booth, so
     * these left joins behave like inner joins. Returns the first row, or null.
     */
    public Location getLocationByBoothId(long boothId) {
        final String statement = "SELECT location.* FROM location" +
                " left join address on location.id = address.location_id" +
                " left join booth on address.id = booth.address_id" +
                " where booth.id = ? LIMIT 1";
        List<Location> locations = sqlHelper.rawSelect(Location.class, statement, new String[]{"" + boothId});
        return locations != null && !locations.isEmpty() ? locations.get(0) : null;
    }
}
