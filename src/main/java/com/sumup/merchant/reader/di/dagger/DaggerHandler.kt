/*
 * Wires one ReaderComponent into the modules that depend on it: implementers store the component,
 * and setupDaggerHandler registers it with BaseCommonInjectionManager, the transaction-result and
 * TTS handlers, and the receipt QR bridge, which reads it through a lambda.
 */
package com.sumup.merchant.reader.di.dagger

import android.content.Context

import com.sumup.base.common.di.BaseCommonInjectionManager
import com.sumup.base.common.lockapp.LockAppManager
import com.sumup.receipt.contract.dagger.ReceiptQrComponentDaggerReaderBridge
import com.sumup.tts.api.di.TtsDaggerHandler
import com.sumup.txresult.api.di.dagger.TxResultDaggerHandler

interface DaggerHandler {

    var readerComponent: ReaderComponent
    /**
     * Defaults to readerComponent itself, so the reader component also serves as the helper
     * component.
     */
    val sumUpHelperComponent: SumUpHelperComponent
        get() = readerComponent

    fun createDagger(context: Context, lockAppManager: LockAppManager? = null)

    fun setupDaggerHandler(
        context: Context,
        readerComponentCreator: ReaderComponent,
        lockAppManager: LockAppManager? = null
    ) {
        // Assigned first because every later step, including the receipt QR callback, reads
        // readerComponent.
        readerComponent = readerComponentCreator
        BaseCommonInjectionManager.setBaseCommonComponent(readerComponent)
        BaseCommonInjectionManager.setLockAppManager(lockAppManager)
        // Setup dagger for dependent projects
        TxResultDaggerHandler.setupDaggerHandler(context, readerComponent)
        // set ReceiptQrComponent
        ReceiptQrComponentDaggerReaderBridge.getReaderDaggerComponentCallback = { readerComponent }
        // setup TTS
        TtsDaggerHandler.setupDaggerHandler(context, readerComponent)
    }
}
