/*
 * Binds one row of a picker list: a LinearLayout root holding a flag icon, a country name and a
 * country code. inflate creates the row without attaching it, adds it to a parent on request, and
 * binds the new root. bind throws naming the first required child it cannot find, then casts the
 * root.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupPhoneNumberMccPickerItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind accepts only a root of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView flagIcon;

  private SumupPhoneNumberMccPickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView countryName, @NonNull ImageView flagIcon) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.flagIcon = flagIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupPhoneNumberMccPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, suitable when the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupPhoneNumberMccPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sumup_phone_number_mcc_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupPhoneNumberMccPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order country_code, country_name, flag_icon, and a break carries the id
    // of the first missing one to the throw below.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // Runs only when all three children exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new SumupPhoneNumberMccPickerItemBinding((LinearLayout) rootView, countryCode,
          countryName, flagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
