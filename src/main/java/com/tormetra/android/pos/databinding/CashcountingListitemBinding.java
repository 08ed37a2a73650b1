/*
 * Declares the binding for the cashcounting_listitem layout. It holds five views, the add and sub
 * buttons, the cashcountingitem container and the TextViews input and itemPicture, plus four
 * bindable variables: a click listener, a CashcountingViewModel callback, a protocol item and a
 * currency formatter. Subclasses supply the setters, and the getters return the stored fields. The
 * static inflate and bind methods create or attach a binding for that layout, using the default
 * component when none is passed.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;

/**
 * The four bindable fields stay null until their setters run, and each getter returns them as
 * stored.
 */
public abstract class CashcountingListitemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton add;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cashcountingitem;
    @NonNull
    public final android.widget.TextView input;
    @NonNull
    public final android.widget.TextView itemPicture;
    @NonNull
    public final com.google.android.material.button.MaterialButton sub;
    @Bindable
    protected com.tormetra.android.pos.view.adapter.CashcountingitemAdapter.CashcountingitemAdapterListener mClicklistener;
    @Bindable
    protected com.tormetra.android.pos.view.fragments.CashcountingViewModel mCallback;
    @Bindable
    protected com.tormetra.base.pojo.Cashdeskcountingprotocolitem mItem;
    @Bindable
    protected java.text.NumberFormat mCurrencyFormatter;
    /**
     * _localFieldCount goes to the base class as the number of observed fields. The five views are
     * kept exactly as passed in.
     */
    protected CashcountingListitemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton add, androidx.constraintlayout.widget.ConstraintLayout cashcountingitem, android.widget.TextView input, android.widget.TextView itemPicture, com.google.android.material.button.MaterialButton sub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.cashcountingitem = cashcountingitem;
        this.input = input;
        this.itemPicture = itemPicture;
        this.sub = sub;
    }
    public abstract void setClicklistener(@Nullable com.tormetra.android.pos.view.adapter.CashcountingitemAdapter.CashcountingitemAdapterListener Clicklistener);
    @Nullable
    public com.tormetra.android.pos.view.adapter.CashcountingitemAdapter.CashcountingitemAdapterListener getClicklistener() {
        return mClicklistener;
    }
    public abstract void setCallback(@Nullable com.tormetra.android.pos.view.fragments.CashcountingViewModel Callback);
    @Nullable
    public com.tormetra.android.pos.view.fragments.CashcountingViewModel getCallback() {
        return mCallback;
    }
    public abstract void setItem(@Nullable com.tormetra.base.pojo.Cashdeskcountingprotocolitem Item);
    @Nullable
    public com.tormetra.base.pojo.Cashdeskcountingprotocolitem getItem() {
        return mItem;
    }
    public abstract void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter);
    @Nullable
    public java.text.NumberFormat getCurrencyFormatter() {
        return mCurrencyFormatter;
    }
    /**
     * With attachToRoot true, the inflated row is added to root. Otherwise root, if not null, only
     * supplies layout parameters.
     */
    @NonNull
    public static CashcountingListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CashcountingListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.cashcounting_listitem and returns its binding as this
        // type.
        return ViewDataBinding.<CashcountingListitemBinding>inflateInternal(inflater, R.layout.cashcounting_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static CashcountingListitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is inflated detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CashcountingListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashcountingListitemBinding>inflateInternal(inflater, R.layout.cashcounting_listitem, null, false, component);
    }
    @NonNull
    public static CashcountingListitemBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CashcountingListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view, and the result is cast to
        // this type.
        return (CashcountingListitemBinding)bind(component, view, R.layout.cashcounting_listitem);
    }
}
