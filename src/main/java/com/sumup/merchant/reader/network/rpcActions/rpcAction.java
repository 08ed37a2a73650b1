package com.sumup.merchant.reader.network.rpcActions;

import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.location.LocationManager;
import com.sumup.merchant.reader.jsonRpcUtilities.jsonEnvelope;

import org.json.JSONObject;

import java.util.UUID;

import javax.inject.Inject;

/**
 * A JSON-RPC 2.0 call to the payment backend: a method on a target API with a params object,
 * posted by rpcReaderManager to the base URL that NetworkUtils sets for it.
 */
public abstract class rpcAction extends jsonEnvelope {

    @Inject
    protected LocationManager mLocationManager;
    @Inject
    protected EnvironmentHandler mEnvironmentHandler;

    private final String mRpcId = UUID.randomUUID().toString();
    private final String mTargetApi;
    private final String mMethod;
    private String mBaseUrl;
    private final String mAccessToken;

    protected rpcAction(String targetApi, String method) {
        mTargetApi = targetApi;
        mMethod = method;
        readerComponent().inject(this);
        mBaseUrl = mEnvironmentHandler.getApiBaseUrl();
        mAccessToken = mIdentityModel.getAccessToken();
    }

    public String getRpcId() {
        return mRpcId;
    }

    public String getTargetApi() {
        return mTargetApi;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * The Authorization header value of the session the action was made in (a logout is posted
     * before the token is cleared), or null before login.
     */
    public String getFormattedAuthToken() {
        return mAccessToken == null ? null : "Bearer " + mAccessToken;
    }

    /** The call's params object; null leaves params out of the envelope. */
    public abstract JSONObject jsonObject();

    /** The event that the backend's answer is read as. */
    public com.sumup.merchant.reader.network.rpcEvents.rpcEvent createEvent(JSONObject response) {
        return new com.sumup.merchant.reader.network.rpcEvents.rpcEvent(response);
    }
}
