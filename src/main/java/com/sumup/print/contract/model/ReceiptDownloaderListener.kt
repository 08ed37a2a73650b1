/*
 * Callback through which a receipt downloader reports either the downloaded File or the Exception
 * that ended it.
 */
package com.sumup.print.contract.model

import java.io.File

/**
 * Result of a receipt PDF download: the downloaded file, or the exception that ended it.
 */
interface ReceiptDownloaderListener {
    fun onComplete(receipt: File)

    fun onError(ex: Exception)
}
