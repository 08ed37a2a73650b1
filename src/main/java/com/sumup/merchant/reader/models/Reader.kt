/*
 * Only a namespace for Type. Saved preferences store Type names, so renaming a constant
 * invalidates them.
 */
package com.sumup.merchant.reader.models

/** A card reader model the SDK can pair with. */
class Reader {
    enum class Type {
        AIR,
        AIR_LITE,
        PIN_PLUS,
        PIN_PLUS_CLESS,
        PIN_PLUS_LITE,
        THREE_G,
        SOLO,
        SOLO_UL,
    }
}
