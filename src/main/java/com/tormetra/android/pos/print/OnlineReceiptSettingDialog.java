/*
 * Collects what is needed to send an online receipt again: either a receipt number, or a receipt
 * reference plus a day, which leads to the matching ViewModel call. onCreateDialog creates the
 * ViewModel, and onCreateView inflates a shared container layout and places the setting content
 * inside it. onViewCreated then wires the buttons, the LiveData observers, the radio group and the
 * date picker. The ViewModel reports back through onDone, which dismisses the dialog, and onError,
 * which shows an info dialog. The date picker's calendar is the shared state that sets the time
 * window for a reference search.
 */
package com.tormetra.android.pos.print;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.OnSingleClickListener;

import java.text.DateFormat;
import java.util.Calendar;

public class OnlineReceiptSettingDialog extends Hilt_OnlineReceiptSettingDialog {

    public static final String FRAGTAG = OnlineReceiptSettingDialog.class.getName();
    private TextView title;
    private Button btnPositive;
    private Button btnNegative;
    private TextInputLayout numberInput;
    private RadioGroup numbertype;
    private TextView datepicker;
    private Calendar datepickerCalendar;
    private final DateFormat dateFormat;
    private OnlineReceiptSettingDialogViewModel viewModel;
    /**
     * Computed in int arithmetic; 86,400,000 fits in an int, so widening it to long is exact.
     */
    private static final long DAYINMILLIS = 24*60*60*1000;

    public static OnlineReceiptSettingDialog newInstance() {
        OnlineReceiptSettingDialog fragment = new OnlineReceiptSettingDialog();
        Bundle args = new Bundle();
        // The arguments are an empty Bundle, and nothing in this class reads them.
        fragment.setArguments(args);
        return fragment;
    }

    public OnlineReceiptSettingDialog() {
        super();
        // Set in the constructor, so the formatter exists before any view callback formats a date.
        dateFormat = WiposUtils.getDateFormatter();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        // The fragment itself is the ViewModel owner. DialogFragment builds the dialog before the
        // view, so viewModel is already set when onViewCreated observes it.
        this.viewModel = new ViewModelProvider(this).get(OnlineReceiptSettingDialogViewModel.class);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = layoutInflater.inflate(R.layout.dialog_fragment_container, viewGroup, false);
        this.title = (TextView) v.findViewById(R.id.dialog_fragment_title);
        ViewGroup contentContainer = (ViewGroup) v.findViewById(R.id.dialog_fragment_content_container);
        // Inflated with the outer parent for layout params but not attached, then added to the
        // container by hand.
        View content = layoutInflater.inflate(R.layout.onlinereceipt_setting_dialog, viewGroup, false);
        contentContainer.addView(content);
        this.btnPositive = (Button) v.findViewById(R.id.dialog_fragment_btn_positive);
        this.btnNegative = (Button) v.findViewById(R.id.dialog_fragment_btn_negative);
        this.numberInput = (TextInputLayout) v.findViewById(R.id.onlinereceipt_setting_number_input_layout);
        this.numbertype = (RadioGroup) v.findViewById(R.id.numbertype);
        this.datepicker = (TextView) v.findViewById(R.id.onlinereceipt_setting_datepicker);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.title.setText("Onlinebon erneut senden");

        this.btnNegative.setText(R.string.cancel);
        this.btnNegative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // Only a true value dismisses; false leaves the dialog open for another try.
        viewModel.getOnDone().observe(this, onDone -> {
            if (onDone) {
                dismiss();
            }
        });

        viewModel.getOnError().observe(this, error -> showError(error));

        this.btnPositive.setText(R.string.ok);
        this.btnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Any other checked id, including none (-1), is handled as a reference search.
                if (numbertype.getCheckedRadioButtonId() == R.id.radio_numbertype_receiptnumber) {
                    long number = getNumberAsLong();
                    // 0 covers empty, non-numeric and out-of-range input, so a typed 0 is refused
                    // too. For example, "12a" parses to 0 and shows the error.
                    if (number == 0) {
                        showError("Ungültige Bonnummer");
                    } else {
                        viewModel.sendByReceiptnumber(number);
                    }
                } else {
                    String receiptref = getNumber();
                    if (receiptref == null || receiptref.isEmpty()) {
                        showError("Ungültige Bonnummer");
                    } else {
                        // The window runs from the picker's calendar value to 86,400,000 ms later.
                        // With the calendar at the start of a day, it covers exactly that day.
                        long fromdate = datepickerCalendar.getTimeInMillis();
                        long tilldate = fromdate + DAYINMILLIS;
                        viewModel.sendByReceiptref(receiptref, fromdate, tilldate);
                    }
                }
            }
        });

        initNumbertype();
        initDatePicker(view);
    }

    private void showError(String error) {
        com.tormetra.android.common.gui.Dialog.info(requireActivity(), "Fehler", error);
    }

    private String getNumber() {
        // Returns null when the layout holds no EditText; callers treat that like empty input.
        if (numberInput.getEditText() != null) {
            return numberInput.getEditText().getText().toString();
        } else {
            return null;
        }
    }

    private long getNumberAsLong() {
        String number = getNumber();
        if (number != null) {
            try {
                // Long.parseLong throws for blank text, a sign without digits, letters and values
                // beyond the long range, and each of these becomes 0.
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private void initNumbertype() {
        // The listener runs only on a change, so the hint and picker visibility before the first
        // change come from the layout.
        numbertype.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.radio_numbertype_receiptnumber) {
                numberInput.setHint(R.string.bonnummer);
                // The date only matters for reference searches, so the picker is hidden in receipt
                // number mode.
                datepicker.setVisibility(View.GONE);
            } else {
                numberInput.setHint(R.string.onlinebon_referenz);
                datepicker.setVisibility(View.VISIBLE);
            }
        });
    }


    private void initDatePicker(View view) {
        // This is the same view as the datepicker field, looked up again from the root view.
        TextView picker = (TextView) view.findViewById(R.id.onlinereceipt_setting_datepicker);

        this.datepickerCalendar = DatetimeUtils.getCalenderUTC();
        // This calendar backs both the picker label and the start time sent with a reference
        // search.
        DatetimeUtils.rollToFirstMillisecondOfDay(this.datepickerCalendar);

        picker.setText(this.getDatePickerCalendarFormatted());

        picker.setOnClickListener(v -> {
            int mDay = datepickerCalendar.get(Calendar.DAY_OF_MONTH);
            int mMonth = datepickerCalendar.get(Calendar.MONTH);
            int mYear = datepickerCalendar.get(Calendar.YEAR);
            // Calendar months and DatePickerDialog months are both zero-based, so the values pass
            // through unchanged.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    (datePicker, year, monthOfYear, dayOfMonth) -> {
                        // Only year, month and day change; the time of day set when the calendar
                        // was created stays as it was.
                        datepickerCalendar.set(Calendar.YEAR, year);
                        datepickerCalendar.set(Calendar.MONTH, monthOfYear);
                        datepickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        picker.setText(getDatePickerCalendarFormatted());
                    }, mYear, mMonth, mDay);
            // Days after the current time cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(DatetimeUtils.currentTimeMillisUTC());
            datePickerDialog.show();
        });
    }

    private String getDatePickerCalendarFormatted() {
        // DateFormat.format(Object) accepts a Long and formats it as epoch milliseconds.
        return dateFormat.format(datepickerCalendar.getTimeInMillis());
    }
}
