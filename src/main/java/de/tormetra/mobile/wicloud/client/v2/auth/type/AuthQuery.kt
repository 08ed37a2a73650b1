/*
 * Names the schema object type AuthQuery, for use as a field type in compiled selections.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.ObjectType

public class AuthQuery {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AuthQuery").build()
  }
}
