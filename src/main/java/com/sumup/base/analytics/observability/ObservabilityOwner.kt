/*
 * Builds a fixed set of LogOwner values, each pairing a tribe name and a squad name with a chat
 * channel link that build looks up by squad name alone. All properties are initialized in
 * declaration order the first time the object is touched, so a single squad missing from the
 * lookup map makes the whole object fail to initialize, not just that one owner. Several squads
 * share the same channel link, since the map is keyed only by squad.
 */
package com.sumup.base.analytics.observability

import com.sumup.observabilitylib.core.LogOwner

@Suppress("UNUSED", "MagicNumber")
object ObservabilityOwner {
  /**
   * The tribe name is passed through unchanged and plays no part in picking the channel; only the
   * second argument must be a key in the map inside build.
   */
  val onlineStore: LogOwner = build("online-store", "mobile-squad")
  val hardwareTethys: LogOwner = build("hardware", "tethys")
  val hardwareRegister: LogOwner = build("hardware", "register")
  val hardwareTop: LogOwner = build("hardware", "top")
  val hardwareKraken: LogOwner = build("hardware", "kraken")
  val mobilePlatform: LogOwner = build("platform", "mobile-platform")
  val identity: LogOwner = build("platform", "identity")
  val onlinePayments: LogOwner = build("online-payments", "bifrost")
  val globalBankMXP: LogOwner = build("bank", "mxp")
  val pmntss: LogOwner = build("payments", "pmntss")
  val growthSuperApp: LogOwner = build("growth", "superapp")
  val posOrderTaking: LogOwner = build("pos", "order-taking")
  val posCheckoutAndPay: LogOwner = build("pos", "checkout-and-pay")
  val posTillAndStaff: LogOwner = build("pos", "till-and-staff")
  val posReportingAndInsights: LogOwner = build("pos", "reporting-and-insights")
  val posReceivables: LogOwner = build("pos", "receivables")
  val posCatalog: LogOwner = build("pos", "catalog")
  val globalOperationsServiceExp: LogOwner = build("global-operations", "service-experience")
  val expansionPlatformAndExperiences: LogOwner =
    build(
      "global-expansion",
      "expansion-platform-and-experiences",
    )

  /**
   * The channel map is rebuilt on every call, once per owner property. To add an owner, its squad
   * name has to be added here as a key, with its exact spelling, or initialization throws.
   */
  private fun build(
    tribeName: String,
    squadName: String,
  ): LogOwner {
    val squadSlackChannels: MutableMap<String, String> =
      mutableMapOf(
        "mobile-platform" to "https://chat.example/archives/C014YNKMEBG",
        "identity" to "https://chat.example/archives/C01A0TWQFCZ",
        "bifrost" to "https://chat.example/archives/C01NETKM8LX",
        "mxp" to "https://chat.example/archives/C04NKA9H53P",
        "pmntss" to "https://chat.example/archives/C04KU9DMEG7",
        "superapp" to "https://chat.example/archives/C04NU8FTWG2",
        "mobile-squad" to "https://chat.example/archives/C0253JSTH4K",
        "top" to "https://chat.example/archives/C01V44QJE9H",
        "kraken" to "https://chat.example/archives/CLE2RRBMZ",
        "register" to "https://chat.example/archives/C02MH4DBXC1",
        "tethys" to "https://chat.example/archives/CLE2RRBMZ",
        "order-taking" to "https://chat.example/archives/C05THV3J66P",
        "checkout-and-pay" to "https://chat.example/archives/C05THV3J66P",
        "till-and-staff" to "https://chat.example/archives/C032XUXJF8C",
        "reporting-and-insights" to "https://chat.example/archives/C03M1HPB0RF",
        "receivables" to "https://chat.example/archives/C05FSDULHBP",
        "catalog" to "https://chat.example/archives/C01TY32BCNS",
        "service-experience" to "https://chat.example/archives/CR33241ND",
        "expansion-platform-and-experiences" to "https://chat.example/archives/C02LD0RH344",
      )
    val slackChannel =
      squadName.let {
        // requireNotNull throws IllegalArgumentException naming the squad. Because this runs
        // during object initialization, callers would see an initialization error instead of a
        // usable owner.
        requireNotNull(squadSlackChannels[it]) { "slack channel not defined for squad: $it" }
      }
    return LogOwner(tribeName = tribeName, squadName = squadName, slackChannel = slackChannel)
  }
}
