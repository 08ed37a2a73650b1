/*
 * Mutable holder for a dialog button's optional typeface and drawable resource id; both stay null
 * until their setters are called.
 */
package com.tormetra.android.common.gui;

import android.graphics.Typeface;

public class DialogButtonStyle {
    private Typeface typeface;
    private Integer drawableResourceId;

    public Integer getDrawableResourceId() {
        return drawableResourceId;
    }

    public void setDrawableResourceId(Integer drawableResourceId) {
        this.drawableResourceId = drawableResourceId;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
