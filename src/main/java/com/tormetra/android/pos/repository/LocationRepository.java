/*
 * Looks up Location records by their own id or by booth id, delegating each lookup directly to
 * LocationDao.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.base.pojo.Location;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepository {

    private LocationDao locationDao;

    @Inject
    public LocationRepository(LocationDao locationDao) {
        this.locationDao = locationDao;
    }

    public Location getLocationById(long id) {
        return locationDao.getObjectById(id);
    }

    public Location getLocationByBoothId(long boothId) {
        return locationDao.getLocationByBoothId(boothId);
    }
}
