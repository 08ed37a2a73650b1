/*
 * Declares the RecyclerView handle and the bindable list of OrderingViewDataModel for the
 * ordering_list_fragment layout, with static factories that inflate that layout or bind an
 * existing view. setOrderingList is left to the concrete subclass; getOrderingList returns the
 * stored field. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel;

import java.util.List;

public abstract class OrderingListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderingListView;
    /**
     * Null until setOrderingList runs; the getter hands back this field with no copying.
     */
    @Bindable
    protected List<OrderingViewDataModel> mOrderingList;

    protected OrderingListFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView orderingListView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the RecyclerView passed in by the subclass's constructor after the base class has
        // been set up with the bindings.
        this.orderingListView = orderingListView;
    }

    public abstract void setOrderingList(@Nullable List<OrderingViewDataModel> orderingList);

    @Nullable
    public List<OrderingViewDataModel> getOrderingList() {
        return mOrderingList;
    }

    @NonNull
    public static OrderingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (OrderingListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ordering_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (OrderingListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ordering_list_fragment, null, false, bindingComponent);
    }

    public static OrderingListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderingListFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from ordering_list_fragment.
        return (OrderingListFragmentBinding)bind(bindingComponent, view, R.layout.ordering_list_fragment);
    }
}
