/*
 * Wraps a WiEgenError as a showable resource error. Its title and message resource ids go to the
 * superclass, and getMessage adds the localized error-code prefix and the numeric code to the base
 * text.
 */
package com.tormetra.android.pos.scale;

import android.content.Context;

import com.tormetra.android.pos.connect.wiegen.WiEgenError;
import com.tormetra.android.pos.error.ShowableRessourceError;

public class WeighError extends ShowableRessourceError {

    private WiEgenError wiEgenError;

    public WeighError(WiEgenError wiEgenError) {
        super(wiEgenError.getTitleResourceId(), wiEgenError.getMessageResourceIds());
        this.wiEgenError = wiEgenError;
    }

    @Override
    public String getMessage(Context context) {
        String lineSep = System.getProperty("line.separator");
        // Two separators leave one empty line between the base message and, for example, '<prefix>
        // 42'.
        return super.getMessage(context)
                + lineSep
                + lineSep
                + context.getString(wiEgenError.getErrorCodePrefixResourceId())
                + " " + wiEgenError.getErrorCode();
    }
}
