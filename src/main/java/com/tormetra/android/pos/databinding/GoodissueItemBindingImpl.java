/*
 * Binds one goods-issue row: four texts from the view model, a quantity from its observed
 * Goodsissue object, and a row click that goes to the callback. Setters and change notifications
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes those bits and rewrites
 * only the views they cover. Bit 0x1 means the observed Goodsissue changed, 0x2 a new view model,
 * 0x4 a new callback and 0x8 a full invalidation. The click listener is created once in the
 * constructor and reads mCallback and mGoodsissueViewModel only when a click happens.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodissueItemBindingImpl extends GoodissueItemBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mboundView01;
    // every flag set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodissueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views of the row into the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodissueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the Goodsissue, registered as field 0
        // in executeBindings. The array indices follow the layout, not the order of the arguments.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views were located through layout tags, so the tags are cleared once each view is
        // held in a field.
        this.goodsissueListItem.setTag(null);
        this.goodsissueListItemIssuedate.setTag(null);
        this.goodsissueListItemPackingunitName.setTag(null);
        this.goodsissueListItemProductName.setTag(null);
        this.goodsissueListItemQuantity.setTag(null);
        this.goodsissueListItemReason.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick when the row is clicked.
        mboundView01 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 alone, which still falls inside every mask
        // that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in 0xb, 0xa and 0x8, so the next pass sets the click listener and all
                // five texts.
                mDirtyFlags = 0x8L;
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
        // An id not handled here returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (12 == variableId) {
            setGoodsissueViewModel((com.tormetra.android.pos.viewmodel.GoodsissueViewModel) variable);
        }
        else if (3 == variableId) {
            setCallback((com.tormetra.android.pos.viewmodel.GoodsissueViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsissueViewModel(@Nullable com.tormetra.android.pos.viewmodel.GoodsissueViewModel GoodsissueViewModel) {
        // The field is stored before the flag is raised, so a pass started by requestRebind
        // already sees the new view model.
        this.mGoodsissueViewModel = GoodsissueViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0xa and 0xb, so the four view-model texts and the quantity are all
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.tormetra.android.pos.viewmodel.GoodsissueViewModelCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x4 is in none of the masks that executeBindings tests. No view is rewritten,
            // because the click handler reads mCallback at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever Goodsissue the last executeBindings passed to
                // updateRegistration(0, ...).
                return onChangeGoodsissueViewModelGoodsissue((com.tormetra.base.pojo.Goodsissue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsissueViewModelGoodsissue(com.tormetra.base.pojo.Goodsissue GoodsissueViewModelGoodsissue, int fieldId) {
        // Any other fieldId returns false and schedules nothing. 0x1 lies only in mask 0xb, so a
        // Goodsissue change refreshes the quantity alone.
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
        // Copying and zeroing the flags under the lock means bits set during this pass are kept
        // for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsissueViewModelProductName = null;
        com.tormetra.base.pojo.Goodsissue goodsissueViewModelGoodsissue = null;
        com.tormetra.android.pos.viewmodel.GoodsissueViewModel goodsissueViewModel = mGoodsissueViewModel;
        com.tormetra.android.pos.viewmodel.GoodsissueViewModelCallback callback = mCallback;
        java.lang.String goodsissueViewModelDiscountName = null;
        java.lang.String goodsissueViewModelGoodsissueQuantity = null;
        java.lang.String goodsissueViewModelPackingunitName = null;
        java.lang.String goodsissueViewModelIssueDateFormatted = null;
        java.lang.Double goodsissueQuantity = null;

        // 0xb is 0x1, 0x2 and 0x8: the cases in which the quantity may have changed.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa leaves out 0x1, so a change inside the Goodsissue alone does not re-read the
            // four strings. With a null view model they stay null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (goodsissueViewModel != null) {
                    // read goodsissueViewModel.productName
                    goodsissueViewModelProductName = goodsissueViewModel.getProductName();
                    // read goodsissueViewModel.issueDateFormatted
                    goodsissueViewModelIssueDateFormatted = goodsissueViewModel.getIssueDateFormatted();
                    // read goodsissueViewModel.discountName
                    goodsissueViewModelDiscountName = goodsissueViewModel.getDiscountName();
                    // read goodsissueViewModel.packingunitName
                    goodsissueViewModelPackingunitName = goodsissueViewModel.getPackingunitName();
                }
            }

            if (goodsissueViewModel != null) {
                // read goodsissueViewModel.goodsissue
                goodsissueViewModelGoodsissue = goodsissueViewModel.getGoodsissue();
            }
            // This moves the observation to the current object, so its later changes come back
            // through onFieldChange as local field 0.
            updateRegistration(0, goodsissueViewModelGoodsissue);


            // If there is no Goodsissue or no quantity, safeUnbox turns the null into 0.0 and the
            // text becomes "0.0". A quantity of 2.5 becomes "2.5".
            if (goodsissueViewModelGoodsissue != null) {
                // read goodsissueViewModel.goodsissue.quantity
                goodsissueQuantity = goodsissueViewModelGoodsissue.getQuantity();
            }


            // read String.valueOf(goodsissueViewModel.goodsissue.quantity)
            goodsissueViewModelGoodsissueQuantity = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodsissueQuantity));
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goodsissueListItem.setOnClickListener(mboundView01);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsissueListItemIssuedate, goodsissueViewModelIssueDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsissueListItemPackingunitName, goodsissueViewModelPackingunitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsissueListItemProductName, goodsissueViewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsissueListItemReason, goodsissueViewModelDiscountName);
        }
        // Uses the same 0xb mask as the block that computed the quantity text, so the text is
        // never applied without being refreshed first.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsissueListItemQuantity, goodsissueViewModelGoodsissueQuantity);
        }
    }

    /**
     * sourceId is not checked; the one listener this class creates uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.tormetra.android.pos.viewmodel.GoodsissueViewModelCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // goodsissueViewModel
        com.tormetra.android.pos.viewmodel.GoodsissueViewModel goodsissueViewModel = mGoodsissueViewModel;



        // Without a callback the click does nothing. The view model is passed on even when it is
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(goodsissueViewModel);
        }
    }
}
