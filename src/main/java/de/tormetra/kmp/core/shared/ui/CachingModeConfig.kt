/*
 * Chooses the client's cache; Persistent is the only variant, so a when over it needs no else
 * branch.
 */
package de.tormetra.kmp.core.shared.ui

/**
 * How the core caches server answers. Persistent keeps them in the database databaseName, so they
 * survive a restart.
 */
sealed interface CachingModeConfig {
    data class Persistent(val databaseName: String) : CachingModeConfig
}
