/*
 * Abstract data-binding class for the tree_grid_group_item row layout: it holds the row's icon
 * ImageView and two bindable variables, a click listener and a LabeledTreeNode. Getters are
 * defined here, and the setters are left to a subclass that pushes the values into the views. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.tree_grid_group_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.LabeledTreeNode;

public abstract class TreeGridGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupIcon2;

  /**
   * Protected so the subclass setter can write it. getClickListener returns whatever was last
   * stored, which is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected LabeledTreeNode mItem;

  /**
   * The root view and local field count go straight to ViewDataBinding. groupIcon2 is a view the
   * subclass has already located in the inflated layout.
   */
  protected TreeGridGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIcon2 = groupIcon2;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public LabeledTreeNode getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable LabeledTreeNode item);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TreeGridGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreeGridGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreeGridGroupItemBinding>inflateInternal(inflater, R.layout.tree_grid_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static TreeGridGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreeGridGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TreeGridGroupItemBinding>inflateInternal(inflater, R.layout.tree_grid_group_item, null, false, component);
  }

  public static TreeGridGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreeGridGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a TreeGridGroupItemBinding.
    return (TreeGridGroupItemBinding)bind(component, view, R.layout.tree_grid_group_item);
  }
}
