/*
 * Binds a radio-button list-item layout whose views are added straight into a caller's parent, and
 * exposes nine of them, including three guidelines, as final fields. inflate attaches the layout
 * to the parent and binds that parent, so the parent is the root. bind searches for each id in a
 * fixed order, stops at the first one missing and throws with its resource name. Only a full match
 * reaches the private constructor.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupRadioButtonListItemBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, since the layout adds its views to that parent
   * rather than producing a root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat itemContent;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final AppCompatImageView trailingIcon;

  /**
   * Private so that bind is the only way to build an instance, which guarantees all nine fields
   * are non-null.
   */
  private SumupRadioButtonListItemBinding(@NonNull View rootView,
      @NonNull Guideline bottomGuide, @NonNull View divider,
      @NonNull LinearLayoutCompat itemContent, @NonNull TextView itemDescription,
      @NonNull TextView itemTitle, @NonNull RadioButton radioButton, @NonNull Guideline rightGuide,
      @NonNull Guideline topGuide, @NonNull AppCompatImageView trailingIcon) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.divider = divider;
    this.itemContent = itemContent;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
    this.radioButton = radioButton;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupRadioButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go into this parent and are then looked up in it, so a null parent is rejected up
    // front with a named exception despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this form of inflate attaches the views to it. The returned view
    // is not used.
    inflater.inflate(R.layout.sumup_radio_button_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupRadioButtonListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block bypasses the return, and id keeps the lookup that failed. If
    // bottom_guide, divider and item_content are found but item_description is not, the exception
    // names item_description.
    missingId: {
      // Guidelines carry no content, yet each one is required, so a layout missing any guideline
      // fails binding.
      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayoutCompat itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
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

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed without a cast, so any View
      // type is accepted.
      return new SumupRadioButtonListItemBinding(rootView, bottomGuide, divider, itemContent,
          itemDescription, itemTitle, radioButton, rightGuide, topGuide, trailingIcon);
    }
    // id holds the first id, in lookup order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
