package com.sumup.checkout.core;

public final class R {

    private R() {
    }
}
