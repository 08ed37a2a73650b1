package com.sumup.identity.login;

public final class R {
    private R() {
    }
}
