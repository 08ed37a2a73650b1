/*
 * Binds the Bluetooth reset option fragment layout: a connect button, a header bar, a RecyclerView
 * for the reset options, description and title text, and four guidelines around the button and the
 * list. bind resolves the children under the root in field order, recording in id the required
 * view it is checking. The first one missing exits the labelled block and becomes a
 * NullPointerException naming that id. Guidelines are optional and stored as found, possibly null.
 */
package com.sumup.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.components.SumUpButton;
import com.sumup.designlib.circuitui.components.SumUpHeaderBar;
import com.sumup.merchant.reader.R;

public final class SumupFragmentBtResetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: a missing btn_connect view makes bind throw.
   */
  @NonNull
  public final SumUpButton btnConnect;

  /**
   * Null whenever the bound layout has no guideline_left_btn view.
   */
  @Nullable
  public final Guideline guidelineLeftBtn;

  @Nullable
  public final Guideline guidelineLeftResetOption;

  @Nullable
  public final Guideline guidelineRightBtn;

  @Nullable
  public final Guideline guidelineRightResetOption;

  @NonNull
  public final SumUpHeaderBar headerBar;

  @NonNull
  public final RecyclerView rvResetOption;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private SumupFragmentBtResetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumUpButton btnConnect, @Nullable Guideline guidelineLeftBtn,
      @Nullable Guideline guidelineLeftResetOption, @Nullable Guideline guidelineRightBtn,
      @Nullable Guideline guidelineRightResetOption, @NonNull SumUpHeaderBar headerBar,
      @NonNull RecyclerView rvResetOption, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.guidelineLeftBtn = guidelineLeftBtn;
    this.guidelineLeftResetOption = guidelineLeftResetOption;
    this.guidelineRightBtn = guidelineRightBtn;
    this.guidelineRightResetOption = guidelineRightResetOption;
    this.headerBar = headerBar;
    this.rvResetOption = rvResetOption;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupFragmentBtResetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupFragmentBtResetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sumup_fragment_bt_reset_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupFragmentBtResetOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // the guidelines are optional.
    int id;
    missingId: {
      // The connect button is checked first, so if it and the header bar were both missing, the
      // error would name btn_connect.
      id = R.id.btn_connect;
      SumUpButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // These four lookups skip the id variable and null checks, so a failure in a later required
      // lookup still reports that lookup's id.
      Guideline guidelineLeftBtn = ViewBindings.findChildViewById(rootView, R.id.guideline_left_btn);

      Guideline guidelineLeftResetOption = ViewBindings.findChildViewById(rootView, R.id.guideline_left_reset_option);

      Guideline guidelineRightBtn = ViewBindings.findChildViewById(rootView, R.id.guideline_right_btn);

      Guideline guidelineRightResetOption = ViewBindings.findChildViewById(rootView, R.id.guideline_right_reset_option);

      id = R.id.header_bar;
      SumUpHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // A missing rv_reset_option breaks out with id equal to R.id.rv_reset_option, after the
      // guidelines were already read.
      id = R.id.rv_reset_option;
      RecyclerView rvResetOption = ViewBindings.findChildViewById(rootView, id);
      if (rvResetOption == null) {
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

      // Only reached with all five required views non-null; a root that is not a ConstraintLayout
      // fails at this cast.
      return new SumupFragmentBtResetOptionBinding((ConstraintLayout) rootView, btnConnect,
          guidelineLeftBtn, guidelineLeftResetOption, guidelineRightBtn, guidelineRightResetOption,
          headerBar, rvResetOption, tvDescription, tvTitle);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
