/*
 * Binds the text field layout, which is inflated into a required parent, so the parent becomes the
 * binding root. bind then finds six required children by id and passes them to the private
 * constructor. A missing child ends binding with a NullPointerException that names its resource.
 * Callers cannot choose whether to attach, because inflate always adds the layout to parent.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView suffix;

  private SumupTextFieldBinding(@NonNull View rootView, @NonNull LinearLayoutCompat container,
      @NonNull TextView description, @NonNull EditText inputField, @NonNull TextView label,
      @NonNull TextView prefix, @NonNull TextView suffix) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.inputField = inputField;
    this.label = label;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs up the @NonNull annotation, which the platform does not enforce. A
    // null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout there and returns parent itself. That is why the
    // binding is built on parent below rather than on a separate root.
    inflater.inflate(R.layout.sumup_text_field, parent);
    // Because the search covers all of parent, any views with the same ids that were already in
    // parent may be found instead of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static SumupTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, description, inputField, label, prefix, suffix. If
      // only prefix and suffix are absent, the exception names prefix, because the first break
      // happens there.
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      return new SumupTextFieldBinding(rootView, container, description, inputField, label, prefix,
          suffix);
    }
    // The id that caused the break is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
