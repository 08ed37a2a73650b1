/*
 * Binds a LocationOrderItem both ways. Label, packing unit and amount flow from the item into the
 * views. Text typed into the amount field flows back through an InverseBindingListener that parses
 * it with parse. setItem raises bit 0x1 and invalidateAll raises bit 0x2. Both rewrite the texts,
 * but only 0x2 installs the text watcher. The item itself is not observed, so changes made inside
 * it appear only after setItem or invalidateAll runs again.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;

public class LocationOrderGoodsListItemBindingImpl extends LocationOrderGoodsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button has no binding tag, so it is found by id and stored at index 4.
        sViewsWithIds.put(R.id.location_order_inventory_item_icon_delete, 4);
    }
    // every flag set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocationOrderGoodsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the container, label, input layout, amount field and delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationOrderGoodsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.goodsListItemInput.setTag(null);
        this.locationOrderGoodsListItemAmount.setTag(null);
        this.locationOrderGoodsListItemLabel.setTag(null);
        this.locationOrderItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in both masks 0x3 and 0x2, so the first pass sets the texts and
                // installs the watcher.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.locationorder.pojo.LocationOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.android.pos.locationorder.pojo.LocationOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in mask 0x3 but not 0x2, so a new item rewrites the texts without adding a
            // second watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: the labels are cleared and the amount shows
        // "0.0".
        double itemAmount = 0.0;
        java.lang.String itemLabel = null;
        java.lang.String itemPackingunitLabel = null;
        java.lang.String itemAmountJavaLangObjectNull = null;
        com.tormetra.android.pos.locationorder.pojo.LocationOrderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // The amount is turned into text by string concatenation, so 2.5 becomes "2.5" and
                // 3 becomes "3.0".
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.packingunitLabel
                    itemPackingunitLabel = item.getPackingunitLabel();
                    // read item.amount
                    itemAmount = item.getAmount();
                }


                // read ("") + (item.amount)
                itemAmountJavaLangObjectNull = ("") + (itemAmount);


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the packing-unit label at the end of the input field.
            this.goodsListItemInput.setSuffixText(itemPackingunitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationOrderGoodsListItemAmount, itemAmountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationOrderGoodsListItemLabel, itemLabel);
        }
        // This block runs after the texts are set, so on the first pass writing the amount does
        // not trigger the new watcher. On later passes the watcher is attached and may get the
        // bound text back, which parse turns into the same number.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change listener is given, so each edit calls the inverse binding
            // listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationOrderGoodsListItemAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationOrderGoodsListItemAmountandroidTextAttrChanged);
        }
    }
    /**
     * Copies each edit of the amount field back into the current item.
     */
    private androidx.databinding.InverseBindingListener locationOrderGoodsListItemAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getAmount()
            //         is item.setAmount(parse(callbackArg_0, item.getAmount()))
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationOrderGoodsListItemAmount);
            // localize variables for thread safety
            // item
            com.tormetra.android.pos.locationorder.pojo.LocationOrderItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // With no item the edited text is dropped.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // The current amount is the fallback, so "1,5" stores 1.5 while "" or "abc" leave
                // the amount as it was.
                item.setAmount(com.tormetra.android.pos.databinding.LocationOrderGoodsListItemBindingImpl.parse(callbackArg0, item.getAmount()));
            }
        }
    };

    // Accepts a decimal comma; falls back to defaultValue when the text is null or not a number.
    public static double parse(String obj, double defaultValue) {
        try {
            if (obj != null) {
                // Every comma becomes a point, so "1,5" parses as 1.5, but "1.234,5" becomes
                // "1.234.5" and falls back to defaultValue.
                String amountString = obj.replace(",", ".");
                return Double.parseDouble(amountString);
            }
        } catch(NumberFormatException e) {
        }
        // Reached when obj is null or parseDouble threw NumberFormatException.
        return defaultValue;
    }

}
