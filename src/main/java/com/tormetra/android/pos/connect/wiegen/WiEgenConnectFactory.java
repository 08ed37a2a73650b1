/*
 * Hands out the shared connection by delegating to DefaultWiEgenConnect.getInstance(), so callers
 * depend only on IWiEgenConnect.
 */
package com.tormetra.android.pos.connect.wiegen;

public class WiEgenConnectFactory {

    public static IWiEgenConnect getConnect() {
        return DefaultWiEgenConnect.getInstance();
    }
}
