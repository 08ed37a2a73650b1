/*
 * Declares the view fields and factory methods for the cashpoint_grid_item_simple layout, a
 * product card bound to the same CashpointGridItemViewDataModel as the full grid tile. It exposes
 * a constraint Barrier, name and price texts, an info icon with a click overlay, an offer icon and
 * a divider. A subclass implements setItem. inflate and bind resolve views through ViewDataBinding
 * using this layout's id, and the overloads without a component use DataBindingUtil's default.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;

public abstract class CashpointGridItemSimpleBinding extends ViewDataBinding {
    /**
     * A Barrier is a layout helper that draws nothing, yet it is exposed as a field like the
     * visible views.
     */
    @NonNull
    public final Barrier barrier5;
    @NonNull
    public final TextView cashpointGridCardBasePrice;
    @NonNull
    public final ImageView cashpointGridCardInfo;
    @NonNull
    public final FrameLayout cashpointGridCardInfoClickOverlay;
    @NonNull
    public final ImageView cashpointGridCardOfferIcon;
    @NonNull
    public final TextView cashpointGridCardProductName;
    @NonNull
    public final MaterialCardView cashpointGridCardView;
    @NonNull
    public final MaterialDivider divider;
    @Bindable
    protected CashpointGridItemViewDataModel mItem;

    /**
     * Stores each view in its final field; _localFieldCount tells ViewDataBinding how many
     * observed fields the subclass uses.
     */
    protected CashpointGridItemSimpleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrier5, TextView cashpointGridCardBasePrice,
        ImageView cashpointGridCardInfo, FrameLayout cashpointGridCardInfoClickOverlay,
        ImageView cashpointGridCardOfferIcon, TextView cashpointGridCardProductName,
        MaterialCardView cashpointGridCardView, MaterialDivider divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier5 = barrier5;
        this.cashpointGridCardBasePrice = cashpointGridCardBasePrice;
        this.cashpointGridCardInfo = cashpointGridCardInfo;
        this.cashpointGridCardInfoClickOverlay = cashpointGridCardInfoClickOverlay;
        this.cashpointGridCardOfferIcon = cashpointGridCardOfferIcon;
        this.cashpointGridCardProductName = cashpointGridCardProductName;
        this.cashpointGridCardView = cashpointGridCardView;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable CashpointGridItemViewDataModel Item);

    @Nullable
    public CashpointGridItemViewDataModel getItem() {
        return mItem;
    }

    /**
     * root supplies layout parameters even when attachToRoot is false; only true adds the view to
     * it.
     */
    @NonNull
    public static CashpointGridItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashpointGridItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashpointGridItemSimpleBinding>inflateInternal(inflater, R.layout.cashpoint_grid_item_simple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CashpointGridItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashpointGridItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view gets no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<CashpointGridItemSimpleBinding>inflateInternal(inflater, R.layout.cashpoint_grid_item_simple, null, false, bindingComponent);
    }

    @NonNull
    public static CashpointGridItemSimpleBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashpointGridItemSimpleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding for view by this layout's id and casts it to this type.
        return (CashpointGridItemSimpleBinding)bind(bindingComponent, view, R.layout.cashpoint_grid_item_simple);
    }
}
