/*
 * Builds a Moshi instance as a Koin definition function in which java.util.Date values are
 * converted to and from RFC 3339 text.
 */
package com.sumup.identity.auth.implementation.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Date

internal object MoshiDefinition : Function2<Scope, ParametersHolder, Moshi> {
  override operator fun invoke(scope: Scope, parameter: ParametersHolder): Moshi {
    // Every other type uses Moshi's standard adapters.
    return Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
  }
}
