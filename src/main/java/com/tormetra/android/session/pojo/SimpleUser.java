/*
 * Value holder for a user as the session layer hands it out: id, first and last name, locale and
 * role list. All fields are filled through setters and default to 0 or null.
 */
package com.tormetra.android.session.pojo;

import java.util.List;

/**
 * A logged-in user with the roles valid today; locale is the user's language, null for the
 * device's.
 */
public class SimpleUser {

    private long id;
    private String firstname;
    private String lastname;
    private String locale;
    /**
     * Kept by reference: the setter stores the given list and the getter returns that same list,
     * so a caller's changes to it are visible here.
     */
    private List<SimpleRole> roles;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public List<SimpleRole> getRoles() {
        return roles;
    }

    public void setRoles(List<SimpleRole> roles) {
        this.roles = roles;
    }
}
