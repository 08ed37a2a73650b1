/*
 * Builds the auth-target logout call, with its method name given as a literal string.
 */
package com.sumup.merchant.reader.identitylib.network.rpcActions

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import org.json.JSONObject

/** Ends the session on the reader backend; the call has no params. */
class rpcActionLogout : rpcAction(rpcProtocol.TARGET_AUTH, "logout") {

    /**
     * Null params: the request carries no param object at all.
     */
    override fun jsonObject(): JSONObject? = null
}
