/*
 * Wraps the transaction-success layout: a success icon, three styled text views, and an included
 * sub-layout of notification toast and buttons that gets its own nested binding. The inflate
 * overloads create the tree and delegate to bind. bind resolves each required child in a fixed
 * order, binds the included layout through its own bind, and throws naming the first missing ID.
 * Callers reach the nested buttons through notificationAndButtons, whose root is the included
 * view.
 */
package com.sumup.txresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.components.text.SumUpBodyText;
import com.sumup.designlib.circuitui.components.text.SumUpDisplayText;
import com.sumup.designlib.circuitui.components.text.SumUpHeadlineText;
import com.sumup.txresult.R;

public final class FragmentTransactionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Nested binding for the included layout; its views are reached through this field rather than
   * through fields on this class.
   */
  @NonNull
  public final LayoutToastAndButtonsSuccessBinding notificationAndButtons;

  @NonNull
  public final SumUpDisplayText tvAmount;

  @NonNull
  public final SumUpBodyText tvDetails;

  @NonNull
  public final SumUpHeadlineText tvTransactionSuccessful;

  /**
   * Reached only through bind, so every field, including the nested binding, is non-null.
   */
  private FragmentTransactionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess,
      @NonNull LayoutToastAndButtonsSuccessBinding notificationAndButtons,
      @NonNull SumUpDisplayText tvAmount, @NonNull SumUpBodyText tvDetails,
      @NonNull SumUpHeadlineText tvTransactionSuccessful) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.notificationAndButtons = notificationAndButtons;
    this.tvAmount = tvAmount;
    this.tvDetails = tvDetails;
    this.tvTransactionSuccessful = tvTransactionSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects, not
    // the parent; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_transaction_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSuccessBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the error path can name the view that was not found.
    int id;
    // Any failed lookup jumps past the return to the throw; finishing the block means every view
    // resolved.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.notification_and_buttons;
      // Fetched as a plain View because it is the root of an included layout, not a single widget.
      View notificationAndButtons = ViewBindings.findChildViewById(rootView, id);
      if (notificationAndButtons == null) {
        break missingId;
      }
      // Binding the included layout here means that a missing view inside it raises that binding's
      // own exception before the remaining lookups in this method run.
      LayoutToastAndButtonsSuccessBinding binding_notificationAndButtons = LayoutToastAndButtonsSuccessBinding.bind(notificationAndButtons);

      id = R.id.tv_amount;
      SumUpDisplayText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_details;
      SumUpBodyText tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_transaction_successful;
      SumUpHeadlineText tvTransactionSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionSuccessful == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentTransactionSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          binding_notificationAndButtons, tvAmount, tvDetails, tvTransactionSuccessful);
    }
    // Resource name of the failing ID, for example the tv_details entry, put into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
