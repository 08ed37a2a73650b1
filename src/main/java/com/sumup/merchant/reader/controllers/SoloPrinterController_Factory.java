/*
 * Creates SoloPrinterController instances for Dagger, combining the connection-check use case, the
 * print use case and the feature initialization contract.
 */
package com.sumup.merchant.reader.controllers;

import com.sumup.contract.contracts.FeatureInitializationContract;
import com.sumup.merchant.reader.controllers.usecase.GetIsSoloPrinterConnectedUseCase;
import com.sumup.merchant.reader.controllers.usecase.PrintWithSoloPrinterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoloPrinterController_Factory implements Factory<SoloPrinterController> {
  /**
   * Providers are held rather than the use cases, so nothing is resolved when the factory is made;
   * the first resolution happens in get.
   */
  private final Provider<GetIsSoloPrinterConnectedUseCase> getIsSoloPrinterConnectedUseCaseProvider;

  private final Provider<PrintWithSoloPrinterUseCase> printWithSoloPrinterUseCaseProvider;

  private final Provider<FeatureInitializationContract> featureInitializationContractProvider;

  public SoloPrinterController_Factory(
      Provider<GetIsSoloPrinterConnectedUseCase> getIsSoloPrinterConnectedUseCaseProvider,
      Provider<PrintWithSoloPrinterUseCase> printWithSoloPrinterUseCaseProvider,
      Provider<FeatureInitializationContract> featureInitializationContractProvider) {
    this.getIsSoloPrinterConnectedUseCaseProvider = getIsSoloPrinterConnectedUseCaseProvider;
    this.printWithSoloPrinterUseCaseProvider = printWithSoloPrinterUseCaseProvider;
    this.featureInitializationContractProvider = featureInitializationContractProvider;
  }

  /**
   * Each call resolves the three providers in declaration order and returns a fresh controller;
   * the factory keeps no reference to what it built.
   */
  @Override
  public SoloPrinterController get() {
    return newInstance(getIsSoloPrinterConnectedUseCaseProvider.get(), printWithSoloPrinterUseCaseProvider.get(), featureInitializationContractProvider.get());
  }

  /**
   * create only wraps the constructor, so both give an equivalent factory; neither touches the
   * providers yet.
   */
  public static SoloPrinterController_Factory create(
      Provider<GetIsSoloPrinterConnectedUseCase> getIsSoloPrinterConnectedUseCaseProvider,
      Provider<PrintWithSoloPrinterUseCase> printWithSoloPrinterUseCaseProvider,
      Provider<FeatureInitializationContract> featureInitializationContractProvider) {
    return new SoloPrinterController_Factory(getIsSoloPrinterConnectedUseCaseProvider, printWithSoloPrinterUseCaseProvider, featureInitializationContractProvider);
  }

  /**
   * Bypasses providers for callers holding resolved objects; argument order mirrors get.
   */
  public static SoloPrinterController newInstance(
      GetIsSoloPrinterConnectedUseCase getIsSoloPrinterConnectedUseCase,
      PrintWithSoloPrinterUseCase printWithSoloPrinterUseCase,
      FeatureInitializationContract featureInitializationContract) {
    return new SoloPrinterController(getIsSoloPrinterConnectedUseCase, printWithSoloPrinterUseCase, featureInitializationContract);
  }
}
