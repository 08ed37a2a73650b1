package com.sumup.receipt.contract;

public final class R {
    private R() {}
}
