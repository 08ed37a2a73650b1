/*
 * Binds the icons-only side navigation layout to typed view references. inflate builds the view
 * tree and passes it to bind, and callers may also call bind on a tree they already have, so the
 * same checks run either way. bind finds each required child by id and gives them to the private
 * constructor, which stores them in final fields. The root must be a ConstraintLayout, and every
 * child field is required.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpContextualNavigation;

public final class SumupSideNavigationComponentIconsOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sideNav;

  @NonNull
  public final AppCompatImageButton sideNavBottomIcon;

  @NonNull
  public final ImageView sideNavChevron;

  @NonNull
  public final SumUpContextualNavigation sideNavContextualNavigation;

  @NonNull
  public final ImageView sideNavTopIcon;

  @NonNull
  public final LinearLayout sideNavTopView;

  private SumupSideNavigationComponentIconsOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sideNav, @NonNull AppCompatImageButton sideNavBottomIcon,
      @NonNull ImageView sideNavChevron,
      @NonNull SumUpContextualNavigation sideNavContextualNavigation,
      @NonNull ImageView sideNavTopIcon, @NonNull LinearLayout sideNavTopView) {
    this.rootView = rootView;
    this.sideNav = sideNav;
    this.sideNavBottomIcon = sideNavBottomIcon;
    this.sideNavChevron = sideNavChevron;
    this.sideNavContextualNavigation = sideNavContextualNavigation;
    this.sideNavTopIcon = sideNavTopIcon;
    this.sideNavTopView = sideNavTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupSideNavigationComponentIconsOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and is not attached
    // to anything; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupSideNavigationComponentIconsOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params. Attaching is
    // done below, which keeps the returned root the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.sumup_side_navigation_component_icons_only, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupSideNavigationComponentIconsOnlyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one shared failure exit. Each lookup writes its id before searching, so
    // a break leaves id naming the view that was not found.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout sideNav = (ConstraintLayout) rootView;

      id = R.id.side_nav_bottom_icon;
      // Lookups run in the order below, so only the first absent view is reported. For example, if
      // both the chevron and the top icon are missing, the message ends in id/side_nav_chevron.
      AppCompatImageButton sideNavBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideNavBottomIcon == null) {
        break missingId;
      }

      id = R.id.side_nav_chevron;
      ImageView sideNavChevron = ViewBindings.findChildViewById(rootView, id);
      if (sideNavChevron == null) {
        break missingId;
      }

      id = R.id.side_nav_contextual_navigation;
      SumUpContextualNavigation sideNavContextualNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sideNavContextualNavigation == null) {
        break missingId;
      }

      id = R.id.side_nav_top_icon;
      ImageView sideNavTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideNavTopIcon == null) {
        break missingId;
      }

      id = R.id.side_nav_top_view;
      LinearLayout sideNavTopView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavTopView == null) {
        break missingId;
      }

      return new SumupSideNavigationComponentIconsOnlyBinding((ConstraintLayout) rootView, sideNav,
          sideNavBottomIcon, sideNavChevron, sideNavContextualNavigation, sideNavTopIcon,
          sideNavTopView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
