package com.fenvevo.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class PaymentSettingsFragment : Fragment()
