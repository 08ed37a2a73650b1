/*
 * Declares a single yes/no decision on whether Firebase App Check should be initialized.
 */
package com.sumup.base.common.config

interface FirebaseAppCheckContract {
    fun shouldInitFirebaseAppCheck(): Boolean
}
