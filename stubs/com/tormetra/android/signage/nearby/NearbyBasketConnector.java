package com.tormetra.android.signage.nearby;

import android.content.Context;

import com.tormetra.android.log.WiLog;

/**
 * Stand-in for the customer-display (signage) library's connector (the library is not served from
 * any registry). The real one runs a service that advertises this cash box over Google's Nearby
 * Connections so that customer displays can connect; Nearby Connections is not served here and
 * the displays are devices, so starting it only logs that no display can connect.
 */
public class NearbyBasketConnector {

    private static final String LOGTAG = NearbyBasketConnector.class.getSimpleName();

    public NearbyBasketConnector(Context context, RequestHeaderProvider requestHeaderProvider) {
    }

    public void startService() {
        WiLog.i(LOGTAG, "Nearby Connections is not part of this build: no customer display service");
    }

    public void startAdvertisingCashbox() {
        WiLog.i(LOGTAG, "Nearby Connections is not part of this build: the cash box is not advertised");
    }
}
