package com.sumup.merchant.reader.identitylib.helpers

import com.sumup.base.common.token.AccessTokenChecker
import javax.inject.Inject

/**
 * The reader's [AccessTokenChecker]; the graph binds it and nothing calls a member by name.
 */
class AccessTokenHelper @Inject constructor() : AccessTokenChecker
