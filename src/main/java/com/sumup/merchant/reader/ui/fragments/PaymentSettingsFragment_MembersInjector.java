/*
 * Fills the six injectable fields of a PaymentSettingsFragment from Dagger providers. The
 * constructor or create captures one provider per field. injectMembers calls get() on each
 * provider once and passes the value to a matching static setter, which assigns the fragment's
 * field directly. PaymentSettingsFragment's onAttach reaches this through the reader component's
 * inject(this), so every field is set before the fragment builds its view. The setters work
 * because each Kotlin lateinit property exposes its backing field with the visibility of its
 * setter.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.contract.contracts.PaymentSettingsContract;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.network.rpcReaderManager;
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsFragment_MembersInjector implements MembersInjector<PaymentSettingsFragment> {
  /**
   * The injector keeps each provider rather than a value, so values are fetched only when
   * injectMembers runs and are fetched again on every call.
   */
  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<GetCardReaderSetupActivityIntentUseCase> mGetCardReaderSetupActivityIntentUseCaseProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  private final Provider<rpcReaderManager> mRpcReaderManagerProvider;

  private final Provider<PaymentSettingsContract> mPaymentSettingsContractProvider;

  /**
   * The parameter order matches the order of the fields and of injectMembers. Every parameter has
   * a distinct type, so a misplaced argument fails to compile.
   */
  public PaymentSettingsFragment_MembersInjector(
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<GetCardReaderSetupActivityIntentUseCase> mGetCardReaderSetupActivityIntentUseCaseProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<rpcReaderManager> mRpcReaderManagerProvider,
      Provider<PaymentSettingsContract> mPaymentSettingsContractProvider) {
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mGetCardReaderSetupActivityIntentUseCaseProvider = mGetCardReaderSetupActivityIntentUseCaseProvider;
    this.mReaderCoreManagerProvider = mReaderCoreManagerProvider;
    this.mRpcReaderManagerProvider = mRpcReaderManagerProvider;
    this.mPaymentSettingsContractProvider = mPaymentSettingsContractProvider;
  }

  /**
   * Static factory with the same parameters as the constructor. It returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<PaymentSettingsFragment> create(
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<GetCardReaderSetupActivityIntentUseCase> mGetCardReaderSetupActivityIntentUseCaseProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<rpcReaderManager> mRpcReaderManagerProvider,
      Provider<PaymentSettingsContract> mPaymentSettingsContractProvider) {
    return new PaymentSettingsFragment_MembersInjector(mReaderConfigurationModelProvider, mReaderPreferencesManagerProvider, mGetCardReaderSetupActivityIntentUseCaseProvider, mReaderCoreManagerProvider, mRpcReaderManagerProvider, mPaymentSettingsContractProvider);
  }

  /**
   * Assigns all six fields in declaration order. Whether get() hands back a shared object or a new
   * one is decided by each provider's binding, not by this method.
   */
  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMGetCardReaderSetupActivityIntentUseCase(instance, mGetCardReaderSetupActivityIntentUseCaseProvider.get());
    injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    injectMRpcReaderManager(instance, mRpcReaderManagerProvider.get());
    injectMPaymentSettingsContract(instance, mPaymentSettingsContractProvider.get());
  }

  /**
   * Public and static, so other injectors or tests can set this single field without building a
   * whole injector. The same holds for the setters below.
   */
  public static void injectMReaderConfigurationModel(PaymentSettingsFragment instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  public static void injectMReaderPreferencesManager(PaymentSettingsFragment instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  public static void injectMGetCardReaderSetupActivityIntentUseCase(
      PaymentSettingsFragment instance,
      GetCardReaderSetupActivityIntentUseCase mGetCardReaderSetupActivityIntentUseCase) {
    // Plain field assignment with no null check, so a provider that returns null leaves the field
    // null at runtime.
    instance.mGetCardReaderSetupActivityIntentUseCase = mGetCardReaderSetupActivityIntentUseCase;
  }

  public static void injectMReaderCoreManager(PaymentSettingsFragment instance,
      ReaderCoreManager mReaderCoreManager) {
    instance.mReaderCoreManager = mReaderCoreManager;
  }

  public static void injectMRpcReaderManager(PaymentSettingsFragment instance,
      rpcReaderManager mRpcReaderManager) {
    instance.mRpcReaderManager = mRpcReaderManager;
  }

  public static void injectMPaymentSettingsContract(PaymentSettingsFragment instance,
      PaymentSettingsContract mPaymentSettingsContract) {
    instance.mPaymentSettingsContract = mPaymentSettingsContract;
  }
}
