/*
 * Holds the state of one workflow run for sync: who ran it, at which location and device, how many
 * transfers, and whether a cash desk counting protocol exists. Start and end are kept as text. The
 * FromLong setters and AsLong getters convert between that text and epoch milliseconds through
 * formatTime and parseTime, which share one UTC pattern. Seconds are the finest unit, so
 * milliseconds are lost on the way in.
 */
package com.tormetra.base.pojo.simple.workflow;

import com.tormetra.android.synclog.pojo.SyncBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A running workflow (daily closing, shift change) whose data becomes a Workflowlog when it ends.
 * Start and end times are kept as UTC text "yyyy-MM-dd HH:mm:ss", like the workflow log.
 */
public class WorkflowlogBase extends SyncBase {

    /**
     * Second precision only: formatting 1500 ms and parsing the text back yields 1000 ms.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Boxed, so it can be absent, unlike the primitive ids below, which default to 0.
     */
    private Long personId;
    private String starttime;
    private String endtime;
    private long locationId;
    private int transfercount;
    private boolean hasCashdeskcountingprotocol;
    private long deviceId;
    private long workflowId;

    /**
     * A new formatter is built per call because SimpleDateFormat keeps mutable state and is not
     * thread-safe; Locale.ROOT keeps the digits independent of the device's language.
     */
    private static SimpleDateFormat timeFormat() {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Package-visible helper; null millis gives null text instead of failing on unboxing.
     */
    static String formatTime(Long millis) {
        return millis == null ? null : timeFormat().format(new Date(millis));
    }

    /**
     * Null for no time or text that is not a time.
     */
    static Long parseTime(String time) {
        if (time == null) {
            return null;
        }
        // DateFormat.parse reads from the start of the text and may ignore trailing characters,
        // and the default formatter is lenient, so out-of-range fields roll over rather than fail.
        try {
            return timeFormat().parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * The primitive argument is boxed, so the stored text is never null after this call.
     */
    public void setStarttimeFromLong(long millis) {
        this.starttime = formatTime(millis);
    }

    public Long getStarttimeAsLong() {
        return parseTime(starttime);
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setEndtimeFromLong(long millis) {
        this.endtime = formatTime(millis);
    }

    public Long getEndtimeAsLong() {
        return parseTime(endtime);
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public int getTransfercount() {
        return transfercount;
    }

    public void setTransfercount(int transfercount) {
        this.transfercount = transfercount;
    }

    public boolean hasCashdeskcountingprotocol() {
        return hasCashdeskcountingprotocol;
    }

    public void setHasCashdeskcountingprotocol(boolean hasCashdeskcountingprotocol) {
        this.hasCashdeskcountingprotocol = hasCashdeskcountingprotocol;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(long workflowId) {
        this.workflowId = workflowId;
    }
}
