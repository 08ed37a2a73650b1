/*
 * Exposes typed references to the payment selection dialog's views, plus two bindable variables: a
 * dialog view model and a Paymenttype. The views include the three payment type buttons, the
 * title, the negative button and the layout containers. The static inflate and bind factories all
 * target the select_payment_dialog layout and leave creation to the data binding library, which
 * returns the concrete subclass. The setters are abstract; the getters return the last stored
 * value and stay null until one is set.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;
import com.tormetra.base.pojo.Paymenttype;

/**
 * Every view field is final and assigned once in the constructor from the views the subclass
 * mapped out of the inflated layout.
 */
public abstract class SelectPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogFragmentBtnBar;

  @NonNull
  public final Button dialogFragmentBtnNegative;

  @NonNull
  public final ConstraintLayout dialogFragmentContent;

  @NonNull
  public final View dialogFragmentDivider;

  @NonNull
  public final TextView dialogFragmentTitle;

  @NonNull
  public final TextView dialogSelectPaymentText;

  /**
   * paymenttypeCash, paymenttypeCoupon and paymenttypeEc get their click listeners and visibility
   * from the view model when the subclass rebinds.
   */
  @NonNull
  public final MaterialButton paymenttypeCash;

  @NonNull
  public final MaterialButton paymenttypeCoupon;

  @NonNull
  public final MaterialButton paymenttypeEc;

  /**
   * Read on each rebind to supply the title, the negative button label, the button listeners and
   * the enabled flags that drive visibility.
   */
  @Bindable
  protected SelectPaymentDialogViewModel mViewmodel;

  /**
   * Stored through setPaymenttype and returned unchanged by getPaymenttype.
   */
  @Bindable
  protected Paymenttype mPaymenttype;

  /**
   * _localFieldCount sizes the base class's table of observable fields this binding may listen to;
   * the view arguments arrive already cast from the mapped slots.
   */
  protected SelectPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogFragmentBtnBar, Button dialogFragmentBtnNegative,
      ConstraintLayout dialogFragmentContent, View dialogFragmentDivider,
      TextView dialogFragmentTitle, TextView dialogSelectPaymentText,
      MaterialButton paymenttypeCash, MaterialButton paymenttypeCoupon,
      MaterialButton paymenttypeEc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragmentBtnBar = dialogFragmentBtnBar;
    this.dialogFragmentBtnNegative = dialogFragmentBtnNegative;
    this.dialogFragmentContent = dialogFragmentContent;
    this.dialogFragmentDivider = dialogFragmentDivider;
    this.dialogFragmentTitle = dialogFragmentTitle;
    this.dialogSelectPaymentText = dialogSelectPaymentText;
    this.paymenttypeCash = paymenttypeCash;
    this.paymenttypeCoupon = paymenttypeCoupon;
    this.paymenttypeEc = paymenttypeEc;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the listeners and button
   * visibility follow the new instance.
   */
  public abstract void setViewmodel(@Nullable SelectPaymentDialogViewModel viewmodel);

  @Nullable
  public SelectPaymentDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setPaymenttype(@Nullable Paymenttype paymenttype);

  @Nullable
  public Paymenttype getPaymenttype() {
    return mPaymenttype;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static SelectPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths resolve to R.layout.select_payment_dialog, so the returned binding always
    // matches that layout.
    return ViewDataBinding.<SelectPaymentDialogBinding>inflateInternal(inflater, R.layout.select_payment_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<SelectPaymentDialogBinding>inflateInternal(inflater, R.layout.select_payment_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static SelectPaymentDialogBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPaymentDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from select_payment_dialog, since the base bind
    // call chooses the binding by layout id.
    return (SelectPaymentDialogBinding)bind(bindingComponent, view, R.layout.select_payment_dialog);
  }
}
