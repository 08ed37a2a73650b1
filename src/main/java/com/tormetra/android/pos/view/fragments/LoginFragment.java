/*
 * Asks for login credentials or an employee card scan in one of three modes chosen by the
 * arguments: confirming a transfer, starting a shift change, or changing the acting user. The
 * factory methods pack flags and optional ids into the arguments; onCreateDialog unpacks them into
 * fields, picks texts and buttons, and once the dialog is shown wires its buttons to handleClick,
 * which routes to the hosting context through LoginFragmentListener. That context must implement
 * the interface, as onAttach checks. While resumed, a broadcast receiver records an error flag
 * that hasError exposes.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.PersonMobile;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment {

    /**
     * The hosting context, set in onAttach and used by every button and scan callback.
     */
    private LoginFragmentListener mListener;
    public static final String FRAGTAG = "com.tormetra.android.pos.view.fragments.LoginFragment";
    /**
     * Filled from the arguments in onCreateDialog; false until then.
     */
    private boolean startShiftChange, isAcceptorPerson, transferConfirmation, isShiftChange, showSkipBtn;
    private boolean error = false;

    /**
     * Stay null when the matching argument key is absent.
     */
    private Long endShiftPersonId = null;
    private Long transferId = null;
    private Long confirmationPersonId = null;

    @Inject
	WorktimeViewHelper worktimeViewHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (LoginFragmentListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the context so a wrong host is easy to spot.
            throw new ClassCastException(context + " must implement LoginFragmentListener");
        }
    }

    public interface LoginFragmentListener {
        void onOK(String username, String password, DialogInterface dialog, boolean isShiftChange, Long endShiftPersonId);
        void onSkipBtn(boolean isShiftChange, Long endShiftPersonId);
        void onEmployeeCardScanned(String scan, DialogInterface dialog, boolean startShiftChange, Long endShiftPersonId);
        void handleTransferConfirmation(Long transfer_id, Long confirmation_person_id, DialogInterface dialog, String username, String password, boolean acceptorPerson, boolean isShiftChange);

        /*
        * Infos über den Benutzer requesten, für den der Transfer geprüft werden soll (offener Transfer = kein Benutzername und kein Passwort angegeben).
        */
        PersonMobile getPersonMobile(long confirmation_person_id);
    }

    /**
     * Starts a shift change with no transfer; only this factory can enable the skip button.
     */
    public static LoginFragment newStartShiftChangeInstance(Long endShiftPersonId, boolean showSkipBtn) {
        boolean startShiftChange = true, transferConfirmation = false, isAcceptorPerson = false, isShiftChange = false;
        Long transfer_id = null, confirmation_person_id = null;
        Bundle args = createBundle(startShiftChange, endShiftPersonId, isAcceptorPerson ,transferConfirmation, isShiftChange, transfer_id, confirmation_person_id, showSkipBtn);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Long ids are stored only when non-null, so onCreateDialog detects them with containsKey
     * instead of a sentinel value.
     */
    private static Bundle createBundle(boolean startShiftChange, Long endShiftPersonId, boolean isAcceptorPerson, boolean transferConfirmation, boolean isShiftChange, Long transfer_id, Long confirmation_person_id, boolean showSkipBtn) {
        Bundle args = new Bundle();
        args.putBoolean("start_shift_change", startShiftChange);
        if (endShiftPersonId != null)
            args.putLong("end_shift_person_id", endShiftPersonId);
        args.putBoolean("is_acceptor_person", isAcceptorPerson);
        args.putBoolean("transfer_confirmation", transferConfirmation);
        args.putBoolean("is_shift_change", isShiftChange);
        if(transfer_id != null) {
            args.putLong("transfer_id", transfer_id);
        }
        if(confirmation_person_id != null) {
            args.putLong("confirmation_person_id", confirmation_person_id);
        }
        args.putBoolean("login_show_skip_btn", showSkipBtn);
        return args;
    }

    /**
     *
     * @param startShiftChange use this as true, if shiftchange should be started
     * @param endShiftPersonId waiting for end shift
     * @param isAcceptorPerson transfer via swipe screen
     * @param transferConfirmation transfer via history screen
     * @param isShiftChange shift change or change acting employees
     */
    public static LoginFragment newInstance(boolean startShiftChange, Long endShiftPersonId, boolean isAcceptorPerson, boolean transferConfirmation,
                                            boolean isShiftChange, Long transfer_id, Long confirmation_person_id) {

        // This factory never shows the skip button.
        Bundle args = createBundle(startShiftChange, endShiftPersonId, isAcceptorPerson, transferConfirmation, isShiftChange, transfer_id, confirmation_person_id, false);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.login_dialog, null);

        builder.setView(view)
                .setNegativeButton(getString(R.string.select_printer_cancel), (dialog, id) -> {
                    dialog.dismiss();
                });

        Bundle args = getArguments();
        // Only dialogMsg is initialised, but both branches below assign all three.
        int positiveBtnTitle, dialogTitle, dialogMsg = 0;

        if(args != null) {
            startShiftChange = args.getBoolean("start_shift_change", false);
            isAcceptorPerson = args.getBoolean("is_acceptor_person", false);
            transferConfirmation = args.getBoolean("transfer_confirmation", false);
            isShiftChange = args.getBoolean("is_shift_change", false);
            showSkipBtn = args.getBoolean("login_show_skip_btn", false);

            // getLong returns 0 for a missing key, so the key is checked first to keep the field
            // null.
            if(args.containsKey("transfer_id")) {
                transferId = args.getLong("transfer_id");
            }

            if (args.containsKey("confirmation_person_id")) {
                confirmationPersonId = args.getLong("confirmation_person_id");
            }

            if (args.containsKey("end_shift_person_id")) {
                endShiftPersonId = args.getLong("end_shift_person_id");
            }
        }

        // Transfer confirmation uses login and transfer texts; every other mode uses the generic
        // authentication texts.
        if(transferConfirmation) {
            positiveBtnTitle = R.string.login_login_btn_text;
            dialogTitle = R.string.transfer_cashpoint_receipts;
            dialogMsg = R.string.transfer_verify_cashpoint_receipts_msg;
        } else {
            positiveBtnTitle = R.string.continue_btn;
            dialogTitle = R.string.login_auth_title;
            dialogMsg = R.string.login_auth_msg;
        }

        // When the person to confirm is known, the username field is hidden and a label shows that
        // person's login name.
        if(transferConfirmation && confirmationPersonId != null) {
            PersonMobile userToConfirm = mListener.getPersonMobile(confirmationPersonId);
            if (userToConfirm != null) {
                view.findViewById(R.id.loginUsername).setVisibility(View.GONE);
                TextView textView = view.findViewById(R.id.login_username_label);
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.format("Benutzername: %s", userToConfirm.getLoginname()));
            }
        }

        if(transferConfirmation) {
            // A null listener here lets the click be set after show, so this button does not
            // dismiss the dialog by itself.
            builder.setNeutralButton(R.string.transfers_history_btn_txt, null);
        }

        // If transfer confirmation is also set, this call replaces the neutral button above; the
        // on-show listener still overrides its click in that mode.
        if(startShiftChange && showSkipBtn) {
            builder.setNeutralButton(R.string.skip_btn_txt, (dialog, which) -> mListener.onSkipBtn(startShiftChange, endShiftPersonId));
        }

        // Null here and a click listener set after show keep the dialog open until the host
        // listener dismisses it through the dialog it receives.
        builder.setPositiveButton(positiveBtnTitle, null);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMsg);

        AlertDialog dialog = builder.create();

        // getButton returns the buttons only once the dialog is shown, hence this listener.
        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button skipBtn = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            button.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    String password = getPasswordInput(dialogInterface);
                    String username = getUsernameInput(dialogInterface);
                    handleClick(dialogInterface, username, password, confirmationPersonId);
                }
            });

            if(transferConfirmation) {
                skipBtn.setOnClickListener(new BaseClickListener() {
                    @Override
                    public void onHandleClick(View view) {
                        // Null credentials and no person mark an open transfer, as described at
                        // getPersonMobile.
                        handleClick(dialogInterface, null, null, null);
                    }
                });
            }

            // The neutral button is hidden unless showSkipBtn is set or it is the
            // transfer-history button.
            if(showSkipBtn || transferConfirmation) {
                skipBtn.setVisibility(View.VISIBLE);
            } else {
                skipBtn.setVisibility(View.GONE);
            }

        });

        // During a shift change, a tap outside does not cancel the dialog.
        if(isShiftChange) {
            dialog.setCanceledOnTouchOutside(false);
        }


        MaterialButton employeeCardScanner = view.findViewById(R.id.employee_card_scanner);
        employeeCardScanner.setOnClickListener(v -> openCardLoginCamera());

        return dialog;
    }

    private void openCardLoginCamera() {
        // Hidden, not dismissed, so the scan callback can still hand getDialog() to the listener.
        if(getDialog() != null) {
            getDialog().hide();
        }
        CodeScannerFragment codeScannerFragment = new CodeScannerFragment();
        codeScannerFragment.setListener(scan -> {
            mListener.onEmployeeCardScanned(scan, getDialog(), startShiftChange, endShiftPersonId);
        });
        codeScannerFragment.show(getParentFragmentManager(), "CAMERA_FRAGMENT");
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null) {
            // Registered in onResume and unregistered in onPause, so error broadcasts only arrive
            // while the dialog is in the foreground. The receiver is not exported, so only this
            // app's broadcasts arrive.
            ContextCompat.registerReceiver(getActivity(), errorReceiver, new IntentFilter("login_fragment_error"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // 60 % of the screen width, e.g. 1280 px gives 768 px; getDialog() must be non-null here.
        int width = (int)(getResources().getDisplayMetrics().widthPixels*0.6);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        getActivity().unregisterReceiver(errorReceiver);
    }


    /**
     * Transfer confirmation takes priority, then a shift change start, which passes the end-shift
     * person; otherwise the acting user changes with no end-shift person.
     */
    private void handleClick(DialogInterface dialog, String username, String password, Long confirmationPersonId) {

        if(transferConfirmation) {
            mListener.handleTransferConfirmation(transferId, confirmationPersonId, dialog, username, password, isAcceptorPerson, isShiftChange);
        } else if (startShiftChange) {
            handleLogin(username, password, dialog, true, endShiftPersonId);
        } else { //ChangeActingUser
            handleLogin(username, password, dialog, false, null);
        }
    }

    private void handleLogin(String username, String password, DialogInterface dialog, boolean isShiftChange, Long endShiftPersonId) {
		// onOK is reached only when the worktime check passes; otherwise the click does nothing
		// here.
		if(worktimeViewHelper.checkLoginForActiveBooth(requireActivity())) {
            mListener.onOK(username, password, dialog, isShiftChange, endShiftPersonId);
        }
    }


    //================================= results ==========================================================
    private String getPasswordInput(DialogInterface dialogInterface) {
        return getInput(dialogInterface, R.id.loginPassword);
    }

    private String getUsernameInput(DialogInterface dialogInterface) {
        return getInput(dialogInterface, R.id.loginUsername);
    }

    private String getInput(DialogInterface dialogInterface, int resID) {
        // The cast requires the AlertDialog built above; the view id must belong to an EditText in
        // its layout.
        AlertDialog dialog = (AlertDialog) dialogInterface;
        return ((EditText) dialog.findViewById(resID)).getText().toString();
    }


    private final BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the extra leave the flag unchanged.
            if (intent.hasExtra("error")) {
                setError(intent.getBooleanExtra("error", false));
            }
        }
    };

    public boolean hasError() {
        return error;
    }

    private void setError(boolean error) {
        this.error = error;
    }



}
