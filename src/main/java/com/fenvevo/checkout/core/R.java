package com.fenvevo.checkout.core;

public final class R {

    private R() {
    }
}
