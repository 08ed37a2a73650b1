/*
 * Binds the status line layout, which is inflated directly into a parent supplied by the caller,
 * so that parent becomes the binding root and getRoot returns it. bind then requires an icon and a
 * body-text view below that root and throws if either is missing.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.text.SumUpBodyText;

public final class SumupStatusLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView statusLineIcon;

  @NonNull
  public final SumUpBodyText statusLineText;

  private SumupStatusLineBinding(@NonNull View rootView, @NonNull ImageView statusLineIcon,
      @NonNull SumUpBodyText statusLineText) {
    this.rootView = rootView;
    this.statusLineIcon = statusLineIcon;
    this.statusLineText = statusLineText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupStatusLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check fails early with
    // the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sumup_status_line, parent);
    // bind runs on the parent, not on a separate inflated root. If parent already held views with
    // these ids, the search may return those views instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static SumupStatusLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_line_icon;
      ImageView statusLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusLineIcon == null) {
        break missingId;
      }

      id = R.id.status_line_text;
      SumUpBodyText statusLineText = ViewBindings.findChildViewById(rootView, id);
      if (statusLineText == null) {
        break missingId;
      }

      return new SumupStatusLineBinding(rootView, statusLineIcon, statusLineText);
    }
    // The message gives the resource name of whichever of the two ids was searched last, which is
    // the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
