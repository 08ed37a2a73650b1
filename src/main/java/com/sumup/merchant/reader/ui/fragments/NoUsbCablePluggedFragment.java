/*
 * Presents the warning layout of PinPlusGenericConnectFragment with a no-cable message. The parent
 * builds the view, and this subclass supplies a circle background tinted with sumupColorNotify, a
 * warning vector icon and the sumup_no_usb_device string, then appends a close button. It differs
 * from NoSoloUsbDeviceFragment only in that string.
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

/**
 * Fragment that shows the status that no usb cable is plugged.
 */
public class NoUsbCablePluggedFragment extends PinPlusGenericConnectFragment {

  @Override
  public Drawable getStatusImageBackground() {
    // Tints the shared circle drawable with the theme attribute sumupColorNotify, so the colour
    // follows the active theme rather than a fixed value.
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
    return getString(com.sumup.merchant.reader.R.string.sumup_no_usb_device);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // Attaches the close-button layout as the last child of the parent's root view; the cast
    // requires that root to be a ViewGroup, or it throws ClassCastException.
    getLayoutInflater(savedInstanceState).inflate(R.layout.sumup_button_close, (ViewGroup) view);

    return view;
  }
}
