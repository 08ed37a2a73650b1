/*
 * Holds the MailQuery type descriptor and the argument definitions for its fields. Each is named
 * field_argument, so the two customerID and the two mailAuthId definitions stay distinct. The
 * query selection files bind these definitions to variables.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class MailQuery {
  public companion object {
    /**
     * appAssignments takes both customerID and appname; every other field takes a single argument.
     */
    public val __appAssignments_appname: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "appname").build()

    public val __appAssignments_customerID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerID").build()

    public val __basicMailAuth_mailAuthId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mailAuthId").build()

    public val __mailAuths_customerID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerID").build()

    public val __msOAuth2Code_mailAuthId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mailAuthId").build()

    public val type: ObjectType = ObjectType.Builder(name = "MailQuery").build()
  }
}
