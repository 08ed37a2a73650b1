/*
 * Wraps a context without changing its behaviour; controllers accept it through their generic
 * bound.
 */
package com.tormetra.android.pos.connect.base;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an API controller connects with.
 */
public class ConnectContextWrapper extends ContextWrapper {

    public ConnectContextWrapper(Context base) {
        super(base);
    }
}
