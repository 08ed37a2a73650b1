/*
 * Declares the four text views and the bindable OrderitemgoodViewDataModel for the
 * ordering_item_listitem row, plus static factories to inflate the layout or bind an existing
 * view. setItem is left to the concrete subclass, which stores the model and refreshes the status,
 * product name, quantity and unit texts.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel;

public abstract class OrderingItemListitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemstatus;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView quantityUnit;
    /**
     * Stays null until setItem runs; getItem returns it directly.
     */
    @Bindable
    protected OrderitemgoodViewDataModel mItem;

    /**
     * Receives the four text views already cast from the subclass's bindings array.
     */
    protected OrderingItemListitemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemstatus, TextView productName, TextView quantity,
        TextView quantityUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemstatus = itemstatus;
        this.productName = productName;
        this.quantity = quantity;
        this.quantityUnit = quantityUnit;
    }

    public abstract void setItem(@Nullable OrderitemgoodViewDataModel item);

    @Nullable
    public OrderitemgoodViewDataModel getItem() {
        return mItem;
    }

    @NonNull
    public static OrderingItemListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the attachToRoot flag decides whether the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderingItemListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (OrderingItemListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ordering_item_listitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderingItemListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderingItemListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses no parent, so no parent layout parameters are applied and the row is returned
        // unattached.
        return (OrderingItemListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ordering_item_listitem, null, false, bindingComponent);
    }

    public static OrderingItemListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderingItemListitemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from ordering_item_listitem.
        return (OrderingItemListitemBinding)bind(bindingComponent, view, R.layout.ordering_item_listitem);
    }
}
