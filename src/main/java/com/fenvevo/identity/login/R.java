package com.fenvevo.identity.login;

public final class R {
    private R() {
    }
}
