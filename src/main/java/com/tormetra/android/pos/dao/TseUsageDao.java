/*
 * Tracks TSE usages per cash desk and the serial numbers of the TSEs used. Creating a usage saves
 * it unsynced and registers its serial in the tse table if it is not there yet. Ending usages
 * reads the open ones via getActiveTSEUsing and saves each with an end time. getActiveTSEUsing
 * finds open usages by endtime being null, while the Wicloud query uses endtimeraw being null or
 * zero.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.pojo.Tse;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Tseusing;

import java.util.List;

public class TseUsageDao extends BaseDao<Tseusing> {

    public TseUsageDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    /**
     * Open usages of the cash desk, newest starttime first; endLastActiveUsage relies on this
     * order when it takes the first element.
     */
    public List<Tseusing> getActiveTSEUsing(long cashdeskId){
        return sqlHelper.select(getBaseType(),"cashdesk_id = ? and endtime is null", new String[]{"" + cashdeskId}, "starttime DESC");
    }

    @Override
    protected Class<Tseusing> getBaseType() {
        return Tseusing.class;
    }

    public void create(Tseusing tseusing) {
        SyncUtils.save(sqlHelper, tseusing, false);
        /* Seriennummer → tse table */
        String serial = tseusing.getSerial();
        // Null or empty serials are not registered, and an existing serial is not inserted a
        // second time.
        if(serial != null && !serial.isEmpty()) {
            /* Prüfen, ob schon vorhanden: */
            Tse persistedTSE = getTseBySerial(serial);
            if(persistedTSE == null) {
                Tse tse = new Tse();
                tse.setSerial(serial);
                sqlHelper.insertWithNextPositiveId(tse);
            }
        }
    }

    public Tse getTseBySerial(String serial) {
        if(serial != null && !serial.isEmpty()) {
            return (Tse) sqlHelper.select(Tse.class,"serial", serial);
        } else {
            return null;
        }
    }

    public Tseusing getTseusingBySerial(String serial){
        if (serial != null && !serial.isEmpty()) {
            return (Tseusing) sqlHelper.selectHighest(Tseusing.class,"starttimeraw","serial = ?", new String[] {serial});
        } else {
            return null;
        }
    }

    public void endOpenUsages(long cashdeskId, long endTime) {
        List<Tseusing> tseusings = getActiveTSEUsing(cashdeskId);
        for (Tseusing tseusing : tseusings) {
            endUsageAndSave(tseusing, endTime);
        }
    }

    /**
     * Sets both forms of the end time, raw millis and UTC text, then saves unsynced.
     */
    private void endUsageAndSave(Tseusing tseusing, long endTime) {
        tseusing.setEndtimeraw(endTime);
        tseusing.setEndtime(DatetimeUtils.formatUTC(endTime,"yyyy-MM-dd HH:mm:ss"));
        SyncUtils.save(sqlHelper, tseusing, false);
    }

    /**
     * Ends only the most recently started open usage; with none open, nothing happens.
     */
    public void endLastActiveUsage(long cashdeskId, long endTime) {
        List<Tseusing> tseusings = getActiveTSEUsing(cashdeskId);
        if(tseusings != null && !tseusings.isEmpty()) {
            endUsageAndSave(tseusings.get(0), endTime);
        }
    }

    /**
     * Picks the open usage with the highest starttimeraw, treating endtimeraw 0 like null. With
     * the discard flag set, a usage already marked as sent yields null instead.
     */
    public Tseusing getActiveTSEUsingToSendToWicloud(long cashdeskId, boolean discardIfTSESoftwareAlreadySent){
        String where = "cashdesk_id = ? and (endtimeraw is null or endtimeraw = ?)";
        String[] args = new String[] {"" + cashdeskId, "0"};
        Tseusing latestTseusing = (Tseusing)sqlHelper.selectHighest(getBaseType(), "starttimeraw", where, args);
        if(discardIfTSESoftwareAlreadySent && latestTseusing != null && latestTseusing.isSendToWicloud()) {
            return null;
        } else {
            return latestTseusing;
        }
    }

    /**
     * Earliest usage by starttimeraw, skipping rows where it is null or 0.
     */
    public Tseusing getFirstTSEUsing(long cashdeskId) {
        String where = "cashdesk_id = ? and starttimeraw is not null and starttimeraw > ?";
        String[] args = new String[]{"" + cashdeskId, "0"};
        Tseusing earliestTSEUsing = (Tseusing) sqlHelper.selectLowest(getBaseType(),"starttimeraw", where, args);
        return earliestTSEUsing;
    }
}
