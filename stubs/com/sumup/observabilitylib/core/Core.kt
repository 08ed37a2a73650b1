// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib.core

/** A typed attribute value of an event, metric or span. */
sealed class LogParameterValue {
    abstract val value: Any

    data class StringLiteral(override val value: String) : LogParameterValue()
    data class IntLiteral(override val value: Int) : LogParameterValue()
    data class BooleanLiteral(override val value: Boolean) : LogParameterValue()
}

/** The team that owns a domain's records. */
data class LogOwner(val tribeName: String, val squadName: String, val slackChannel: String)

/** What an exporter is told about the record it exports. */
class ExportContext(val domain: String, val owner: LogOwner)
