/*
 * Binds the Bluetooth help instructions layout: a header bar, a connect button, an instruction
 * list, reader and notification icons, help and notification text, and a software update Group,
 * under a ConstraintLayout root. bind resolves the views in a fixed order; required ones stop
 * binding with an exception naming the first absent view, while container, guidelineBtn and
 * guidelineRight are looked up without a check and may stay null. Callers must therefore
 * null-check those three fields before use. The inflate overloads reach the same bind after
 * inflating the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.components.SumUpButton;
import com.sumup.designlib.circuitui.components.SumUpHeaderBar;
import com.sumup.merchant.reader.R;

public final class SumupLayoutBluetoothHelpInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SumUpButton btnConnect;

  /**
   * Null when the inflated layout has no view with this ID; bind does not fail for it.
   */
  @Nullable
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to all of its referenced views
   * together.
   */
  @NonNull
  public final Group groupSoftwareUpdate;

  /**
   * May be null; looked up without a check, like guidelineRight below.
   */
  @Nullable
  public final Guideline guidelineBtn;

  @Nullable
  public final Guideline guidelineRight;

  @NonNull
  public final SumUpHeaderBar headerBar;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivReaderIcon;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvNotifyAction;

  @NonNull
  public final TextView tvNotifyDescription;

  @NonNull
  public final TextView tvNotifyTitle;

  private SumupLayoutBluetoothHelpInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumUpButton btnConnect, @Nullable ConstraintLayout container,
      @NonNull Group groupSoftwareUpdate, @Nullable Guideline guidelineBtn,
      @Nullable Guideline guidelineRight, @NonNull SumUpHeaderBar headerBar,
      @NonNull ImageView ivNotify, @NonNull ImageView ivReaderIcon,
      @NonNull RecyclerView rvInstruction, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvNotifyAction, @NonNull TextView tvNotifyDescription,
      @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.container = container;
    this.groupSoftwareUpdate = groupSoftwareUpdate;
    this.guidelineBtn = guidelineBtn;
    this.guidelineRight = guidelineRight;
    this.headerBar = headerBar;
    this.ivNotify = ivNotify;
    this.ivReaderIcon = ivReaderIcon;
    this.rvInstruction = rvInstruction;
    this.tvHelpTitle = tvHelpTitle;
    this.tvNotifyAction = tvNotifyAction;
    this.tvNotifyDescription = tvNotifyDescription;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupLayoutBluetoothHelpInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupLayoutBluetoothHelpInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.sumup_layout_bluetooth_help_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupLayoutBluetoothHelpInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups assign id first, while optional ones pass their ID inline and leave id
    // untouched, so an absent optional view is never reported as missing.
    missingId: {
      id = R.id.btn_connect;
      SumUpButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);

      id = R.id.group_software_update;
      Group groupSoftwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupSoftwareUpdate == null) {
        break missingId;
      }

      // Optional like container; a null result is stored as is.
      Guideline guidelineBtn = ViewBindings.findChildViewById(rootView, R.id.guideline_btn);

      // Also optional; binding continues to the required header bar whether or not this guideline
      // exists.
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guideline_right);

      id = R.id.header_bar;
      SumUpHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_reader_icon;
      ImageView ivReaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderIcon == null) {
        break missingId;
      }

      id = R.id.rv_instruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_action;
      TextView tvNotifyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAction == null) {
        break missingId;
      }

      id = R.id.tv_notify_description;
      TextView tvNotifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDescription == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new SumupLayoutBluetoothHelpInstructionsBinding((ConstraintLayout) rootView, btnConnect,
          container, groupSoftwareUpdate, guidelineBtn, guidelineRight, headerBar, ivNotify,
          ivReaderIcon, rvInstruction, tvHelpTitle, tvNotifyAction, tvNotifyDescription,
          tvNotifyTitle);
    }
    // Only a required view can lead here, since optional lookups never break out of the block; id
    // names the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
