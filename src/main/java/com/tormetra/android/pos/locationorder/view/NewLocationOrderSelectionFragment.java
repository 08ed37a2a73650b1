/*
 * Shows the delivery date and note of the location order being built, and lets the user change
 * them through a date picker and a text dialog. It shares NewLocationOrderFragmentViewModel with
 * its parent fragment. Edits go to the view model through updateDeliverydate and
 * updateDescription. They come back through the order LiveData observed in onViewCreated, which
 * rewrites the two text fields. The fragment also puts a SelectableListItemFragment into its own
 * selection container.
 */
package com.tormetra.android.pos.locationorder.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.LocationOrder;
import com.tormetra.android.pos.view.fragments.DatepickerFragment;
import com.tormetra.android.view.BaseClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class NewLocationOrderSelectionFragment extends Fragment {

    /**
     * Set in onCreateView and written only by the order observer, so it shows whatever the view
     * model last emitted.
     */
    private TextView datepickerValue;
    private TextView noteTV;
    private NewLocationOrderFragmentViewModel newLocationOrderFragmentViewModel;

    public static NewLocationOrderSelectionFragment newInstance() {
        Bundle args = new Bundle();
        NewLocationOrderSelectionFragment fragment = new NewLocationOrderSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requireParentFragment throws if this fragment is not nested in another fragment. Scoping
        // to the parent lets siblings under that parent share the same view model instance.
        newLocationOrderFragmentViewModel = new ViewModelProvider(requireParentFragment()).get(NewLocationOrderFragmentViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.location_order_selection_fragment, container, false);
        datepickerValue = view.findViewById(R.id.deliverydate_value);
        noteTV = view.findViewById(R.id.note_value);
        ImageButton datepicker = view.findViewById(R.id.datepicker);
        datepicker.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                showDatePickerDialog();
            }
        });
        ImageButton noteBtn = view.findViewById(R.id.note_icon);
        noteBtn.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                showEnterDescriptionDialog();
            }
        });
        return view;
    }

    /**
     * Prefills the input with the current description when one exists. Ok passes the text to
     * updateDescription, even when it is empty. Cancel changes nothing. noteTV is not touched here
     * and updates only when the observer sees the new order.
     */
    private void showEnterDescriptionDialog() {

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getContext());
        View dialogTitle = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_title, null, false);
        TextView titleTextView = dialogTitle.findViewById(R.id.dialog_fragment_title);
        titleTextView.setText("Bemerkung");
        materialAlertDialogBuilder.setCustomTitle(dialogTitle);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.location_order_description_input, null, false);
        TextInputEditText descriptionInput = view.findViewById(R.id.input_edit_text);
        // getOrderLive's value has to be cast to LocationOrder here, while the observer lambda
        // receives it already typed.
        if (newLocationOrderFragmentViewModel != null && newLocationOrderFragmentViewModel.getOrderLive().getValue() != null) {
            String description = ((LocationOrder) newLocationOrderFragmentViewModel.getOrderLive().getValue()).getDescription();
            if(description != null){
                descriptionInput.setText(description);
            }
        }
        materialAlertDialogBuilder.setView(view);
        materialAlertDialogBuilder.setPositiveButton("Ok", (d, w) -> {
            String description = descriptionInput.getText().toString();
            newLocationOrderFragmentViewModel.updateDescription(description);
        });
        materialAlertDialogBuilder.setNegativeButton("Abbrechen", (d, w) -> d.dismiss());
        materialAlertDialogBuilder.show();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to this view's lifecycle, so it only fires while the text fields
        // exist.
        newLocationOrderFragmentViewModel.getOrderLive().observe(getViewLifecycleOwner(), order -> {
            // A null date or description leaves the previous text in place instead of clearing it.
            if(order.getDeliverydate() != null){
                datepickerValue.setText(convertSQLDateToGermanDate(order.getDeliverydate()));
            }
            if(order.getDescription() != null){
                noteTV.setText(order.getDescription());
            }
        });
        // Runs on every onViewCreated, replacing any earlier child in selection_container with a
        // new instance.
        getChildFragmentManager().beginTransaction().replace(R.id.selection_container, SelectableListItemFragment.newInstance(), "").commit();
    }

    /**
     * Reparses a yyyy-MM-dd string and reformats it as a German weekday abbreviation followed by
     * dd.MM.yyyy. If parsing fails, the input string is returned unchanged.
     */
    private String convertSQLDateToGermanDate(String date) {

        SimpleDateFormat simpleFormat = new SimpleDateFormat("EE dd.MM.yyyy", Locale.GERMANY);
        SimpleDateFormat sqldateSpecificFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);
        try {
            date = simpleFormat.format(sqldateSpecificFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The upper bound adds 7 × 86,400,000 ms = 604,800,000 ms to the first millisecond of today.
     * That limits the picker to roughly one week from today's midnight.
     */
    public void showDatePickerDialog(){

        long minDate = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
        // seven days after the start of today
        long maxDate = minDate + 604800000L;
        DatepickerFragment datepickerFragment = DatepickerFragment.newInstance(minDate, maxDate, newLocationOrderFragmentViewModel.getPreselectedDate());
        // The callback is attached before show, so a date chosen in the dialog reaches
        // onDateSetListener.
        datepickerFragment.setCallback(onDateSetListener);
        datepickerFragment.show(getChildFragmentManager(), "DatePicker");
    }

    /**
     * Calendar.getInstance starts at the current moment, and set replaces only year, month and
     * day. The Date passed on therefore keeps the current time of day. monthOfYear is zero-based,
     * matching Calendar.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        newLocationOrderFragmentViewModel.updateDeliverydate(cal.getTime());
    };

}
