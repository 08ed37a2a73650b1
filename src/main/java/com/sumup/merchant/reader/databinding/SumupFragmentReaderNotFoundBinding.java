/*
 * Binds the reader-not-found fragment layout: connect and new-setup buttons, a header bar, an
 * icon, description, help and title text, plus four optional guidelines. bind walks the children
 * under the root in a fixed order, setting id before each required lookup. The first required view
 * that is absent exits the labelled block and is reported by name in a NullPointerException. The
 * guidelines are read without checks and may be null, and both inflate overloads end by calling
 * bind on the inflated root.
 */
package com.sumup.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.components.SumUpButton;
import com.sumup.designlib.circuitui.components.SumUpHeaderBar;
import com.sumup.merchant.reader.R;

public final class SumupFragmentReaderNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SumUpButton btnConnect;

  @NonNull
  public final SumUpButton btnNewSetup;

  /**
   * May be null: bind does not require this guideline, so layouts without it still bind.
   */
  @Nullable
  public final Guideline guidelineExternalLeft;

  @Nullable
  public final Guideline guidelineExternalRight;

  @Nullable
  public final Guideline guidelineInternalLeft;

  @Nullable
  public final Guideline guidelineInternalRight;

  @NonNull
  public final SumUpHeaderBar headerBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  /**
   * Required help text; its absence alone makes bind fail with tv_help in the message.
   */
  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  private SumupFragmentReaderNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumUpButton btnConnect, @NonNull SumUpButton btnNewSetup,
      @Nullable Guideline guidelineExternalLeft, @Nullable Guideline guidelineExternalRight,
      @Nullable Guideline guidelineInternalLeft, @Nullable Guideline guidelineInternalRight,
      @NonNull SumUpHeaderBar headerBar, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvHelp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnNewSetup = btnNewSetup;
    this.guidelineExternalLeft = guidelineExternalLeft;
    this.guidelineExternalRight = guidelineExternalRight;
    this.guidelineInternalLeft = guidelineInternalLeft;
    this.guidelineInternalRight = guidelineInternalRight;
    this.headerBar = headerBar;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupFragmentReaderNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupFragmentReaderNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the root is returned; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sumup_fragment_reader_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupFragmentReaderNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // the guidelines are optional.
    int id;
    missingId: {
      // Seven views are required, checked in this order: btn_connect, btn_new_setup, header_bar,
      // iv_icon, tv_description, tv_help, tv_title.
      id = R.id.btn_connect;
      SumUpButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_new_setup;
      SumUpButton btnNewSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSetup == null) {
        break missingId;
      }

      // Optional lookups leave id untouched and never break, so their null results pass straight
      // to the constructor.
      Guideline guidelineExternalLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_external_left);

      Guideline guidelineExternalRight = ViewBindings.findChildViewById(rootView, R.id.guideline_external_right);

      Guideline guidelineInternalLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_internal_left);

      Guideline guidelineInternalRight = ViewBindings.findChildViewById(rootView, R.id.guideline_internal_right);

      id = R.id.header_bar;
      SumUpHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Example: with everything else present and tv_help missing, id equals R.id.tv_help at the
      // break, and the thrown message names that resource.
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind also fails with ClassCastException for a
      // root of another type.
      return new SumupFragmentReaderNotFoundBinding((ConstraintLayout) rootView, btnConnect,
          btnNewSetup, guidelineExternalLeft, guidelineExternalRight, guidelineInternalLeft,
          guidelineInternalRight, headerBar, ivIcon, tvDescription, tvHelp, tvTitle);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
