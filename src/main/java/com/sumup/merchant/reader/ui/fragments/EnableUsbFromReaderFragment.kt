/*
 * Fills in the status screen of PinPlusGenericConnectFragment for when USB must be turned on from
 * the reader. It shows a warning icon over a circle tinted with the notify colour, a status
 * message and a retry primary button. onCreateView lets the parent build the view first and then
 * adds a close button layout to it.
 */
package com.sumup.merchant.reader.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.sumup.designbase.R
import com.sumup.merchant.reader.util.DrawableUtils

class EnableUsbFromReaderFragment : PinPlusGenericConnectFragment() {

    override fun getStatusText(): String =
        getString(com.sumup.merchant.reader.R.string.sumup_turn_on_usb_from_reader)

    override fun initButtonsText() {
        setPrimaryButtonText(com.sumup.merchant.reader.R.string.sumup_btn_retry)
    }

    override fun getStatusImageBackground(): Drawable? {
        return DrawableUtils.getColoredDrawable(
            context,
            R.drawable.generic_circle,
            com.sumup.designlib.circuitui.R.attr.sumupColorNotify,
        )
    }

    override fun getStatusImageIcon(): Drawable? {
        return AppCompatResources.getDrawable(
            requireContext(),
            com.sumup.merchant.reader.R.drawable.sumup_vector_warning,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The parent's view is passed as the root, so the close button is attached to it. The cast
        // throws if that view is not a ViewGroup.
        getLayoutInflater(savedInstanceState)
            .inflate(R.layout.sumup_button_close, view as ViewGroup?)
        return view
    }
}
