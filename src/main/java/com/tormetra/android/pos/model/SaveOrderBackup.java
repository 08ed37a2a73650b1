/*
 * Holds a product order and a cashdesk number state together as one backup pair.
 */
package com.tormetra.android.pos.model;

import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Productorder;

public class SaveOrderBackup {

    private final Productorder productorderBackup;
    private final Cashdesknumberstate cashdesknumberstateBackup;

    /**
     * Stores the references as given without copying them, so later changes to either object are
     * visible through the getters.
     */
    public SaveOrderBackup(Productorder productorderBackup, Cashdesknumberstate cashdesknumberstateBackup) {
        this.productorderBackup = productorderBackup;
        this.cashdesknumberstateBackup = cashdesknumberstateBackup;
    }

    public Productorder getProductorderBackup() {
        return productorderBackup;
    }

    public Cashdesknumberstate getCashdesknumberstateBackup() {
        return cashdesknumberstateBackup;
    }
}
