/*
 * Holds the string contract shared with the scale app: intent action names, extra keys, a
 * broadcast name, and the package and class names of the scale service and the admin type-plate
 * activity. WiEgenAppConnectBase and LocalWiEgenAppConnect build their requests from these, so a
 * change here must match the receiving side or requests go unmatched. ErrorCodes and ErrorMessages
 * group the numeric and text error identifiers.
 */
package com.tormetra.android.pos.connect.wiegen;

public final class WiEgenAppConstants {

    /**
     * Names a broadcast action. Unlike the ACTION_* values, WiEgenAppConnectBase never puts it on
     * a request intent.
     */
    public static final String BROADCAST_SCALE_ACTION_DONE = "com.tormetra.android.wiegen.SCALE_ACTION_DONE";

    /**
     * Holds a String array. WiEgenAppConnectBase always fills it with just the future id as text,
     * never the caller's parameters.
     */
    public static final String EXTRA_CLIENT_PARAMS = "CLIENT_PARAMS";
    public static final String EXTRA_CURRENCY_CODE = "CURRENCY_CODE";
    /**
     * Key for an ArrayList of Printable written with putParcelableArrayListExtra, so readers must
     * fetch it as a parcelable array list.
     */
    public static final String EXTRA_PRINTABLE_LIST = "PRINTABLE_LIST";
    public static final String EXTRA_PRODUCT = "PRODUCT";
    public static final String EXTRA_QUEUE_ID = "QUEUE_ID";
    public static final String EXTRA_QUEUE_INDEX = "QUEUE_INDEX";
    public static final String EXTRA_QUEUE_TITLE = "QUEUE_TITLE";
    /**
     * The keys from EXTRA_SCALE_ACTION_INFO to EXTRA_SCALE_ACTION_ERROR_MESSAGE are not written by
     * any request in WiEgenAppConnectBase.
     */
    public static final String EXTRA_SCALE_ACTION_INFO = "SCALE_ACTION_INFO";
    public static final String EXTRA_SCALE_ACTION_RESULTS = "SCALE_ACTION_RESULTS";
    public static final String EXTRA_SCALE_ACTION_RESULT_PRICE = "SCALE_ACTION_RESULT_PRICE";
    public static final String EXTRA_SCALE_ACTION_RESULT_TARA = "SCALE_ACTION_RESULT_TARA";
    public static final String EXTRA_SCALE_ACTION_SUCCESS = "SCALE_ACTION_SUCCESS";
    public static final String EXTRA_SCALE_ACTION_ERROR_CODE = "SCALE_ACTION_ERROR_CODE";
    public static final String EXTRA_SCALE_ACTION_ERROR_MESSAGE = "SCALE_ACTION_ERROR_MESSAGE";
    /**
     * These two keys are written only when the matching popupDuration or closeAfterPopup argument
     * is non-null.
     */
    public static final String EXTRA_SHOW_QUEUE_POPUP_DURATION = "SHOW_QUEUE_POPUP_DURATION";
    public static final String EXTRA_SHOW_QUEUE_CLOSE_AFTER_POPUP = "SHOW_QUEUE_CLOSE_AFTER_POPUP";

    /**
     * Request intents are explicit, so the action only tells operations apart and does not pick
     * the target.
     */
    public static final String ACTION_INFO = "com.tormetra.android.wiegen.ACTION_INFO";
    public static final String ACTION_SHOW_VERSION = "com.tormetra.android.wiegen.ACTION_SHOW_VERSION";
    public static final String ACTION_HIDE_VERSION = "com.tormetra.android.wiegen.ACTION_HIDE_VERSION";
    public static final String ACTION_INIT_QUEUE = "com.tormetra.android.wiegen.ACTION_INIT_QUEUE";
    public static final String ACTION_SHOW_QUEUE = "com.tormetra.android.wiegen.ACTION_SHOW_QUEUE";
    public static final String ACTION_FINISH_QUEUE = "com.tormetra.android.wiegen.ACTION_FINISH_QUEUE";
    public static final String ACTION_CANCEL_QUEUE = "com.tormetra.android.wiegen.ACTION_CANCEL_QUEUE";
    /**
     * ACTION_WEIGH is sent by transmitProduct and ACTION_ADD_TO_QUEUE by print, so action names
     * and method names do not line up one to one.
     */
    public static final String ACTION_WEIGH = "com.tormetra.android.wiegen.ACTION_WEIGH";
    public static final String ACTION_GET_WEIGHING_RESULT = "com.tormetra.android.wiegen.ACTION_GET_WEIGHING_RESULT";
    public static final String ACTION_ADD_TO_QUEUE = "com.tormetra.android.wiegen.ACTION_ADD_TO_QUEUE";
    public static final String ACTION_CANCEL = "com.tormetra.android.wiegen.ACTION_CANCEL";
    public static final String ACTION_TARA = "com.tormetra.android.wiegen.ACTION_TARA";

    /**
     * SCALE_SERVICE_CLS repeats this package as a literal instead of deriving it from PKG, so
     * changing PKG does not update the class name.
     */
    public static final String PKG = "com.tormetra.android.wiegen";
    public static final String SCALE_SERVICE_CLS = "com.tormetra.android.wiegen.app.ScaleService";

