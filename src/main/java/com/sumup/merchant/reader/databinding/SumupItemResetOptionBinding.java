/*
 * Binds one reset option card: title and description text, three image views, a progress bar and a
 * ConstraintLayout barrier, inside a MaterialCardView root. The inflate overloads inflate the
 * option layout and defer to bind, which resolves the eight child views by ID in a fixed order and
 * uses the root card itself as readerItemRoot. The first absent child stops binding with an
 * exception naming its ID, so a partially filled instance is never returned.
 */
package com.sumup.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sumup.merchant.reader.R;

public final class SumupItemResetOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier is a layout helper view; it is bound like any other required child and must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivConfirmation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNavigationIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final MaterialCardView readerItemRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private SumupItemResetOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivConfirmation, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNavigationIcon, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView readerItemRoot, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemContainer = itemContainer;
    this.ivConfirmation = ivConfirmation;
    this.ivIcon = ivIcon;
    this.ivNavigationIcon = ivNavigationIcon;
    this.progressBar = progressBar;
    this.readerItemRoot = readerItemRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupItemResetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupItemResetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the card itself; it is attached afterwards only
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sumup_item_reset_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupItemResetOptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and id is updated before each search, so if two views are
    // missing only the earlier one, for example iv_confirmation before progress_bar, is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_confirmation;
      ImageView ivConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmation == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_navigation_icon;
      ImageView ivNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root is the card, so a root of another type throws ClassCastException
      // before tv_description and tv_title are checked.
      MaterialCardView readerItemRoot = (MaterialCardView) rootView;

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

      // All ten constructor arguments are non-null at this point; the root is cast again for the
      // rootView field.
      return new SumupItemResetOptionBinding((MaterialCardView) rootView, barrier, itemContainer,
          ivConfirmation, ivIcon, ivNavigationIcon, progressBar, readerItemRoot, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
