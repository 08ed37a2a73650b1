/*
 * Inflates the toast layout in init and then applies the default Neutral style, so the icon is set
 * up before any caller touches the view. After that each setter acts on one child view. The text
 * setters store their text and show the view only when the text is non-empty, so a toast built
 * without a title or action text shows neither. The listener setters wire the dismiss icon and the
 * action text to plain callbacks.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.getAttrColor
import com.sumup.designlib.circuitui.models.SumUpNotificationToastStyle

/**
 * A toast notification card: the style's icon in its highlight colour, an optional title and
 * description, an optional action text and a dismiss icon.
 */
class SumUpNotificationToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView by lazy { findViewById(R.id.iv_notification_toast_icon) }
    private val titleView: TextView by lazy { findViewById(R.id.tv_notification_toast_title) }
    private val descriptionView: TextView by lazy { findViewById(R.id.tv_notification_toast_description) }
    private val actionView: TextView by lazy { findViewById(R.id.tv_notification_toast_action) }
    private val dismissIcon: ImageView by lazy { findViewById(R.id.iv_notification_toast_dismiss_icon) }

    /**
     * Holds the style last passed to setToastStyle. The private setter keeps it in step with the
     * icon shown.
     */
    var style: SumUpNotificationToastStyle = SumUpNotificationToastStyle.Neutral
        private set

    init {
        // This must run before the next two lines, because the lazy lookups resolve their child
        // views on first access.
        inflate(context, R.layout.sumup_notification_toast, this)
        dismissIcon.setImageResource(R.drawable.sumup_ic_close_16)
        // Applies the Neutral default, so the icon and its tint are set even if setToastStyle is
        // never called.
        setToastStyle(style)
    }

    fun setToastStyle(style: SumUpNotificationToastStyle) {
        this.style = style
        iconView.setImageResource(style.notificationIcon)
        // Tints the icon with the colour resolved from the style's highlight colour attribute.
        iconView.setColorFilter(getAttrColor(style.highlightColorAttrRes))
    }

    fun setTitle(title: String?) = with(titleView) {
        text = title
        // Null or empty text hides the view. Whitespace-only text stays visible.
        isVisible = !title.isNullOrEmpty()
    }

    fun setDescription(description: String?) = with(descriptionView) {
        text = description
        isVisible = !description.isNullOrEmpty()
    }

    fun setActionText(actionText: String?) = with(actionView) {
        text = actionText
        isVisible = !actionText.isNullOrEmpty()
    }

    fun setDismissIconVisibility(isVisible: Boolean) {
        dismissIcon.isVisible = isVisible
    }

    /**
     * Each call replaces the previous listener.
     */
    fun setOnDismissClickedListener(listener: () -> Unit) {
        dismissIcon.setOnClickListener { listener() }
    }

    fun setOnActionTextClickedListener(listener: () -> Unit) {
        actionView.setOnClickListener { listener() }
    }
}
