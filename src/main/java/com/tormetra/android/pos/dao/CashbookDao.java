/*
 * Reads cashbooks from the SQLite helper, chosen by cashdesk, start or end time, practice mode or
 * receipt number, and saves them through SyncUtils. Each query passes a where clause with ?
 * placeholders and binds numbers as decimal strings. Single results come from the helper's
 * selectHighest or selectLowest, which pick by the named column.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Cashbook;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Under javax.inject scoping, one injected instance serves all callers and shares the helper
 * passed to the constructor.
 */
@Singleton
public class CashbookDao extends BaseDao<Cashbook> {

    @Inject
    public CashbookDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Cashbook> getBaseType() {
        return Cashbook.class;
    }

    /**
     * Unlike getObjectById, this calls resolveDependencies without a null check. That works
     * because the override below returns its argument unchanged, so an unknown id yields null.
     */
    public Cashbook getCashbook(long id) {
        Cashbook result;
        result = sqlHelper.select(Cashbook.class, id);
        result = resolveDependencies(result);
        return result;
    }

    public Cashbook getLastCashbookByStarttimeWithOutPracisemode() {
        return sqlHelper.selectHighest(Cashbook.class, "starttime", "practisemode = 0", new String[0]);
    }

    /**
     * timeFrom and timeTill are bound twice, once for the start range and once for the end range.
     * A still-open cashbook with a null endtime also qualifies. Example: with the window 1000 to
     * 2000, a cashbook started at 1500 with no endtime is kept, but one started at 1500 and ended
     * at 2500 is dropped.
     */
    public List<Cashbook> getCashbooksOfToday(long cashdeskId, long timeFrom, long timeTill, boolean practisemode) {
        String WHERE_STARTTIME_BETWEEN_AND_PRACTISEMODE =
                "cashdesk_id = ? AND (starttime between ? AND ?) AND ((endtime between ? and ?) or endtime is null) AND practisemode = ?";
        String PRACTISEMODE_VALUE = practisemode ? "1" : "0";

        return sqlHelper.select(Cashbook.class,
                        WHERE_STARTTIME_BETWEEN_AND_PRACTISEMODE,
                        new String[]{
                                "" + cashdeskId,
                                "" + timeFrom,
                                "" + timeTill,
                                "" + timeFrom,
                                "" + timeTill,
                                PRACTISEMODE_VALUE
                        },
                        "starttime ASC");
    }

    /**
     * Returns this desk's cashbooks that started strictly before the given time and have no
     * endtime, no correctionText and a currency set, newest first.
     */
    public List<Cashbook> getNotClosedCashbooks(long cashdeskId, long notOlderThanTime) {
        String WHERE_CASHDESK_ID_AND_START_TIME_BETWEEN =
                "cashdesk_id = ? AND " +
                "currencyisocode is not null and " +
                "starttime < ? AND " +
                "endtime is null AND " +
                "correctionText is null ";
        return sqlHelper.select(Cashbook.class,
                WHERE_CASHDESK_ID_AND_START_TIME_BETWEEN,
                new String[]{""+cashdeskId, ""+notOlderThanTime},
                "starttime DESC");
    }

    /**
     * Takes the next cashbook by starttime across all desks and both modes. The strict > leaves
     * out a cashbook with the same starttime.
     */
    public Cashbook getTimelyFollowingCashbook(Cashbook cashbook) {
        return sqlHelper.selectLowest(Cashbook.class, "starttime",
                "starttime > ?", new String[]{""+cashbook.getStarttime()});
    }

    public Cashbook getLogicalFollowingCashbook(Cashbook cashbook) {
        // The boolean is bound as "1" or "0", as in getCashbooksOfToday.
        return sqlHelper.selectLowest(Cashbook.class, "starttime",
                "starttime > ? and practisemode = ? ", new String[]{""+cashbook.getStarttime(), cashbook.isPractisemode() ? "1" : "0"});
    }

    /**
     * BETWEEN is inclusive, so a cashbook ending exactly at startTime or endTime counts.
     */
    public Cashbook getLastestCashbookByEndtimeRange(long startTime, long endTime) {
        Cashbook result = null;
        result = sqlHelper.selectHighest(Cashbook.class, "endtime", "endtime between ? and ?", new String[]{""+startTime, ""+endTime});
        return result;
    }

