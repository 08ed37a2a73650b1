/*
 * Sets the nine repository and DAO fields of a ShiftChangeViewModel from Dagger providers. create
 * stores one provider per dependency. injectMembers takes a value from each provider and hands it
 * to the matching static inject method, which writes the field directly. The static methods can
 * also be called alone to set a single field. The target fields must be reachable from this
 * package, since they are assigned without setters.
 */
package com.tormetra.android.pos.viewmodel;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only the providers and keeps no ShiftChangeViewModel, so one injector can fill any number
 * of instances.
 */
public final class ShiftChangeViewModel_MembersInjector implements MembersInjector<ShiftChangeViewModel> {
  /**
   * Every provider field is final and is read only when injectMembers runs, so a provider is asked
   * for a value once per injected instance and never while the injector is being built.
   */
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
   * Private, so create is the only way to get an injector. Each argument is stored as given with
   * no null check, so a null provider only fails later, with a NullPointerException inside
   * injectMembers.
   */
  private ShiftChangeViewModel_MembersInjector(
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider) {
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

  /**
   * Static entry point for the dependency graph that adds nothing beyond the constructor. Its
   * parameter order must therefore match the constructor's; all nine types differ, so a mismatch
   * fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<ShiftChangeViewModel> create(
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider) {
    return new ShiftChangeViewModel_MembersInjector(cashtransitRepositoryProvider, shiftChangeRepositoryProvider, personRepositoryProvider, transferRepositoryProvider, cashdeskCountingProtocolRepositoryProvider, cashbookRepositoryProvider, workflowRepositoryProvider, settingsDaoProvider, safebagprotocolRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order, with one provider call each. If a provider throws, the fields
   * before it are already set on the instance and the later ones keep whatever value they had.
   */
  @Override
  public void injectMembers(ShiftChangeViewModel instance) {
    injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectPersonRepository(instance, personRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectSafebagprotocolRepository(instance, safebagprotocolRepositoryProvider.get());
  }

  /**
   * Static, so the same assignment can be used without an injector instance. It overwrites any
   * earlier value of the field and does not check the argument for null.
   */
  public static void injectCashtransitRepository(ShiftChangeViewModel instance,
      CashtransitRepository cashtransitRepository) {
    instance.cashtransitRepository = cashtransitRepository;
  }

  public static void injectShiftChangeRepository(ShiftChangeViewModel instance,
      ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  public static void injectPersonRepository(ShiftChangeViewModel instance,
      PersonMobileRepository personRepository) {
    instance.personRepository = personRepository;
  }

  public static void injectTransferRepository(ShiftChangeViewModel instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectCashdeskCountingProtocolRepository(ShiftChangeViewModel instance,
      CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository) {
    instance.cashdeskCountingProtocolRepository = cashdeskCountingProtocolRepository;
  }

  public static void injectCashbookRepository(ShiftChangeViewModel instance,
      CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  public static void injectWorkflowRepository(ShiftChangeViewModel instance,
      WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  /**
   * Set exactly like the repository fields, although its type is a DAO rather than a repository.
   */
  public static void injectSettingsDao(ShiftChangeViewModel instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  /**
   * Last step in the order used by injectMembers. A null from its provider simply leaves the field
   * null.
   */
  public static void injectSafebagprotocolRepository(ShiftChangeViewModel instance,
      SafebagprotocolRepository safebagprotocolRepository) {
    instance.safebagprotocolRepository = safebagprotocolRepository;
  }
}
