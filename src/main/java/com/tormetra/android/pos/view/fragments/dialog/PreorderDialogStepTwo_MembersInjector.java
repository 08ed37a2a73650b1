/*
 * Dagger members injector that fills PreorderDialogStepTwo's product view repository, packing unit
 * repository and data manager. create wraps the three providers, and injectMembers asks each for a
 * value and hands it to a static setter that writes the package-private field. The setters are
 * public and static, so they can also be called without an injector instance.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;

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
public final class PreorderDialogStepTwo_MembersInjector implements MembersInjector<PreorderDialogStepTwo> {
  // One provider per injected field; get is called on each of them for every dialog injected.
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Only create builds instances; the argument order matches the create parameters.
  private PreorderDialogStepTwo_MembersInjector(Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PreorderDialogStepTwo> create(
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PreorderDialogStepTwo_MembersInjector(productviewRepositoryProvider, packingunitRepositoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PreorderDialogStepTwo instance) {
    // Fields are set in this fixed order; a provider that throws leaves the later fields null.
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Each annotation records the full name of the field its setter writes.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo.productviewRepository")
  public static void injectProductviewRepository(PreorderDialogStepTwo instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo.packingunitRepository")
  public static void injectPackingunitRepository(PreorderDialogStepTwo instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  // Writes the field directly, so it must stay visible to this package.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo.dataManager")
  public static void injectDataManager(PreorderDialogStepTwo instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
