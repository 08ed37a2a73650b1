package com.tormetra.android.session;

import com.tormetra.android.session.pojo.SimpleUser;

/**
 * One session at a time: a new login ends the previous one.
 */
public interface SingleSessionController extends SessionController {

    /** The user of the session that has not expired, null when nobody is logged in. */
    SimpleUser getAuthenticatedUser();
}
