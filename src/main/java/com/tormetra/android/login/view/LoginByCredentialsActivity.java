/*
 * Username and password login on top of the base startup checks, using the multi-session
 * controller. setLayout wires the login button through onBeforeLogin to doLogin. doLogin asks the
 * controller for a context built from the entered credentials. On success, onLoginSuccess re-runs
 * resumeGUI, which now finds an active context and hands the first authenticated user to
 * onLoggedIn.
 */
package com.tormetra.android.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.session.pojo.SimpleUser;
import com.tormetra.android.view.OnSingleClickListener;

public class LoginByCredentialsActivity extends LoginActivity {

    private static final String LOGTAG = LoginByCredentialsActivity.class.getName();


    public LoginByCredentialsActivity() {
        super();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }

    @Override
	protected void setLayout() {
        setContentView(R.layout.activity_login_by_credentials);
        Button buttonLogin = (Button)findViewById(R.id.buttonLogin);
        // OnSingleClickListener routes each click through onBeforeLogin, so subclasses can
        // override that step without touching the button wiring.
        buttonLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBeforeLogin(v);
            }
        });
    }

    @Override
	protected void resumeGUI() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With an active context, input is disabled and the first authenticated user, cast to
        // SimpleUser, goes to onLoggedIn. Otherwise input is enabled and time settings are
        // checked, since the base turns that check off on resume.
        if(getMultiSessionController().hasActiveContext()) {
            setLoginActive(false);
            onLoggedIn((SimpleUser) getMultiSessionController().getAuthenticatedUsers().get(0));
        } else {
            WiLog.d(LOGTAG, "not logged in");
            setLoginActive(true);
            checkTimeSettings();
        }
    }

    public void doLogin() {
        WiLog.d(LOGTAG, "doLogin()");

        EditText editTextUsername = (EditText) findViewById(R.id.username);
        EditText editTextPassword = (EditText)findViewById(R.id.password);
        TextInputLayout usernameInputLayout =  (TextInputLayout) findViewById(R.id.usernameInputLayout);

        // A null context means the credentials were rejected. The fixed error text is shown only
        // when the layout contains the username input layout, and no field is cleared.
        SessionContext sessionContext = getMultiSessionController().createContextByCredentials(editTextUsername.getText().toString(), editTextPassword.getText().toString());
        if(sessionContext != null) {
            onLoginSuccess(sessionContext);
        } else {
            if(usernameInputLayout != null)
                usernameInputLayout.setError("Benutzername/Passwort fehlerhaft. Bitte auf Gro\u00df- und Kleinschreibung achten.");
        }
    }

    /**
     * Overridable step between the button click and doLogin; the clicked view is not used here.
     */
    public void onBeforeLogin(View view) {
        doLogin();
    }

    @Override
    public boolean isLoggedIn() {
        return getMultiSessionController().hasActiveContext();
    }
}
