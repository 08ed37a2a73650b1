package com.fenvevo.merchant.reader.identitylib.helpers

import com.fenvevo.base.common.token.AccessTokenChecker
import javax.inject.Inject

/**
 * The reader's [AccessTokenChecker]; the graph binds it and nothing calls a member by name.
 */
class AccessTokenHelper @Inject constructor() : AccessTokenChecker
