package com.tormetra.android.http;

/**
 * These are internal selectors for the request class, not MIME type strings.
 */
public class MediaType {

    // Plain text
    public static final String TEXT = "text";

    // JavaScript Object Notation (JSON)
    public static final String JSON = "json";
}
