/*
 * Immutable, serializable pair of a Class and a flag telling whether that class is a fragment; the
 * one-argument constructor delegates with the flag set to false.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;

public class StaticScreenEntry implements Serializable {
    private final Class mClass;
    private final boolean mIsFragment;

    public StaticScreenEntry(final Class pClass) {
        this(pClass, false);
    }

    public StaticScreenEntry(final Class pClass, final boolean pIsFragment) {
        mIsFragment = pIsFragment;
        this.mClass = pClass;
    }

    /**
     * Returns the stored class whatever the fragment flag is, so fragment entries are read through
     * this getter as well.
     */
    public Class getActivityClass() {
        return mClass;
    }

    public boolean isFragment() {
        return mIsFragment;
    }

    @Override
    public String toString() {
        return "StaticScreenEntry{" +
                "mClass=" + mClass +
                ", mIsFragment=" + mIsFragment +
                '}';
    }
}
