/*
 * View binding for the accordion header layout. inflate builds the view tree, and bind looks up
 * the four required children by id, then either returns a binding holding them or throws naming
 * the first one missing. The fields are final and set once, so a binding stays tied to the tree it
 * was built from.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

/**
 * View binding for the sumup_accordion_header layout: the accordion's title row with its optional
 * leading icon and label and the trailing chevron.
 */
public final class SumupAccordionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView trailingIcon;

  private SumupAccordionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label,
      @NonNull AppCompatImageView leadingIcon,
      @NonNull TextView title,
      @NonNull AppCompatImageView trailingIcon) {
    this.rootView = rootView;
    this.label = label;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupAccordionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupAccordionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added
    // separately when attachToParent is true. With a null parent, the layout root's params are
    // dropped.
    View root = inflater.inflate(R.layout.sumup_accordion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupAccordionHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the child that was not
    // found. Lookups go label, leading_icon, title, trailing_icon and stop at the first miss.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SumupAccordionHeaderBinding((LinearLayout) rootView, label, leadingIcon, title, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
