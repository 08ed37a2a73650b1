/*
 * Declares provision methods for six shared objects (access-token checker, affiliate contract and
 * helper, config provider, expired-token handler and login-state provider), so a dependency graph
 * implementing this interface can expose them to dependent components.
 */
package com.sumup.base.common.di.dagger

import com.sumup.base.common.affiliate.AffiliateContract
import com.sumup.base.common.affiliate.AffiliateHelper
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.LoginStateProvider
import com.sumup.base.common.token.AccessTokenChecker
import com.sumup.base.common.token.ExpiredTokenHandler

interface BaseCommonComponent {

    fun accessTokenChecker(): AccessTokenChecker

    fun affiliateContract(): AffiliateContract
    fun affiliateHelper(): AffiliateHelper

    fun configProvider(): ConfigProvider

    fun expiredTokenHandler(): ExpiredTokenHandler

    fun loginStateProvider(): LoginStateProvider
}
