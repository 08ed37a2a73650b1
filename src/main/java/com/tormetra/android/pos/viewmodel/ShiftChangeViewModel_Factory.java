/*
 * Builds ShiftChangeViewModel instances for Dagger in two phases. The constructor receives the
 * Application and the preferences repository, and the nine remaining dependencies are then written
 * into its injected fields through the members injector. Each dependency comes from its own
 * Provider, held from create until get is called, so every get asks each provider again and
 * returns a new view model.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one provider per dependency of the view model, covering both the two constructor arguments
 * and the nine injected fields.
 */
public final class ShiftChangeViewModel_Factory implements Factory<ShiftChangeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<PersonMobileRepository> personRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get runs;
   * the constructor is private and reached through create.
   */
  private ShiftChangeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashtransitRepositoryProvider = cashtransitRepositoryProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.cashdeskCountingProtocolRepositoryProvider = cashdeskCountingProtocolRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.safebagprotocolRepositoryProvider = safebagprotocolRepositoryProvider;
  }

  @Override
  public ShiftChangeViewModel get() {
    // The instance is constructed first, because field injection needs an existing object; this is
    // why the view model's constructor cannot use its injected fields.
    ShiftChangeViewModel instance = newInstance(applicationProvider.get(), preferencesRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectPersonRepository(instance, personRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectTransferRepository(instance, transferRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    ShiftChangeViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    // After this last injection every injected field is set; the view model's init still has to be
    // called before its handlers are used.
    ShiftChangeViewModel_MembersInjector.injectSafebagprotocolRepository(instance, safebagprotocolRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; the arguments are passed on in the same order the
   * private constructor expects.
   */
  public static ShiftChangeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider) {
    return new ShiftChangeViewModel_Factory(applicationProvider, preferencesRepositoryProvider, cashtransitRepositoryProvider, shiftChangeRepositoryProvider, personRepositoryProvider, transferRepositoryProvider, cashdeskCountingProtocolRepositoryProvider, cashbookRepositoryProvider, workflowRepositoryProvider, settingsDaoProvider, safebagprotocolRepositoryProvider);
  }

  /**
   * Creates the view model with its constructor arguments only; the injected fields stay unset, so
   * a caller other than get must inject them itself.
   */
  public static ShiftChangeViewModel newInstance(Application application,
      WicashPreferencesRepository preferencesRepository) {
    return new ShiftChangeViewModel(application, preferencesRepository);
  }
}
