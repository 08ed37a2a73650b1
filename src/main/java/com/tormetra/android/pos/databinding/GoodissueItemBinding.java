/*
 * Declares the binding for the goodissue_item list row. It exposes the row container and five text
 * views for issue date, packing unit name, product name, quantity and reason, plus two bindable
 * variables: a GoodsissueViewModel and a GoodsissueViewModelCallback. Both setters are abstract
 * and left to a concrete subclass. The static inflate and bind methods create instances for
 * R.layout.goodissue_item, either by inflating the layout or by attaching to an already inflated
 * view.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModelCallback;

public abstract class GoodissueItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout goodsissueListItem;

  @NonNull
  public final TextView goodsissueListItemIssuedate;

  @NonNull
  public final TextView goodsissueListItemPackingunitName;

  @NonNull
  public final TextView goodsissueListItemProductName;

  @NonNull
  public final TextView goodsissueListItemQuantity;

  @NonNull
  public final TextView goodsissueListItemReason;

  @Bindable
  protected GoodsissueViewModel mGoodsissueViewModel;

  /**
   * A second bindable variable, kept apart from the view model so each can be set or replaced on
   * its own; getCallback returns null until it is set.
   */
  @Bindable
  protected GoodsissueViewModelCallback mCallback;

  protected GoodissueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout goodsissueListItem, TextView goodsissueListItemIssuedate,
      TextView goodsissueListItemPackingunitName, TextView goodsissueListItemProductName,
      TextView goodsissueListItemQuantity, TextView goodsissueListItemReason) {
    // Stores the views the subclass passes in after locating them in the inflated layout; the
    // fields are final and annotated non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsissueListItem = goodsissueListItem;
    this.goodsissueListItemIssuedate = goodsissueListItemIssuedate;
    this.goodsissueListItemPackingunitName = goodsissueListItemPackingunitName;
    this.goodsissueListItemProductName = goodsissueListItemProductName;
    this.goodsissueListItemQuantity = goodsissueListItemQuantity;
    this.goodsissueListItemReason = goodsissueListItemReason;
  }

  public abstract void setGoodsissueViewModel(
      @Nullable GoodsissueViewModel goodsissueViewModel);

  @Nullable
  public GoodsissueViewModel getGoodsissueViewModel() {
    return mGoodsissueViewModel;
  }

  public abstract void setCallback(@Nullable GoodsissueViewModelCallback callback);

  @Nullable
  public GoodsissueViewModelCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static GoodissueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the row to root at once, while
    // false only uses root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodissueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodissueItemBinding>inflateInternal(inflater, R.layout.goodissue_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodissueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodissueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodissueItemBinding>inflateInternal(inflater, R.layout.goodissue_item, null, false, component);
  }

  @NonNull
  public static GoodissueItemBinding bind(@NonNull View view) {
    // Wraps an existing goodissue_item view with this binding without inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodissueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodissueItemBinding)bind(component, view, R.layout.goodissue_item);
  }
}
