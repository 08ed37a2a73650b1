/*
 * Shows one OrderitemgoodViewDataModel in a row by copying four getters into four text views.
 * setItem ORs bit 0x1 and invalidateAll sets 0x2. executeBindings rewrites all four views when
 * either bit is set in its locked snapshot. sViewsWithIds is null because every view with an id
 * has a bound expression.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderingItemListitemBindingImpl extends OrderingItemListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public OrderingItemListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, quantity at 1, unit at 2, product name at 3 and status at 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderingItemListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemstatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.quantity.setTag(null);
        this.quantityUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass, because both checks in executeBindings use mask
                // 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the item variable id; any other id returns false.
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so a concurrent snapshot in executeBindings does not lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset together with the read, so a setItem during the write phase schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemProductName = null;
        com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel item = mItem;
        java.lang.String itemOrderitemstatus = null;
        java.lang.String itemPackingunitLabel = null;
        java.lang.String itemQuantityFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips the getters, and null is then passed to all four text views.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.orderitemstatus
                    itemOrderitemstatus = item.getOrderitemstatus();
                    // read item.packingunitLabel
                    itemPackingunitLabel = item.getPackingunitLabel();
                    // read item.quantityFormatted
                    itemQuantityFormatted = item.getQuantityFormatted();
                }

        }
        // Uses the same mask as the read above, so each view is written exactly when its value was
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemstatus, itemOrderitemstatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, itemQuantityFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityUnit, itemPackingunitLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
