package com.fenvevo.merchant.reader.autoreceipt

import androidx.appcompat.app.AppCompatActivity

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class AutoReceiptSettingsActivity : AppCompatActivity()
