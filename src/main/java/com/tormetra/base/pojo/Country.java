/*
 * Holds a country as three plain strings (an abbreviation, a description and an ISO abbreviation)
 * on top of what SyncBase carries for syncing. The accessors neither check nor convert values.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Country extends SyncBase {

    private String abbreviation;
    private String description;
    private String isoabbreviation;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsoabbreviation() {
        return isoabbreviation;
    }

    public void setIsoabbreviation(String isoabbreviation) {
        this.isoabbreviation = isoabbreviation;
    }
}
