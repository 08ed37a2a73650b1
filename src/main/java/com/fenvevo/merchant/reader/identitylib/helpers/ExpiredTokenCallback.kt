package com.fenvevo.merchant.reader.identitylib.helpers

import com.fenvevo.base.common.token.ExpiredTokenHandler
import javax.inject.Inject

/**
 * The reader's [ExpiredTokenHandler]; it hands an expired session to the login.
 */
class ExpiredTokenCallback @Inject constructor(
    private val loginIntentProvider: LoginIntentProvider,
) : ExpiredTokenHandler
