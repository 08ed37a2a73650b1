/*
 * Fills the ordering detail header from an OrderingViewDataModel: type icon and label, order
 * number, order date, delivery date and description. setItem sets bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the flags, clears them, reads every getter once, builds the
 * prefixed display strings, and writes all six views whenever bit 0x1 or 0x2 is set. Two further
 * pairs of bits are added only to the local snapshot during that pass. 0x8 means a nonzero icon
 * resource id, so the drawable is loaded; 0x4 means the id is zero, so the icon is set to null.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;

public class OrderingDetailFragmentBindingImpl extends OrderingDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header, the items container and the RecyclerView have ids but no bound expressions,
        // so they fill slots 7 to 9 and their tags are not cleared.
        sViewsWithIds.put(R.id.ordering_header, 7);
        sViewsWithIds.put(R.id.ordering_items, 8);
        sViewsWithIds.put(R.id.ordering_items_lv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public OrderingDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: 0 to 6 for views with bound expressions and 7 to 9 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderingDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderingDeliverydate.setTag(null);
        this.orderingDescription.setTag(null);
        this.orderingId.setTag(null);
        this.orderingOrderdate.setTag(null);
        this.orderingTypeIcon.setTag(null);
        this.orderingTypeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass, because every view write in executeBindings is
                // guarded by mask 0x3.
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
        // 13 is the only variable id this layout accepts; anything else returns false.
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so a concurrent executeBindings snapshot cannot drop it.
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
            // Clears the flags under the lock, so setItem calls made during the write phase
            // schedule a fresh pass.
            mDirtyFlags = 0;
        }
        com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel item = mItem;
        int itemOrderingTypeResId = 0;
        long itemOrderingId = 0;
        java.lang.String itemOrderingTypeLabel = null;
        java.lang.String itemDescription = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemFormattedOrderdate = null;
        java.lang.String itemFormattedDeliverydate = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemFormattedDeliverydate = null;
        java.lang.String itemFormattedOrderdate = null;
        java.lang.String orderingIdStringItemOrderingId = null;
        java.lang.String javaLangStringItemDescription = null;
        android.graphics.drawable.Drawable orderingTypeIconAndroidDrawableItemOrderingTypeResIdGetContextGetDrawableItemOrderingTypeResId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every getter, leaving the resource id 0, the order id 0 and
                // all strings null. The later concatenations then print "null", so the order date
                // shows "Bestellt am: null" and the number shows "Bestell-Nr. #0".
                if (item != null) {
                    // read item.orderingTypeLabel
                    itemOrderingTypeLabel = item.getOrderingTypeLabel();
                    // read item.orderingTypeResId
                    itemOrderingTypeResId = item.getOrderingTypeResId();
                    // read item.orderingId
                    itemOrderingId = item.getOrderingId();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.formattedOrderdate
                    itemFormattedOrderdate = item.getFormattedOrderdate();
                    // read item.formattedDeliverydate
                    itemFormattedDeliverydate = item.getFormattedDeliverydate();
                }
            // read (item.orderingTypeResId) != (0)
            boolean itemOrderingTypeResIdJavaLangIntegerNull = false;


            // A zero resource id is the case with no icon; only a nonzero id leads to a drawable
            // lookup.
            itemOrderingTypeResIdJavaLangIntegerNull = (itemOrderingTypeResId) != (0);

            // read String.valueOf(item.orderingId)
            orderingIdStringItemOrderingId = java.lang.String.valueOf(itemOrderingId);
            // read (item.description) != (null)
            boolean itemDescriptionJavaLangObjectNull = false;


            itemDescriptionJavaLangObjectNull = (itemDescription) != (null);
            // read ("Bestellt am: ") + (item.formattedOrderdate)
            androidXDatabindingViewDataBindingSafeUnboxItemFormattedOrderdate = ("Bestellt am: ") + (itemFormattedOrderdate);
            // read ("Bestellt für: ") + (item.formattedDeliverydate)
            androidXDatabindingViewDataBindingSafeUnboxItemFormattedDeliverydate = ("Bestellt für: ") + (itemFormattedDeliverydate);
            // These bits go only into the local dirtyFlags copy, never into mDirtyFlags. They
            // carry the icon and description decisions to the steps below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOrderingTypeResIdJavaLangIntegerNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read ("Bestell-Nr. #") + (String.valueOf(item.orderingId))
                orderingIdStringItemOrderingId = ("Bestell-Nr. #") + (orderingIdStringItemOrderingId);


            if((dirtyFlags & 0x3L) != 0) {
                // Both branches evaluate the same ternary. A description "Fragile" gives
                // "Bemerkung: Fragile", and a null description gives "Bemerkung: -".
                if(itemDescriptionJavaLangObjectNull) {
                    // read (item.description) != (null) ? (("Bemerkung: ") + (item.description)) : (("Bemerkung: ") + ("-"))
                    javaLangStringItemDescription = (itemDescriptionJavaLangObjectNull) ? (("Bemerkung: ") + (itemDescription)) : (("Bemerkung: ") + ("-"));
                }
                else {
                    // read (item.description) != (null) ? (("Bemerkung: ") + (item.description)) : (("Bemerkung: ") + ("-"))
                    javaLangStringItemDescription = (itemDescriptionJavaLangObjectNull) ? (("Bemerkung: ") + (itemDescription)) : (("Bemerkung: ") + ("-"));
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The drawable is loaded from the root view's context only when bit 0x8 was set;
                // otherwise the local stays null.
                orderingTypeIconAndroidDrawableItemOrderingTypeResIdGetContextGetDrawableItemOrderingTypeResId = getRoot().getContext().getDrawable(itemOrderingTypeResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderingDeliverydate, androidXDatabindingViewDataBindingSafeUnboxItemFormattedDeliverydate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderingDescription, javaLangStringItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderingId, orderingIdStringItemOrderingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderingOrderdate, androidXDatabindingViewDataBindingSafeUnboxItemFormattedOrderdate);
            // A null drawable clears the image, so a model without a type icon does not keep the
            // previous model's icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderingTypeIcon, orderingTypeIconAndroidDrawableItemOrderingTypeResIdGetContextGetDrawableItemOrderingTypeResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderingTypeLabel, itemOrderingTypeLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.orderingTypeResId == 0
        flag 3 (0x8L): item.orderingTypeResId != 0
        flag 4 (0x10L): item.description == null
        flag 5 (0x20L): item.description != null
    flag mapping end*/
}
