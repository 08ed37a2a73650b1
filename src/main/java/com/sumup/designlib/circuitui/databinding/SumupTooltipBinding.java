/*
 * Binds the tooltip layout, whose root is a ConstraintLayout, to typed references for its barrier,
 * texts and icons. Both inflate overloads produce the view tree and then call bind. bind checks
 * that each of the seven children exists, in a fixed order, before creating the binding.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a layout helper, not visible content, but it is still required: bind fails if
   * the layout does not contain it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tooltipDescription;

  @NonNull
  public final AppCompatImageView tooltipDismiss;

  @NonNull
  public final TextView tooltipNext;

  @NonNull
  public final TextView tooltipSteps;

  @NonNull
  public final TextView tooltipTitle;

  @NonNull
  public final AppCompatImageView tooltipTitleIcon;

  private SumupTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tooltipDescription, @NonNull AppCompatImageView tooltipDismiss,
      @NonNull TextView tooltipNext, @NonNull TextView tooltipSteps, @NonNull TextView tooltipTitle,
      @NonNull AppCompatImageView tooltipTitleIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tooltipDescription = tooltipDescription;
    this.tooltipDismiss = tooltipDismiss;
    this.tooltipNext = tooltipNext;
    this.tooltipSteps = tooltipSteps;
    this.tooltipTitle = tooltipTitle;
    this.tooltipTitleIcon = tooltipTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the caller must place getRoot in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent contributes only layout params. This keeps the
    // returned root the tooltip's own ConstraintLayout.
    View root = inflater.inflate(R.layout.sumup_tooltip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and a break jumps straight to the throw below
    // with that id.
    missingId: {
      // The barrier is checked first. So if the barrier and the dismiss icon are both absent, the
      // message ends in id/barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tooltip_description;
      TextView tooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_dismiss;
      AppCompatImageView tooltipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDismiss == null) {
        break missingId;
      }

      id = R.id.tooltip_next;
      TextView tooltipNext = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNext == null) {
        break missingId;
      }

      id = R.id.tooltip_steps;
      TextView tooltipSteps = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSteps == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      id = R.id.tooltip_title_icon;
      AppCompatImageView tooltipTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitleIcon == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout but has every child present fails here with ClassCastException, not with
      // the missing-view message.
      return new SumupTooltipBinding((ConstraintLayout) rootView, barrier, tooltipDescription,
          tooltipDismiss, tooltipNext, tooltipSteps, tooltipTitle, tooltipTitleIcon);
    }
    // getResourceName gives the full package:id/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
