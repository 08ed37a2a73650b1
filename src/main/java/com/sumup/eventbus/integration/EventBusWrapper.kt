/*
 * Wraps an injected EventBus so that each post, registration and sticky-event call is logged and
 * then passed to the bus. The instance registers itself when it is built, which makes logEvent a
 * subscriber that logs matched events on a background thread. waitForOneOffEventsWithTimeout
 * suspends until one of several event classes arrives, using a temporary subscriber that it
 * registers and later unregisters.
 */
package com.sumup.eventbus.integration

import com.sumup.android.logging.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Singleton
@Deprecated("EventBus is a legacy way to communicate, new usages should be avoided")
class EventBusWrapper @Inject constructor(private val eventBus: EventBus) {

    init {
        Log.d("Initializing with eventBus=$eventBus")
        // This must run at construction so that logEvent is subscribed before any event is posted
        // through this wrapper.
        eventBus.register(this)
    }

    fun <T> getStickyEvent(eventClass: Class<T>): T? {
        Log.d("getStickyEvent() called with: eventClass = $eventClass")
        return eventBus.getStickyEvent(eventClass)
    }

    fun isRegistered(subscriber: Any): Boolean {
        val registered = eventBus.isRegistered(subscriber)
        Log.v("$subscriber is registered = $registered")
        return registered
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun logEvent(event: Any) {
        Log.d("${event.javaClass.simpleName} event posted, details: $event")
    }

    fun postEvent(event: Any) {
        Log.d("postEvent() called with: event = $event")
        eventBus.post(event)
    }

    fun postStickyEvent(event: Any) {
        Log.d("postStickyEvent() called with: event = $event")
        eventBus.postSticky(event)
    }

    fun register(subscriber: Any) {
        Log.d("register() called with: subscriber = $subscriber")
        eventBus.register(subscriber)
    }

    fun removeAllStickyEvents() {
        Log.d("removeAllStickyEvents() called")
        eventBus.removeAllStickyEvents()
    }

    fun removeStickyEvent(event: Any) {
        Log.d("removeStickyEvent() called with: event = $event")
        eventBus.removeStickyEvent(event)
    }

    fun unregister(subscriber: Any) {
        Log.d("unregister() called with: subscriber = $subscriber")
        eventBus.unregister(subscriber)
    }

    suspend fun waitForOneOffEventsWithTimeout(
        timeout: Long,
        vararg classes: Class<*>,
    ): Any? {
        // Held outside the timeout block so the timeout branch can still unregister the subscriber
        // created inside it.
        var listener: Any? = null

        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { continuation ->
                // register subscriber to listen on the events
                val listenerObject = object {
                    // With sticky delivery, a matching sticky event already on the bus is handed
                    // over as soon as the subscriber registers, not only events posted later.
                    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
                    fun onEvent(event: Any) {
                        // Classes must match exactly, so a subclass of a requested class is
                        // ignored. The isActive check stops a second event from resuming the same
                        // continuation twice.
                        if (continuation.isActive && classes.contains(event::class.java)) {
                            unregister(this)
                            // if a one-off sticky event expected, remove it from sticky attribute
                            removeStickyEvent(event)
                            continuation.resume(event)
                        }
                    }
                }

                listener = listenerObject
                register(listenerObject)

                // this is called when the caller would cancel the operation
                continuation.invokeOnCancellation {
                    unregister(listenerObject)
                    continuation.resume(null)
                }
            }
        } ?: run {
            // if the action timeout, remove the listener
            listener?.let { unregister(it) }
            // withTimeoutOrNull returns null when the timeout elapses, so this branch runs only
            // then, and the caller also receives null.
            null
        }
    }
}
