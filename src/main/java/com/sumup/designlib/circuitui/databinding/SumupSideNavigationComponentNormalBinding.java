/*
 * Binds the normal side navigation layout to typed view references. It has the same fields and
 * lookup order as the icons-only binding but inflates a different layout. Both inflate overloads
 * end in bind, which finds the five required children by id and builds the binding through the
 * private constructor. The root view must be a ConstraintLayout.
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

public final class SumupSideNavigationComponentNormalBinding implements ViewBinding {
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

  private SumupSideNavigationComponentNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static SumupSideNavigationComponentNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching. The root therefore gets no
    // parent layout params, and the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupSideNavigationComponentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own top view.
    // parent only provides layout params, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.sumup_side_navigation_component_normal, parent, false);
    if (attachToParent) {
      // parent is annotated @Nullable but must be non-null whenever attachToParent is true,
      // because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupSideNavigationComponentNormalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just searched.
    // Because of that, the single throw after the block can name exactly which view was absent.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout sideNav = (ConstraintLayout) rootView;

      id = R.id.side_nav_bottom_icon;
      // The order below decides which id is reported. If the bottom icon and the top view are both
      // absent, only side_nav_bottom_icon appears in the message.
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

      return new SumupSideNavigationComponentNormalBinding((ConstraintLayout) rootView, sideNav,
          sideNavBottomIcon, sideNavChevron, sideNavContextualNavigation, sideNavTopIcon,
          sideNavTopView);
    }
    // The id is resolved to its full resource name, in the form package:id/entry, before building
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
