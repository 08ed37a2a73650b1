package com.sumup.base.common.util

import android.content.Context
import com.sumup.base.common.config.ConfigProvider
import javax.inject.Inject

/**
 * OS-level helpers of the app's context and configuration; handed to [UrlUtils].
 */
class OSUtils @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider,
)
