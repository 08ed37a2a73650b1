/*
 * Asks which kind of transfer to create through a required radio group and passes the choice to a
 * listener as a boolean. When the dialog has no parent fragment the activity is the listener,
 * otherwise the parent fragment is. Either one must implement the interface, or onCreate throws a
 * ClassCastException. Create with nothing checked shows a "required" hint and keeps the dialog
 * open, and checking any option hides the hint again.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.NoKeyActionDialogFragment;
import com.tormetra.android.view.BaseClickListener;

public class BeforeCreateTransferDialog extends NoKeyActionDialogFragment {

    public static final String FRAGTAG = BeforeCreateTransferDialog.class.getCanonicalName();

    /**
     * Package-private, set in onCreate and read only by the Create button.
     */
    BeforeCreateTransferDialogListener mListener;

    public BeforeCreateTransferDialog() {
        //needed even if empty, otherwise at orientation changes no public constructor found exception
    }

    private void onAttachCustomFragment(Fragment parent) {
        try {
            mListener = (BeforeCreateTransferDialogListener) parent;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parent
                    + " must implement BeforeCreateTransferDialogListener");
        }
    }

    private void onAttachCustom(Activity parent) {
        try {
            mListener = (BeforeCreateTransferDialogListener) parent;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parent
                    + " must implement BeforeCreateTransferDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The host is picked by whether a parent fragment exists, so a dialog shown from an
        // activity casts the activity instead.
        if(getParentFragment() == null) {
            onAttachCustom(getActivity());
        }
        else {
            onAttachCustomFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment, container, false);

        TextView titleView = (TextView) view.findViewById(R.id.dlg_title);
        titleView.setText(R.string.title_create_transfer);

        // The content is inflated straight into dlg_frame, so the radio group and the hint are
        // found below through the dialog's root view.
        inflater.inflate(R.layout.dialogcontent_beforecreatetransferdialog, (ViewGroup) view.findViewById(R.id.dlg_frame));

        RadioGroup radioGroup = view.findViewById(R.id.radiogrp_logtypes);
        TextView textViewRequired = view.findViewById(R.id.text_radiogrp_required);
        // Any change of the checked button hides the required hint that the Create button shows.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            textViewRequired.setVisibility(View.GONE);
        });

        Button btnright = (Button) view.findViewById(R.id.dlg_btn_right);
        Button btnleft = (Button) view.findViewById(R.id.dlg_btn_left);
        btnright.setText(R.string.create);
        btnright.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View arg0) {
                int checkedButtonId = radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when nothing is checked, so this catches the
                // case where no choice was made.
                if(checkedButtonId < 0) {
                    textViewRequired.setVisibility(View.VISIBLE);
                    return;
                }
                // For example, checking radio_log_transfer gives true and any other option gives
                // false.
                boolean isStockTransfer = (checkedButtonId == R.id.radio_log_transfer);

                mListener.createTransfer(isStockTransfer);
                // Dismissed only after the listener has received the choice.
                getDialog().dismiss();
            }
        });
        btnleft.setText(R.string.empty_cancel);
        btnleft.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View arg0) {
                getDialog().dismiss();
            }
        });

        return view;

    }

    public interface BeforeCreateTransferDialogListener {
        void createTransfer(boolean asStockTransfer);
    }
}
