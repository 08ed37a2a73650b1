/*
 * Builds a DatePickerDialog from the arguments set by newInstance. The range limits are always
 * present, and the preselected date only when one was given. The listener is set separately
 * through setCallback and is passed straight to the dialog.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker dialog limited to [minDate, maxDate] (milliseconds); it opens on the preselected
 * date, else today, and hands the chosen date to the callback.
 */
public class DatepickerFragment extends DialogFragment {
    private static final String ARG_MIN = "min_date";
    private static final String ARG_MAX = "max_date";
    private static final String ARG_PRESELECTED = "preselected_date";

    /**
     * Must be set before the dialog is created; a null callback means the chosen date reaches no
     * one.
     */
    private DatePickerDialog.OnDateSetListener callback;

    public static DatepickerFragment newInstance(long minDate, long maxDate, Date preselectedDate) {
        Bundle args = new Bundle();
        args.putLong(ARG_MIN, minDate);
        args.putLong(ARG_MAX, maxDate);
        // Leaving the key out means no preselection, which onCreateDialog turns into today.
        if (preselectedDate != null) {
            args.putLong(ARG_PRESELECTED, preselectedDate.getTime());
        }
        DatepickerFragment fragment = new DatepickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Starts at the current time in the default time zone.
        Calendar cal = Calendar.getInstance();
        if (args.containsKey(ARG_PRESELECTED)) {
            cal.setTimeInMillis(args.getLong(ARG_PRESELECTED));
        }
        // Calendar.MONTH is zero based, which is what DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), callback,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Both limits are milliseconds, exactly as newInstance received them.
        dialog.getDatePicker().setMinDate(args.getLong(ARG_MIN));
        dialog.getDatePicker().setMaxDate(args.getLong(ARG_MAX));
        return dialog;
    }
}
