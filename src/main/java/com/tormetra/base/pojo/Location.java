/*
 * Holds a location's name, read and written through a plain getter and setter.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Location extends SyncBase {

    private Long locationtype_id;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
