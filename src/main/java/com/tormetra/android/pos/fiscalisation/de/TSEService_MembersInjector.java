package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TSEService_MembersInjector implements MembersInjector<TSEService> {
  private final Provider<TseUsageRepository> tseUsageRepositoryProvider;

  private final Provider<TSEFactory> tseFactoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private TSEService_MembersInjector(Provider<TseUsageRepository> tseUsageRepositoryProvider,
      Provider<TSEFactory> tseFactoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider) {
    this.tseUsageRepositoryProvider = tseUsageRepositoryProvider;
    this.tseFactoryProvider = tseFactoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
  }

  @Override
  public void injectMembers(TSEService instance) {
    injectTseUsageRepository(instance, tseUsageRepositoryProvider.get());
    injectTseFactory(instance, tseFactoryProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
  }

  public static MembersInjector<TSEService> create(
      Provider<TseUsageRepository> tseUsageRepositoryProvider,
      Provider<TSEFactory> tseFactoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider) {
    return new TSEService_MembersInjector(tseUsageRepositoryProvider, tseFactoryProvider, cashdeskRepositoryProvider, preferencesRepositoryProvider, principalRepositoryProvider);
  }

  @InjectedFieldSignature("com.tormetra.android.pos.fiscalisation.de.TSEService.tseUsageRepository")
  public static void injectTseUsageRepository(TSEService instance,
      TseUsageRepository tseUsageRepository) {
    instance.tseUsageRepository = tseUsageRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.fiscalisation.de.TSEService.tseFactory")
  public static void injectTseFactory(TSEService instance, TSEFactory tseFactory) {
    instance.tseFactory = tseFactory;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.fiscalisation.de.TSEService.cashdeskRepository")
  public static void injectCashdeskRepository(TSEService instance,
      CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.fiscalisation.de.TSEService.preferencesRepository")
  public static void injectPreferencesRepository(TSEService instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.fiscalisation.de.TSEService.principalRepository")
  public static void injectPrincipalRepository(TSEService instance,
      PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }
}
