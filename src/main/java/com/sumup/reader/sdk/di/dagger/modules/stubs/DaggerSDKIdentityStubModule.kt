/*
 * Dagger module that points ten identity and permissions contracts at stub classes, covering auth
 * tokens, SSO requests, feature flags, login tracing, migration trials and post-login handling.
 * Hilt's install check is off, so the module takes effect only through a component or module that
 * includes it explicitly. Seven bindings are @Singleton, so that component must carry the same
 * scope. The other three may give a fresh instance per injection unless the stub class is scoped
 * itself.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs

import com.sumup.base.common.login.OnLoginSuccessUseCase
import com.sumup.identity.auth.api.contracts.AuthFeatureFlagsContract
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.sumup.identity.auth.api.token.provider.RefreshTokenProvider
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.login.migration.MigrationTrialRepository
import com.sumup.identity.login.observability.IdentityObservabilityLogger
import com.sumup.identity.login.observability.LoginTracer
import com.sumup.identity.login.stub.StubAuthFeatureFlags
import com.sumup.identity.login.stub.StubAuthRequestProvider
import com.sumup.identity.login.stub.StubIdentityObservabilityLogger
import com.sumup.identity.login.stub.StubImpersonationTokenProvider
import com.sumup.identity.login.stub.StubLoginTracer
import com.sumup.identity.login.stub.StubMigrationRepository
import com.sumup.identity.login.stub.StubOnLoginSuccessUseCase
import com.sumup.identity.login.stub.StubPermissionsProvider
import com.sumup.identity.login.stub.StubRefreshTokenProvider
import com.sumup.identity.login.stub.StubTokenProvider
import com.sumup.permissions.api.PermissionsProvider

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

@Module
@DisableInstallInCheck
interface DaggerSDKIdentityStubModule {
    @Binds
    @Singleton
    fun bindAuthFeatureFlagContract(authFeatureFlags: StubAuthFeatureFlags): AuthFeatureFlagsContract

    @Binds
    @Singleton
    fun bindAuthRequestProvider(authRequestProvider: StubAuthRequestProvider): AuthRequestProvider

    /**
     * Unscoped: each injection of IdentityObservabilityLogger can receive a new stub unless
     * StubIdentityObservabilityLogger declares its own scope.
     */
    @Binds
    fun bindIdentityObservabilityLogger(stub: StubIdentityObservabilityLogger): IdentityObservabilityLogger

    @Binds
    @Singleton
    fun bindImpersonationTokenProvider(impersonationTokenProvider: StubImpersonationTokenProvider): ImpersonationTokenProvider

    @Binds
    fun bindLoginTracer(stub: StubLoginTracer): LoginTracer

    @Binds
    @Singleton
    fun bindMigrationTrialRepository(migrationTrialRepository: StubMigrationRepository): MigrationTrialRepository

    @Binds
    @Singleton
    fun bindOnLoginSuccessUseCase(stubOnLoginSuccessUseCase: StubOnLoginSuccessUseCase): OnLoginSuccessUseCase

    @Binds
    fun bindPermissionsProvider(stub: StubPermissionsProvider): PermissionsProvider

    @Binds
    @Singleton
    fun bindRefreshTokenProvider(refreshTokenProvider: StubRefreshTokenProvider): RefreshTokenProvider

    /**
     * TokenProvider, RefreshTokenProvider and ImpersonationTokenProvider are all singleton-scoped,
     * so every consumer within one component shares one stub of each.
     */
    @Binds
    @Singleton
    fun bindTokenProvider(tokenProvider: StubTokenProvider): TokenProvider
}
