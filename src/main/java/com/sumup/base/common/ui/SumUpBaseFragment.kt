package com.sumup.base.common.ui

import androidx.fragment.app.Fragment

/**
 * Base fragment of the SDK's screens.
 */
abstract class SumUpBaseFragment : Fragment()
