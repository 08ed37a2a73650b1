/*
 * Shows a stories template in a dialog whose content is drawn with Compose. The Builder collects a
 * template and two callbacks, measures the current window, and picks the compact dialog style for
 * compact widths and the expanded one otherwise, then constructs the dialog. The init block
 * removes the title and background and registers the dialog for touch-exploration changes. It then
 * hosts the Media or SolidFill stories composable, which reads that flag as Compose state and
 * recomposes when it changes. Any dismissal runs the caller's dismiss callback and unregisters the
 * listener.
 */
package com.sumup.designlib.circuitui.components.stories

import android.content.Context
import android.view.Window
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
import androidx.activity.ComponentDialog
import androidx.annotation.StyleRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.window.layout.WindowMetricsCalculator
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.stories.compose.media.SumUpMediaStories
import com.sumup.designlib.circuitui.components.stories.compose.solid.SumUpSolidFillStories
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesTemplate
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.utils.window.WindowSize
import com.sumup.designlib.circuitui.utils.window.WindowWidthSize

class SumUpStories private constructor(
    context: Context,
    @StyleRes themeResId: Int,
    template: SumUpStoriesTemplate?,
    onActionButtonClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
) : ComponentDialog(context, themeResId), TouchExplorationStateChangeListener {

    private val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    /**
     * Compose state, so the stories recompose when the touch-exploration setting changes while the
     * dialog is open. Only the listener callback below writes it.
     */
    internal var isTouchExplorationEnabled: Boolean by mutableStateOf(accessibilityManager.isTouchExplorationEnabled)
        private set

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        isTouchExplorationEnabled = enabled
    }

    init {
        // Dialog.getWindow is nullable in the platform API, so this fails at once with a clear
        // message instead of a later null dereference.
        val window = checkNotNull(window) { "Dialog has no window" }

        // Window features must be requested before content is added, which is why this comes
        // before setContentView below; requesting it afterwards throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(android.R.style.Animation_InputMethod)

        accessibilityManager.addTouchExplorationStateChangeListener(this)

        // Runs on every dismissal of the dialog, including the dismiss() calls made by the action
        // and close callbacks below. This is where the listener registered above is removed.
        setOnDismissListener {
            onDismiss?.invoke()
            accessibilityManager.removeTouchExplorationStateChangeListener(this)
        }

        setContentView(
            ComposeView(context).apply {
                // The composition is disposed when the lifecycle of the dialog's view tree is
                // destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    OneDesignLanguageTheme {
                        // A null template, the case when setTemplate was never called, renders
                        // nothing. The action button runs the caller's callback first and then
                        // dismisses.
                        when (template) {
                            is SumUpStoriesTemplate.Media ->
                                SumUpMediaStories(
                                    stories = template,
                                    accessibilityEnabled = isTouchExplorationEnabled,
                                    onActionButtonClick = {
                                        onActionButtonClick?.invoke()
                                        dismiss()
                                    },
                                    onDismiss = { dismiss() },
                                )
                            is SumUpStoriesTemplate.SolidFill ->
                                SumUpSolidFillStories(
                                    stories = template,
                                    accessibilityEnabled = isTouchExplorationEnabled,
                                    onActionButtonClick = {
                                        onActionButtonClick?.invoke()
                                        dismiss()
                                    },
                                    onDismiss = { dismiss() },
                                )
                            else -> Unit
                        }
                    }
                }
            },
        )
    }

    class Builder(private val context: Context) {
        private var template: SumUpStoriesTemplate? by mutableStateOf(null)
        private var onActionButtonClick: (() -> Unit)? by mutableStateOf(null)
        private var onDismiss: (() -> Unit)? by mutableStateOf(null)

        fun setTemplate(template: SumUpStoriesTemplate) = apply {
            this.template = template
        }

        fun setOnActionButtonClickListener(onClick: () -> Unit) = apply {
            onActionButtonClick = onClick
        }

        fun setOnDismissListener(onDismiss: () -> Unit) = apply {
            this.onDismiss = onDismiss
        }

        fun build(): SumUpStories {
            // Only the COMPACT width class counts as full screen; every other width class gets the
            // expanded dialog style.
            val isFullScreen = getWindowSize().windowWidthSize == WindowWidthSize.COMPACT
            val themeRes = if (isFullScreen) R.style.SumUpStoriesDialog_Compact else R.style.SumUpStoriesDialog_Expended
            return SumUpStories(context, themeRes, template, onActionButtonClick, onDismiss)
        }

        private fun getWindowSize(): WindowSize {
            // The bounds are window pixels; WindowSize.compute receives the display density
            // alongside them.
            val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
            val bounds = metrics.bounds
            val density = context.resources.displayMetrics.density
            return WindowSize.compute(
                bounds.width(),
                bounds.height(),
                density,
            )
        }
    }
}
