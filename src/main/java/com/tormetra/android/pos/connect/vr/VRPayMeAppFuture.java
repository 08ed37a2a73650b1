/*
 * Concrete future that this integration completes with a VRPayMeAppResult or fails with an
 * exception.
 */
package com.tormetra.android.pos.connect.vr;

import com.tormetra.android.pos.connect.base.APIFuture;

public final class VRPayMeAppFuture extends APIFuture<VRPayMeAppResult> {
}
