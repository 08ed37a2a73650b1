package com.fenvevo.merchant.reader.ui.adapters

/**
 * The reader component names this class in inject(); only its name is known.
 */
class PaymentSettingAdapter
