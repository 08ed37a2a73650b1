/*
 * Fills the dependency fields of a TimerecordFragment through Dagger's MembersInjector interface.
 * The static create method builds an injector that holds one Provider for each of nine
 * dependencies: repositories, a session controller and a settings DAO. When injectMembers runs, it
 * asks each provider for a value with get() and passes it to a matching static setter, which
 * writes the fragment field directly. The setters are public and static, so they can also set a
 * single field without any provider. Because the fields are assigned directly, TimerecordFragment
 * must keep them non-private so code in this package can reach them.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimerecordFragment_MembersInjector implements MembersInjector<TimerecordFragment> {
  /**
   * The providers are kept for the injector's whole lifetime. Each injectMembers call invokes
   * get() again, so whether two fragments share one instance depends on how the provider is
   * scoped, not on this class.
   */
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  private final Provider<PaymentServiceProviderRepository> pspRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * The constructor is private, so instances come only from create. It stores the providers
   * without checking them, so a null provider fails with a NullPointerException only later, when
   * injectMembers calls its get().
   */
  private TimerecordFragment_MembersInjector(
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
    this.pspRepositoryProvider = pspRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public void injectMembers(TimerecordFragment instance) {
    // Fields are filled one at a time in this fixed order, and each provider is resolved just
    // before its field is assigned. If a get() throws, the fields set before it stay set and the
    // ones after it stay unassigned.
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectDailyClosingRepository(instance, dailyClosingRepositoryProvider.get());
    injectPspRepository(instance, pspRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  /**
   * Takes its arguments in the same order the constructor declares them. All nine provider types
   * differ, so passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static MembersInjector<TimerecordFragment> create(
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new TimerecordFragment_MembersInjector(personMobileRepositoryProvider, sessionControllerProvider, shiftChangeRepositoryProvider, cashbookRepositoryProvider, dailyClosingRepositoryProvider, pspRepositoryProvider, licenceRepositoryProvider, receiptPrintRepositoryProvider, settingsDaoProvider);
  }

  /**
   * Each setter overwrites whatever the field held before and does no null check, so passing null
   * leaves the fragment field null.
   */
  public static void injectPersonMobileRepository(TimerecordFragment instance,
      PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  public static void injectSessionController(TimerecordFragment instance,
      WibaseMultiSessionController sessionController) {
    instance.sessionController = sessionController;
  }

  public static void injectShiftChangeRepository(TimerecordFragment instance,
      ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  public static void injectCashbookRepository(TimerecordFragment instance,
      CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  public static void injectDailyClosingRepository(TimerecordFragment instance,
      DailyClosingRepository dailyClosingRepository) {
    instance.dailyClosingRepository = dailyClosingRepository;
  }

  /**
   * The value is stored in the fragment field named pspRepository, even though the setter
   * parameter has the full PaymentServiceProviderRepository type.
   */
  public static void injectPspRepository(TimerecordFragment instance,
      PaymentServiceProviderRepository pspRepository) {
    instance.pspRepository = pspRepository;
  }

  public static void injectLicenceRepository(TimerecordFragment instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  public static void injectReceiptPrintRepository(TimerecordFragment instance,
      ReceiptPrintRepository receiptPrintRepository) {
    instance.receiptPrintRepository = receiptPrintRepository;
  }

  /**
   * Follows the same pattern as the repository setters, but it takes the DAO and sets it without
   * wrapping it in a repository.
   */
  public static void injectSettingsDao(TimerecordFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }
}
