/*
 * Root of all print elements. At construction it records the concrete subclass's simple name, such
 * as "PrintText", for identifying the element type.
 */
package com.tormetra.android.wiegen.print.dto;

import android.os.Parcelable;

/**
 * One element of a print-out sent to the WiEgen scale app. Its JSON names the concrete class
 * (simple name, in this package) in "className", so a reader can rebuild it.
 */
public abstract class Printable implements Parcelable {

    /**
     * getClass() resolves to the runtime subclass, so this field holds the concrete element's
     * name, not "Printable".
     */
    private final String className = getClass().getSimpleName();

    public String getClassName() {
        return className;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
