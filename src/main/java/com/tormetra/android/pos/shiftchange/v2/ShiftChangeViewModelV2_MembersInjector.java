/*
 * Fills the dependency fields of an already constructed ShiftChangeViewModelV2 through Dagger's
 * MembersInjector interface. The static create method receives twelve providers and the private
 * constructor stores them in final fields. injectMembers then asks each provider for one value and
 * hands it to the matching static inject method, which writes it straight into the view model's
 * field. The providers are the only state kept, so one injector can fill many instances, each
 * getting whatever its providers return at that moment.
 */
package com.tormetra.android.pos.shiftchange.v2;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShiftChangeViewModelV2_MembersInjector implements MembersInjector<ShiftChangeViewModelV2> {
  /**
   * Each provider field is set once in the constructor, and its get() is called anew on every
   * injectMembers call, never at construction time.
   */
  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<PersonMobileRepository> personRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  /**
   * This is a second provider of the same CashdeskCountingProtocolRepository type as
   * cashdeskCountingProtocolRepositoryProvider. It is queried separately and feeds the
   * ccpRepository field, so whether both fields hold one object depends on the providers passed
   * in.
   */
  private final Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider;

  /**
   * Private, so instances come only from create; it only stores the providers and calls none of
   * them.
   */
  private ShiftChangeViewModelV2_MembersInjector(
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider) {
    this.cashtransitRepositoryProvider = cashtransitRepositoryProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.cashdeskCountingProtocolRepositoryProvider = cashdeskCountingProtocolRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.ccpRepositoryProvider = ccpRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.safebagprotocolRepositoryProvider = safebagprotocolRepositoryProvider;
  }

  @Override
  public void injectMembers(ShiftChangeViewModelV2 instance) {
    injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectPersonRepository(instance, personRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    injectCcpRepository(instance, ccpRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectSafebagprotocolRepository(instance, safebagprotocolRepositoryProvider.get());
  }

  /**
   * Parameter order must match the constructor's. cashdeskCountingProtocolRepositoryProvider and
   * ccpRepositoryProvider share a type, so swapping them would still compile but would route each
   * provider to the other field.
   */
  public static MembersInjector<ShiftChangeViewModelV2> create(
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider) {
    // Builds a new injector on every call; nothing is cached here.
    return new ShiftChangeViewModelV2_MembersInjector(cashtransitRepositoryProvider, shiftChangeRepositoryProvider, personRepositoryProvider, transferRepositoryProvider, cashdeskCountingProtocolRepositoryProvider, cashbookRepositoryProvider, workflowRepositoryProvider, settingsDaoProvider, locationStockRepositoryProvider, ccpRepositoryProvider, principalRepositoryProvider, safebagprotocolRepositoryProvider);
  }

  /**
   * Each static inject method writes one field directly, so the view model's fields must be
   * reachable from this package rather than private. These methods can also be called on their own
   * with a ready value, without any provider.
   */
  public static void injectCashtransitRepository(ShiftChangeViewModelV2 instance,
      CashtransitRepository cashtransitRepository) {
    instance.cashtransitRepository = cashtransitRepository;
  }

  public static void injectShiftChangeRepository(ShiftChangeViewModelV2 instance,
      ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  public static void injectPersonRepository(ShiftChangeViewModelV2 instance,
      PersonMobileRepository personRepository) {
    instance.personRepository = personRepository;
  }

  public static void injectTransferRepository(ShiftChangeViewModelV2 instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectCashdeskCountingProtocolRepository(ShiftChangeViewModelV2 instance,
      CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository) {
    instance.cashdeskCountingProtocolRepository = cashdeskCountingProtocolRepository;
  }

  public static void injectCashbookRepository(ShiftChangeViewModelV2 instance,
      CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  public static void injectWorkflowRepository(ShiftChangeViewModelV2 instance,
      WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  public static void injectSettingsDao(ShiftChangeViewModelV2 instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  public static void injectLocationStockRepository(ShiftChangeViewModelV2 instance,
      LocationStockRepository locationStockRepository) {
    instance.locationStockRepository = locationStockRepository;
  }

  /**
   * Writes ccpRepository, a field separate from the cashdeskCountingProtocolRepository field even
   * though both hold the same type.
   */
  public static void injectCcpRepository(ShiftChangeViewModelV2 instance,
      CashdeskCountingProtocolRepository ccpRepository) {
    instance.ccpRepository = ccpRepository;
  }

  public static void injectPrincipalRepository(ShiftChangeViewModelV2 instance,
      PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  public static void injectSafebagprotocolRepository(ShiftChangeViewModelV2 instance,
      SafebagprotocolRepository safebagprotocolRepository) {
    instance.safebagprotocolRepository = safebagprotocolRepository;
  }
}
