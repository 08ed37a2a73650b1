/*
 * Reads booths, shifts and opening hours through their DAOs, supplying the time bounds of the
 * current year and the booth id stored in preferences where a query needs them. Most methods pass
 * straight through; getBoothName and getBoothShiftMobileLookup combine a lookup with
 * post-processing.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.pos.dao.ShiftDao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.BoothShiftMobile;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Shift;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BoothRepository {

    private final WicashPreferencesRepository preferencesRepository;
    private final BoothDao boothDao;
    private final ShiftDao shiftDao;
    private final OpeningHoursDao openingHoursDao;

    @Inject
    public BoothRepository(BoothDao boothDao, ShiftDao shiftDao, OpeningHoursDao openingHoursDao,
                           WicashPreferencesRepository preferencesRepository) {
        this.boothDao = boothDao;
        this.shiftDao = shiftDao;
        this.openingHoursDao = openingHoursDao;
        this.preferencesRepository = preferencesRepository;
    }

    public List<Shift> getShifts() {
        return shiftDao.getShifts();
    }

    public BoothopenMobile getOpeningHoursFor(long boothId, long locationId, long shiftId, int dayOfWeek) {
        return openingHoursDao.getOpeningHoursFor(boothId, locationId, shiftId, dayOfWeek);
    }

    public List<Booth> getBoothAsList() {
        return boothDao.getBoothsWithLocation();
    }

    /**
     * Passes the last millisecond of the current year and the current UTC time as the two bounds
     * of the DAO query.
     */
    public List<Booth> getActiveBoothAsList() {
        return boothDao.getActiveBoothsWithLocation(WicashDatetimeUtils.getLastMsOfCurrentYear(),
                WicashDatetimeUtils.currentTimeMillisUTC());
    }

    /**
     * Bounds the query by the first and last millisecond of the current year.
     */
    public List<Booth> getActiveBoothFromCurrentYear() {
        return boothDao.getBoothFromThisYear(
                WicashDatetimeUtils.getFirstMsOfCurrentYear(),
                WicashDatetimeUtils.getLastMsOfCurrentYear());
    }

    public Booth getBoothByLocationId(long locationId) {
        return boothDao.getBoothByLocationId(locationId);
    }

    public Booth getBooth(long boothId) {
        return boothDao.getBooth(boothId);
    }

    /**
     * Uses the booth id saved in preferences and returns null when no booth with that id is found.
     */
    public String getBoothName() {
        Booth booth = getBooth(preferencesRepository.getBoothId());
        return booth != null ? booth.getName() : null;
    }

    /**
     * Groups this year's booth-shift rows by booth id, keeping row order within each list: rows a,
     * b, c for booths 3, 3 and 7 give {3=[a, b], 7=[c]}. Booths without rows get no key, and every
     * row needs a non-null booth id because groupingBy rejects null keys.
     */
    public Map<Long, List<BoothShiftMobile>> getBoothShiftMobileLookup() {
        return boothDao.getBoothShiftBetween(WicashDatetimeUtils.getFirstMsOfCurrentYear(),
                WicashDatetimeUtils.getLastMsOfCurrentYear()).stream().collect(Collectors.groupingBy(e -> e.getBooth_id()));
    }
}
