/*
 * Binds the views of the sumup_multi_line_action_list_item layout to typed public fields, so
 * callers can reach them without their own lookups. An instance comes either from inflate, which
 * inflates the layout into a required parent and then binds that parent, or from bind, which looks
 * up each of the 15 child views by ID under an existing root. bind stops at the first ID it cannot
 * find and throws with that ID's resource name, so any binding it returns has every field set. An
 * instance holds only these final references and adds no state of its own.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpStatusLine;
import com.sumup.designlib.circuitui.components.text.SumUpBodyText;

public final class SumupMultiLineActionListItemBinding implements ViewBinding {
  /**
   * Holds the view that bind was called with. After inflate this is the caller's parent, not a
   * view created here, so getRoot hands back that same parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final SumUpBodyText description;

  @NonNull
  public final View divider;

  /**
   * Declared as ShapeableImageView, so if the view under R.id.icon is of another class, bind fails
   * with a ClassCastException at this lookup instead of the missing-ID error.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final SumUpBodyText label;

  @NonNull
  public final Barrier leadingBarrier;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final SumUpBodyText secondLineContentSeparator;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final SumUpStatusLine statusLine;

  @NonNull
  public final SumUpBodyText title;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Barrier trailingBarrier;

  @NonNull
  public final Barrier verticalCenterBarrier;

  /**
   * Private, so instances come only from bind, which passes each reference here only after
   * checking that it is non-null.
   */
  private SumupMultiLineActionListItemBinding(@NonNull View rootView, @NonNull Guideline bottomGuide,
      @NonNull MaterialCheckBox checkbox, @NonNull SumUpBodyText description,
      @NonNull View divider, @NonNull ShapeableImageView icon, @NonNull SumUpBodyText label,
      @NonNull Barrier leadingBarrier, @NonNull Guideline rightGuide,
      @NonNull SumUpBodyText secondLineContentSeparator, @NonNull AppCompatImageView secondaryImage,
      @NonNull SumUpStatusLine statusLine, @NonNull SumUpBodyText title,
      @NonNull Guideline topGuide, @NonNull Barrier trailingBarrier,
      @NonNull Barrier verticalCenterBarrier) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.checkbox = checkbox;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.leadingBarrier = leadingBarrier;
    this.rightGuide = rightGuide;
    this.secondLineContentSeparator = secondLineContentSeparator;
    this.secondaryImage = secondaryImage;
    this.statusLine = statusLine;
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
  public static SumupMultiLineActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is attached to parent and the binding is built on parent, so there is no detached
    // form of this method and a null parent is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument call attaches the inflated views to parent. Its
    // return value is dropped because bind searches parent directly.
    inflater.inflate(R.layout.sumup_multi_line_action_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupMultiLineActionListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and the return
    // inside is reached only when all 15 lookups succeed. Lookups run in field order, so the first
    // missing view is the one reported: if bottom_guide is present and checkbox is absent, id is
    // R.id.checkbox at the break.
    missingId: {
      id = R.id.bottom_guide;
      // findChildViewById searches only the children of rootView, not rootView itself. If rootView
      // is not a ViewGroup, this first lookup already yields null and bind reports bottom_guide.
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      SumUpBodyText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SumUpBodyText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leading_barrier;
      Barrier leadingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leadingBarrier == null) {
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

      // Several neighbouring parameters share a type (four SumUpBodyText, three Guideline, three
      // Barrier), so the argument order must follow the constructor exactly; a swapped pair of the
      // same type would still compile.
      return new SumupMultiLineActionListItemBinding(rootView, bottomGuide, checkbox, description,
          divider, icon, label, leadingBarrier, rightGuide, secondLineContentSeparator,
          secondaryImage, statusLine, title, topGuide, trailingBarrier, verticalCenterBarrier);
    }
    // getResourceName returns the full package:type/entry form, so in the case above the message
    // ends in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
