/*
 * Declares how user sessions are created from a user id, tag, barcode or login and password, and
 * how they are destroyed, checked, listed when invalid and saved.
 */
package com.tormetra.android.session;

import com.tormetra.android.session.pojo.SessionContext;

import java.util.List;

public interface SessionController {

    SessionContext createContext(long userId);

    SessionContext createContextByTag(String tag);

    SessionContext createContextByBarcode(String barcode);

    SessionContext createContextByCredentials(String userPin, String password);

    void destroyContext(SessionContext sessionContext);

    boolean hasActiveContext();

    List<SessionContext> getInvalidSessions();

    void saveSessionContext(SessionContext sessionContext);

}
