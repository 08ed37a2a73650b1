/*
 * Binds the Bluetooth reset instructions fragment layout, a ConstraintLayout root whose
 * bluetooth_setup_layout child holds an included layout. bind finds that child, binds it in turn
 * with SumupLayoutBluetoothHelpInstructionsBinding.bind, and keeps the nested binding so callers
 * reach the included views through bluetoothSetupLayout. The inflate overloads inflate the layout
 * and finish through bind.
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

public final class SumupFragmentBluetoothResetInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included instructions layout rather than a single view.
   */
  @NonNull
  public final SumupLayoutBluetoothHelpInstructionsBinding bluetoothSetupLayout;

  private SumupFragmentBluetoothResetInstructionsBinding(@NonNull ConstraintLayout rootView,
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
  public static SumupFragmentBluetoothResetInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumupFragmentBluetoothResetInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sumup_fragment_bluetooth_reset_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumupFragmentBluetoothResetInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bluetooth_setup_layout;
      // Typed as a plain View because it is handed straight to the nested binding's bind; if it is
      // absent the block is left with this id.
      View bluetoothSetupLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSetupLayout == null) {
        break missingId;
      }
      SumupLayoutBluetoothHelpInstructionsBinding binding_bluetoothSetupLayout = SumupLayoutBluetoothHelpInstructionsBinding.bind(bluetoothSetupLayout);

      return new SumupFragmentBluetoothResetInstructionsBinding((ConstraintLayout) rootView, binding_bluetoothSetupLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
