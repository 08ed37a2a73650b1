/*
 * Passes the layout and the binding callback straight to GenericRecyclerViewAdapter, which binds
 * the rows; only the click listener is fixed here.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.databinding.OrderingItemListitemBinding;
import com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel;
import com.tormetra.android.pos.util.view.GenericClickListener;
import com.tormetra.android.pos.util.view.GenericRecyclerBindingInterface;
import com.tormetra.android.pos.util.view.GenericRecyclerViewAdapter;

/**
 * The items of the ordering shown in the detail; the rows only show, a tap does nothing.
 */
public class OrderitemgoodAdapter extends GenericRecyclerViewAdapter<OrderitemgoodViewDataModel, OrderingItemListitemBinding> {

    public OrderitemgoodAdapter(int layoutResId, GenericRecyclerBindingInterface<OrderingItemListitemBinding, OrderitemgoodViewDataModel> bindingInterface) {
        // The listener ignores the item and position it receives.
        super(layoutResId, bindingInterface, new GenericClickListener<>((item, position) -> { }));
    }
}
