/*
 * Screen whose collaborators all arrive by field injection: a members injector assigns each
 * lateinit property from its provider. None of them may be read before injection has run, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.sumup.merchant.reader.identitylib.ui.activities.ssologin

import androidx.appcompat.app.AppCompatActivity
import com.sumup.base.common.location.LocationManager
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.base.common.util.ResourceProvider
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class SSOLoginActivity : AppCompatActivity() {
    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Internal rather than public, yet the injector in this package still writes it as a plain
     * field, like the others.
     */
    @Inject
    internal lateinit var viewModelFactory: SSOLoginViewModel.Factory

    @Inject
    lateinit var loginIntentProvider: LoginIntentProvider

    @Inject
    lateinit var readerAffiliateHelper: ReaderAffiliateHelper

    @Inject
    lateinit var eventBusWrapper: EventBusWrapper

    @Inject
    lateinit var authRequestProvider: AuthRequestProvider
}
