package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpButton;

public final class SumupMultiInfoButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SumUpButton multiInfoButton;

  @NonNull
  public final TextView multiInfoEndText;

  private SumupMultiInfoButtonBinding(@NonNull View rootView,
      @NonNull SumUpButton multiInfoButton, @NonNull TextView multiInfoEndText) {
    this.rootView = rootView;
    this.multiInfoButton = multiInfoButton;
    this.multiInfoEndText = multiInfoEndText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupMultiInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation with the message parent, since this class offers no way to inflate
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sumup_multi_info_button, parent);
    // bind receives the parent, so getRoot returns the caller's ViewGroup, not a view this layout
    // created.
    return bind(parent);
  }

  @NonNull
  public static SumupMultiInfoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is missing, id still holds multi_info_button, and the text lookup never runs.
    missingId: {
      id = R.id.multi_info_button;
      SumUpButton multiInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (multiInfoButton == null) {
        break missingId;
      }

      id = R.id.multi_info_end_text;
      TextView multiInfoEndText = ViewBindings.findChildViewById(rootView, id);
      if (multiInfoEndText == null) {
        break missingId;
      }

      return new SumupMultiInfoButtonBinding(rootView, multiInfoButton, multiInfoEndText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
