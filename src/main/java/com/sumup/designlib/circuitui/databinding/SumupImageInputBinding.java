package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpImageInputProgress;

public final class SumupImageInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCta;

  @NonNull
  public final ShapeableImageView ivInput;

  @NonNull
  public final SumUpImageInputProgress progress;

  private SumupImageInputBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCta,
      @NonNull ShapeableImageView ivInput, @NonNull SumUpImageInputProgress progress) {
    this.rootView = rootView;
    this.ivCta = ivCta;
    this.ivInput = ivInput;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupImageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this check fails early with the message
    // parent, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why bind gets parent rather
    // than the inflated view.
    inflater.inflate(R.layout.sumup_image_input, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupImageInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_cta;
      AppCompatImageView ivCta = ViewBindings.findChildViewById(rootView, id);
      if (ivCta == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ShapeableImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.progress;
      SumUpImageInputProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any parent type is accepted, unlike the navigation
      // bindings that cast their root.
      return new SumupImageInputBinding(rootView, ivCta, ivInput, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
