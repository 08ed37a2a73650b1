/*
 * Constant pool for a JSON-RPC 2.0 client: envelope keys, JSON attribute names for login,
 * products, prices, shelves, checkout, transactions and location, target names, settings keys,
 * error and payment type codes, method names and a checkout path. As interface fields they are
 * implicitly public static final compile-time constants, so they are inlined into the code that
 * reads them, and changing a value means recompiling that code. Several names share one string,
 * e.g. ID and ATTR_ID are both id.
 */
package com.sumup.base.network.serverdriven.cube.rpc;

public interface rpcProtocol {

    // base protocol attributes
    String JSON_RPC = "jsonrpc";
    /**
     * JSON-RPC 2.0 requires the jsonrpc member to equal exactly 2.0.
     */
    String JSON_RPC_VERSION = "2.0";

    /**
     * This is the JSON-RPC id member that pairs a response with its request; ATTR_ID holds the
     * same string.
     */
    String ID = "id";

    String METHOD = "method";
    String PARAMS = "params";

    String SETTINGS = "settings";

    String ATTR_COLOR = "color_id";
    String ATTR_CURRENCY = "currency";
    /**
     * In JSON-RPC 2.0 a response carries either result or error and never both; ATTR_RESULT names
     * the other member.
     */
    String ATTR_ERROR = "error";

    String ATTR_GROSS_PRICE = "gross_price";

    String ATTR_HORIZONTAL_ACCURACY = "horizontal_accuracy";
    String ATTR_ID = "id";
    String ATTR_IMAGE_URL = "image_url";
    String ATTR_ITEM_ID = "item_id";
    String ATTR_ITEM_NAME = "item_name";
    String ATTR_JWT = "jwt";
    /**
     * Coordinates use the short keys lat and lon, not the full words.
     */
    String ATTR_LATITUDE = "lat";
    String ATTR_LEGACY_ID = "legacy_id";
    String ATTR_LOCALE = "locale";
    String ATTR_LOCATION = "location";
    String ATTR_LOGIN_LANGUAGE = "language";
    String ATTR_LOGIN_LOCALE = "locale";
    String ATTR_LOGIN_PASSWORD = "password";
    String ATTR_LOGIN_SDK_KEY = "sdk_key";
    String ATTR_LOGIN_USERNAME = "username";
    String ATTR_LONGITUDE = "lon";
    String ATTR_NET_PRICE = "net_price";

    // login data
    String ATTR_DASHBOARD_OTP = "otpToken";
    String ATTR_SHOW_SCREEN = "show_screen";
    String ATT_SCREENS = "screens";

    // activation code
    String TARGET_ACTIVATION_CODE = "activation-code";

    String ATTR_PRICE = "price";
    String ATTR_PRICES = "prices";
    String ATTR_PRICE_DESCRIPTION = "description";
    String ATTR_PRICE_EXTERNAL_ID = "external_id";
    String ATTR_PRICE_NET = "net";

    String ATTR_PRODUCT = "product";
    /**
     * Several product and purchased-product keys repeat strings from other constants, e.g.
     * color_id appears in ATTR_COLOR, ATTR_PRODUCT_COLOR and ATTR_PURCHASED_PRODUCT_COLOR.
     */
    String ATTR_PRODUCT_COLOR = "color_id";
    String ATTR_PRODUCT_EXTERNAL_ID = "external_id";
    String ATTR_PRODUCT_ID = "product_id";
    String ATTR_PRODUCT_IMAGE_URL = "image_url";
    String ATTR_PRODUCT_SELL_ONLINE = "sell_online";
    String ATTR_PRODUCT_SHELF_ID = "shelf_id";
    String ATTR_PRODUCT_SUBTITLE = "subtitle";
    String ATTR_PRODUCT_TITLE = "title";

    String ATTR_PRODUCT_VAT_ID = "vat_id";

    // checkout
    String ATTR_PURCHASED_PRODUCT_COLOR = "color_id";
    String ATTR_PURCHASED_PRODUCT_PRICE = "price";
    String ATTR_PURCHASED_PRODUCT_PRICE_LABEL = "price_label";
    String ATTR_PURCHASED_PRODUCT_QUANTITY = "quantity";
    String ATTR_PURCHASED_PRODUCT_TITLE = "title";
    String ATTR_PURCHASED_PRODUCT_VAT = "vat";
    String ATTR_RESULT = "result";
    String ATTR_SELLING_PRICE = "selling_price";

    String ATTR_SELL_ONLINE = "sell_online";

    String ATTR_SESSION_ID = "session_id";
    String ATTR_SHELF = "shelf";
    /**
     * This key is camel case shelfId, unlike the snake case shelf_id in ATTR_PRODUCT_SHELF_ID, so
     * the two are different keys.
     */
    String ATTR_SHELF_ID = "shelfId";
    String ATTR_SHELF_NAME = "name";
    String ATTR_SHELF_ORDER = "order";
    String ATTR_SUBTITLE = "subtitle";
    String ATTR_TAX = "tax";
    String ATTR_TAX_AMOUNT = "tax_amount";

