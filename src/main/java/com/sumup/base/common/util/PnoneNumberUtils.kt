/*
 * Limits the phone input country list to a fixed set of market country codes and sorts the result
 * by country name.
 */
package com.sumup.base.common.util

import com.sumup.designlib.circuitui.models.phoneinput.CountryCodesList
import com.sumup.designlib.circuitui.models.phoneinput.SumUpPhoneInputCountry

fun CountryCodesList.getSumUpMarketsCountryCodes(): List<SumUpPhoneInputCountry> = list.filter {
    sumupMarketsCountryCodes.contains(it.key)
}.sortedBy { it.getName() }

/**
 * Holds the same codes as LocaleHelper's language map keys, matched exactly against each country's
 * key.
 */
private val sumupMarketsCountryCodes = listOf(
    "AU",
    "AT",
    "BE",
    "BR",
    "BG",
    "CH",
    "CL",
    "CO",
    "CY",
    "CZ",
    "DE",
    "DK",
    "EE",
    "ES",
    "FI",
    "FR",
    "GB",
    "GR",
    "HU",
    "IE",
    "IT",
    "LT",
    "LU",
    "LV",
    "MT",
    "NL",
    "NO",
    "PE",
    "PL",
    "PT",
    "RO",
    "SK",
    "SI",
    "SE",
    "US",
)
