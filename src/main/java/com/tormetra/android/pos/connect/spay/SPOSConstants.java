package com.tormetra.android.pos.connect.spay;

public final class SPOSConstants {

    //region General stuff

    // Mehrwertsteuer ist mit 0,00 Euro anzugeben
    public static final String DEFAULT_TAXAMOUNT = "000";

    // CURRENCYISO "EUR" wird als Default angenommen
    public static final String DEFAULT_CURRENCYISO = "EUR";
    // LanguageCode "de" wird als Default angenommen
    public static final String DEFAULT_LANGUAGECODE = "de";

    //endregion

    public static final class ErrorCodes {
        /**
         * These codes must stay distinct from each other. The Bluetooth and recovery codes are
         * grouped in the 10000 and 20000 ranges, apart from the small general codes.
         */
        public static final int GENERAL_ERROR = 1;
        public static final int UNKNOWN_RESULT_CODE = 2;
        public static final int BLUETOOTH_NO_DEVICE = 10001;
        public static final int BLUETOOTH_NO_CONNECTION = 10002;
        public static final int BLUETOOTH_TRANSFER_ERROR = 10003;
        public static final int RECOVERY_NEEDED = 20001;
        public static final int RECOVERY_FAILED = 20002;
        public static final int SPOS_ERROR = 11;
    }

    /**
     * The error texts travel as plain strings. Changing one breaks any code that compares against
     * the old text.
     */
    public final static class ErrorMessages {

        public static final String BLUETOOTH_NO_DEVICE = "BLUETOOTH_NO_DEVICE";
        public static final String BLUETOOTH_NO_CONNECTION = "BLUETOOTH_NO_CONNECTION";
        public static final String BLUETOOTH_TRANSFER_ERROR = "BLUETOOTH_TRANSFER_ERROR";
        public static final String GENERAL_ERROR = "GENERAL_ERROR";
        /**
         * This value is compared as written. Changing the spelling changes what matches.
         */
        public static final String UNKNOWN_RESULT_CODE = "UNKNOW_RESULT_CODE";
        public static final String RECOVERY_NEEDED = "RECOVERY_NEEDED";
        public static final String RECOVERY_FAILED = "RECOVERY_FAILED";
    }

    //region Pref Stuff
  
    // PREFERENCES KEYS
    public static final String PREF_RECOVERY_TRANSACTION_ID = "PREF_RECOVERY_TRANSACTION_ID";

    //endregion



    //region S.Payment Schnittstelle

    /** Präfix für Actions und Extras der S.Payment-App */
    private static final String PKG = "de.spayment.akzeptanz.";

    //endregion

    //region -- Actions --

    /** android.intent.action: Aufbauen eines neuen Verbindungsstatus */
    public static final String ACTION_CONNECT = PKG + "S_SWITCH_CONNECT";

    /** android.intent.action: Beenden einer bestehenden Verbindung */
    public static final String ACTION_DISCONNECT = PKG + "S_SWITCH_DISCONNECT";

    /** android.intent.action: Fragt die möglichen Funktionen des Terminals ab */
    public static final String ACTION_GET_BEHAVIOR = PKG + "GET_BEHAVIOR";

    /** android.intent.action: Startet eine neue Transaktion */
    public static final String ACTION_TRANSACTION = PKG + "TRANSACTION";

    /** android.intent.action: Der letzte Schritt der Transaktion wird wiederholt */
    public static final String ACTION_REPEAT_LAST_MESSAGE = PKG + "REPEAT_LAST_MESSAGE";

    /** android.intent.action: Druckt den letzten Zahlvorgang erneut */
    public static final String ACTION_REPRINT_TICKET = PKG + "REPRINT_TICKET";

    /** android.intent.action: Schließt das aktuelle Batch */
    public static final String ACTION_RECONCILIATION = PKG + "RECONCILIATION";

    //endregion


    //region -- String-Extras --

    public static final String APP_ID = "YOUR_SPAYMENT_APP_ID";

