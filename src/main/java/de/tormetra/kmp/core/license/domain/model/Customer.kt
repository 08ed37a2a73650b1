package de.tormetra.kmp.core.license.domain.model

/**
 * The customer a licence belongs to; locale is the country code of the customer's address.
 */
data class Customer(
    val id: String,
    val name: String,
    val locale: String,
)
