/*
 * Models for sending mail through the hub, for its stored mail accounts and for assigning accounts
 * to apps. Responses pair their data with a WicloudError. The error is optional for the account
 * and assignment results and required for send and unassign.
 */
package de.tormetra.mobile.wicloud.client.v2.models.mail

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/**
 * Mail protocols a mail account may use.
 */
enum class MailProtocolExternal {
    SMTP,
    IMAP,
    POP3
}

/**
 * html defaults to null, so callers may leave it out.
 */
data class ExternalMailInput(
    val to: List<String>,
    val subject: String,
    val body: String,
    val html: Boolean? = null
)

/** A mail account (profile) stored at the hub for sending from the app. */
data class MailAuthExternal(
    val id: String,
    val profileName: String,
    val profileDesc: String?,
    val fromEmail: String?,
    val fromAlias: String?
)

/** Device code flow of a Microsoft OAuth2 mail account. */
data class MSOAuth2CodeExternal(
    val userCode: String,
    val verificationUri: String,
    val expiresIn: Int?,
    val message: String?
)

/**
 * Links a mail account ID to an app name and scope.
 */
data class AppAssignmentExternal(val mailAuthId: String, val appname: String, val appscope: String)

data class MailAuthResponse(val mailAuths: List<MailAuthExternal>?, val error: WicloudError? = null)

data class BasicMailAuthResponse(val mailAuth: MailAuthExternal?, val error: WicloudError? = null)

data class MSOAuth2CodeMailAuthResponse(val code: MSOAuth2CodeExternal?, val error: WicloudError? = null)

data class AppAssignmentsResponse(val assignments: List<AppAssignmentExternal>, val error: WicloudError? = null)

data class AssignAppResponse(val assignment: AppAssignmentExternal?, val error: WicloudError? = null)

data class SendMailResponse(val sent: Boolean, val error: WicloudError)

data class UnassignAppResponse(val unassigned: Boolean, val error: WicloudError)
