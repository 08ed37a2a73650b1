/*
 * Shows a payment's label and its amount formatted by a NumberFormat in a row of two text views.
 * Setting the payment or the formatter stores it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates the label only when the payment
 * changed, but the amount whenever either input changed, because the amount text depends on both.
 * Bit 0x1 is payment, 0x2 currency formatter and 0x4 full invalidation.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormetra.android.pos.viewmodel.PaymentView;

import java.text.NumberFormat;

public class PaymentDetailRowBindingImpl extends PaymentDetailRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public PaymentDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 label, 2 amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentDetailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.basketPaymentDetailLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; it lies in both masks of executeBindings,
                // so the first pass writes both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 selects the payment and 7 the formatter; any other id returns false.
        if (23 == variableId) {
            setPayment((PaymentView) variable);
        }
        else if (7 == variableId) {
            setCurrencyFormatter((NumberFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayment(@Nullable PaymentView Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setCurrencyFormatter(@Nullable NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            // A formatter change alone refreshes only the amount, since the label mask 0x5
            // excludes 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter during this pass sets new bits and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentView payment = mPayment;
        NumberFormat currencyFormatter = mCurrencyFormatter;
        double viewmodelPaymentViewGetAmount = 0.0;
        String viewmodelPaymentViewGetAmountCurrencyFormatterFormatViewmodelPaymentViewGetAmount = null;
        String viewmodelPaymentViewGetLabel = null;
        Double viewmodelPaymentViewGetAmount1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The label is read only when its view will be written, under the same 0x5 mask used
            // below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (payment != null) {
                    viewmodelPaymentViewGetLabel = payment.getLabel();
                }
            }
            if (payment != null) {
                viewmodelPaymentViewGetAmount1 = payment.getAmount();
            }

            // A null payment or null amount unboxes to 0.0, so with a formatter set the row shows
            // a formatted zero rather than nothing.
            viewmodelPaymentViewGetAmount = ViewDataBinding.safeUnbox(viewmodelPaymentViewGetAmount1);
            // Without a formatter the amount string stays null and the view is cleared.
            if (currencyFormatter != null) {
                viewmodelPaymentViewGetAmountCurrencyFormatterFormatViewmodelPaymentViewGetAmount = currencyFormatter.format(viewmodelPaymentViewGetAmount);
            }
        }
        // The label is rewritten only for a payment change or full invalidation; a formatter-only
        // pass keeps the current label.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.basketPaymentDetailLabel, viewmodelPaymentViewGetLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelPaymentViewGetAmountCurrencyFormatterFormatViewmodelPaymentViewGetAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): currencyFormatter
    flag mapping end*/
}
