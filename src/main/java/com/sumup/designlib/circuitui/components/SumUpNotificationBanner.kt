/*
 * Builds a card-style banner from an inflated layout, filling its title, body, image, custom view
 * slot, call-to-action button and dismiss button from XML attributes and later from public
 * setters. The three-argument constructor inflates the layout, removes the card's stroke and
 * elevation, sets its corner radius, then reads the styled attributes, which setupViews applies
 * through the same setters callers use. Child views are looked up lazily by id, so the first
 * lookup must happen after inflation. The title, description and button-title setters hide their
 * view on null or empty text.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.google.android.material.card.MaterialCardView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.getAttrColor
import com.sumup.designlib.circuitui.models.SumUpButtonType
import com.sumup.designlib.circuitui.models.getButtonTypeFromIndex
import com.sumup.designlib.circuitui.models.SumUpNotificationBannerStyle

/**
 * View for displaying SumUp notification banners.
 *
 * Attribute|Format|Description
 * -|-|-
 * sumupTitle|string|The title of the notification banner
 * sumupDescription|string|The body of the notification banner
 * sumupNotificationBannerActionText|string|The text of the call to action button
 * sumupButtonType|enum|Style of call to action button
 * sumupImage|reference|Image displayed in the banner
 * sumupNotificationBannerStyle|enum|The style of the banner
 * sumupNotificationBannerIsDismissable|boolean|Whether the banner is dismissible or not
 */
class SumUpNotificationBanner : MaterialCardView {

    /**
     * Lazy without synchronization: each child is found once on first use, which must follow the
     * inflate call and happen on one thread.
     */
    private val titleView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.notification_banner_title) }
    private val bodyView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.notification_banner_body) }
    private val imageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.notification_banner_image) }
    private val frameLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<FrameLayout>(R.id.notification_banner_frame_layout)
    }
    private val ctaButton by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SumUpButton>(R.id.notification_banner_cta_button)
    }
    private val dismissButton by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.notification_banner_dismiss)
    }

    /**
     * Chains with defStyleAttr 0, so no default style attribute from the theme is applied.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)
    constructor(
        context: Context,
        attributes: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : super(context, attributes, defStyleAttr) {
        // Must run before setupViews, because every setter reaches children through findViewById.
        inflate(context, R.layout.sumup_notification_banner, this)

        strokeWidth = 0
        elevation = 0f
        radius = context.resources.getDimension(R.dimen.sumup_notification_banner_corner_radius)

        // With defStyleRes 0, values come only from the XML attributes and the theme's
        // defStyleAttr.
        val attrs = context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpNotificationBanner,
            defStyleAttr,
            0
        )

        setupViews(attrs)

        // Recycled only after setupViews has read every value; the TypedArray must not be used
        // afterward.
        attrs.recycle()
    }

    fun setTitle(title: CharSequence?) = with(titleView) {
        // An empty string hides the view too, so setTitle("") leaves it GONE with empty text.
        visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = title
    }

    fun setDescription(description: CharSequence?) = with(bodyView) {
        visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = description
    }

    fun setButtonTitle(buttonTitle: String?) = with(ctaButton) {
        visibility = if (buttonTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = buttonTitle
    }

    fun setImage(@DrawableRes imageResourceId: Int) = with(imageView) {
        // Shown only for a non-zero id when the isSmallScreen boolean resource is false; id 0
        // always hides it.
        visibility = if (imageResourceId != 0 && !resources.getBoolean(R.bool.isSmallScreen)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setImageResource(imageResourceId)
    }

    fun setView(view: View) = with(frameLayout) {
        // Any previously set custom view is replaced, and the frame is made visible whatever was
        // shown before.
        removeAllViews()
        addView(view)
        visibility = View.VISIBLE
    }

    fun setButtonType(type: ButtonType) = with(ctaButton) {
        // Maps the nested public enum to the button's own SumUpButtonType.
        val buttonType = when (type) {
            ButtonType.PRIMARY -> SumUpButtonType.PRIMARY
            ButtonType.TERTIARY -> SumUpButtonType.TERTIARY
        }

        this.type = buttonType
    }

    fun setButtonAction(action: () -> Unit) {
        // Each call replaces the earlier listener rather than adding one.
        ctaButton.setOnClickListener { action() }
    }

    fun setBannerStyle(style: SumUpNotificationBannerStyle) = with(context) {
        // Resolves the style's theme color attribute against this view's context.
        val backgroundColor = getAttrColor(style.backgroundColorAttrRes)

        setCardBackgroundColor(backgroundColor)
    }

    fun setDismissable(isBannerDismissable: Boolean) = with(dismissButton) {
        visibility = if (isBannerDismissable) View.VISIBLE else View.GONE
    }

    fun setDismissButtonAction(action: () -> Unit) {
        dismissButton.setOnClickListener { action() }
    }

    private fun setupViews(attrs: TypedArray) {
        // When the attribute is absent, index 0 is passed to from.
        setBannerStyle(
            SumUpNotificationBannerStyle.from(
                attrs.getInt(
                    R.styleable.SumUpNotificationBanner_sumupNotificationBannerStyle,
                    0
                )
            )
        )
        setTitle(attrs.getString(R.styleable.SumUpNotificationBanner_sumupTitle))
        setDescription(attrs.getString(R.styleable.SumUpNotificationBanner_sumupDescription))
        // Any XML button type other than PRIMARY, including the default index 0 unless it maps to
        // PRIMARY, becomes TERTIARY.
        setButtonType(
            when (
                attrs.getInt(
                    R.styleable.SumUpNotificationBanner_sumupButtonType,
                    0
                ).getButtonTypeFromIndex()
            ) {
                SumUpButtonType.PRIMARY -> ButtonType.PRIMARY
                else -> ButtonType.TERTIARY
            }
        )
        // Called only when the attribute is present, so a missing action text leaves the button's
        // visibility as the layout defines it.
        attrs.getString(R.styleable.SumUpNotificationBanner_sumupNotificationBannerActionText)?.also {
            setButtonTitle(it)
        }
        // A missing image attribute yields 0, which hides the image.
        setImage(attrs.getResourceId(R.styleable.SumUpNotificationBanner_sumupImage, 0))
        // The dismiss button stays hidden unless the attribute is true.
        setDismissable(
            attrs.getBoolean(R.styleable.SumUpNotificationBanner_sumupNotificationBannerIsDismissable, false)
        )
    }

    /**
     * Public button choices; setButtonType converts them to SumUpButtonType.
     */
    enum class ButtonType {
        PRIMARY,
        TERTIARY
    }
}
