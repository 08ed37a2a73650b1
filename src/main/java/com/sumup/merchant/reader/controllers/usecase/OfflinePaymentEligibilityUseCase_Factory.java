/*
 * Wires OfflinePaymentEligibilityUseCase into a Dagger graph by holding eight Providers and
 * turning them into one use case per get() call. The constructor and create() only store the
 * providers. Resolution happens in get(), which calls each provider's get() in declared order and
 * hands the results to newInstance, which calls the use case constructor. The factory keeps no
 * instance of its own, so whether the use case or its dependencies are shared depends on how the
 * component scopes each binding. newInstance builds the use case from concrete values without the
 * graph.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.contract.contracts.PaymentEventsContract;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository;
import com.sumup.merchant.reader.offline.repository.OfflineStatusRepository;
import com.sumup.merchant.reader.repository.OfflineOptedInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OfflinePaymentEligibilityUseCase, the widest graph here, with eight providers. A
 * failure in any one provider's get() aborts construction of the use case.
 */
public final class OfflinePaymentEligibilityUseCase_Factory implements Factory<OfflinePaymentEligibilityUseCase> {
  /**
   * All eight fields are final and set once in the constructor, so a factory instance resolves
   * against the same providers for its whole life.
   */
  private final Provider<OfflinePaymentsNetworkStatusProvider> networkStatusProvider;

  private final Provider<PaymentEventsContract> paymentEventsContractProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesProvider;

  /**
   * The field name says "by SDK" but the type is OfflineOptedInRepository, and it is passed
   * positionally to the fifth constructor parameter.
   */
  private final Provider<OfflineOptedInRepository> isOptedInBySdkProvider;

  private final Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

  private final Provider<OfflineHealthCheckRepository> healthCheckRepositoryProvider;

  private final Provider<OfflineStatusRepository> offlineStatusRepositoryProvider;

  public OfflinePaymentEligibilityUseCase_Factory(
      Provider<OfflinePaymentsNetworkStatusProvider> networkStatusProvider,
      Provider<PaymentEventsContract> paymentEventsContractProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesProvider,
      Provider<OfflineOptedInRepository> isOptedInBySdkProvider,
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<OfflineHealthCheckRepository> healthCheckRepositoryProvider,
      Provider<OfflineStatusRepository> offlineStatusRepositoryProvider) {
    // Each provider is copied one to one into its field. The eight generic types all differ, so
    // assigning a provider to the wrong field would not compile.
    this.networkStatusProvider = networkStatusProvider;
    this.paymentEventsContractProvider = paymentEventsContractProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.isOptedInBySdkProvider = isOptedInBySdkProvider;
    this.readerConfigurationModelProvider = readerConfigurationModelProvider;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.offlineStatusRepositoryProvider = offlineStatusRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if one provider throws, the later ones are
   * never queried and no use case is returned. For example, a failure in the fifth,
   * isOptedInBySdkProvider, leaves the last three untouched.
   */
  @Override
  public OfflinePaymentEligibilityUseCase get() {
    // All eight providers are resolved eagerly and in a fixed order before construction. Keep this
    // order in step with newInstance and with the use case constructor.
    return newInstance(networkStatusProvider.get(), paymentEventsContractProvider.get(), cardReaderHelperProvider.get(), readerPreferencesProvider.get(), isOptedInBySdkProvider.get(), readerConfigurationModelProvider.get(), healthCheckRepositoryProvider.get(), offlineStatusRepositoryProvider.get());
  }

  /**
   * Static way for the component to build the factory. It forwards the same eight providers in the
   * same order to the constructor and calls none of them.
   */
  public static OfflinePaymentEligibilityUseCase_Factory create(
      Provider<OfflinePaymentsNetworkStatusProvider> networkStatusProvider,
      Provider<PaymentEventsContract> paymentEventsContractProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesProvider,
      Provider<OfflineOptedInRepository> isOptedInBySdkProvider,
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<OfflineHealthCheckRepository> healthCheckRepositoryProvider,
      Provider<OfflineStatusRepository> offlineStatusRepositoryProvider) {
    return new OfflinePaymentEligibilityUseCase_Factory(networkStatusProvider, paymentEventsContractProvider, cardReaderHelperProvider, readerPreferencesProvider, isOptedInBySdkProvider, readerConfigurationModelProvider, healthCheckRepositoryProvider, offlineStatusRepositoryProvider);
  }

  /**
   * Builds the use case from resolved values. Since several parameters are distinct types, a swap
   * would fail to compile rather than misroute.
   */
  public static OfflinePaymentEligibilityUseCase newInstance(
      OfflinePaymentsNetworkStatusProvider networkStatusProvider,
      PaymentEventsContract paymentEventsContract, CardReaderHelper cardReaderHelper,
      ReaderPreferencesManager readerPreferences, OfflineOptedInRepository isOptedInBySdk,
      ReaderConfigurationModel readerConfigurationModel,
      OfflineHealthCheckRepository healthCheckRepository,
      OfflineStatusRepository offlineStatusRepository) {
    // A new use case object is made on each call, and nothing is cached, so two calls with
    // identical arguments return two distinct instances.
    return new OfflinePaymentEligibilityUseCase(networkStatusProvider, paymentEventsContract, cardReaderHelper, readerPreferences, isOptedInBySdk, readerConfigurationModel, healthCheckRepository, offlineStatusRepository);
  }
}
