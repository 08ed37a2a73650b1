/*
 * Reads and changes Selfpicker rows in the local SQLite store, where an open picker is one whose
 * finished column is null. Queries narrow open pickers by start time, basket state, location, box
 * number prefix, barcode or group. deleteById and deleteActiveSelfpicerByGroupIds stamp finished
 * with the current UTC time instead of removing rows, and undoFinishing clears that stamp again.
 * Only deleteAll and deleteSelfpickerByGroupId actually remove rows, and releaseGroupForSync
 * clears syncexcluded for a whole group.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Selfpicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class SelfpickerDao extends BaseDao<Selfpicker> {

    public SelfpickerDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Selfpicker> getBaseType() {
        return Selfpicker.class;
    }

    public void create(Selfpicker pick) {
        SyncUtils.save(sqlHelper, pick, true);
    }

    public void deleteAll(long borderStartTimestamp) {
        // Strict less-than: a picker started exactly at borderStartTimestamp is kept.
        sqlHelper.deleteByStatement(new DeleteStatement(Selfpicker.class, "started < ?", new String[]{ "" + borderStartTimestamp }));
    }

    public List<Selfpicker> getSelfpickerNotInBasketCurrentCashdesk(long borderStartTimestamp, long cashdeskNumberAsLong, long locationId) {
        String where = "started > ? and finished is null and inBasket = ? and boxnumber like ? and location_id = ?";
        // The box number filter is a text prefix match: cashdesk 12 yields the pattern "12%",
        // which matches box "1205". inBasket is compared with the string "0".
        String[] args = new String[]{"" + borderStartTimestamp, "0", cashdeskNumberAsLong + "%", "" + locationId};
        return sqlHelper.select(Selfpicker.class, where, args, "boxnumber");
    }

    public List<Selfpicker> getSelfpickerNotInBasketOtherCashdesks(long borderStartTimestamp, long cashdeskNumberAsLong, long locationId) {
        // Same filters as the current-cashdesk query with the prefix negated, so a picker returned
        // by one of the two queries is never returned by the other.
        String where = "started > ? and finished is null and inBasket = ? and boxnumber not like ? and location_id = ?";
        String[] args = new String[]{"" + borderStartTimestamp, "0", cashdeskNumberAsLong + "%", "" + locationId};
        return sqlHelper.select(Selfpicker.class, where, args, "boxnumber");
    }

    public void update(Selfpicker selfpicker) {
        SyncUtils.save(sqlHelper, selfpicker, false);
    }

    public void deleteById(long id) {
        Map<String, Object> namedValues = new HashMap<String, Object>();
        // The row is kept: finished is set to now in UTC milliseconds and tare to 0, which drops
        // the picker out of every finished-is-null query in this class.
        namedValues.put("finished", DatetimeUtils.currentTimeMillisUTC());
        namedValues.put("tare", 0d);
        UpdateStatement auStatement = new UpdateStatement(Selfpicker.class, namedValues, "id = ?", new String[]{ "" + id });
        sqlHelper.updateByStatement(auStatement);
    }

    public Selfpicker getOpenSelfpickerByBarcode(String barcode) {
        // Among open pickers with this barcode, the one with the highest started value, that is
        // the latest started, is chosen; a null barcode is bound as the text "null".
        return sqlHelper.selectHighest(Selfpicker.class, "started", "barcode = ? and finished is null", new String[]{ "" + barcode });
    }

    public List<Selfpicker> getCurrentSelfpickerByGroupId(long groupId) {
        List<Selfpicker> selfpickers = sqlHelper.select(Selfpicker.class,
                                    "finished is null and inbasket = 0 and group_id = ? ",
                                     new String[]{""+groupId});

        return selfpickers;
    }

    public void releaseGroupForSync(long groupId) {
        Map<String, Object> namedValues = new HashMap<String, Object>();
        namedValues.put("syncexcluded", false);
        // Clears syncexcluded for every row of the group, whether finished or not.
        UpdateStatement auStatement = new UpdateStatement(Selfpicker.class, namedValues, "group_id = ?", new String[]{"" + groupId});
        sqlHelper.updateByStatement(auStatement);
    }

    public void deleteSelfpickerByGroupId(long groupId) {
        // Removes the group's rows outright, finished or not, unlike the finish-stamping methods.
        DeleteStatement dStatement = new DeleteStatement(Selfpicker.class, "group_id = ?", new String[]{""+groupId});
        sqlHelper.deleteByStatement(dStatement);
    }

    public void deleteActiveSelfpicerByGroupIds(List<Long> currentSelfpickerGroupIds) {
        Map<String, Object> namedValues = new HashMap<String, Object>();
        // The timestamp is taken once and the map is shared, so every group in the list gets the
        // same finished time; the finished-is-null condition leaves already finished rows with
        // their earlier time.
        namedValues.put("finished", DatetimeUtils.currentTimeMillisUTC());

        List<UpdateStatement> updateStatements = new ArrayList<>();
        // A null list throws NullPointerException here; an empty list passes an empty statement
        // list to the helper.
        for(Long groupId: currentSelfpickerGroupIds){
            UpdateStatement auStatement = new UpdateStatement(Selfpicker.class, namedValues, "finished is null and group_id = ?", new String[]{""+groupId});
            updateStatements.add(auStatement);
        }
        sqlHelper.updateByStatements(updateStatements);
    }

    public void undoFinishing(List<Long> undoFinishSelfpickerIds){
        Map<String, Object> namedValues = new HashMap<String, Object>();
        // tare is not touched, so a picker finished through deleteById keeps tare 0 after being
        // reopened here.
        namedValues.put("finished", null);
        namedValues.put("inBasket", "0");
        List<UpdateStatement> updateStatements = new ArrayList<>();
        for(Long pickerId: undoFinishSelfpickerIds){
            UpdateStatement auStatement = new UpdateStatement(Selfpicker.class, namedValues, "id = ?", new String[]{""+pickerId});
            updateStatements.add(auStatement);
        }
        sqlHelper.updateByStatements(updateStatements);
    }

}
