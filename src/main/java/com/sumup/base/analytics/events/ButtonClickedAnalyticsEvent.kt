package com.sumup.base.analytics.events

import android.os.Bundle

import com.sumup.base.analytics.util.AnalyticsEvent

/**
 * Analytics event named button_clicked whose params bundle holds the given description under the
 * key button_description.
 */
class ButtonClickedAnalyticsEvent(description: String) : AnalyticsEvent {

    override val name: String = EVENT_BUTTON_CLICKED
    /**
     * The bundle is built once at construction, so every read of params returns the same instance.
     */
    override val params: Bundle = Bundle().apply {
        putString(PARAM_BUTTON_DESCRIPTION, description)
    }

    private companion object {
        private const val EVENT_BUTTON_CLICKED = "button_clicked"
        private const val PARAM_BUTTON_DESCRIPTION = "button_description"
    }
}
