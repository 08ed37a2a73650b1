package com.sumup.affiliate;

public final class R {
    private R() {
    }
}