    String ATTR_TIME_STAMP = "time_stamp";
    String ATTR_TITLE = "title";
    String ATTR_TRANSACTION = "transaction";
    String ATTR_TRANSACTION_AMOUNT = "amount";
    String ATTR_TRANSACTION_CHECKOUT_ID = "checkout_id";
    String ATTR_TRANSACTION_CLIENT_TRANSACTION_ID = "client_transaction_id";
    String ATTR_TRANSACTION_MERCHANT_CODE = "merchant_code";
    String ATTR_TRANSACTION_SERVER_TRANSACTION_ID = "server_transaction_id";
    String ATTR_TRANSACTION_STATUS = "status";
    String ATTR_TRANSACTION_TRANSACTION_CODE = "transaction_code";
    String ATTR_TRANSACTION_TRANSACTION_ID = "transaction_id";
    String ATTR_TRANSACTION_URL = "url";
    // transactions
    String ATTR_TX_ID = "tx_id";
    String ATTR_VARIANT_DESCRIPTION = "variant_description";
    String ATTR_VARIANT_ID = "variant_id";
    String ATTR_VAT_DESCRIPTION = "description";
    String ATTR_VAT_RATE = "rate";

    String ATTR_ACCESS_TOKEN = "accesstoken";
    String TARGET_AUTH = "auth";
    String TARGET_MANUAL_ENTRY = "manual_entry";
    String TARGET_PAYMENT = "payment";
    String TARGET_PAYOUTS = "payouts";

    // checkout tokens
    String TARGET_CHECKOUT_TOKENS = "checkout-tokens";

    String TARGET_COMMON = "common";
    String TARGET_PRODUCT = "product";
    String TARGET_REFERRAL = "referral";

    // authentication
    String ATTR_ACCESSTOKEN = "accesstoken";

    int PAYMENT_ERROR_INVALID_AFFILIATE_CREDENTIALS = 10;

    // reader payment
    String TARGET_READER = "reader";

    String TARGET_SHELF = "shelf";
    String TARGET_SMS = "sms";
    String TARGET_TRANSACTIONS = "transactions";
    String TARGET_UPLOAD = "upload";
    String TARGET_USER = "user";
    /**
     * Target values mix hyphens and underscores, e.g. id-verifications against manual_entry, so
     * they must be copied exactly.
     */
    String TARGET_VERIFICATIONS = "id-verifications";

    String ATTR_CATEGORY_ID = "category_id";
    String ATTR_CATEGORY_NAME = "category_name";
    String ATTR_BUTTONS_PRESSED = "buttons_pressed";

    /**
     * Access token error codes 1 to 3 separate an invalid, an expired and a missing token; 8 and
     * 515 follow for an outdated app and server maintenance.
     */
    int ERR_USER_ACCESS_TOKEN_INVALID = 1;
    int ERR_USER_ACCESS_TOKEN_EXPIRED = 2;
    int ERR_USER_ACCESS_TOKEN_MISSING = 3;

    int ERR_USER_ACCESS_OUTDATED_APP = 8;
    int ERR_SERVER_MAINTENANCE = 515;

    // RPC methods
    String METHOD_CHECKOUT = "checkout";
    String METHOD_LOGIN = "login";
    String METHOD_GET_TRANSACTION_STATUS = "getTransactionStatus";

    /**
     * Codes do not follow declaration order: CASH 1, CC_SIGNATURE 2, CC 3, ELV 4,
     * CC_CUSTOMER_ENTERED 8, MANUAL_ENTRY 9, EMV 10; values 5 to 7 are not defined here.
     */
    int PAYMENT_TYPE_CASH = 1;
    int PAYMENT_TYPE_CC = 3;

    int PAYMENT_TYPE_CC_SIGNATURE = 2;
    int PAYMENT_TYPE_CC_CUSTOMER_ENTERED = 8;

    int PAYMENT_TYPE_EMV = 10;

    int PAYMENT_TYPE_ELV = 4;
    int PAYMENT_TYPE_MANUAL_ENTRY = 9;

    /**
     * JSON-RPC 2.0 reserves -32000 to -32099 for implementation-defined server errors, and -32010
     * falls in that range.
     */
    int RPC_ERROR_INVALID_PASSWORD_REFUND = -32010;

    /**
     * The prefixes SETTINGS_ and SETTING_ are both used, so both need searching when looking up a
     * settings key.
     */
    String SETTINGS_ADVANCED_MODE = "advanced_mode";
    String SETTINGS_INCLUDE_VAT = "include_vat";

    String SETTINGS_CASH_MANAGEMENT = "cash_management";
    String SETTINGS_CASH_PAYMENT = "cash_payment";
    String SETTINGS_CHECKOUT_PREFERENCE_ID = "checkout_preference_id";

    String SETTINGS_MOBILE_PAYMENT = "mobile_payment";
    String SETTINGS_MULTIPLE_OPEN_ORDERS = "multiple_open_orders";
    String SETTINGS_PIN_CODE_FEATURE = "pos_pin_access";
    String SETTINGS_READER_PAYMENT = "reader_payment";
    String SETTINGS_TABLE_MANAGEMENT = "pos_table_management";

    String SETTING_READER_OFFLINE_PAYMENT = "offline_payment";

    String SETTING_SURCHARGING = "surcharging";

    String SETTING_SURCHARGING_RATE = "surcharging_rate";
    String SETTING_TIPPING = "tipping";
    String SETTING_TIP_RATES = "tip_rates";

    /**
     * Holds a path that starts with a slash and has no scheme or host.
     */
    String CHECKOUT_ENDPOINT_PATH = "/api/checkout/v0";
}
