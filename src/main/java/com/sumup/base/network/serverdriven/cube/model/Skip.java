/*
 * Holds a skip option as a mutable, serializable bean: an action string, a name, allowed and
 * primary flags, and a Confirmation. Each value has a plain getter and setter, and toString prints
 * all five.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;

public class Skip extends RefEntity implements Serializable {

    private String mAction;

    /**
     * Primitive flags default to false, so a Skip that never had setAllowed or setPrimary called
     * reads as not allowed and not primary.
     */
    private boolean mAllowed;

    private Confirmation mConfirmation;

    private String mName;

    private boolean mPrimary;

    public String getAction() {
        return mAction;
    }

    public Confirmation getConfirmation() {
        return mConfirmation;
    }

    public String getName() {
        return mName;
    }

    public boolean isAllowed() {
        return mAllowed;
    }

    public boolean isPrimary() {
        return mPrimary;
    }

    public void setAction(final String pAction) {
        mAction = pAction;
    }

    public void setAllowed(final boolean pAllowed) {
        mAllowed = pAllowed;
    }

    public void setConfirmation(final Confirmation pConfirmation) {
        mConfirmation = pConfirmation;
    }

    public void setName(final String pName) {
        mName = pName;
    }

    public void setPrimary(final boolean pPrimary) {
        mPrimary = pPrimary;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("Skip{");
        sb.append("allowed=").append(mAllowed);
        // A null string is appended as the text null inside the quotes, e.g. name='null'; a null
        // confirmation prints as null too.
        sb.append(", name='").append(mName).append('\'');
        sb.append(", primary=").append(mPrimary);
        sb.append(", confirmation=").append(mConfirmation);
        sb.append(", action='").append(mAction).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
