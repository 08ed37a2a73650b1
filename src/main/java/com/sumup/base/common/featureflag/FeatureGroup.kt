/*
 * Named groups with display labels; groupName can differ from the constant name, as FTU shows.
 */
package com.sumup.base.common.featureflag

enum class FeatureGroup(val groupName: String) {
    Booking("Booking"),
    Catalog("Catalog"),
    Inventory("Inventory"),
    POS("POS"),
    Reporting("Reporting"),
    Support("Support"),
    Register("Register"),
    Technical("Technical"),
    FTU("First-time user experience"),
    ReferAFriend("Refer a Friend"),
    Other("Other"),
}
