package com.tormetra.android.common.pojo;

/**
 * One entry of a protocol list (e.g. a time record) with the person it belongs to.
 */
public interface ProtocolEntry {

    String getName();

    /** Lines separated by the line separator. */
    String getDescription();

    String getFirstname();

    String getLastname();

    long getCreationTime();

    /** Drawable resource id of the entry's icon, 0 for none. */
    long getIconResId();

    boolean isCorrected();

    boolean isEditable();
}
