/*
 * Gives injection a FirebaseWrapper whose one method ignores its argument, so setting a user
 * identifier has no effect.
 */
package com.sumup.merchant.reader.tracking.stub

import com.sumup.base.analytics.observability.FirebaseWrapper
import javax.inject.Inject

/** Stand-in for the crash reporter, which the SDK does not run: the user identifier is dropped. */
internal class FirebaseWrapperStub @Inject constructor() : FirebaseWrapper {
    override fun setUserIdentifier(userIdentifier: String) {}
}
