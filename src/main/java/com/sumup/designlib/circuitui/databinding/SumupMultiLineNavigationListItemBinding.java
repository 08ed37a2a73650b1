/*
 * Binds the views of the sumup_multi_line_navigation_list_item layout to typed public fields,
 * covering 21 child views such as a radio button, two status pills and a tier indicator. inflate
 * inflates the layout into a parent that must not be null and then binds that parent. bind can
 * also be called on its own with any root that already holds the views. bind looks up each ID in a
 * fixed order, throws a NullPointerException naming the first one it cannot find, and otherwise
 * builds the binding through the private constructor. No binding exists with an unset field, and
 * apart from the final references there is no shared state between calls.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpStatusLine;
import com.sumup.designlib.circuitui.components.SumUpStatusPill;
import com.sumup.designlib.circuitui.components.text.SumUpBodyText;
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicator;

public final class SumupMultiLineNavigationListItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. On the inflate path this is the caller's parent, so getRoot
   * returns a view the caller already owned rather than a freshly inflated one.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final SumUpBodyText description;

  @NonNull
  public final SumUpBodyText detail;

  @NonNull
  public final View divider;

  /**
   * Declared as AppCompatImageView, so a view of an unrelated class under R.id.icon makes bind
   * throw a ClassCastException at this lookup rather than the missing-ID error.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SumUpBodyText label;

  @NonNull
  public final AppCompatImageView labelChevron;

  @NonNull
  public final Barrier leadingBarrier;

  /**
   * A framework RadioButton, so the lookup accepts a view of that class or any subclass.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final SumUpBodyText secondLineContentSeparator;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final SumUpStatusLine statusLine;

  /**
   * This pill and statusPillEnd are two separate views of the same class under distinct IDs. Each
   * is looked up and null-checked on its own, and both must exist.
   */
  @NonNull
  public final SumUpStatusPill statusPill;

  @NonNull
  public final SumUpStatusPill statusPillEnd;

  /**
   * Like the other fields, this is required, so a layout variant without R.id.tier_indicator
   * cannot be bound here at all.
   */
  @NonNull
  public final SumUpTierIndicator tierIndicator;

  @NonNull
  public final SumUpBodyText title;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Barrier trailingBarrier;

  @NonNull
  public final Barrier verticalCenterBarrier;

  /**
   * Private, so the only way to get an instance is through bind, after all 21 lookups have been
   * checked.
   */
  private SumupMultiLineNavigationListItemBinding(@NonNull View rootView,
      @NonNull Guideline bottomGuide, @NonNull AppCompatImageView chevron,
      @NonNull SumUpBodyText description, @NonNull SumUpBodyText detail, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull SumUpBodyText label,
      @NonNull AppCompatImageView labelChevron, @NonNull Barrier leadingBarrier,
      @NonNull RadioButton radioButton, @NonNull Guideline rightGuide,
      @NonNull SumUpBodyText secondLineContentSeparator, @NonNull AppCompatImageView secondaryImage,
      @NonNull SumUpStatusLine statusLine, @NonNull SumUpStatusPill statusPill,
      @NonNull SumUpStatusPill statusPillEnd, @NonNull SumUpTierIndicator tierIndicator,
      @NonNull SumUpBodyText title, @NonNull Guideline topGuide, @NonNull Barrier trailingBarrier,
      @NonNull Barrier verticalCenterBarrier) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.chevron = chevron;
    this.description = description;
    this.detail = detail;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.labelChevron = labelChevron;
    this.leadingBarrier = leadingBarrier;
    this.radioButton = radioButton;
    this.rightGuide = rightGuide;
    this.secondLineContentSeparator = secondLineContentSeparator;
    this.secondaryImage = secondaryImage;
    this.statusLine = statusLine;
    this.statusPill = statusPill;
    this.statusPillEnd = statusPillEnd;
    this.tierIndicator = tierIndicator;
    this.title = title;
    this.topGuide = topGuide;
    this.trailingBarrier = trailingBarrier;
    this.verticalCenterBarrier = verticalCenterBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupMultiLineNavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The binding is built on parent itself, so with no parent there would be nothing to bind; a
    // null parent is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. The returned view is ignored
    // because bind then searches parent's children for every ID.
    inflater.inflate(R.layout.sumup_multi_line_navigation_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupMultiLineNavigationListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after an early exit it still names the ID that was not
    // found.
    int id;
    // A failed lookup jumps past the return to the error path below. Because lookups run in field
    // order, the reported ID is the first missing one: with bottom_guide, chevron and description
    // present but detail absent, id is R.id.detail at the break.
    missingId: {
      id = R.id.bottom_guide;
      // findChildViewById checks only the children of rootView and their subtrees, never rootView
      // itself. If rootView is not a ViewGroup, every lookup yields null and the error names
      // bottom_guide.
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      SumUpBodyText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail;
      SumUpBodyText detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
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

      id = R.id.label_chevron;
      AppCompatImageView labelChevron = ViewBindings.findChildViewById(rootView, id);
      if (labelChevron == null) {
        break missingId;
      }

      id = R.id.leading_barrier;
      Barrier leadingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leadingBarrier == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.second_line_content_separator;
      SumUpBodyText secondLineContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondLineContentSeparator == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.status_line;
      SumUpStatusLine statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.status_pill;
      SumUpStatusPill statusPill = ViewBindings.findChildViewById(rootView, id);
      if (statusPill == null) {
        break missingId;
      }

      id = R.id.status_pill_end;
      SumUpStatusPill statusPillEnd = ViewBindings.findChildViewById(rootView, id);
      if (statusPillEnd == null) {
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

      id = R.id.trailing_barrier;
      Barrier trailingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (trailingBarrier == null) {
        break missingId;
      }

      id = R.id.vertical_center_barrier;
      Barrier verticalCenterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterBarrier == null) {
        break missingId;
      }

      // The constructor takes five SumUpBodyText, four AppCompatImageView, three Guideline and
      // three Barrier arguments, so the order here must match the parameter list exactly; a swap
      // between two of the same type would still compile.
      return new SumupMultiLineNavigationListItemBinding(rootView, bottomGuide, chevron, description,
          detail, divider, icon, label, labelChevron, leadingBarrier, radioButton, rightGuide,
          secondLineContentSeparator, secondaryImage, statusLine, statusPill, statusPillEnd,
          tierIndicator, title, topGuide, trailingBarrier, verticalCenterBarrier);
    }
    // getResourceName yields the package:type/entry form, so in the example above the message ends
    // in id/detail.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the same exception type that inflate uses for a null parent, so callers cannot tell
    // the two failures apart by type, only by message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
