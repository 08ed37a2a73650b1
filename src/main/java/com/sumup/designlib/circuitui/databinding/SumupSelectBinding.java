/*
 * Binds a select layout whose views are added directly into a caller's parent: a label, alert and
 * description texts, and two spinners. inflate attaches the layout to the parent and then binds
 * that parent. bind looks up the five ids in order and throws naming the first one missing;
 * otherwise it returns a binding whose root is the parent.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupSelectBinding implements ViewBinding {
  /**
   * After inflate this field holds the caller's parent, because the layout's views are added to it
   * instead of forming a separate root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView selectAlert;

  @NonNull
  public final TextView selectDescription;

  @NonNull
  public final AppCompatSpinner selectInputField;

  @NonNull
  public final AppCompatSpinner selectInputFieldOverlapAnchor;

  /**
   * Private so that bind alone creates instances, once all five views have been found.
   */
  private SumupSelectBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull TextView selectAlert, @NonNull TextView selectDescription,
      @NonNull AppCompatSpinner selectInputField,
      @NonNull AppCompatSpinner selectInputFieldOverlapAnchor) {
    this.rootView = rootView;
    this.label = label;
    this.selectAlert = selectAlert;
    this.selectDescription = selectDescription;
    this.selectInputField = selectInputField;
    this.selectInputFieldOverlapAnchor = selectInputFieldOverlapAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the views with nowhere to go and nothing for bind to search, so it
    // is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null parent makes this two-argument inflate attach the views. The result is
    // discarded because bind uses the parent.
    inflater.inflate(R.layout.sumup_select, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break jumps past the return to the throw, with id holding the failed lookup. If label is
    // found but select_alert is not, the message names select_alert.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.select_alert;
      TextView selectAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectAlert == null) {
        break missingId;
      }

      id = R.id.select_description;
      TextView selectDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDescription == null) {
        break missingId;
      }

      id = R.id.select_input_field;
      AppCompatSpinner selectInputField = ViewBindings.findChildViewById(rootView, id);
      if (selectInputField == null) {
        break missingId;
      }

      // The second spinner is required like the first, so a layout without it fails binding even
      // when select_input_field is present.
      id = R.id.select_input_field_overlap_anchor;
      AppCompatSpinner selectInputFieldOverlapAnchor = ViewBindings.findChildViewById(rootView, id);
      if (selectInputFieldOverlapAnchor == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. rootView is passed uncast, so any View type can
      // serve as the root.
      return new SumupSelectBinding(rootView, label, selectAlert, selectDescription,
          selectInputField, selectInputFieldOverlapAnchor);
    }
    // id is the one assigned last, which is the first view in the lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
