/*
 * Shows a dialog that cannot be cancelled, in which the user picks a booth from a spinner filled
 * with items the host activity supplies. When preferences hold a booth id, that booth is selected
 * first. The host must implement the listener interface. It supplies the list both in
 * onCreateDialog and in refreshAdapter, and it is handed the fragment when the user confirms with
 * an item selected. refreshAdapter rewrites the same list object the adapter was built on, so it
 * has an effect only after the dialog has been created.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.SelectBoothFragmentListItem;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.adapter.SelectBoothFragmentSpinnerAdapter;
import com.tormetra.android.view.BaseClickListener;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectBoothFragment extends Hilt_SelectBoothFragment {
    
    /**
     * Tag built from the fully qualified class name, for use with a fragment manager.
     */
    public static final String FRAGTAG = SelectBoothFragment.class.getName();

    private SelectBoothFragmentListener mListener;

    private SelectBoothFragmentSpinnerAdapter mAdapter;

    private List<SelectBoothFragmentListItem> mDataset;

    private WicashPreferencesRepository prefRepo;

    /**
     * Builds the repository on first use from the current context, so the first call needs an
     * attached fragment; later calls reuse that instance.
     */
    private WicashPreferencesRepository getPrefRepo() {
        if (prefRepo == null) {
            prefRepo = new WicashPreferencesRepository(getContext());
        }
        return prefRepo;
    }


    /**
     * Implemented by the host activity, which onAttach casts the context to.
     */
    public interface SelectBoothFragmentListener {
        void onDialogPositivClick(DialogFragment dialog);

        List<SelectBoothFragmentListItem> getDataset();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails here at attach time, not later when the dialog is
        // built.
        try {
            mListener = (SelectBoothFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement PreOrderDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_tse_booth_select_title));

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_booth, null);
        // The reference is kept because refreshAdapter edits this list in place instead of
        // creating a new adapter.
        mDataset = mListener.getDataset();
        mAdapter = new SelectBoothFragmentSpinnerAdapter(getActivity(), R.layout.element_listitem, mDataset);

        Spinner boothSpinner = dialogView.findViewById(R.id.dialog_booth_id_select_booth);
        boothSpinner.setAdapter(mAdapter);
        long currentBoothId = getPrefRepo().getBoothId();
        // A stored id of 0 counts as no booth chosen, so the spinner stays on its default
        // position.
        if (currentBoothId != 0) {
            //select correct booth
            boothSpinner.setSelection(getIndex(boothSpinner, currentBoothId));
        }
        builder.setView(dialogView);

        // Both buttons get null listeners here and are wired in the show listener, which replaces
        // the default handling that dismisses on every press; that is what keeps the dialog open
        // when the positive press is rejected.
        builder.setNegativeButton(getString(R.string.button_back), null);
        builder.setPositiveButton(getString(R.string.button_booth_select), null);

        AlertDialog dialog = builder.create();
        // Outside touches and the back key cannot close the dialog, only its buttons or the host
        // can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The buttons can be looked up only once the dialog is shown.
        dialog.setOnShowListener(dialogInterface -> {
            Button addTseButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            addTseButton.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    // An empty list leaves no selected item, so the toast is shown and the dialog
                    // stays open; on success the host decides whether to dismiss.
                    if (boothSpinner.getSelectedItem() != null) {
                        mListener.onDialogPositivClick(SelectBoothFragment.this);
                    } else {
                        Toast.makeText(getActivity(), "Der gewählte Standort ist fehlerhaft. Bitte wählen Sie einen anderen.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            cancelButton.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    getDialog().dismiss();
                }
            });
        });
        return dialog;
    }

    /**
     * Returns the position of the first item whose id equals value, else 0; for ids [5, 9, 12],
     * value 9 gives 1 and value 7 gives 0. Every item must be a SelectBoothFragmentListItem for
     * the cast.
     */
    private int getIndex(Spinner spinner, long value){
        for(int i=0;i<spinner.getCount();i++){
            if(((SelectBoothFragmentListItem)spinner.getItemAtPosition(i)).getId()==value){
                return i;
            }
        }
        return 0; //first if nothing is found
    }

    public void refreshAdapter() {
        List<SelectBoothFragmentListItem> newDataSet = mListener.getDataset();
        // Before onCreateDialog there is no list or adapter yet, so nothing is refreshed.
        if(mDataset!=null){
            mDataset.clear();
            mDataset.addAll(newDataSet);
            mAdapter.notifyDataSetChanged();
        }
    }
}
