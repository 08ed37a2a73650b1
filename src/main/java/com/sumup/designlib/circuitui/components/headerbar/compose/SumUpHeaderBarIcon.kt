/*
 * Describes the icons a header bar can show as a closed set of types in two sealed branches:
 * Navigation with Back, Close and Minimize, and Action with fifteen kinds from Add to Show. Each
 * concrete class fixes a drawable and a default string resource, and the caller can supply only an
 * optional content description. iconResId gives the image, and contentDescription() must be called
 * during composition to get the text, which comes from resources only when the caller gave none.
 * Instances compare by value through equals and hashCode, so two icons of the same kind with the
 * same description are interchangeable in comparisons and hashed collections.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.sumup.designlib.circuitui.R

/**
 * This private constructor and the private constructors of both branches mean only the classes
 * nested here can exist; the caller's description is stored as given, including null or empty, and
 * is only substituted when read.
 */
sealed class SumUpHeaderBarIcon private constructor(
    @DrawableRes internal open val iconResId: Int,
    private val contentDescription: String?,
    @StringRes private val defaultContentDescriptionResId: Int,
) {

    // Falls back to the default localized description when none (or an empty one) was given.
    @Composable
    internal fun contentDescription(): String {
        // takeUnless yields null for both null and an empty string, so either one reaches the
        // fallback: Back("") and Back() both read the back-button title, while Back("Go back")
        // returns "Go back" unchanged.
        return contentDescription.takeUnless { it.isNullOrEmpty() } ?: run {
            // The composition local is read only on the fallback path, and reading it requires
            // this to run inside composition; the string comes from the current context's
            // resources, so it follows that context's configuration.
            val context = LocalContext.current
            context.getString(defaultContentDescriptionResId)
        }
    }

    /**
     * As a separate sealed branch, a parameter of type Navigation accepts only Back, Close or
     * Minimize, and a when over it can list those three exhaustively.
     */
    sealed class Navigation private constructor(
        iconResId: Int,
        contentDescription: String?,
        defaultContentDescriptionResId: Int,
    ) : SumUpHeaderBarIcon(
        iconResId = iconResId,
        contentDescription = contentDescription,
        defaultContentDescriptionResId = defaultContentDescriptionResId,
    ) {

        /**
         * Each subclass takes only the description; the drawable and default title are fixed here,
         * so every Back shows the same image and falls back to the same text.
         */
        class Back(contentDescription: String? = null) : Navigation(
            iconResId = R.drawable.sumup_ic_navigation_back_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_backButton_title,
        )

        class Close(contentDescription: String? = null) : Navigation(
            iconResId = R.drawable.sumup_ic_navigation_close_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_closeButton_title,
        )

        class Minimize(contentDescription: String? = null) : Navigation(
            iconResId = R.drawable.sumup_ic_navigation_minimize_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_minimizeButton_title,
        )
    }

    /**
     * Like Navigation, only the nested classes below can extend Action, so a when over an Action
     * must cover exactly fifteen cases.
     */
    sealed class Action private constructor(
        iconResId: Int,
        contentDescription: String?,
        defaultContentDescriptionResId: Int,
    ) : SumUpHeaderBarIcon(
        iconResId = iconResId,
        contentDescription = contentDescription,
        defaultContentDescriptionResId = defaultContentDescriptionResId,
    ) {

        class Add(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_add_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_addButton_title,
        )

        class Chat(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_chat_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_chatButton_title,
        )

        class Delete(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_delete_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_deleteButton_title,
        )

        class Discount(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_discount_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_discountButton_title,
        )

        class Filter(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_filter_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_filterButton_title,
        )

        class Help(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_help_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_helpButton_title,
        )

        class Hide(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_hide_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_hideButton_title,
        )

        class Inbox(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_inbox_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_inboxButton_title,
        )

        class Print(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_print_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_printButton_title,
        )

        class Refresh(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_refresh_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_refreshButton_title,
        )

        class Report(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_report_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_reportButton_title,
        )

        class Search(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_search_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_searchButton_title,
        )

        class Settings(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_settings_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_settingsButton_title,
        )

        class Share(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_share_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_shareButton_title,
        )

        /**
         * Show and Hide have separate drawables and titles, so switching between them means
         * creating a new instance, which equals treats as a different icon.
         */
        class Show(contentDescription: String? = null) : Action(
            iconResId = R.drawable.sumup_ic_navigation_show_24,
            contentDescription = contentDescription,
            defaultContentDescriptionResId = R.string.circuit_navigationHeader_showButton_title,
        )
    }

    /**
     * Equality does not compare the runtime class, only the three stored values, so it relies on
     * each kind having its own drawable and title resources; Back() equals another Back(), but
     * Back("x") does not equal Back().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SumUpHeaderBarIcon) return false

        if (iconResId != other.iconResId) return false
        // The raw stored value is compared, not the resolved text, so Back(null) and Back("") are
        // unequal even though both display the same default title.
        if (contentDescription != other.contentDescription) return false
        if (defaultContentDescriptionResId != other.defaultContentDescriptionResId) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal icons hash alike; a null description adds
     * 0, and the multiply-by-31 sums may overflow Int and wrap, which only changes the resulting
     * number.
     */
    override fun hashCode(): Int {
        var result = iconResId
        result = 31 * result + defaultContentDescriptionResId
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

}
