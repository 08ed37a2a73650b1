/*
 * Binds a single reader card: an icon and a name inside a ConstraintLayout, all held by a
 * MaterialCardView root. bind looks up the icon, container and name beneath the root and reuses
 * the root itself as readerItemRoot, so getRoot() and readerItemRoot return the same card. The
 * inflate overloads inflate the item layout and route through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sumup.merchant.reader.R;

public final class SumupItemReaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivReaderIcon;

  @NonNull
  public final ConstraintLayout readerItemContainer;

  /**
   * Identical to rootView; the card is both the layout root and the view bound under this name.
   */
  @NonNull
  public final MaterialCardView readerItemRoot;

  @NonNull
  public final TextView tvReaderName;

  private SumupItemReaderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivReaderIcon, @NonNull ConstraintLayout readerItemContainer,
      @NonNull MaterialCardView readerItemRoot, @NonNull TextView tvReaderName) {
    this.rootView = rootView;
    this.ivReaderIcon = ivReaderIcon;
    this.readerItemContainer = readerItemContainer;
    this.readerItemRoot = readerItemRoot;
    this.tvReaderName = tvReaderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupItemReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sumup_item_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupItemReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_reader_icon;
      ImageView ivReaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderIcon == null) {
        break missingId;
      }

      id = R.id.reader_item_container;
      ConstraintLayout readerItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (readerItemContainer == null) {
        break missingId;
      }

      // Taken from the root by cast and not by ID search, because the lookup helper only walks
      // below the root; a root that is not a card fails here with ClassCastException.
      MaterialCardView readerItemRoot = (MaterialCardView) rootView;

      id = R.id.tv_reader_name;
      TextView tvReaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderName == null) {
        break missingId;
      }

      return new SumupItemReaderBinding((MaterialCardView) rootView, ivReaderIcon,
          readerItemContainer, readerItemRoot, tvReaderName);
    }
    // id holds the ID of whichever lookup returned null, so an item missing its name view reports
    // the tv_reader_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
