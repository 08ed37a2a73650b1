/*
 * Binds one basket order item, along with two number formatters, a basket view model and a click
 * listener, to the views of a card layout. Each setter stores its value, sets a bit in mDirtyFlags
 * under a lock and requests a rebind. Property changes on the observed order item set bits through
 * onFieldChange. executeBindings takes and clears those bits, works out texts and visibilities
 * only for the groups whose bits are set, and then writes them to the views. A long click on the
 * card goes to whichever click listener is set at that moment.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.Productorderitem;

/**
 * Implements the long-click callback interface, so the one listener object built in the
 * constructor can forward long clicks back to this binding with a source id.
 */
public class BasketItemCardBindingImpl extends BasketItemCardBinding implements com.tormetra.android.pos.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two layout ids to slots 15 and 16 of the 17-slot bindings array; these views are
        // found by id and handed to the superclass, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_row, 15);
        sViewsWithIds.put(R.id.basketitem_card_weighingresult, 16);
    }
    /**
     * Created once in the constructor and attached to the card only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback18;

    public BasketItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-element array with the layout's views; indexes 0 to 14 are the
        // bound views, and 15 and 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BasketItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used by setOrderitem; each cast must match the view type at that index in the layout.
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
        // mapBindings located these views by tag, so their tags are cleared once they are held in
        // fields; setRootTag then links the root view back to this binding.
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
        setRootTag(root);
        // listeners
        mCallback18 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 1);
        // Forces a first full bind, so every view gets its initial state even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x100 is part of every mask
                // tested in executeBindings, so it alone makes every binding run. For example,
                // 0x100 & 0x181 is nonzero, so discount visibility is recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An unknown id changes nothing and returns
        // false, so the caller can tell the variable does not belong to this layout. A value of
        // the wrong type for a known id fails its cast with ClassCastException.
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
            setOrderitem((Productorderitem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightFormatter(@Nullable java.text.NumberFormat WeightFormatter) {
        this.mWeightFormatter = WeightFormatter;
        synchronized(this) {
            // Bit 0x2 appears only in the quantity mask 0x123, so a new weight formatter reformats
            // the quantity text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.tormetra.android.pos.viewmodel.BasketViewModel Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x105, so a new view model refreshes just the product
            // name and packing unit label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.tormetra.android.pos.BasketItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, so the rebind this requests writes
            // nothing; the listener is read when a long click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x151, so a new currency formatter refreshes just the
            // price text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOrderitem(@Nullable Productorderitem Orderitem) {
        // Registers the item as observed field 0, so its property changes arrive in onFieldChange;
        // passing a different item drops the registration of the previous one.
        updateRegistration(0, Orderitem);
        this.mOrderitem = Orderitem;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new item recomputes all texts and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other localFieldId falls through to false,
                // which requests no rebind.
                return onChangeOrderitem((Productorderitem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderitem(Productorderitem Orderitem, int fieldId) {
        // fieldId 0 means the whole item changed and is treated like setting a new item; the other
        // three ids mark only the quantity, price or discount-value group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other property ids of the item do not affect this card, so they are not marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change made while bindings run sets a
        // fresh bit and is picked up by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.NumberFormat weightFormatter = mWeightFormatter;
        com.tormetra.android.pos.viewmodel.BasketViewModel callback = mCallback;
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        Productorderitem orderitem = mOrderitem;
        java.lang.String callbackQuantity = null;
        java.lang.String callbackProductname = null;
        java.lang.String callbackPackingunitname = null;
        java.lang.String callbackPrice = null;
        java.lang.String orderitemVouchercode = null;
        boolean orderitemIsCanceled = false;
        boolean hasRoundingmode = false;
        boolean hasDiscount = false;
        int discountVisibility = 0;
        int manualTareVisibility = 0;
        int packCountVisibility = 0;
        int offerVisibility = 0;
        int preorderVisibility = 0;
        int vouchercodeVisibility = 0;
        int roundingInfoVisibility = 0;

        // 0x1f7 covers every bit except the click listener's 0x8, so a pass started only by that
        // setter skips all value work.
        if ((dirtyFlags & 0x1f7L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                java.lang.Double orderitemDiscountvalue = null;
                if (orderitem != null) {
                    // read orderitem.discountvalue
                    orderitemDiscountvalue = orderitem.getDiscountvalue();
                }
                // safeUnbox turns a null discount value into 0.0, so a missing value and a zero
                // value both hide the discount label. A value of 2.5 gives VISIBLE. This group
                // also runs on the discount-value bit 0x80 alone.
                boolean hasDiscountvalue = safeUnbox(orderitemDiscountvalue) != 0.0;
                dirtyFlags |= hasDiscountvalue ? 0x40000L : 0x20000L;
                // read (safeUnbox(orderitem.discountvalue)) != 0.0 ? View.VISIBLE : View.GONE
                discountVisibility = hasDiscountvalue ? View.VISIBLE : View.GONE;
            }
            // Runs only when the item itself changed or on a full rebind. When the item is null,
            // every value read here keeps its null or false default, so each optional label is
            // hidden.
            if ((dirtyFlags & 0x101L) != 0) {
                java.lang.Double orderitemTare = null;
                java.lang.Double orderitemPiececountforweighing = null;
                java.lang.Long orderitemRoundingmodeId = null;
                java.lang.Long orderitemDiscountId = null;
                java.lang.Long orderitemOfferId = null;
                boolean orderitemFrompreorder = false;
                if (orderitem != null) {
                    orderitemTare = orderitem.getTare();
                    orderitemPiececountforweighing = orderitem.getPiececountforweighing();
                    orderitemRoundingmodeId = orderitem.getRoundingmode_id();
                    orderitemIsCanceled = orderitem.is_canceled();
                    orderitemDiscountId = orderitem.getDiscount_id();
                    orderitemOfferId = orderitem.getOffer_id();
                    orderitemFrompreorder = orderitem.isFrompreorder();
                    orderitemVouchercode = orderitem.getVouchercode();
                }
                // 0x200 marks an item that is not canceled
                dirtyFlags |= orderitemIsCanceled ? 0x400L : 0x200L;
                dirtyFlags |= orderitemFrompreorder ? 0x40000000L : 0x20000000L;
                // The rounding-mode and discount ids only need to be non-null. They are kept in
                // variables outside this block because the sum visibility below uses them.
                hasRoundingmode = orderitemRoundingmodeId != null;
                hasDiscount = orderitemDiscountId != null;
                dirtyFlags |= (orderitemTare != null) ? 0x4000000L : 0x2000000L;
                dirtyFlags |= (orderitemPiececountforweighing != null) ? 0x1000000L : 0x800000L;
                dirtyFlags |= hasRoundingmode ? 0x400000L : 0x200000L;
                dirtyFlags |= hasDiscount ? 0x1000L : 0x800L;
                dirtyFlags |= (orderitemOfferId != null) ? 0x10000L : 0x8000L;
                dirtyFlags |= (orderitemVouchercode != null) ? 0x100000L : 0x80000L;
                manualTareVisibility = (orderitemTare != null) ? View.VISIBLE : View.GONE;
                packCountVisibility = (orderitemPiececountforweighing != null) ? View.VISIBLE : View.GONE;
                roundingInfoVisibility = hasRoundingmode ? View.VISIBLE : View.GONE;
                offerVisibility = (orderitemOfferId != null) ? View.VISIBLE : View.GONE;
                preorderVisibility = orderitemFrompreorder ? View.VISIBLE : View.GONE;
                vouchercodeVisibility = (orderitemVouchercode != null) ? View.VISIBLE : View.GONE;
            }
            // getProductname receives the item even when it is null; with a null callback both
            // texts stay null.
            if ((dirtyFlags & 0x105L) != 0) {
                if (callback != null) {
                    // read callback.getProductname(orderitem)
                    callbackProductname = callback.getProductname(orderitem);
                }
                // read safeUnbox(orderitem.calculationPackingunit_id)
                long calculationPackingunitIdUnBox = safeUnbox(orderitem != null ? orderitem.getCalculationPackingunit_id() : null);
                if (callback != null) {
                    // read callback.getPackingunitname(safeUnbox(orderitem.calculationPackingunit_id))
                    callbackPackingunitname = callback.getPackingunitname(calculationPackingunitIdUnBox);
                }
            }
            // Mask 0x151 reruns this for a new item, a new currency formatter or a price change. A
            // null price is formatted as 0.0, while a null formatter leaves the price text null.
            if ((dirtyFlags & 0x151L) != 0) {
                // read safeUnbox(orderitem.price)
                double pricePriceUnBox = safeUnbox(orderitem != null ? orderitem.getPrice() : null);

                if (currencyFormatter != null) {
                    // read currencyFormatter.format(safeUnbox(orderitem.price))
                    callbackPrice = currencyFormatter.format(pricePriceUnBox);
                }
            }
            // Follows the same pattern as the price, using the weight formatter; a null quantity
            // is formatted as 0.0.
            if ((dirtyFlags & 0x123L) != 0) {
                // read safeUnbox(orderitem.quantity)
                double quantityUnBox = safeUnbox(orderitem != null ? orderitem.getQuantity() : null);

                if (weightFormatter != null) {
                    // read weightFormatter.format(safeUnbox(orderitem.quantity))
                    callbackQuantity = weightFormatter.format(quantityUnBox);
                }
            }
        }

        int sumVisibility = 0;
        // Uses the same mask as the item block above, so hasRoundingmode and hasDiscount hold
        // values from this pass. For example, a rounding mode id with no discount id gives
        // VISIBLE, and both null gives GONE.
        if ((dirtyFlags & 0x101L) != 0) {
            // the sum is shown when a rounding mode or a discount applies
            boolean sumShown = hasRoundingmode || hasDiscount;
            dirtyFlags |= sumShown ? 0x10000000L : 0x8000000L;
            sumVisibility = sumShown ? View.VISIBLE : View.GONE;
        }
        // Bit 0x200 is set above only when the item is not canceled, so the canceling-item flag is
        // read only when it can still change the result; for a canceled item the OR below is
        // already true.
        boolean orderitemIsCancelingitem = ((dirtyFlags & 0x200L) != 0 && orderitem != null) ? orderitem.isIs_cancelingitem() : false;
        int deleteVisibility = 0;
        if ((dirtyFlags & 0x101L) != 0) {
            // For example, a canceled item hides the delete button, and so does an item that is
            // not canceled but is a canceling item. When neither holds the button shows, which is
            // also the result when orderitem is null.
            boolean deleteHidden = orderitemIsCanceled || orderitemIsCancelingitem;
            dirtyFlags |= deleteHidden ? 0x4000L : 0x2000L;
            deleteVisibility = deleteHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.basketItemCard.setOnLongClickListener(mCallback18);
        }
        // Each view is written under the same mask used to compute its value, so it is touched
        // only when its inputs changed.
        if ((dirtyFlags & 0x101L) != 0) {
            this.basketitemCardDelete.setVisibility(deleteVisibility);
            this.basketitemCardManualTareInfo.setVisibility(manualTareVisibility);
            this.basketitemCardOffer.setVisibility(offerVisibility);
            this.basketitemCardPreorder.setVisibility(preorderVisibility);
            // The gross quantity shares the manual tare visibility, so both show exactly when the
            // item has a tare.
            this.basketitemCardProductquantityGross.setVisibility(manualTareVisibility);
            this.basketitemCardSum.setVisibility(sumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardVouchercode, orderitemVouchercode);
            this.basketitemCardVouchercode.setVisibility(vouchercodeVisibility);
            this.basketitemPackCount.setVisibility(packCountVisibility);
            this.basketitemRoundingInfo.setVisibility(roundingInfoVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.basketitemCardDiscount.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardPackingunitlabel, callbackPackingunitname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardProductname, callbackProductname);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardPrice, callbackPrice);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketitemCardProductquantity, callbackQuantity);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // The listener is read at click time rather than bound, so a listener set later works
        // without a rebind. sourceId is not checked because only one callback, with id 1, exists.
        com.tormetra.android.pos.BasketItemClickListener clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);

        if (clickListenerJavaLangObjectNull) {
            // The listener's result reports whether the long click was consumed.
            return clickListener.onRemoveDiscount(callbackArg_0);
        }
        // With no listener, the long click is reported as not consumed.
        return false;
    }
    // dirty flags: 0x1 orderitem, 0x2 weightFormatter, 0x4 callback, 0x8 clickListener,
    // 0x10 currencyFormatter, 0x20 quantity, 0x40 price, 0x80 discountvalue, 0x100 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
