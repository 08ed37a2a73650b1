/*
 * Works out build and product configuration from the application ID. Implementers supply
 * applicationId and a few flags. Default getters search that ID, ignoring case, to pick a
 * BuildFlavor and a ProductFlavor. Every derived check comes from those two values: debug/testing
 * status, isSumupDevice, the OIDC client ID and the App Distribution URL. The checks are
 * recomputed on each access, so they always agree with applicationId.
 */
package com.sumup.base.common.config

interface ConfigProvider {
    /**
     * Indicates if the app is running on a device with a big screen.
     */
    val isTablet: Boolean

    /**
     * Indicates if the app is running on an internal build.
     */
    val isInternalBuild: Boolean

    /**
     * This is the only mutable member, so the implementer owns this state and any caller may
     * change it.
     */
    var isAppInBackground: Boolean

    /**
     * Indicates if the app is running on a SumUp device (register or terminal app)
     */
    val isSumupDevice: Boolean
        get() = isRegisterApp || isTerminalApp

    val isRegisterApp: Boolean
        get() = this.productFlavor == ProductFlavor.Register

    val isTerminalApp: Boolean
        get() = this.productFlavor == ProductFlavor.Terminal

    val isAdyenApp: Boolean
        get() = this.productFlavor == ProductFlavor.Adyen

    val applicationId: String

    /**
     * Yields a URL only for Register or SuperApp builds on Dodo, Kiwi or Phoenix. For example, a
     * SuperApp Kiwi build gives the tester-apps URL ending in SUPERAPP_KIWI_FIREBASE_APP_ID.
     * Terminal, Adyen, Production, Dev0 and Alpha all give null.
     */
    val firebaseUrl: String?
        get() {
            // These are lambdas, so buildFlavor is evaluated only for the branch that
            // productFlavor selects.
            val registerAppId = {
                when (this.buildFlavor) {
                    BuildFlavor.Dodo -> "REGISTER_DODO_FIREBASE_APP_ID"
                    BuildFlavor.Kiwi -> "REGISTER_KIWI_FIREBASE_APP_ID"
                    BuildFlavor.Phoenix -> "REGISTER_PHOENIX_FIREBASE_APP_ID"
                    else -> null
                }
            }
            val superAppId = {
                when (this.buildFlavor) {
                    BuildFlavor.Dodo -> "SUPERAPP_DODO_FIREBASE_APP_ID"
                    BuildFlavor.Kiwi -> "SUPERAPP_KIWI_FIREBASE_APP_ID"
                    BuildFlavor.Phoenix -> "SUPERAPP_PHOENIX_FIREBASE_APP_ID"
                    BuildFlavor.Dev0, BuildFlavor.Production -> null
                    BuildFlavor.Alpha -> {
                        null
                    }
                }
            }
            val appId = when (this.productFlavor) {
                ProductFlavor.Register -> registerAppId()
                ProductFlavor.SuperApp -> superAppId()
                else -> null
            }
            return appId?.let {
                "https://appdistribution.firebase.google.com/testerapps/$it"
            }
        }

    /**
     * Indicates if the environment switch should be allowed
     */
    val areEnvironmentChangesAllowed: Boolean

    val defaultEnvironment: String

    val areAppDistributionUpdatesEnabled: Boolean

    /**
     * Checks run in order and the first match wins. An ID containing both "dev0" and "kiwi" is
     * Dev0, and an ID containing none of the substrings is Production.
     */
    val buildFlavor: BuildFlavor
        get() {
            return when {
                applicationIdContains("dev0") -> BuildFlavor.Dev0
                applicationIdContains("kiwi") -> BuildFlavor.Kiwi
                applicationIdContains("dodo") -> BuildFlavor.Dodo
                applicationIdContains("phoenix") -> BuildFlavor.Phoenix
                applicationIdContains("alpha") -> BuildFlavor.Alpha
                else -> BuildFlavor.Production
            }
        }

    val isPhoenix: Boolean
        get() = this.buildFlavor == BuildFlavor.Phoenix

    val isDev0: Boolean
        get() = this.buildFlavor == BuildFlavor.Dev0

    val isKiwi: Boolean
        get() = this.buildFlavor == BuildFlavor.Kiwi

    val isDodo: Boolean
        get() = this.buildFlavor == BuildFlavor.Dodo

    /**
     * Kiwi counts as testing but not debug, while Phoenix, Alpha and Production are neither.
     */
    val isTestingBuild: Boolean
        get() = isDebugBuild || isKiwi

    val isDebugBuild: Boolean
        get() = isDev0 || isDodo

    /**
     * Same first-match rule: an ID containing both "register" and "terminal" is Register, and an
     * unmatched ID falls back to SuperApp.
     */
    val productFlavor: ProductFlavor
        get() = when {
            applicationIdContains("register") -> ProductFlavor.Register
            applicationIdContains("terminal") -> ProductFlavor.Terminal
            applicationIdContains("adyen") -> ProductFlavor.Adyen
            else -> ProductFlavor.SuperApp
        }

    /**
     * Because case is ignored, "KIWI" or "Kiwi" in the ID also selects Kiwi.
     */
    private fun applicationIdContains(other: String): Boolean =
        applicationId.contains(other, ignoreCase = true)

    companion object {
        const val TERMINAL_APP_OIDC_CLIENT_ID = "android_terminal_app"
        const val REGISTER_APP_OIDC_CLIENT_ID = "android_register_app"
        const val MERCHANT_APP_OIDC_CLIENT_ID = "android_merchant_app"
        const val ADYEN_APP_OIDC_CLIENT_ID = "android_adyen_app"
    }

    /**
     * SuperApp falls through to the merchant client ID.
     */
    fun getOidcClientID(): String = when (productFlavor) {
        ProductFlavor.Register -> REGISTER_APP_OIDC_CLIENT_ID
        ProductFlavor.Terminal -> TERMINAL_APP_OIDC_CLIENT_ID
        ProductFlavor.Adyen -> ADYEN_APP_OIDC_CLIENT_ID
        else -> MERCHANT_APP_OIDC_CLIENT_ID
    }
}
