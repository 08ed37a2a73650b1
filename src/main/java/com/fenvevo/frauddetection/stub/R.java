package com.fenvevo.frauddetection.stub;

public final class R {
    private R() {
    }
}
