/*
 * Abstract binding for the breadcrumb_item layout. It holds the icon and text views, a bindable
 * click listener and a bindable TreeNode item, and offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.breadcrumb_item.
 * BreadcrumbItemBindingImpl supplies the setters, which store the variable and schedule a rebind.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.TreeNode;

public abstract class BreadcrumbItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breadcrumbIcon;

  @NonNull
  public final TextView breadcrumbText;

  /**
   * Stored by setClickListener in the subclass; the getter returns the last value set, or null if
   * none was set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stored by setItem in the subclass; its label feeds the text view on the next rebind.
   */
  @Bindable
  protected TreeNode mItem;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable slots to track, and the breadcrumb subclass passes 0.
   */
  protected BreadcrumbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breadcrumbIcon, TextView breadcrumbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbIcon = breadcrumbIcon;
    this.breadcrumbText = breadcrumbText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable TreeNode item);

  @Nullable
  public TreeNode getItem() {
    return mItem;
  }

  @NonNull
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreadcrumbItemBinding>inflateInternal(inflater, R.layout.breadcrumb_item, root, attachToRoot, component);
  }

  @NonNull
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BreadcrumbItemBinding>inflateInternal(inflater, R.layout.breadcrumb_item, null, false, component);
  }

  @NonNull
  public static BreadcrumbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadcrumbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a breadcrumb_item layout, since bind resolves
    // the binding by that layout id.
    return (BreadcrumbItemBinding)bind(component, view, R.layout.breadcrumb_item);
  }
}