    public static final String ADMIN_PKG = "com.tormetra.android.wiegen.admin";
    /**
     * Built from ADMIN_PKG at compile time, so the class name follows any change to that package.
     */
    public static final String ADMIN_TYPEPLATE_ACTIVITY_CLS = ADMIN_PKG + ".app.TypePlateActivity";

    /**
     * Holds integer codes grouped by range. Every value in this class is distinct, so a code maps
     * back to exactly one constant, and new codes should keep it that way.
     */
    public static final class ErrorCodes {
        public static final int GENERAL_ERROR = 1;
        public static final int UNKNOWN_SCALE_ERROR = 1001;
        public static final int UNSUPPORTED_OPERATION = 1002;
        public static final int INVALID_CHECKSUMS_SIZE = 1003;
        public static final int INVALID_CHECKSUMS_CS_VALUE = 1004;
        public static final int INVALID_CHECKSUMS_KW_VALUE = 1005;
        public static final int CHECKSUMS_CALC_ERROR = 1006;
        public static final int INVALID_WEIGHING_STATUS = 1007;

        /**
         * SCALE_NOT_ATTACHED sits at 10000, next to the scale codes from 10 to 34, while
         * BLUETOOTH_NO_DEVICE is 10001, one above it. Compare codes by constant, not by numeric
         * range.
         */
        public static final int SCALE_NOT_ATTACHED = 10000;
        public static final int INVALID_RECORD_NUMBER = 10;
        public static final int INVALID_UNIT_PRICE = 11;
        public static final int INVALID_TARE_VALUE = 12;
        public static final int INVALID_TEXT = 13;
        public static final int WEIGHT_LESS_THAN_MIN = 30;
        public static final int SCALE_LESS_THAN_0 = 31;
        public static final int SCALE_OVERLOADED = 32;
        public static final int PRICE_TOO_HIGH = 33;
        public static final int INVALID_WEIGHT = 34;
        public static final int NO_STANDSTÌLL = 20;
        public static final int NOT_IN_MOTION_SINCE_LAST_OP = 21;
        public static final int MEASUREMENT_UNFINISHED = 22;

        public static final int NO_PRINTER_CONNECTION = 3001;
        public static final int PRINT_FAILED = 3002;
        public static final int INVALID_PRINT_TYPE = 3003;
        public static final int INVALID_CURRENCY_CODE = 3004;
        public static final int INVALID_PRINT_TEMPLATE = 3005;

        public static final int PRINTER_IS_INITIALIZING = 3102;
        public static final int ABNORMAL_PRINTER_COMMUNICATION = 3103;
        public static final int NO_PAPER = 3104;
        public static final int PRINTER_OVERHEATED = 3105;
        public static final int PRINTER_COVER_NOT_CLOSED = 3106;
        public static final int PRINTER_CUTTER_ABNORMAL = 3107;
        public static final int PRINTER_NO_BLACK_MARK = 3109;

        public static final int PRINTER_FIRMWARE_UPDATE_FAILED = 3507;

        public static final int BLUETOOTH_NO_DEVICE = 10001;
        public static final int BLUETOOTH_NO_CONNECTION = 10002;
        public static final int BLUETOOTH_TRANSFER_ERROR = 10003;

        public static final int INVALID_QUEUE_ID = 5002;
        public static final int RESERVED_QUEUE_ID = 5003;
        public static final int INVALID_QUEUE_INDEX = 5004;
        public static final int QUEUE_INDEX_ALREADY_CANCELED = 5005;
        public static final int NO_WEIGHING_RESULT_AT_QUEUE_INDEX = 5006;
        public static final int INVALID_QUEUE_TITLE = 5007;
        public static final int RESERVED_QUEUE_TITLE = 5008;
        public static final int INVALID_QUEUE_POPUP_DURATION = 5009;

        /**
         * 5000 and 5001 come after the queue codes 5002 to 5009 in the source, though they are
         * lower in number.
         */
        public static final int NO_ADMIN_SERVICE = 5000;
        public static final int UNSUPPORTED_DEVICE = 5001;

        public static final int NO_DEVICE_INFO = 2001;
        public static final int DEVICE_NOT_CONNECTED = 2002;
        public static final int NO_DATA_IFACE = 2003;
        public static final int NO_ENDPOINT_IN = 2004;
        public static final int NO_ENDPOINT_OUT = 2005;
        public static final int INIT_OUT_FAILED = 2006;
        public static final int INIT_IN_FAILED = 2007;
        public static final int QUEUE_OUT_FAILED = 2008;
        public static final int QUEUE_IN_FAILED = 2009;
        public static final int WAIT_OUT_FAILED = 2010;
        public static final int WAIT_IN_FAILED = 2011;
        public static final int UNKNOWN_IN_FAILED = 2012;
        public static final int UNKNOWN_OUT_FAILED = 2013;
    }

    /**
     * Text counterpart of ErrorCodes.SCALE_NOT_ATTACHED. It is the only message defined, so other
     * codes have no matching string here.
     */
    public static final class ErrorMessages {
        public static final String SCALE_NOT_ATTACHED = "scale is not attached";
    }

}
