/*
 * Binds one inventory row to a LocationOrderItem and a click listener, filling the label, amount
 * and packing-unit text views and wiring three buttons (delete icon, minus, plus). Setters store
 * the variable, OR a dirty bit and request a rebind. executeBindings later takes a snapshot of the
 * bits under the object lock, clears them, and touches only the views whose inputs changed. The
 * three click listeners are built once in the constructor and attached on the full-rebind pass.
 * Each click goes through _internalCallbackOnClick, whose source id chooses removeItem, reduceItem
 * or increaseItem on the listener current at click time.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;

public class LocationOrderInventoryListItemBindingImpl extends LocationOrderInventoryListItemBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expression get extra slots in the bindings array, 7 and
        // 8. They come back as the first two constructor arguments: endOfRow from slot 8 and
        // first70percent from slot 7.
        sViewsWithIds.put(R.id.first70percent, 7);
        sViewsWithIds.put(R.id.endOfRow, 8);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LocationOrderInventoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree into 9 slots. Indices 0 to 6 are the views with
        // bound expressions and 7 to 8 come from sViewsWithIds; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LocationOrderInventoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag of each bound view once it has been captured in the bindings array.
        this.listItemMinus.setTag(null);
        this.listItemPlus.setTag(null);
        this.locationOrderGoodsListItemLabel.setTag(null);
        this.locationOrderInventoryItemIconDelete.setTag(null);
        this.locationOrderInventoryListItemAmount.setTag(null);
        this.locationOrderInventoryListItemUnit.setTag(null);
        this.locationOrderItemContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 2);
        // Runs last so that the listener fields already exist when the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone is enough, because
                // both checks in executeBindings include that bit, so the first pass fills the
                // texts and attaches the listeners.
                mDirtyFlags = 0x4L;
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
        // 13 is the item variable id and 16 the listener id. Any other id returns false, so the
        // caller learns this layout does not own that variable.
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.locationorder.pojo.LocationOrderItem) variable);
        }
        else if (16 == variableId) {
            setListener((com.tormetra.android.pos.locationorder.view.ListItemGridAdapter.LocationOrderInventoryListItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.android.pos.locationorder.pojo.LocationOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so a concurrent executeBindings snapshot does not wipe out a bit
            // set here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setListener(@Nullable com.tormetra.android.pos.locationorder.view.ListItemGridAdapter.LocationOrderInventoryListItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only masks 0x5 and 0x4, so a new listener updates no view. The
            // click handler picks it up by reading mListener when a button fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed local fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets under the lock, so a setter called while views are being
        // written sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemString = null;
        com.tormetra.android.pos.locationorder.pojo.LocationOrderItem item = mItem;
        double itemAmount = 0.0;
        java.lang.String packingunitPackingunitLabel = null;
        java.lang.String itemAmountItem = null;
        com.tormetra.android.pos.locationorder.view.ListItemGridAdapter.LocationOrderInventoryListItemListener listener = mListener;

        // Runs when the item bit or the full-rebind bit is set. A null item leaves the label and
        // unit null and the amount at 0.0, so the amount view shows "0.0". An amount of 2.5 shows
        // "2.5", and 3.0 shows "3.0", since String.valueOf keeps the decimal.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.label
                    itemString = item.getLabel();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.packingunitLabel
                    packingunitPackingunitLabel = item.getPackingunitLabel();
                }


                // read String.valueOf(item.amount)
                itemAmountItem = java.lang.String.valueOf(itemAmount);
        }
        // Only the full-rebind bit attaches the click listeners. They are fixed objects created in
        // the constructor, so later item or listener changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.listItemMinus.setOnClickListener(mCallback20);
            this.listItemPlus.setOnClickListener(mCallback21);
            this.locationOrderInventoryItemIconDelete.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationOrderGoodsListItemLabel, itemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationOrderInventoryListItemAmount, itemAmountItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationOrderInventoryListItemUnit, packingunitPackingunitLabel);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener and mItem to locals before the null check, so a setter on
        // another thread cannot change them between the check and the call. A null listener turns
        // the click into a no-op, while a null item is passed on unchanged.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.tormetra.android.pos.locationorder.view.ListItemGridAdapter.LocationOrderInventoryListItemListener listener = mListener;
                // item
                com.tormetra.android.pos.locationorder.pojo.LocationOrderItem item = mItem;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Case 3 is the plus button.
                    listener.increaseItem(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.tormetra.android.pos.locationorder.view.ListItemGridAdapter.LocationOrderInventoryListItemListener listener = mListener;
                // item
                com.tormetra.android.pos.locationorder.pojo.LocationOrderItem item = mItem;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Case 1 is the delete icon.
                    listener.removeItem(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.tormetra.android.pos.locationorder.view.ListItemGridAdapter.LocationOrderInventoryListItemListener listener = mListener;
                // item
                com.tormetra.android.pos.locationorder.pojo.LocationOrderItem item = mItem;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Case 2 is the minus button.
                    listener.reduceItem(item);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
