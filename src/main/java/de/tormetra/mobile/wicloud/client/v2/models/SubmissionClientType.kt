/*
 * Kinds of submission client; the only kind is a tablet app cash desk.
 */
package de.tormetra.mobile.wicloud.client.v2.models

enum class SubmissionClientType {
    TABLET_APP_CASHDESK
}
