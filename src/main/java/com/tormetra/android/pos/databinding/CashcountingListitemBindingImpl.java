/*
 * Binds one cash-counting list row: it shows an item's count and its currency item's label, and
 * sends taps on the two buttons to an adapter listener. Setters store a variable, set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and writes
 * only the views whose bits are set. The item and its nested currency item are both observed, so a
 * change to either marks the row dirty through onFieldChange.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.view.adapter.CashcountingitemAdapter;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;

import java.text.NumberFormat;

/**
 * Implementing the Listener of the OnClickListener wrapper routes both button listeners into
 * _internalCallbackOnClick, where they are told apart by the id each wrapper was built with.
 */
public class CashcountingListitemBindingImpl extends CashcountingListitemBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    // Invalidate flag for bindings in ViewDataBinding
    private long mDirtyFlags = -1L;

    public CashcountingListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 views into an array indexed as the super call
        // expects: 0 is the row root, 1 itemPicture, 2 sub, 3 input and 4 add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CashcountingListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the item and id 1 for its currency
        // item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view.
        this.add.setTag(null);
        this.cashcountingitem.setTag(null);
        this.input.setTag(null);
        this.itemPicture.setTag(null);
        this.sub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x20, so the first executeBindings sets the
        // click listeners and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings (0x23, 0x20
                // and 0x21) includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a write to the views is still owed; executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (13 == variableId) {
            setItem((com.tormetra.base.pojo.Cashdeskcountingprotocolitem) variable);
        }
        else if (5 == variableId) {
            setClicklistener((com.tormetra.android.pos.view.adapter.CashcountingitemAdapter.CashcountingitemAdapterListener) variable);
        }
        else if (3 == variableId) {
            setCallback((com.tormetra.android.pos.view.fragments.CashcountingViewModel) variable);
        }
        else if (7 == variableId) {
            setCurrencyFormatter((java.text.NumberFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.base.pojo.Cashdeskcountingprotocolitem Item) {
        // Moves the observer from the previous item to this one under local id 0; null only drops
        // the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; it passes both the 0x21 and the 0x23 checks, so the count
            // and the label are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setClicklistener(@Nullable CashcountingitemAdapter.CashcountingitemAdapterListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            // executeBindings never tests 0x4, because _internalCallbackOnClick reads
            // mClicklistener at tap time, so a new listener takes effect on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCallback(@Nullable CashcountingViewModel Callback) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mCallback = Callback;
    }
    public void setCurrencyFormatter(@Nullable NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item and 1 for the
        // currency item. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tormetra.base.pojo.Cashdeskcountingprotocolitem) object, fieldId);
            case 1 :
                return onChangeItemCurrencyitem((com.tormetra.base.pojo.Currencyitem) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeItem(com.tormetra.base.pojo.Cashdeskcountingprotocolitem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the currency item sets 0x2, which refreshes only the label, since
     * the count text is gated by 0x21.
     */
    private boolean onChangeItemCurrencyitem(com.tormetra.base.pojo.Currencyitem ItemCurrencyitem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // writes below sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.base.pojo.Cashdeskcountingprotocolitem item = mItem;
        java.lang.String itemItemcountString = null;
        com.tormetra.base.pojo.Currencyitem itemCurrencyitem = null;
        com.tormetra.android.pos.view.adapter.CashcountingitemAdapter.CashcountingitemAdapterListener clicklistener = mClicklistener;
        int itemItemcount = 0;
        java.lang.String itemCurrencyitemLabel = null;

        // Mask 0x23 covers a full invalidate (0x20), a new item (0x1) and a changed currency item
        // (0x2).
        if ((dirtyFlags & 0x23L) != 0) {



                // With a null item the count stays 0, so input shows "0", and the currency item
                // stays null, so the label text becomes null.
                if (item != null) {
                    // read item.itemcount
                    itemItemcount = item.getItemcount();
                    // read item.currencyitem
                    itemCurrencyitem = item.getCurrencyitem();
                }


                // read String.valueOf(item.itemcount)
                itemItemcountString = java.lang.String.valueOf(itemItemcount);

            // Registers the current currency item under local id 1, so the observation follows a
            // replaced item or currency item; null removes it.
            updateRegistration(1, itemCurrencyitem);


                if (itemCurrencyitem != null) {
                    // read item.currencyitem.label
                    itemCurrencyitemLabel = itemCurrencyitem.getLabel();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only on full invalidation (0x20), because the wrappers
            // are final and never change.
            this.add.setOnClickListener(mCallback11);
            this.sub.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: setItem with an item whose itemcount is 12 sets 0x1; since 0x1 & 0x21 is
            // non-zero, input shows "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, itemItemcountString);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A currency-item change alone (0x2) reaches this write but not the input text above
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPicture, itemCurrencyitemLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormetra.android.pos.view.adapter.CashcountingitemAdapter.CashcountingitemAdapterListener clicklistener = mClicklistener;
        // clicklistener != null
        boolean clicklistenerJavaLangObjectNull = false;



        // With no listener set, taps on either button are ignored.
        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        if (clicklistenerJavaLangObjectNull) {

            // Source id 2 comes from mCallback11 on add, and 1 from mCallback10 on sub.
            switch(sourceId) {
                case 2: {

                    clicklistener.onAddBtnClicked();
                    break;
                }
                case 1: {

                    clicklistener.onSubBtnClicked();
                    break;
                }
            }
        }
    }
}
