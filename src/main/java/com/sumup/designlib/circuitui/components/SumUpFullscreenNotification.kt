/*
 * Builds a full-screen notice by inflating its own layout into this FrameLayout, then feeds the
 * styled XML attributes through the same public setters used at runtime. Child views are looked up
 * lazily, so they must only be touched after the inflate in init, which runs before any lookup. A
 * null description or button title hides that view as INVISIBLE, which keeps its space in the
 * layout.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import com.sumup.designlib.circuitui.R

/**
 *
 * This is a view that is meant to be an overlay covering the entire screen. It has a notification
 * ImageView at the top followed by a Title, a description, a primary and a tertiary button.
 * The properties are read from XML attributes and the setters and getters
 * are available for dynamic change at runtime.
 */
class SumUpFullscreenNotification(
    context: Context,
    attributes: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attributes, defStyleAttr) {

    val imageView: AppCompatImageView by lazy { findViewById(R.id.notification_image) }
    private val titleView: TextView by lazy { findViewById(R.id.notification_title) }
    private val descriptionView: TextView by lazy { findViewById(R.id.notification_description) }
    private val primaryButton: SumUpButton by lazy { findViewById(R.id.notification_primary_button) }
    private val tertiaryButton: SumUpButton by lazy { findViewById(R.id.notification_tertiary_button) }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        inflate(context, R.layout.sumup_fullscreen_notification, this)

        // defStyleAttr lets a theme attribute supply defaults; no default style resource is given.
        val array = context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpFullscreenNotification,
            defStyleAttr,
            0
        )

        try {
            setupImage(array)
            setTitle(array.getString(R.styleable.SumUpFullscreenNotification_sumupTitle))
            setDescription(array.getString(R.styleable.SumUpFullscreenNotification_sumupDescription))
            setPrimaryButtonTitle(array.getString(R.styleable.SumUpFullscreenNotification_sumupPrimaryButtonTitle))
            setTertiaryButtonTitle(array.getString(R.styleable.SumUpFullscreenNotification_sumupTertiaryButtonTitle))
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            array.recycle()
        }
    }

    private fun setupImage(attributes: TypedArray) {
        val value = TypedValue()
        // If the attribute is unset, getValue leaves value untouched, so resourceId keeps its
        // TypedValue default.
        attributes.getValue(R.styleable.SumUpFullscreenNotification_sumupImage, value)
        setImage(value.resourceId)
    }

    fun setImage(@DrawableRes drawable: Int) = imageView.setImageResource(drawable)

    fun setTitle(title: String?) {
        // The title stays visible even when null, unlike the description and the buttons.
        titleView.text = title
    }

    fun setDescription(description: String?) {
        descriptionView.text = description
        // Only null hides it; an empty string keeps the view visible with no text.
        descriptionView.isInvisible = (description == null)
    }

    fun setPrimaryButtonTitle(title: String?) {
        primaryButton.text = title
        primaryButton.isInvisible = (title == null)
    }

    fun setTertiaryButtonTitle(title: String?) {
        tertiaryButton.text = title
        tertiaryButton.isInvisible = (title == null)
    }

    /**
     * Each call replaces the previous listener, and the action is not told which view was clicked.
     */
    fun setPrimaryButtonAction(action: () -> Unit) =
        primaryButton.setOnClickListener { action.invoke() }

    fun setTertiaryButtonAction(action: () -> Unit) =
        tertiaryButton.setOnClickListener { action.invoke() }
}
