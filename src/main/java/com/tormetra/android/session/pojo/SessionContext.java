/*
 * Data row for one login session, mapped to its table field by field through the reflective store.
 * Expiry is computed on demand against the current UTC time, so a stored row becomes expired
 * without ever being updated.
 */
package com.tormetra.android.session.pojo;

import com.tormetra.android.common.util.DatetimeUtils;

/**
 * A login session of a user, stored in the database (table "sessioncontext"). It is valid until
 * sessionEnd (UTC milliseconds).
 */
public class SessionContext {

    /**
     * Primary key, set by insertWithNextPositiveId when the session is stored.
     */
    private long id;
    private long userid;
    private long sessionStart;
    private long sessionEnd;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    public void setSessionStart(long sessionStart) {
        this.sessionStart = sessionStart;
    }

    public long getSessionEnd() {
        return sessionEnd;
    }

    public void setSessionEnd(long sessionEnd) {
        this.sessionEnd = sessionEnd;
    }

    /**
     * sessionEnd itself still counts as valid; the session expires only once the clock is past it.
     */
    public boolean isExpired() {
        return sessionEnd < DatetimeUtils.currentTimeMillisUTC();
    }
}
