/*
 * Dagger members injector that sets the news repository and session controller on a
 * PopUpNewsDialog. The component builds it through create, and injectMembers takes one value from
 * each provider and passes it to the static setters, which write the package-private fields
 * directly.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopUpNewsDialog_MembersInjector implements MembersInjector<PopUpNewsDialog> {
  // Providers are asked for a value on each injection; whether that is a new instance depends on
  // their bindings.
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  // Private, so instances come only from create.
  private PopUpNewsDialog_MembersInjector(Provider<NewsRepository> newsRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  public static MembersInjector<PopUpNewsDialog> create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider) {
    return new PopUpNewsDialog_MembersInjector(newsRepositoryProvider, sessionControllerProvider);
  }

  @Override
  public void injectMembers(PopUpNewsDialog instance) {
    // Order follows the field declarations; each provider is called once per injected dialog.
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
  }

  // The annotation names the field this setter writes.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog.newsRepository")
  public static void injectNewsRepository(PopUpNewsDialog instance, NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog.sessionController")
  public static void injectSessionController(PopUpNewsDialog instance,
      WibaseMultiSessionController sessionController) {
    instance.sessionController = sessionController;
  }
}
