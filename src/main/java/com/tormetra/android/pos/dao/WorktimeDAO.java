/*
 * Reads booth opening times, booth work-time rules and a few settings from the local SQLite store
 * through the shared helper, which is the only state the class holds. getBoothopenForAllShifts
 * picks, for every shift, the newest booth-open record whose fromdate is not after the given
 * millis, and keeps only open ones. getBoothworktime picks the newest booth-specific work-time
 * rule, falls back to the rule stored without a booth, and fills missing buffers from that rule.
 * The settings accessors load SettingMobile rows by fixed ids and parse their string value as a
 * boolean or a long.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Boothworktime;
import com.tormetra.base.pojo.SettingMobile;
import com.tormetra.base.pojo.Shift;

import java.util.ArrayList;
import java.util.List;

public class WorktimeDAO {

    private final WiSQLiteOpenHelper sqlHelper;
    /**
     * These ids are SettingMobile row ids passed to getSettingValue; the restriction flags and
     * buffer values each come from their own row.
     */
    private final long restrictionSettingId = 69;
    private final long restrictStartSettingId = 70;
    private final long restrictEndSettingId = 71;
    private final long bufferStartSettingId = 72;
    private final long bufferEndSettingId = 73;

    public WorktimeDAO(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }

    public Booth getBooth(long booth_id) {
        return sqlHelper.select(Booth.class, booth_id);
    }

    /**
     * Runs two lookups per shift at most, one for the shift itself and one for the shift whose id
     * is one lower, and returns only records whose isopen is true, in the order the helper returns
     * shifts.
     */
    public List<BoothopenMobile> getBoothopenForAllShifts(long booth_id, long millis, long dayOfWeek) {

        List<BoothopenMobile> boothopenMobiles = new ArrayList<>();
        List<Shift> shifts = sqlHelper.select(Shift.class, "id");

        for(Shift shift : shifts) {
            long shift_id = shift.getId();
            // The same array is reused for the previous-shift lookup, where only index 3 is
            // overwritten, so booth, weekday and millis stay identical for both queries.
            String[] whereArgs = new String[4];
            whereArgs[0] = "" + booth_id;
            whereArgs[1] = "" + dayOfWeek;
            whereArgs[2] = "" + millis;
            whereArgs[3] = "" + shift_id;
            BoothopenMobile boothopenMobile = sqlHelper.selectHighest(BoothopenMobile.class, "fromdate", "booth_id = ? AND dayofweek = ? AND fromdate <= ? AND shift_id = ?", whereArgs);
            if (boothopenMobile != null && boothopenMobile.isIsopen()) {
                Long from = boothopenMobile.getOpenfrom();
                // An openfrom counts as unusable when it is null, zero, or equal to the constant
                // compared here.
                if (from == null || from == 0L || from == -2209078800000L) {
                    // without a usable openfrom, the opentill of the previous shift is taken
                    if (shift_id > 1) {
                        whereArgs[3] = "" + (shift_id - 1);
                        BoothopenMobile previousBoothopen = sqlHelper.selectHighest(BoothopenMobile.class, "fromdate", "booth_id = ? AND dayofweek = ? AND fromdate <= ? AND shift_id = ?", whereArgs);
                        // If the previous shift has no matching record, the current shift's record
                        // is dropped from the result, not added with an empty openfrom.
                        if (previousBoothopen != null) {
                            boothopenMobile.setOpenfrom(previousBoothopen.getOpentill());
                            boothopenMobiles.add(boothopenMobile);
                        }
                    } else {
                        // A shift with id 1 or lower has no predecessor to borrow from, so its
                        // record is kept with the unusable openfrom as it is.
                        boothopenMobiles.add(boothopenMobile);
                    }
                } else {
                    boothopenMobiles.add(boothopenMobile);
                }
            }
        }

        return boothopenMobiles;
    }

    /**
     * Example: a booth-specific rule with replaced null, bufferstart null and bufferend 15 gets
     * bufferstart from the global rule for the same weekday and keeps its own bufferend. A
     * non-null replaced on whichever rule was chosen yields null.
     */
    public Boothworktime getBoothworktime(long boothId, String millis, long dayOfWeek) {

        String[] whereArgs = new String[3];
        whereArgs[0] = "" + boothId;
        whereArgs[1] = "" + dayOfWeek;
        whereArgs[2] = millis;
        Boothworktime boothworktime = sqlHelper.selectHighest(Boothworktime.class, "firstdayofweek", "booth_id = ? AND dayofweek = ? AND firstdayofweek <= ?", whereArgs);
        if(boothworktime == null) {
            // falls es keine expliziten Regeln für diesen Tag gibt, werden die allgemeinen Regeln verwendet
            boothworktime = getGlobalBoothworktime(millis, dayOfWeek);
            // Returns the global rule directly when it is null or not replaced; a replaced global
            // rule falls through to the final return and yields null.
            if(boothworktime == null || boothworktime.getReplaced() == null) {
                return boothworktime;
            }
        }
        else if(boothworktime.getReplaced() == null) {
            Long bufferStart = boothworktime.getBufferstart();
            Long bufferend = boothworktime.getBufferend();
            if (bufferStart == null || bufferend == null) {
                // The global rule is fetched only when at least one buffer is null, and if none
                // exists the nulls stay.
                Boothworktime boothworktimeForNullCases = getGlobalBoothworktime(millis, dayOfWeek);
                if (boothworktimeForNullCases != null) {
                    if (bufferStart == null) {
                        boothworktime.setBufferstart(boothworktimeForNullCases.getBufferstart());
                    }
                    if (bufferend == null) {
                        boothworktime.setBufferend(boothworktimeForNullCases.getBufferend());
                    }
                }
            }
        }

        // replaced boothworktimes are not returned
        return boothworktime.getReplaced() == null ? boothworktime : null;

    }

    /**
     * Rules with a null booth_id act as defaults for every booth; the newest firstdayofweek not
     * after millis wins.
     */
    private Boothworktime getGlobalBoothworktime(String millis, long dayOfWeek) {
        String[] whereArgs = new String[2];
        whereArgs[0] = "" + dayOfWeek;
        whereArgs[1] = millis;
        return sqlHelper.selectHighest(Boothworktime.class, "firstdayofweek", "booth_id IS NULL AND dayofweek = ? AND firstdayofweek <= ?", whereArgs);
    }

    public List<Boothworktime> getBoothworktimeOrderByFirstdayofweekAndDayofweek(Long booth_id) {
        // A null booth_id switches to the IS NULL clause, which has no placeholder, so the
        // argument array must be empty to match.
        String whereClause = booth_id != null ? "booth_id = ?" : "booth_id IS NULL";
        String[] whereArgs = booth_id != null ? new String[]{booth_id.toString()} : new String[]{};
        return sqlHelper.select(Boothworktime.class, whereClause, whereArgs, "firstdayofweek, dayofweek");
    }

    public boolean isRestrictionSettingActive() {
        return getSettingBooleanValue(restrictionSettingId);
    }

    public boolean isRestrictStartSettingActive() {
        return getSettingBooleanValue(restrictStartSettingId);
    }

    public boolean isRestrictEndSettingActive() {
        return getSettingBooleanValue(restrictEndSettingId);
    }

    /**
     * The buffer is returned only while the restrict-start flag is true; otherwise null, even if a
     * buffer value is stored.
     */
    public Long getGlobalBufferStart() {
        if(getSettingBooleanValue(restrictStartSettingId)) {
            return getSettingLongValue(bufferStartSettingId);
        }
        return null;
    }

    public Long getGlobalBufferEnd() {
        if(getSettingBooleanValue(restrictEndSettingId)) {
            return getSettingLongValue(bufferEndSettingId);
        }
        return null;
    }

    private Long getSettingLongValue(long id) {
        String value = getSettingValue(id);
        if(value == null || value.isEmpty()) {
            return null;
        }
        // A stored value that is not a whole number makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(value);
    }

    private boolean getSettingBooleanValue(long id) {
        String value = getSettingValue(id);
        if(value == null || value.isEmpty()) {
            return false;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; every other text
        // gives false.
        return Boolean.parseBoolean(value);
    }

    private String getSettingValue(long id) {
        // A missing setting row yields null, which the callers turn into false or null.
        SettingMobile setting = sqlHelper.select(SettingMobile.class, id);
        if(setting != null) {
            return setting.getValue();
        }
        return null;
    }
}
