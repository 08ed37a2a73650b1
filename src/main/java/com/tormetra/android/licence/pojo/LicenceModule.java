/*
 * Plain data holder for one licence module: a name and the span in which it may be used, stored as
 * two long bounds, plus the identity fields inherited from IdentityBase. Setters store values
 * without checks.
 */
package com.tormetra.android.licence.pojo;

import com.tormetra.android.common.pojo.IdentityBase;

public class LicenceModule extends IdentityBase {

    private String name;

    private long usablefrom;

    private long usabletill;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUsablefrom() {
        return usablefrom;
    }

    public void setUsablefrom(long usablefrom) {
        this.usablefrom = usablefrom;
    }

    public long getUsabletill() {
        return usabletill;
    }

    public void setUsabletill(long usabletill) {
        this.usabletill = usabletill;
    }
}
