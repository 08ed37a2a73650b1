package com.sumup.receipt.contract.dagger

/**
 * Bridge that holds the symbols used for dependency injection of the ReaderDaggerComponent.
 */
object ReceiptQrComponentDaggerReaderBridge {
    /**
     * Must be set with the ReaderDaggerComponent provider before [readerDaggerComponent] is called.
     */
    lateinit var getReaderDaggerComponentCallback: () -> ReceiptQrComponent

    /**
     * Throws UninitializedPropertyAccessException if getReaderDaggerComponentCallback has not been
     * assigned yet; the callback runs on every call.
     */
    fun readerDaggerComponent(): ReceiptQrComponent = getReaderDaggerComponentCallback()
}
