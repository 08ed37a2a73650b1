/*
 * Each createDagger call builds a fresh singleton component and hands it, with the optional lock
 * manager, to setupDaggerHandler.
 */
package com.sumup.reader.sdk.di.dagger

import android.content.Context

import com.sumup.base.common.lockapp.LockAppManager
import com.sumup.merchant.reader.di.dagger.DaggerHandler
import com.sumup.merchant.reader.di.dagger.ReaderComponent

internal object SDKDaggerHandler : DaggerHandler {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var readerComponent: ReaderComponent

    private fun Context.readerSDKSingletonComponent(): ReaderSDKSingletonComponent {
        // Passing the application context keeps the component from holding on to a short-lived
        // context.
        return DaggerReaderSDKSingletonComponent.factory().create(applicationContext)
    }

    override fun createDagger(context: Context, lockAppManager: LockAppManager?) {
        setupDaggerHandler(context, context.readerSDKSingletonComponent(), lockAppManager)
    }
}
