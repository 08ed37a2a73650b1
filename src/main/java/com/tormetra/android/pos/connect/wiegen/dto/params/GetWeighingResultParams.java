/*
 * Request for the weighing result of a queue, carrying a currency code and the template printables
 * along with the queue id and popup options. The short constructor passes only queueId upward, so
 * popupDuration and closeAfterPopup stay null and no clientParams are given. validate() checks the
 * queue id first, then the currency code, then the template list.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

public class GetWeighingResultParams extends QueuePopupParamsBase {

    private String currencyCode;
    private ArrayList<Printable> templatePrintables;


    public GetWeighingResultParams(String queueId, String currencyCode, ArrayList<Printable> templatePrintables, Long popupDuration, Boolean closeAfterPopup, String[] clientParams){
        super(queueId, popupDuration, closeAfterPopup, clientParams);
        this.currencyCode = currencyCode;
        this.templatePrintables = templatePrintables;
    }

    /**
     * Leaves the popup options unset; use the setters or the full constructor to show a popup.
     */
    public GetWeighingResultParams(String queueId, String currencyCode, ArrayList<Printable> templatePrintables){
        super(queueId);
        this.currencyCode = currencyCode;
        this.templatePrintables = templatePrintables;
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
     * Each check throws at the first failure, so queueId "q1" with currencyCode null fails here
     * before templatePrintables is examined.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        super.validate();

        final String queueTitleNotEmptyMessage = "queueTitle may not be null or empty!";
        if(this.currencyCode == null || this.currencyCode.isEmpty()){
            throw new IllegalArgumentException(queueTitleNotEmptyMessage);
        }
        final String templatePrintablesNotEmptyMessage = "templatePrintables may not be null or empty!";
        // An empty list fails just like null, so at least one template printable must be supplied.
        if(this.templatePrintables == null || this.templatePrintables.isEmpty()){
            throw new IllegalArgumentException(templatePrintablesNotEmptyMessage);
        }
    }

    /**
     * Adds currency code and template list comparison to the popup and queue id comparison done by
     * the superclass.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof GetWeighingResultParams
                && this.currencyCode.equals(((GetWeighingResultParams)other).getCurrencyCode())
                && equals(templatePrintables, ((GetWeighingResultParams)other).getTemplatePrintables());
    }
}
