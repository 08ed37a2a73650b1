/*
 * Produces random UUIDs through UUIDFactory and can be injected with no dependencies.
 */
package com.sumup.base.common.util

import java.util.UUID

import javax.inject.Inject

class UUIDFactoryImpl @Inject constructor() : UUIDFactory {

    override fun randomUUID(): UUID {
        return UUID.randomUUID()
    }
}
