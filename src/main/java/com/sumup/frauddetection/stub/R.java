package com.sumup.frauddetection.stub;

public final class R {
    private R() {
    }
}
