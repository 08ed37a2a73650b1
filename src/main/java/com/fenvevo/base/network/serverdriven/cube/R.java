package com.fenvevo.base.network.serverdriven.cube;

public final class R {
    private R() {
    }
}
