/*
 * Adapter for ordering rows that adds single-row selection on top of the generic binding adapter.
 * It keeps the current and the previous selected position, with -1 meaning none.
 * setSelectedItemPos shifts the current value into the previous one, so a caller can redraw both
 * rows after each change.
 */
package com.tormetra.android.pos.locationorder;

import com.tormetra.android.pos.databinding.OrderingListItemBindingImpl;
import com.tormetra.android.pos.locationorder.view.OrderingListItemViewDataModel;
import com.tormetra.android.pos.util.view.GenericClickListener;
import com.tormetra.android.pos.util.view.GenericRecyclerBindingInterface;
import com.tormetra.android.pos.util.view.GenericRecyclerViewAdapter;

public class OrderingRecyclerViewAdapter extends GenericRecyclerViewAdapter<OrderingListItemViewDataModel, OrderingListItemBindingImpl> {

    // for highlighting the selected item
    private int selectedItemPos = -1;
    /**
     * Starts at -1, so before the second selection it names no row.
     */
    private int lastItemSelectedPos = -1;


    public OrderingRecyclerViewAdapter(int layoutResId,
                                       GenericRecyclerBindingInterface<OrderingListItemBindingImpl, OrderingListItemViewDataModel> bindingInterface,
                                       GenericClickListener<OrderingListItemViewDataModel> listener) {
        super(layoutResId, bindingInterface, listener);
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    /**
     * Example: selected 3, then setSelectedItemPos(7) leaves last at 3 and selected at 7. The
     * positions are not checked against the list size.
     */
    public void setSelectedItemPos(int selectedItemPos) {
        this.lastItemSelectedPos = this.selectedItemPos;
        this.selectedItemPos = selectedItemPos;
    }

    public int getLastItemSelectedPos() {
        return lastItemSelectedPos;
    }

    /**
     * Overwrites only the previous position; the current selection is left as it is.
     */
    public void setLastItemSelectedPos(int lastItemSelectedPos) {
        this.lastItemSelectedPos = lastItemSelectedPos;
    }
}
