/*
 * Binds one basket order item to a card layout with fifteen tagged views and two views found by
 * id, turning item fields into texts and visibilities. Each setter stores its variable, sets a bit
 * in mDirtyFlags under the object lock and requests a rebind. Changes inside the observed order
 * item arrive through onFieldChange and set narrower bits. executeBindings later takes and clears
 * all bits at once, recomputes only the values whose inputs are dirty, and then writes them to the
 * views. A long click on the card goes to the click listener's onRemoveDiscount, which is looked
 * up at click time rather than during binding.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;

/**
 * Acts as the Listener for its own long-click callback object, so long clicks on the card end in
 * _internalCallbackOnLongClick.
 */
public class BasketItemCardBindingSw720dpImpl extends BasketItemCardBinding implements com.tormetra.android.pos.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included bound layouts need mapping, so mapBindings receives null here.
        sIncludes = null;
        // Views without binding expressions are found by id; the number is their slot in the
        // bindings array, after slots 0 to 14 taken by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_row, 15);
        sViewsWithIds.put(R.id.basketitem_card_weighingresult, 16);
    }
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback13;

    public BasketItemCardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into a 17-slot array, indices 0 to 16, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BasketItemCardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, and only slot 0, the order item, is ever
        // registered. The argument order must match the base constructor's parameters, so each
        // array index stays tied to one view; the trailing null fills the last parameter with no
        // view.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , null
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving each view's tag
        // free again.
        this.basketItemCard.setTag(null);
        this.basketitemCardDelete.setTag(null);
        this.basketitemCardDiscount.setTag(null);
        this.basketitemCardManualTareInfo.setTag(null);
        this.basketitemCardOffer.setTag(null);
        this.basketitemCardPackingunitlabel.setTag(null);
        this.basketitemCardPreorder.setTag(null);
        this.basketitemCardPrice.setTag(null);
        this.basketitemCardProductname.setTag(null);
        this.basketitemCardProductquantity.setTag(null);
        this.basketitemCardProductquantityGross.setTag(null);
        this.basketitemCardSum.setTag(null);
        this.basketitemCardVouchercode.setTag(null);
        this.basketitemPackCount.setTag(null);
        this.basketitemRoundingInfo.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and also attaches
        // the long-click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x100 is part of every mask in
                // executeBindings, so every view is recomputed on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, and each id must equal the one its setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setWeightFormatter((java.text.NumberFormat) variable);
        }
        else if (3 == variableId) {
            setCallback((com.tormetra.android.pos.viewmodel.BasketViewModel) variable);
        }
        else if (4 == variableId) {
            setClickListener((com.tormetra.android.pos.BasketItemClickListener) variable);
        }
        else if (7 == variableId) {
            setCurrencyFormatter((java.text.NumberFormat) variable);
        }
        else if (21 == variableId) {
            setOrderitem((com.tormetra.base.pojo.Productorderitem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps one order: store the field, set its bit under the lock, notify property
     * observers, then schedule a rebind, so the pending executeBindings already sees the bit.
     */
    public void setWeightFormatter(@Nullable java.text.NumberFormat WeightFormatter) {
        this.mWeightFormatter = WeightFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.tormetra.android.pos.viewmodel.BasketViewModel Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies outside the 0x1f7 mask in executeBindings, so a new listener alone redraws
     * nothing; it takes effect because the long-click handler reads mClickListener when the click
     * happens.
     */
    public void setClickListener(@Nullable com.tormetra.android.pos.BasketItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOrderitem(@Nullable com.tormetra.base.pojo.Productorderitem Orderitem) {
        // Moves the slot-0 observer from the previous item to the new one, so property changes of
        // the old item stop reaching onFieldChange.
        updateRegistration(0, Orderitem);
        this.mOrderitem = Orderitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order item, is observed; any other field id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderitem((com.tormetra.base.pojo.Productorderitem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to a dirty bit, and returning true asks the base class to rebind.
     * BR._all sets the whole-item bit 0x1, while quantity, price and discountvalue set only 0x20,
     * 0x40 and 0x80, which refresh just the quantity text, the price text and the discount
     * visibility. Any other property id is ignored and returns false.
     */
    private boolean onChangeOrderitem(com.tormetra.base.pojo.Productorderitem Orderitem, int fieldId) {
        if (fieldId == com.tormetra.android.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // orderitem.quantity
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // orderitem.price
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // orderitem.discountvalue
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Computes every view value into locals first and writes to views only after all values
        // are known, each write guarded by the same mask that computed its value.
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs while binding is in
        // progress sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.text.NumberFormat weightFormatter = mWeightFormatter;
        com.tormetra.android.pos.viewmodel.BasketViewModel callback = mCallback;
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        // orderitem may be null; each read below checks for that and falls back to null, false or
        // zero.
        com.tormetra.base.pojo.Productorderitem orderitem = mOrderitem;
        boolean orderitemIs_canceled = false;
        boolean orderitemIsIs_cancelingitem = false;
        boolean orderitemIs_canceledOrIs_cancelingitem = false;
        boolean orderitemRoundingmode_idBoolean = false;
        boolean orderitemDiscount_idBoolean = false;
        boolean orderitemDiscount_idOrRoundingmode_idBoolean = false;
        java.lang.String callbackGetProductname = null;
        java.lang.String callbackGetPackingunitname = null;
        java.lang.String orderitemQuantityWeightFormatterFormat = null;
        java.lang.String orderitemPriceCurrencyFormatterFormat = null;
        java.lang.String orderitemVouchercode = null;
        int orderitemDiscountvalueVISIBLE = 0;
        int orderitemTareVISIBLE = 0;
        int orderitemPiececountforweighingVISIBLE = 0;
        int orderitemRoundingmode_idVISIBLE = 0;
        int orderitemOffer_idVISIBLE = 0;
        int orderitemFrompreorderVISIBLE = 0;
        int orderitemVouchercodeVISIBLE = 0;
        int orderitemDiscount_idOrRoundingmode_idVISIBLE = 0;
        int orderitemIs_canceledOrIs_cancelingitemGONE = 0;

        // 0x1f7 covers every bit except the click listener's 0x8, so when only that bit is set
        // nothing is recomputed.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // 0x181 is the item 0x1, discountvalue 0x80 and invalidateAll 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read orderitem.discountvalue != 0
                boolean orderitemDiscountvalueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getDiscountvalue() : null) != 0.0;
                // Bits from 0x200 upward exist only in this local copy and record which branch a
                // condition took.
                if ((dirtyFlags & 0x181L) != 0) {
                    if(orderitemDiscountvalueBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // safeUnbox turns a null discount into 0.0, so a missing value hides the discount
                // view just as 0 does; for example 2.5 gives VISIBLE and null gives GONE.
                orderitemDiscountvalueVISIBLE = ((orderitemDiscountvalueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This whole-item group runs when the item is replaced or everything is invalidated,
            // not when only quantity, price or discountvalue change.
            if ((dirtyFlags & 0x101L) != 0) {

                java.lang.Double orderitemTare = null;
                java.lang.Double orderitemPiececountforweighing = null;
                java.lang.Long orderitemRoundingmode_id = null;
                java.lang.Long orderitemDiscount_id = null;
                java.lang.Long orderitemOffer_id = null;
                boolean orderitemIsFrompreorder = false;

                // With a null item these locals keep null or false, so every view driven by this
                // group ends GONE.
                if (orderitem != null) {
                    orderitemTare = orderitem.getTare();
                    orderitemPiececountforweighing = orderitem.getPiececountforweighing();
                    orderitemRoundingmode_id = orderitem.getRoundingmode_id();
                    orderitemIs_canceled = orderitem.is_canceled();
                    orderitemDiscount_id = orderitem.getDiscount_id();
                    orderitemOffer_id = orderitem.getOffer_id();
                    orderitemIsFrompreorder = orderitem.isFrompreorder();
                    orderitemVouchercode = orderitem.getVouchercode();
                }
                // The "not canceled" bit 0x200 set here decides later whether is_cancelingitem is
                // read at all.
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemIs_canceled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemIsFrompreorder) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // Presence rather than value drives visibility, so a tare of 0.0 still counts as
                // set and shows the tare views.
                boolean orderitemTareBoolean = (orderitemTare) != (null);
                boolean orderitemPiececountforweighingBoolean = (orderitemPiececountforweighing) != (null);
                orderitemRoundingmode_idBoolean = (orderitemRoundingmode_id) != (null);
                orderitemDiscount_idBoolean = (orderitemDiscount_id) != (null);
                boolean orderitemOffer_idBoolean = (orderitemOffer_id) != (null);
                orderitemFrompreorderVISIBLE = ((orderitemIsFrompreorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean orderitemVouchercodeBoolean = (orderitemVouchercode) != (null);
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemTareBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemPiececountforweighingBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemRoundingmode_idBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemDiscount_idBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemOffer_idBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(orderitemVouchercodeBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // One tare visibility serves both the manual-tare info and the gross quantity
                // view.
                orderitemTareVISIBLE = ((orderitemTareBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderitemPiececountforweighingVISIBLE = ((orderitemPiececountforweighingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderitemRoundingmode_idVISIBLE = ((orderitemRoundingmode_idBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderitemOffer_idVISIBLE = ((orderitemOffer_idBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderitemVouchercodeVISIBLE = ((orderitemVouchercodeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x105 is the item, callback and invalidateAll; names come from the view model, so a
            // new callback re-resolves them even when the item is unchanged.
            if ((dirtyFlags & 0x105L) != 0) {

                // Without a callback both name texts stay null.
                if (callback != null) {
                    callbackGetProductname = callback.getProductname(orderitem);
                }
                // A null item or a null packing unit id becomes 0L before the lookup.
                long orderitemCalculationPackingunit_id = androidx.databinding.ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getCalculationPackingunit_id() : null);
                if (callback != null) {
                    callbackGetPackingunitname = callback.getPackingunitname(orderitemCalculationPackingunit_id);
                }
            }

            // 0x151 is the item, currencyFormatter, price and invalidateAll. A null price is
            // formatted as 0.0, and a null formatter leaves the price text null.
            if ((dirtyFlags & 0x151L) != 0) {

                double orderitemPrice = androidx.databinding.ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getPrice() : null);
                if (currencyFormatter != null) {
                    orderitemPriceCurrencyFormatterFormat = currencyFormatter.format(orderitemPrice);
                }
            }

            // 0x123 is the item, weightFormatter, quantity and invalidateAll; the quantity is
            // formatted with the weight formatter, a null quantity counting as 0.0.
            if ((dirtyFlags & 0x123L) != 0) {

                double orderitemQuantity = androidx.databinding.ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getQuantity() : null);
                if (weightFormatter != null) {
                    orderitemQuantityWeightFormatterFormat = weightFormatter.format(orderitemQuantity);
                }
            }
        }
        // Guarded by the same 0x101 bits as the block that set both id flags; for example a null
        // discount_id with a non-null roundingmode_id still makes the sum visible.
        if ((dirtyFlags & 0x101L) != 0) {

            // the sum is shown when a discount or a rounding mode is set
            orderitemDiscount_idOrRoundingmode_idBoolean = orderitemDiscount_idBoolean || orderitemRoundingmode_idBoolean;
            if(orderitemDiscount_idOrRoundingmode_idBoolean) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            orderitemDiscount_idOrRoundingmode_idVISIBLE = ((orderitemDiscount_idOrRoundingmode_idBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // is_cancelingitem is only read for items that are not canceled themselves
        orderitemIsIs_cancelingitem = ((dirtyFlags & 0x200L) != 0 && orderitem != null) ? orderitem.isIs_cancelingitem() : false;
        // Delete is hidden for an item that is canceled or is itself a canceling item. If
        // is_canceled is true, 0x400 is set instead of 0x200, so isIs_cancelingitem is skipped and
        // delete is GONE; with a null item, 0x200 is set but the null check yields false, so
        // delete stays VISIBLE.
        if ((dirtyFlags & 0x101L) != 0) {

            orderitemIs_canceledOrIs_cancelingitem = orderitemIs_canceled ? true : orderitemIsIs_cancelingitem;
            if(orderitemIs_canceledOrIs_cancelingitem) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // The mapping is inverted compared with the other visibilities: true yields GONE here.
            orderitemIs_canceledOrIs_cancelingitemGONE = ((orderitemIs_canceledOrIs_cancelingitem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only 0x100 attaches the listener, so that happens on the constructor's invalidateAll and
        // on later invalidateAll calls, not on ordinary rebinds.
        if ((dirtyFlags & 0x100L) != 0) {

            this.basketItemCard.setOnLongClickListener(mCallback13);
        }
        // All views driven by whole-item fields are written in this one block, from values
        // computed under the same 0x101 mask.
        if ((dirtyFlags & 0x101L) != 0) {


            this.basketitemCardDelete.setVisibility(orderitemIs_canceledOrIs_cancelingitemGONE);

            this.basketitemCardManualTareInfo.setVisibility(orderitemTareVISIBLE);

            this.basketitemCardOffer.setVisibility(orderitemOffer_idVISIBLE);

            this.basketitemCardPreorder.setVisibility(orderitemFrompreorderVISIBLE);

            this.basketitemCardProductquantityGross.setVisibility(orderitemTareVISIBLE);

            this.basketitemCardSum.setVisibility(orderitemDiscount_idOrRoundingmode_idVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardVouchercode, orderitemVouchercode);

            this.basketitemCardVouchercode.setVisibility(orderitemVouchercodeVISIBLE);

            this.basketitemPackCount.setVisibility(orderitemPiececountforweighingVISIBLE);

            this.basketitemRoundingInfo.setVisibility(orderitemRoundingmode_idVISIBLE);
        }
        // The discount visibility is also written when only discountvalue changes, without
        // touching the other item views.
        if ((dirtyFlags & 0x181L) != 0) {

            this.basketitemCardDiscount.setVisibility(orderitemDiscountvalueVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Both names are written together because both depend on the callback and the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardPackingunitlabel, callbackGetPackingunitname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardProductname, callbackGetProductname);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardPrice, orderitemPriceCurrencyFormatterFormat);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardProductquantity, orderitemQuantityWeightFormatterFormat);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // com.tormetra.android.pos.BasketItemClickListener clickListener
        com.tormetra.android.pos.BasketItemClickListener clickListener = mClickListener;
        // clickListener.onRemoveDiscount(callbackArg_1)
        boolean clickListenerOnRemoveDiscountCallbackArg_1 = false;



        // The callback id argument is not read. With no click listener the method returns false,
        // so the long click is not consumed; otherwise the result of onRemoveDiscount is returned.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The clicked view, the card, is passed on to the listener.
            clickListenerOnRemoveDiscountCallbackArg_1 = clickListener.onRemoveDiscount(callbackArg_1);
        }
        return clickListenerOnRemoveDiscountCallbackArg_1;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: orderitem
        0x2L: weightFormatter
        0x4L: callback
        0x8L: clickListener
        0x10L: currencyFormatter
        0x20L: orderitem.quantity
        0x40L: orderitem.price
        0x80L: orderitem.discountvalue
        0x100L: invalidateAll
    flag mapping end*/
}
