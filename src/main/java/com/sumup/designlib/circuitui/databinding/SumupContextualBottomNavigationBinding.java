/*
 * Wraps the bottom navigation layout, whose root is a LinearLayout, and exposes eight FrameLayout
 * slots looked up by id. Both inflate overloads end in bind. bind checks the slots in order from
 * button_1 to button_8 and throws a NullPointerException naming the first id it cannot find.
 * navContainer and getRoot return the same root object. The fields are final and set once, so they
 * keep pointing at the views found at bind time even if the tree changes later.
 */
package com.sumup.designlib.circuitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.R;

public final class SumupContextualBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final FrameLayout button2;

  @NonNull
  public final FrameLayout button3;

  @NonNull
  public final FrameLayout button4;

  @NonNull
  public final FrameLayout button5;

  @NonNull
  public final FrameLayout button6;

  @NonNull
  public final FrameLayout button7;

  @NonNull
  public final FrameLayout button8;

  /**
   * Not a child lookup: bind assigns the cast root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout navContainer;

  private SumupContextualBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout button1, @NonNull FrameLayout button2, @NonNull FrameLayout button3,
      @NonNull FrameLayout button4, @NonNull FrameLayout button5, @NonNull FrameLayout button6,
      @NonNull FrameLayout button7, @NonNull FrameLayout button8,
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
  public static SumupContextualBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupContextualBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the parent supply LayoutParams while the call still
    // returns the inflated layout rather than the parent; the add happens on the next lines.
    // Asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.sumup_contextual_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupContextualBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out with id still holding the missing resource, and success
    // returns inside the block, so the code after it runs only on a miss. Example: if button_3 is
    // absent, id is R.id.button_3 and the two slots already found are dropped.
    missingId: {
      id = R.id.button_1;
      FrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      FrameLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      FrameLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      FrameLayout button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      FrameLayout button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      FrameLayout button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      FrameLayout button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      FrameLayout button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      LinearLayout navContainer = (LinearLayout) rootView;

      return new SumupContextualBottomNavigationBinding((LinearLayout) rootView, button1, button2,
          button3, button4, button5, button6, button7, button8, navContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
