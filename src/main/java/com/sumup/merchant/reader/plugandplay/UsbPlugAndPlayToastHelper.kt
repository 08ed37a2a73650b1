/*
 * Turns a ConnectionState into a design-library toast. Each state maps to a style and a string
 * resource, and the toast is built with a themed context, pinned near the bottom and shown.
 * Everything runs inside withContext on the main dispatcher, because Android toasts need a Looper
 * thread and callers such as the controller invoke this from io coroutines.
 */
package com.sumup.merchant.reader.plugandplay

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.designlib.circuitui.components.SumUpNotification
import com.sumup.designlib.circuitui.components.SumUpToastConfig
import com.sumup.designlib.circuitui.models.SumUpNotificationToastStyle
import com.sumup.merchant.reader.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * A helper that is used to show toasts about the USB connection state.
 */
class UsbPlugAndPlayToastHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    /**
     * To show a toast.
     */
    @Suppress("DEPRECATION")
    suspend fun showToast(connectionState: ConnectionState) = withContext(dispatcherProvider.main) {
        // The when is exhaustive over the enum, so a new state will not compile until it gets a
        // style and message. Success uses Confirm, while failure and disconnection share Notify.
        val (style, resId) = when (connectionState) {
            ConnectionState.USB_CONNECTION_SUCCESSFUL -> {
                SumUpNotificationToastStyle.Confirm to R.string.sumup_solo_plug_and_play_connection_success_message
            }
            ConnectionState.USB_CONNECTION_FAILED -> {
                SumUpNotificationToastStyle.Notify to R.string.sumup_solo_plug_and_play_connection_failure_message
            }
            ConnectionState.USB_DISCONNECTED -> {
                SumUpNotificationToastStyle.Notify to R.string.sumup_solo_plug_and_play_connection_disconnected_message
            }
        }
        // Wraps the application context in SumUpTheme so the toast's views can resolve theme
        // attributes that a plain application context does not carry.
        val darkThemeWrapper = android.view.ContextThemeWrapper(context, com.sumup.designbase.R.style.SumUpTheme)
        val toast: Toast = SumUpNotification.toast(
            context = darkThemeWrapper,
            config = SumUpToastConfig(
                style = style,
                description = context.resources.getString(resId),
                dismissibleByUser = false,
            )
        )
        // The x offset is 0 and the y offset is the margin_16x dimension in pixels, truncated by
        // toInt(); for example, 128.7 becomes 128. setGravity is deprecated in the platform Toast
        // API, which is why the method suppresses DEPRECATION.
        toast.setGravity(
            Gravity.BOTTOM, 0,
            context.resources.getDimension(com.sumup.designbase.R.dimen.margin_16x).toInt()
        )
        toast.show()
    }

    /**
     * These are the states the controller passes, one for each toast variant.
     */
    enum class ConnectionState {
        USB_CONNECTION_SUCCESSFUL, USB_CONNECTION_FAILED, USB_DISCONNECTED
    }
}
