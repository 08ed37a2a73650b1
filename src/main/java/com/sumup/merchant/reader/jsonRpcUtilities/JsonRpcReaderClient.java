/*
 * Turns an rpcAction into a JSON-RPC 2.0 request and sends it through doJSONRequest, which
 * subclasses implement as the transport. callObject fills the envelope, then passes it along with
 * the action's target API, method, base URL and formatted auth token. A JsonRpcException comes
 * back as an error object keyed by the same id.
 */
package com.sumup.merchant.reader.jsonRpcUtilities;

import com.sumup.base.common.util.jsonUtil;
import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol;
import com.sumup.merchant.reader.network.rpcActions.rpcAction;

import org.json.JSONObject;

public abstract class JsonRpcReaderClient implements rpcProtocol {

    /**
     * The id is written as a string, and params is left out entirely when the action supplies no
     * JSON object.
     */
    private static void setJsonRpcActionAttributes(rpcAction action, JSONObject json) {
        jsonUtil.setString(json, "id", action.getRpcId());
        jsonUtil.setString(json, "method", action.getMethod());
        jsonUtil.setString(json, "jsonrpc", "2.0");
        JSONObject jsonObject = action.jsonObject();
        if (jsonObject != null) {
            jsonUtil.setObject(json, "params", jsonObject);
        }
    }

    public abstract JSONObject doJSONRequest(JSONObject request, String targetApi, String method, String baseUrl, String authToken) throws JsonRpcException;

    public JSONObject callObject(rpcAction rpcAction) {
        JSONObject jsonObject = new JSONObject();
        JsonRpcReaderClient.setJsonRpcActionAttributes(rpcAction, jsonObject);
        try {
            return this.doJSONRequest(jsonObject, rpcAction.getTargetApi(), rpcAction.getMethod(), rpcAction.getBaseUrl(), rpcAction.getFormattedAuthToken());
        } catch (JsonRpcException jsonRpcException) {
            // Failures are returned as a JSON-RPC error response instead of being thrown
            JSONObject response = new JSONObject();
            JSONObject error = new JSONObject();
            JSONObject data = new JSONObject();
            jsonUtil.setString(data, "message", jsonRpcException.getMessage());
            jsonUtil.setObject(error, "data", data);
            jsonUtil.setString(error, "message", jsonRpcException.getMessage());
            // The exception message is written to both error.message and error.data.message, next
            // to the numeric code and the isIOException flag.
            jsonUtil.setInt(error, "code", jsonRpcException.getErrorCode());
            jsonUtil.setBool(error, "isIOException", jsonRpcException.isIOException());
            jsonUtil.setString(response, "id", rpcAction.getRpcId());
            jsonUtil.setObject(response, "error", error);
            return response;
        }
    }
}
