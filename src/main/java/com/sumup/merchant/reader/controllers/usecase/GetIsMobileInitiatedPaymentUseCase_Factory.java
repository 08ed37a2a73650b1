/*
 * Creates GetIsMobileInitiatedPaymentUseCase instances for a Dagger graph from four providers:
 * reader preferences, card reader helper, feature initialization contract and mobile-initiated
 * payment status repository. The providers are stored at construction and are read only inside
 * get. get forwards the four values to newInstance and from there to the use case constructor.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.contract.contracts.FeatureInitializationContract;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsMobileInitiatedPaymentUseCase_Factory implements Factory<GetIsMobileInitiatedPaymentUseCase> {
  private final Provider<ReaderPreferencesManager> readerPreferencesProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<FeatureInitializationContract> featureInitializationContractProvider;

  private final Provider<MobileInitiatedPaymentStatusRepository> mobileInitiatedPaymentStatusRepositoryProvider;

  /**
   * Only stores the four providers; no dependency value is requested here.
   */
  public GetIsMobileInitiatedPaymentUseCase_Factory(
      Provider<ReaderPreferencesManager> readerPreferencesProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<FeatureInitializationContract> featureInitializationContractProvider,
      Provider<MobileInitiatedPaymentStatusRepository> mobileInitiatedPaymentStatusRepositoryProvider) {
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.featureInitializationContractProvider = featureInitializationContractProvider;
    this.mobileInitiatedPaymentStatusRepositoryProvider = mobileInitiatedPaymentStatusRepositoryProvider;
  }

  /**
   * Fetches from every provider on each call, in the order preferences, helper, contract,
   * repository, which is also the constructor order. Repeated calls yield distinct use case
   * objects, while their dependencies are shared only if a provider returns the same instance.
   */
  @Override
  public GetIsMobileInitiatedPaymentUseCase get() {
    return newInstance(readerPreferencesProvider.get(), cardReaderHelperProvider.get(), featureInitializationContractProvider.get(), mobileInitiatedPaymentStatusRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static GetIsMobileInitiatedPaymentUseCase_Factory create(
      Provider<ReaderPreferencesManager> readerPreferencesProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<FeatureInitializationContract> featureInitializationContractProvider,
      Provider<MobileInitiatedPaymentStatusRepository> mobileInitiatedPaymentStatusRepositoryProvider) {
    return new GetIsMobileInitiatedPaymentUseCase_Factory(readerPreferencesProvider, cardReaderHelperProvider, featureInitializationContractProvider, mobileInitiatedPaymentStatusRepositoryProvider);
  }

  /**
   * Direct construction path without providers. All four parameter types differ, so the compiler
   * rejects arguments passed in the wrong order.
   */
  public static GetIsMobileInitiatedPaymentUseCase newInstance(
      ReaderPreferencesManager readerPreferences, CardReaderHelper cardReaderHelper,
      FeatureInitializationContract featureInitializationContract,
      MobileInitiatedPaymentStatusRepository mobileInitiatedPaymentStatusRepository) {
    return new GetIsMobileInitiatedPaymentUseCase(readerPreferences, cardReaderHelper, featureInitializationContract, mobileInitiatedPaymentStatusRepository);
  }
}
