/*
 * A Dagger component that takes its bindings from TxResultComponent, adds SoundPlayerModule, and
 * receives the Context as a bound instance through its factory. TransactionFailedFragment calls
 * its inject from onAttach.
 */
package com.sumup.txresult.di.dagger

import android.content.Context
import com.sumup.txresult.api.di.dagger.SoundPlayerModule
import com.sumup.txresult.api.di.dagger.TxResultComponent
import com.sumup.txresult.failed.TransactionFailedFragment
import com.sumup.txresult.success.TransactionSuccessFragment
import dagger.BindsInstance
import dagger.Component

/**
 * The result module's own graph: built from the host's TxResultComponent and a Context, it injects
 * the success and failed screens.
 */
@Component(dependencies = [TxResultComponent::class], modules = [SoundPlayerModule::class])
interface TxResultInternalComponent {
    fun inject(fragment: TransactionSuccessFragment)

    fun inject(fragment: TransactionFailedFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required; the graph can use only what TxResultComponent exposes, plus
        // the Context and SoundPlayerModule.
        fun create(
            @BindsInstance context: Context,
            txResultComponent: TxResultComponent,
        ): TxResultInternalComponent
    }
}
