/*
 * Gives the login answer an event type of its own so handlers can tell it apart; all reading of
 * the response stays in rpcEvent.
 */
package com.sumup.merchant.reader.identitylib.network.rpcEvents;

import com.sumup.merchant.reader.network.rpcEvents.rpcEvent;

import org.json.JSONObject;

/** The backend's answer to a login: its result holds the access token and the business. */
public class rpcEventLogin extends rpcEvent {

    public rpcEventLogin(JSONObject response) {
        super(response);
    }
}
