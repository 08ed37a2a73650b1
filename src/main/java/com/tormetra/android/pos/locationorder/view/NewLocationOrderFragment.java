/*
 * Shows the screen for creating a new location order, with a selection fragment in the small
 * container and an edit fragment in the big one, both added as children of this fragment. The
 * order type comes from the arguments and goes into this fragment's own view model, while the
 * activity's shared view model is told when a save succeeds. The fragment reacts to three view
 * model signals: save done, save error text, and a request to ask for a delivery date. That date
 * is set to tomorrow through a yes/no dialog, or picked in a date picker covering the coming week.
 */
package com.tormetra.android.pos.locationorder.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderType;
import com.tormetra.android.pos.view.fragments.DatepickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NewLocationOrderFragment extends Hilt_NewLocationOrderFragment {
    /**
     * Canonical class name, available to callers as a fragment tag.
     */
    public static final String TAG = NewLocationOrderFragment.class.getCanonicalName();

    private NewLocationOrderFragmentViewModel viewModel;
    private LocationOrderActivityViewModel activityViewModel;

    /**
     * The key "order_type" must match the one parseFragmentArgs reads in the view model; renaming
     * either side leaves the order type unset.
     */
    public static NewLocationOrderFragment newInstance(LocationOrderType orderType) {
        Bundle args = new Bundle();
        args.putSerializable("order_type", orderType);

        NewLocationOrderFragment fragment = new NewLocationOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this instance is shared with the activity and its other
        // fragments. The fragment's own view model below is scoped to this fragment and survives
        // recreation.
        activityViewModel = new ViewModelProvider(requireActivity()).get(LocationOrderActivityViewModel.class);
        viewModel = new ViewModelProvider(this).get(NewLocationOrderFragmentViewModel.class);
        // Runs on every onCreate, including after recreation; setCurrentOrderType skips reloading
        // items when the type is unchanged.
        viewModel.parseFragmentArgs(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.basic_1_3_layout, container, false);
        // Added only when no child fragment with the same tag exists yet, so restored children are
        // reused when the view is recreated.
        if (getChildFragmentManager().findFragmentByTag("TAG") == null) {
            getChildFragmentManager().beginTransaction().add(R.id.basic_1_3_small_container, NewLocationOrderSelectionFragment.newInstance(), "TAG").commit();
        }
        if (getChildFragmentManager().findFragmentByTag("TAG2") == null) {
            getChildFragmentManager().beginTransaction().add(R.id.basic_1_3_big_container, EditLocationOrderFragment.newInstance(), "TAG2").commit();
        }


        // Observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and attached again by the next onCreateView.
        viewModel.getOnSaveDone().observe(getViewLifecycleOwner(), saveDone -> {
            if(saveDone) {
                activityViewModel.onSaveLocationOrderSuccess();
            }
        });

        viewModel.getOnSaveError().observe(getViewLifecycleOwner(), errorString -> {
            if(errorString != null) {
                Dialog.info(getContext(), "Fehler beim Speichern.", errorString).show();
            }
        });

        viewModel.getOnShowSelectDateDialog().observe(getViewLifecycleOwner(), needsToShowSelectDateDialog -> {
            if (needsToShowSelectDateDialog) {
                // The request is reset once shown, so a recreated view asks again only through
                // init, while no date is set; choosing "anderer Tag" opens the date picker instead.
                viewModel.getOnShowSelectDateDialog().setValue(false);
                Dialog.yesNo(getContext(), "Bestelldatum auswählen",
                        "Soll die Bestellung für morgen " + getTomorrowFormatted() + " aufgenommen werden?",
                        "Ja", "anderer Tag", new YesNoDialogListener() {
                                @Override
                                public void onYes() {
                                    viewModel.setDeliverydateToTomorrow();
                                }
                                @Override
                                public void onNo() {
                                    showDatePickerDialog();
                                }
                            }
                        );
            }
        });


        // Called after the observers are attached; init uses postValue, so the request is
        // delivered later on the main thread to the observer registered above.
        viewModel.init();
        return view;
    }

    /**
     * Takes the current UTC time, adds one day and formats it with the German short weekday name
     * followed by day.month.year.
     */
    private String getTomorrowFormatted() {
        Calendar cal = DatetimeUtils.getCalendar(DatetimeUtils.currentTimeMillisUTC());
        cal.add(Calendar.DAY_OF_YEAR, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EE dd.MM.yyyy", Locale.GERMANY);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Calendar.getInstance keeps the current time of day and default time zone, and only year,
     * zero-based month and day are replaced. updateDeliverydate then keeps only the yyyy-MM-dd
     * part.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) -> {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, dayOfMonth);
        Date date = cal.getTime();
        viewModel.updateDeliverydate(date);
    };

    public void showDatePickerDialog() {
        long todayMillis = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
        // 7 × 86,400 × 1,000 = 604,800,000 ms, which fits in an int (limit about 2.1 billion), so
        // the int product is exact before it is added to the long.
        long aWeekFromToday = todayMillis + (7 * 86400 * 1000); //7 days * seconds * milliseconds
        // Today's first millisecond and the value one week later are passed as the first two
        // arguments.
        DatepickerFragment newFragment = DatepickerFragment.newInstance(todayMillis, aWeekFromToday, null);
        newFragment.setCallback(onDateSetListener);
        // Shown through the child fragment manager, so the picker belongs to this fragment.
        newFragment.show(getChildFragmentManager(), "DatePicker");
    }
}
