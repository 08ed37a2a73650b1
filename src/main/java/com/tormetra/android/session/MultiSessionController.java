package com.tormetra.android.session;

import com.tormetra.android.session.pojo.SimpleUser;

import java.util.List;

/**
 * Sessions of several users at once.
 */
public interface MultiSessionController extends SessionController {

    /** The users with a session that has not expired. */
    List<SimpleUser> getAuthenticatedUsers();
}
