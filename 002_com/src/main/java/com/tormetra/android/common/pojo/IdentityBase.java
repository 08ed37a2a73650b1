package com.tormetra.android.common.pojo;

import com.tormetra.android.common.poji.Identifiable;

/**
 * Base of the model objects: the id.
 */
public class IdentityBase implements Identifiable {

    private long id;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
