/*
 * Carries one refresh token to the API under the key "refresh_token".
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST auth that signs in with a refresh token.
 */
public class RefreshTokenAuthentication {
  public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refresh_token";
  @SerializedName(SERIALIZED_NAME_REFRESH_TOKEN)
  private String refreshToken;

  /**
   * Returns this for chaining, e.g. new RefreshTokenAuthentication().refreshToken(token) builds
   * the body in one expression.
   */
  public RefreshTokenAuthentication refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }
}
