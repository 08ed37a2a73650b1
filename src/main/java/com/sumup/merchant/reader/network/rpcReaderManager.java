package com.sumup.merchant.reader.network;

import android.os.Handler;
import android.os.Looper;

import com.sumup.identity.auth.api.token.provider.TokenProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient;
import com.sumup.merchant.reader.network.rpcActions.rpcAction;
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Queue of JSON-RPC actions to the payment backend: each action is called on one background
 * thread, in order, and its answer is handed to the action's handler as an rpcEvent.
 */
@Singleton
public class rpcReaderManager {

    /** Receives the backend's answer to a posted action. */
    public interface ResponseHandler {
        void onResponse(rpcEvent event);
    }

    private static final Executor ACTION_EXECUTOR = Executors.newSingleThreadExecutor();

    private final IdentityAuthLoginToggle mIdentityAuthLoginToggle;
    private final IdentityModel mIdentityModel;
    private final Provider<TokenProvider> mTokenProvider;
    private final JsonRpcReaderClient mJsonRpcReaderClient;
    private final LoginIntentProvider mLoginIntentProvider;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Set<ResponseHandler> mResponseListeners =
            Collections.synchronizedSet(new HashSet<>());

    @Inject
    public rpcReaderManager(IdentityAuthLoginToggle identityAuthLoginToggle,
                            IdentityModel identityModel, Provider<TokenProvider> tokenProvider,
                            JsonRpcReaderClient jsonRpcReaderClient,
                            LoginIntentProvider loginIntentProvider) {
        mIdentityAuthLoginToggle = identityAuthLoginToggle;
        mIdentityModel = identityModel;
        mTokenProvider = tokenProvider;
        mJsonRpcReaderClient = jsonRpcReaderClient;
        mLoginIntentProvider = loginIntentProvider;
    }

    /** Posts an action whose answer nobody waits for. */
    public void postAction(rpcAction action) {
        postAction(action, false, null, null);
    }

    /**
     * Posts an action; the handler gets the answer on the main thread when deliverOnMainThread,
     * else on the given executor (the action thread when null).
     */
    public void postAction(rpcAction action, boolean deliverOnMainThread, Executor executor,
                           ResponseHandler handler) {
        ResponseHandler token = handler == null ? null : new ResponseHandler() {
            @Override
            public void onResponse(rpcEvent event) {
                handler.onResponse(event);
            }
        };
        if (handler != null) {
            mResponseListeners.add(token);
        }
        ACTION_EXECUTOR.execute(() -> {
            JSONObject response = mJsonRpcReaderClient.callObject(action);
            if (handler == null) {
                return;
            }
            Runnable deliver = () -> {
                if (mResponseListeners.remove(token)) {
                    handler.onResponse(action.createEvent(response));
                }
            };
            if (deliverOnMainThread) {
                mMainHandler.post(deliver);
            } else if (executor != null) {
                executor.execute(deliver);
            } else {
                deliver.run();
            }
        });
    }

    /** Drops every handler still waiting; their answers are no longer delivered. */
    public void clearResponseListeners() {
        mResponseListeners.clear();
    }
}
