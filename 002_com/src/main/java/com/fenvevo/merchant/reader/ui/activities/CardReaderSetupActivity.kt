package com.fenvevo.merchant.reader.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class CardReaderSetupActivity : AppCompatActivity()
