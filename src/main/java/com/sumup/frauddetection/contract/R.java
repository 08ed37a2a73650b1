package com.sumup.frauddetection.contract;

public final class R {
    private R() {
    }
}
