package com.sumup.merchant.reader.network.rpcEvents;

import com.sumup.base.common.util.jsonUtil;
import com.sumup.merchant.reader.jsonRpcUtilities.jsonEnvelope;

import org.json.JSONObject;

/** The backend's answer to a JSON-RPC action: its result object or its error. */
public class rpcEvent extends jsonEnvelope {

    private final JSONObject mResponse;

    public rpcEvent(JSONObject response) {
        mResponse = response;
        readerComponent().inject(this);
    }

    public boolean isSuccessful() {
        return !mResponse.has("error");
    }

    public JSONObject getResultObject() {
        return mResponse.optJSONObject("result");
    }

    /** Whether the call failed for want of a connection, not by the backend's answer. */
    public boolean isIOError() {
        JSONObject error = mResponse.optJSONObject("error");
        return error != null && error.optBoolean("isIOException");
    }

    /** The error's message, if the call failed. */
    public String getPrintableErrorMessage() {
        JSONObject error = mResponse.optJSONObject("error");
        return error == null ? null : jsonUtil.getString(error, "message");
    }
}
