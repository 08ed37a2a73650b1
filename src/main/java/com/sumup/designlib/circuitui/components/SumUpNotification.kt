/*
 * Builds SumUp-styled notifications from a SumUpToastConfig, either as a Snackbar attached to an
 * Activity's content view or as a Toast. Both paths inflate the same notification layout, fill in
 * the title, description and icon, and set a background whose border uses the style's highlight
 * color. The snackbar path returns null when the context is not an Activity with a content view,
 * or when inflation returns null. It then swaps the Snackbar's own children for the inflated view.
 * The toast path retries inflation under a themed wrapper context when the first attempt fails,
 * and uses that context for every later resource lookup.
 */
package com.sumup.designlib.circuitui.components

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.utils.ViewUtils

object SumUpNotification {

    fun snackbar(
        context: Context,
        config: SumUpToastConfig
    ): Snackbar? {
        val snackbar = createSnackbar(context, config.dismissibleByUser) ?: return null
        val root = getNotificationLayout(context) ?: return null

        showTitle(root, config.title?.toString())
        showDescription(root, config.description?.toString())
        // The dismiss icon closes this same Snackbar. It only shows when dismissibleByUser is set,
        // which also makes the Snackbar indefinite, so a user tap is what ends it.
        showDismissButton(root, config.dismissibleByUser) { snackbar.dismiss() }
        showNotificationIcon(
            root,
            config.style.notificationIcon,
            config.style.highlightColorAttrRes
        )

        root.background = createGradientDrawable(context, config)

        // removes the background color of the snackbar container
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        // removes vertical snackbar content spacing
        (snackbar.view as Snackbar.SnackbarLayout).apply {
            val bottomMargin = context.resources.getDimension(R.dimen.sumup_snack_bar_margin_bottom)
            setPadding(0, 0, 0, bottomMargin.toInt())
            removeAllViews()
            addView(root, 0)
        }

        return snackbar
    }

    /**
     * @param fallbackTheme the theme used to inflate the SumUp notification if the provided context doesn't contain
     * the circuit:circuit-ui theme. If fallbackTheme is null, CircuitUITheme will be applied.
     */
    fun toast(
        context: Context,
        config: SumUpToastConfig,
        fallbackTheme: Resources.Theme? = null
    ): Toast {
        var notificationContext = context
        // A null inflation is turned into InflateException so that both kinds of failure take the
        // fallback branch. If the retry also fails, checkNotNull throws instead of returning a
        // Toast.
        val notificationView = try {
            getNotificationLayout(context) ?: throw InflateException()
        } catch (e: InflateException) {
            // Reassigning notificationContext makes the drawable, the Toast and its bottom offset
            // below resolve their resources under the fallback theme.
            notificationContext = getFallbackContextWrapper(fallbackTheme, context)
            checkNotNull(getNotificationLayout(notificationContext))
        }
        showTitle(notificationView, config.title?.toString())
        showDescription(notificationView, config.description?.toString())
        showNotificationIcon(
            notificationView,
            config.style.notificationIcon,
            config.style.highlightColorAttrRes
        )

        notificationView.background = createGradientDrawable(notificationContext, config)

        return Toast(notificationContext).apply {
            this.view = notificationView
            duration = Toast.LENGTH_LONG
            setGravity(
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                0,
                notificationContext.resources.getDimension(R.dimen.sumup_simple_toast_margin_bottom).toInt()
            )
        }
    }

    private fun createSnackbar(context: Context, dismissibleByUser: Boolean): Snackbar? {
        // The Snackbar's parent is the first child of the Activity's android.R.id.content frame. A
        // non-Activity context, a missing content view or a child that is not a ViewGroup gives
        // null.
        val rootView =
            ((context as? Activity)?.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0) as?
                ViewGroup ?: return null
        // The text is empty because snackbar() replaces the whole content. Dismissible snackbars
        // stay until closed, and the others use LENGTH_LONG.
        return when (dismissibleByUser) {
            true -> Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)
            false -> Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)
        }
    }

    /**
     * Inflating with a null parent means the layout's root layout_ attributes are not applied to
     * the returned view.
     */
    private fun getNotificationLayout(context: Context): View? = LayoutInflater.from(context)
        .inflate(R.layout.sumup_notification_toast, null)

    private fun getFallbackContextWrapper(fallbackTheme: Resources.Theme?, context: Context): Context {
        return if (fallbackTheme == null) {
            ContextThemeWrapper(context, R.style.CircuitUITheme)
        } else {
            ContextThemeWrapper(context, fallbackTheme)
        }
    }

    private fun createGradientDrawable(context: Context, config: SumUpToastConfig): GradientDrawable {
        // The cast expects the background resource to be a GradientDrawable, because setStroke is
        // called on it below.
        val drawable = (
            ContextCompat.getDrawable(context, R.drawable.sumup_notification_toast_background) as
                GradientDrawable
            )

        // The stroke width is the dimension in pixels truncated by toInt, so 1.5px becomes 1.
        val strokeWidth = context.resources.getDimension(R.dimen.sumup_notification_toast_stroke_size).toInt()
        val highlightColor = ViewUtils.getColorFromAttr(context, config.style.highlightColorAttrRes)

        drawable.setStroke(strokeWidth, highlightColor)

        return drawable
    }

    private fun showTitle(root: View, title: String?) {
        root.findViewById<TextView>(R.id.tv_notification_toast_title)?.apply {
            text = title
            // Null or blank text hides the view with GONE. A title of "  " therefore takes up no
            // space.
            visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun showDescription(root: View, description: String?) {
        root.findViewById<TextView>(R.id.tv_notification_toast_description)?.apply {
            text = description
            visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun showDismissButton(root: View, dismissibleByUser: Boolean, onDismissAction: (() -> Unit)?) {
        root.findViewById<AppCompatImageView>(R.id.iv_notification_toast_dismiss_icon)?.apply {
            // When onDismissAction is null, clicks on the icon do nothing.
            setOnClickListener { onDismissAction?.invoke() }
            visibility = if (dismissibleByUser) View.VISIBLE else View.GONE
        }
    }

    private fun showNotificationIcon(root: View, notificationIcon: Int, highlightColorAttrRes: Int) {
        root.findViewById<AppCompatImageView>(R.id.iv_notification_toast_icon)?.apply {
            // notificationIcon is a drawable resource id. It is tinted with the same highlight
            // color that createGradientDrawable uses for the border stroke.
            setImageResource(notificationIcon)
            setColorFilter(ViewUtils.getColorFromAttr(context, highlightColorAttrRes))
            visibility = View.VISIBLE
        }
    }
}
