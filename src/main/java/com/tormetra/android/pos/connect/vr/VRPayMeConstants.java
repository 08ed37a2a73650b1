/*
 * Constants for the payment-app connection: the deep-link scheme, an API key, and error codes with
 * their matching names where one exists.
 */
package com.tormetra.android.pos.connect.vr;

public class VRPayMeConstants {

    public static final String RESPONSE_DEEPLINK_SCHEME = "wiconnectvrpayme";
    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * Codes 10001 to 10003 cover Bluetooth transfer failures, and codes 100 and 101 cover outcomes
     * from the payment app.
     */
    public static final class ErrorCodes {

        public static final int GENERAL_ERROR = 1;

        //intern:
        public static final int BLUETOOTH_NO_DEVICE = 10001;
        public static final int BLUETOOTH_NO_CONNECTION = 10002;
        public static final int BLUETOOTH_TRANSFER_ERROR = 10003;

        //Fehlercodes vom Bezahlgerät
        public static final int VRPAYME_APP_NOT_INSTALLED = 100;
        /**
         * No ErrorNames entry pairs with this code; the helper puts the failing status's enum name
         * in the message instead.
         */
        public static final int VRPAYME_APP_ERROR = 101;
    }

    public static final class ErrorNames {

        public static final String GENERAL_ERROR = "GENERAL_ERROR";

        //intern:
        public static final String BLUETOOTH_NO_DEVICE = "BLUETOOTH_NO_DEVICE";
        public static final String BLUETOOTH_NO_CONNECTION = "BLUETOOTH_NO_CONNECTION";
        public static final String BLUETOOTH_TRANSFER_ERROR = "BLUETOOTH_TRANSFER_ERROR";

        //Fehlernamen vom Bezahlgerät
        public static final String VRPAYME_APP_NOT_INSTALLED = "VRPAYME_APP_NOT_INSTALLED";
    }
}
