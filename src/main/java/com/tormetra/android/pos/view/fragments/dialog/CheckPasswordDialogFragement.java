/*
 * Asks for the password of a given user in a dialog. When it matches, a stored action string and
 * bundle are passed back to the hosting activity. The user, the action and the bundle are placed
 * in the arguments by newInstance and read back on each OK click, so the dialog depends on being
 * created through it. The password field comes from a child fragment that is added to dlg_frame
 * once, guarded by its tag, and the OK handler reaches it through the window's root view. A wrong
 * password or a missing user puts an error on the input layout and keeps the dialog open.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.view.fragments.CheckPasswordFragment;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.PersonMobile;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CheckPasswordDialogFragement extends Hilt_CheckPasswordDialogFragement {

    /**
     * Values meant for the action passed to newInstance; the dialog hands the value back unchanged
     * and does not act on it.
     */
    public static final String ACTION_AFTER_SUCCESS_SHOW = "show";
    public static final String ACTION_AFTER_SUCCESS_PRINT = "print";
    CheckPasswordDialogListener mListener;
    @Inject PersonMobileRepository personMobileRepository;

    /**
     * Stores the user as a Serializable and the action and bundle as given; a null bundle comes
     * back as null.
     */
    public static CheckPasswordDialogFragement newInstance(PersonMobile user, String actionAfterSuccess, Bundle bundle) {

        CheckPasswordDialogFragement checkPasswordDialogFragement = new CheckPasswordDialogFragement();

        Bundle args = new Bundle();
        args.putSerializable("user",user);
        args.putString("actionAfterSuccess", actionAfterSuccess);
        args.putBundle("bundle", bundle);
        checkPasswordDialogFragement.setArguments(args);

        return checkPasswordDialogFragement;
    }

    /**
     * Only the activity is taken as listener, and a host that does not implement the interface
     * fails here with a ClassCastException.
     */
    @Override
    public void onAttach(Activity parent) {
        super.onAttach(parent);
        try {
            mListener = (CheckPasswordDialogListener) parent;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parent.toString()
                    + " must implement checkPasswordDialogFragementListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_fragment, container,false);

        TextView titleView = (TextView) v.findViewById(R.id.dlg_title);
        titleView.setText(getString(R.string.manager_login_title));

        // The tag check keeps a restored child from being added a second time when the view is
        // rebuilt.
        if (getChildFragmentManager().findFragmentByTag("CheckPasswordFragment") == null) {
            getChildFragmentManager().beginTransaction().add(R.id.dlg_frame, new CheckPasswordFragment(), "CheckPasswordFragment").commit();
        }

        final Button btnright = (Button) v.findViewById(R.id.dlg_btn_right);
        btnright.setText(getString(R.string.empty_ok));
        btnright.setOnClickListener(new BaseClickListener() {
            public void onHandleClick(View v) {
                // Here v is the clicked button, not the dialog layout, and the password views
                // belong to the child fragment, so they are searched from the root view.
                View rootView = v.getRootView();

                TextInputLayout inputLayoutPassword = (TextInputLayout)rootView.findViewById(R.id.checkPassword_inputlayout);
                // Trimmed before checking, so leading and trailing spaces are not treated as part
                // of the password.
                String passwordInput = ((EditText) rootView.findViewById(R.id.checkpassword_editText)).getText().toString().trim();

                // Read back from the arguments set in newInstance; a null user leads to the error
                // branch below.
                PersonMobile user = (PersonMobile) getArguments().getSerializable("user");

                if (user!=null) {
                    // check is valid
                    if (personMobileRepository.authenticateUser(user, passwordInput)) {
                        String actionAfterSuccess = getArguments().getString("actionAfterSuccess");
                        Bundle bundle = getArguments().getBundle("bundle");
                        // A message left by an earlier failed attempt is cleared before the
                        // listener is called.
                        inputLayoutPassword.setError(null);
                        // The listener gets the action and bundle exactly as given to newInstance
                        // and runs before the dialog is dismissed.
                        mListener.onPasswordValid(actionAfterSuccess,bundle);
                        getDialog().dismiss();

                    } else {
                        inputLayoutPassword.setError("Eingegebenes Password ist nicht korrekt.");
                    }
                } else {
                    inputLayoutPassword.setError("User nicht gefudnen.");
                }
            }
        });

        final Button btnleft = (Button) v.findViewById(R.id.dlg_btn_left);
        btnleft.setText(getString(R.string.empty_cancel));
        btnleft.setOnClickListener(new BaseClickListener() {
            public void onHandleClick(View arg0) {
                getDialog().dismiss();
            }
        });

        return v;
    }

    /**
     * Notified when the entered password has been accepted.
     */
    public interface CheckPasswordDialogListener
    {
        void onPasswordValid(String checkPasswordAction, Bundle bundle);
    }
}
