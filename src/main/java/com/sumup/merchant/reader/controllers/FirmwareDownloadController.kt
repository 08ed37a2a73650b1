package com.sumup.merchant.reader.controllers

import com.sumup.merchant.reader.util.NetworkUtils
import javax.inject.Inject

/**
 * Stand-in for the download of reader firmware from the vendor's backend, which is not rebuilt; no
 * caller in this build starts a download.
 */
class FirmwareDownloadController @Inject constructor(
    private val networkUtils: NetworkUtils,
)
