/*
 * Declares the binding for one payment detail row: a label TextView plus a PaymentView and a
 * NumberFormat used to show the amount. The implementation's abstract setters store these values
 * and refresh the row. The static factories inflate or bind R.layout.payment_detail_row, and the
 * ones without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.PaymentView;

import java.text.NumberFormat;

/**
 * The only view exposed is the label; the amount view stays private to the implementation.
 */
public abstract class PaymentDetailRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView basketPaymentDetailLabel;
    /**
     * Source of the label text and the amount; may be null.
     */
    @Bindable
    protected PaymentView mPayment;
    /**
     * Formats the payment amount for display; while it is null the amount view gets no text.
     */
    @Bindable
    protected NumberFormat mCurrencyFormatter;

    /**
     * The label must be the view the implementation pulls from slot 1 of the inflated layout.
     */
    protected PaymentDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView basketPaymentDetailLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basketPaymentDetailLabel = basketPaymentDetailLabel;
    }
    public abstract void setPayment(@Nullable PaymentView Payment);
    @Nullable
    public PaymentView getPayment() {
        return mPayment;
    }
    public abstract void setCurrencyFormatter(@Nullable NumberFormat CurrencyFormatter);
    @Nullable
    public NumberFormat getCurrencyFormatter() {
        return mCurrencyFormatter;
    }

    @NonNull
    public static PaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.<PaymentDetailRowBinding>inflateInternal(inflater, R.layout.payment_detail_row, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container.
        return ViewDataBinding.<PaymentDetailRowBinding>inflateInternal(inflater, R.layout.payment_detail_row, null, false, component);
    }
    @NonNull
    public static PaymentDetailRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated payment_detail_row layout.
        return (PaymentDetailRowBinding)bind(component, view, R.layout.payment_detail_row);
    }
}
