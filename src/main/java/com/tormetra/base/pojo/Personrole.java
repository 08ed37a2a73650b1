/*
 * Links a person to a role by id for a span given by two long values, a start and an end.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

/**
 * A role of a person, valid from validfrom until validtil (0: no end).
 */
public class Personrole extends SyncBase {

    private long person_id;
    private long role_id;
    /**
     * Both bounds are primitive, so a role built without setValidtil is open-ended by default and
     * one built without setValidfrom starts at 0.
     */
    private long validfrom;
    private long validtil;

    public long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(long person_id) {
        this.person_id = person_id;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public long getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(long validfrom) {
        this.validfrom = validfrom;
    }

    public long getValidtil() {
        return validtil;
    }

    public void setValidtil(long validtil) {
        this.validtil = validtil;
    }
}
