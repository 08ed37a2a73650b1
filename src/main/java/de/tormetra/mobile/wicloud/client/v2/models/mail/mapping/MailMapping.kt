/*
 * Converts the mail API's Apollo query and mutation results into the client's own response models,
 * and the client's mail input and protocol into Apollo input types. Each mapper reads
 * data?.mail?.field with safe calls, so a null Data, a null mail or a null field gives a response
 * that wraps null instead of throwing. The assignments list is the one exception: there a missing
 * list becomes an empty list. All three profile mappers go through the private auth helper, so the
 * five profile fields always land in MailAuthExternal in the same order.
 */
package de.tormetra.mobile.wicloud.client.v2.models.mail.mapping

import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.mail.AssignAppMutation
import de.tormetra.mobile.wicloud.client.v2.mail.AuthBasicMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.GetAppAssignmentsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetBasicMailAuthQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetMailAuthsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetMsOAuth2CodeQuery
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.models.mail.AppAssignmentExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.AppAssignmentsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.AssignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.BasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.ExternalMailInput
import de.tormetra.mobile.wicloud.client.v2.models.mail.MSOAuth2CodeExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.MSOAuth2CodeMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailAuthExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailProtocolExternal

/**
 * The arguments are positional, so the order id, name, desc, from, alias has to match
 * MailAuthExternal's constructor for every mapper that calls this.
 */
private fun auth(id: String, name: String, desc: String?, from: String?, alias: String?) = MailAuthExternal(id, name, desc, from, alias)

/**
 * A missing list gives MailAuthResponse(null), not an empty list, while an empty list stays empty.
 */
fun mapToMailAuthResponse(data: GetMailAuthsQuery.Data?): MailAuthResponse =
    MailAuthResponse(data?.mail?.mailAuths?.map { auth(it.id, it.profileName, it.profileDesc, it.fromEmail, it.fromAlias) })

/**
 * This overload and the next are chosen by argument type; the query result and the mutation result
 * map the same way.
 */
fun mapToBasicMailAuthResponse(data: GetBasicMailAuthQuery.Data?): BasicMailAuthResponse =
    BasicMailAuthResponse(data?.mail?.basicMailAuth?.let { auth(it.id, it.profileName, it.profileDesc, it.fromEmail, it.fromAlias) })

fun mapToBasicMailAuthResponse(data: AuthBasicMailMutation.Data?): BasicMailAuthResponse =
    BasicMailAuthResponse(data?.mail?.authBasic?.let { auth(it.id, it.profileName, it.profileDesc, it.fromEmail, it.fromAlias) })

/**
 * The four code fields are copied unchanged, and expiresIn is not converted here.
 */
fun mapToMSOAuth2CodeMailResponse(data: GetMsOAuth2CodeQuery.Data?): MSOAuth2CodeMailAuthResponse =
    MSOAuth2CodeMailAuthResponse(data?.mail?.msOAuth2Code?.let { MSOAuth2CodeExternal(it.userCode, it.verificationUri, it.expiresIn, it.message) })

/**
 * orEmpty turns a missing list into an empty one, so unlike mapToMailAuthResponse this response
 * never holds null.
 */
fun mapToAppAssignmentsResponse(data: GetAppAssignmentsQuery.Data?): AppAssignmentsResponse =
    AppAssignmentsResponse(data?.mail?.appAssignments.orEmpty().map { AppAssignmentExternal(it.mailAuthId, it.appname, it.appscope) })

fun mapToAssignAppResponse(data: AssignAppMutation.Data?): AssignAppResponse =
    AssignAppResponse(data?.mail?.assignApp?.let { AppAssignmentExternal(it.mailAuthId, it.appname, it.appscope) })

/**
 * Matches by constant name, so MailProtocolExternal.X becomes MailProtocol.X; a name that
 * MailProtocol lacks makes valueOf throw IllegalArgumentException.
 */
fun mapToMailProtocol(protocol: MailProtocolExternal): MailProtocol = MailProtocol.valueOf(protocol.name)

/**
 * presentIfNotNull makes a null html Optional.Absent, which leaves the field out of the request;
 * to, subject and body are passed straight through.
 */
fun mapToMail(mail: ExternalMailInput): MailInput =
    MailInput(to = mail.to, subject = mail.subject, body = mail.body, html = Optional.presentIfNotNull(mail.html))
