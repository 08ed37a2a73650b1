/*
 * Declares the view fields and factory methods for the cashpoint_grid_item layout, which shows one
 * product tile bound to a CashpointGridItemViewDataModel. A subclass implements setItem to store
 * the model and refresh the views, and getItem returns the stored model. Inflation and binding go
 * through ViewDataBinding with the layout id, and each overload without a component argument
 * supplies DataBindingUtil's default component.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;

public abstract class CashpointGridItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cashpointGridCardBasePrice;
    @NonNull
    public final RelativeLayout cashpointGridCardMainInfoContainer;
    @NonNull
    public final TextView cashpointGridCardOffers;
    @NonNull
    public final ImageView cashpointGridCardProductImage;
    @NonNull
    public final TextView cashpointGridCardProductName;
    @NonNull
    public final ImageView cashpointGridCardProductOverflowBtn;
    @NonNull
    public final CardView cashpointGridCardView;
    @NonNull
    public final FrameLayout cashpointGridOverflowClickLayout;
    @NonNull
    public final View cashpointGridPackingcolorFrame;
    @Bindable
    protected CashpointGridItemViewDataModel mItem;

    /**
     * Each view argument is stored in its matching final field; _localFieldCount is the number of
     * observed fields the subclass registers.
     */
    protected CashpointGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cashpointGridCardBasePrice, RelativeLayout cashpointGridCardMainInfoContainer,
        TextView cashpointGridCardOffers, ImageView cashpointGridCardProductImage,
        TextView cashpointGridCardProductName, ImageView cashpointGridCardProductOverflowBtn,
        CardView cashpointGridCardView, FrameLayout cashpointGridOverflowClickLayout,
        View cashpointGridPackingcolorFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashpointGridCardBasePrice = cashpointGridCardBasePrice;
        this.cashpointGridCardMainInfoContainer = cashpointGridCardMainInfoContainer;
        this.cashpointGridCardOffers = cashpointGridCardOffers;
        this.cashpointGridCardProductImage = cashpointGridCardProductImage;
        this.cashpointGridCardProductName = cashpointGridCardProductName;
        this.cashpointGridCardProductOverflowBtn = cashpointGridCardProductOverflowBtn;
        this.cashpointGridCardView = cashpointGridCardView;
        this.cashpointGridOverflowClickLayout = cashpointGridOverflowClickLayout;
        this.cashpointGridPackingcolorFrame = cashpointGridPackingcolorFrame;
    }

    /**
     * Accepts null, in which case getItem then returns null.
     */
    public abstract void setItem(@Nullable CashpointGridItemViewDataModel Item);

    @Nullable
    public CashpointGridItemViewDataModel getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the inflated view is added to root; in either case root supplies the
     * layout parameters.
     */
    @NonNull
    public static CashpointGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashpointGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.cashpoint_grid_item and returns its binding, typed through the generic
        // argument.
        return ViewDataBinding.<CashpointGridItemBinding>inflateInternal(inflater, R.layout.cashpoint_grid_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static CashpointGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashpointGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashpointGridItemBinding>inflateInternal(inflater, R.layout.cashpoint_grid_item, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static CashpointGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashpointGridItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding for view by this layout's id and casts it to this type.
        return (CashpointGridItemBinding)bind(bindingComponent, view, R.layout.cashpoint_grid_item);
    }
}
