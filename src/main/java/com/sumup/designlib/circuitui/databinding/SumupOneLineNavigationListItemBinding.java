/*
 * Binds a list-item layout whose views are added directly into a caller-supplied parent, and
 * exposes ten of them as final fields. inflate adds the layout's views to the parent and then
 * passes that same parent to bind, so the parent becomes the binding's root. bind looks up each
 * required id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names it. Only a complete set of lookups reaches the private constructor, so a built
 * binding never holds a null field.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpStatusPill;
import com.sumup.designlib.circuitui.components.text.SumUpBodyText;
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicator;

public final class SumupOneLineNavigationListItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SumUpBodyText label;

  @NonNull
  public final SumUpStatusPill statusPill;

  @NonNull
  public final SumUpTierIndicator tierIndicator;

  @NonNull
  public final SumUpBodyText title;

  @NonNull
  public final Guideline topGuide;

  /**
   * Only bind calls this, and only after all ten lookups have returned a view.
   */
  private SumupOneLineNavigationListItemBinding(@NonNull View rootView,
      @NonNull Barrier barrier, @NonNull Guideline bottomGuide,
      @NonNull AppCompatImageView chevronIcon, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull SumUpBodyText label,
      @NonNull SumUpStatusPill statusPill, @NonNull SumUpTierIndicator tierIndicator,
      @NonNull SumUpBodyText title, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomGuide = bottomGuide;
    this.chevronIcon = chevronIcon;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.statusPill = statusPill;
    this.tierIndicator = tierIndicator;
    this.title = title;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupOneLineNavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are placed into this parent and then searched for in it, so a missing
    // parent fails here with a named exception even though the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it. The
    // returned view is dropped because bind searches the parent instead.
    inflater.inflate(R.layout.sumup_one_line_navigation_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupOneLineNavigationListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed. For example, if barrier and bottom_guide are found but
    // chevron_icon is not, the message names chevron_icon and no later id is tried.
    missingId: {
      // The barrier and the two guidelines are constraint helpers, yet each one is required like
      // the visible views, so a layout without one fails here as well.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      AppCompatImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SumUpBodyText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.status_pill;
      SumUpStatusPill statusPill = ViewBindings.findChildViewById(rootView, id);
      if (statusPill == null) {
        break missingId;
      }

      id = R.id.tier_indicator;
      SumUpTierIndicator tierIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tierIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      SumUpBodyText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // rootView is passed as given, with no cast, so any View can serve as the root.
      return new SumupOneLineNavigationListItemBinding(rootView, barrier, bottomGuide, chevronIcon,
          divider, icon, label, statusPill, tierIndicator, title, topGuide);
    }
    // id is the value assigned last, which is the first view in the lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
