/*
 * Binds the phone-input layout, whose views are added directly into a caller's parent, and exposes
 * seven child views as final fields. inflate attaches the layout to the parent and binds that
 * parent. bind checks each id in a fixed order and throws naming the first one that is absent;
 * otherwise it builds the binding through the private constructor.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupPhoneInputBinding implements ViewBinding {
  /**
   * The root is the view bind received, which after inflate is the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView alertMessage;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView counrtyNameCode;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout mccLayout;

  @NonNull
  public final EditText phoneInput;

  /**
   * Kept private so that instances come only from bind, where every argument has already been
   * checked for null.
   */
  private SumupPhoneInputBinding(@NonNull View rootView,
      @NonNull AppCompatTextView alertMessage, @NonNull ImageView chevronIcon,
      @NonNull TextView counrtyNameCode, @NonNull View divider, @NonNull ImageView flagIcon,
      @NonNull LinearLayout mccLayout, @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.chevronIcon = chevronIcon;
    this.counrtyNameCode = counrtyNameCode;
    this.divider = divider;
    this.flagIcon = flagIcon;
    this.mccLayout = mccLayout;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, because the layout's views are placed into this parent
    // and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the views. Its return value is ignored because the
    // bound root is the parent.
    inflater.inflate(R.layout.sumup_phone_input, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupPhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block with id set to the failed lookup, and the throw below reports
    // it. If alert_message is present but chevron_icon is not, the message names chevron_icon.
    missingId: {
      id = R.id.alert_message;
      AppCompatTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.counrty_name_code;
      TextView counrtyNameCode = ViewBindings.findChildViewById(rootView, id);
      if (counrtyNameCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.mcc_layout;
      LinearLayout mccLayout = ViewBindings.findChildViewById(rootView, id);
      if (mccLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new SumupPhoneInputBinding(rootView, alertMessage, chevronIcon, counrtyNameCode,
          divider, flagIcon, mccLayout, phoneInput);
    }
    // The numeric id is turned into its resource name so the message can say which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
