/*
 * Builds a CashpointActivityViewModel in two steps: first the constructor with the application and
 * preferences repository, then each remaining dependency written through the members injector's
 * static methods. It keeps one Provider per dependency and calls none of them until get() runs, so
 * all dependencies are resolved lazily and again on every call. Every get() returns a new view
 * model; whether two of them share a repository depends only on the providers' scopes. create is
 * the only way to obtain a factory, because the constructor is private, while newInstance builds a
 * bare instance without any field injection.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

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
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds the view model from its constructor arguments and then sets its injected fields.
 */
public final class CashpointActivityViewModel_Factory implements Factory<CashpointActivityViewModel> {
  /**
   * Supplies the Application that the view model's constructor hands to AndroidViewModel.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The second constructor argument, resolved together with the application before any field is
   * set.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * First of the field dependencies; these fields keep the same order as the parameters of create
   * and of the members injector.
   */
  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  /**
   * Its value reaches the view model's sessionController field, from which bookCashtransit reads
   * the active user id.
   */
  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  /**
   * Its value reaches productviewRepository, which the view model uses for the grid layout and for
   * the self-picker product lists.
   */
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<SelfpickerRepository> selfpickerRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider;

  private final Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  /**
   * Every parameter has a different Provider type, so passing them in a wrong order fails to
   * compile instead of swapping dependencies.
   */
  private CashpointActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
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
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created before get() is called.
    this.applicationProvider = applicationProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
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

  @Override
  public CashpointActivityViewModel get() {
    // The constructor dependencies are resolved first, because the instance has to exist before
    // any of its fields can be set.
    CashpointActivityViewModel instance = newInstance(applicationProvider.get(), preferencesRepositoryProvider.get());
    // Field injection begins only after the constructor has returned, so the view model's
    // constructor still sees every injected field as null.
    CashpointActivityViewModel_MembersInjector.injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    CashpointActivityViewModel_MembersInjector.injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectPrincipalRepository(instance, principalRepositoryProvider.get());
    // Each provider is asked once per get(), so a new view model receives whatever instance that
    // provider returns at that moment.
    CashpointActivityViewModel_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    CashpointActivityViewModel_MembersInjector.injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectTseTransactionDataDao(instance, tseTransactionDataDaoProvider.get());
    CashpointActivityViewModel_MembersInjector.injectProductorderRepository(instance, productorderRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectSelfpickerRepository(instance, selfpickerRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectPriceRepository(instance, priceRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectCashdesknumberstateRepository(instance, cashdesknumberstateRepositoryProvider.get());
    CashpointActivityViewModel_MembersInjector.injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    // The last assignment; until this line the instance is only partly set up and does not leave
    // this method.
    CashpointActivityViewModel_MembersInjector.injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    // Returned with all fifteen fields assigned; the factory does not check any value for null.
    return instance;
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static CashpointActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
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
    // Passes the providers straight through in the same order, so the factory holds exactly the
    // providers it received.
    return new CashpointActivityViewModel_Factory(applicationProvider, preferencesRepositoryProvider, cashbookRepositoryProvider, settingsDaoProvider, cashdeskRepositoryProvider, principalRepositoryProvider, sessionControllerProvider, cashtransitRepositoryProvider, tseTransactionDataDaoProvider, productorderRepositoryProvider, productviewRepositoryProvider, selfpickerRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, cashdesknumberstateRepositoryProvider, cashdeskCountingProtocolRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Runs only the constructor, so every injected field stays null unless it is set separately
   * afterwards.
   */
  public static CashpointActivityViewModel newInstance(Application application, WicashPreferencesRepository preferencesRepository) {
    return new CashpointActivityViewModel(application, preferencesRepository);
  }
}
