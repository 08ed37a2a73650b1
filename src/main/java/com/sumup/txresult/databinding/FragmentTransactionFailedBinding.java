/*
 * Wraps the transaction-failed layout so that callers get its two buttons, its icon and its three
 * text views as typed fields instead of looking each one up. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required child by ID and builds the binding
 * only when all of them are found; otherwise it throws an exception that names the first ID it
 * could not find. getRoot returns the layout's root ConstraintLayout, which is the view to hand to
 * a fragment or a parent.
 */
package com.sumup.txresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.components.SumUpButton;
import com.sumup.txresult.R;

public final class FragmentTransactionFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SumUpButton btnPrimary;

  @NonNull
  public final SumUpButton btnSecondary;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field of a
   * built binding can be null.
   */
  private FragmentTransactionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumUpButton btnPrimary, @NonNull SumUpButton btnSecondary,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate would otherwise
    // return the parent rather than the layout root. The parent serves only to build the root's
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_transaction_failed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionFailedBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; after a break it still holds the failing ID, which the
    // error message uses.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, and reaching the return means
    // all six views were found. The fixed lookup order decides which missing ID gets reported.
    missingId: {
      id = R.id.btn_primary;
      SumUpButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      SumUpButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException.
      return new FragmentTransactionFailedBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, ivIcon, tvAmount, tvDescription, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view,
    // for example the tv_title entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
