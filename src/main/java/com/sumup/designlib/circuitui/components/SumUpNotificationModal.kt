package com.sumup.designlib.circuitui.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SingleActionModal
import com.sumup.designlib.circuitui.models.SumUpNotificationModalActionListener
import com.sumup.designlib.circuitui.models.SumUpNotificationModalType
import com.sumup.designlib.circuitui.utils.ViewUtils
import com.sumup.designlib.circuitui.utils.visible

/**
 * Generic template modal to inform the users about events, show error message or ask for user's
 * action. Shapes and buttons distribution are dependant on the
 * [com.sumup.designlib.circuitui.models.SumUpNotificationModalType] chosen.
 * Add your title, icon, body and button action listeners.
 *
 * Example:
 * <pre class="prettyprint">
 * class MyDemoModal : SumUpNotificationModal() {
 *       override val notificationModalType = SumUpNotificationModalType.HORIZONTAL
 *       override val imageDrawable = resources.getDrawable(R.drawable.payment_failed)
 *       override val titleText = "Couldn't accept a payment"
 *       override val descriptionText = "The card was declined. Please check the personal data. If it is not correct, contact support."
 *       override val primaryButtonText = "Try again"
 *       override val primaryButtonAction = object : SumUpNotificationModalActionListener {...}
 *       override val secondaryButtonText = "Pay with cash"
 *       override val secondaryButtonAction = object : SumUpNotificationModalActionListener {...}
 * }
 * </pre>
 */
abstract class SumUpNotificationModal : DialogFragment() {

    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var primaryButton: SumUpButton
    private lateinit var secondaryButton: SumUpButton
    private lateinit var scrollView: ScrollView
    private lateinit var divider: View
    /**
     * Null shows both buttons; set through setSingleActionModal before the view is created,
     * because it is only read in onViewCreated.
     */
    protected var singleActionModal: SingleActionModal? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The when covers every SumUpNotificationModalType, so adding a type without a layout here
        // stops the build.
        val layout = when (notificationModalType) {
            SumUpNotificationModalType.HORIZONTAL -> {
                R.layout.sumup_notification_modal_hotizontal
            }
            SumUpNotificationModalType.VERTICAL -> {
                R.layout.sumup_notification_modal_vertical
            }
            SumUpNotificationModalType.HORIZONTAL_DESTRUCTIVE -> {
                R.layout.sumup_notification_modal_horizontal_destructive
            }
            SumUpNotificationModalType.VERTICAL_DESTRUCTIVE -> {
                R.layout.sumup_notification_modal_vertical_destructive
            }
        }
        // The window is changed before the view is returned, so the layout's own background shows
        // through and no title bar takes space above it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The view is inflated straight into container and that result is returned.
        return inflater.inflate(layout, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  Component's views
        image = view.findViewById(R.id.notification_modal_image)
        title = view.findViewById(R.id.notification_modal_title)
        description = view.findViewById(R.id.notification_modal_description)
        primaryButton = view.findViewById(R.id.sumup_notification_modal_positive_button)
        secondaryButton = view.findViewById(R.id.sumup_notification_modal_negative_button)
        scrollView = view.findViewById(R.id.sumup_notification_modal_scroll_view)
        divider = view.findViewById(R.id.sumup_notification_modal_divider)

        // Components initialisation
        imageDrawable?.let { image.setImageDrawable(it) }

        title.text = titleText

        descriptionText?.let {
            description.text = it
        } ?: run {
            // Hiding the description also zeroes its margins, so the empty slot leaves no gap
            // under the title. The cast assumes its parent in every layout is a LinearLayout.
            val params = description.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            description.layoutParams = params
            description.visibility = View.GONE
        }

        primaryButton.text = primaryButtonText
        secondaryButton.text = secondaryButtonText

        // The action runs before dismiss, so the listener still sees the dialog shown; each button
        // closes the modal after its action.
        primaryButton.setOnClickListener {
            primaryButtonAction.onAction()
            dismiss()
        }
        secondaryButton.setOnClickListener {
            secondaryButtonAction.onAction()
            dismiss()
        }

        // The divider shows only while more content lies below, that is, while the scroll view can
        // still scroll down. It is checked on every layout pass and every scroll, so it also
        // updates when the text fits or stops fitting.
        scrollView.viewTreeObserver.run {
            addOnGlobalLayoutListener {
                divider.visible(scrollView.canScrollVertically(1))
            }
            addOnScrollChangedListener {
                divider.visible(scrollView.canScrollVertically(1))
            }
        }

        // With one action chosen, that button loses its margins so it fills the row alone, and the
        // other is hidden. Both checks run, so exactly one button stays visible.
        singleActionModal?.let {
            if (singleActionModal == SingleActionModal.PRIMARY) {
                val primaryButtonLayoutParams = primaryButton.layoutParams as LinearLayout.LayoutParams
                primaryButtonLayoutParams.setMargins(0, 0, 0, 0)
                primaryButton.layoutParams = primaryButtonLayoutParams
                primaryButton.visibility = View.VISIBLE
            } else {
                primaryButton.visibility = View.GONE
            }
            if (singleActionModal == SingleActionModal.SECONDARY) {
                val secondaryButtonLayoutParams = secondaryButton.layoutParams as LinearLayout.LayoutParams
                secondaryButtonLayoutParams.setMargins(0, 0, 0, 0)
                secondaryButton.layoutParams = secondaryButtonLayoutParams
                secondaryButton.visibility = View.VISIBLE
            } else {
                secondaryButton.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // One more global layout is dispatched before the view is torn down, so the listeners
        // above run a last time.
        scrollView.viewTreeObserver.dispatchOnGlobalLayout()
        super.onDestroyView()
    }

    /**
     * Returns this so it can be chained after construction, before the modal is shown.
     */
    fun setSingleActionModal(singleAction: SingleActionModal): SumUpNotificationModal {
        this.singleActionModal = singleAction
        return this
    }

    /**
     * Specify the shape of the modal. Supported types are represented in
     * [com.sumup.designlib.circuitui.models.SumUpNotificationModalType]
     */
    abstract val notificationModalType: SumUpNotificationModalType

    /**
     * The drawable that will be rendered in the notification icon view. Either bundle it in resources
     * or change the color programmatically.
     */
    abstract val imageDrawable: Drawable?

    /**
     * The title text that will be shown on the dialog.
     */
    abstract val titleText: String

    /**
     * Optional description that appears right below the title.
     */
    abstract val descriptionText: String?

    abstract val primaryButtonText: String

    /**
     * Called on every primary button tap, not once, so a new listener may be returned each time.
     */
    abstract val primaryButtonAction: SumUpNotificationModalActionListener

    abstract val secondaryButtonText: String

    /**
     * Called on every secondary button tap; the modal is dismissed after it returns.
     */
    abstract val secondaryButtonAction: SumUpNotificationModalActionListener
}
