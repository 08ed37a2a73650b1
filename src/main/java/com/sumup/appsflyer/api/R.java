package com.sumup.appsflyer.api;

public final class R {
    private R() {
    }
}
