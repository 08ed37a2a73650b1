package com.sumup.base.common.util

import javax.inject.Inject

/**
 * URL helpers; handed to [WebUtil].
 */
class UrlUtils @Inject constructor(
    private val osUtils: OSUtils,
)
