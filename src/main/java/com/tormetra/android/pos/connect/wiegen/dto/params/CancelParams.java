/*
 * Request to cancel one entry of a queue: the queue id and popup options from
 * QueuePopupParamsBase, plus the entry's index, a currency code and the template printables.
 * validate() runs the inherited queue id check first and then checks the three fields added here,
 * so the first failing check decides the exception message. There is only one constructor, so
 * every field has to be supplied up front.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

public class CancelParams extends QueuePopupParamsBase {

    /**
     * Primitive index; validate() accepts only values of 1 or more.
     */
    private int queueIndex;

    private String currencyCode;

    private ArrayList<Printable> templatePrintables;

    public CancelParams(String queueId, int queueIndex, String currencyCode, ArrayList<Printable> templatePrintables, Long popupDuration, Boolean closeAfterPopup, String[] clientParams){
        super(queueId, popupDuration, closeAfterPopup, clientParams);
        this.queueIndex = queueIndex;
        this.currencyCode = currencyCode;
        this.templatePrintables = templatePrintables;
    }

    public int getQueueIndex() {
        return queueIndex;
    }

    public void setQueueIndex(int queueIndex) {
        this.queueIndex = queueIndex;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public ArrayList<Printable> getTemplatePrintables() {
        return templatePrintables;
    }

    public void setTemplatePrintables(ArrayList<Printable> templatePrintables) {
        this.templatePrintables = templatePrintables;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: queueId "q1" with queueIndex 0
     * throws "queueIndex must be > 0!" before currencyCode is looked at, and queueIndex 2 with
     * currencyCode "" throws the currencyCode message instead.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        super.validate();

        if(this.queueIndex <= 0){
            throw new IllegalArgumentException("queueIndex must be > 0!");
        }
        if(this.currencyCode == null || this.currencyCode.isEmpty()){
            throw new IllegalArgumentException("currencyCode may not be null or empty!");
        }
        if(this.templatePrintables == null || this.templatePrintables.isEmpty()){
            throw new IllegalArgumentException("templatePrintables may not be null or empty!");
        }
    }

    /**
     * Compares the index with ==, the currency code with String.equals and the printables list
     * through the inherited equals helper, after the popup and queue id comparison in the
     * superclass.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof CancelParams
                && this.queueIndex == ((CancelParams) other).getQueueIndex()
                && this.currencyCode.equals(((CancelParams) other).getCurrencyCode())
                && equals(templatePrintables, ((CancelParams) other).getTemplatePrintables());
    }
}
