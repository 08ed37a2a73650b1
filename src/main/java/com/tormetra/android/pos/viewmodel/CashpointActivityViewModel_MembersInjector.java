/*
 * Writes the package-visible injected fields of CashpointActivityViewModel. injectMembers asks
 * each provider for a value and passes it to the matching static inject method. The factory's
 * get() calls the same static methods itself with values it resolves, so both routes share one
 * assignment per field. Each inject method only assigns its field, so no field depends on another
 * and the order of the calls does not change the result. Nothing is checked for null, and a
 * provider that returns null leaves the field null.
 */
package com.tormetra.android.pos.viewmodel;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that writes the injected fields of a CashpointActivityViewModel; the fields are
 * package-visible so that the static inject methods can assign them.
 */
public final class CashpointActivityViewModel_MembersInjector implements MembersInjector<CashpointActivityViewModel> {
  /**
   * One provider per injected field, kept in the field order of the view model; none of them is
   * resolved before injectMembers runs.
   */
  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  /**
   * Supplies the session controller, whose active user id the view model reads when it books a
   * cash transit.
   */
  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  /**
   * Supplies the repository that the view model asks for the last order when the receipt button is
   * pressed.
   */
  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  /**
   * Supplies the repository behind the product grid layout choice and the self-picker product
   * lists.
   */
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  /**
   * Supplies the repository that finds open self-picker boxes by barcode.
   */
  private final Provider<SelfpickerRepository> selfpickerRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider;

  private final Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  /**
   * Private, so the injector can only be obtained through create.
   */
  private CashpointActivityViewModel_MembersInjector(Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    // Only stores the providers; every dependency is resolved later, on each call to
    // injectMembers.
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.cashtransitRepositoryProvider = cashtransitRepositoryProvider;
    this.tseTransactionDataDaoProvider = tseTransactionDataDaoProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.selfpickerRepositoryProvider = selfpickerRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.cashdesknumberstateRepositoryProvider = cashdesknumberstateRepositoryProvider;
    this.cashdeskCountingProtocolRepositoryProvider = cashdeskCountingProtocolRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  /**
   * Static entry point that wraps the providers in a new injector without resolving any of them.
   */
  public static MembersInjector<CashpointActivityViewModel> create(Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    // Passes the providers through in parameter order; since each has a different type, a wrong
    // order fails to compile.
    return new CashpointActivityViewModel_MembersInjector(cashbookRepositoryProvider, settingsDaoProvider, cashdeskRepositoryProvider, principalRepositoryProvider, sessionControllerProvider, cashtransitRepositoryProvider, tseTransactionDataDaoProvider, productorderRepositoryProvider, productviewRepositoryProvider, selfpickerRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, cashdesknumberstateRepositoryProvider, cashdeskCountingProtocolRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice replaces its fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CashpointActivityViewModel instance) {
    // Follows the declaration order of the view model's fields, the same order that the factory's
    // get() uses.
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
    injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    injectTseTransactionDataDao(instance, tseTransactionDataDaoProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectSelfpickerRepository(instance, selfpickerRepositoryProvider.get());
    injectPriceRepository(instance, priceRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectCashdesknumberstateRepository(instance, cashdesknumberstateRepositoryProvider.get());
    injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    // After this call every injected field of the instance has been assigned.
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
  }

  /**
   * Static so that the factory can assign the field without an injector instance; this works only
   * because the field is package-visible and both classes are in the same package.
   */
  public static void injectCashbookRepository(CashpointActivityViewModel instance, CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  public static void injectSettingsDao(CashpointActivityViewModel instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  public static void injectCashdeskRepository(CashpointActivityViewModel instance, CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  public static void injectPrincipalRepository(CashpointActivityViewModel instance, PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  public static void injectSessionController(CashpointActivityViewModel instance, WibaseMultiSessionController sessionController) {
    // The value replaces any controller set before; bookCashtransit uses it for the active user
    // id.
    instance.sessionController = sessionController;
  }

  public static void injectCashtransitRepository(CashpointActivityViewModel instance, CashtransitRepository cashtransitRepository) {
    instance.cashtransitRepository = cashtransitRepository;
  }

  public static void injectTseTransactionDataDao(CashpointActivityViewModel instance, TSETransactionDataDao tseTransactionDataDao) {
    instance.tseTransactionDataDao = tseTransactionDataDao;
  }

  public static void injectProductorderRepository(CashpointActivityViewModel instance, ProductorderRepository productorderRepository) {
    // The receipt button handler reads the last order through this repository.
    instance.productorderRepository = productorderRepository;
  }

  public static void injectProductviewRepository(CashpointActivityViewModel instance, ProductviewRepository productviewRepository) {
    // Both the product grid and the self-picker lookups use this repository, so it must be set
    // before either is used.
    instance.productviewRepository = productviewRepository;
  }

  public static void injectSelfpickerRepository(CashpointActivityViewModel instance, SelfpickerRepository selfpickerRepository) {
    // getSelfpickerScan reads the open self-picker boxes through this repository.
    instance.selfpickerRepository = selfpickerRepository;
  }

  public static void injectPriceRepository(CashpointActivityViewModel instance, PriceRepository priceRepository) {
    instance.priceRepository = priceRepository;
  }

  public static void injectOfferRepository(CashpointActivityViewModel instance, OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectCashdesknumberstateRepository(CashpointActivityViewModel instance, CashdesknumberstateRepository cashdesknumberstateRepository) {
    instance.cashdesknumberstateRepository = cashdesknumberstateRepository;
  }

  public static void injectCashdeskCountingProtocolRepository(CashpointActivityViewModel instance, CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository) {
    instance.cashdeskCountingProtocolRepository = cashdeskCountingProtocolRepository;
  }

  public static void injectWorkflowRepository(CashpointActivityViewModel instance, WorkflowRepository workflowRepository) {
    // The last field assigned, both in injectMembers and in the factory's get().
    instance.workflowRepository = workflowRepository;
  }
}
