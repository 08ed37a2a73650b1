/*
 * Serializable switch model with a text label, a Directive and a Boolean default value, all read
 * through getters; only the text and the directive have setters.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;

public class SwitchControl extends RefEntity implements Serializable {

    /**
     * Boxed, so this may be null; unboxing it into a boolean then throws NullPointerException, and
     * toString prints defaultValue='null'.
     */
    private Boolean mDefaultValue;

    private Directive mDirective;

    private String mText;

    public Boolean getDefaultValue() {
        return mDefaultValue;
    }

    public Directive getDirective() {
        return mDirective;
    }

    public String getText() {
        return mText;
    }

    public void setDirective(final Directive pDirective) {
        mDirective = pDirective;
    }

    public void setText(final String pText) {
        mText = pText;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("Switch{");
        sb.append("defaultValue='").append(mDefaultValue).append('\'');
        sb.append(", text='").append(mText).append('\'');
        sb.append(", directive=").append(mDirective);
        sb.append('}');
        return sb.toString();
    }
}
