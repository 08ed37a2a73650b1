package com.sumup.base.common.util

/**
 * Checks that the whole of postalCode matches the pattern for countryCode. The lookup is
 * case-sensitive on the key, so "de" finds no entry and gets the default pattern. Any code not in
 * the map, including an empty one, falls back to exactly five digits, so "12345" passes for an
 * unknown country.
 */
fun isValidPostalCode(postalCode: String, countryCode: String): Boolean {
    // The pattern is compiled again on every call. Keys are upper-case two-letter country codes.
    val postalCodeRegex = postalCodeRegexMap[countryCode] ?: "^\\d{5}$"

    // String.matches needs the entire input to match, so the leading ^ and trailing $ in each
    // pattern add nothing. This is also why the "GB" entry, which has no trailing $, still cannot
    // accept extra characters after the code.
    return postalCode.matches(Regex(postalCodeRegex))
}

/**
 * Patterns are plain strings that are compiled only when looked up. A malformed entry therefore
 * throws only when its country is checked, not when the map is built. Several entries accept
 * letters in either case through classes such as [Aa], while others allow upper case only. Some
 * entries also require a bracketed suffix as part of the input, as "CZ" does.
 */
private val postalCodeRegexMap = mapOf(

    // Afghanistan
    "AF" to "^\\d{4}\$",
    // Aland Islands
    "AX" to "^\\d{5}\$",
    // Albania
    "AL" to "^\\d{4}\$",
    // Algeria
    "DZ" to "^\\d{5}\$",
    // American Samoa
    "AS" to "^\\d{5}(-{1}\\d{4,6})\$",
    // Andorra
    "AD" to "^[Aa][Dd]\\d{3}\$",
    // Anguilla
    "AI" to "^[Aa][I][-][2][6][4][0]\$",
    // Argentina
    "AR" to "^\\d{4}|[A-Za-z]\\d{4}[a-zA-Z]{3}\$",
    // Armenia
    "AM" to "^\\d{4}\$",
    // Ascension Island
    "AC" to "^[Aa][Ss][Cc][Nn]\\s{0,1}[1][Zz][Zz]\$",
    // Australia
    "AU" to "^\\d{4}\$",
    // Austria
    "AT" to "^\\d{4}\$",
    // Azerbaijan
    "AZ" to "^[Aa][Zz]\\d{4}\$",
    // Bahrain
    "BH" to "^\\d{3,4}\$",
    // Bangladesh
    "BD" to "^\\d{4}\$",
    // Barbados
    "BB" to "^[Aa][Zz]\\d{5}\$",
    // Belarus
    "BY" to "^\\d{6}\$",
    // Belgium
    "BE" to "^\\d{4}\$",
    // Bermuda
    "BM" to "^[A-Za-z]{2}\\s([A-Za-z]{2}|\\d{2})\$",
    // Bhutan
    "BT" to "^\\d{5}\$",
    // Bolivia
    "BO" to "^\\d{4}\$",
    // Bosnia and Herzegovina
    "BA" to "^\\d{5}\$",
    // Brazil
    "BR" to "^\\d{5}-\\d{3}\$",
    // British Indian Ocean Territory
    "IO" to "^[Bb]{2}[Nn][Dd]\\s{0,1}[1][Zz]{2}\$",
    // British Virgin Islands
    "VG" to "^[Vv][Gg]\\d{4}\$",
    // Brunei
    "BN" to "^[A-Za-z]{2}\\d{4}\$",
    // Bulgaria
    "BG" to "^\\d{4}\$",
    // Cambodia
    "KH" to "^\\d{5}\$",
    // Canada
    "CA" to "^[A-Za-z]\\d[A-Za-z]\\s{0,1}\\d[A-Za-z]\\d\$",
    // Cape Verde
    "CV" to "^\\d{4}\$",
    // Cayman Islands
    "KY" to "^[Kk][Yy]\\d[-\\s]{0,1}\\d{4}\$",
    // Chad
    "TD" to "^\\d{5}\$",
    // Chile
    "CL" to "^\\d{7}\$",
    // China
    "CN" to "^\\d{6}\$",
    // Christmas Island
    "CX" to "^\\d{4}\$",
    // Cocos (Keeling) Islands
    "CC" to "^\\d{4}\$",
    // Colombia
    "CO" to "^\\d{6}\$",
    // Democratic Republic of the Congo
    "CD" to "^[Cc][Dd]\$",
    // Costa Rica
    "CR" to "^\\d{4,5}\$",
    // Croatia
    "HR" to "^\\d{5}\$",
    // Cuba
    "CU" to "^\\d{5}\$",
    // Cyprus
    "CY" to "^\\d{4}\$",
    // Czech Republic
    "CZ" to "^\\d{3}\\s{0,1}\\d{2}\$",
    // Denmark
    "DK" to "^\\d{4}\$",
    // Dominican Republic
    "DO" to "^\\d{5}\$",
    // Ecuador
    "EC" to "^\\d{6}\$",
    // El Salvador
    "SV" to "^1101\$",
    // Egypt
    "EG" to "^\\d{5}\$",
    // Estonia
    "EE" to "^\\d{5}\$",
    // Ethiopia
    "ET" to "^\\d{4}\$",
    // Falkland Islands
    "FK" to "^[Ff][Ii][Qq]{2}\\s{0,1}[1][Zz]{2}\$",
    // Faroe Islands
    "FO" to "^\\d{3}\$",
    // Finland
    "FI" to "^\\d{5}\$",
    // France
    "FR" to "^\\d{5}\$",
    // French Guiana
    "GF" to "^973\\d{2}\$",
    // French Polynesia
    "PF" to "^987\\d{2}\$",
    // Gabon
    "GA" to "^\\d{2}\\s[a-zA-Z-_ ]\\s\\d{2}\$",
    // Georgia
    "GE" to "^\\d{4}\$",
    // Germany
    "DE" to "^\\d{5}\$",
    // Gibraltar
    "GI" to "^[Gg][Xx][1]{2}\\s{0,1}[1][Aa]{2}\$",
    // Greece
    "GR" to "^\\d{3}\\s{0,1}\\d{2}\$",
    // Greenland
    "GL" to "^\\d{4}\$",
    // Guadeloupe
    "GP" to "^971\\d{2}\$",
    // Guam
    "GU" to "^\\d{5}\$",
    // Guatemala
    "GT" to "^\\d{5}\$",
    // Guernsey
    "GG" to "^[A-Za-z]{2}\\d\\s{0,1}\\d[A-Za-z]{2}\$",
    // Guinea-Bissau
    "GW" to "^\\d{4}\$",
    // Haiti
    "HT" to "^\\d{4}\$",
    // Heard Island and McDonald Islands
    "HM" to "^\\d{4}\$",
    // Honduras
    "HN" to "^\\d{5}\$",
    // Hungary
    "HU" to "^\\d{4}\$",
    // Ireland
    "IE" to "^[aA-zZ0-9]{7}\$",
    // Iceland
    "IS" to "^\\d{3}\$",
    // India
    "IN" to "^\\d{6}\$",
    // Indonesia
    "ID" to "^\\d{5}\$",
    // Iran
    "IR" to "^\\d{5}-\\d{5}\$",
    // Iraq
    "IQ" to "^\\d{5}\$",
    // Isle of Man
    "IM" to "^[Ii[Mm]\\d{1,2}\\s\\d\\[A-Z]{2}\$",
    // Israel
    "IL" to "^\\b\\d{5}(\\d{2})?\$",
    // Italy
    "IT" to "^\\d{5}\$",
    // Jamaica
    "JM" to "^\\d{2}\$",
    // Japan
    "JP" to "^\\d{3}-{0,1}\\d{4}\$",
    // Jersey
    "JE" to "^[Jj][Ee]\\d\\s{0,1}\\d[A-Za-z]{2}\$",
    // Jordan
    "JO" to "^\\d{5}\$",
    // Kazakhstan
    "KZ" to "^\\d{6}\$",
    // Kenya
    "KE" to "^\\d{5}\$",
    // South Korea
    "KR" to "^\\d{3}-{0,1}\\d{3}\$",
    // Kosovo
    "XK" to "^\\d{5}\$",
    // Kuwait
    "KW" to "^\\d{5}\$",
    // Kyrgyzstan
    "KG" to "^\\d{6}\$",
    // Latvia
    "LV" to "^[Ll][Vv][- ]{0,1}\\d{4}\$",
    // Laos
    "LA" to "^\\d{5}\$",
    // Lebanon
    "LB" to "^\\d{4}\\s{0,1}\\d{4}\$",
    // Lesotho
    "LS" to "^\\d{3}\$",
    // Liberia
    "LR" to "^\\d{4}\$",
    // Libya
    "LY" to "^\\d{5}\$",
    // Liechtenstein
    "LI" to "^\\d{4}\$",
    // Lithuania
    "LT" to "^[Ll][Tt][- ]{0,1}\\d{5}\$",
    // Luxembourg
    "LU" to "^\\d{4}\$",
    // North Macedonia
    "MK" to "^\\d{4}\$",
    // Madagascar
    "MG" to "^\\d{3}\$",
    // Maldives
    "MV" to "^\\d{4,5}\$",
    // Malaysia
    "MY" to "^\\d{5}\$",
    // Malta
    "MT" to "^[A-Za-z]{3}\\s{0,1}\\d{4}\$",
    // Marshall Islands
    "MH" to "^\\d{5}\$",
    // Martinique
    "MQ" to "^972\\d{2}\$",
    // Mayotte
    "YT" to "^976\\d{2}\$",
    // Micronesia
    "FM" to "^\\d{5}(-{1}\\d{4})\$",
    // Mexico
    "MX" to "^\\d{5}\$",
    // Moldova
    "MD" to "^[Mm][Dd][- ]{0,1}\\d{4}\$",
    // Monaco
    "MC" to "^980\\d{2}\$",
    // Mongolia
    "MN" to "^\\d{5}\$",
    // Montenegro
    "ME" to "^\\d{5}\$",
    // Montserrat
    "MS" to "^[Mm][Ss][Rr]\\s{0,1}\\d{4}\$",
    // Morocco
    "MA" to "^\\d{5}\$",
    // Mozambique
    "MZ" to "^\\d{4}\$",
    // Myanmar
    "MM" to "^\\d{5}\$",
    // Namibia
    "NA" to "^\\d{5}\$",
    // Nepal
    "NP" to "^\\d{5}\$",
    // Netherlands
    "NL" to "^\\d{4}\\s{0,1}[A-Za-z]{2}\$",
    // New Caledonia
    "NC" to "^988\\d{2}\$",
    // New Zealand
    "NZ" to "^\\d{4}\$",
    // Nicaragua
    "NI" to "^\\d{5}\$",
    // Niger
    "NE" to "^\\d{4}\$",
    // Nigeria
    "NG" to "^\\d{6}\$",
    // Norfolk Island
    "NF" to "^\\d{4}\$",
    // Northern Mariana Islands
    "MP" to "^\\d{5}\$",
    // Norway
    "NO" to "^\\d{4}\$",
    // Oman
    "OM" to "^\\d{3}\$",
    // Pakistan
    "PK" to "^\\d{5}\$",
    // Palau
    "PW" to "^\\d{5}\$",
    // Panama
    "PA" to "^\\d{6}\$",
    // Papua New Guinea
    "PG" to "^\\d{3}\$",
    // Paraguay
    "PY" to "^\\d{4}\$",
    // Peru
    "PE" to "^\\d{5}\$",
    // Philippines
    "PH" to "^\\d{4}\$",
    // Pitcairn Islands
    "PN" to "^[Pp][Cc][Rr][Nn]\\s{0,1}[1][Zz]{2}\$",
    // Poland
    "PL" to "^\\d{2}[- ]{0,1}\\d{3}\$",
    // Portugal
    "PT" to "^\\d{4}[- ]{0,1}\\d{3}\$",
    // Puerto Rico
    "PR" to "^\\d{5}\$",
    // Réunion
    "RE" to "^974\\d{2}\$",
    // Romania
    "RO" to "^\\d{6}\$",
    // Russia
    "RU" to "^\\d{6}\$",
    // Saint-Barthélemy
    "BL" to "^97133\$",
    // Saint Helena, Ascension and Tristan da Cunha
    "SH" to "^[Ss][Tt][Hh][Ll]\\s{0,1}[1][Zz]{2}\$",
    // San Marino
    "SM" to "^4789\\d\$",
    // Saudi Arabia
    "SA" to "^\\d{5}(-{1}\\d{4})?\$",
    // Senegal
    "SN" to "^\\d{5}\$",
    // Serbia
    "RS" to "^\\d{5}\$",
    // Singapore
    "SG" to "^\\d{6}\$",
    // Slovakia
    "SK" to "^\\d{3}\\s{0,1}\\d{2}\$",
    // Slovenia
    "SI" to "^([Ss][Ii][- ]{0,1}){0,1}\\d{4}\$",
    // South Africa
    "ZA" to "^\\d{4}\$",
    // South Sandwich Islands
    "GS" to "^[Ss][Ii][Qq]{2}\\s{0,1}[1][Zz]{2}\$",
    // Spain
    "ES" to "^\\d{5}\$",
    // Sri Lanka
    "LK" to "^\\d{5}\$",
    // Sudan
    "SD" to "^\\d{5}\$",
    // Swaziland
    "SZ" to "^[A-Za-z]\\d{3}\$",
    // Sweden
    "SE" to "^\\d{3}\\s*\\d{2}\$",
    // Switzerland
    "CH" to "^\\d{4}\$",
    // Svalbard and Jan Mayen
    "SJ" to "^\\d{4}\$",
    // Taiwan
    "TW" to "^\\d{5}\$",
    // Tajikistan
    "TJ" to "^\\d{6}\$",
    // Thailand
    "TH" to "^\\d{5}\$",
    // Trinidad and Tobago
    "TT" to "^\\d{6}\$",
    // Tunisia
    "TN" to "^\\d{4}\$",
    // Turkey
    "TR" to "^\\d{5}\$",
    // Turkmenistan
    "TM" to "^\\d{6}\$",
    // Turks and Caicos Islands
    "TC" to "^[Tt][Kk][Cc][Aa]\\s{0,1}[1][Zz]{2}\$",
    // Ukraine
    "UA" to "^\\d{5}\$",
    // United Kingdom
    "GB" to "^[A-Z]{1,2}[0-9R][0-9A-Z]?\\s*[0-9][A-Z-[CIKMOV]]{2}",
    // United States
    "US" to "^\\b\\d{5}\\b(?:[- ]{1}\\d{4})?\$",
    // Uruguay
    "UY" to "^\\d{5}\$",
    // U.S. Virgin Islands
    "VI" to "^\\d{5}\$",
    // Uzbekistan
    "UZ" to "^\\d{3} \\d{3}\$",
    // Vatican City
    "VA" to "^120\$",
    // Venezuela
    "VE" to "^\\d{4}(\\s[a-zA-Z]{1})?\$",
    // Vietnam
    "VN" to "^\\d{6}\$",
    // Wallis and Futuna
    "WF" to "^986\\d{2}\$",
    // Zambia
    "ZM" to "^\\d{5}\$"
)
