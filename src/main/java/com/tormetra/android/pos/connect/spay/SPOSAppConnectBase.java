/*
 * Turns each payment-app operation into an Intent built by the shared SPOSIntentBuilder, logs it,
 * and launches it with a fresh SPOSAppFuture through the inherited activity-result launch
 * overload. When a result comes back, toAPIResult splits it by result code. Any code other than
 * RESULT_OK becomes an SPOSAppException. RESULT_OK data is parsed into an SPOSAppResult that holds
 * either a behaviour description or a transaction outcome. The builder is taken from the
 * controller at construction, so every subclass uses the controller's single builder.
 */
package com.tormetra.android.pos.connect.spay;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.ActivityResultAPIConnectBase;

public abstract class SPOSAppConnectBase extends ActivityResultAPIConnectBase<SPOSAppFuture, SPOSAppResult, SPOSAppException> implements ISPOSAppConnect {

    private static final String LOGTAG = SPOSAppConnectBase.class.getName();

    protected final SPOSAppController controller;
    /**
     * Also used by log() to render intents as JSON; log() skips logging when it is null.
     */
    private final SPOSIntentBuilder intentBuilder;

    public SPOSAppConnectBase(SPOSAppController controller) {
        this.controller = controller;
        this.intentBuilder = controller.getIntentBuilder();
    }

    protected SPOSAppFuture launchConnectSPOS() {
        return launch(intentBuilder.createConnectIntent());
    }

    protected SPOSAppFuture launchDisconnectSPOS() {
        return launch(intentBuilder.createDisconnectIntent());
    }

    protected SPOSAppFuture launchGetBehaviour() {
        return launch(intentBuilder.createGetBehaviourIntent());
    }

    /**
     * tipAmount is boxed and may be null, unlike amount; createPaymentIntent decides how a null
     * tip is encoded.
     */
    protected SPOSAppFuture launchPayment(String transactionId, double amount, Double tipAmount, String currencyISO, String languageCode) {
        return launch(intentBuilder.createPaymentIntent(transactionId, amount, tipAmount, currencyISO, languageCode));
    }

    /**
     * Takes the payment parameters plus transactionData, the value createResult reads from a
     * transaction reply's TransactionData extra, so a reversal can send back what an earlier
     * transaction returned.
     */
    protected SPOSAppFuture launchReversal(String transactionId, String transactionData, double amount, Double tipAmount, String currencyISO, String languageCode) {
        return launch(intentBuilder.createReversalIntent(transactionId, transactionData, amount, tipAmount, currencyISO, languageCode));
    }

    protected SPOSAppFuture launchRefund(String transactionId, double amount, String currencyISO, String languageCode) {
        return launch(intentBuilder.createRefundIntent(transactionId, amount, currencyISO, languageCode));
    }

    protected SPOSAppFuture launchReconciliation() {
        return launch(intentBuilder.createReconciliationIntent());
    }

    protected SPOSAppFuture launchRepeatLastMessage() {
        return launch(intentBuilder.createRepeatLastMessageIntent());
    }

    protected SPOSAppFuture launchReprintTicket() {
        return launch(intentBuilder.createReprintTicketIntent());
    }

    /**
     * Every launch method ends here. log() returns its argument, so the intent is logged as
     * "launch" and passed on in one expression, and each call gets its own new future.
     */
    private SPOSAppFuture launch(Intent intent) {
        return launch(new SPOSAppFuture(), log("launch", intent));
    }

    /**
     * Overrides the base conversion from ActivityResult; a non-OK result code is reported by
     * throwing the SPOSAppException rather than returning a result.
     */
    @Override
    protected SPOSAppResult toAPIResult(ActivityResult activityResult) throws SPOSAppException {
        if(activityResult.getResultCode() != Activity.RESULT_OK) {
            throw createException(activityResult);
        }

        return createResult(activityResult);
    }

