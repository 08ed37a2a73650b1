/*
 * Request to set up a queue with a title and optional header printables, on top of the queue id
 * and popup options of QueuePopupParamsBase. The short constructor passes only queueId upward,
 * leaving the popup options null. validate() checks the queue id, then requires a non-null title.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

public class InitQueueParams extends QueuePopupParamsBase {

    private String queueTitle;
    private ArrayList<Printable> headerPrintables;


    public InitQueueParams(String queueId, String queueTitle, ArrayList<Printable> headerPrintables, Long popupDuration, Boolean closeAfterPopup, String[] clientParams){
        super(queueId, popupDuration, closeAfterPopup, clientParams);
        this.queueTitle = queueTitle;
        this.headerPrintables = headerPrintables;
    }

    public InitQueueParams(String queueId, String queueTitle, ArrayList<Printable> headerPrintables){
        super(queueId);
        this.queueTitle = queueTitle;
        this.headerPrintables = headerPrintables;
    }

    public String getQueueTitle() {
        return queueTitle;
    }

    public void setQueueTitle(String queueTitle) {
        this.queueTitle = queueTitle;
    }

    public ArrayList<Printable> getHeaderPrintables() {
        return headerPrintables;
    }

    public void setHeaderPrintables(ArrayList<Printable> headerPrintables) {
        this.headerPrintables = headerPrintables;
    }

    /**
     * Only null is rejected for queueTitle, so an empty title passes; headerPrintables is not
     * checked at all and may be null or empty.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        super.validate();

        final String notNullMessage = "queueTitle may not be null!";
        if(this.queueTitle == null) {
            throw new IllegalArgumentException(notNullMessage);
        }
    }

    /**
     * Compares the title with String.equals and the header list through the inherited equals
     * helper, after the superclass comparison.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof InitQueueParams
                && this.queueTitle.equals(((InitQueueParams)other).getQueueTitle())
                && equals(this.getHeaderPrintables(), ((InitQueueParams)other).getHeaderPrintables());
    }
}
