/*
 * Request to print a list of printables for a queue, with the queue id and popup options of
 * QueuePopupParamsBase. The short constructor leaves the popup options null. validate() checks the
 * queue id first and then requires a non-empty list.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

public class PrintParams extends QueuePopupParamsBase {

    private ArrayList<Printable> printables;


    public PrintParams(String queueId, ArrayList<Printable> printables, Long popupDuration, Boolean closeAfterPopup, String[] clientParams){
        super(queueId, popupDuration, closeAfterPopup, clientParams);
        this.printables = printables;
    }

    public PrintParams(String queueId, ArrayList<Printable> printables){
        super(queueId);
        this.printables = printables;
    }

    public ArrayList<Printable> getPrintables() {
        return printables;
    }

    public void setPrintables(ArrayList<Printable> printables) {
        this.printables = printables;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        super.validate();

        final String templatePrintablesNotEmptyMessage = "printables may not be null or emtpy!";
        // Both null and an empty list fail, so a print request always carries at least one
        // printable once validated.
        if(this.printables == null || this.printables.isEmpty()){
            throw new IllegalArgumentException(templatePrintablesNotEmptyMessage);
        }
    }

    /**
     * Compares the printables list through the inherited equals helper after the superclass
     * comparison.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof PrintParams
                && equals(printables, ((PrintParams)other).getPrintables());
    }
}
