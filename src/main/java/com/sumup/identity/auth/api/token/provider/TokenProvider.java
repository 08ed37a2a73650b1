/*
 * Asynchronous token contract: getToken reports through the nested callback, giving the token
 * string on success or a TokenError describing the failure.
 */
package com.sumup.identity.auth.api.token.provider;

import com.sumup.identity.auth.api.sso.model.response.error.TokenError;

/** Hands out the logged-in merchant's access token, through a callback. */
public interface TokenProvider {

    void getToken(TokenCallback callback);

    interface TokenCallback {
        void onSuccess(String accessToken);

        void onError(TokenError tokenError);
    }
}
