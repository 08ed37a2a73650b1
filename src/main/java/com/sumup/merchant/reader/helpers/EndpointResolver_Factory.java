/*
 * Dagger factory that creates EndpointResolver from a feature initialization contract and an
 * environment handler. create() wraps the two providers, and get() resolves each and passes them
 * to newInstance, so each call builds a new resolver. Nothing is cached in this class, so any
 * reuse of the resolver's inputs comes from how the providers are scoped.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.contract.contracts.FeatureInitializationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointResolver_Factory implements Factory<EndpointResolver> {
  private final Provider<FeatureInitializationContract> featureInitializationContractProvider;

  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  public EndpointResolver_Factory(
      Provider<FeatureInitializationContract> featureInitializationContractProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    this.featureInitializationContractProvider = featureInitializationContractProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  @Override
  public EndpointResolver get() {
    // Dependencies are read in constructor order: the contract first, then the environment
    // handler.
    return newInstance(featureInitializationContractProvider.get(), environmentHandlerProvider.get());
  }

  public static EndpointResolver_Factory create(
      Provider<FeatureInitializationContract> featureInitializationContractProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    return new EndpointResolver_Factory(featureInitializationContractProvider, environmentHandlerProvider);
  }

  public static EndpointResolver newInstance(
      FeatureInitializationContract featureInitializationContract,
      EnvironmentHandler environmentHandler) {
    return new EndpointResolver(featureInitializationContract, environmentHandler);
  }
}
