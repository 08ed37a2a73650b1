package com.sumup.merchant.reader.usecase

/**
 * Where the card reader page was opened from; decides which availability rules apply.
 */
enum class CardReaderPageSource {
    // From the profile page
    PROFILE,

    // From the home page
    HOME,

    // From Tools page via normal navigation
    TOOLS,

    // From Tools page but starting the setup from card reader shop page
    TOOLS_CR_SHOP,
}
