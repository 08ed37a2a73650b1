/*
 * Supplies the ReceiptsService from six dependencies: the identity model, a token provider, the
 * identity auth login toggle, device information, an OkHttpClient and the environment handler.
 * create wraps the six providers in a new factory. get resolves them in that order and calls the
 * static provideReceiptService, which delegates to the receipt module companion. A null service
 * from the companion is turned into a NullPointerException, so consumers never see null.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.identity.auth.api.token.provider.TokenProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.receipts.core.ReceiptsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory implements Factory<ReceiptsService> {
  /**
   * The providers stay unresolved until get, so constructing the factory creates no identity,
   * network or environment object.
   */
  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  /**
   * Assigns each provider unchanged. A null provider is not rejected here and fails only when get
   * calls it.
   */
  public HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory(
      Provider<IdentityModel> identityModelProvider, Provider<TokenProvider> tokenProvider,
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    this.identityModelProvider = identityModelProvider;
    this.tokenProvider = tokenProvider;
    this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  /**
   * Providers are asked from left to right, and an exception from one stops the rest, so no
   * service is built. Each call asks the companion again.
   */
  @Override
  public ReceiptsService get() {
    return provideReceiptService(identityModelProvider.get(), tokenProvider.get(), identityAuthLoginToggleProvider.get(), deviceInformationProvider.get(), okHttpClientProvider.get(), environmentHandlerProvider.get());
  }

  public static HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory create(
      Provider<IdentityModel> identityModelProvider, Provider<TokenProvider> tokenProvider,
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    return new HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory(identityModelProvider, tokenProvider, identityAuthLoginToggleProvider, deviceInformationProvider, okHttpClientProvider, environmentHandlerProvider);
  }

  /**
   * This static form takes resolved values directly, letting a caller build the service without a
   * factory instance.
   */
  public static ReceiptsService provideReceiptService(IdentityModel identityModel,
      TokenProvider tokenProvider, IdentityAuthLoginToggle identityAuthLoginToggle,
      DeviceInformation deviceInformation, OkHttpClient okHttpClient,
      EnvironmentHandler environmentHandler) {
    return Preconditions.checkNotNullFromProvides(HiltReaderReceiptModule.Companion.provideReceiptService(identityModel, tokenProvider, identityAuthLoginToggle, deviceInformation, okHttpClient, environmentHandler));
  }
}
