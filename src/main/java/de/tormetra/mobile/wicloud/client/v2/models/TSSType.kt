/*
 * Forms a TSE can take: cloud service, SD card or other.
 */
package de.tormetra.mobile.wicloud.client.v2.models

enum class TSSType {
    cloud,
    sdCard,
    other
}
