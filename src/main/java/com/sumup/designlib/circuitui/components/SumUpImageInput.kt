/*
 * Builds a tappable image input from an inflated layout that holds an image, a call-to-action icon
 * and a progress overlay. Construction inflates the layout, reads size, type and CTA type from XML
 * attributes, then sizes and shapes the three child views from those values. Size and type must be
 * read first, because the placeholder, the dimensions and the corner radius all derive from them.
 * Afterwards callers swap the image, change the CTA icon or toggle isProgressVisible. The image
 * shape and the progress overlay background share one corner radius.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.getDimensionAsInt
import com.sumup.designlib.circuitui.models.SumUpImageInputCTAType
import com.sumup.designlib.circuitui.models.SumUpImageInputSize
import com.sumup.designlib.circuitui.models.SumUpImageInputType

/**
 * A custom [FrameLayout] implementation that is displayed as
 * an image input element.
 */
class SumUpImageInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first access, which works only after the layout has been inflated in
     * init; the same holds for the other two child views.
     */
    private val inputImageView: ShapeableImageView by lazy {
        findViewById(R.id.iv_input)
    }

    private val actionIconImageView: AppCompatImageView by lazy {
        findViewById(R.id.iv_cta)
    }

    private val progressView: SumUpImageInputProgress by lazy {
        findViewById(R.id.progress)
    }

    /**
     * These defaults are also the values kept when an XML attribute is absent or carries a value
     * no enum entry matches.
     */
    private var imageInputType: SumUpImageInputType = SumUpImageInputType.OBJECT
    private var imageInputSize: SumUpImageInputSize = SumUpImageInputSize.YOTTA

    private var imageInputCTAType: SumUpImageInputCTAType = SumUpImageInputCTAType.ADD

    /**
     * When set, shows the progress indicator, hides the CTA icon
     * and makes the view non-clickable; when cleared, reverts this.
     */
    var isProgressVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                progressView.visibility = View.VISIBLE
                actionIconImageView.visibility = View.GONE
                isClickable = false
            } else {
                // Clearing makes the CTA icon visible and the view clickable, whatever the current
                // CTA type and whether or not a listener is set.
                progressView.visibility = View.GONE
                actionIconImageView.visibility = View.VISIBLE
                isClickable = true
            }
        }

    /**
     * Exposes the inner shapeable view under the plain ImageView type, so callers can load images
     * into it directly.
     */
    val imageView: ImageView
        get() = inputImageView

    init {
        // Inflation must come before init, since the lazy child lookups inside it need the
        // inflated views.
        inflate(context, R.layout.sumup_image_input, this)
        val styledAttributeSet = context
            .theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.SumUpImageInput,
                defStyleAttr,
                0
            )
        try {
            init(styledAttributeSet)
        } finally {
            // The TypedArray is recycled even if init throws.
            styledAttributeSet.recycle()
        }
    }

    fun setOnImageInputClickListener(listener: () -> Unit) {
        // Wraps the no-argument lambda and drops the clicked View argument.
        setOnClickListener { listener() }
    }

    fun clearOnImageInputClickListeners() {
        // Installs an empty listener rather than null, so taps are still consumed and do nothing.
        setOnClickListener {}
    }

    fun setImageInputDrawable(drawable: Drawable, isCenterScaleType: Boolean = false) {
        // CENTER keeps the drawable at its own size, while FIT_XY stretches it to fill the square
        // image view.
        inputImageView.scaleType = if (isCenterScaleType) {
            ImageView.ScaleType.CENTER
        } else {
            ImageView.ScaleType.FIT_XY
        }
        inputImageView.setImageDrawable(drawable)
    }

    fun setImageInputResource(resId: Int, isCenterScaleType: Boolean = false) {
        // The type's placeholder always gets FIT_XY, even when centering is requested; any other
        // resource is centered only when asked.
        inputImageView.scaleType =
            if (resId != imageInputType.placeholder && isCenterScaleType) {
                ImageView.ScaleType.CENTER
            } else {
                ImageView.ScaleType.FIT_XY
            }

        inputImageView.setImageResource(resId)
    }

    fun resetImageInput() {
        // The placeholder comes from imageInputType, which is assigned only while attributes are
        // read during construction.
        inputImageView.setImageResource(imageInputType.placeholder)
    }

    fun updateCTAIcon(sumUpImageInputCTAType: SumUpImageInputCTAType) {
        // Stored first so that bindCTAIcon reads the new type.
        imageInputCTAType = sumUpImageInputCTAType
        bindCTAIcon()
    }

    private fun init(attributeSet: TypedArray) {
        // Order matters: the three enum fields must be set before the image, CTA icon and progress
        // view are sized and shaped from them.
        updateImageInputSize(attributeSet)
        updateImageInputType(attributeSet)
        updateImageInputCTAType(attributeSet)
        initImageView(attributeSet)
        initCTAIcon()
        initProgressView()
    }

    private fun initImageView(attributeSet: TypedArray) {
        val context = context
        // One dimension from the size enum sets both width and height, so the image view is
        // square.
        val inputImageSizeDimension = context.getDimensionAsInt(imageInputSize.imageSize)

        // Falls back to the type's placeholder when no sumupImage attribute is given.
        val imageDrawableRes = attributeSet
            .getResourceId(R.styleable.SumUpImageInput_sumupImage, imageInputType.placeholder)
        inputImageView.layoutParams.width = inputImageSizeDimension
        inputImageView.layoutParams.height = inputImageSizeDimension
        setImageInputResource(imageDrawableRes)
        inputImageView.shapeAppearanceModel = imageShapeAppearanceModel
    }

    /**
     * Copies the view's current shape and applies imageRadius to all four corners.
     */
    private val imageShapeAppearanceModel: ShapeAppearanceModel
        get() =
            inputImageView
                .shapeAppearanceModel.toBuilder().setAllCornerSizes(imageRadius).build()

    private val imageRadius: Float
        get() {
            // Type and size pick one of four radii: OBJECT with YOTTA gives the yotta object
            // radius, OBJECT with any other size gives the giga object radius, and every other
            // type takes the matching identity radius.
            val radius = when (imageInputType) {
                SumUpImageInputType.OBJECT -> {
                    if (imageInputSize == SumUpImageInputSize.YOTTA) {
                        R.dimen.sumup_image_input_yotta_object_radius
                    } else {
                        R.dimen.sumup_image_input_giga_object_radius
                    }
                }
                else -> {
                    if (imageInputSize == SumUpImageInputSize.YOTTA) {
                        R.dimen.sumup_image_input_yotta_identity_radius
                    } else {
                        R.dimen.sumup_image_input_giga_identity_radius
                    }
                }
            }
            // getDimension converts the resource to pixels as a float, the form the shape builder
            // and GradientDrawable accept.
            return resources.getDimension(radius)
        }

    private fun initCTAIcon() {
        val context = context
        // The CTA icon is also square, sized by the size enum's iconSize.
        val iconSizeDimension = context.getDimensionAsInt(imageInputSize.iconSize)
        actionIconImageView.layoutParams.width = iconSizeDimension
        actionIconImageView.layoutParams.height = iconSizeDimension

        bindCTAIcon()
    }

    private fun bindCTAIcon() {
        when (imageInputCTAType) {
            // NONE hides the icon; every other type shows it with that type's drawable.
            SumUpImageInputCTAType.NONE -> {
                actionIconImageView.visibility = View.GONE
            }
            else -> {
                actionIconImageView.visibility = View.VISIBLE
                actionIconImageView.setImageResource(imageInputCTAType.drawable)
            }
        }
    }

    private fun updateImageInputSize(attributeSet: TypedArray) {
        // getInt returns the current default when the attribute is missing, so find then matches
        // the default entry again; a value no entry matches leaves the field unchanged.
        val index = attributeSet.getInt(
            R.styleable.SumUpImageInput_sumupImageInputSize,
            imageInputSize.attributeValue
        )
        SumUpImageInputSize.values().find { it.attributeValue == index }?.let {
            imageInputSize = it
        }
    }

    private fun updateImageInputType(attributeSet: TypedArray) {
        // Same fallback rule as the size lookup.
        val index = attributeSet.getInt(
            R.styleable.SumUpImageInput_sumupImageInputType,
            imageInputType.attributeValue
        )
        SumUpImageInputType.values().find { it.attributeValue == index }?.let {
            imageInputType = it
        }
    }

    private fun updateImageInputCTAType(attributeSet: TypedArray) {
        // Same fallback rule as the size lookup.
        val index = attributeSet.getInt(
            R.styleable.SumUpImageInput_sumupImageInputCTAType,
            imageInputCTAType.attributeValue
        )
        SumUpImageInputCTAType.values().find { it.attributeValue == index }?.let {
            imageInputCTAType = it
        }
    }

    private fun initProgressView() {
        // The cast throws ClassCastException if this drawable resource is not a GradientDrawable.
        val progressViewOverlayDrawable = ContextCompat.getDrawable(
            progressView.context,
            R.drawable.sumup_image_input_progress_overlay
        ) as GradientDrawable
        // The overlay gets the same corner radius as the image, so its rounded corners line up
        // with the image shape.
        progressViewOverlayDrawable.cornerRadius = imageRadius
        progressView.background = progressViewOverlayDrawable.mutate()

        // The overlay is sized with imageSize, the same square as the image view.
        val iconSizeDimension = progressView.context.getDimensionAsInt(imageInputSize.imageSize)
        progressView.layoutParams.width = iconSizeDimension
        progressView.layoutParams.height = iconSizeDimension
    }
}
