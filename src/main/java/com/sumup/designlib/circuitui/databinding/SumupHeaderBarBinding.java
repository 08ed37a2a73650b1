/*
 * View binding for the header bar's merge layout. The header bar view passes itself as parent, the
 * layout's children are inflated straight into it, and bind collects the seven required children
 * from that same view. A merge layout has no root of its own, so the binding's root is the parent.
 * A missing child ends binding with an exception naming its id.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

/**
 * View binding for the sumup_header_bar layout, a merge layout: it is inflated into the header bar
 * view, which is its root.
 */
public final class SumupHeaderBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView actionItem;

  @NonNull
  public final AppCompatImageView chevronNavigationIcon;

  @NonNull
  public final AppCompatImageView homeNavigationIcon;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final AppCompatImageView overflowMenuItem;

  @NonNull
  public final TextView superscriptTitleText;

  @NonNull
  public final TextView titleText;

  private SumupHeaderBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView actionItem,
      @NonNull AppCompatImageView chevronNavigationIcon,
      @NonNull AppCompatImageView homeNavigationIcon,
      @NonNull AppCompatImageView navigationIcon,
      @NonNull AppCompatImageView overflowMenuItem,
      @NonNull TextView superscriptTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionItem = actionItem;
    this.chevronNavigationIcon = chevronNavigationIcon;
    this.homeNavigationIcon = homeNavigationIcon;
    this.navigationIcon = navigationIcon;
    this.overflowMenuItem = overflowMenuItem;
    this.superscriptTitleText = superscriptTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merge layout can only be inflated into an existing parent, so a null parent is rejected
    // with NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, and the merge children become parent's own
    // children. That is why bind receives parent rather than a new root.
    inflater.inflate(R.layout.sumup_header_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupHeaderBarBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so on a break it identifies the first missing child. The order
    // is action_item, chevron, home, navigation, overflow, superscript title and title, and
    // nothing is returned until all seven are found.
    int id;
    missingId: {
      id = R.id.action_item;
      AppCompatImageView actionItem = ViewBindings.findChildViewById(rootView, id);
      if (actionItem == null) {
        break missingId;
      }

      id = R.id.chevron_navigation_icon;
      AppCompatImageView chevronNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronNavigationIcon == null) {
        break missingId;
      }

      id = R.id.home_navigation_icon;
      AppCompatImageView homeNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.overflow_menu_item;
      AppCompatImageView overflowMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuItem == null) {
        break missingId;
      }

      id = R.id.superscript_title_text;
      TextView superscriptTitleText = ViewBindings.findChildViewById(rootView, id);
      if (superscriptTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SumupHeaderBarBinding(rootView, actionItem, chevronNavigationIcon, homeNavigationIcon, navigationIcon, overflowMenuItem, superscriptTitleText, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so a missing title_text is reported by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
