/*
 * Carries the result of a self-picker scan: the Selfpicker, the product group item currently
 * chosen for it, and the grid view models built for the candidates. Only the chosen item can be
 * replaced after construction; the list reference is fixed but is stored as passed, so the caller
 * can still change its contents.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Selfpicker;

import java.util.List;

public class SelfpickerScan {

    private final Selfpicker selfpicker;
    /**
     * The only non-final field, so the chosen item can be switched while the scan object stays in
     * use.
     */
    private Productviewgroupitem productviewgroupitem;
    private final List<CashpointGridItemViewDataModel> productviewgroupitemList;

    public SelfpickerScan(Selfpicker selfpicker, Productviewgroupitem productviewgroupitem, List<CashpointGridItemViewDataModel> productviewgroupitemList) {
        this.selfpicker = selfpicker;
        this.productviewgroupitem = productviewgroupitem;
        this.productviewgroupitemList = productviewgroupitemList;
    }

    public Selfpicker getSelfpicker() {
        return selfpicker;
    }

    public Productviewgroupitem getProductviewgroupitem() {
        return productviewgroupitem;
    }

    public void setProductviewgroupitem(Productviewgroupitem productviewgroupitem) {
        this.productviewgroupitem = productviewgroupitem;
    }

    public List<CashpointGridItemViewDataModel> getProductviewgroupitemList() {
        return productviewgroupitemList;
    }
}
