/*
 * Declares the view handles and bound values for a preorder card: a CardView with name,
 * description, price, buyer phone, delivery and pickup date texts, detail containers and a button
 * row with packing and put-into-basket buttons. A Preorder item, a PreorderOverviewViewModel and a
 * showButtonBar flag are the bindable inputs; their setters are abstract, and each getter returns
 * the last stored value or null. The static factories inflate or bind R.layout.preorder_card_view,
 * and the overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.base.pojo.Preorder;

/**
 * Subclasses supply the setters and push the stored values into the views listed here.
 */
public abstract class PreorderCardViewBinding extends ViewDataBinding {
    /**
     * Every public view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ConstraintLayout preorderCardBackground;
    @NonNull
    public final RelativeLayout preorderCardBtnContainer;
    @NonNull
    public final TextView preorderCardBuyerphone;
    @NonNull
    public final TextView preorderCardDeliverydate;
    @NonNull
    public final TextView preorderCardDescription;
    @NonNull
    public final LinearLayout preorderCardDetails;
    @NonNull
    public final LinearLayout preorderCardDetailsContainer;
    @NonNull
    public final TextView preorderCardName;
    /**
     * One of the two buttons in preorderCardBtnContainer.
     */
    @NonNull
    public final MaterialButton preorderCardPackingBtn;
    @NonNull
    public final TextView preorderCardPickupDate;
    @NonNull
    public final TextView preorderCardPrice;
    @NonNull
    public final MaterialButton preorderCardPutIntoBasketBtn;
    @NonNull
    public final CardView preorderCardview;
    /**
     * The preorder shown on the card; null until set.
     */
    @Bindable
    protected Preorder mItem;
    /**
     * Shared screen view model passed to the card alongside its item.
     */
    @Bindable
    protected PreorderOverviewViewModel mViewmodel;
    /**
     * Nullable Boolean, so null is distinct from false until an implementation unboxes it.
     */
    @Bindable
    protected Boolean mShowButtonBar;

    /**
     * The thirteen view arguments must follow this order, which matches the field assignments
     * below.
     */
    protected PreorderCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull ConstraintLayout preorderCardBackground
        ,@NonNull RelativeLayout preorderCardBtnContainer
        ,@NonNull TextView preorderCardBuyerphone
        ,@NonNull TextView preorderCardDeliverydate
        ,@NonNull TextView preorderCardDescription
        ,@NonNull LinearLayout preorderCardDetails
        ,@NonNull LinearLayout preorderCardDetailsContainer
        ,@NonNull TextView preorderCardName
        ,@NonNull MaterialButton preorderCardPackingBtn
        ,@NonNull TextView preorderCardPickupDate
        ,@NonNull TextView preorderCardPrice
        ,@NonNull MaterialButton preorderCardPutIntoBasketBtn
        ,@NonNull CardView preorderCardview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preorderCardBackground = preorderCardBackground;
        this.preorderCardBtnContainer = preorderCardBtnContainer;
        this.preorderCardBuyerphone = preorderCardBuyerphone;
        this.preorderCardDeliverydate = preorderCardDeliverydate;
        this.preorderCardDescription = preorderCardDescription;
        this.preorderCardDetails = preorderCardDetails;
        this.preorderCardDetailsContainer = preorderCardDetailsContainer;
        this.preorderCardName = preorderCardName;
        this.preorderCardPackingBtn = preorderCardPackingBtn;
        this.preorderCardPickupDate = preorderCardPickupDate;
        this.preorderCardPrice = preorderCardPrice;
        this.preorderCardPutIntoBasketBtn = preorderCardPutIntoBasketBtn;
        this.preorderCardview = preorderCardview;
    }
    /**
     * Storing a value alone does not change the views; the implementation decides when they are
     * refreshed.
     */
    public abstract void setItem(@Nullable Preorder Item);
    @Nullable
    public Preorder getItem() {
        return mItem;
    }
    public abstract void setViewmodel(@Nullable PreorderOverviewViewModel Viewmodel);
    @Nullable
    public PreorderOverviewViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setShowButtonBar(@Nullable Boolean ShowButtonBar);
    @Nullable
    public Boolean getShowButtonBar() {
        return mShowButtonBar;
    }

    @NonNull
    public static PreorderCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so no custom binding component is involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreorderCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters and the caller attaches
        // the card.
        return ViewDataBinding.<PreorderCardViewBinding>inflateInternal(inflater, R.layout.preorder_card_view, root, attachToRoot, component);
    }
    @NonNull
    public static PreorderCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreorderCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned card in a hierarchy.
        return ViewDataBinding.<PreorderCardViewBinding>inflateInternal(inflater, R.layout.preorder_card_view, null, false, component);
    }
    @NonNull
    public static PreorderCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreorderCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated preorder_card_view layout.
        return (PreorderCardViewBinding)bind(component, view, R.layout.preorder_card_view);
    }
}
