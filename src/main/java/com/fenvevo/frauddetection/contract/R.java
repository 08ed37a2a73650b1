package com.fenvevo.frauddetection.contract;

public final class R {
    private R() {
    }
}
