package com.sumup.merchant.reader.identitylib.helpers

import com.sumup.base.common.token.ExpiredTokenHandler
import javax.inject.Inject

/**
 * The reader's [ExpiredTokenHandler]; it hands an expired session to the login.
 */
class ExpiredTokenCallback @Inject constructor(
    private val loginIntentProvider: LoginIntentProvider,
) : ExpiredTokenHandler
