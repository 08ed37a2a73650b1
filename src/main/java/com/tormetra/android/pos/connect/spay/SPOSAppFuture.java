/*
 * Typed future for payment-app calls, completed with an SPOSAppResult.
 */
package com.tormetra.android.pos.connect.spay;

import com.tormetra.android.pos.connect.base.APIFuture;

public final class SPOSAppFuture extends APIFuture<SPOSAppResult> {
}
