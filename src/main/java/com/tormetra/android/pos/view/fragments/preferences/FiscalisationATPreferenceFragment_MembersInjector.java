/*
 * Fills the five repository fields of a FiscalisationATPreferenceFragment from their providers.
 * create wraps the providers in an injector. injectMembers takes one instance from each provider
 * in a fixed order and passes it to a static setter. Each setter assigns the field directly, so
 * those fields must be visible from this package. The public static setters can also be called
 * alone to set one field with a chosen instance, without the other providers.
 */
package com.tormetra.android.pos.view.fragments.preferences;

import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier metadata records that none of the injected fields carries a qualifier
 * annotation. The suppressed warnings cover the raw and unchecked provider types.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiscalisationATPreferenceFragment_MembersInjector implements MembersInjector<FiscalisationATPreferenceFragment> {
  // One provider per injected field. get() is called on each one every time injectMembers runs, so
  // whether the fragment gets a shared or a new repository depends on that provider's binding.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  private final Provider<SCUTransactionDataRepository> scuTransactionDataRepositoryProvider;

  // Private, so instances come only from create.
  private FiscalisationATPreferenceFragment_MembersInjector(Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider,
      Provider<SCUTransactionDataRepository> scuTransactionDataRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.fiskalyATRepositoryProvider = fiskalyATRepositoryProvider;
    this.scuTransactionDataRepositoryProvider = scuTransactionDataRepositoryProvider;
  }

  // Stores the providers without calling them; no repository is fetched until injectMembers runs.
  public static MembersInjector<FiscalisationATPreferenceFragment> create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider,
      Provider<SCUTransactionDataRepository> scuTransactionDataRepositoryProvider) {
    return new FiscalisationATPreferenceFragment_MembersInjector(preferencesRepositoryProvider, productorderRepositoryProvider, receiptPrintRepositoryProvider, fiskalyATRepositoryProvider, scuTransactionDataRepositoryProvider);
  }

  // Each call overwrites all five fields. If a provider throws, the fields set before it keep
  // their new values and the later ones stay unchanged.
  @Override
  public void injectMembers(FiscalisationATPreferenceFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
    injectFiskalyATRepository(instance, fiskalyATRepositoryProvider.get());
    injectScuTransactionDataRepository(instance, scuTransactionDataRepositoryProvider.get());
  }

  // The annotation names the target field by its fully qualified path, linking this setter to
  // preferencesRepository.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment.preferencesRepository")
  public static void injectPreferencesRepository(FiscalisationATPreferenceFragment instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  // Same pattern: the signature ties this setter to productorderRepository.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment.productorderRepository")
  public static void injectProductorderRepository(FiscalisationATPreferenceFragment instance, ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  // Ties this setter to receiptPrintRepository; it assigns the field without a null check.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment.receiptPrintRepository")
  public static void injectReceiptPrintRepository(FiscalisationATPreferenceFragment instance, ReceiptPrintRepository receiptPrintRepository) {
    instance.receiptPrintRepository = receiptPrintRepository;
  }

  // Ties this setter to fiskalyATRepository.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment.fiskalyATRepository")
  public static void injectFiskalyATRepository(FiscalisationATPreferenceFragment instance, FiskalyATRepository fiskalyATRepository) {
    instance.fiskalyATRepository = fiskalyATRepository;
  }

  // Ties this setter to scuTransactionDataRepository, the last field injectMembers sets.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment.scuTransactionDataRepository")
  public static void injectScuTransactionDataRepository(FiscalisationATPreferenceFragment instance, SCUTransactionDataRepository scuTransactionDataRepository) {
    instance.scuTransactionDataRepository = scuTransactionDataRepository;
  }
}
