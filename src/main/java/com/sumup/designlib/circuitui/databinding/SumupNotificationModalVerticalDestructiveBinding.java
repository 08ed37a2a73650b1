/*
 * Collects the eight required child views of the vertical destructive notification modal layout,
 * plus its LinearLayout root, behind typed fields. Both inflate overloads build the tree and
 * delegate to bind, which can also wrap a tree inflated elsewhere. bind resolves each id once in a
 * fixed order and returns a full binding, or throws a NullPointerException naming the first id it
 * could not resolve.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpButton;

/**
 * bind is the only way to construct this class, so no instance has a null view.
 */
public final class SumupNotificationModalVerticalDestructiveBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach this field, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and filled once in the constructor, so they stay the same
   * views for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout notificationModalButtonsHolder;

  @NonNull
  public final TextView notificationModalDescription;

  @NonNull
  public final ImageView notificationModalImage;

  @NonNull
  public final TextView notificationModalTitle;

  @NonNull
  public final MaterialDivider sumupNotificationModalDivider;

  @NonNull
  public final SumUpButton sumupNotificationModalNegativeButton;

  @NonNull
  public final SumUpButton sumupNotificationModalPositiveButton;

  @NonNull
  public final ScrollView sumupNotificationModalScrollView;

  private SumupNotificationModalVerticalDestructiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationModalButtonsHolder,
      @NonNull TextView notificationModalDescription, @NonNull ImageView notificationModalImage,
      @NonNull TextView notificationModalTitle,
      @NonNull MaterialDivider sumupNotificationModalDivider,
      @NonNull SumUpButton sumupNotificationModalNegativeButton,
      @NonNull SumUpButton sumupNotificationModalPositiveButton,
      @NonNull ScrollView sumupNotificationModalScrollView) {
    this.rootView = rootView;
    this.notificationModalButtonsHolder = notificationModalButtonsHolder;
    this.notificationModalDescription = notificationModalDescription;
    this.notificationModalImage = notificationModalImage;
    this.notificationModalTitle = notificationModalTitle;
    this.sumupNotificationModalDivider = sumupNotificationModalDivider;
    this.sumupNotificationModalNegativeButton = sumupNotificationModalNegativeButton;
    this.sumupNotificationModalPositiveButton = sumupNotificationModalPositiveButton;
    this.sumupNotificationModalScrollView = sumupNotificationModalScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupNotificationModalVerticalDestructiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and ignores its layout_ attributes
    // from the layout file, since no container exists to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupNotificationModalVerticalDestructiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the modal root rather than the parent. The parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.sumup_notification_modal_vertical_destructive, parent, false);
    // This branch requires a non-null parent. A null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupNotificationModalVerticalDestructiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Any lookup that finds nothing breaks out of this block, so the code after it only runs on
    // failure.
    missingId: {
      id = R.id.notification_modal_buttons_holder;
      // The search covers the root's descendants but not the root itself, and returns null when
      // nothing matches. A match of another class throws ClassCastException at this assignment.
      LinearLayout notificationModalButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationModalButtonsHolder == null) {
        break missingId;
      }

      id = R.id.notification_modal_description;
      TextView notificationModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationModalDescription == null) {
        break missingId;
      }

      id = R.id.notification_modal_image;
      ImageView notificationModalImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationModalImage == null) {
        break missingId;
      }

      id = R.id.notification_modal_title;
      TextView notificationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationModalTitle == null) {
        break missingId;
      }

      id = R.id.sumup_notification_modal_divider;
      MaterialDivider sumupNotificationModalDivider = ViewBindings.findChildViewById(rootView, id);
      if (sumupNotificationModalDivider == null) {
        break missingId;
      }

      id = R.id.sumup_notification_modal_negative_button;
      SumUpButton sumupNotificationModalNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (sumupNotificationModalNegativeButton == null) {
        break missingId;
      }

      id = R.id.sumup_notification_modal_positive_button;
      SumUpButton sumupNotificationModalPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (sumupNotificationModalPositiveButton == null) {
        break missingId;
      }

      id = R.id.sumup_notification_modal_scroll_view;
      ScrollView sumupNotificationModalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sumupNotificationModalScrollView == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new SumupNotificationModalVerticalDestructiveBinding((LinearLayout) rootView,
          notificationModalButtonsHolder, notificationModalDescription, notificationModalImage,
          notificationModalTitle, sumupNotificationModalDivider,
          sumupNotificationModalNegativeButton, sumupNotificationModalPositiveButton,
          sumupNotificationModalScrollView);
    }
    // The scroll view is checked last, so if it alone were absent, seven lookups would pass and
    // the message would name sumup_notification_modal_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
