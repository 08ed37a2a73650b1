/*
 * Creates ShiftChangeViewModelV2 instances from fifteen providers. get builds the view model
 * through newInstance with the three constructor values: application, preferences repository and
 * data manager. It then sets the remaining twelve dependencies through the static methods of
 * ShiftChangeViewModelV2_MembersInjector and returns the instance. Each get call yields a new view
 * model and calls every provider once. The constructor is private, so factories are built only
 * through create.
 */
package com.tormetra.android.pos.shiftchange.v2;

import android.app.Application;

import com.tormetra.android.pos.DataManager;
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
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShiftChangeViewModelV2_Factory implements Factory<ShiftChangeViewModelV2> {
  // The first three providers feed the constructor; the rest feed field injection after
  // construction.
  private final Provider<Application> applicationProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<PersonMobileRepository> personRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  // This pairs with ccpRepositoryProvider below. Both supply CashdeskCountingProtocolRepository
  // but go to two different inject methods on the view model.
  private final Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  // A second CashdeskCountingProtocolRepository provider, passed to injectCcpRepository. Whether
  // it gives the same object as the first depends on its binding.
  private final Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider;

  // Only stores the providers; nothing is resolved until get is called.
  private ShiftChangeViewModelV2_Factory(Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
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
    this.applicationProvider = applicationProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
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

  // Construction comes first so the field setters have an object to write to. As a result, the
  // view model's constructor runs before any of the twelve field dependencies are set and cannot
  // use them.
  @Override
  public ShiftChangeViewModelV2 get() {
    ShiftChangeViewModelV2 instance = newInstance(applicationProvider.get(), preferencesRepositoryProvider.get(), dataManagerProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectPersonRepository(instance, personRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectTransferRepository(instance, transferRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectCcpRepository(instance, ccpRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectPrincipalRepository(instance, principalRepositoryProvider.get());
    ShiftChangeViewModelV2_MembersInjector.injectSafebagprotocolRepository(instance, safebagprotocolRepositoryProvider.get());
    // Returned with every dependency this factory knows about; the factory keeps no reference to
    // it.
    return instance;
  }

  // Argument order must match the constructor. cashdeskCountingProtocolRepositoryProvider and
  // ccpRepositoryProvider have the same type, so swapping them would compile yet send each
  // repository to the other inject method.
  public static ShiftChangeViewModelV2_Factory create(
      Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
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
    return new ShiftChangeViewModelV2_Factory(applicationProvider, preferencesRepositoryProvider, dataManagerProvider, cashtransitRepositoryProvider, shiftChangeRepositoryProvider, personRepositoryProvider, transferRepositoryProvider, cashdeskCountingProtocolRepositoryProvider, cashbookRepositoryProvider, workflowRepositoryProvider, settingsDaoProvider, locationStockRepositoryProvider, ccpRepositoryProvider, principalRepositoryProvider, safebagprotocolRepositoryProvider);
  }

  // Calls only the three-argument constructor with no field injection, so a view model from here
  // lacks the twelve dependencies that get adds.
  public static ShiftChangeViewModelV2 newInstance(Application application,
      WicashPreferencesRepository preferencesRepository, DataManager dataManager) {
    return new ShiftChangeViewModelV2(application, preferencesRepository, dataManager);
  }
}
