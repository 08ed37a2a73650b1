/*
 * Synced cash configuration holding its list of Cashconfigitem entries; the getter returns the
 * stored list itself, not a copy.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Cashconfig extends SyncBase {

    private List<Cashconfigitem> cashconfigitems;

    public List<Cashconfigitem> getCashconfigitems() {
        return cashconfigitems;
    }

    public void setCashconfigitems(List<Cashconfigitem> cashconfigitems) {
        this.cashconfigitems = cashconfigitems;
    }
}
