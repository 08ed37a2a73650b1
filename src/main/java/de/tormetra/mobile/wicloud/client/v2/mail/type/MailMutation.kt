/*
 * Holds the MailMutation object type descriptor and one CompiledArgumentDefinition per field
 * argument. The selection files pair each definition with a CompiledVariable to bind that argument
 * to a variable. Property names join the field and the argument with an underscore, so several
 * fields can share an argument name such as mailAuthId without clashing.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class MailMutation {
  public companion object {
    /**
     * The assignApp and unassignApp definitions carry the same three names but are separate
     * objects, and each is referenced from its own selection file.
     */
    public val __assignApp_appname: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "appname").build()

    public val __assignApp_appscope: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "appscope").build()

    public val __assignApp_mailAuthId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mailAuthId").build()

    /**
     * The properties appear in alphabetical order, which differs from the argument order in
     * AuthBasicMailMutationSelections; nothing here depends on that order.
     */
    public val __authBasic_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __authBasic_fromAlias: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fromAlias").build()

    public val __authBasic_fromEmail: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fromEmail").build()

    public val __authBasic_host: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "host").build()

    public val __authBasic_port: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "port").build()

    public val __authBasic_profileDesc: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "profileDesc").build()

    public val __authBasic_profileName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "profileName").build()

    public val __authBasic_protocol: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "protocol").build()

    /**
     * pwd is only a name descriptor and holds no password value; the value is supplied through the
     * operation's "pwd" variable.
     */
    public val __authBasic_pwd: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "pwd").build()

    public val __authBasic_tls: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "tls").build()

    public val __authBasic_username: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "username").build()

    public val __send_mail: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mail").build()

    public val __send_mailAuthId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mailAuthId").build()

    public val __unassignApp_appname: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "appname").build()

    public val __unassignApp_appscope: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "appscope").build()

    public val __unassignApp_mailAuthId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mailAuthId").build()

    public val type: ObjectType = ObjectType.Builder(name = "MailMutation").build()
  }
}
