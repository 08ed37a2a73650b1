package com.sumup.merchant.reader.ui.mapper

import android.content.Context
import com.sumup.merchant.reader.helpers.CardReaderTileHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import javax.inject.Inject

/**
 * Maps the saved card reader to the tiles of the card reader page. The page is known only by name,
 * so none of its mappings are.
 */
class CardReaderTileMapper @Inject constructor(
    private val context: Context,
    private val cardReaderTileHelper: CardReaderTileHelper,
    private val readerPreferencesManager: ReaderPreferencesManager,
)
