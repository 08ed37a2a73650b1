/*
 * Dagger members injector for CashtransitEnterAmountFragment. injectMembers first sets the packing
 * unit, product view and booth config repositories through EnterAmountFragment_MembersInjector's
 * static setters, then the fragment's own settingsDao through the setter here. Each provider is
 * asked once per injected fragment.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.BoothconfigRepository;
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
public final class CashtransitEnterAmountFragment_MembersInjector implements MembersInjector<CashtransitEnterAmountFragment> {
  // The first three providers feed fields set through EnterAmountFragment_MembersInjector; only
  // settingsDaoProvider feeds a field named for this class.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  // Private; create is the only way in, with parameters in the same order.
  private CashtransitEnterAmountFragment_MembersInjector(Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<CashtransitEnterAmountFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new CashtransitEnterAmountFragment_MembersInjector(packingunitRepositoryProvider, productviewRepositoryProvider, boothconfigRepositoryProvider, settingsDaoProvider);
  }

  @Override
  public void injectMembers(CashtransitEnterAmountFragment instance) {
    // Shared fields come first, then this class's own; a provider that throws stops before the
    // rest are set.
    EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  // The annotation names the field in this class, unlike the three set through the other injector.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment.settingsDao")
  public static void injectSettingsDao(CashtransitEnterAmountFragment instance, SettingsDao settingsDao) {
    // Writes the field directly, so it must stay visible to this package.
    instance.settingsDao = settingsDao;
  }
}
