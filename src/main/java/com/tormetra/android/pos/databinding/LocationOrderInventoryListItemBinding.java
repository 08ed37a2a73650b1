/*
 * Declares the binding for the location_order_inventory_list_item layout. Nine views are public
 * fields: three ConstraintLayouts, minus and plus buttons, a label, a delete button and text views
 * for the amount and the unit. It has two bindable variables, a LocationOrderItem and a
 * ListItemGridAdapter listener, whose setters a subclass must supply. The static inflate and bind
 * overloads use the default component when none is given. They hand
 * R.layout.location_order_inventory_list_item to the library, which builds the concrete binding.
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

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderItem;
import com.tormetra.android.pos.locationorder.view.ListItemGridAdapter;

public abstract class LocationOrderInventoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout endOfRow;

  @NonNull
  public final ConstraintLayout first70percent;

  @NonNull
  public final MaterialButton listItemMinus;

  @NonNull
  public final MaterialButton listItemPlus;

  @NonNull
  public final TextView locationOrderGoodsListItemLabel;

  @NonNull
  public final ImageButton locationOrderInventoryItemIconDelete;

  @NonNull
  public final TextView locationOrderInventoryListItemAmount;

  @NonNull
  public final TextView locationOrderInventoryListItemUnit;

  @NonNull
  public final ConstraintLayout locationOrderItemContainer;

  @Bindable
  protected LocationOrderItem mItem;

  @Bindable
  protected ListItemGridAdapter.LocationOrderInventoryListItemListener mListener;

  protected LocationOrderInventoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout endOfRow, ConstraintLayout first70percent,
      MaterialButton listItemMinus, MaterialButton listItemPlus,
      TextView locationOrderGoodsListItemLabel,
      ImageButton locationOrderInventoryItemIconDelete,
      TextView locationOrderInventoryListItemAmount,
      TextView locationOrderInventoryListItemUnit,
      ConstraintLayout locationOrderItemContainer) {
    // The superclass takes the binding component, root view and number of observed local fields;
    // the view arguments are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.endOfRow = endOfRow;
    this.first70percent = first70percent;
    this.listItemMinus = listItemMinus;
    this.listItemPlus = listItemPlus;
    this.locationOrderGoodsListItemLabel = locationOrderGoodsListItemLabel;
    this.locationOrderInventoryItemIconDelete = locationOrderInventoryItemIconDelete;
    this.locationOrderInventoryListItemAmount = locationOrderInventoryListItemAmount;
    this.locationOrderInventoryListItemUnit = locationOrderInventoryListItemUnit;
    this.locationOrderItemContainer = locationOrderItemContainer;
  }

  /**
   * Abstract, so each subclass decides how storing an item marks views for rebinding.
   */
  public abstract void setItem(@Nullable LocationOrderItem item);

  @Nullable
  public LocationOrderItem getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; the subclass decides what storing the listener changes.
   */
  public abstract void setListener(
      @Nullable ListItemGridAdapter.LocationOrderInventoryListItemListener listener);

  @Nullable
  public ListItemGridAdapter.LocationOrderInventoryListItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LocationOrderInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOrderInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the library return the binding created for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_order_inventory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationOrderInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOrderInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<LocationOrderInventoryListItemBinding>inflateInternal(inflater, R.layout.location_order_inventory_list_item, null, false, component);
  }

  public static LocationOrderInventoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationOrderInventoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from location_order_inventory_list_item.
    return (LocationOrderInventoryListItemBinding)bind(component, view, R.layout.location_order_inventory_list_item);
  }
}
