/*
 * Wraps a layout whose only bound view is its LinearLayout root, with no child references. inflate
 * inflates that layout and passes it to bind, which checks for null and casts the root.
 */
package com.sumup.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sumup.merchant.reader.R;

public final class SumupViewIndeterminateSmallCircularActionBarProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SumupViewIndeterminateSmallCircularActionBarProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupViewIndeterminateSmallCircularActionBarProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupViewIndeterminateSmallCircularActionBarProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sumup_view_indeterminate_small_circular_action_bar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupViewIndeterminateSmallCircularActionBarProgressBinding bind(
      @NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SumupViewIndeterminateSmallCircularActionBarProgressBinding((LinearLayout) rootView);
  }
}
