package com.sumup.base.common.remoteconfig

import com.sumup.analyticskit.RemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Force fetch the remote flag from the server.
 */
suspend fun RemoteConfig.forceFetchRemoteFlag() {
    // The existing notifier is saved so it can be put back once the fetch settles.
    val currentNotifier: RemoteConfig.Notifier = notifier

    suspendCancellableCoroutine<Unit> { cont ->
        notifier = object : RemoteConfig.Notifier {
            override fun onConfigUpdateLoading() {
            }

            override fun onConfigUpdateFailed() {
                // The isActive check stops a second callback, or one arriving after cancellation,
                // from resuming twice.
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }

            override fun onConfigUpdateSuccess() {
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
        }

        cont.invokeOnCancellation { notifier = currentNotifier }

        // A zero cache expiration forces a fetch from the server.
        fetch(0L)
    }

    // This line is skipped if the coroutine is cancelled; the cancellation handler above
    // restores the notifier in that case.
    notifier = currentNotifier
}
