/*
 * Gathers the banner layout's child views into one object so callers reach each view without their
 * own lookups. inflate attaches the layout to a required parent and hands that parent to bind.
 * bind looks up each id in turn under the root and either builds the binding or throws on the
 * first view it cannot find. The fields are assigned once in the private constructor, so a binding
 * never changes which views it holds.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpButton;

/**
 * View binding for the sumup_notification_banner layout, covering eight required children under
 * the root.
 */
public final class SumupNotificationBannerBinding implements ViewBinding {
  /**
   * The view passed to bind; it is not looked up itself, so any view whose subtree holds all eight
   * ids can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier imagesBarrier;

  @NonNull
  public final ConstraintLayout materialCardViewLayout;

  @NonNull
  public final TextView notificationBannerBody;

  @NonNull
  public final SumUpButton notificationBannerCtaButton;

  @NonNull
  public final ImageView notificationBannerDismiss;

  @NonNull
  public final FrameLayout notificationBannerFrameLayout;

  @NonNull
  public final ImageView notificationBannerImage;

  @NonNull
  public final TextView notificationBannerTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SumupNotificationBannerBinding(@NonNull View rootView, @NonNull Barrier imagesBarrier,
      @NonNull ConstraintLayout materialCardViewLayout, @NonNull TextView notificationBannerBody,
      @NonNull SumUpButton notificationBannerCtaButton, @NonNull ImageView notificationBannerDismiss,
      @NonNull FrameLayout notificationBannerFrameLayout,
      @NonNull ImageView notificationBannerImage, @NonNull TextView notificationBannerTitle) {
    this.rootView = rootView;
    this.imagesBarrier = imagesBarrier;
    this.materialCardViewLayout = materialCardViewLayout;
    this.notificationBannerBody = notificationBannerBody;
    this.notificationBannerCtaButton = notificationBannerCtaButton;
    this.notificationBannerDismiss = notificationBannerDismiss;
    this.notificationBannerFrameLayout = notificationBannerFrameLayout;
    this.notificationBannerImage = notificationBannerImage;
    this.notificationBannerTitle = notificationBannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent container, not the banner's own top view.
    return rootView;
  }

  @NonNull
  public static SumupNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the layout is merged into it and parent is then used as the
    // binding root.
    if (parent == null) {
      // The message names the argument that was null.
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and then bind searches parent for the ids.
    inflater.inflate(R.layout.sumup_notification_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SumupNotificationBannerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break.
    int id;
    // Each break skips the constructor call and lands at the error code after the block.
    missingId: {
      // Lookups run in a fixed order, so the error names the first missing id in this order: if
      // both images_barrier and notification_banner_title are absent, the message names
      // images_barrier.
      id = R.id.images_barrier;
      // findChildViewById searches rootView's descendants by id. A view found with the right id
      // but an incompatible type fails at this assignment with a ClassCastException, not through
      // the null path.
      Barrier imagesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imagesBarrier == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, unlike the other ids, so
      // R.id.materialCardViewLayout must match it exactly.
      id = R.id.materialCardViewLayout;
      ConstraintLayout materialCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewLayout == null) {
        break missingId;
      }

      id = R.id.notification_banner_body;
      TextView notificationBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerBody == null) {
        break missingId;
      }

      id = R.id.notification_banner_cta_button;
      SumUpButton notificationBannerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerCtaButton == null) {
        break missingId;
      }

      id = R.id.notification_banner_dismiss;
      ImageView notificationBannerDismiss = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerDismiss == null) {
        break missingId;
      }

      id = R.id.notification_banner_frame_layout;
      FrameLayout notificationBannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.notification_banner_image;
      ImageView notificationBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerImage == null) {
        break missingId;
      }

      id = R.id.notification_banner_title;
      TextView notificationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new SumupNotificationBannerBinding(rootView, imagesBarrier, materialCardViewLayout,
          notificationBannerBody, notificationBannerCtaButton, notificationBannerDismiss,
          notificationBannerFrameLayout, notificationBannerImage, notificationBannerTitle);
    }
    // id holds the id of the view that was not found. getResourceName converts it into a readable
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing view must catch NullPointerException, because that is the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
