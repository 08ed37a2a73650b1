/*
 * Abstract data-binding class for the basket_item_card layout that exposes the card, its rows and
 * its text and button views as final fields. It also declares bindable variables for a callback
 * view model, a click listener, the order item and weight and currency formatters. The concrete
 * subclass implements the setters, the getters return the stored fields, and static inflate and
 * bind overloads route to ViewDataBinding for this layout.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tormetra.android.pos.BasketItemClickListener;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.base.pojo.Productorderitem;

import java.text.NumberFormat;

public abstract class BasketItemCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView basketItemCard;

  @NonNull
  public final ImageButton basketitemCardDelete;

  @NonNull
  public final TextView basketitemCardDiscount;

  @NonNull
  public final TextView basketitemCardManualTareInfo;

  @NonNull
  public final TextView basketitemCardOffer;

  @NonNull
  public final TextView basketitemCardPackingunitlabel;

  @NonNull
  public final TextView basketitemCardPreorder;

  @NonNull
  public final TextView basketitemCardPrice;

  @NonNull
  public final TextView basketitemCardProductname;

  @NonNull
  public final TextView basketitemCardProductquantity;

  @NonNull
  public final TextView basketitemCardProductquantityGross;

  @NonNull
  public final TextView basketitemCardSum;

  @NonNull
  public final TextView basketitemCardVouchercode;

  @NonNull
  public final TextView basketitemCardWeighingresult;

  @NonNull
  public final TextView basketitemPackCount;

  @NonNull
  public final TextView basketitemRoundingInfo;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Each bindable field stays null until its setter runs on the concrete subclass, and each getter
   * returns the last stored value.
   */
  @Bindable
  protected BasketViewModel mCallback;

  @Bindable
  protected BasketItemClickListener mClickListener;

  @Bindable
  protected Productorderitem mOrderitem;

  /**
   * The weight and currency formatters are separate variables of the same type, so the quantities
   * and the prices can use different number formats.
   */
  @Bindable
  protected NumberFormat mWeightFormatter;

  @Bindable
  protected NumberFormat mCurrencyFormatter;

  /**
   * Most of these parameters are TextViews, so two swapped arguments still compile; the
   * assignments below must keep the same order as the parameter list to match each view to its
   * field.
   */
  protected BasketItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView basketItemCard, ImageButton basketitemCardDelete,
      TextView basketitemCardDiscount, TextView basketitemCardManualTareInfo,
      TextView basketitemCardOffer, TextView basketitemCardPackingunitlabel,
      TextView basketitemCardPreorder, TextView basketitemCardPrice,
      TextView basketitemCardProductname, TextView basketitemCardProductquantity,
      TextView basketitemCardProductquantityGross, TextView basketitemCardSum,
      TextView basketitemCardVouchercode, TextView basketitemCardWeighingresult,
      TextView basketitemPackCount, TextView basketitemRoundingInfo, LinearLayout firstRow,
      LinearLayout secondRow) {
    // _localFieldCount is passed through to ViewDataBinding as the number of observable values the
    // concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketItemCard = basketItemCard;
    this.basketitemCardDelete = basketitemCardDelete;
    this.basketitemCardDiscount = basketitemCardDiscount;
    this.basketitemCardManualTareInfo = basketitemCardManualTareInfo;
    this.basketitemCardOffer = basketitemCardOffer;
    this.basketitemCardPackingunitlabel = basketitemCardPackingunitlabel;
    this.basketitemCardPreorder = basketitemCardPreorder;
    this.basketitemCardPrice = basketitemCardPrice;
    this.basketitemCardProductname = basketitemCardProductname;
    this.basketitemCardProductquantity = basketitemCardProductquantity;
    this.basketitemCardProductquantityGross = basketitemCardProductquantityGross;
    this.basketitemCardSum = basketitemCardSum;
    this.basketitemCardVouchercode = basketitemCardVouchercode;
    this.basketitemCardWeighingresult = basketitemCardWeighingresult;
    this.basketitemPackCount = basketitemPackCount;
    this.basketitemRoundingInfo = basketitemRoundingInfo;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  /**
   * Declared abstract so that the concrete binding stores the value and reacts to it; this class
   * only holds the field.
   */
  public abstract void setCallback(@Nullable BasketViewModel callback);

  @Nullable
  public BasketViewModel getCallback() {
    return mCallback;
  }

  public abstract void setClickListener(@Nullable BasketItemClickListener clickListener);

  @Nullable
  public BasketItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The order item is the data object the card is bound to, separate from the listener and
   * callback that receive actions.
   */
  public abstract void setOrderitem(@Nullable Productorderitem orderitem);

  @Nullable
  public Productorderitem getOrderitem() {
    return mOrderitem;
  }

  public abstract void setWeightFormatter(@Nullable NumberFormat weightFormatter);

  @Nullable
  public NumberFormat getWeightFormatter() {
    return mWeightFormatter;
  }

  public abstract void setCurrencyFormatter(@Nullable NumberFormat currencyFormatter);

  @Nullable
  public NumberFormat getCurrencyFormatter() {
    return mCurrencyFormatter;
  }

  @NonNull
  public static BasketItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this and the deprecated overload inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<BasketItemCardBinding>inflateInternal(inflater, R.layout.basket_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static BasketItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied to the card.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is detached and has no parent.
    return ViewDataBinding.<BasketItemCardBinding>inflateInternal(inflater, R.layout.basket_item_card, null, false, component);
  }

  @NonNull
  public static BasketItemCardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the basket_item_card layout id and casts the result to this type.
    return (BasketItemCardBinding)bind(component, view, R.layout.basket_item_card);
  }
}
