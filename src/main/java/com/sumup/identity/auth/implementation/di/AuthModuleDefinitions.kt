package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.api.token.provider.RefreshTokenProvider
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.auth.implementation.helper.migration.AppAuthMigrationHelper
import com.sumup.identity.auth.implementation.sso.data.AppAuthRepository
import com.sumup.identity.auth.implementation.sso.data.migration.LoginMigrationHintApi
import com.sumup.identity.auth.implementation.sso.data.storage.AuthPreferencesManager
import com.sumup.identity.auth.implementation.sso.manager.AppAuthRequestManager
import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import com.sumup.identity.auth.implementation.sso.provider.AppAuthRequestProvider
import com.sumup.identity.auth.implementation.token.AppAuthForceRefreshTokenProvider
import com.sumup.identity.auth.implementation.token.AppAuthImpersonationTokenProvider
import com.sumup.identity.auth.implementation.token.AppAuthTokenProvider
import net.openid.appauth.AuthorizationService
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

/**
 * Koin module definitions for the auth implementation, applied by invoking this object on a
 * Module. Bindings marked single yield one shared instance per Koin context; factory bindings
 * build a fresh instance on every lookup.
 */
internal object AuthModuleDefinitions : Function1<Module, Unit> {
  /**
   * Registration order here does not decide resolution order, since Koin resolves dependencies
   * lazily on first get. Switching a binding between single and factory changes whether its state
   * is shared, so callers that rely on shared state must keep single.
   */
  override operator fun invoke(module: Module) {
    // New instance of LoginMigrationHintApi per request
    module.factory<LoginMigrationHintApi> { params -> LoginMigrationHintApiDefinition(this, params) }
    // Single instance of AppAuthRepository
    module.singleOf(::AppAuthRepository, AppAuthRepositorySecondaryTypes)
    // Single instance of AuthPreferencesManager
    module.singleOf(::AuthPreferencesManager, AuthPreferencesManagerSecondaryTypes)
    // Single instance of AppAuthRequestManager
    module.singleOf(::AppAuthRequestManager, AppAuthRequestManagerSecondaryTypes)
    // New instance of AppAuthMigrationHelper per request
    module.factoryOf(::AppAuthMigrationHelper)
    // Single instance of AppAuthRequestProvider
    module.singleOf(::AppAuthRequestProvider, AppAuthRequestProviderSecondaryTypes)
    // Single instance of AppAuthTokenProvider
    module.singleOf(::AppAuthTokenProvider)
    // Single instance of AppAuthForceRefreshTokenProvider
    module.singleOf(::AppAuthForceRefreshTokenProvider)
    // Single instance of AppAuthImpersonationTokenProvider
    module.singleOf(::AppAuthImpersonationTokenProvider, AppAuthImpersonationTokenProviderSecondaryTypes)
    // Single instance of TokenProvider
    module.single<TokenProvider> { params -> TokenProviderDefinition(this, params) }
    // Single instance of RefreshTokenProvider
    module.single<RefreshTokenProvider> { params -> RefreshTokenProviderDefinition(this, params) }
    // Single instance of AuthorizationService
    module.single<AuthorizationService> { params -> AuthorizationServiceDefinition(this, params) }
    // New instance of TokenExchangeRequestProvider per request
    module.factory<TokenExchangeRequestProvider> { params -> TokenExchangeRequestProviderDefinition(this, params) }
  }
}
