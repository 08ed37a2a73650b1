package com.tormetra.android.pos.print;

/**
 * Wrapper for server token response object.
 */
public class TokenWrapper {

    /**
     * May be null; the constructor does no check.
     */
    private final String token;

    /**
     * Default-constructor.
     *
     * @param token server token
     */
    public TokenWrapper(final String token) {
        this.token = token;
    }

    /**
     * Returns the server token.
     *
     * @return server token
     */
    public String getToken() {
        return this.token;
    }

}
