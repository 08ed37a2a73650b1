/*
 * Declares the view handles and the bindable OrderingViewDataModel for the
 * ordering_detail_fragment layout, along with static factories that inflate that layout or bind an
 * existing view. Callers obtain an instance through inflate or bind and then call setItem, which
 * the concrete subclass implements to store the model and schedule a refresh of the header views.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel;

public abstract class OrderingDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderingDeliverydate;
    @NonNull
    public final TextView orderingDescription;
    @NonNull
    public final ConstraintLayout orderingHeader;
    @NonNull
    public final TextView orderingId;
    @NonNull
    public final ConstraintLayout orderingItems;
    @NonNull
    public final RecyclerView orderingItemsLv;
    @NonNull
    public final TextView orderingOrderdate;
    @NonNull
    public final ImageView orderingTypeIcon;
    @NonNull
    public final TextView orderingTypeLabel;
    /**
     * Written by the subclass's setItem and returned directly by getItem; it stays null until
     * setItem is first called.
     */
    @Bindable
    protected OrderingViewDataModel mItem;

    /**
     * Each view arrives already cast from the subclass's bindings array. _localFieldCount is the
     * number of observable fields the binding watches and is handed straight to ViewDataBinding.
     */
    protected OrderingDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView orderingDeliverydate, TextView orderingDescription,
        ConstraintLayout orderingHeader, TextView orderingId, ConstraintLayout orderingItems,
        RecyclerView orderingItemsLv, TextView orderingOrderdate, ImageView orderingTypeIcon,
        TextView orderingTypeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderingDeliverydate = orderingDeliverydate;
        this.orderingDescription = orderingDescription;
        this.orderingHeader = orderingHeader;
        this.orderingId = orderingId;
        this.orderingItems = orderingItems;
        this.orderingItemsLv = orderingItemsLv;
        this.orderingOrderdate = orderingOrderdate;
        this.orderingTypeIcon = orderingTypeIcon;
        this.orderingTypeLabel = orderingTypeLabel;
    }

    public abstract void setItem(@Nullable OrderingViewDataModel item);

    @Nullable
    public OrderingViewDataModel getItem() {
        return mItem;
    }

    @NonNull
    public static OrderingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding created for
        // ordering_detail_fragment.
        return (OrderingDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ordering_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout parameters are applied and the view
        // is not attached anywhere.
        return (OrderingDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ordering_detail_fragment, null, false, bindingComponent);
    }

    public static OrderingDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderingDetailFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from ordering_detail_fragment; the cast assumes the view
        // came from that layout.
        return (OrderingDetailFragmentBinding)bind(bindingComponent, view, R.layout.ordering_detail_fragment);
    }
}
