/*
 * Binds one preorder to a card view: the item's texts and their visibility, plus two buttons whose
 * visibility follows the item and a button-bar flag, with clicks routed to the view model. Each
 * setter stores its variable, sets its bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, derives further bits from the item's
 * values and updates only the views whose inputs changed. The item is also registered as an
 * observed field, so a change notification from it marks it dirty again. Clicks read the current
 * item and view model when they happen rather than at bind time.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;

/**
 * Implements the generated click listener interface so both buttons share one callback,
 * _internalCallbackOnClick, told apart by the source id given to each listener.
 */
public class PreorderCardViewBindingImpl extends PreorderCardViewBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 to 12 of the bindings
     * array; slots 0 to 7 are the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preorder_card_background, 8);
        sViewsWithIds.put(R.id.preorder_card_price, 9);
        sViewsWithIds.put(R.id.preorder_card_btn_container, 10);
        sViewsWithIds.put(R.id.preorder_card_details, 11);
        sViewsWithIds.put(R.id.preorder_card_details_container, 12);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener with source id 2, set on the packing button; mCallback15 above has id 1 and serves
     * the put-into-basket button. Both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Scans root into an array of 13 view slots, using sViewsWithIds for the untagged views, and
     * hands it to the private constructor.
     */
    public PreorderCardViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PreorderCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the item registered as field 0 in
        // setItem; the casts fix which slot becomes which view, with the CardView root at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tags on the bound views once mapBindings has used them to find these views.
        this.preorderCardBuyerphone.setTag(null);
        this.preorderCardDeliverydate.setTag(null);
        this.preorderCardDescription.setTag(null);
        this.preorderCardName.setTag(null);
        this.preorderCardPackingBtn.setTag(null);
        this.preorderCardPickupDate.setTag(null);
        this.preorderCardPutIntoBasketBtn.setTag(null);
        this.preorderCardview.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the first pass, with bit 0x8, attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit 0x8, which every input guard in executeBindings
                // includes (0x9, 0xB, 0x8), so the next pass refreshes all views and reattaches
                // the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings, which clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the three setters; an unknown id
        // returns false and changes nothing, while a value of the wrong type for a known id fails
        // with a ClassCastException.
        if (13 == variableId) {
            setItem((com.tormetra.base.pojo.Preorder) variable);
        }
        else if (32 == variableId) {
            setShowButtonBar((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setViewmodel((com.tormetra.android.pos.preorder.PreorderOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.base.pojo.Preorder Item) {
        // Moves the observer for local field 0 onto the new item, so onFieldChange hears from this
        // object and no longer from the previous one; a null item leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 reaches the item's texts through the 0x9 guard and both button visibilities
            // through 0xB.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setShowButtonBar(@Nullable java.lang.Boolean ShowButtonBar) {
        this.mShowButtonBar = ShowButtonBar;
        synchronized(this) {
            // 0x2 affects only the two button visibilities; a null value is unboxed to false in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.tormetra.android.pos.preorder.PreorderOverviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in no executeBindings guard: the view model is read only by the click handler
            // at click time, so setting it redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem; any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tormetra.base.pojo.Preorder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tormetra.base.pojo.Preorder Item, int fieldId) {
        // Only notifications with field id 0 mark the item dirty; any other field id returns false
        // and leaves the card as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so bits a setter sets during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayTime = null;
        boolean itemIsSalebale = false;
        java.lang.String itemDescription = null;
        // Fields are copied into locals once, so the whole pass works on one set of values.
        com.tormetra.base.pojo.Preorder item = mItem;
        java.lang.String itemBuyerphone = null;
        boolean itemIsPacked = false;
        com.tormetra.android.pos.preorder.PreorderOverviewViewModel viewmodel = mViewmodel;
        boolean itemDescriptionNotNull = false;
        boolean itemBuyerphoneNotNull = false;
        int descriptionEmptyViewVISIBLEViewGONE = 0;
        boolean showButtonBarUnboxed = false;
        int buyerphoneEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean showButtonBar = mShowButtonBar;
        java.lang.String itemStatus = null;
        boolean itemNotPacked = false;
        boolean itemNotSalebale = false;
        java.lang.String itemDisplayName = null;
        boolean buyerphoneNotEmpty = false;
        boolean descriptionNotEmpty = false;
        boolean showPutIntoBasket = false;
        int putIntoBasketBtnVisibility = 0;
        int packingBtnVisibility = 0;

        // 0x9 means the item changed or a full rebind was asked; with a null item every text stays
        // null and is set as null below.
        long i = dirtyFlags & 0x9L;
        if (i != 0) {
            if (item != null) {
                // read item.displayTime
                itemDisplayTime = item.getDisplayTime();
                // read item.description
                itemDescription = item.getDescription();
                // read item.buyerphone
                itemBuyerphone = item.getBuyerphone();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.status
                itemStatus = item.getStatus();
            }


            // read item.description != null
            itemDescriptionNotNull = (itemDescription) != (null);
            // read item.buyerphone != null
            itemBuyerphoneNotNull = (itemBuyerphone) != (null);
            // The derived bits decide which checks run later: 0x2000 and 0x80 enable the emptiness
            // tests for a present description and buyer phone.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDescriptionNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemBuyerphoneNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xB adds showButtonBar. When it is true, 0xA00 sets 0x200 and 0x800 so the item's
        // saleable and packed flags are read; otherwise neither is read and both stay false.
        long j = dirtyFlags & 0xBL;
        if (j != 0) {
            // read ViewDataBinding.safeUnbox(showButtonBar)
            showButtonBarUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showButtonBar);
            if ((dirtyFlags & 0xBL) != 0) {
                if (showButtonBarUnboxed) {
                    dirtyFlags |= 0xA00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }
            }
        }
        long k = dirtyFlags & 0xA00L;
        if (k != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                if (item != null) {
                    // read item.isSalebale
                    itemIsSalebale = item.isSalebale();
                }
            }
            // With a null item isPacked stays false, so itemNotPacked becomes true.
            if ((dirtyFlags & 0x800L) != 0) {
                if (item != null) {
                    // read item.isPacked
                    itemIsPacked = item.isPacked();
                }
                // read !item.isPacked
                itemNotPacked = !itemIsPacked;
            }
        }
        // A present but empty description such as "" gives descriptionNotEmpty false; a null one
        // leaves it false because 0x2000 is not set.
        long l = dirtyFlags & 0x2000L;
        if (l != 0) {
            // read !item.description.empty
            descriptionNotEmpty = !((itemDescription != null) ? (itemDescription.isEmpty()) : (false));
        }
        long m = dirtyFlags & 0x80L;
        if (m != 0) {
            // read !item.buyerphone.empty
            buyerphoneNotEmpty = !((itemBuyerphone != null) ? (itemBuyerphone.isEmpty()) : (false));
        }
        long n = dirtyFlags & 0x9L;
        if (n != 0) {
            // Forces false for a missing value, so each text view is VISIBLE only when its value
            // is non-null and non-empty: a buyer phone of null or "" gives GONE.
            if(!itemBuyerphoneNotNull) {
                    buyerphoneNotEmpty = false;
            }
            if(!itemDescriptionNotNull) {
                    descriptionNotEmpty = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (buyerphoneNotEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (descriptionNotEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read !item.buyerphone.empty ? View.VISIBLE : View.GONE
                buyerphoneEmptyViewVISIBLEViewGONE = ((buyerphoneNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !item.description.empty ? View.VISIBLE : View.GONE
                descriptionEmptyViewVISIBLEViewGONE = ((descriptionNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showButtonBar true and a saleable item give VISIBLE for put-into-basket;
        // showButtonBar false or null gives GONE whatever the item says.
        if ((dirtyFlags & 0xBL) != 0) {
            // read showButtonBar ? item.isSalebale : false
            showPutIntoBasket = ((showButtonBarUnboxed) ? (itemIsSalebale) : (false));
            // Without the button bar itemNotPacked is forced false, which in turn hides the
            // packing button below.
            if(!showButtonBarUnboxed) {
                    itemNotPacked = false;
            }
            if ((dirtyFlags & 0xBL) != 0) {
                if (showPutIntoBasket) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xBL) != 0) {
                if (itemNotPacked) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }

                // read (showButtonBar && item.isSalebale) ? View.VISIBLE : View.GONE
                putIntoBasketBtnVisibility = ((showPutIntoBasket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when the bar is shown and the item is not packed. A null item falls back to
        // itemIsSalebale, which is then false, so the result is true.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read !item.isSalebale
                itemNotSalebale = !((item != null) ? (item.isSalebale()) : (itemIsSalebale));
        }
        if ((dirtyFlags & 0xBL) != 0) {
            // the packing button needs the button bar, an unpacked and an unsaleable item
            if(!itemNotPacked) {
                    itemNotSalebale = false;
            }
            if ((dirtyFlags & 0xBL) != 0) {
                if (itemNotSalebale) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }

                // Example: bar shown, item unpacked and not saleable gives VISIBLE. A saleable
                // item shows the put-into-basket button instead, so the two buttons are never
                // visible together.
                packingBtnVisibility = ((itemNotSalebale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts are set even when null; the pickup-date view shows the status and the
        // delivery-date view shows the display time.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preorderCardBuyerphone, itemBuyerphone);
            this.preorderCardBuyerphone.setVisibility(buyerphoneEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preorderCardDeliverydate, itemDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preorderCardDescription, itemDescription);
            this.preorderCardDescription.setVisibility(descriptionEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preorderCardName, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preorderCardPickupDate, itemStatus);
        }
        // Listeners are attached only on a full rebind, so a change of item leaves them as they
        // are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.preorderCardPackingBtn.setOnClickListener(mCallback16);
            this.preorderCardPutIntoBasketBtn.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            this.preorderCardPackingBtn.setVisibility(packingBtnVisibility);
            this.preorderCardPutIntoBasketBtn.setVisibility(putIntoBasketBtnVisibility);
        }
    }
    /**
     * Source id 1 comes from mCallback15 and 2 from mCallback16. The view model and item are read
     * at click time; with no view model the click does nothing, while a null item is passed on as
     * is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.tormetra.android.pos.preorder.PreorderOverviewViewModel viewmodel = mViewmodel;
                // item
                com.tormetra.base.pojo.Preorder item = mItem;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.putIntoBasket(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.tormetra.android.pos.preorder.PreorderOverviewViewModel viewmodel = mViewmodel;
                // item
                com.tormetra.base.pojo.Preorder item = mItem;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPackedBtnClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 item, 0x2 showButtonBar, 0x4 viewmodel, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
