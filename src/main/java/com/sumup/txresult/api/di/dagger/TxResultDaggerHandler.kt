/*
 * Holds the single internal component that setupDaggerHandler builds, and returns it to the
 * module's internal code through getTxResultInternalComponent.
 */
package com.sumup.txresult.api.di.dagger

import android.content.Context
import androidx.annotation.Keep
import com.sumup.txresult.di.dagger.DaggerTxResultInternalComponent
import com.sumup.txresult.di.dagger.TxResultInternalComponent

/**
 * Handles setup of the internal dagger dependencies for the TxResult module
 */
@Keep
object TxResultDaggerHandler {
    private lateinit var txResultInternalComponent: TxResultInternalComponent

    /**
     * Throws UninitializedPropertyAccessException if called before setupDaggerHandler has run.
     */
    internal fun getTxResultInternalComponent(): TxResultInternalComponent =
        txResultInternalComponent

    /**
     * A repeated call replaces the component, while references obtained earlier keep the old
     * graph.
     */
    fun setupDaggerHandler(context: Context, txResultComponent: TxResultComponent) {
        txResultInternalComponent = DaggerTxResultInternalComponent.factory()
            .create(context, txResultComponent)
    }
}
