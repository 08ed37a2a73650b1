/*
 * Builds a Kotlin reflective property reference from a JVM owner class, a property name, a
 * signature and flags, passing it through Kotlin's Reflection factory.
 */
package com.sumup.identity.login.helpers

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object PropertyReferenceFactory {
    @JvmStatic
    fun createProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
        return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
    }
}
