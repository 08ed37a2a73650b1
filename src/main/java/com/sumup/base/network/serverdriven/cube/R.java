package com.sumup.base.network.serverdriven.cube;

public final class R {
    private R() {
    }
}
