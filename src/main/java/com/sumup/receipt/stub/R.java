package com.sumup.receipt.stub;

public final class R {
    private R() {}
}
