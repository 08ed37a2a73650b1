/*
 * Collects a cancellation reason from a spinner of active reasons, plus a note when the chosen
 * reason requires one. The reason id and the note are reported to the hosting context, which must
 * implement the listener interface or attaching throws. The note field is shown only for reasons
 * that require a note. Picking another reason clears and hides it, so no note is sent for those
 * reasons. The confirm button checks that a required note is non-empty and at most 255 characters
 * before calling the listener and dismissing. While typing, an input filter and a text watcher
 * mark the field with an error but never block input, so the limit is enforced on confirm.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.CancellationreasonRepository;
import com.tormetra.android.pos.view.adapter.CancellationreasonAdapter;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Cancellationreason;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CancellationReasonDialog extends Hilt_CancellationReasonDialog {

    public static final String FRAGTAG = CancellationReasonDialog.class.getCanonicalName();

    private Spinner reasonSelector;
    private EditText reasonText;
    /**
     * Kept so the selection listener can map a spinner position to its reason.
     */
    private CancellationreasonAdapter reasonAdapter;
    private CancellationReasonFragmentListener mListener;
    @Inject CancellationreasonRepository cancellationreasonRepository;

    /**
     * Sets an empty arguments bundle, so getArguments() is non-null for this dialog.
     */
    public static CancellationReasonDialog newInstance() {
        Bundle args = new Bundle();
        CancellationReasonDialog fragment = new CancellationReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the attaching context is taken as listener, not a parent fragment. A failed cast is
     * rethrown with a message naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (CancellationReasonFragmentListener) context;
        } catch(final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement CancellationReasonFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootv = inflater.inflate(R.layout.dialog_fragment, container);
        // A tap outside would otherwise close the dialog without a reason being reported.
        getDialog().setCanceledOnTouchOutside(false);

        TextView titleView = (TextView) rootv.findViewById(R.id.dlg_title);
        titleView.setText(R.string.title_cancellation_reason);

        FrameLayout container_frame = rootv.findViewById(R.id.dlg_frame);
        inflater.inflate(R.layout.dialogcontent_cancellation_reason, container_frame, true);

        reasonSelector = rootv.findViewById(R.id.cancellation_reasons_spinner_id);
        reasonText = rootv.findViewById(R.id.cancellation_reason_text_id);
        // Installs both length warnings on the note field before it can first be shown.
        addMaxCharWatcher(reasonText);

        // Only active reasons are offered; with an empty list nothing is selected and the confirm
        // button does nothing.
        List<Cancellationreason> cancellationreasons = cancellationreasonRepository.getActiveCancellationReasons();
        reasonAdapter = new CancellationreasonAdapter(getActivity(), R.id.cancellation_reasons_spinner_id, cancellationreasons);
        reasonSelector.setAdapter(reasonAdapter);
        reasonSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Cancellationreason reason = reasonAdapter.getItem(position);
                // A reason that requires a note shows the field and keeps any text already typed.
                if(reason != null && reason.isNoterequired()) {
                    reasonText.setVisibility(View.VISIBLE);
                }
                else {
                    // Cleared before hiding, so a note typed for one reason does not carry over to
                    // a later reason that needs none.
                    reasonText.setText(null);
                    reasonText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button okBtn = rootv.findViewById(R.id.dlg_btn_right);
        Button cancelBtn = rootv.findViewById(R.id.dlg_btn_left);

        okBtn.setText("Stornieren");
        cancelBtn.setText(R.string.empty_cancel);

        okBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getSelectedItem returns null when the spinner has no items, and the click is
                // then ignored.
                Cancellationreason cancellationreason = (Cancellationreason) reasonSelector.getSelectedItem();
                if(cancellationreason != null) {
                    // Stays null for reasons without a required note, so the listener receives a
                    // null note for them.
                    String text = null;
                    boolean invalid = false;
                    if(cancellationreason.isNoterequired()) {
                        text = reasonText.getText().toString();
                        // The text is not trimmed, so a note made only of spaces counts as given.
                        if(text.isEmpty()) {
                            reasonText.setError("Es muss ein Stornierungsgrund angegeben werden.");
                            invalid = true;
                        }
                        else if(text.length() > 255) {
                            reasonText.setError(getString(R.string.maxlengthexceeded));
                            invalid = true;
                        }
                    }
                    if(!invalid) {
                        // Dismissed only after the listener has received the reason id and the
                        // note.
                        mListener.onCancellationReasonDone(cancellationreason.getId(), text);
                        getDialog().dismiss();
                    }
                }
            }
        });

        cancelBtn.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                getDialog().dismiss();
            }
        });

        return rootv;
    }

    /**
     * Adds a watcher and appends a filter to the field's existing filters, so filters already set
     * on the field are kept.
     */
    private void addMaxCharWatcher(EditText edittextview) {

        int maxLength = 255;

        edittextview.addTextChangedListener(new MyTextWatcher(edittextview));

        // The filter runs before the edit is applied, so it sees the old length. At 255 characters
        // typing one more sets the error, and at 254 it clears it. Returning null accepts the
        // input unchanged, so nothing is cut.
        InputFilter maxlengthFilter = (source, start, end, dest, dstart, dend) -> {
            if(edittextview.getText().length() >= maxLength) {
                edittextview.setError(getString(R.string.maxlengthexceeded));
            }
            else {
                edittextview.setError(null);
            }
            return null;
        };

        // Copies the existing filters into an array one longer and puts the new filter last, since
        // setFilters replaces the whole set.
        InputFilter[] filters1 = edittextview.getFilters();
        InputFilter[] newFilters = new InputFilter[filters1.length + 1];
        System.arraycopy(filters1, 0, newFilters, 0, filters1.length);
        newFilters[newFilters.length - 1] = maxlengthFilter;
        edittextview.setFilters(newFilters);
    }

    /**
     * Checks the length after each edit: 256 or more characters set the error, and 255 or fewer
     * clear it.
     */
    private class MyTextWatcher implements TextWatcher {

        private final EditText view;

        public MyTextWatcher(EditText view) {
            this.view = view;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Typing the 255th character leaves no error: the filter saw 254 and cleared it, and
            // 255 is not above the limit here. The error first appears at 256.
            if(editable.length() > 255) {
                view.setError(getString(R.string.maxlengthexceeded));
            }
            else {
                view.setError(null);
            }

        }
    }

    public interface CancellationReasonFragmentListener
    {
        void onCancellationReasonDone(final Long reasonId, final String note);
    }
}
