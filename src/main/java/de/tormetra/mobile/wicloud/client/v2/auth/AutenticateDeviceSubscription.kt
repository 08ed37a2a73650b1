/*
 * Describes the device authentication subscription for Apollo. The class's properties are the
 * operation's variables, and id, document and name identify the operation. Two adapters handle the
 * data: one writes the variables, the other reads each event into the nested Data classes. The
 * authenticate result is reached through auth and device, and all of its fields are nullable, so a
 * consumer must handle missing values in any event.
 */
package de.tormetra.mobile.wicloud.client.v2.auth

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.AutenticateDeviceSubscription_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.AutenticateDeviceSubscription_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.selections.AutenticateDeviceSubscriptionSelections
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput

/**
 * callbackURL defaults to Optional.Absent, which leaves the variable out of the request;
 * Optional.Present(null) would send an explicit null instead.
 */
public data class AutenticateDeviceSubscription(
  val app: String,
  val publicKey: JSONWebKeyInput,
  val callbackURL: Optional<String?> = Optional.Absent,
) : Subscription<AutenticateDeviceSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged to the variables adapter.
    AutenticateDeviceSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AutenticateDeviceSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Subscription. It carries the selection
   * tree the normalized cache uses to store and read the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.auth.type.Subscription.type
  )
  .selections(selections = AutenticateDeviceSubscriptionSelections.__root)
  .build()

  /**
   * auth is nullable, so an event without it yields Data(auth = null).
   */
  public data class Data(
    val auth: Auth?,
  ) : Subscription.Data

  /**
   * device is non-null here, unlike the nullable device in the query classes.
   */
  public data class Auth(
    val __typename: String,
    val device: Device,
  )

  public data class Device(
    val __typename: String,
    val authenticate: Authenticate,
  )

  /**
   * Every field is nullable, so an event may carry, for example, a status with no deviceToken.
   */
  public data class Authenticate(
    val __typename: String,
    val deviceSessionID: String?,
    val deviceToken: String?,
    val action: String?,
    val status: DeviceAuthStatus?,
    val publicKey: PublicKey?,
  )

  /**
   * These are the members of a JSON Web Key: kty is the key type, n and e are the RSA modulus and
   * exponent, and use is the intended use. Any of them may be null.
   */
  public data class PublicKey(
    val __typename: String,
    val e: String?,
    val kty: String?,
    val n: String?,
    val use: String?,
  )

  /**
   * The ${'$'} templates in OPERATION_DOCUMENT produce a literal dollar sign, so $app stays a
   * GraphQL variable instead of becoming a Kotlin template. That document is built anew on each
   * read through its getter.
   */
  public companion object {
    public const val OPERATION_ID: String = "e10b49acc30fb6f6ed3c00be857261c3efa8ad28be6bf749c177e21e67b9ebbb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * subscription AutenticateDevice($app: String!, $publicKey: JSONWebKeyInput!, $callbackURL: String) { auth { __typename device { __typename authenticate(app: $app, publicKey: $publicKey, callbackURL: $callbackURL) { __typename deviceSessionID deviceToken action status publicKey { __typename e kty n use } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription AutenticateDevice(${'$'}app: String!, ${'$'}publicKey: JSONWebKeyInput!, ${'$'}callbackURL: String) { auth { __typename device { __typename authenticate(app: ${'$'}app, publicKey: ${'$'}publicKey, callbackURL: ${'$'}callbackURL) { __typename deviceSessionID deviceToken action status publicKey { __typename e kty n use } } } } }"

    public const val OPERATION_NAME: String = "AutenticateDevice"
  }
}
