/*
 * Stand-in for androidx.databinding:databinding-adapters (Google Maven only, not served here): turns a bound
 * colour into a drawable of that colour.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
