/*
 * A payment details row whose label is fixed at construction and whose amount can change later
 * through setAmount.
 */
package com.tormetra.android.pos.viewmodel;

/**
 * One row of the payment details: the payment type's label and the amount paid with it.
 */
public class PaymentView {

    private final String label;
    /**
     * A boxed Double and not final, so a row's amount can be updated in place or set to null.
     */
    private Double amount;

    public PaymentView(String label, Double amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
