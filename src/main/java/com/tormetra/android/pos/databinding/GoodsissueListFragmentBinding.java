/*
 * Declares the binding for the goodsissue_list_fragment layout, with a public RecyclerView and a
 * bindable callback whose setter is left to a subclass. Each inflate and bind overload that takes
 * no component fills in DataBindingUtil.getDefaultComponent(). The calls then reach the library
 * with R.layout.goodsissue_list_fragment, which creates the concrete binding instance.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModelCallback;

public abstract class GoodsissueListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsissueList;

  @Bindable
  protected GoodsissueViewModelCallback mCallback;

  protected GoodsissueListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodsissueList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsissueList = goodsissueList;
  }

  public abstract void setCallback(@Nullable GoodsissueViewModelCallback callback);

  @Nullable
  public GoodsissueViewModelCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static GoodsissueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; attachToRoot false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsissueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.goodsissue_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsissueListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsissueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<GoodsissueListFragmentBinding>inflateInternal(inflater, R.layout.goodsissue_list_fragment, null, false, component);
  }

  public static GoodsissueListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsissueListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from goodsissue_list_fragment.
    return (GoodsissueListFragmentBinding)bind(component, view, R.layout.goodsissue_list_fragment);
  }
}
