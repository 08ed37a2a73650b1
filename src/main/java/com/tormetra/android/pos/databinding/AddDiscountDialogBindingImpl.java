/*
 * Concrete binding for the discount dialog that tracks changed inputs in a dirty bitmask: each
 * setter sets its bit and requests a rebind, and executeBindings copies and clears the mask under
 * the object lock and updates only the spinner properties whose bits are set. The view model's
 * selectedDiscount is observed as local field 0, so changes to it also mark the binding dirty. In
 * the other direction an inverse listener reads the spinner's selection and writes it back into
 * the current view model.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.adapter.DiscountListAdapter;
import com.tormetra.android.pos.view.bindings.BindingDiscount;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel;
import com.tormetra.base.pojo.Discount;

public class AddDiscountDialogBindingImpl extends AddDiscountDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is the recycler view; the constructor reads slot 0 as the
        // root layout and slot 1 as the spinner.
        sViewsWithIds.put(R.id.item_list_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener discountSpinnerselectedBoothAttrChanged;

    public AddDiscountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array mapped from the view tree, one per slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddDiscountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed value, the selectedDiscount registered in executeBindings.
        super(bindingComponent, root, 1
            , (Spinner) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.discountSpinnerselectedBoothAttrChanged = new databindingInverseBindingListenerInAdapterDiscountSpinnerselectedBooth();
        this.discountSpinner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the adapter and the
        // selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone falls into both masks below, so every block
                // still runs.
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
        // Any id other than these two leaves the binding untouched and returns false.
        if (8 == variableId) {
            setDiscountAdapter((DiscountListAdapter) variable);
        }
        else if (39 == variableId) {
            setViewmodel((AddDiscountDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscountAdapter(@Nullable DiscountListAdapter DiscountAdapter) {
        this.mDiscountAdapter = DiscountAdapter;
        synchronized(this) {
            // Bit 1 is only in the 0xa mask, so changing the adapter just re-sets the spinner
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable AddDiscountDialogViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 2 is in the 0xd mask, so a new view model re-reads selectedDiscount,
            // re-registers the observer and re-applies the selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectedDiscount((Discount) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0; changes reported for other property ids of the discount trigger
     * no rebind.
     */
    private boolean onChangeViewmodelSelectedDiscount(Discount ViewmodelSelectedDiscount, int fieldId) {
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
            // Copying and zeroing under the lock means a flag set during the rest of this pass
            // starts a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountListAdapter androidxDatabindingViewDataBindingSafeUnboxDiscountAdapter = mDiscountAdapter;
        AddDiscountDialogViewModel viewmodel = mViewmodel;
        Discount viewmodelGetSelectedDiscount = null;

        // 0xd covers bits 0, 2 and 3: a changed selectedDiscount, a new view model, or
        // invalidateAll. Example: after setViewmodel the mask is 0x4, and 0x4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.selectedDiscount
                    viewmodelGetSelectedDiscount = viewmodel.getSelectedDiscount();
                }
            // Runs even when the view model is null, so the registration then points at null
            // instead of the old discount.
            updateRegistration(0, viewmodelGetSelectedDiscount);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.discountSpinner.setAdapter(androidxDatabindingViewDataBindingSafeUnboxDiscountAdapter);
        }
        // This block runs after the adapter block, so the selection is applied to the spinner's
        // current adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BindingDiscount.bindDiscountSelected(this.discountSpinner, viewmodelGetSelectedDiscount, discountSpinnerselectedBoothAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selectedDiscount
        flag 1 (0x2L): discountAdapter
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    private class databindingInverseBindingListenerInAdapterDiscountSpinnerselectedBooth
        implements InverseBindingListener{

        @Override
        public void onChange() {
            // writes the spinner selection back to viewmodel.selectedDiscount
            Discount discount = BindingDiscount.captureSelectedDiscount(discountSpinner);
            // The view model is read at the time of the change; if none is set, the captured
            // selection is discarded.
            AddDiscountDialogViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                viewmodel.setSelectedDiscount(discount);
            }
        }
    }
}
