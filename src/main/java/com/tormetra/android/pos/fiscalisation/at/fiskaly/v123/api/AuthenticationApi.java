package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api;

/**
 * Authentication endpoints of fiskaly SIGN AT. The app signs in through the access token that the
 * Wicloud SCU config hands over (HttpBearerAuth), so no call of this service is made.
 */
public interface AuthenticationApi {
}
