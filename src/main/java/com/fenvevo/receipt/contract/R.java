package com.fenvevo.receipt.contract;

public final class R {
    private R() {}
}
