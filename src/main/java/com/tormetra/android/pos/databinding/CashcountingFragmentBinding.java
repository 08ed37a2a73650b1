/*
 * Abstract binding for the cashcounting_fragment layout. It exposes the layout's views, among them
 * text views for the total, coin and note sums, a wallet-code input and a finish button. It also
 * holds two bindable variables: a NumberFormat for the amounts and a CashcountingViewModel. Static
 * inflate and bind factories resolve the binding for R.layout.cashcounting_fragment through
 * ViewDataBinding, and the component-less overloads pass DataBindingUtil's default component.
 * CashcountingFragmentBindingImpl implements the setters, which store the variable and schedule a
 * rebind.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;

import java.text.NumberFormat;

public abstract class CashcountingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton basketFinishBuyBtn;

  @NonNull
  public final ConstraintLayout bigContainer;

  @NonNull
  public final FrameLayout button;

  @NonNull
  public final RecyclerView cashcountingitemGrid;

  @NonNull
  public final FrameLayout numpadContainer;

  @NonNull
  public final ConstraintLayout smallContainer;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView sumCoins;

  @NonNull
  public final LinearLayout sumContainer;

  @NonNull
  public final TextView sumNotes;

  @Nullable
  public final NestedScrollView sumScrollview;

  @NonNull
  public final TextInputEditText walletcodeInput;

  @NonNull
  public final TextInputLayout walletcodeInputLayout;

  @NonNull
  public final ConstraintLayout walletcodeLayout;

  @NonNull
  public final MaterialTextView walletcodeText;

  /**
   * Formats the coin, note and total sums. While it is null, those three views receive null text.
   */
  @Bindable
  protected NumberFormat mCurrencyFormatter;

  /**
   * Supplies the counting protocol whose values fill the sum, note and wallet-code views, and
   * receives the finish button's click.
   */
  @Bindable
  protected CashcountingViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount is the number of
   * observables the binding tracks, and CashcountingFragmentBindingImpl passes 1, for the counting
   * protocol.
   */
  protected CashcountingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton basketFinishBuyBtn, ConstraintLayout bigContainer,
      FrameLayout button, RecyclerView cashcountingitemGrid, FrameLayout numpadContainer,
      ConstraintLayout smallContainer, TextView sum, TextView sumCoins, LinearLayout sumContainer,
      TextView sumNotes, NestedScrollView sumScrollview, TextInputEditText walletcodeInput,
      TextInputLayout walletcodeInputLayout, ConstraintLayout walletcodeLayout,
      MaterialTextView walletcodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketFinishBuyBtn = basketFinishBuyBtn;
    this.bigContainer = bigContainer;
    this.button = button;
    this.cashcountingitemGrid = cashcountingitemGrid;
    this.numpadContainer = numpadContainer;
    this.smallContainer = smallContainer;
    this.sum = sum;
    this.sumCoins = sumCoins;
    this.sumContainer = sumContainer;
    this.sumNotes = sumNotes;
    this.sumScrollview = sumScrollview;
    this.walletcodeInput = walletcodeInput;
    this.walletcodeInputLayout = walletcodeInputLayout;
    this.walletcodeLayout = walletcodeLayout;
    this.walletcodeText = walletcodeText;
  }

  public abstract void setCurrencyFormatter(@Nullable NumberFormat currencyFormatter);

  @Nullable
  public NumberFormat getCurrencyFormatter() {
    return mCurrencyFormatter;
  }

  public abstract void setViewModel(@Nullable CashcountingViewModel viewModel);

  @Nullable
  public CashcountingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CashcountingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashcountingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
    // view is added to root.
    return ViewDataBinding.<CashcountingFragmentBinding>inflateInternal(inflater, R.layout.cashcounting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashcountingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashcountingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<CashcountingFragmentBinding>inflateInternal(inflater, R.layout.cashcounting_fragment, null, false, component);
  }

  @NonNull
  public static CashcountingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashcountingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a cashcounting_fragment layout for the cast to hold.
    return (CashcountingFragmentBinding)bind(component, view, R.layout.cashcounting_fragment);
  }
}
