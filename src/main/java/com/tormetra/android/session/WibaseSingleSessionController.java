/*
 * Session controller for one user at a time. createContext deletes every stored session row,
 * expired or not, and then inserts a fresh one that lasts until the end of the day. After a login
 * the table therefore holds at most one row. getAuthenticatedUser and updateActiveUser both go
 * through getActiveContext, which returns the first unexpired row.
 */
package com.tormetra.android.session;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.session.pojo.SimpleUser;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.PersonMobile;

import java.util.List;

/**
 * One session on the device at a time, valid until the end of the day it started; a new login
 * ends every other session.
 */
public class WibaseSingleSessionController extends WibaseSessionController implements SingleSessionController {

    private static WibaseSingleSessionController INSTANCE;

    private WibaseSingleSessionController(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    /**
     * One instance per helper; a different helper object replaces it.
     */
    public static synchronized WibaseSingleSessionController getInstance(WiSQLiteOpenHelper sqlHelper) {
        if (INSTANCE == null || INSTANCE.getSqlHelper() != sqlHelper) {
            INSTANCE = new WibaseSingleSessionController(sqlHelper);
        }
        return INSTANCE;
    }

    @Override
    public SessionContext createContext(long userId) {
        // Unlike the multi-user controller, this one never reuses a running session of the same
        // user, so a repeated login restarts the session from now.
        List<SessionContext> sessionContexts = getSqlHelper().select(SessionContext.class);
        if (sessionContexts != null) {
            // deleteList runs the deletes in one transaction. A failed select gives null, which
            // skips the deletion, and the insert still follows.
            getSqlHelper().deleteList(sessionContexts);
        }
        long now = DatetimeUtils.currentTimeMillisUTC();
        SessionContext sessionContext = new SessionContext();
        sessionContext.setUserid(userId);
        sessionContext.setSessionStart(now);
        sessionContext.setSessionEnd(DatetimeUtils.getLastMillisecondOfDay(now));
        getSqlHelper().insertWithNextPositiveId(sessionContext);
        setActiveUserId(userId);
        return sessionContext;
    }

    @Override
    public SimpleUser getAuthenticatedUser() {
        SessionContext sessionContext = getActiveContext();
        // null when no session is running. Otherwise the user's PersonMobile row is looked up by
        // id and converted.
        return sessionContext == null ? null : toSimpleUser(getSqlHelper().select(PersonMobile.class, sessionContext.getUserid()));
    }

    @Override
    protected void updateActiveUser() {
        SessionContext sessionContext = getActiveContext();
        setActiveUserId(sessionContext == null ? null : sessionContext.getUserid());
    }

    private SessionContext getActiveContext() {
        // No order is requested. Since createContext leaves at most one row, the first unexpired
        // row is the session.
        List<SessionContext> sessionContexts = getSqlHelper().select(SessionContext.class);
        if (sessionContexts != null) {
            for (SessionContext sessionContext : sessionContexts) {
                if (!sessionContext.isExpired()) {
                    return sessionContext;
                }
            }
        }
        return null;
    }
}
