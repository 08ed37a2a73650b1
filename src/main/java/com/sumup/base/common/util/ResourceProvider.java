/*
 * Holds a Context so that classes without one can read strings and booleans by resource id; every
 * call reads through that context.
 */
package com.sumup.base.common.util;

import android.content.Context;

import androidx.annotation.BoolRes;
import androidx.annotation.StringRes;

/** Reads the app's resources for classes that hold no context of their own. */
public class ResourceProvider {

    /**
     * Strings resolve against this context's resources, so its configuration decides their
     * language.
     */
    private final Context mContext;

    public ResourceProvider(Context context) {
        mContext = context;
    }

    public String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    public String getString(@StringRes int id, Object... formatArgs) {
        // formatArgs fill the string's placeholders as String.format does.
        return mContext.getString(id, formatArgs);
    }

    public boolean getBoolean(@BoolRes int id) {
        return mContext.getResources().getBoolean(id);
    }
}
