package com.tormetra.android.synclog;

import java.util.List;

/**
 * The objects of one model type (full class name) that a sync select returned.
 */
public class SelectResult {

    private String type;
    private List<Object> objects;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Object> getObjects() {
        return objects;
    }

    public void setObjects(List<Object> objects) {
        this.objects = objects;
    }
}
