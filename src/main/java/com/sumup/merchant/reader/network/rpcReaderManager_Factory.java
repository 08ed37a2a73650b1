package com.sumup.merchant.reader.network;

import com.sumup.identity.auth.api.token.provider.TokenProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class rpcReaderManager_Factory implements Factory<rpcReaderManager> {
  private final Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider;

  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<JsonRpcReaderClient> jsonRpcReaderClientProvider;

  private final Provider<LoginIntentProvider> loginIntentProvider;

  public rpcReaderManager_Factory(Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<IdentityModel> identityModelProvider, Provider<TokenProvider> tokenProvider,
      Provider<JsonRpcReaderClient> jsonRpcReaderClientProvider,
      Provider<LoginIntentProvider> loginIntentProvider) {
    this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
    this.identityModelProvider = identityModelProvider;
    this.tokenProvider = tokenProvider;
    this.jsonRpcReaderClientProvider = jsonRpcReaderClientProvider;
    this.loginIntentProvider = loginIntentProvider;
  }

  @Override
  public rpcReaderManager get() {
    return newInstance(identityAuthLoginToggleProvider.get(), identityModelProvider.get(), tokenProvider, jsonRpcReaderClientProvider.get(), loginIntentProvider.get());
  }

  public static rpcReaderManager_Factory create(
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<IdentityModel> identityModelProvider, Provider<TokenProvider> tokenProvider,
      Provider<JsonRpcReaderClient> jsonRpcReaderClientProvider,
      Provider<LoginIntentProvider> loginIntentProvider) {
    return new rpcReaderManager_Factory(identityAuthLoginToggleProvider, identityModelProvider, tokenProvider, jsonRpcReaderClientProvider, loginIntentProvider);
  }

  public static rpcReaderManager newInstance(IdentityAuthLoginToggle identityAuthLoginToggle,
      IdentityModel identityModel, Provider<TokenProvider> tokenProvider,
      JsonRpcReaderClient jsonRpcReaderClient, LoginIntentProvider loginIntentProvider) {
    return new rpcReaderManager(identityAuthLoginToggle, identityModel, tokenProvider, jsonRpcReaderClient, loginIntentProvider);
  }
}
