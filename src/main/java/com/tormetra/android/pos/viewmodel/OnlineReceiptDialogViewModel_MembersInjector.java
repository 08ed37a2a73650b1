/*
 * Fills the four injected fields of an OnlineReceiptDialogViewModel. injectMembers reads each
 * provider once and hands the value to one static inject method per field. The factory calls those
 * same static methods directly, so both paths write the fields the same way.
 */
package com.tormetra.android.pos.viewmodel;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that writes the injected fields of a OnlineReceiptDialogViewModel; the fields are
 * package-visible so that the static inject methods can assign them.
 */
public final class OnlineReceiptDialogViewModel_MembersInjector implements MembersInjector<OnlineReceiptDialogViewModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call receives the values the
   * providers give at that time.
   */
  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Private; instances are made only through create.
   */
  private OnlineReceiptDialogViewModel_MembersInjector(Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.onlinereceiptRepositoryProvider = onlinereceiptRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<OnlineReceiptDialogViewModel> create(Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new OnlineReceiptDialogViewModel_MembersInjector(receiptPrintRepositoryProvider, onlinereceiptRepositoryProvider, licenceRepositoryProvider, settingsDaoProvider);
  }

  @Override
  public void injectMembers(OnlineReceiptDialogViewModel instance) {
    // Runs the writes in declaration order. A provider that throws stops the sequence and leaves
    // the later fields unset.
    injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
    injectOnlinereceiptRepository(instance, onlinereceiptRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  public static void injectReceiptPrintRepository(OnlineReceiptDialogViewModel instance, ReceiptPrintRepository receiptPrintRepository) {
    // Each inject method is a direct assignment: it overwrites whatever the field held and stores
    // null if given null.
    instance.receiptPrintRepository = receiptPrintRepository;
  }

  public static void injectOnlinereceiptRepository(OnlineReceiptDialogViewModel instance, OnlinereceiptRepository onlinereceiptRepository) {
    instance.onlinereceiptRepository = onlinereceiptRepository;
  }

  public static void injectLicenceRepository(OnlineReceiptDialogViewModel instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  public static void injectSettingsDao(OnlineReceiptDialogViewModel instance, SettingsDao settingsDao) {
    // The last of the four writes in injectMembers. After it, the view model holds every
    // dependency this injector supplies.
    instance.settingsDao = settingsDao;
  }
}