    /**
     * Unlike the keys below, this key has no package prefix and is sent exactly as written.
     */
    public static final String EXTRA_APP_ID = "APP_ID";

    public static final String EXTRA_MERCHANT = PKG + "Merchant";

    public static final String EXTRA_TERMINALID = PKG + "TerminalID";

    public static final String EXTRA_RESULT_STATE = PKG + "ResultState";

    public static final String EXTRA_ERROR_MESSAGE = PKG + "ErrorMessage";

    /** android.intent.extra: Der Betrag in kleinster Einheit (100 Cent == 1 Euro). Eingaben mit Nachkommastelle bzw. Komma sind nicht zulässig. */
    public static final String EXTRA_AMOUNT = PKG + "Amount";

    public static final String EXTRA_CARD_CIRCUIT = PKG + "CardCircuit";

    /** android.intent.extra: Transaktionstyp (siehe TRANSACTIONTYPE_*) */
    public static final String EXTRA_TRANSACTION_TYPE = PKG + "TransactionType";

    public static final String EXTRA_CARD_PAN = PKG + "CardPAN";

    /** android.intent.extra: ISO-Code der Währung */
    public static final String EXTRA_CURRENCYISO = PKG + "CurrencyISO";

    public static final String EXTRA_LANGUAGECODE = PKG + "LanguageCode";

    public static final String EXTRA_RECONCILIATION_DATA = PKG + "ReconciliationData";

    public static final String EXTRA_TRANSACTION_RESULT = PKG + "TransactionResult";

    public static final String EXTRA_TRANSACTION_DATA = PKG + "TransactionData";

    public static final String EXTRA_TIPAMOUNT = PKG + "TipAmount";

    public static final String EXTRA_TAXAMOUNT = PKG + "TaxAmount";

    /** android.intent.extra: Eigene Transaktionsnummer */
    public static final String EXTRA_TRANSACTIONID = PKG + "TransactionId";

    public static final String EXTRA_MERCHANT_RECEIPT = PKG + "MerchantReceipt";

    public static final String EXTRA_CUSTOMER_RECEIPT = PKG + "CustomerReceipt";

    /**
     * The capability keys below carry no package prefix, unlike the transaction extras above.
     */
    public static final String EXTRA_SUPPORTS_BATCH_CLOSE = "SupportsBatchClose";

    public static final String EXTRA_SUPPORTS_TIP_ADJUSTMENT = "SupportsTipAdjustment";

    public static final String EXTRA_ONLY_CREDIT_FOR_TIP_ADJUSTMENT = "OnlyCreditForTipAdjustment";

    public static final String EXTRA_SUPPORTS_CREDIT = "SupportsCredit";

    public static final String EXTRA_SUPPORTS_DEBIT = "SupportsDebit";

    public static final String EXTRA_SUPPORTS_EBT_FOODSTAMP = "SupportsEBTFoodstamp";

    public static final String EXTRA_SUPPORTS_TRANSACTION_VOID = "SupportsTransactionVoid";

    public static final String EXTRA_SUPPORTS_TRANSACTION_QUERY = "SupportsTransactionQuery";

    public static final String EXTRA_SUPPORTS_NEGATIVE_SALES = "SupportsNegativeSales";

    public static final String EXTRA_SUPPORTS_PARTIAL_REFUND = "SupportsPartialRefund";

    public static final String EXTRA_HAS_CUSTOM_PARAMS = "HasCustomParams";

    //endregion

    public static final String EXTRA_ACTION = "ACTION";

    public static final String EXTRA_ERROR = "ERROR";


    // TRANSAKTIONS-TYPEN

    /** Zahlung */
    public static final String TRANSACTIONTYPE_PAYMENT = "CardPayment";

    /** Rückerstattung */
    public static final String TRANSACTIONTYPE_REFUND = "PaymentRefund";

    /** Storno */
    public static final String TRANSACTIONTYPE_REVERSAL = "PaymentReversal";


}
