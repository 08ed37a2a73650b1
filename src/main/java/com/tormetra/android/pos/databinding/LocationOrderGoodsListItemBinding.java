/*
 * Declares the binding for the location_order_goods_list_item layout. It holds public fields for a
 * text-input layout, its edit text for the amount, a label, a delete button and the container,
 * plus a bindable LocationOrderItem whose setter a subclass supplies. The inflate and bind
 * overloads fill in the default component when none is given. They pass
 * R.layout.location_order_goods_list_item to the library, which returns the concrete binding.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderItem;

public abstract class LocationOrderGoodsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout goodsListItemInput;

  @NonNull
  public final TextInputEditText locationOrderGoodsListItemAmount;

  @NonNull
  public final TextView locationOrderGoodsListItemLabel;

  @NonNull
  public final ImageButton locationOrderInventoryItemIconDelete;

  @NonNull
  public final ConstraintLayout locationOrderItemContainer;

  @Bindable
  protected LocationOrderItem mItem;

  protected LocationOrderGoodsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout goodsListItemInput,
      TextInputEditText locationOrderGoodsListItemAmount,
      TextView locationOrderGoodsListItemLabel,
      ImageButton locationOrderInventoryItemIconDelete,
      ConstraintLayout locationOrderItemContainer) {
    // _localFieldCount is the number of observable objects the subclass watches; it passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsListItemInput = goodsListItemInput;
    this.locationOrderGoodsListItemAmount = locationOrderGoodsListItemAmount;
    this.locationOrderGoodsListItemLabel = locationOrderGoodsListItemLabel;
    this.locationOrderInventoryItemIconDelete = locationOrderInventoryItemIconDelete;
    this.locationOrderItemContainer = locationOrderItemContainer;
  }

  public abstract void setItem(@Nullable LocationOrderItem item);

  @Nullable
  public LocationOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static LocationOrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this layout's views can fill the fields above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_order_goods_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationOrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<LocationOrderGoodsListItemBinding>inflateInternal(inflater, R.layout.location_order_goods_list_item, null, false, component);
  }

  public static LocationOrderGoodsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationOrderGoodsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from location_order_goods_list_item.
    return (LocationOrderGoodsListItemBinding)bind(component, view, R.layout.location_order_goods_list_item);
  }
}
