package com.tormetra.android.common.pojo;

import androidx.databinding.BaseObservable;

import com.tormetra.android.common.poji.Identifiable;

/**
 * Base of the model objects: the id, and property change notification for data binding.
 */
public class IdentityBase extends BaseObservable implements Identifiable {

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
