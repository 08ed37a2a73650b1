package com.sumup.fiscalizationeventjournal.stub;

public final class R {
    private R() {
    }
}
