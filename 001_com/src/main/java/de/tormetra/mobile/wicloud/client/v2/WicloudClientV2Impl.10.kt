package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.cashdesk.RegisterCashdeskMutation
import de.tormetra.mobile.wicloud.client.v2.fiskaly.AddTSEUsingMutation
import de.tormetra.mobile.wicloud.client.v2.mail.GetBasicMailAuthQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetMailAuthsQuery
import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput
import de.tormetra.mobile.wicloud.client.v2.models.mapToFiskalySubmissionClientInput
import de.tormetra.mobile.wicloud.client.v2.models.mapToFiskalyTSSInput
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.mapToRegisterCashdeskResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.BasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToBasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

class WicloudClientV2Impl(
    val baseUrl: String,
    val authToken: String? = null,
) : WicloudClientV2 {

    /**
     * Never assigned in this class; every call below throws UninitializedPropertyAccessException
     * until something sets it.
     */
    private lateinit var apolloClientWithSigning: ApolloClient

    override suspend fun registerCashdesk(
        customerId: String,
        serialNumber: String,
        cashdeskNumber: String
    ): RegisterCashdeskResponse {
        // Argument order differs from this method's parameters: cashdeskNumber goes before
        // serialNumber.
        val registerCashdeskMutation =
            RegisterCashdeskMutation(customerId, cashdeskNumber, serialNumber)
        val registerCashdeskResponse =
            apolloClientWithSigning.mutation(registerCashdeskMutation).execute()
        if (registerCashdeskResponse.data != null) {
            // Data takes precedence: a response carrying both data and GraphQL errors is mapped as
            // a success and the errors are dropped.
            return mapToRegisterCashdeskResponse(registerCashdeskResponse.data!!)
        } else if (registerCashdeskResponse.exception != null) {
            return RegisterCashdeskResponse(
                error = WicloudError(
                    true,
                    registerCashdeskResponse.exception?.message
                )
            )
        } else {
            // With no data and no exception, only the first GraphQL error is reported; if errors
            // is null too, the message becomes the string "null".
            return RegisterCashdeskResponse(
                error = WicloudError(
                    true,
                    registerCashdeskResponse.errors?.get(0)?.message.toString()
                )
            )
        }
    }

    override fun registerCashdeskJava(
        customerId: String,
        serialNumber: String,
        cashdeskNumber: String
    ): RegisterCashdeskResponse {
        // Blocking bridge for Java callers; it blocks the calling thread until the request
        // finishes, so it must not be called from a coroutine or main thread.
        return runBlocking {
            return@runBlocking registerCashdesk(customerId, serialNumber, cashdeskNumber)
        }
    }

    override suspend fun addTSEUsing(
        tssInput: ExternalTSSInput,
        externalSubmissionClientInput: ExternalSubmissionClientInput,
    ): AddTSEUsingResponse {
        val mutation = AddTSEUsingMutation(
            tssInput.mapToFiskalyTSSInput(),
            externalSubmissionClientInput.mapToFiskalySubmissionClientInput()
        )
        val response = apolloClientWithSigning.mutation(mutation).execute()
        // Defaults to false when the nested addTSEUsing field is missing, so a present fiskaly
        // node with a null result reads as createError = false.
        val addTSEToSubmissionApi = response.data?.fiskaly?.fiskalySubmission?.addTSEUsing ?: false
        return if (response.data?.fiskaly != null) {
            AddTSEUsingResponse(createError = addTSEToSubmissionApi)
        } else {
            // Prefers the transport exception message, then the first GraphQL error; both may be
            // null, giving an error with a null message.
            val message = response.exception?.message ?:
            response.errors?.getOrNull(0)?.message
            AddTSEUsingResponse(
                createError = false,
                error = WicloudError(true, message)
            )
        }
    }

    override fun addTSEUsingJava(
        tssInput: ExternalTSSInput,
        externalSubmissionClientInput: ExternalSubmissionClientInput,
    ): AddTSEUsingResponse {
        return runBlocking {
            return@runBlocking addTSEUsing(tssInput, externalSubmissionClientInput)
        }
    }

    override suspend fun getMailAuths(
        customerID: String,
    ): MailAuthResponse {
        return try {
            val response = apolloClientWithSigning.query(GetMailAuthsQuery(customerID)).execute()

            // Any GraphQL error fails the whole call, even if partial data came back; all error
            // messages are joined with ", ".
            if (response.hasErrors()) {
                MailAuthResponse(
                    null,
                    error = WicloudError(
                        true,
                        response.errors?.joinToString { it.message.toString() }
                    )
                )
            } else {
                mapToMailAuthResponse(response.data)
            }
        } catch (e: Exception) {
            MailAuthResponse(
                null,
                error = WicloudError(true, e.message)
            )
        }
    }

    override suspend fun getBasicMailAuth(
        mailAuthId: String
    ): BasicMailAuthResponse {
        return try {
            val response =
                apolloClientWithSigning.query(GetBasicMailAuthQuery(mailAuthId)).execute()

            if (response.hasErrors()) {
                BasicMailAuthResponse(
                    null,
                    error = WicloudError(
                        true,
                        response.errors?.joinToString { it.message.toString() }
                    )
                )
            } else {
                mapToBasicMailAuthResponse(response.data)
            }
        } catch (e: Exception) {
            BasicMailAuthResponse(
                null,
                error = WicloudError(true, e.message)
            )
        }
    }
}
