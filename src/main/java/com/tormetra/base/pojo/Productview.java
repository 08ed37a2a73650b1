/*
 * Sync entity holding a product view's list of Productviewgroup entries and a group count, with no
 * logic beyond plain getters and setters.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Productview extends SyncBase {

    /**
     * Stored as given and never computed from productgroupList, so the two can disagree.
     */
    private Integer hierarchicalgroupscount;
    private List<Productviewgroup> productgroupList;

    public Integer getHierarchicalgroupscount() {
        return hierarchicalgroupscount;
    }

    public void setHierarchicalgroupscount(Integer hierarchicalgroupscount) {
        this.hierarchicalgroupscount = hierarchicalgroupscount;
    }

    public List<Productviewgroup> getProductgroupList() {
        return productgroupList;
    }

    public void setProductgroupList(List<Productviewgroup> productgroupList) {
        this.productgroupList = productgroupList;
    }
}
