package com.fenvevo.merchant.reader.autoreceipt

import androidx.fragment.app.DialogFragment

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class StopAutoReceiptsNotificationModal : DialogFragment()
