package com.tormetra.android.common.pojo;

/**
 * A person as listed in a presence list.
 */
public interface Presence {

    String getFirstname();

    String getLastname();
}
