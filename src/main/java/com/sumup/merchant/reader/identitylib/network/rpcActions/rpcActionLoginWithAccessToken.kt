/*
 * Builds the auth-target login call whose only param is the access token. It wraps the backend's
 * answer as an rpcEventLogin so that LoginActivity can cast a successful answer to that type.
 */
package com.sumup.merchant.reader.identitylib.network.rpcActions

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.merchant.reader.identitylib.network.rpcEvents.rpcEventLogin
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent
import org.json.JSONObject

/** Logs in on the reader backend with an access token; the backend answers with the login. */
class rpcActionLoginWithAccessToken(private val accessToken: String) :
    rpcAction(rpcProtocol.TARGET_AUTH, rpcProtocol.METHOD_LOGIN) {

    /**
     * The token goes under the protocol's access-token key and nothing else is sent.
     */
    override fun jsonObject(): JSONObject = JSONObject().put(rpcProtocol.ATTR_ACCESS_TOKEN, accessToken)

    /**
     * LoginActivity.onLoginEvent's cast to rpcEventLogin holds because this action creates that
     * class for its answers.
     */
    override fun createEvent(response: JSONObject): rpcEvent = rpcEventLogin(response)
}
