/*
 * Looks up tour stops for a location within the current UTC day. The filtered variants then
 * replace each stop's transfer list with the subset that TransferRepository marks as visible on a
 * delivery slip. That filtering changes the Tourstop objects the DAO returned. Callers therefore
 * get the stops with narrowed lists, and duplicate transfers by id are removed.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TourstopRepository {
    private TourstopDao tourstopDao;
    private TransferRepository transferRepository;

    @Inject
    public TourstopRepository(TourstopDao tourstopDao, TransferRepository transferRepository) {
        this.tourstopDao = tourstopDao;
        this.transferRepository = transferRepository;
    }

    public List<Tourstop> getTourstopsFromToday(long location_id) {
        // Bounds span the current UTC day, from its first to its last millisecond, and are passed
        // to the DAO as a closed range.
        long first = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
        long last = DatetimeUtils.getLastMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());

        return tourstopDao.getTourstops(location_id, first, last);
    }

    public Tourstop getTourstop(long tourstop_id) {
        return tourstopDao.getObjectById(tourstop_id);
    }

    /**
     * Only a lower bound, the start of today in UTC, is passed. Whatever stop the DAO treats as
     * latest from that point on is returned, or whatever it gives when there is none.
     */
    public Tourstop getLatestTourstopOfToday(long location_id) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DatetimeUtils.rollToFirstMillisecondOfDay(calendar);
        long start = calendar.getTimeInMillis();

        return tourstopDao.getLatestTourstop(location_id, start);
    }

    public Tourstop getEndOfShiftTourStop(long location_id) {
        // One calendar is reused: it is first rolled to the day's first millisecond and read, then
        // rolled to the same day's last millisecond.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DatetimeUtils.rollToFirstMillisecondOfDay(calendar);
        long start = calendar.getTimeInMillis();

        DatetimeUtils.rollToLastMillisecondOfDay(calendar);
        long end = calendar.getTimeInMillis();

        // Same UTC day window as the other lookups, plus the fixed value 3 passed to the DAO
        // overload.
        return tourstopDao.getLatestTourstop(location_id, 3L, start, end);
    }

    /**
     * Returns null when no stop has this id. Otherwise the stop's transfers are replaced by the
     * visible, de-duplicated subset.
     */
    public Tourstop getTourstopById(long tourstopId) {
        Tourstop tourstop = getTourstop(tourstopId);

        if (tourstop != null) {
            List<Transfer> filteredTransfers = transferRepository.filterToVisibleInDeliverySlip(tourstop.getTransfers());
            tourstop.setTransfers(filteredTransfers);
        }

        return tourstop;
    }

    /**
     * Same filtering as getTourstopById, applied to the latest stop since the start of today.
     */
    public Tourstop getLastTourStop(long location_id) {
        Tourstop tourstop = getLatestTourstopOfToday(location_id);
        if (tourstop != null) {
            List<Transfer> filteredTransfers = transferRepository.filterToVisibleInDeliverySlip(tourstop.getTransfers());
            tourstop.setTransfers(filteredTransfers);
        }

        return tourstop;
    }

    /**
     * A null list from the DAO is returned as null and an empty list stays empty. Every stop in
     * the list is filtered in place.
     */
    public List<Tourstop> getFilterdTourstopsFromToday(long location_id) {
        List<Tourstop> tourstops = getTourstopsFromToday(location_id);

        if (tourstops != null) {
            for (Tourstop tourstop : tourstops) {
                List<Transfer> filteredTransfers = transferRepository.filterToVisibleInDeliverySlip(tourstop.getTransfers());
                tourstop.setTransfers(filteredTransfers);
            }
        }

        return tourstops;
    }
}
