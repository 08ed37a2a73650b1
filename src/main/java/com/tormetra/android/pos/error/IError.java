/*
 * Contract for errors that render a title and a message using a Context.
 */
package com.tormetra.android.pos.error;

import android.content.Context;

public interface IError {
    String getTitle(Context context);
    String getMessage(Context context);
}
