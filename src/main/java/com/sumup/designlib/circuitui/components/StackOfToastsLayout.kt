/*
 * Keeps a vertical stack of notification toasts built from SumUpToastConfig values. Each
 * submission either adds a toast view at the top or, once three are shown, waits in a FIFO queue.
 * Every toast stores its config as its view tag, and that tag is how duplicates are detected.
 * Removal, whether from the dismiss icon or the timer, animates the toast down and then detaches
 * it, which pulls the next waiting config into view.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SumUpNotificationToastStyle
import com.sumup.designlib.circuitui.utils.ViewUtils
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit
import kotlin.sequences.Sequence

/**
 * A stack of notification toasts that shows up to 3 notifications at a time
 * with 5 seconds lifetime, exception of alerts that only exit on user's behalf
 */
class StackOfToastsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Slide distance, taken from the whole device display rather than this view. For example, a
     * screen 2000 px tall gives 1000f.
     */
    private val halfOfScreen = Resources.getSystem().displayMetrics.heightPixels / 2f

    /**
     * Configs that arrived while three toasts were shown; each removed toast releases one of them.
     */
    private val waitingQueue: Queue<SumUpToastConfig> = ArrayDeque()

    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE

        // Transparent divider whose size sets the gap between stacked toasts.
        dividerDrawable = ShapeDrawable(RectShape()).apply {
            intrinsicHeight =
                resources.getDimensionPixelSize(R.dimen.sumup_notification_toast_vertical_padding)
            intrinsicWidth =
                resources.getDimensionPixelSize(R.dimen.sumup_notification_toast_vertical_padding)
            paint.color = ViewUtils.getColorFromAttr(
                context,
                R.attr.circuitUi_tokens_background_Transparent
            )
        }
    }

    private fun ViewGroup.iterator() = object : MutableIterator<View> {
        private var index = 0

        override fun hasNext(): Boolean = index < childCount

        override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()

        // Steps the index back so that the next call returns the child that shifted into the freed
        // slot.
        override fun remove() = removeViewAt(--index)
    }

    private val ViewGroup.children: Sequence<View>
        get() = Sequence { iterator() }

    /**
     * Does nothing if an equal config is already on screen; a config that is already waiting is
     * not queued twice.
     */
    fun submitNotification(config: SumUpToastConfig) {
        if (!isOnUI(config)) {
            if (childCount < 3) {
                addToast(config)
            } else {
                if (!waitingQueue.contains(config)) {
                    waitingQueue.add(config)
                }
            }
        }

    }

    fun submitNotifications(configs: Iterable<SumUpToastConfig>) {
        configs.forEach { submitNotification(it) }
    }

    private fun isOnUI(config: SumUpToastConfig): Boolean {
        // Compares each child's tag with the config by equals; fromConfig sets that tag.
        return children.map { it.tag }.contains(config)
    }

    private fun SumUpToastConfig.fromConfig(): SumUpNotificationToast {
        return SumUpNotificationToast(context).apply {
            tag = this@fromConfig
            setToastStyle(this@fromConfig.style)
            this@fromConfig.title?.let { setTitle(it.toString()) }
            this@fromConfig.description?.let { setDescription(it.toString()) }
            setDismissIconVisibility(this@fromConfig.dismissibleByUser)
            setOnDismissClickedListener { removeToast(this) }
        }
            .also {
                // Alerts get no timer and leave only through the dismiss icon.
                if (this.style != SumUpNotificationToastStyle.Alert) {
                    // After 5 s, which is 5000 ms, the toast is removed unless the user already
                    // dismissed it.
                    postDelayed({
                        removeToast(it)
                    }, TimeUnit.SECONDS.toMillis(5))
                }
            }
    }

    private fun removeToast(toast: SumUpNotificationToast) {
        toast.animate().translationY(halfOfScreen).withEndAction {
            // The parent check turns a second removal of the same toast into a no-op, for example
            // when the timer fires after a user dismiss, so the queue is not drained twice.
            if (toast.parent == this@StackOfToastsLayout) {
                this@StackOfToastsLayout.removeView(toast)
                processWaitingQueue()
            }
        }.start()
    }

    private fun processWaitingQueue() {
        waitingQueue.poll()?.let { addToast(it) }
    }

    private fun addToast(config: SumUpToastConfig) {
        // Index 0 places the newest toast at the top of the stack.
        config.fromConfig().also { addView(it, 0) }.also { playAddAnimation(it) }
    }

    private fun playAddAnimation(toast: SumUpNotificationToast) {
        // Starts half a screen below its place and slides up to rest.
        toast.translationY = halfOfScreen
        toast.animate().translationY(0f).start()
    }
}
