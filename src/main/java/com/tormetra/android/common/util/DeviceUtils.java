package com.tormetra.android.common.util;

import android.content.Context;

import com.tormetra.android.common.gui.Dialog;

/**
 * Data of the device that the user is asked for.
 */
public final class DeviceUtils {

    public interface Listener {
        void onGetPhonenumberDone(String callnumber);
    }

    private DeviceUtils() {
    }

    /**
     * Asks for the phone number of the device; the listener gets the validated number, or null when
     * an optional number is skipped. The prompt says whether the number is required.
     */
    public static void getPhonenumber(Context context, Listener listener, boolean required) {
        Dialog.promptPhonenumber(context,
                "Rufnummer",
                required ? "Bitte geben Sie die Rufnummer dieses Geräts ein." : "Bitte geben Sie die Rufnummer dieses Geräts ein (optional).",
                "",
                "Bitte eine gültige Rufnummer eingeben.",
                required ? null : "Überspringen",
                listener::onGetPhonenumberDone);
    }
}
