/*
 * First step of the preorder dialog: a form for buyer info, description, salutation, delivery date
 * and booth, read from and written to the CreatePreorderDialogFragmentViewModel it shares with the
 * parent dialog fragment. onCreateView fills the form when the view model's preorder already has
 * buyer info. It then builds the date selection (a date picker or a generated group of day radio
 * buttons, as the view model decides), the booth spinner and the salutation radio group. Choosing
 * a date stores it on the preorder and starts UpdateBoothList, which reloads the booths with
 * opening hours off the main thread and restores the earlier spinner selection. The parent's next
 * button validates the form and passes the field values to the view model.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiActionLogger;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.PreorderBoothListItem;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.adapter.PreorderBoothListAdapter;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Preorder;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class PreorderDialogStepOne extends Hilt_PreorderDialogStepOne {
    public final static String FRAGMENTTAG = "PreorderDialogStepOne";

    /**
     * Used only by getDateFormatted to print the date part of each day label.
     */
    private final DateFormat dateFormat = WiposUtils.getDateFormatterWithoutYear();
    /**
     * Assigned in initBoothSpinner and used by UpdateBoothList, so a booth reload may only start
     * once initBoothSpinner has run.
     */
    private PreorderBoothListAdapter boothAdapter;
    private Spinner boothSpinner;
    /**
     * Shown by UpdateBoothList while a reload runs and hidden again when the result arrives.
     */
    private ProgressBar spinnerProgress;
    private CreatePreorderDialogFragmentViewModel viewModel;


    public static PreorderDialogStepOne newInstance() {
        return new PreorderDialogStepOne();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_create_preorder_step1, container, false);

        // Scoped to the parent fragment, so step one, step two and the dialog all work on the same
        // view model and the same preorder object.
        viewModel = new ViewModelProvider(requireParentFragment())
                .get(CreatePreorderDialogFragmentViewModel.class);

        // Fill Form if preorder set in viewModel
        String buyerinfo = null, description = null;
        Long dateMillis = null, settedBuyerGender = null, locationId = null;
        // A preorder with buyer info counts as one being edited; otherwise every prefill value
        // stays null and the form starts empty.
        if (viewModel.getPreorder().getBuyerinfo() != null) {
            Preorder preorder = viewModel.getPreorder();
            buyerinfo = preorder.getBuyerinfo();
            description = preorder.getDescription();
            dateMillis = preorder.getDeliverydate();
            locationId = preorder.getLocation_id();

            // [0] = Herr ; [1] = Frau
            settedBuyerGender = WiposUtils.getBuyerSalutation(getActivity(), preorder.getBuyer_gender_id()).equals("Herr") ? 0L : 1L;
        }
        EditText editTextBuyerinfo = view.findViewById(R.id.txt_create_preorder_buyerinfo);
        EditText editTextDescription = view.findViewById(R.id.txt_create_preorder_description);
        if (buyerinfo != null) {
            editTextBuyerinfo.setText(buyerinfo);
        }
        if (description != null) {
            editTextDescription.setText(description);
        }

        //Spinner
        spinnerProgress = view.findViewById(R.id.spinner_booths_progress);
        // Stays hidden until UpdateBoothList starts a reload.
        spinnerProgress.setVisibility(View.GONE);

        // Init dateselect - Button or Datepicker
        initDateSelection(view, dateMillis);

        // Booth spinner
        initBoothSpinner(view, locationId, dateMillis);

        // init radiobtns
        initSalutationButtons(view, settedBuyerGender);

        //other stuff
        CreatePreorderDialogFragment parentFragment = ((CreatePreorderDialogFragment) getParentFragment());
        // The dialog title and the next button belong to the parent, so both are reached through
        // the parent fragment and its view.
        if (parentFragment != null) {
            Dialog parentFragmentDialog = parentFragment.getDialog();
            if (parentFragmentDialog != null) {
                parentFragmentDialog.setTitle(getString(R.string.create_preorderdialog_title));
            }

            View fragContainer = getParentFragment().getView();
            if (fragContainer != null) {
                Button buttonNext = fragContainer.findViewById(R.id.btn_step_two);
                buttonNext.setText(R.string.preorderdialog_step_next_title);
                buttonNext.setOnClickListener(new BaseClickListener() {
                    @Override
                    public void onHandleClick(View v) {

                        // The form fields are found again from the clicked button's root view,
                        // which holds both the parent's button and this step's form.
                        View view = v.getRootView();
                        Spinner boothSpinner = view.findViewById(R.id.preorder_booths_spinner);
                        EditText txtBuyerInfo = view.findViewById(R.id.txt_create_preorder_buyerinfo);
                        EditText txtDescription = view.findViewById(R.id.txt_create_preorder_description);
                        EditText txtAddress = view.findViewById(R.id.txt_create_preorder_address);
                        RadioGroup radioGrpSalutation = view.findViewById(R.id.radiogroup_create_preorder_salutation);
                        RadioGroup radioGrpDay = view.findViewById(R.id.create_preorder_radiogroup_day);
                        TextView textViewDatepicker = view.findViewById(R.id.view_create_preorder_text_datepicker);

                        // validateForm returns true when any check failed; in that case the errors
                        // are already shown on the fields and the flow stays on this step.
                        boolean abort = validateForm(txtBuyerInfo, radioGrpSalutation, radioGrpDay, boothSpinner, textViewDatepicker);
                        if (!abort) {

                            // The spinner has no selection when the booth list is empty, so the
                            // selected item is checked before getId() is called.
                            PreorderBoothListItem boothListItem = (PreorderBoothListItem) boothSpinner.getSelectedItem();

                            if (boothListItem != null)
                            viewModel.onPreorderDialogStepOneBtnNext(boothListItem.getId()
                                    , txtBuyerInfo.getText().toString(), txtDescription.getText().toString(), txtAddress.getText().toString());
                        }
                    }
                });
            }
        }

        // The observer is bound to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.getError().observe(getViewLifecycleOwner(), errorMessage -> {
           // Any error message posted by the view model opens an info dialog whose closing
           // callback dismisses the whole parent dialog.
           com.tormetra.android.common.gui.Dialog.info(requireContext(),"Fehler", errorMessage, () -> parentFragment.dismiss()).show();
        });

        return view;
    }

    /**
     * Checks the button matching the prefilled index, then listens for changes to store the gender
     * id, clear the salutation error and show the keyboard for the buyer info field.
     */
    private void initSalutationButtons(View view, Long settedBuyerGender) {

        RadioGroup radioGroupSalutation = view.findViewById(R.id.radiogroup_create_preorder_salutation);

        // [0] = Herr ; [1] = Frau
        if(settedBuyerGender != null) {
            // Index 0 checks the mr button; any other non-null index checks the miss button.
            if (settedBuyerGender == 0L) {
                RadioButton button = radioGroupSalutation.findViewById(R.id.radiobutton_gender_mr);
                button.setChecked(true);
            } else {
                RadioButton button = radioGroupSalutation.findViewById(R.id.radiobutton_gender_miss);
                button.setChecked(true);
            }
        }

        // The listener is attached after the prefill, so prefilling does not write the gender id
        // to the preorder again.
        radioGroupSalutation.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // The mr button stores gender id 1L; any other checked button stores 2L.
            if(group.getCheckedRadioButtonId() == R.id.radiobutton_gender_mr)
                viewModel.getPreorder().setBuyer_gender_id(1L);
            else
                viewModel.getPreorder().setBuyer_gender_id(2L);
            // validateForm puts the salutation error on the miss button, so that is where it is
            // cleared.
            RadioButton tmpRadioButton = group.findViewById(R.id.radiobutton_gender_miss);
            if (tmpRadioButton.getError() != null
                    && !tmpRadioButton.getError().toString().isEmpty()) {
                tmpRadioButton.setError(null);
            }

            //Show the keyboard for the buyer info textfield
            final EditText editTextBuyerinfo = view.getRootView().findViewById(R.id.txt_create_preorder_buyerinfo);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTextBuyerinfo, InputMethodManager.SHOW_IMPLICIT);
        });
    }


    // """""""""""""""""""""""""""""""""""""""""""" Init Booth Spinner Functionality """""""""""""""""""""""""""""""""""""""""""
    private void initBoothSpinner(View view, Long locationId, Long dateMillis) {
        // Fills the spinner with the view model's active booths, preselects the booth the view
        // model returns for the date, and reloads the list when the preorder already has a
        // location.
        List<PreorderBoothListItem> boothList = viewModel.getActiveBooths();
        boothAdapter = new PreorderBoothListAdapter(getActivity(), R.id.preorder_booths_spinner, boothList);
        boothSpinner = view.findViewById(R.id.preorder_booths_spinner);
        boothSpinner.setAdapter(boothAdapter);

        // Pre Select saved Booth
        int settedBoothIndex = -1;
        // The loop below keeps settedBoothIndex at -1 when no booth in the list has this id.
        Long settedBoothId = viewModel.getSettedBooth(dateMillis);

        for(int i=0; i < boothList.size(); i++) {
            if (boothList.get(i).getId() == settedBoothId) {
                settedBoothIndex = i;
                break;
            }
        }
        if(settedBoothIndex > 0)
            boothSpinner.setSelection(settedBoothIndex);

        // runUpdateBoothList itself does nothing while the preorder has no delivery date.
        if(locationId != null)
            runUpdateBoothList();
    }
    // """""""""""""""""""""""""""""""""""""""""""" End Booth Spinner Functionality """""""""""""""""""""""""""""""""""""""""""



    private boolean validateForm(EditText txtBuyerInfo
            , RadioGroup radGrpSalutation
            , RadioGroup radGrpDay
            , Spinner boothSpinner
            , TextView textViewDatepicker) {
        // Every check runs even after one fails, so all invalid fields show their errors at once.
        boolean hasError = false;

        if(txtBuyerInfo.getText().toString().isEmpty()){
            hasError = true;
            txtBuyerInfo.setError(getString(R.string.error_field_no_input));
        }

        // If preoderdate == 0 (at init) then fail
        if(viewModel.getPreorder().getDeliverydate() == 0) {
            hasError = true;
            // The error goes to whichever date control initDateSelection built.
            if (viewModel.isPreorderDatepickerEnabled()) {
                textViewDatepicker.requestFocus();
                textViewDatepicker.setError(getString(R.string.preorderdate_error));
            } else {
                // initDateButtons gives the day buttons the ids 0 to maxDays in order, so
                // childCount - 1 is the last button's id; with maxDays 6 there are 7 buttons and
                // the error lands on id 6.
                RadioButton lastRdbtnDate = radGrpDay.findViewById(radGrpDay.getChildCount() - 1);
                lastRdbtnDate.setError(getString(R.string.preorderdate_error));
            }
        }

        // -1 is what RadioGroup returns when no button is checked.
        if (radGrpSalutation.getCheckedRadioButtonId() == -1) {
            hasError = true;
            // The salutation listener clears this error on the next change.
            RadioButton radioButton = radGrpSalutation.findViewById(R.id.radiobutton_gender_miss);
            radioButton.setError(getString(R.string.radiogroup_error));
            radioButton.requestFocus();
        }

        // Check if current booth has opened
        PreorderBoothListItem currentPreorderBooth = (PreorderBoothListItem) boothSpinner.getSelectedItem();
        // The error is set on the text view inside the spinner's selected item view.
        if(currentPreorderBooth != null && !currentPreorderBooth.isSelectable()) {
            hasError = true;
            TextView textView = boothSpinner.getSelectedView().findViewById(R.id.itemView);
            textView.setError("CLOSED!!!");
            textView.requestFocus();
        }

        return hasError;
    }

    /**
     * Rolls the given calendar in place before formatting, so the caller's calendar is changed
     * too; the label is the German short weekday name, a comma and a space, then the date from
     * dateFormat.
     */
    private String getDateFormatted(Calendar c) {
        DatetimeUtils.rollToFirstMillisecondOfDay(c);
        return String.format("%s, %s"
                , c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.GERMAN)
                , dateFormat.format(c.getTimeInMillis()));
    }

    /**
     * The tag holds the day's start in milliseconds, which the day group's listener reads back;
     * the id is the loop index, which validateForm relies on to find the last button.
     */
    private RadioButton createRadioButton(String radBtnText, long tag, int id) {
        final RadioButton radioButton = new RadioButton(getActivity());

        radioButton.setText(radBtnText);
        radioButton.setTag(R.id.create_preorder_radiobutton_time_tag, tag);

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getActivity(), null);
        layoutParams.height = RadioGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = RadioGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMarginEnd(10);
        layoutParams.topMargin = 5;
        radioButton.setLayoutParams(layoutParams);
        radioButton.setId(id);
        radioButton.setPadding(0,0, 10, 0);
        Drawable btnDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.selector_radiobtn_selection, null);
        radioButton.setBackground(btnDrawable);
        radioButton.setTextAppearance(android.R.style.TextAppearance_Medium);
        return radioButton;
    }

    /********************************
     *          Datepicker
     ********************************/

    private void initDatePicker(View view) {
        // Shows the date text view; each click opens a DatePickerDialog that starts on today and
        // cannot go before today.
        TextView textViewDatepicker = view.findViewById(R.id.view_create_preorder_text_datepicker);
        textViewDatepicker.setVisibility(View.VISIBLE);
        //On click listener to bring up the date picker dialog
        textViewDatepicker.setOnClickListener(view1 -> {
            Calendar newCalendar = Calendar.getInstance();
            int day = newCalendar.get(Calendar.DAY_OF_MONTH);
            int month = newCalendar.get(Calendar.MONTH);
            int year = newCalendar.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datepicker, selectedYear, selectedMonth, selectedDay) -> {
                // The chosen day is built in a UTC calendar and rolled to the start of the day,
                // the same way initDateButtons builds its tags, so both date controls store
                // comparable values.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.set(Calendar.YEAR, selectedYear);
                c.set(Calendar.MONTH, selectedMonth);
                c.set(Calendar.DAY_OF_MONTH, selectedDay);

                DatetimeUtils.rollToFirstMillisecondOfDay(c);
                long milliseconds = c.getTimeInMillis();
                textViewDatepicker.setText(getDateFormatted(c));
                // The date must be stored before runUpdateBoothList, which reads it from the
                // preorder and does nothing while it is 0.
                viewModel.getPreorder().setDeliverydate(milliseconds);

                // Removes the error validateForm put here for a missing date.
                textViewDatepicker.setError(null);

                runUpdateBoothList();
            }, year, month, day);

            // Earliest selectable date is today
            DatetimeUtils.rollToFirstMillisecondOfDay(newCalendar);

            // Uses the local-time calendar of the current moment, rolled to the start of today, as
            // the lower bound.
            datePickerDialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());

            datePickerDialog.show();
        });
    }

    /********************************
     *          Datebuttons
     ********************************/
    private void initDateButtons(View view, Long dateMillis) {

        //Dynamic create buttons for the preorder dates from today up to the max days for preorder
        Integer checkedRadioButtonId = null;

        // Adds one button per day from today (i = 0) up to getMaxDaysForPreorder inclusive; with a
        // maximum of 3 that makes 4 buttons.
        RadioGroup radiogroup_create_preorder_day = view.findViewById(R.id.create_preorder_radiogroup_day);
        view.findViewById(R.id.frame_layout_date_select).setVisibility(View.VISIBLE);
        radiogroup_create_preorder_day.setVisibility(View.VISIBLE);

        for (int i = 0; i <= viewModel.getMaxDaysForPreorder(); i++) {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.add(Calendar.DAY_OF_YEAR, i);

            DatetimeUtils.rollToFirstMillisecondOfDay(c);
            long milliseconds = c.getTimeInMillis();
            RadioButton radioButton = createRadioButton(getDateFormatted(c), milliseconds, i);
            radiogroup_create_preorder_day.addView(radioButton);

            // Only an exact match checks a button, so a stored date must equal the UTC start of
            // that day in milliseconds; any other time of day leaves every button unchecked.
            if (dateMillis != null && milliseconds == dateMillis) {
                checkedRadioButtonId = radioButton.getId();
            }
        }

        //If there is already a date selected, choose the correct radiobutton id (for edit mode)
        if(checkedRadioButtonId != null)
            radiogroup_create_preorder_day.check(checkedRadioButtonId);

        // The listener is attached after check() above, so prefilling neither stores the date
        // again nor starts a booth reload before initBoothSpinner has assigned the spinner.
        radiogroup_create_preorder_day.setOnCheckedChangeListener((RadioGroup group, int checkedRadioButtonId1) -> {

            WiActionLogger.logListItemClick(4, group, "btn_click", checkedRadioButtonId1);
            RadioButton rButton = group.findViewById(checkedRadioButtonId1);

            //On date radiobtn change, set preorder object -> deliverydate value
            Long radBtnDate = (Long) rButton.getTag(R.id.create_preorder_radiobutton_time_tag);
            // Stored before the reload because runUpdateBoothList reads the date from the
            // preorder.
            viewModel.getPreorder().setDeliverydate(radBtnDate);
            runUpdateBoothList();

            // validateForm puts the date error on the last button, so it is cleared there.
            RadioButton tmpRadBtn = group.findViewById(group.getChildCount() - 1);

            if (tmpRadBtn.getError() != null
                    && !tmpRadBtn.getError().toString().isEmpty()) {
                tmpRadBtn.setError(null);
            }
        });
    }

    /**
     * Does nothing without a view model or while no delivery date is set (0); each call starts a
     * new task of its own.
     */
    private void runUpdateBoothList() {
        if(viewModel != null && viewModel.getPreorder().getDeliverydate() != 0) {
            UpdateBoothList updateListAsyncTask = new UpdateBoothList();
            updateListAsyncTask.execute(viewModel.getPreorder().getDeliverydate());
        }
    }

    /**
     * onPreExecute remembers the selected booth, shows the progress bar and locks the spinner;
     * doInBackground asks the view model for the booths with opening hours on the given date;
     * onPostExecute swaps the list in and restores the selection.
     */
    class UpdateBoothList extends AsyncTask<Long, Void, List<PreorderBoothListItem>> {
        /**
         * Snapshot of the selection taken on the main thread before the list is replaced; null
         * when nothing was selected.
         */
        PreorderBoothListItem settedBooth;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Remember the currently selected booth
            settedBooth = (PreorderBoothListItem) boothSpinner.getSelectedItem();
            spinnerProgress.setVisibility(View.VISIBLE);
            boothSpinner.setEnabled(false);
        }

        @Override
        protected List<PreorderBoothListItem> doInBackground(Long... params) {
            // params[0] is the delivery date passed to execute by runUpdateBoothList.
            return viewModel.getBoothsWithOpeningHours(params[0]);
        }

        @Override
        protected void onPostExecute(List<PreorderBoothListItem> result) {
            super.onPostExecute(result);

            boothAdapter.refreshDataSet(result);
            spinnerProgress.setVisibility(View.GONE);

            // Ensure the before selected booth will be selected again
            // But only if it can be found in the updated list
            List<PreorderBoothListItem> selectedBooth = (List<PreorderBoothListItem>) result.stream().filter(item -> {
                // If nothing was selected before the reload, settedBooth is null and nothing
                // matches.
                return settedBooth != null && item.getId() == settedBooth.getId();
            }).collect(Collectors.toList());

            // The selection is restored only when exactly one item has the remembered id; if booth
            // 7 was selected and sits at index 2 of the new list, setSelection(2) is called.
            if (selectedBooth.size() == 1) {
                boothSpinner.setSelection(result.indexOf(selectedBooth.get(0)));
            }
            // The spinner is unlocked whether or not the earlier selection was found.
            boothSpinner.setEnabled(true);
        }
    }

    /**
     * Only the day buttons receive the stored date for prefilling; the date picker text is not
     * filled in edit mode.
     */
    private void initDateSelection(View view, Long selectedDate) {
        if (viewModel.isPreorderDatepickerEnabled())
            initDatePicker(view);
        else
            initDateButtons(view, selectedDate);
    }
}
