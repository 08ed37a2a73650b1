/*
 * Value holder for one role, with a numeric id, an alias and a description. All fields are mutable
 * and default to 0 or null until set.
 */
package com.tormetra.android.session.pojo;

/**
 * A role of the logged-in user.
 */
public class SimpleRole {

    private long id;
    private String alias;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
