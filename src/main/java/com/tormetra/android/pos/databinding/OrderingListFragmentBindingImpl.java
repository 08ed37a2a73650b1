/*
 * Binds the ordering list fragment layout by resolving its root ConstraintLayout and RecyclerView
 * from the inflated view tree and keeping the ordering list handed in through setVariable or
 * setOrderingList. Pending work is tracked in mDirtyFlags: the constructor marks everything dirty
 * and requests a rebind, and executeBindings only clears the flags, so no view is written from the
 * list here.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel;

import java.util.List;

public class OrderingListFragmentBindingImpl extends OrderingListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by its view id and lands in slot 1 of the bindings array;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ordering_list_view, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderingListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array mapBindings returns, one slot for the root and one for
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderingListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction or invalidation 0x2 is the only bit set, which keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns this layout has no such variable.
        if (20 == variableId) {
            setOrderingList((List<OrderingViewDataModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderingList(@Nullable List<OrderingViewDataModel> OrderingList) {
        this.mOrderingList = OrderingList;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
