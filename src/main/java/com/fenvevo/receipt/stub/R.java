package com.fenvevo.receipt.stub;

public final class R {
    private R() {}
}
