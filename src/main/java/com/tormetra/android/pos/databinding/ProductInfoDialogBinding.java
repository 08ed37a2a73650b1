/*
 * Declares the views of the product info dialog layout as fields, three bindable variables whose
 * setters a subclass supplies, and static factories that inflate that layout or attach to a view
 * already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated variants. Those call ViewDataBinding's internal inflate or
 * bind with R.layout.product_info_dialog and return the result as this type.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel;
import com.tormetra.android.pos.cashdesk.SimpleDiscountAdapter;

/**
 * Callers hold this type and reach the dialog's views through the public final fields.
 */
public abstract class ProductInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final MaterialButton goodsissueSave;

  @NonNull
  public final Spinner goodsissueSpinner;

  @NonNull
  public final TextView productDiscountable;

  @NonNull
  public final TextView productDiscountableLabel;

  @NonNull
  public final MaterialDivider productDivider;

  @NonNull
  public final TextView productGoodsiusseLabel;

  @NonNull
  public final MaterialButton productInfoCloseBtn;

  @NonNull
  public final TextView productInfoHeadline;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOffers;

  @NonNull
  public final TextView productOffersLabel;

  @NonNull
  public final ImageView productPicture;

  @NonNull
  public final TextView productTaster;

  @NonNull
  public final TextView productTasterLabel;

  @NonNull
  public final TextView productUnitPrice;

  @NonNull
  public final TextView productUnitPriceLabel;

  /**
   * Written by the subclass setters, which also mark the matching dirty bit; the getters below
   * just return them.
   */
  @Bindable
  protected ProductInfoDialogViewModel mViewmodel;

  @Bindable
  protected SimpleDiscountAdapter mDiscountAdapter;

  @Bindable
  protected CashpointGridItemViewDataModel mItem;

  /**
   * Receives each view already cast by the subclass from its bindings array and stores it;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ProductInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier4, MaterialButton goodsissueSave, Spinner goodsissueSpinner,
      TextView productDiscountable, TextView productDiscountableLabel,
      MaterialDivider productDivider, TextView productGoodsiusseLabel,
      MaterialButton productInfoCloseBtn, TextView productInfoHeadline, TextView productName,
      TextView productOffers, TextView productOffersLabel, ImageView productPicture,
      TextView productTaster, TextView productTasterLabel, TextView productUnitPrice,
      TextView productUnitPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier4 = barrier4;
    this.goodsissueSave = goodsissueSave;
    this.goodsissueSpinner = goodsissueSpinner;
    this.productDiscountable = productDiscountable;
    this.productDiscountableLabel = productDiscountableLabel;
    this.productDivider = productDivider;
    this.productGoodsiusseLabel = productGoodsiusseLabel;
    this.productInfoCloseBtn = productInfoCloseBtn;
    this.productInfoHeadline = productInfoHeadline;
    this.productName = productName;
    this.productOffers = productOffers;
    this.productOffersLabel = productOffersLabel;
    this.productPicture = productPicture;
    this.productTaster = productTaster;
    this.productTasterLabel = productTasterLabel;
    this.productUnitPrice = productUnitPrice;
    this.productUnitPriceLabel = productUnitPriceLabel;
  }

  /**
   * Implemented by the subclass, which stores the value, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable ProductInfoDialogViewModel viewmodel);

  @Nullable
  public ProductInfoDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setDiscountAdapter(@Nullable SimpleDiscountAdapter discountAdapter);

  @Nullable
  public SimpleDiscountAdapter getDiscountAdapter() {
    return mDiscountAdapter;
  }

  public abstract void setItem(@Nullable CashpointGridItemViewDataModel item);

  @Nullable
  public CashpointGridItemViewDataModel getItem() {
    return mItem;
  }

  /**
   * root is the parent used for layout parameters and, when attachToRoot is true, the view the
   * inflated layout is added to.
   */
  @NonNull
  public static ProductInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductInfoDialogBinding>inflateInternal(inflater, R.layout.product_info_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view where it needs
   * it.
   */
  @NonNull
  public static ProductInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductInfoDialogBinding>inflateInternal(inflater, R.layout.product_info_dialog, null, false, component);
  }

  /**
   * Attaches to a view already inflated from product_info_dialog, using the default component.
   */
  public static ProductInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductInfoDialogBinding)bind(component, view, R.layout.product_info_dialog);
  }
}
