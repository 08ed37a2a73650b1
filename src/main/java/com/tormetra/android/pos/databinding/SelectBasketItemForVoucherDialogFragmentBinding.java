/*
 * Holds typed references to the views of the select-basket-item-for-voucher dialog layout, plus
 * two bindable variables that feed it: a Coupon and a dialog view model. Callers get an instance
 * through the static inflate or bind factories. All of them resolve to the same layout resource
 * and leave creation to the data binding library. The concrete subclass supplies the setters,
 * which store a variable and schedule a rebind. The getters only return what the last setter
 * stored, so they stay null until a variable is set.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;

/**
 * Abstract so the layout's concrete binding can implement the setters and the rebinding; every
 * view field is final and assigned once in the constructor.
 */
public abstract class SelectBasketItemForVoucherDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponCardCouponTypeName;

  @NonNull
  public final MaterialTextView couponCardId;

  @NonNull
  public final ListView itemListView;

  @NonNull
  public final SwitchMaterial selectBasketItemFilterToggle;

  @NonNull
  public final TextView selectBasketItemNoItemsText;

  @NonNull
  public final CardView voucherDialogCard;

  /**
   * Backing store for the coupon variable, written only through setVoucher and read by getVoucher
   * and by the subclass when it recomputes the card texts.
   */
  @Bindable
  protected Coupon mVoucher;

  /**
   * Backing store for the view model variable, written through setViewmodel and read when the
   * product-names line is rebuilt.
   */
  @Bindable
  protected SelectBasketItemForVoucherDialogViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may listen to;
   * the view arguments come from the subclass after it has mapped the inflated hierarchy into
   * slots.
   */
  protected SelectBasketItemForVoucherDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponCardCouponTypeName, MaterialTextView couponCardId,
      ListView itemListView, SwitchMaterial selectBasketItemFilterToggle,
      TextView selectBasketItemNoItemsText, CardView voucherDialogCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCardCouponTypeName = couponCardCouponTypeName;
    this.couponCardId = couponCardId;
    this.itemListView = itemListView;
    this.selectBasketItemFilterToggle = selectBasketItemFilterToggle;
    this.selectBasketItemNoItemsText = selectBasketItemNoItemsText;
    this.voucherDialogCard = voucherDialogCard;
  }

  /**
   * Implementations must store the coupon and mark the coupon texts dirty, otherwise the card
   * keeps showing the previous coupon.
   */
  public abstract void setVoucher(@Nullable Coupon voucher);

  @Nullable
  public Coupon getVoucher() {
    return mVoucher;
  }

  public abstract void setViewmodel(
      @Nullable SelectBasketItemForVoucherDialogViewModel viewmodel);

  @Nullable
  public SelectBasketItemForVoucherDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static SelectBasketItemForVoucherDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBasketItemForVoucherDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate path hands the same layout id to inflateInternal, so the object returned
    // depends on that layout and not on the caller.
    return ViewDataBinding.<SelectBasketItemForVoucherDialogFragmentBinding>inflateInternal(inflater, R.layout.select_basket_item_for_voucher_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectBasketItemForVoucherDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBasketItemForVoucherDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SelectBasketItemForVoucherDialogFragmentBinding>inflateInternal(inflater, R.layout.select_basket_item_for_voucher_dialog_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SelectBasketItemForVoucherDialogFragmentBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from this layout instead of inflating a new one, using
    // the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBasketItemForVoucherDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from
    // select_basket_item_for_voucher_dialog_fragment, because the base bind call picks the binding
    // by that layout id.
    return (SelectBasketItemForVoucherDialogFragmentBinding)bind(bindingComponent, view, R.layout.select_basket_item_for_voucher_dialog_fragment);
  }
}
