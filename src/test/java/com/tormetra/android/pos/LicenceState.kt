/*
 * Seeds the hub client's persistent Apollo cache with a device session, so that code reading the
 * licence through that cache finds a passed check without any network. put builds the response
 * JSON by hand from the customer, the country and the modules. It parses that JSON with the
 * query's own adapter and writes the result to a store under the app's database directory.
 */
package com.tormetra.android.pos

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionWithLicenceQuery
import kotlinx.coroutines.runBlocking
import okio.Buffer

/**
 * The state a passed licence check leaves: the hub's device session with the licensed modules and
 * their settings, kept in the hub client's cache ("cache", as WiKMPUiCore.init is given it).
 */
object LicenceState {

    /**
     * A null usableTill becomes JSON null. settings maps option definition ids to their values.
     */
    class Module(val id: String, val usableTill: String? = null, val settings: Map<String, String> = emptyMap())

    /**
     * Must run before the code under test reads the "cache" database, which StartAppTest also
     * names in CachingModeConfig.Persistent.
     */
    fun put(context: Context, customer: String, countryCode: String, vararg modules: Module) {
        /**
         * Each module becomes one ActiveModule. For a null usableTill the let gives null, which
         * the template prints as null, so the JSON reads "usableTill":null, while "X" gives
         * "usableTill":"X". Each settings entry k to v becomes one Setting with value v and option
         * id k. With no modules, activeModules is [].
         */
        val json = """{"auth":{"__typename":"Auth","device":{"__typename":"Device","deviceSession":{"__typename":"DeviceSession","id":"s1",
            "customer":{"__typename":"Customer","id":"c1","name":"$customer","principalID":42,"tag":"hof","addresses":[{"__typename":"Address","countryCode":"$countryCode"}]},
            "activeModules":[${modules.joinToString { m -> """{"__typename":"ActiveModule","usableFrom":"2020-01-01T00:00:00Z",
              "usableTill":${m.usableTill?.let { "\"$it\"" }},"productModule":{"__typename":"ProductModule","id":"${m.id}"},
              "settings":[${m.settings.entries.joinToString { (k, v) -> """{"__typename":"Setting","value":"$v","updatedAt":null,"optionDefinition":{"__typename":"OptionDefinition","id":"$k"}}""" }}]}""" }}]}}}}"""
        val query = GetDeviceSessionWithLicenceQuery()
        val data = query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        /**
         * The server URL is never contacted, because writeOperation only fills the store. use
         * closes the client once the blocking write ends.
         */
        ApolloClient.Builder().serverUrl("http://127.0.0.1/")
            .normalizedCache(SqlNormalizedCacheFactory("cache", context.getDatabasePath("cache").parent)).build()
            .use { runBlocking { it.apolloStore.writeOperation(query, data) } }
    }
}
