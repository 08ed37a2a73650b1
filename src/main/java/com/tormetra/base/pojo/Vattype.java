/*
 * Holds a Vattype record over SyncBase: its country id, description, ustid and ustvalue. All four
 * are boxed or reference types, so each may be null, and nothing here checks ustvalue's range; it
 * is returned as stored.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Vattype extends SyncBase {

    private Long country_id;
    private String description;
    private Integer ustid;
    private Double ustvalue;

    public Long getCountry_id() {
        return country_id;
    }

    public void setCountry_id(Long country_id) {
        this.country_id = country_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getUstid() {
        return ustid;
    }

    public void setUstid(Integer ustid) {
        this.ustid = ustid;
    }

    public Double getUstvalue() {
        return ustvalue;
    }

    public void setUstvalue(Double ustvalue) {
        this.ustvalue = ustvalue;
    }
}
