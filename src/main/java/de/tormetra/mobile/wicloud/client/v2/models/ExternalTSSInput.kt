/*
 * Holds the app's own descriptions of a TSE and of the cash desk as a submission client, and
 * converts them into the generated GraphQL input types. Both mappers turn LocalDateTime values
 * into ISO-8601 text via toString. They wrap optional fields in Apollo Optional, so values that
 * are absent can be left out of the request.
 */
package de.tormetra.mobile.wicloud.client.v2.models

import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.FiskalySubmissionClientInput
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.FiskalyTSSInput
import kotlinx.datetime.LocalDateTime

/** A TSE (technical security system) in use at the cash desk, as reported to the hub. */
data class ExternalTSSInput(
    val bsiCertificationId: String,
    val startTime: LocalDateTime,
    val serialNumber: String,
    val type: TSSType
)

/** The cash desk as a submission client of the fiscal authority's interface. */
data class ExternalSubmissionClientInput(
    val serialNumber: String,
    val startTime: LocalDateTime,
    val firstTransactionTime: LocalDateTime,
    val type: SubmissionClientType,
    val cashdeskNumber: String?,
    val softwareVersion: String?
)

/**
 * Maps the local TSSType onto the generated enum case by case. The when is exhaustive, so adding a
 * TSSType constant fails compilation until it is mapped here.
 */
fun ExternalTSSInput.mapToFiskalyTSSInput(): FiskalyTSSInput = FiskalyTSSInput(
    bsiCertificationID = bsiCertificationId,
    type = when (type) {
        TSSType.cloud -> de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType.CLOUD
        TSSType.sdCard -> de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType.SD_CARD
        TSSType.other -> de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType.OTHER
    },
    serialNumber = serialNumber,
    startTime = startTime.toString()
)

/**
 * The type field is not read: the generated type is always TABLET_APP_CASHDESK, the only
 * SubmissionClientType constant. firstTransactionTime is always sent as present, while a null
 * cashdeskNumber or softwareVersion becomes Optional.absent and is left out.
 */
fun ExternalSubmissionClientInput.mapToFiskalySubmissionClientInput(): FiskalySubmissionClientInput =
    FiskalySubmissionClientInput(
        serialNumber = serialNumber,
        type = de.tormetra.mobile.wicloud.client.v2.fiskaly.type.SubmissionClientType.TABLET_APP_CASHDESK,
        startTime = startTime.toString(),
        firstTransactionTime = Optional.present(firstTransactionTime.toString()),
        cashdeskNumber = Optional.presentIfNotNull(cashdeskNumber),
        softwareVersion = Optional.presentIfNotNull(softwareVersion)
    )
