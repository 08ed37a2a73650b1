/*
 * Builds its two screens from one layout by toggling visibility and reusing the same three
 * buttons. Their text and click listeners are replaced each time the view model switches screens
 * through getShowFragment. onViewCreated wires every observer first and only then calls init with
 * the barcode from the arguments. The view model holds the current box, its group and the weighing
 * state. The dialog reads these only when a screen is shown, and it passes every user action back
 * to the view model.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.ShowSelfPickerFragment;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Selfpicker;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Creates self-picker boxes of one group through the activity-scoped NewSelfpickerDialogViewModel:
 * first the tare of a new box (weighed on the scale, or typed in without one), then the boxes of
 * the group, from where another box is added, the group finished (labels printed, released for
 * sync) or discarded.
 */
@AndroidEntryPoint
public class NewSelfPickerDialog extends Hilt_NewSelfPickerDialog {

    /**
     * Canonical class name, usable as the tag when showing or looking up this dialog.
     */
    public static final String FRAGTAG = NewSelfPickerDialog.class.getCanonicalName();

    private NewSelfpickerDialogViewModel viewModel;

    /**
     * Looked up once in onViewCreated and shared by showCreate and showCreated.
     */
    private View createView;
    private EditText tareInput;
    private Button negativeButton;
    private Button addButton;
    private Button positiveButton;

    public static NewSelfPickerDialog newInstance(@Nullable String barcode) {
        Bundle bundle = new Bundle();
        // A null barcode is stored as is, and init later receives the same value, possibly null.
        bundle.putString(NewSelfpickerDialogViewModel.ARG_BARCODE, barcode);
        NewSelfPickerDialog dialog = new NewSelfPickerDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_selfpicker_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, as ShowSelfPickerFragment reads the boxes through the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(NewSelfpickerDialogViewModel.class);

        TextView title = view.findViewById(R.id.new_selfpicker_title);
        TextView barcode = view.findViewById(R.id.new_selfpicker_barcode);
        TextView scaleHint = view.findViewById(R.id.new_selfpicker_scale_hint);
        createView = view.findViewById(R.id.new_selfpicker_create);
        tareInput = view.findViewById(R.id.new_selfpicker_tare);
        negativeButton = view.findViewById(R.id.new_selfpicker_negative_btn);
        addButton = view.findViewById(R.id.new_selfpicker_add_btn);
        positiveButton = view.findViewById(R.id.new_selfpicker_positive_btn);

        // Each new count rewrites the title, with the count filled into the title string's format
        // argument.
        viewModel.getActiveItemCnt().observe(getViewLifecycleOwner(), count ->
                title.setText(getString(R.string.new_selfpicker_dialog_title, count)));
        viewModel.getScaleHint().observe(getViewLifecycleOwner(), scaleHint::setText);
        // A null error is skipped, so clearing the error value shows nothing.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                error.show(requireContext(), null);
            }
        });
        viewModel.getShowFragment().observe(getViewLifecycleOwner(), show -> {
            // null means no screen has been chosen yet; values other than the two constants below
            // are ignored as well.
            if (show == null) {
                return;
            }
            if (show == NewSelfpickerDialogViewModel.SHOW_CREATE_SELFPICKER_FRAGMENT) {
                // The barcode text is refreshed every time the create screen is shown.
                barcode.setText(viewModel.getBarcode());
                showCreate();
            } else if (show == NewSelfpickerDialogViewModel.SHOW_SELFPICKER_CREATED_FRAGMENT) {
                showCreated();
            }
        });

        // Called only after every observer is registered, with the barcode that newInstance
        // stored.
        viewModel.init(requireArguments().getString(NewSelfpickerDialogViewModel.ARG_BARCODE));
    }

    private void showCreate() {
        createView.setVisibility(View.VISIBLE);
        // With a scale the tare is weighed, so it is only typed in without one.
        tareInput.setVisibility(viewModel.isWeighingActive() ? View.GONE : View.VISIBLE);
        // Cleared so a tare typed for the previous box does not carry over; with a scale the
        // hidden field stays empty, so getTare yields null.
        tareInput.setText("");
        // The add action belongs only to the created screen.
        addButton.setVisibility(View.GONE);

        // The same buttons serve both screens, and setting a new listener replaces the one the
        // created screen installed.
        negativeButton.setText(R.string.empty_cancel);
        negativeButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Back to the group's boxes when there are any, else the dialog closes.
                if (viewModel.getSelfpicker() != null) {
                    viewModel.cancelSelfpicker();
                } else {
                    dismiss();
                }
            }
        });
        positiveButton.setText(R.string.empty_create);
        positiveButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // getTare may return null, and the view model receives it unchanged; whatever
                // screen follows comes only through getShowFragment.
                viewModel.createSelfpicker(getTare());
            }
        });
    }

    private void showCreated() {
        createView.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);

        // With no current box or no group id the list container is left as it was, while the
        // buttons below are still set up.
        Selfpicker selfpicker = viewModel.getSelfpicker();
        if (selfpicker != null && selfpicker.getGroup_id() != null) {
            // replace rather than add, so showing this screen again swaps the list instead of
            // stacking a second one.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.new_selfpicker_list_container, ShowSelfPickerFragment.newInstance(selfpicker.getGroup_id()))
                    .commit();
        }

        negativeButton.setText(R.string.new_selfpicker_dialog_discard);
        negativeButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Deletes the whole group, not only the last box, before the dialog closes.
                viewModel.deleteSelfpickersByGroupId();
                dismiss();
            }
        });
        addButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // No screen switch happens here; any switch comes from the view model through
                // getShowFragment.
                viewModel.addNewBasket();
            }
        });
        positiveButton.setText(R.string.new_selfpicker_dialog_finish);
        positiveButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Printing comes before the group is released for sync, and the dialog closes only
                // after both.
                viewModel.finishPrintSelfpickers();
                viewModel.releaseGroupForSync();
                dismiss();
            }
        });
    }

    /**
     * The typed tare, a comma read as the decimal separator; null when none or unreadable.
     */
    private Double getTare() {
        // For " 1,5 " this gives "1.5" and so 1.5, while "1.000,5" becomes "1.000.5", which fails
        // to parse and yields null.
        String text = tareInput.getText().toString().trim().replace(",", ".");
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
