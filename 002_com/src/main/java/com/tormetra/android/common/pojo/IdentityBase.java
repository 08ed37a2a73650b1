package com.tormetra.android.common.pojo;

/**
 * Base of model objects that are stored by their id.
 */
public class IdentityBase {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
