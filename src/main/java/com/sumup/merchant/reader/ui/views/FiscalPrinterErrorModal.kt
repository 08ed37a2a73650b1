/*
 * Shows a modal saying the sale was not recorded by the fiscal printer, with an error image, a
 * title, a description and one continue button. Each property getter looks up its resource again
 * on every read, so reads need the fragment attached to a context. onCreateView marks the modal as
 * single primary action before the base class builds the view.
 */
package com.sumup.merchant.reader.ui.views

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.sumup.designlib.circuitui.components.SumUpNotificationModal
import com.sumup.designlib.circuitui.models.SingleActionModal
import com.sumup.designlib.circuitui.models.SumUpNotificationModalActionListener
import com.sumup.designlib.circuitui.models.SumUpNotificationModalType
import com.sumup.merchant.reader.R

class FiscalPrinterErrorModal : SumUpNotificationModal() {

    override val imageDrawable: Drawable? get() =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_sp_error)

    override val titleText: String get() =
        getString(R.string.sumup_fiscal_printer_sale_not_recorded_popup_title)

    override val descriptionText: String get() =
        getString(R.string.sumup_fiscal_printer_sale_not_recorded_popup_subtitle)

    override val primaryButtonText: String get() =
        getString(R.string.sumup_fiscal_printer_sale_not_recorded_popup_continue)

    /**
     * Empty text, because onCreateView sets the modal to a single primary action.
     */
    override val secondaryButtonText: String get() =
        ""

    /**
     * Each read of this getter returns a new listener object. Both actions only dismiss the modal,
     * so tapping either one just closes it.
     */
    override val primaryButtonAction: SumUpNotificationModalActionListener get() =
        object : SumUpNotificationModalActionListener {
            override fun onAction() {
                dismiss()
            }
        }

    override val secondaryButtonAction: SumUpNotificationModalActionListener get() =
        object : SumUpNotificationModalActionListener {
            override fun onAction() {
                dismiss()
            }
        }

    override val notificationModalType: SumUpNotificationModalType get() =
        SumUpNotificationModalType.VERTICAL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set before super.onCreateView runs, so the setting is already in place while the base
        // class creates the view.
        setSingleActionModal(SingleActionModal.PRIMARY)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
