package com.sumup.fiscalizationeventjournal.contract

/**
 * Start and stop should be called in pairs around the listening period.
 */
interface NetworkEventUseCase {
    /**
     * Starts listening for network events in order to push logs of network reachability to
     * NF525EventLog
     */
    fun startListeningToNetworkUpdates()

    /**
     * Stops listening for network events
     */
    fun stopListeningToNetworkUpdates()
}
