/*
 * Formats user-action messages for button clicks, dialog buttons and list items, and sends them
 * under one tag through WiLog at a level the caller chooses, so the global WiLog threshold still
 * applies. Each public method resolves a readable name for the view or dialog button, builds one
 * line and hands it to the private level switch.
 */
package com.tormetra.android.log;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

/**
 * Defines some common log-patterns for user-actions
 */
public class WiActionLogger extends WiLog {

    public final static String USER_ACTION_TAG = "[UserAction]";

    public final static String ACTION_BTN_CLICK = "btn_click";
    public final static String ACTION_LIST_ITEM_CLICK = "list_item_click";

    /**
     * logs button-clicks in the following pattern: action = 'view-name', resource = 'resource-name', tag = 'tag'
     */
    public static void logBtnClick(int logLevel, View btn, String viewName) {
        String resourceName = resolveResourceName(btn);
        // Concatenation prints a missing tag as "null". Example: viewName "Main" on a button gives
        // "action = Main, resource = ", then the full resource name such as package:id/ok, then ",
        // tag = null".
        log(logLevel, USER_ACTION_TAG, "action = " + viewName + ", resource = " + resourceName + ", tag = " + btn.getTag());
    }

    /**
     * logs dialog-button-clicks in the following pattern: action = 'dialog-name', buttonAction = 'BUTTON_NEGATIVE' | 'BUTTON_POSITIVE' | 'BUTTON_NEUTRAL'
     */
    public static void logDialogBtnClick(int logLevel, int which, String dialogName) {
        String dialogAction = resolveDialogBtnName(which);
        log(logLevel, USER_ACTION_TAG, "action = " + dialogName + ", buttonAction = " + dialogAction);
    }

    public static void logListItemClick(int logLevel, View view, String listName, int position) {
        String resourceName = resolveResourceName(view);
        log(logLevel, USER_ACTION_TAG, "action = " + listName + ", resource = " + resourceName + ", position = " + position + ", tag = " + view.getTag());
    }

    /**
     * Maps the DialogInterface button constants to their names. Any other value, such as a list
     * index, becomes NOT_A_VALID_NUMBER.
     */
    private static String resolveDialogBtnName(int whichDialogBtn) {
        switch (whichDialogBtn) {
            case DialogInterface.BUTTON_NEGATIVE:
                return "BUTTON_NEGATIVE";
            case DialogInterface.BUTTON_NEUTRAL:
                return "BUTTON_NEUTRAL";
            case DialogInterface.BUTTON_POSITIVE:
                return "BUTTON_POSITIVE";
            default:
                return "NOT_A_VALID_NUMBER";
        }
    }

    /**
     * Only the five levels from VERBOSE to ERROR log. Log.ASSERT or any other value is dropped
     * silently.
     */
    private static void log(int logLevel, String tag, String message) {
        switch (logLevel) {
            case Log.ERROR:
                e(tag, message);
                break;
            case Log.WARN:
                w(tag, message);
                break;
            case Log.INFO:
                i(tag, message);
                break;
            case Log.DEBUG:
                d(tag, message);
                break;
            case Log.VERBOSE:
                v(tag, message);
        }
    }

    /**
     * Falls back to a fixed text when the view, its resources or its id (0) are missing. When the
     * id has no resource name, it returns the exception's message instead.
     */
    private static String resolveResourceName(View view) {
        String defaultValue = "Failed to resolve Resourcename";
        if (view == null) {
            return defaultValue;
        }
        Resources resources = view.getResources();
        if (resources == null || view.getId() == 0) {
            return defaultValue;
        }
        try {
            return resources.getResourceName(view.getId());
        } catch (Resources.NotFoundException e) {
            return e.getMessage();
        }
    }


}
