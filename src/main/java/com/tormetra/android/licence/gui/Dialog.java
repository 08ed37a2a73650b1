/*
 * Shows a modal Material dialog that asks for a customer and a licence number in two stacked text
 * fields, and reports the answer through a PromptLicenceListener. OK passes both texts, trimmed,
 * to onOK, and Abort calls onCancel. Each call builds and shows a new dialog with the given
 * context.
 */
package com.tormetra.android.licence.gui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tormetra.android.core.wibase.R;

public final class Dialog {

    /**
     * synchronized on the class only serializes building and showing, so two calls still open two
     * dialogs.
     */
    public static synchronized void promptLicence(Context context, final PromptLicenceListener listener) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setTitle(context.getString(R.string.licence_enter_title));
        dialogBuilder.setMessage(context.getString(R.string.licence_enter_message));
        // Back presses and touches outside do not dismiss the dialog, so the listener hears back
        // only through the two buttons.
        dialogBuilder.setCancelable(false);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final EditText editText1 = new EditText(context);
        editText1.setHint(context.getString(R.string.licence_enter_customer_hint));
        linearLayout.addView(editText1);
        final EditText editText2 = new EditText(context);
        editText2.setHint(context.getString(R.string.licence_enter_number_hint));
        linearLayout.addView(editText2);

        dialogBuilder.setView(linearLayout);
        dialogBuilder.setPositiveButton(context.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String customer = editText1.getText().toString();
                        String licence = editText2.getText().toString();
                        if (customer != null) {
                            // Trimming strips surrounding whitespace, so " ACME " becomes "ACME".
                            // Empty fields reach onOK as empty strings, with no further checks.
                            customer = customer.trim();
                        }
                        if (licence != null) {
                            licence = licence.trim();
                        }
                        listener.onOK(customer, licence);
                    }
                });
        dialogBuilder.setNegativeButton(context.getString(R.string.abort),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        listener.onCancel();
                    }
                });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

}
