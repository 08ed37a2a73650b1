package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupContextualIconsOnlyVerticalNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the item binding for the first slot; its getRoot is the slot view, and its fields reach
   * the views inside that slot.
   */
  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button1;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button2;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button3;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button4;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button5;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button6;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button7;

  @NonNull
  public final SumupContextualIconsOnlyVerticalNavigationItemBinding button8;

  @NonNull
  public final LinearLayout navContainer;

  private SumupContextualIconsOnlyVerticalNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button1,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button2,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button3,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button4,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button5,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button6,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button7,
      @NonNull SumupContextualIconsOnlyVerticalNavigationItemBinding button8,
      @NonNull LinearLayout navContainer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupContextualIconsOnlyVerticalNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_ attributes have no parent LayoutParams to go
    // into, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupContextualIconsOnlyVerticalNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout, not the parent; the
    // parent only shapes its LayoutParams, and the add happens separately below.
    View root = inflater.inflate(R.layout.sumup_contextual_icons_only_vertical_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupContextualIconsOnlyVerticalNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out with id set to the missing slot. Misses inside a slot never reach here,
    // because the item bind throws first. Example: if button_5 exists but lacks its badge, the
    // error names the badge id, not button_5.
    missingId: {
      id = R.id.button_1;
      // Fetched as a plain View because the item binding's bind takes a View and does its own cast
      // of the slot root to ConstraintLayout.
      View button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      // Every slot must contain the same four child ids. Scoping the search to this slot view
      // keeps each item binding on its own views rather than on the first match anywhere in the
      // layout.
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button1 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button1);

      id = R.id.button_2;
      View button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button2 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button2);

      id = R.id.button_3;
      View button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button3 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button3);

      id = R.id.button_4;
      View button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button4 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button4);

      id = R.id.button_5;
      View button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button5 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button5);

      id = R.id.button_6;
      View button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button6 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button6);

      id = R.id.button_7;
      View button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button7 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button7);

      id = R.id.button_8;
      View button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }
      SumupContextualIconsOnlyVerticalNavigationItemBinding binding_button8 = SumupContextualIconsOnlyVerticalNavigationItemBinding.bind(button8);

      LinearLayout navContainer = (LinearLayout) rootView;

      return new SumupContextualIconsOnlyVerticalNavigationBinding((LinearLayout) rootView,
          binding_button1, binding_button2, binding_button3, binding_button4, binding_button5,
          binding_button6, binding_button7, binding_button8, navContainer);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
