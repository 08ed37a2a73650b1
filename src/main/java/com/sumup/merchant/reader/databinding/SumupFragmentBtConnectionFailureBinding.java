/*
 * Binds the Bluetooth connection failure fragment layout to typed fields: two buttons, a header
 * bar, an icon, description and title text, and four guidelines. bind looks each child up under
 * the root in a fixed order, keeping the id of the current required lookup in id. The first
 * required child that is absent breaks out of the labelled block, and a NullPointerException names
 * it. Guidelines are fetched without a check and may be null, so layouts that leave them out still
 * bind. The inflate overloads build the view tree and return through bind.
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

public final class SumupFragmentBtConnectionFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SumUpButton btnNewSetup;

  @NonNull
  public final SumUpButton btnOpenSupport;

  /**
   * Null when the bound layout has no view with this id; callers must check before use.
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every looked-up view; only the four guideline arguments may be null.
   */
  private SumupFragmentBtConnectionFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumUpButton btnNewSetup, @NonNull SumUpButton btnOpenSupport,
      @Nullable Guideline guidelineExternalLeft, @Nullable Guideline guidelineExternalRight,
      @Nullable Guideline guidelineInternalLeft, @Nullable Guideline guidelineInternalRight,
      @NonNull SumUpHeaderBar headerBar, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNewSetup = btnNewSetup;
    this.btnOpenSupport = btnOpenSupport;
    this.guidelineExternalLeft = guidelineExternalLeft;
    this.guidelineExternalRight = guidelineExternalRight;
    this.guidelineInternalLeft = guidelineInternalLeft;
    this.guidelineInternalRight = guidelineInternalRight;
    this.headerBar = headerBar;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupFragmentBtConnectionFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupFragmentBtConnectionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, then attached to parent
    // only on request; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sumup_fragment_bt_connection_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupFragmentBtConnectionFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // the guidelines are optional.
    int id;
    // Example: if btn_new_setup is found but btn_open_support is not, id still holds
    // R.id.btn_open_support when the break happens, so the message names that view.
    missingId: {
      id = R.id.btn_new_setup;
      SumUpButton btnNewSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSetup == null) {
        break missingId;
      }

      id = R.id.btn_open_support;
      SumUpButton btnOpenSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSupport == null) {
        break missingId;
      }

      // Guidelines get no id assignment and no null check: a missing guideline leaves the field
      // null instead of aborting, and id keeps the last required id.
      Guideline guidelineExternalLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_external_left);

      Guideline guidelineExternalRight = ViewBindings.findChildViewById(rootView, R.id.guideline_external_right);

      Guideline guidelineInternalLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_internal_left);

      Guideline guidelineInternalRight = ViewBindings.findChildViewById(rootView, R.id.guideline_internal_right);

      // Required lookups resume here, and id is reset before each remaining one so a failure
      // reports the right view.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six required views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new SumupFragmentBtConnectionFailureBinding((ConstraintLayout) rootView, btnNewSetup,
          btnOpenSupport, guidelineExternalLeft, guidelineExternalRight, guidelineInternalLeft,
          guidelineInternalRight, headerBar, ivIcon, tvDescription, tvTitle);
    }
    // Converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
