package com.tormetra.android.log;

public final class R {

    private R() {
        //disable default constructor
    }
}
