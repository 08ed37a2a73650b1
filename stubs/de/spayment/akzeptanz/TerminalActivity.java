package de.spayment.akzeptanz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/*
 * Stand-in for the S-POS payment terminal app (de.spayment.akzeptanz), another app on the device that
 * can't be had here. It answers the app's requests as that app does, through the activity result:
 * S_SWITCH_CONNECT (the connection is up), GET_BEHAVIOR (what the terminal supports) and TRANSACTION
 * (a card payment, refund or reversal of the amount it is sent, in cents: a positive amount is
 * accepted and echoed with a transaction id and the receipts; zero or less is declined).
 */
public class TerminalActivity extends Activity {

    private static final String PKG = "de.spayment.akzeptanz.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String action = request.getAction() == null ? "" : request.getAction();
        Intent answer = new Intent().putExtra("ACTION", action);
        if (action.equals(PKG + "S_SWITCH_CONNECT")) {
            answer.putExtra(PKG + "ResultState", "Success");
        } else if (action.equals(PKG + "GET_BEHAVIOR")) {
            answer.putExtra("SupportsTransactionVoid", true).putExtra("SupportsTransactionQuery", false)
                    .putExtra("SupportsNegativeSales", false).putExtra("SupportsPartialRefund", true)
                    .putExtra("SupportsBatchClose", true).putExtra("SupportsTipAdjustment", false)
                    .putExtra("SupportsCredit", true).putExtra("SupportsDebit", true);
        } else if (action.equals(PKG + "TRANSACTION")) {
            String amount = request.getStringExtra(PKG + "Amount");
            boolean accepted = amount != null && Long.parseLong(amount) > 0;
            String id = request.getStringExtra(PKG + "TransactionId");
            answer.putExtra(PKG + "ResultState", "Success")
                    .putExtra(PKG + "TransactionResult", accepted ? "ACCEPTED" : "DECLINED")
                    .putExtra(PKG + "TransactionType", request.getStringExtra(PKG + "TransactionType"))
                    .putExtra(PKG + "Amount", amount)
                    .putExtra(PKG + "TipAmount", request.getStringExtra(PKG + "TipAmount"))
                    .putExtra(PKG + "TaxAmount", request.getStringExtra(PKG + "TaxAmount"))
                    .putExtra(PKG + "TransactionId", id)
                    .putExtra(PKG + "TransactionData", "TX-" + id)
                    .putExtra(PKG + "CardCircuit", "girocard")
                    .putExtra(PKG + "CardPAN", "############1234")
                    .putExtra(PKG + "Merchant", "Stand-in merchant")
                    .putExtra(PKG + "TerminalID", "T0000001")
                    .putExtra(PKG + "MerchantReceipt", "Haendlerbeleg " + amount + " ct")
                    .putExtra(PKG + "CustomerReceipt", "Kundenbeleg " + amount + " ct");
        } else {
            setResult(RESULT_CANCELED, answer.putExtra("ERROR", "unsupported action " + action));
            finish();
            return;
        }
        setResult(RESULT_OK, answer);
        finish();
    }
}
