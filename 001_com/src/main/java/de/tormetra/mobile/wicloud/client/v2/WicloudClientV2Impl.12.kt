package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.mail.AssignAppMutation
import de.tormetra.mobile.wicloud.client.v2.mail.SendMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.UnassignAppMutation
import de.tormetra.mobile.wicloud.client.v2.models.mail.AssignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.BasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.ExternalMailInput
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailProtocolExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.SendMailResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.UnassignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToAssignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMail
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

// Implements the mail sending and app assignment calls of the Wicloud client by
// running Apollo mutations and mapping their results. The *Java variants block
// on the suspend calls for callers without coroutines.
class WicloudClientV2Impl: WicloudClientV2 {

    override suspend fun sendMail(mailAuthId: String, mail: ExternalMailInput): SendMailResponse {
        try {
            val response = apolloClientWithSigning.mutation(SendMailMutation(
                mailAuthId,
                mapToMail(mail)
            )).execute()

            // A response with errors counts as failed even if partial data came back; all error
            // messages are joined with ", " into one text.
            if(response.hasErrors()) {
                return SendMailResponse(
                    false,
                    WicloudError(
                        true,
                        response.errors?.joinToString { it.message })
                )
            }

            // Missing data or a missing send field reads as false, yet the error flag stays false,
            // so callers must check the boolean and not only the error.
            return SendMailResponse(
                response.data?.mail?.send ?: false,
                WicloudError(false, null)
            )
        } catch (ex: Exception) {
            return SendMailResponse(
                false,
                WicloudError(
                    true,
                    ex.message
                )
            )
        }
    }

    @JvmOverloads
    override fun sendMailJava(mailAuthId: String, mail: ExternalMailInput): SendMailResponse {
        // runBlocking blocks the calling thread until the mutation finishes, so these Java
        // variants must not be called on a thread that has to stay responsive.
        return runBlocking {
            sendMail(mailAuthId, mail)
        }
    }

    override suspend fun assignApp(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): AssignAppResponse {
        try {
            // The early returns inside the let block leave assignApp itself, so on GraphQL errors
            // mapToAssignAppResponse is never called; only a response without errors reaches the
            // mapper.
            return mapToAssignAppResponse(
                apolloClientWithSigning.mutation(AssignAppMutation(
                    mailAuthId,
                    appname,
                    appscope
                )).execute().let { response ->
                    if (response.hasErrors()) {
                        return AssignAppResponse(
                            null,
                            WicloudError(
                                true,
                                response.errors?.joinToString { it.message })
                        )
                    }

                    // data may be null even without errors; the mapper receives it as it is.
                    response.data
                }
            )
        } catch (ex: Exception) {
            return AssignAppResponse(
                null,
                WicloudError(
                    true,
                    ex.message
                )
            )
        }
    }

    override suspend fun unassignApp(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): UnassignAppResponse {
        try {
            val response = apolloClientWithSigning.mutation(
                UnassignAppMutation(
                    mailAuthId,
                    appname,
                    appscope
                )
            ).execute()

            if(response.hasErrors()) {
                return UnassignAppResponse(
                    false,
                    WicloudError(
                        true,
                        response.errors?.joinToString { it.message })
                )
            }

            // As with sendMail, a null result becomes false while the error flag stays false.
            return UnassignAppResponse(
                response.data?.mail?.unassignApp ?: false,
                WicloudError(false, null)
            )
        } catch (ex: Exception) {
            return UnassignAppResponse(
                false,
                WicloudError(
                    true,
                    ex.message
                )
            )
        }
    }

    /**
     * Passes every argument straight to authBasicMail; only the blocking wrapper lives here.
     */
    @JvmOverloads
    override fun authBasicMailJava(customerId: String, profileName: String, profileDesc: String?, host: String, port: Int, protocol: MailProtocolExternal, tls: Boolean, username: String, pwd: String, fromEmail: String, fromAlias: String): BasicMailAuthResponse {
        return runBlocking {
            authBasicMail(customerId, profileName, profileDesc, host, port, protocol, tls, username, pwd, fromEmail, fromAlias)
        }
    }

    @JvmOverloads
    override fun assignAppJava(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): AssignAppResponse {
        return runBlocking {
            assignApp(
                mailAuthId,
                appname,
                appscope
            )
        }
    }

    @JvmOverloads
    override fun unassignAppJava(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): UnassignAppResponse {
        return runBlocking {
            unassignApp(
                mailAuthId,
                appname,
                appscope
            )
        }
    }
}
