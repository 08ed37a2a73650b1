/*
 * Holds an inventory's name, exposed through a plain getter and setter.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Inventory extends SyncBase {
    private boolean active;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
