/*
 * Holds the fixed service UUIDs that identify reader models, grouped into family lists, plus a
 * getter that joins every family into one combined list.
 */
package com.sumup.reader.core.pinplus.util

import java.util.UUID

object ServiceUUIDUtils {

    @JvmField
    val AIR_LITE_SERVICE_UUID: UUID = UUID.fromString("D839FC3C-84DD-4C36-9126-187B07255126")
    @JvmField
    val AIR_LITE_V2_SERVICE_UUID: UUID = UUID.fromString("D839FC3C-84DD-4C36-9126-187B07255128")
    @JvmField
    val AIR_PIN_SERVICE_UUID: UUID = UUID.fromString("D839FC3C-84DD-4C36-9126-187B07255127")
    @JvmField
    val AIR_V3_SERVICE_UUID: UUID = UUID.fromString("D839FC3C-84DD-4C36-9126-187B07255129")
    @JvmField
    val AIR_V4_SERVICE_UUID: UUID = UUID.fromString("D839FC3C-84DD-4C36-9126-187B07255130")

    /**
     * Lists the five Air-family UUIDs in this order, and sumUpReaderUUIDs keeps that order.
     */
    @JvmField
    val AIR_SERVICE_UUIDS: List<UUID> = listOf(
        AIR_LITE_SERVICE_UUID, AIR_LITE_V2_SERVICE_UUID, AIR_PIN_SERVICE_UUID,
        AIR_V3_SERVICE_UUID, AIR_V4_SERVICE_UUID
    )

    @JvmField
    val SOLO_SERVICE_UUID: UUID = UUID.fromString("134441A1-384E-4100-9C1D-D0CFF27C5A60")
    @JvmField
    val SOLO_UL_SERVICE_UUID: UUID = UUID.fromString("2d9d68c9-52fa-407b-8a8f-ca406ac390b7")

    @JvmField
    val SOLO_FAMILY_UUIDS: List<UUID> = listOf(SOLO_SERVICE_UUID, SOLO_UL_SERVICE_UUID)

    /**
     * This UUID differs from the Air constants only in its last digit, yet it belongs to no family
     * list, so sumUpReaderUUIDs adds it separately.
     */
    @JvmField
    val BP_55_PIN_SERVICE_UUID: UUID = UUID.fromString("D839FC3C-84DD-4C36-9126-187B07255125")

    @JvmField
    val GMX_SERVICE_UUID: UUID = UUID.fromString("BC2F4CC6-AAEF-4351-9034-D66268E328F0")
    @JvmField
    val GMX_WUBLE_SERVICE_UUID: UUID = UUID.fromString("BC2F4CC6-AAEF-4351-9034-D66268E328F1")
    @JvmField
    val GMX_PINCSR_SERVICE_UUID: UUID = UUID.fromString("E3BBC0AC-6AB5-4D40-A86C-F6AB146C9B4B")
    @JvmField
    val GMX_PINCSR_WAKE_FIX_SERVICE_UUID: UUID = UUID.fromString("E3BBC0AC-6AB5-4D40-A86C-F6AB146C9B4C")
    @JvmField
    val GMX_PIN_LITE_SERVICE_UUID: UUID = UUID.fromString("11A7A236-D841-42D1-A99C-061C6E909BF9")
    @JvmField
    val GMX_PIN_LITE_V2_SERVICE_UUID: UUID = UUID.fromString("11A7A236-D841-42D1-A99C-061C6E909BFA")
    @JvmField
    val GMX_PIN_CLESS_SERVICE_UUID: UUID = UUID.fromString("11A7A236-D841-42D1-A99C-061C6E909BFB")

    @JvmField
    val PINPLUS_SERVICE_UUIDS: List<UUID> = listOf(
        GMX_SERVICE_UUID, GMX_WUBLE_SERVICE_UUID, GMX_PINCSR_SERVICE_UUID,
        GMX_PINCSR_WAKE_FIX_SERVICE_UUID, GMX_PIN_LITE_SERVICE_UUID,
        GMX_PIN_LITE_V2_SERVICE_UUID, GMX_PIN_CLESS_SERVICE_UUID
    )

    @JvmStatic
    val sumUpReaderUUIDs: List<UUID>
        get() {
            // Builds a new mutable list on every access, in the order Air, Solo, BP_55_PIN,
            // PinPlus, so callers that change the result affect neither the constants nor each
            // other. The result holds 15 UUIDs: 5 + 2 + 1 + 7.
            val uuids = mutableListOf<UUID>()
            uuids.addAll(AIR_SERVICE_UUIDS)
            uuids.addAll(SOLO_FAMILY_UUIDS)
            uuids.add(BP_55_PIN_SERVICE_UUID)
            uuids.addAll(PINPLUS_SERVICE_UUIDS)
            return uuids
        }
}
