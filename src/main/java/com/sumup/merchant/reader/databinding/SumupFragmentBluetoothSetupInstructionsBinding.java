/*
 * Binds the Bluetooth setup instructions fragment layout: a ConstraintLayout root with one
 * required child, bluetooth_setup_layout, which holds an included layout. The child is bound
 * through SumupLayoutBluetoothHelpInstructionsBinding.bind and the resulting nested binding is
 * stored, so the included views are reached via bluetoothSetupLayout rather than through direct
 * fields here. Either inflate overload produces the view tree and returns through bind.
 */
package com.sumup.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.merchant.reader.R;

public final class SumupFragmentBluetoothSetupInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SumupLayoutBluetoothHelpInstructionsBinding bluetoothSetupLayout;

  private SumupFragmentBluetoothSetupInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumupLayoutBluetoothHelpInstructionsBinding bluetoothSetupLayout) {
    this.rootView = rootView;
    this.bluetoothSetupLayout = bluetoothSetupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumupFragmentBluetoothSetupInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupFragmentBluetoothSetupInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when asked; asking with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.sumup_fragment_bluetooth_setup_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupFragmentBluetoothSetupInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bluetooth_setup_layout;
      View bluetoothSetupLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSetupLayout == null) {
        break missingId;
      }
      SumupLayoutBluetoothHelpInstructionsBinding binding_bluetoothSetupLayout = SumupLayoutBluetoothHelpInstructionsBinding.bind(bluetoothSetupLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SumupFragmentBluetoothSetupInstructionsBinding((ConstraintLayout) rootView, binding_bluetoothSetupLayout);
    }
    // Reached only after the child lookup failed, with id still holding
    // R.id.bluetooth_setup_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
