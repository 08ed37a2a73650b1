/*
 * Fills the product info dialog from three variables: a grid item supplies the product texts,
 * picture and yes or no labels, a discount adapter fills the spinner, and the view model's
 * selected discount drives the spinner selection both ways. Setters mark dirty bits and request a
 * rebind. executeBindings clears the bits and updates only the views whose guard matches. The
 * selected Discount is observed as local field 0 and registered again each time it is reread from
 * the view model. An inverse listener writes spinner changes back to the view model.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.bindings.BindingDiscount;

public class ProductInfoDialogBindingImpl extends ProductInfoDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 8 to 17; slots 0 to 7 are the root and the
        // bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_info_headline, 8);
        sViewsWithIds.put(R.id.product_unit_price_label, 9);
        sViewsWithIds.put(R.id.product_offers_label, 10);
        sViewsWithIds.put(R.id.barrier4, 11);
        sViewsWithIds.put(R.id.product_discountable_label, 12);
        sViewsWithIds.put(R.id.product_taster_label, 13);
        sViewsWithIds.put(R.id.product_divider, 14);
        sViewsWithIds.put(R.id.product_goodsiusse_label, 15);
        sViewsWithIds.put(R.id.goodsissue_save, 16);
        sViewsWithIds.put(R.id.product_info_close_btn, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener goodsissueSpinnerselectedBoothAttrChanged = new InverseBindingListener() {
        // Called when the spinner's selection changes: reads the chosen Discount through
        // BindingDiscount.captureSelectedDiscount and passes it to the current view model; with no
        // view model the selection is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getSelectedDiscount()
            //         is viewmodel.setSelectedDiscount((com.tormetra.base.pojo.Discount) callbackArg_0)
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel viewmodel = mViewmodel;
            // viewmodel.setSelectedDiscount(com.tormetra.base.pojo.Discount)
            com.tormetra.base.pojo.Discount inversediscountselectedcloneGoodsissueSpinner = null;



            inversediscountselectedcloneGoodsissueSpinner = BindingDiscount.captureSelectedDiscount(goodsissueSpinner);
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.setSelectedDiscount(inversediscountselectedcloneGoodsissueSpinner)
                viewmodel.setSelectedDiscount(inversediscountselectedcloneGoodsissueSpinner);
            }
        }
    };
    // dirty flag: 0x1 viewmodel.selectedDiscount, 0x2 item, 0x4 discountAdapter, 0x8 viewmodel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ProductInfoDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 18 slots: the root, seven bound views and ten from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model's selected discount, which executeBindings
        // registers rather than a setter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.goodsissueSpinner.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productDiscountable.setTag(null);
        this.productName.setTag(null);
        this.productOffers.setTag(null);
        this.productPicture.setTag(null);
        this.productTaster.setTag(null);
        this.productUnitPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every guard (0x12, 0x19, 0x14), so the next pass sets every view
                // and rebinds the spinner selection.
                mDirtyFlags = 0x10L;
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
        // Ids match the notifyPropertyChanged calls below; unknown ids return false, and a wrong
        // type for a known id throws ClassCastException.
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel) variable);
        }
        else if (8 == variableId) {
            setDiscountAdapter((com.tormetra.android.pos.cashdesk.SimpleDiscountAdapter) variable);
        }
        else if (39 == variableId) {
            setViewmodel((com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 reaches only the item texts, picture and yes or no labels, through the 0x12
            // guard.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setDiscountAdapter(@Nullable com.tormetra.android.pos.cashdesk.SimpleDiscountAdapter DiscountAdapter) {
        this.mDiscountAdapter = DiscountAdapter;
        synchronized(this) {
            // 0x4 only causes the spinner's adapter to be set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 rereads selectedDiscount and moves the observer onto it; only the Discount is
            // registered as an observed field, not the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is whichever Discount executeBindings last registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectedDiscount((com.tormetra.base.pojo.Discount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedDiscount(com.tormetra.base.pojo.Discount ViewmodelSelectedDiscount, int fieldId) {
        // Only field id 0 marks the discount dirty; other ids return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataBindingSafeUnboxItemTastableViewAndroidStringYesViewAndroidStringNo = null;
        java.lang.String viewDataBindingSafeUnboxItemDiscountableViewAndroidStringYesViewAndroidStringNo = null;
        com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel item = mItem;
        java.lang.String itemProductName = null;
        com.tormetra.android.pos.cashdesk.SimpleDiscountAdapter discountAdapter = mDiscountAdapter;
        java.lang.String itemOffers = null;
        android.graphics.drawable.Drawable itemProductPicture = null;
        java.lang.String itemBasePrice = null;
        com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel viewmodel = mViewmodel;
        com.tormetra.base.pojo.Discount viewmodelSelectedDiscount = null;

        // 0x12 means the item changed or a full rebind. With a null item both flags stay false, so
        // both labels get the no string and the texts and picture are set to null.
        long i = dirtyFlags & 0x12L;
        if (i != 0) {
            boolean itemTastable = false;
            boolean itemDiscountable = false;
            if (item != null) {
                // read item.tastable
                itemTastable = item.isTastable();
                // read item.productName
                itemProductName = item.getProductName();
                // read item.productPicture
                itemProductPicture = item.getProductPicture();
                // read item.discountable
                itemDiscountable = item.isDiscountable();
                // read item.basePrice
                itemBasePrice = item.getBasePrice();
                // read item.offers
                itemOffers = item.getOffers();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (itemTastable) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (itemDiscountable) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // read item.tastable ? @string/yes : @string/no
                viewDataBindingSafeUnboxItemTastableViewAndroidStringYesViewAndroidStringNo = ((itemTastable) ? (productTaster.getResources().getString(R.string.yes)) : (productTaster.getResources().getString(R.string.no)));
                // read item.discountable ? @string/yes : @string/no
                viewDataBindingSafeUnboxItemDiscountableViewAndroidStringYesViewAndroidStringNo = ((itemDiscountable) ? (productDiscountable.getResources().getString(R.string.yes)) : (productDiscountable.getResources().getString(R.string.no)));
        }
        // 0x19 means the discount object signalled, the view model changed or a full rebind. A
        // null view model gives a null discount.
        long j = dirtyFlags & 0x19L;
        if (j != 0) {
            if (viewmodel != null) {
                // read viewmodel.selectedDiscount
                viewmodelSelectedDiscount = viewmodel.getSelectedDiscount();
            }
            // Moves the field 0 observer from the previous Discount to the one just read, so later
            // notifications come from the current selection; registering null leaves no discount
            // observed.
            updateRegistration(0, viewmodelSelectedDiscount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscountable, viewDataBindingSafeUnboxItemDiscountableViewAndroidStringYesViewAndroidStringNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOffers, itemOffers);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.productPicture, itemProductPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTaster, viewDataBindingSafeUnboxItemTastableViewAndroidStringYesViewAndroidStringNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUnitPrice, itemBasePrice);
        }
        // The adapter is set only when it changed or on a full rebind; a null adapter is passed to
        // the spinner as is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.goodsissueSpinner.setAdapter(discountAdapter);
        }
        // Runs after setAdapter in the same pass, so when both are dirty the selection is applied
        // to the spinner with its new adapter; the inverse listener is handed over along with the
        // value.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingDiscount.bindDiscountSelected(this.goodsissueSpinner, viewmodelSelectedDiscount, goodsissueSpinnerselectedBoothAttrChanged);
        }
    }
}
