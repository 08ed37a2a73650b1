/*
 * Declares the binding for the counter_fragment layout: it holds the four views the layout exposes
 * and the bindable CounterFragmentViewModel. Its static inflate and bind methods produce instances
 * for that layout through the data binding library. setViewmodel is left abstract; the
 * implementation shown next stores mViewmodel and schedules a rebind, which keeps getViewmodel and
 * the views in step.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;

public abstract class CounterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterAmountPackCounterText;

  @NonNull
  public final MaterialButton packCounterAdd;

  @NonNull
  public final MaterialButton packCounterRemove;

  @NonNull
  public final TextView packCounterValue;

  /**
   * Holds the last view model passed to setViewmodel; getViewmodel returns it as is, and null when
   * none was set.
   */
  @Bindable
  protected CounterFragmentViewModel mViewmodel;

  protected CounterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterAmountPackCounterText, MaterialButton packCounterAdd,
      MaterialButton packCounterRemove, TextView packCounterValue) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.enterAmountPackCounterText = enterAmountPackCounterText;
    this.packCounterAdd = packCounterAdd;
    this.packCounterRemove = packCounterRemove;
    this.packCounterValue = packCounterValue;
  }

  public abstract void setViewmodel(@Nullable CounterFragmentViewModel viewmodel);

  @Nullable
  public CounterFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the app-wide default binding component, then inflates R.layout.counter_fragment
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, null, false, component);
  }

  @NonNull
  public static CounterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated counter_fragment view; the layout id tells the library which
    // binding class to create.
    return (CounterFragmentBinding)bind(component, view, R.layout.counter_fragment);
  }
}
