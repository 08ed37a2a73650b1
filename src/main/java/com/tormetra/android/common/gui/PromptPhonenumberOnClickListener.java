/*
 * Checks the phone number typed into a dialog's text field when a button is clicked. An invalid
 * entry puts an error on the field and leaves the dialog open. A valid entry goes to the listener
 * first, and then the dialog is dismissed.
 */
package com.tormetra.android.common.gui;

import android.view.View;
import android.widget.EditText;

public class PromptPhonenumberOnClickListener implements View.OnClickListener {

    /**
     * The bounds count every character of the text, including a leading sign.
     */
    private static final int PHONENUMBER_MIN_LENGTH = 13;
    private static final int PHONENUMBER_MAX_LENGTH = 20;
    private final android.app.Dialog dialog;
    private final EditText input;
    private final String errorMessage;
    private final PromptPhonenumberDialogListener listener;

    public PromptPhonenumberOnClickListener(android.app.Dialog dialog,
                                            EditText input,
                                            String errorMessage,
                                            PromptPhonenumberDialogListener listener) {
        this.dialog = dialog;
        this.input = input;
        this.errorMessage = errorMessage;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!validate(input)) {
            input.setError(errorMessage);
        }
        else {
            listener.onPhonenumberOK(input.getText().toString());
            dialog.dismiss();
        }
    }

    /**
     * @return Is true, if the input is numeric and its length lies within the allowed range.
     */
    public boolean validate(EditText input) {
        String phonenumberString = input.getText().toString();
        if (phonenumberString == null || phonenumberString.isEmpty()) {
            return false;
        }
        try {
            // Long.parseLong accepts a leading '+' or '-', so "+4917012345678" (14 characters)
            // passes, while a string of 20 plain digits overflows a long and is rejected.
            Long.parseLong(phonenumberString);
            int length = phonenumberString.length();
            return length >= PHONENUMBER_MIN_LENGTH && length <= PHONENUMBER_MAX_LENGTH;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }
}
