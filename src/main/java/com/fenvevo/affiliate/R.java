package com.fenvevo.affiliate;

public final class R {
    private R() {
    }
}
