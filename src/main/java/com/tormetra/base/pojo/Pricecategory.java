/*
 * Holds a price category record that carries a pricecategory_id of its own, boxed and nullable.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Pricecategory extends SyncBase {
    private Long pricecategory_id;

    public Long getPricecategory_id() {
        return pricecategory_id;
    }

    public void setPricecategory_id(Long pricecategory_id) {
        this.pricecategory_id = pricecategory_id;
    }
}
