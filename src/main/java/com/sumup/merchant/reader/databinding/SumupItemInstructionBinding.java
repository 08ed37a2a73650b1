/*
 * Holds the views of one instruction list item: a number, a title and a description inside a
 * ConstraintLayout. inflate creates the item view and passes it to bind, which may also be called
 * directly on an already inflated item view. The container field and the root are the same object,
 * because bind takes the container from the root itself instead of searching for it.
 */
package com.sumup.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.merchant.reader.R;

public final class SumupItemInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, exposed under the container's own ID name.
   */
  @NonNull
  public final ConstraintLayout instructionItemContainer;

  @NonNull
  public final TextView tvInstructionDescription;

  @NonNull
  public final TextView tvInstructionNumber;

  @NonNull
  public final TextView tvInstructionTitle;

  private SumupItemInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout instructionItemContainer,
      @NonNull TextView tvInstructionDescription, @NonNull TextView tvInstructionNumber,
      @NonNull TextView tvInstructionTitle) {
    this.rootView = rootView;
    this.instructionItemContainer = instructionItemContainer;
    this.tvInstructionDescription = tvInstructionDescription;
    this.tvInstructionNumber = tvInstructionNumber;
    this.tvInstructionTitle = tvInstructionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sumup_item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupItemInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so it is cast rather than looked up;
      // ViewBindings.findChildViewById searches only beneath the root and would not find it. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any ID check.
      ConstraintLayout instructionItemContainer = (ConstraintLayout) rootView;

      // From here each required text view is checked in turn, and the first null exits with id
      // naming it.
      id = R.id.tv_instruction_description;
      TextView tvInstructionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionDescription == null) {
        break missingId;
      }

      id = R.id.tv_instruction_number;
      TextView tvInstructionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionNumber == null) {
        break missingId;
      }

      id = R.id.tv_instruction_title;
      TextView tvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      return new SumupItemInstructionBinding((ConstraintLayout) rootView, instructionItemContainer,
          tvInstructionDescription, tvInstructionNumber, tvInstructionTitle);
    }
    // Converts the numeric ID left by the failed lookup into its resource name so the exception
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
