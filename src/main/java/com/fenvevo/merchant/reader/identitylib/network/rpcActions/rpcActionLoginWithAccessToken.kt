package com.fenvevo.merchant.reader.identitylib.network.rpcActions

import com.fenvevo.base.network.serverdriven.cube.rpc.rpcProtocol
import com.fenvevo.merchant.reader.identitylib.network.rpcEvents.rpcEventLogin
import com.fenvevo.merchant.reader.network.rpcActions.rpcAction
import com.fenvevo.merchant.reader.network.rpcEvents.rpcEvent
import org.json.JSONObject

/** Logs in on the reader backend with an access token; the backend answers with the login. */
class rpcActionLoginWithAccessToken(private val accessToken: String) :
    rpcAction(rpcProtocol.TARGET_AUTH, rpcProtocol.METHOD_LOGIN) {

    override fun jsonObject(): JSONObject = JSONObject().put(rpcProtocol.ATTR_ACCESS_TOKEN, accessToken)

    override fun createEvent(response: JSONObject): rpcEvent = rpcEventLogin(response)
}
