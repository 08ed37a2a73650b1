package com.sumup.base.common.phonenumber.validator;

public final class R {
    private R() {
        // prevent from instantiating.
    }
}
