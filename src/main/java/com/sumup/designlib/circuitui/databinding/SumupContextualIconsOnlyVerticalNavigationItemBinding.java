package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpBadge;
import com.sumup.designlib.circuitui.components.SumUpIndeterminate;

public final class SumupContextualIconsOnlyVerticalNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton sumupContextualIconsOnlyVerticalNavigationItemIcon;

  @NonNull
  public final SumUpBadge sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge;

  /**
   * The Guideline is a layout helper, yet bind still requires it, so removing it from the item
   * layout makes every slot fail to bind.
   */
  @NonNull
  public final Guideline sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline;

  @NonNull
  public final SumUpIndeterminate sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate;

  private SumupContextualIconsOnlyVerticalNavigationItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton sumupContextualIconsOnlyVerticalNavigationItemIcon,
      @NonNull SumUpBadge sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge,
      @NonNull Guideline sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline,
      @NonNull SumUpIndeterminate sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate) {
    this.rootView = rootView;
    this.sumupContextualIconsOnlyVerticalNavigationItemIcon = sumupContextualIconsOnlyVerticalNavigationItemIcon;
    this.sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge = sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge;
    this.sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline = sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline;
    this.sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate = sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupContextualIconsOnlyVerticalNavigationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached item whose root layout_ attributes are
    // dropped; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupContextualIconsOnlyVerticalNavigationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the item's own ConstraintLayout; with true,
    // LayoutInflater would return the parent instead, and bind would then search the parent.
    View root = inflater.inflate(R.layout.sumup_contextual_icons_only_vertical_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupContextualIconsOnlyVerticalNavigationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss leaves id on the view that was not found, and the only way past this block is through
    // a break.
    missingId: {
      id = R.id.sumup_contextual_icons_only_vertical_navigation_item_icon;
      AppCompatImageButton sumupContextualIconsOnlyVerticalNavigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (sumupContextualIconsOnlyVerticalNavigationItemIcon == null) {
        break missingId;
      }

      id = R.id.sumup_contextual_icons_only_vertical_navigation_item_middle_badge;
      SumUpBadge sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge = ViewBindings.findChildViewById(rootView, id);
      if (sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge == null) {
        break missingId;
      }

      id = R.id.sumup_contextual_icons_only_vertical_navigation_item_middle_guideline;
      Guideline sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.sumup_contextual_icons_only_vertical_navigation_item_middle_indeterminate;
      SumUpIndeterminate sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a root of the wrong type
      // surfaces as a ClassCastException only when every child exists.
      return new SumupContextualIconsOnlyVerticalNavigationItemBinding((ConstraintLayout) rootView,
          sumupContextualIconsOnlyVerticalNavigationItemIcon,
          sumupContextualIconsOnlyVerticalNavigationItemMiddleBadge,
          sumupContextualIconsOnlyVerticalNavigationItemMiddleGuideline,
          sumupContextualIconsOnlyVerticalNavigationItemMiddleIndeterminate);
    }
    // The message uses the resource name rather than the raw number, so a failure points at the
    // child missing from the item layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
