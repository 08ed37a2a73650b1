/*
 * Declares the typed holder for the basket_redesign layout, whose views are exposed as final
 * fields assigned once in the constructor from arguments in a fixed order. Two bindable variables,
 * the basket view model and the currency formatter, sit in protected fields whose setters are
 * abstract, while the getters only read those fields. Every static inflate and bind method
 * resolves through ViewDataBinding with R.layout.basket_redesign. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.BasketViewModel;

import java.text.NumberFormat;

/**
 * Abstract, with a protected constructor: a concrete subclass supplies the two setters, and
 * instances come from inflate or bind rather than from new.
 */
public abstract class BasketRedesignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basektSecondRow;

  @NonNull
  public final ConstraintLayout basketBtnContainer;

  @NonNull
  public final MaterialButton basketBtnDirectCashFour;

  @NonNull
  public final MaterialButton basketBtnDirectCashOne;

  @NonNull
  public final MaterialButton basketBtnDirectCashThree;

  @NonNull
  public final MaterialButton basketBtnDirectCashTwo;

  @NonNull
  public final MaterialButton basketBtnPrimary;

  @NonNull
  public final ConstraintLayout basketBtnPrimaryContainer;

  @NonNull
  public final MaterialButton basketBtnSecondary;

  @NonNull
  public final TextView basketConfirmationDrawbackLabel;

  @NonNull
  public final TextView basketConfirmationGivenLabel;

  @NonNull
  public final View basketDivider;

  @NonNull
  public final View basketDivider1;

  @NonNull
  public final TextView basketDrawbackValue;

  @NonNull
  public final MaterialButton basketFinishBuyBtn;

  @NonNull
  public final ImageView basketFlushBtn;

  @NonNull
  public final ImageButton basketFlushPaymentsBtn;

  @NonNull
  public final TextView basketGivenValue;

  @NonNull
  public final LinearLayout basketHeadline;

  @NonNull
  public final TextView basketItemCount;

  @NonNull
  public final LinearLayout basketListContainer;

  @NonNull
  public final RecyclerView basketListRv;

  @NonNull
  public final TextView basketLoyaltycard;

  @NonNull
  public final MaterialButton basketNumpadBtn;

  @NonNull
  public final FrameLayout basketNumpadContainer;

  @NonNull
  public final LinearLayout basketPaymentDetailContainer;

  @NonNull
  public final ImageButton basketRemoveVoucher;

  @NonNull
  public final ConstraintLayout basketSumContainer;

  @NonNull
  public final TextView basketSumLabel;

  @NonNull
  public final TextView basketSumRounding;

  @NonNull
  public final TextView basketSumRoundingLabel;

  @NonNull
  public final TextView basketSumValue;

  @NonNull
  public final TextView basketTitle;

  @NonNull
  public final ImageView basketTseStatus;

  @NonNull
  public final TextView basketTseStatusError;

  @NonNull
  public final TextView basketVoucher;

  /**
   * A ConstraintLayout Barrier positions other views from their edges and draws nothing itself.
   */
  @NonNull
  public final Barrier listviewBarrier;

  @NonNull
  public final ImageButton loyaltycardIcon;

  @NonNull
  public final TextView tseErrorText;

  /**
   * Read by getBasketViewmodel; it stays null until a setter stores a model.
   */
  @Bindable
  protected BasketViewModel mBasketViewmodel;

  /**
   * Read by getCurrencyFormatter; it stays null until a setter stores a formatter.
   */
  @Bindable
  protected NumberFormat mCurrencyFormatter;

  /**
   * Each argument is stored in the field of the same name, so callers must pass the views in
   * exactly this parameter order; values are stored as given, without checks.
   */
  protected BasketRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout basektSecondRow, ConstraintLayout basketBtnContainer,
      MaterialButton basketBtnDirectCashFour, MaterialButton basketBtnDirectCashOne,
      MaterialButton basketBtnDirectCashThree, MaterialButton basketBtnDirectCashTwo,
      MaterialButton basketBtnPrimary, ConstraintLayout basketBtnPrimaryContainer,
      MaterialButton basketBtnSecondary, TextView basketConfirmationDrawbackLabel,
      TextView basketConfirmationGivenLabel, View basketDivider, View basketDivider1,
      TextView basketDrawbackValue, MaterialButton basketFinishBuyBtn, ImageView basketFlushBtn,
      ImageButton basketFlushPaymentsBtn, TextView basketGivenValue, LinearLayout basketHeadline,
      TextView basketItemCount, LinearLayout basketListContainer, RecyclerView basketListRv,
      TextView basketLoyaltycard, MaterialButton basketNumpadBtn, FrameLayout basketNumpadContainer,
      LinearLayout basketPaymentDetailContainer, ImageButton basketRemoveVoucher,
      ConstraintLayout basketSumContainer, TextView basketSumLabel, TextView basketSumRounding,
      TextView basketSumRoundingLabel, TextView basketSumValue, TextView basketTitle,
      ImageView basketTseStatus, TextView basketTseStatusError, TextView basketVoucher,
      Barrier listviewBarrier, ImageButton loyaltycardIcon, TextView tseErrorText) {
    // _localFieldCount tells the base class how many observed objects to track before the view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.basektSecondRow = basektSecondRow;
    this.basketBtnContainer = basketBtnContainer;
    this.basketBtnDirectCashFour = basketBtnDirectCashFour;
    this.basketBtnDirectCashOne = basketBtnDirectCashOne;
    this.basketBtnDirectCashThree = basketBtnDirectCashThree;
    this.basketBtnDirectCashTwo = basketBtnDirectCashTwo;
    this.basketBtnPrimary = basketBtnPrimary;
    this.basketBtnPrimaryContainer = basketBtnPrimaryContainer;
    this.basketBtnSecondary = basketBtnSecondary;
    this.basketConfirmationDrawbackLabel = basketConfirmationDrawbackLabel;
    this.basketConfirmationGivenLabel = basketConfirmationGivenLabel;
    this.basketDivider = basketDivider;
    this.basketDivider1 = basketDivider1;
    this.basketDrawbackValue = basketDrawbackValue;
    this.basketFinishBuyBtn = basketFinishBuyBtn;
    this.basketFlushBtn = basketFlushBtn;
    this.basketFlushPaymentsBtn = basketFlushPaymentsBtn;
    this.basketGivenValue = basketGivenValue;
    this.basketHeadline = basketHeadline;
    this.basketItemCount = basketItemCount;
    this.basketListContainer = basketListContainer;
    this.basketListRv = basketListRv;
    this.basketLoyaltycard = basketLoyaltycard;
    this.basketNumpadBtn = basketNumpadBtn;
    this.basketNumpadContainer = basketNumpadContainer;
    this.basketPaymentDetailContainer = basketPaymentDetailContainer;
    this.basketRemoveVoucher = basketRemoveVoucher;
    this.basketSumContainer = basketSumContainer;
    this.basketSumLabel = basketSumLabel;
    this.basketSumRounding = basketSumRounding;
    this.basketSumRoundingLabel = basketSumRoundingLabel;
    this.basketSumValue = basketSumValue;
    this.basketTitle = basketTitle;
    this.basketTseStatus = basketTseStatus;
    this.basketTseStatusError = basketTseStatusError;
    this.basketVoucher = basketVoucher;
    this.listviewBarrier = listviewBarrier;
    this.loyaltycardIcon = loyaltycardIcon;
    this.tseErrorText = tseErrorText;
  }

  /**
   * Left to the subclass, which decides how the model is stored and rebound; getBasketViewmodel
   * returns only what ends up in mBasketViewmodel.
   */
  public abstract void setBasketViewmodel(@Nullable BasketViewModel basketViewmodel);

  @Nullable
  public BasketViewModel getBasketViewmodel() {
    return mBasketViewmodel;
  }

  /**
   * Left to the subclass; getCurrencyFormatter returns only what ends up in mCurrencyFormatter.
   */
  public abstract void setCurrencyFormatter(@Nullable NumberFormat currencyFormatter);

  @Nullable
  public NumberFormat getCurrencyFormatter() {
    return mCurrencyFormatter;
  }

  /**
   * Inflates basket_redesign under root with the default binding component; attachToRoot has its
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static BasketRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null; the root-taking overload above ends here.
   */
  @NonNull
  @Deprecated
  public static BasketRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always belongs to
    // basket_redesign.
    return ViewDataBinding.<BasketRedesignBinding>inflateInternal(inflater, R.layout.basket_redesign, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static BasketRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is returned detached.
    return ViewDataBinding.<BasketRedesignBinding>inflateInternal(inflater, R.layout.basket_redesign, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  @NonNull
  public static BasketRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.basket_redesign and casts the result, which assumes the
    // view was inflated from that layout.
    return (BasketRedesignBinding)bind(component, view, R.layout.basket_redesign);
  }
}
