/*
 * Shows a warning status screen on top of PinPlusGenericConnectFragment. It supplies a circle
 * tinted with the notify colour, a warning icon and a no-USB-device message, and adds a
 * close-button layout inside the view the parent builds.
 */
package com.sumup.merchant.reader.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import com.sumup.designbase.R;
import com.sumup.merchant.reader.util.DrawableUtils;

public class NoSoloUsbDeviceFragment extends PinPlusGenericConnectFragment {

  @Override
  public Drawable getStatusImageBackground() {
    return DrawableUtils.getColoredDrawable(
        getContext(),
        R.drawable.generic_circle,
        com.sumup.designlib.circuitui.R.attr.sumupColorNotify);
  }

  @Override
  public Drawable getStatusImageIcon() {
    return AppCompatResources
        .getDrawable(requireContext(), com.sumup.merchant.reader.R.drawable.sumup_vector_warning);
  }

  @Override
  public String getStatusText() {
    return getString(com.sumup.merchant.reader.R.string.sumup_no_air_usb_device);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The cast requires the parent's view to be a ViewGroup, or it throws ClassCastException. The
    // default attach-to-root inflate adds the close button as the last child, after the parent's
    // own content.
    getLayoutInflater(savedInstanceState).inflate(R.layout.sumup_button_close, (ViewGroup) view);

    return view;
  }
}
