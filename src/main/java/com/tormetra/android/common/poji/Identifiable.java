package com.tormetra.android.common.poji;

/**
 * An object with a numeric id; an id of 0 marks one that has not been stored yet.
 */
public interface Identifiable {

    long getId();

    void setId(long id);
}
