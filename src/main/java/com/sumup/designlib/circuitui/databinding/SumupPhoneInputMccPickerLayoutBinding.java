/*
 * Binds a picker layout whose root is a ConstraintLayout holding a search bar, a RecyclerView and
 * an empty-list message. inflate builds the layout without attaching it, adds it to a parent if
 * asked, and passes the new root to bind. bind requires all three children and casts the root to
 * ConstraintLayout.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;
import com.sumup.designlib.circuitui.components.SumUpSearchBar;

public final class SumupPhoneInputMccPickerLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind performs that cast
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final RecyclerView mccListRV;

  @NonNull
  public final SumUpSearchBar searchBar;

  private SumupPhoneInputMccPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListMessage, @NonNull RecyclerView mccListRV,
      @NonNull SumUpSearchBar searchBar) {
    this.rootView = rootView;
    this.emptyListMessage = emptyListMessage;
    this.mccListRV = mccListRV;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupPhoneInputMccPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupPhoneInputMccPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout params, and the attaching
    // is done below with addView. Passing attachToParent as true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.sumup_phone_input_mcc_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupPhoneInputMccPickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break skips the return and goes to the throw, with id naming the first missing child in
    // the order empty_list_message, mcc_list_RV, search_bar.
    missingId: {
      id = R.id.empty_list_message;
      TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.mcc_list_RV;
      RecyclerView mccListRV = ViewBindings.findChildViewById(rootView, id);
      if (mccListRV == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SumUpSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type passes all three
      // lookups and then fails here with a ClassCastException.
      return new SumupPhoneInputMccPickerLayoutBinding((ConstraintLayout) rootView,
          emptyListMessage, mccListRV, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
