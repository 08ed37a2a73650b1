package com.fenvevo.appsflyer.api;

public final class R {
    private R() {
    }
}
