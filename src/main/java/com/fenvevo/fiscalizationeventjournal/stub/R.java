package com.fenvevo.fiscalizationeventjournal.stub;

public final class R {
    private R() {
    }
}