    /**
     * Excludes the given ids in SQL, then filters by starttime in Java on the rows returned.
     */
    public List<Cashbook> selectNotInId(List<Long> cashbookIds, long startTimeMax) {
        List<String> cashbookIdStrings = toStringList(cashbookIds);
        List<Cashbook> cashbooks = sqlHelper.selectNotIn(Cashbook.class, "id", cashbookIdStrings);
        List<Cashbook> filteredCashbooks = new ArrayList<>();
        if(cashbooks != null) {
            for (Cashbook cashbook : cashbooks) {
                // Despite the parameter name, this keeps cashbooks that started at or after
                // startTimeMax.
                if(cashbook.getStarttime() >= startTimeMax) {
                    filteredCashbooks.add(cashbook);
                }
            }
        }
        return filteredCashbooks;
    }

    private List<String> toStringList(List<Long> ids) {
        List<String> strings = new ArrayList<>();
        // A null id in the list throws NullPointerException.
        for(Long id : ids) {
            strings.add(id.toString());
        }
        return strings;
    }

    public Cashbook getCashbookByStarttime(long starttime) {
        Cashbook cashbook = sqlHelper.select(Cashbook.class, "starttime", "" + starttime);
        return cashbook;
    }

    /**
     * endtime != 0 evaluates to NULL when endtime is NULL, so this keeps exactly the rows whose
     * endtime is set, including an endtime of 0.
     */
    public List<Cashbook> getClosedCashbookByStarttime(long starttime) {
        List<Cashbook> cashbooks = sqlHelper.select(Cashbook.class,
                "starttime = ? and (endtime is not null or endtime != 0)",
                new String[]{""+starttime});
        return cashbooks;
    }

    public Cashbook getCashbookByStartreceiptnumber(long startreceiptnumber) {
        Cashbook cashbook = sqlHelper.select(Cashbook.class, "startreceiptnumber", "" + startreceiptnumber);
        return cashbook;
    }

    public Cashbook getLastCashbookStartedBefore(long timeInMillis){
        return sqlHelper.selectHighest(Cashbook.class, "starttime",
                "starttime <= ?", new String[]{""+ timeInMillis});
    }

    /**
     * Example: if one cashbook covers receipts 1 to 100 and an open one starts at 101, receipt 150
     * matches only the open one and it is returned.
     */
    public Cashbook getCashbookForReceiptnumber(long receiptnumber){
        List<Cashbook> cashbooks = sqlHelper.select(Cashbook.class,
                "startreceiptnumber <= ? and " +
                        "(endreceiptnumber is null or endreceiptnumber >= ?)",
                new String[]{""+receiptnumber, ""+receiptnumber});
        // Returns null when no cashbook or more than one cashbook covers the receipt number.
        if(cashbooks != null && cashbooks.size() == 1){
            return cashbooks.get(0);
        }
        return null;
    }

    /**
     * Orders by syncloginserted rather than by starttime, unlike getFirstCashbookByStarttime.
     */
    public Cashbook getFirstCashbook() {
        Cashbook cashbook = sqlHelper.selectLowest(Cashbook.class, "syncloginserted",
                "starttime IS NOT ?", new String[]{"NULL"});
        return cashbook;
    }

    /**
     * The > 0 bound also leaves out cashbooks whose starttime is 0 or negative.
     */
    public Cashbook getFirstCashbookByStarttime() {
        Cashbook cashbook = sqlHelper.selectLowest(Cashbook.class, "starttime",
                "starttime is not null and starttime > ?", new String[]{"0"});
        return cashbook;
    }

    public void save(Cashbook cashbook, boolean syncExcluded, boolean updateTime){
        // The flag is inverted: passing true stores syncExcluded as false.
        cashbook.setSyncExcluded(!syncExcluded);
        save(cashbook, updateTime);
    }

    public void save(Cashbook cashbook, boolean updateTime){
        SyncUtils.save(sqlHelper, cashbook, updateTime);
    }

    /**
     * Returns the row as loaded, so getCashbook and getObjectById load no related objects for
     * cashbooks.
     */
    @Override
    protected Cashbook resolveDependencies(Cashbook result) {
        return result;
    }
}
