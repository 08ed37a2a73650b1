/*
 * Abstract data-binding class for the add_discount_dialog layout that exposes its spinner and
 * recycler view and holds two bindable variables, a view model and a discount adapter. The
 * concrete subclass implements the setters, while the getters here only return the stored fields.
 * Static inflate and bind overloads route to ViewDataBinding with the default binding component;
 * the deprecated overloads take an explicit component.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.adapter.DiscountListAdapter;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel;

public abstract class AddDiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final Spinner discountSpinner;

  @NonNull
  public final RecyclerView itemListView;

  /**
   * Stays null until setViewmodel is called; getViewmodel returns whatever was last stored.
   */
  @Bindable
  protected AddDiscountDialogViewModel mViewmodel;

  @Bindable
  protected DiscountListAdapter mDiscountAdapter;

  /**
   * _localFieldCount is the number of observable values the binding tracks; the concrete subclass
   * passes 1.
   */
  protected AddDiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner discountSpinner, RecyclerView itemListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountSpinner = discountSpinner;
    this.itemListView = itemListView;
  }

  public abstract void setViewmodel(@Nullable AddDiscountDialogViewModel viewmodel);

  @Nullable
  public AddDiscountDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setDiscountAdapter(@Nullable DiscountListAdapter discountAdapter);

  @Nullable
  public DiscountListAdapter getDiscountAdapter() {
    return mDiscountAdapter;
  }

  @NonNull
  public static AddDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<AddDiscountDialogBinding>inflateInternal(inflater, R.layout.add_discount_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDiscountDialogBinding>inflateInternal(inflater, R.layout.add_discount_dialog, null, false, component);
  }

  @NonNull
  public static AddDiscountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDiscountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the add_discount_dialog layout id and casts the
    // result to this type.
    return (AddDiscountDialogBinding)bind(component, view, R.layout.add_discount_dialog);
  }
}
