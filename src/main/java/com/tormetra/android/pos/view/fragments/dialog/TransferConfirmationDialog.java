/*
 * Shows a transfer confirmation dialog with a provider button, a recipient button, a positive
 * button and a back button. onCreate resolves the host listener. onCreateView reads the transfer,
 * both people and their confirmation state from the arguments and wires the buttons, and the
 * person and positive buttons report their clicks to that listener. While the dialog is resumed, a
 * broadcast receiver marks a side as confirmed by turning its button green and showing the
 * person's name. onResume registers that receiver and onPause unregisters it, so the two calls
 * always come as a pair.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.PersonMobile;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TransferConfirmationDialog extends Hilt_TransferConfirmationDialog {

    public static final String FRAGTAG = TransferConfirmationDialog.class.getName();
    /**
     * Set in onCreate from the parent fragment or the activity; every person and positive click
     * handler calls through it.
     */
    private TransferConfirmationDialogListener mListener;
    /**
     * Read from the arguments in onCreateView; it picks the positive button text and is passed
     * along with each person click.
     */
    private boolean isShiftChange;
    private Button providerBtn;
    private Button recipientBtn;
    /**
     * Filled with Bundle.getLong, so a missing argument gives 0 rather than null.
     */
    private Long transferId;

    @Inject
    SettingsDao settingsDao;

    /**
     * Holds one of the mode codes handled where the button visibility is set, and is handed back
     * unchanged on the positive click.
     */
    private Long transferConfirmationMode;

    /**
     * Resolves the color with the context's theme, so it only works while the fragment is attached
     * to a context.
     */
    private int getSuccessColor(){
        return getResources().getColor(android.R.color.holo_green_light, getContext().getTheme());
    }

    /**
     * Reacts to update_transfer_confirmation_dialog broadcasts. A true is_acceptor_person extra
     * selects the recipient button and a false one the provider button. The chosen button turns
     * green, and setButtonText then shows the person's name.
     */
    BroadcastReceiver updateConfirmationBtnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            boolean isAcceptorPerson = extras.getBoolean("is_acceptor_person");
            PersonMobile person = (PersonMobile)extras.getSerializable("person_mobile");
            if(isAcceptorPerson){
                recipientBtn.setBackgroundColor(getSuccessColor());
                setButtonText(recipientBtn, person);
            }else{
                providerBtn.setBackgroundColor(getSuccessColor());
                setButtonText(providerBtn, person);
            }
        }
    };

    /**
     * Used when the dialog is nested in a fragment; a failed cast is rethrown with a message
     * naming the object that lacks the interface.
     */
    private void onAttachCustomFragment(Fragment fragment) {
        try {
            mListener = (TransferConfirmationDialogListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment + " must implement TransferConfirmationDialogListener");
        }
    }

    private void onAttachCustom(Activity activity) {
        try {
            mListener = (TransferConfirmationDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement TransferConfirmationDialogListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered as not exported, so other apps cannot send to it. The unregister in onPause
        // must match this call, because unregistering a receiver that is not registered throws.
        ContextCompat.registerReceiver(getActivity(), updateConfirmationBtnReceiver, new IntentFilter("update_transfer_confirmation_dialog"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The dialog takes 60% of the screen width and the full height. For example, a 1280 px
        // wide screen gives (int)(1280 * 0.6) = 768 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(updateConfirmationBtnReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog shown from a fragment reports to that parent fragment; otherwise the hosting
        // activity must implement the listener.
        if(getParentFragment() == null){
            onAttachCustom(getActivity());
        }else{
            onAttachCustomFragment(getParentFragment());
        }
    }

    /**
     * Serves both person buttons despite the parameter names, and isTransferRecipient tells the
     * listener which side was clicked. With a person, the button shows the name and is either
     * green without a click listener when already confirmed, or clickable and reporting the
     * person's id. Without a person it stays clickable and reports a null id.
     */
    private void initPersonBtn(Button providerBtn, PersonMobile providerPerson, boolean providerHasConfirmed, boolean isTransferRecipient) {
        if(providerPerson != null){
            providerBtn.setText(String.format("%s %s", providerPerson.getFirstname(), providerPerson.getLastname()));
            if(providerHasConfirmed){
                providerBtn.setBackgroundColor(getSuccessColor());
            }else{
                providerBtn.setOnClickListener(new BaseClickListener() {
                    @Override
                    public void onHandleClick(View view) {
                        // The id is read from the tag at click time, so the tag set after this
                        // listener is already in place when the click arrives.
                        Long providerPersonId = (Long) view.getTag(R.id.tag_transfer_confirmation_provider_person_id);
                        mListener.onTransferConfirmationProviderBtnClicked(isTransferRecipient, isShiftChange, transferId, providerPersonId);
                    }
                });
            }
            providerBtn.setTag(R.id.tag_transfer_confirmation_provider_person_id, providerPerson.getId());
        }else{
            providerBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mListener.onTransferConfirmationProviderBtnClicked(isTransferRecipient, isShiftChange, transferId, null);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog, container, false);

        TextView title = view.findViewById(R.id.dialog_title);
        title.setText(R.string.transfer_confirmation_dialog_title);

        View content = inflater.inflate(R.layout.dialog_two_btns, (ViewGroup) view.findViewById(R.id.dialog_content_container));

        Bundle arguments = getArguments();
        // getArguments must not be null here. The two confirmation flags default to false, so a
        // missing flag leaves that side clickable.
        transferConfirmationMode = arguments.getLong("transfer_confirmation_mode");
        transferId = arguments.getLong("transfer_id");
        PersonMobile providerPerson = (PersonMobile)arguments.getSerializable("transfer_confirmation_provider_person");
        PersonMobile recipientPerson = (PersonMobile)arguments.getSerializable("transfer_confirmation_recipient_person");
        isShiftChange = arguments.getBoolean("is_shift_change");
        boolean providerHasConfirmed = arguments.getBoolean("provider_has_confirmed", false);
        boolean recipientHasConfirmed = arguments.getBoolean("recipient_has_confirmed", false);


        providerBtn = content.findViewById(R.id.dialog_two_btns_left_button);
        recipientBtn = content.findViewById(R.id.dialog_two_btns_right_button);

        // These are default labels. initPersonBtn replaces them with a person's name when one is
        // present, so they must be set first.
        providerBtn.setText(R.string.transfer_confirmation_provider);
        recipientBtn.setText(R.string.transfer_confirmation_recipient);

        initPersonBtn(providerBtn, providerPerson, providerHasConfirmed, false);
        initPersonBtn(recipientBtn, recipientPerson, recipientHasConfirmed, true);

        // 4: provider and recipient, 2: only provider, 3: only recipient
        if(transferConfirmationMode.longValue() == 4L){
            recipientBtn.setVisibility(View.VISIBLE);
            providerBtn.setVisibility(View.VISIBLE);
        }else if(transferConfirmationMode.longValue() == 2L){
            recipientBtn.setVisibility(View.GONE);
            providerBtn.setVisibility(View.VISIBLE);
        }else if(transferConfirmationMode.longValue() == 3L){
            recipientBtn.setVisibility(View.VISIBLE);
            providerBtn.setVisibility(View.GONE);
        }

        Button positiveBtn = view.findViewById(R.id.dialog_positive_button);

        // Gives three outcomes: enter_money for a shift change when exchange money capture is
        // enabled, confirm for any other shift change, and close when there is no shift change.
        if(isShiftChange){
            if(settingsDao.getCaptureExchangeMoney()){
                    positiveBtn.setText(R.string.enter_money);
            }else{
                positiveBtn.setText(R.string.confirm);
            }
        }else{
            positiveBtn.setText(R.string.close);
        }

        positiveBtn.setOnClickListener(new OnSingleClickListener(10000L) {
            @Override
            public void onSingleClick(View v) {
                // Passes the transfer id and mode to the host; the dialog is not dismissed here.
                mListener.onTransferConfirmationPositivBtnClick(transferId, transferConfirmationMode);
            }
        });
        Button negativBtn = view.findViewById(R.id.dialog_negative_button);
        negativBtn.setText(R.string.back);
        negativBtn.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Back only dismisses the dialog; the host listener is not told.
                getDialog().dismiss();
            }
        });

        return view;
    }

    /**
     * Does nothing for a null person, so the button keeps its text and listener. Removing the
     * listener stops a confirmed side from being clicked again.
     */
    private void setButtonText(Button button, PersonMobile person){
        if(person != null){
            button.setText(String.format("%s %s", person.getFirstname(), person.getLastname()));
            button.setOnClickListener(null);
        }
    }

    /**
     * Implemented by the host resolved in onCreate. Both person buttons call
     * onTransferConfirmationProviderBtnClicked and tell the sides apart by isTransferRecipient.
     */
    public interface TransferConfirmationDialogListener {
        void onTransferConfirmationProviderBtnClicked(boolean isTransferRecipient, boolean isShiftChange, Long transferId, Long personId);
        void onTransferConfirmationRecipientBtnClicked(boolean isTransferRecipient, boolean isShiftChange, Long transferId, Long personId);
        void onTransferConfirmationPositivBtnClick(Long transferId, Long transferConfirmationMode);
    }

}
