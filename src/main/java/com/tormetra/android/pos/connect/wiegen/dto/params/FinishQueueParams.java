/*
 * Request that closes a queue, adding a list of footer printables to the popup settings from
 * QueuePopupParamsBase; both constructors store the list reference as given, without copying.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

/**
 * Closes a weighing queue; the footer printables (may be empty) end its print-out.
 */
public class FinishQueueParams extends QueuePopupParamsBase {

    private ArrayList<Printable> footerPrintables;

    public FinishQueueParams(String queueId, ArrayList<Printable> footerPrintables, Long popupDuration, Boolean closeAfterPopup, String[] clientParams) {
        super(queueId, popupDuration, closeAfterPopup, clientParams);
        this.footerPrintables = footerPrintables;
    }

    public FinishQueueParams(String queueId, ArrayList<Printable> footerPrintables) {
        super(queueId);
        this.footerPrintables = footerPrintables;
    }

    public ArrayList<Printable> getFooterPrintables() {
        return footerPrintables;
    }

    public void setFooterPrintables(ArrayList<Printable> footerPrintables) {
        this.footerPrintables = footerPrintables;
    }

    /**
     * Adds the footer list to the base comparison. ArrayList equality compares elements in order
     * through Printable's equals, and two null lists count as equal.
     */
    @Override
    public boolean equals(Object other) {
        return super.equals(other)
                && other instanceof FinishQueueParams
                && equals(footerPrintables, ((FinishQueueParams) other).getFooterPrintables());
    }
}
