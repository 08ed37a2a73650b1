/*
 * Resolves a theme attribute against the given context's theme and returns a colour int.
 */
package com.sumup.base.common.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.core.content.ContextCompat;

/** Reads values of the current theme. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour a theme attribute points at (a colour or a colour resource). */
    public static int getColorFromThemeAttribute(@AttrRes int attribute, Context context) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute pointing at another attribute ends at
        // its final value.
        context.getTheme().resolveAttribute(attribute, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
