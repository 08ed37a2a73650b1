/*
 * Builds an OnlineReceiptDialogViewModel whose constructor takes only the application. The receipt
 * print repository, online receipt repository, licence repository and settings dao arrive
 * afterwards as field writes through the members injector's static methods. Each call to get()
 * asks every provider anew and yields a fresh instance.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds the view model from its constructor arguments and then sets its injected fields.
 */
public final class OnlineReceiptDialogViewModel_Factory implements Factory<OnlineReceiptDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Private; create is the only way in, and it keeps the five providers unchanged.
   */
  private OnlineReceiptDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.onlinereceiptRepositoryProvider = onlinereceiptRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public OnlineReceiptDialogViewModel get() {
    // While the constructor runs, all four injected fields are still null, so the view model can
    // use them only once injection has finished.
    OnlineReceiptDialogViewModel instance = newInstance(applicationProvider.get());
    // The four injections are independent field writes. If a provider throws, the instance is left
    // partly injected and is never returned.
    OnlineReceiptDialogViewModel_MembersInjector.injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
    OnlineReceiptDialogViewModel_MembersInjector.injectOnlinereceiptRepository(instance, onlinereceiptRepositoryProvider.get());
    OnlineReceiptDialogViewModel_MembersInjector.injectLicenceRepository(instance, licenceRepositoryProvider.get());
    OnlineReceiptDialogViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    return instance;
  }

  public static OnlineReceiptDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new OnlineReceiptDialogViewModel_Factory(applicationProvider, receiptPrintRepositoryProvider, onlinereceiptRepositoryProvider, licenceRepositoryProvider, settingsDaoProvider);
  }

  /**
   * Runs only the constructor, so the result has none of the four fields set.
   */
  public static OnlineReceiptDialogViewModel newInstance(Application application) {
    return new OnlineReceiptDialogViewModel(application);
  }
}
