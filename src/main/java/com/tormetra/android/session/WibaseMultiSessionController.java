/*
 * Session controller that keeps one SessionContext row per logged-in user and lets several users
 * coexist. createContext reuses or inserts a user's row and marks that user active.
 * getActiveContexts reads all rows ordered by sessionStart and drops the expired ones; the
 * per-user lookup, getAuthenticatedUsers and updateActiveUser all build on that list. Expiry is
 * checked at read time, not stored. One instance is shared per SQL helper.
 */
package com.tormetra.android.session;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.session.pojo.SimpleUser;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions of several users logged in on the device at the same time, each valid until the end of
 * the day it started. The active user is the one whose session started last.
 */
public class WibaseMultiSessionController extends WibaseSessionController implements MultiSessionController {

    /**
     * Replaced whenever a different helper is passed in, so the shared instance always belongs to
     * the helper it was last asked for.
     */
    private static WibaseMultiSessionController INSTANCE;

    private WibaseMultiSessionController(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    public static synchronized WibaseMultiSessionController getInstance(WiSQLiteOpenHelper sqlHelper) {
        // Compared by identity: a different helper object replaces the instance even if it opens
        // the same database.
        if (INSTANCE == null || INSTANCE.getSqlHelper() != sqlHelper) {
            INSTANCE = new WibaseMultiSessionController(sqlHelper);
        }
        return INSTANCE;
    }

    /**
     * The user's running session, or a new one from now until the end of the day; the user becomes
     * the active user.
     */
    @Override
    public SessionContext createContext(long userId) {
        // Reusing a running session means a second login of the same user on the same day keeps
        // the original start and end times.
        SessionContext sessionContext = getActiveContextByUserId(userId);
        if (sessionContext == null) {
            long now = DatetimeUtils.currentTimeMillisUTC();
            sessionContext = new SessionContext();
            sessionContext.setUserid(userId);
            sessionContext.setSessionStart(now);
            sessionContext.setSessionEnd(DatetimeUtils.getLastMillisecondOfDay(now));
            // The id is left unset here; insertWithNextPositiveId assigns the next positive id
            // before inserting.
            getSqlHelper().insertWithNextPositiveId(sessionContext);
        }
        setActiveUserId(userId);
        return sessionContext;
    }

    /** The sessions not yet expired, oldest first. */
    public List<SessionContext> getActiveContexts() {
        List<SessionContext> active = new ArrayList<>();
        // Ordered by sessionStart so the last element is the latest login, which updateActiveUser
        // relies on. A failed select returns null and yields an empty list.
        List<SessionContext> sessionContexts = getSqlHelper().select(SessionContext.class, "sessionStart");
        if (sessionContexts != null) {
            for (SessionContext sessionContext : sessionContexts) {
                if (!sessionContext.isExpired()) {
                    active.add(sessionContext);
                }
            }
        }
        return active;
    }

    /** The user's session that has not expired, null when the user is not logged in. */
    public SessionContext getActiveContextByUserId(long userId) {
        // Returns the first unexpired match. Because createContext reuses a running session, there
        // is normally at most one per user.
        for (SessionContext sessionContext : getActiveContexts()) {
            if (sessionContext.getUserid() == userId) {
                return sessionContext;
            }
        }
        return null;
    }

    @Override
    public List<SimpleUser> getAuthenticatedUsers() {
        List<SimpleUser> users = new ArrayList<>();
        for (SessionContext sessionContext : getActiveContexts()) {
            // A null from the conversion is skipped, so the list can be shorter than the number of
            // active sessions.
            SimpleUser user = toSimpleUser(getSqlHelper().select(PersonMobile.class, sessionContext.getUserid()));
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    @Override
    protected void updateActiveUser() {
        List<SessionContext> active = getActiveContexts();
        // The most recently started unexpired session decides the active user. With none left, the
        // active user is cleared to null.
        setActiveUserId(active.isEmpty() ? null : active.get(active.size() - 1).getUserid());
    }
}