    /**
     * Always returns a non-null SPOSAppResult; without a data Intent it has neither a behaviour
     * nor a transaction set.
     */
    private SPOSAppResult createResult(ActivityResult activityResult) {
        SPOSAppResult sposResult = new SPOSAppResult();
        Intent data = activityResult.getData();
        if(data != null) {
            log("result", data);

            // The SupportsTransactionVoid extra is the only marker that tells a behaviour reply
            // from a transaction reply; any reply that carries this key is parsed as behaviour.
            if(data.hasExtra("SupportsTransactionVoid")) {
                //Wurde über GetBehaviour aufgerufen.
                SPOSAppResultBehaviour behaviour = new SPOSAppResultBehaviour();
                behaviour.setSupportsTransactionVoid(data.getBooleanExtra("SupportsTransactionVoid", false));
                behaviour.setSupportsTransactionQuery(data.getBooleanExtra("SupportsTransactionQuery", false));
                // When an extra is missing, SupportsNegativeSales, SupportsCredit and
                // SupportsDebit read as true; every other flag reads as false.
                behaviour.setSupportsNegativeSales(data.getBooleanExtra("SupportsNegativeSales", true));
                behaviour.setSupportsPartialRefund(data.getBooleanExtra("SupportsPartialRefund", false));
                behaviour.setSupportsBatchClose(data.getBooleanExtra("SupportsBatchClose", false));
                behaviour.setSupportsTipAdjustment(data.getBooleanExtra("SupportsTipAdjustment", false));
                behaviour.setOnlyCreditForTipAdjustment(data.getBooleanExtra("OnlyCreditForTipAdjustment", false));
                behaviour.setSupportsCredit(data.getBooleanExtra("SupportsCredit", true));
                behaviour.setSupportsDebit(data.getBooleanExtra("SupportsDebit", true));
                behaviour.setSupportsEBTFoodstamp(data.getBooleanExtra("SupportsEBTFoodstamp", false));
                behaviour.setHasCustomParams(data.getBooleanExtra("HasCustomParams", false));
                sposResult.setBehaviour(behaviour);
            } else {
                //Wurde über sonstige Transaktion aufgerufen.
                SPOSAppResultTransaction transaction = new SPOSAppResultTransaction();
                // Each transaction field is read as a String extra and is null when absent;
                // amounts stay strings and are not parsed.
                transaction.setTransactionResult(data.getStringExtra("de.spayment.akzeptanz.TransactionResult"));
                transaction.setTransactionType(data.getStringExtra("de.spayment.akzeptanz.TransactionType"));
                transaction.setResultState(data.getStringExtra("de.spayment.akzeptanz.ResultState"));
                transaction.setAmount(data.getStringExtra("de.spayment.akzeptanz.Amount"));
                transaction.setTipAmount(data.getStringExtra("de.spayment.akzeptanz.TipAmount"));
                transaction.setTaxAmount(data.getStringExtra("de.spayment.akzeptanz.TaxAmount"));
                transaction.setTransactionData(data.getStringExtra("de.spayment.akzeptanz.TransactionData"));
                transaction.setCardCircuit(data.getStringExtra("de.spayment.akzeptanz.CardCircuit"));
                transaction.setCardPAN(data.getStringExtra("de.spayment.akzeptanz.CardPAN"));
                transaction.setMerchant(data.getStringExtra("de.spayment.akzeptanz.Merchant"));
                transaction.setTerminalID(data.getStringExtra("de.spayment.akzeptanz.TerminalID"));
                // The receipts are read into locals so they can be both stored and logged at debug
                // level below; each is logged only when present.
                String merchantReceipt = data.getStringExtra("de.spayment.akzeptanz.MerchantReceipt");
                String customerReceipt = data.getStringExtra("de.spayment.akzeptanz.CustomerReceipt");
                transaction.setMerchantReceipt(merchantReceipt);
                transaction.setCustomerReceipt(customerReceipt);
                if(customerReceipt != null) {
                    WiLog.d(LOGTAG, "S-POS result intent extra CustomerReceipt: " + customerReceipt);
                }
                if(merchantReceipt != null) {
                    WiLog.d(LOGTAG, "S-POS result intent extra MerchantReceipt: " + merchantReceipt);
                }
                transaction.setReconciliationData(data.getStringExtra("de.spayment.akzeptanz.ReconciliationData"));
                sposResult.setTransaction(transaction);
                // The error message is kept even on RESULT_OK; SPOSAppHelper.isRecoverable checks
                // it for TERMINAL_CONNECTION_LOST or RESPONSE_TIMEOUT.
                sposResult.setErrorMessage(data.getStringExtra("de.spayment.akzeptanz.ErrorMessage"));
            }
        }
        return sposResult;
    }

    /**
     * RESULT_CANCELED with an ERROR or ResultState extra gives code 11 with the formatted text.
     * RESULT_CANCELED with neither extra gives code 1 "GENERAL_ERROR". Any other non-OK code gives
     * code 2. The transaction id is always null here.
     */
    private SPOSAppException createException(ActivityResult activityResult) {
        if(activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            String errorMessage = getErrorMessage(activityResult);
            if(!errorMessage.isEmpty()) {
                return new SPOSAppException(null, 11, errorMessage);
            } else {
                return new SPOSAppException(null, 1, "GENERAL_ERROR");
            }
        } else {
            return new SPOSAppException(null, 2, "UNKNOW_RESULT_CODE");
        }
    }

    /**
     * Never returns null; the result is empty when there is no data or neither extra is set, and
     * createException then picks code 1. Example: ERROR "X" and ResultState "Y" give "error = 'X',
     * resultState = 'Y'", while ResultState "Y" alone gives "resultState = 'Y'" with no comma.
     */
    private String getErrorMessage(ActivityResult activityResult) {
        StringBuilder errorMessage = new StringBuilder();
        Intent data = activityResult.getData();
        if(data!= null) {
            String error = data.getStringExtra("ERROR");
            String resultState = data.getStringExtra("de.spayment.akzeptanz.ResultState");
            if(error != null) {
                errorMessage.append("error = '");
                errorMessage.append(error);
                errorMessage.append("'");
            }
            if(resultState != null) {
                if(error != null) {
                    errorMessage.append(", ");
                }
                errorMessage.append("resultState = '");
                errorMessage.append(resultState);
                errorMessage.append("'");
            }
        }
        return errorMessage.toString();
    }

    //region Helper

    public Intent log(String inOut, Intent intent) {
        // Returns the intent unchanged so it can be wrapped inline, as launch() does; nothing is
        // logged for a null intent or builder.
        if(intent != null && intentBuilder != null) {
            WiLog.d(LOGTAG, "S-POS " + inOut + " intent: " + intentBuilder.toJSONString(intent));
        }
        return intent;
    }

    //endregion
}
