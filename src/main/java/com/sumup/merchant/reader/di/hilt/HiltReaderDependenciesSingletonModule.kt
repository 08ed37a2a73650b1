/*
 * Wires the reader module's shared singletons for Hilt. The abstract @Binds methods map concrete
 * implementations to the interfaces the rest of the code injects. The companion's @Provides
 * methods build objects that need platform calls or a choice at creation time: Android system
 * services, the Android key store, the JSON-RPC reader client, a Google-backed or plain Android
 * location manager, and the encrypted Room database opened through the SQLCipher key manager.
 * Dagger calls each provider itself when a dependency is first needed, so nothing here is invoked
 * directly, and the @Singleton ones run once per component.
 */
package com.sumup.merchant.reader.di.hilt

import android.content.Context
import android.hardware.usb.UsbManager

import androidx.room.Room

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.sumup.analyticskit.Analytics
import com.sumup.android.logging.Log
import com.sumup.base.common.affiliate.AffiliateHelper
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.base.common.location.AndroidLocationManager
import com.sumup.base.common.location.GoogleLocationServicesManager
import com.sumup.base.common.location.LocationHelper
import com.sumup.base.common.location.LocationManager
import com.sumup.base.common.location.LocationServicesHealthTracker
import com.sumup.base.common.util.ResourceProvider
import com.sumup.base.network.helper.GetDefaultUserAgentUseCase
import com.sumup.checkout.core.OrderModel
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcHttpReaderClient
import com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLogger
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.offline.encryption.SqlCipherKeyManager
import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository
import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl
import com.sumup.merchant.reader.offline.storage.OfflineDatabaseStorageManager
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import com.sumup.merchant.reader.offline.storage.SumUpAppDatabase
import com.sumup.merchant.reader.plugandplay.CheckUsbPermissions
import com.sumup.merchant.reader.plugandplay.CheckUsbPermissionsUseCase
import com.sumup.merchant.reader.print.PrintFailureReasonMessageMapper
import com.sumup.print.contract.helper.FailureReasonStringMapper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.security.KeyStore

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Only the plain name is ever deleted; the encrypted name is resolved to a full file path under
 * the app's database directory before Room opens it.
 */
private const val OFFLINE_TRANSACTIONS_DATABASE = "offline-transaction-db"
private const val OFFLINE_TRANSACTIONS_DATABASE_ENCRYPTED = "offline-transaction-db-encrypted"
/**
 * Short native library name; System.loadLibrary maps it to the platform's file name, such as
 * libsqlcipher.so on Android.
 */
private const val SQLCIPHER_LIBRARY = "sqlcipher"

@Module
internal interface HiltReaderDependenciesSingletonModule {

    @Binds
    @Singleton
    fun bindFailuresReasonStringMapper(
        failureReasonStringMapper: PrintFailureReasonMessageMapper,
    ): FailureReasonStringMapper

    @Binds
    fun bindCheckUsbPermissions(
        checkUsbPermissions: CheckUsbPermissionsUseCase,
    ): CheckUsbPermissions

    @Binds
    @Singleton
    fun bindAffiliateHelper(
        affiliateHelper: ReaderAffiliateHelper,
    ): AffiliateHelper

    @Binds
    @Singleton
    fun bindOfflineSecurityPatchRepository(
        offlineLimitsRepositoryImpl: OfflineSecurityPatchRepositoryImpl,
    ): OfflineSecurityPatchRepository

    @Binds
    @Singleton
    fun bindOfflineStorageModule(
        offlineResponsesStorageManager: OfflineDatabaseStorageManager,
    ): OfflineStorageManager

    companion object {
        @Provides
        @Singleton
        fun provideUsbManager(
            @ApplicationContext context: Context
        ): UsbManager =
            context.getSystemService(Context.USB_SERVICE) as UsbManager

        @Provides
        @Singleton
        fun provideAndroidKeyStore(): KeyStore {
            // The Android key store has no file or password to read, so load(null) only
            // initializes it; a KeyStore cannot be queried before some load call.
            return KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        }

        /**
         * Arguments go to the constructor by position, so their order follows
         * JsonRpcHttpReaderClient's signature, where the user-agent use case comes before the
         * environment handler, not the order of this method's parameters.
         */
        @Provides
        @Singleton
        fun provideJsonRpcHttpReaderClient(
            analytics: Analytics,
            observabilityAdapter: ReaderObservabilityAdapterApi,
            resourceProvider: ResourceProvider,
            jsonRpcLogger: JsonRpcLogger,
            httpclient: OkHttpClient,
            deviceInformation: DeviceInformation,
            environmentHandler: EnvironmentHandler,
            getDefaultUserAgentUseCase: GetDefaultUserAgentUseCase,
            orderModel: OrderModel,
        ): JsonRpcReaderClient = JsonRpcHttpReaderClient(
            analytics,
            observabilityAdapter,
            resourceProvider,
            jsonRpcLogger,
            httpclient,
            deviceInformation,
            getDefaultUserAgentUseCase,
            environmentHandler,
            orderModel,
        )

        @Provides
        @Singleton
        fun provideLocationManager(
            context: Context,
            locationServicesHealthTracker: LocationServicesHealthTracker,
            configProvider: ConfigProvider
        ): LocationManager {
            // The platform manager is fetched up front because both branches use it, either
            // wrapped in AndroidLocationManager or handed to the Google-based manager.
            val androidLocationManager = context.getSystemService(Context.LOCATION_SERVICE)
                    as android.location.LocationManager

            val locationManagerAndroid =
                AndroidLocationManager(androidLocationManager, configProvider)

            // Google's fused provider is used only when the API is present and Play services
            // report SUCCESS; any other result, such as missing or outdated services, falls back
            // to the Android manager.
            return if (LocationHelper.hasGoogleLocationServicesAPI()) {
                val isGooglePlayServicesAvailable =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                if (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS) {
                    Log.d("google location API available")
                    GoogleLocationServicesManager(
                        LocationServices.getSettingsClient(context),
                        LocationServices.getFusedLocationProviderClient(context),
                        androidLocationManager,
                        locationServicesHealthTracker
                    )
                } else {
                    Log.d("google location API not available, falling back to Android location api")
                    locationManagerAndroid
                }
            } else {
                locationManagerAndroid
            }
        }

        @Provides
        @Singleton
        fun provideRoomDatabase(
            @ApplicationContext
            context: Context,
            sqlCipherKeyManager: SqlCipherKeyManager
        ): SumUpAppDatabase {
            // The unencrypted database is dropped; only the encrypted one is opened.
            context.deleteDatabase(OFFLINE_TRANSACTIONS_DATABASE)
            // The SQLCipher native code is loaded before Room is built, because the open-helper
            // factory taken from the key manager works on top of that library.
            System.loadLibrary(SQLCIPHER_LIBRARY)
            // Room opens the database lazily on first access, so key or library problems surface
            // then rather than when this provider runs.
            return Room.databaseBuilder(
                context,
                SumUpAppDatabase::class.java,
                context.getDatabasePath(OFFLINE_TRANSACTIONS_DATABASE_ENCRYPTED).absolutePath
            ).openHelperFactory(sqlCipherKeyManager.supportFactory).build()
        }
    }
}
