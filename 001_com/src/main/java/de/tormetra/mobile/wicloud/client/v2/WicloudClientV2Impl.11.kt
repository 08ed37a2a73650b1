package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.mail.AuthBasicMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.GetAppAssignmentsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetMsOAuth2CodeQuery
import de.tormetra.mobile.wicloud.client.v2.models.mail.AppAssignmentsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.BasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MSOAuth2CodeMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailProtocolExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToAppAssignmentsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToBasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMSOAuth2CodeMailResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMailProtocol
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.runBlocking

/**
 * The constructor is private, so instances can only be made inside this class.
 */
class WicloudClientV2Impl private constructor(private val apolloClient: ApolloClient): WicloudClientV2 {

    /**
     * Set outside the constructor; every call below reads it, so a call made before it is assigned
     * throws, and the catch blocks turn that into an error response rather than a crash.
     */
    private lateinit var apolloClientWithSigning: ApolloClient


    // ***********************************************
    // EXEC CODE FLOW
    // ***********************************************
    override suspend fun getMsOAuth2Code(mailAuthId: String): MSOAuth2CodeMailAuthResponse {
        try {
            val response = apolloClientWithSigning.query(GetMsOAuth2CodeQuery(mailAuthId)).execute()
            return when (response.hasErrors()) {
                true -> MSOAuth2CodeMailAuthResponse(
                    null,
                    WicloudError(true, response.errors?.joinToString { it.message })
                )

                else -> mapToMSOAuth2CodeMailResponse(response.data)
            }
        }catch (e:Exception){
            return MSOAuth2CodeMailAuthResponse(null, WicloudError(true, e.message))
        }
    }

    /**
     * Blocking bridges for Java callers without coroutines; each one holds the calling thread
     * until the request finishes, so it must not be called from a thread that has to stay
     * responsive.
     */
    override fun getMailAuthsJava(customerID: String): MailAuthResponse  = runBlocking{ getMailAuths(customerID) }
    override fun getBasicMailAuthJava(mailAuthId: String): BasicMailAuthResponse  = runBlocking{ getBasicMailAuth(mailAuthId) }
    override fun getMsOAuth2CodeJava(mailAuthId: String): MSOAuth2CodeMailAuthResponse = runBlocking{ getMsOAuth2Code(mailAuthId) }

    // ***********************************************
    // APP(s) Assignment to Customer specific
    // ***********************************************
    override suspend fun getAppAssignments(customerID:String, appname: String): AppAssignmentsResponse =
            try {
                val response = apolloClientWithSigning.query(GetAppAssignmentsQuery(customerID, appname)).execute()
                // On any GraphQL error the assignments come back as an empty list, never null, so
                // callers can iterate without a null check and must read the error flag to tell
                // failure from no assignments.
                when (response.hasErrors()) {
                    true -> AppAssignmentsResponse(
                        listOf(),
                        WicloudError(true, response.errors?.joinToString { it.message })
                    )

                    else -> mapToAppAssignmentsResponse(response.data)
                }
            } catch (e: Exception) {
                AppAssignmentsResponse(listOf(), WicloudError(true, e.message))
            }

    override fun getAppAssignmentsJava(customerID: String, appname: String): AppAssignmentsResponse = runBlocking{ getAppAssignments(customerID, appname) }

    // ***********************************************
    // MAIL AUTH
    // ***********************************************


    // ***********************************************
    // EXEC CODE FLOW
    // ***********************************************
    /**
     * Basic Mail Auth (SMTPs, IMAPs, POP etc.)
     */
    override suspend fun authBasicMail(
        customerId: String,
        profileName: String,
        profileDesc: String?,
        host: String,
        port: Int,
        protocol: MailProtocolExternal,
        tls: Boolean,
        username: String,
        pwd: String,
        fromEmail: String,
        fromAlias: String
    ): BasicMailAuthResponse {
        try {
            val response = apolloClientWithSigning.mutation(
                AuthBasicMailMutation(
                    customerId,
                    profileName,
                    Optional.presentIfNotNull(profileDesc),
                    host,
                    port,
                    mapToMailProtocol(protocol),
                    tls,
                    username,
                    pwd,
                    fromEmail,
                    fromAlias
                )
            ).execute()
            // GraphQL can return errors with no exception, so errors are checked before mapping;
            // when the list is null the message becomes null and the error flag is still set.
            return when (response.hasErrors()) {
                true -> BasicMailAuthResponse(
                    null,
                    WicloudError(true, response.errors?.joinToString { it.message })
                )

                else -> mapToBasicMailAuthResponse(response.data)
            }
        } catch (e: Exception){
        return BasicMailAuthResponse(null, WicloudError(true, e.message))
        }
    }

}
