package com.fenvevo.merchant.reader.tracking.stub

import com.fenvevo.base.analytics.observability.FirebaseWrapper
import javax.inject.Inject

/** Stand-in for the crash reporter, which the SDK does not run: the user identifier is dropped. */
internal class FirebaseWrapperStub @Inject constructor() : FirebaseWrapper {
    override fun setUserIdentifier(userIdentifier: String) {}
}
