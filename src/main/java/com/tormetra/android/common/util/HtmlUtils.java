package com.tormetra.android.common.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns texts with simple HTML markup into styled text.
 */
public class HtmlUtils {

    /** Styled text of the HTML; null gives empty text. */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
