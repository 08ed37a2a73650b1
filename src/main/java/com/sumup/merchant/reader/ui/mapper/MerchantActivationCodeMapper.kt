package com.sumup.merchant.reader.ui.mapper

import android.content.Context
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import javax.inject.Inject

/**
 * Maps the merchant's activation code for the card reader page. The page is known only by name,
 * so none of its mappings are.
 */
class MerchantActivationCodeMapper @Inject constructor(
    private val context: Context,
    private val readerPreferencesManager: ReaderPreferencesManager,
)
