/*
 * Fills seven dependency fields on a FeedListFragment. A Dagger-generated component builds this
 * injector through create, passing one provider per dependency. injectMembers then asks each
 * provider for an instance in a fixed order and hands it to a static setter that writes the
 * matching field directly, so those fields cannot be private in FeedListFragment. The setters are
 * public and static, so generated code can also set a single field without an injector instance.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier list means none of the injected fields carries a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedListFragment_MembersInjector implements MembersInjector<FeedListFragment> {
  // Providers are kept instead of instances, so each injectMembers call asks them again; whether
  // that gives a new or a shared object depends on how the binding is scoped.
  private final Provider<TourstopRepository> tourstopRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  // Private, so instances come only from create.
  private FeedListFragment_MembersInjector(Provider<TourstopRepository> tourstopRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider) {
    this.tourstopRepositoryProvider = tourstopRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  // Every provider parameter has a distinct type, so passing them in the wrong order fails to
  // compile instead of wiring a field to the wrong dependency.
  public static MembersInjector<FeedListFragment> create(
      Provider<TourstopRepository> tourstopRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider) {
    return new FeedListFragment_MembersInjector(tourstopRepositoryProvider, transferRepositoryProvider, transferHelperProvider, preferencesRepositoryProvider, settingsDaoProvider, newsRepositoryProvider, sessionControllerProvider);
  }

  // Each get() runs just before its own setter, so fields are filled in the order tourstop,
  // transfer, helper, preferences, settings, news, session; if a provider throws, the fields after
  // it stay unset.
  @Override
  public void injectMembers(FeedListFragment instance) {
    injectTourstopRepository(instance, tourstopRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectTransferHelper(instance, transferHelperProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes; it must name the
  // real field.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.tourstopRepository")
  public static void injectTourstopRepository(FeedListFragment instance, TourstopRepository tourstopRepository) {
    instance.tourstopRepository = tourstopRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.transferRepository")
  public static void injectTransferRepository(FeedListFragment instance, TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.transferHelper")
  public static void injectTransferHelper(FeedListFragment instance, TransferHelper transferHelper) {
    instance.transferHelper = transferHelper;
  }

  // The field is named preferencesRepository although its type is WicashPreferencesRepository; the
  // signature string above follows the field name, not the type.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.preferencesRepository")
  public static void injectPreferencesRepository(FeedListFragment instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.settingsDao")
  public static void injectSettingsDao(FeedListFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.newsRepository")
  public static void injectNewsRepository(FeedListFragment instance, NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  // Plain assignment with no null check, so whatever the provider returns is stored unchanged.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.FeedListFragment.sessionController")
  public static void injectSessionController(FeedListFragment instance, WibaseMultiSessionController sessionController) {
    instance.sessionController = sessionController;
  }
}
