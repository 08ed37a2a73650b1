/*
 * Contributes each offline transaction limit strategy to one multibound
 * Set<OfflineTransactionLimitStrategy>, so a consumer injecting that set receives all five without
 * naming them. Adding a limit means adding another @IntoSet provider here. None of the providers
 * is scoped, so the strategies are created anew whenever the set is provided.
 */
package com.sumup.merchant.reader.di.hilt

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy
import com.sumup.merchant.reader.offline.limits.PerTransactionAmountLimitStrategy
import com.sumup.merchant.reader.offline.limits.SecurityPatchValidityLimitStrategy
import com.sumup.merchant.reader.offline.limits.TotalTransactionAmountLimitStrategy
import com.sumup.merchant.reader.offline.limits.TransactionCountLimitStrategy
import com.sumup.merchant.reader.offline.limits.TransactionTimeWindowLimitStrategy
import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object TransactionLimitModule {

    @Provides
    @IntoSet
    fun providePerTransactionAmountLimitStrategy(): OfflineTransactionLimitStrategy {
        return PerTransactionAmountLimitStrategy()
    }

    /**
     * The only strategy with a dependency; the security patch validity use case is injected by
     * Dagger and passed straight in.
     */
    @Provides
    @IntoSet
    fun provideSecurityPatchValidityLimitStrategy(
        useCase: OfflineSecurityPatchValidityUseCase
    ): OfflineTransactionLimitStrategy {
        return SecurityPatchValidityLimitStrategy(useCase)
    }

    @Provides
    @IntoSet
    fun provideTotalTransactionAmountLimitStrategy(): OfflineTransactionLimitStrategy {
        return TotalTransactionAmountLimitStrategy()
    }

    @Provides
    @IntoSet
    fun provideTransactionCountLimitStrategy(): OfflineTransactionLimitStrategy {
        return TransactionCountLimitStrategy()
    }

    @Provides
    @IntoSet
    fun provideTransactionTimeWindowLimitStrategy(): OfflineTransactionLimitStrategy {
        return TransactionTimeWindowLimitStrategy()
    }
}
