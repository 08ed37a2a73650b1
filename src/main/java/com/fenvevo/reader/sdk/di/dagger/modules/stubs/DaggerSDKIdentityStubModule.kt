package com.fenvevo.reader.sdk.di.dagger.modules.stubs

import com.fenvevo.base.common.login.OnLoginSuccessUseCase
import com.fenvevo.identity.auth.api.contracts.AuthFeatureFlagsContract
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider
import com.fenvevo.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.fenvevo.identity.auth.api.token.provider.RefreshTokenProvider
import com.fenvevo.identity.auth.api.token.provider.TokenProvider
import com.fenvevo.identity.login.migration.MigrationTrialRepository
import com.fenvevo.identity.login.observability.IdentityObservabilityLogger
import com.fenvevo.identity.login.observability.LoginTracer
import com.fenvevo.identity.login.stub.StubAuthFeatureFlags
import com.fenvevo.identity.login.stub.StubAuthRequestProvider
import com.fenvevo.identity.login.stub.StubIdentityObservabilityLogger
import com.fenvevo.identity.login.stub.StubImpersonationTokenProvider
import com.fenvevo.identity.login.stub.StubLoginTracer
import com.fenvevo.identity.login.stub.StubMigrationRepository
import com.fenvevo.identity.login.stub.StubOnLoginSuccessUseCase
import com.fenvevo.identity.login.stub.StubPermissionsProvider
import com.fenvevo.identity.login.stub.StubRefreshTokenProvider
import com.fenvevo.identity.login.stub.StubTokenProvider
import com.fenvevo.permissions.api.PermissionsProvider

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

/**
 * Supplies stub identity, token and permission providers. Token-related bindings are singletons so
 * every consumer shares one stub instance; mixing a real provider with these stubs would split
 * that shared state.
 */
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
     * Unscoped, so each injection site may receive a new logger instance.
     */
    @Binds
    fun bindIdentityObservabilityLogger(stub: StubIdentityObservabilityLogger): IdentityObservabilityLogger

    @Binds
    @Singleton
    fun bindImpersonationTokenProvider(impersonationTokenProvider: StubImpersonationTokenProvider): ImpersonationTokenProvider

    /**
     * Unscoped like the logger above; a tracer held by one consumer is not the one seen by
     * another.
     */
    @Binds
    fun bindLoginTracer(stub: StubLoginTracer): LoginTracer

    @Binds
    @Singleton
    fun bindMigrationTrialRepository(migrationTrialRepository: StubMigrationRepository): MigrationTrialRepository

    @Binds
    @Singleton
    fun bindOnLoginSuccessUseCase(stubOnLoginSuccessUseCase: StubOnLoginSuccessUseCase): OnLoginSuccessUseCase

    /**
     * Unscoped; permission checks resolve through a fresh StubPermissionsProvider per injection
     * unless the class is scoped itself.
     */
    @Binds
    fun bindPermissionsProvider(stub: StubPermissionsProvider): PermissionsProvider

    @Binds
    @Singleton
    fun bindRefreshTokenProvider(refreshTokenProvider: StubRefreshTokenProvider): RefreshTokenProvider

    @Binds
    @Singleton
    fun bindTokenProvider(tokenProvider: StubTokenProvider): TokenProvider
}
