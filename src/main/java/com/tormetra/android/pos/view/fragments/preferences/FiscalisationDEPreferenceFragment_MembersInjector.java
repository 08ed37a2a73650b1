/*
 * Fills the five repository fields of a FiscalisationDEPreferenceFragment from Dagger providers.
 * create wraps the providers in an injector, and injectMembers later asks each provider for an
 * instance and hands it to the matching static setter, which writes the fragment field directly.
 * The static setters can also be called on their own to set one field at a time without going
 * through the providers.
 */
package com.tormetra.android.pos.view.fragments.preferences;

import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field. The providers are fixed at construction and asked again
 * on every injectMembers call, so whether two calls get the same repository instance depends on
 * each provider's scope, not on this class.
 */
public final class FiscalisationDEPreferenceFragment_MembersInjector implements MembersInjector<FiscalisationDEPreferenceFragment> {
    private final Provider<CashdeskRepository> cashdeskRepoProvider;
    private final Provider<WicashPreferencesRepository> prefRepoProvider;
    private final Provider<ProductorderRepository> productorderRepoProvider;
    private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;
    private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

    /**
     * Private so that instances come only through create, which passes the providers in this same
     * order.
     */
    private FiscalisationDEPreferenceFragment_MembersInjector(
            Provider<CashdeskRepository> cashdeskRepoProvider,
            Provider<WicashPreferencesRepository> prefRepoProvider,
            Provider<ProductorderRepository> productorderRepoProvider,
            Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
            Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
        this.cashdeskRepoProvider = cashdeskRepoProvider;
        this.prefRepoProvider = prefRepoProvider;
        this.productorderRepoProvider = productorderRepoProvider;
        this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
        this.fiskalyATRepositoryProvider = fiskalyATRepositoryProvider;
    }

    @Override
    public void injectMembers(FiscalisationDEPreferenceFragment instance) {
        // Providers are queried and fields written in this fixed order. If a provider throws, the
        // fields set before it keep their new values and the later ones are left untouched.
        injectCashdeskRepo(instance, cashdeskRepoProvider.get());
        injectPrefRepo(instance, prefRepoProvider.get());
        injectProductorderRepo(instance, productorderRepoProvider.get());
        injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
        injectFiskalyATRepository(instance, fiskalyATRepositoryProvider.get());
    }

    public static MembersInjector<FiscalisationDEPreferenceFragment> create(
            Provider<CashdeskRepository> cashdeskRepoProvider,
            Provider<WicashPreferencesRepository> prefRepoProvider,
            Provider<ProductorderRepository> productorderRepoProvider,
            Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
            Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
        return new FiscalisationDEPreferenceFragment_MembersInjector(cashdeskRepoProvider, prefRepoProvider, productorderRepoProvider, receiptPrintRepositoryProvider, fiskalyATRepositoryProvider);
    }

    /**
     * Writes the field directly rather than through a setter, so the fragment field must stay
     * accessible from this package. Neither argument is checked for null.
     */
    public static void injectCashdeskRepo(FiscalisationDEPreferenceFragment instance, CashdeskRepository cashdeskRepo) {
        instance.cashdeskRepo = cashdeskRepo;
    }

    public static void injectPrefRepo(FiscalisationDEPreferenceFragment instance, WicashPreferencesRepository prefRepo) {
        instance.prefRepo = prefRepo;
    }

    public static void injectProductorderRepo(FiscalisationDEPreferenceFragment instance, ProductorderRepository productorderRepo) {
        instance.productorderRepo = productorderRepo;
    }

    public static void injectReceiptPrintRepository(FiscalisationDEPreferenceFragment instance, ReceiptPrintRepository receiptPrintRepository) {
        instance.receiptPrintRepository = receiptPrintRepository;
    }

    public static void injectFiskalyATRepository(FiscalisationDEPreferenceFragment instance, FiskalyATRepository fiskalyATRepository) {
        instance.fiskalyATRepository = fiskalyATRepository;
    }
}
