/*
 * Login by NFC tag or barcode on top of the base startup checks, using the single-session
 * controller. NFC reads arrive in tagIdRead as raw bytes and are turned into hex text. Both tags
 * and barcodes go through applyTagOrBarcode, which only acts while login is active. A found person
 * leads through onLoginSuccess to resumeGUI and then onLoggedIn. A failed lookup only stores
 * errorText, which onResume writes into the error display.
 */
package com.tormetra.android.login.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.session.pojo.SimpleUser;

public class LoginByTagActivity extends LoginActivity {

    private static final String LOGTAG = LoginByTagActivity.class.getName();

    /**
     * Message for the last failed tag or barcode; reset at the start of every attempt and shown on
     * the next onResume.
     */
    protected String errorText = "";


    public LoginByTagActivity() {
        super();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }

    @Override
	protected void onResume() {
		super.onResume();
        // Runs after super.onResume, which sets the layout on the ready path; the display view is
        // optional, hence the null check.
        TextView errorDisplay = (TextView) findViewById(R.id.errorDisplay);
        if(errorDisplay != null) {
            errorDisplay.setText(errorText);
        }
    }

    @Override
	protected void setLayout() {
        setContentView(R.layout.activity_login_by_tag);
    }

    @Override
    public void tagIdRead(byte[] tagId) {
        // Raw tag bytes become a hex string before the session lookup.
        applyTag(CodecUtils.toHex(tagId));
    }

    /**
     * Applies tag string if not empty
     * and person was found.
     */
    protected void applyTag(String tag) {
        applyTagOrBarcode(true, tag);
    }

    /**
     * Applies barcode string if not empty
     * and person was found.
     */
    protected void applyBarcode(String barcode) {
        applyTagOrBarcode(false, barcode);
    }

    /**
     * While isLoginActive is false, input is ignored and errorText stays empty. Null or empty
     * input and an unknown person both set the same message. It is not written to the view here,
     * only on the next onResume.
     */
    private void applyTagOrBarcode(boolean applyTag, String tagOrBarcode) {
        errorText = "";
        if(isLoginActive()) {
            if(tagOrBarcode == null || tagOrBarcode.isEmpty()) {
                errorText = getString(R.string.unknown_person_genderboth);
            } else {
                SessionContext sessionContext = null;
                if(applyTag) {
                    sessionContext = getSingleSessionController().createContextByTag(tagOrBarcode);
                } else {
                    sessionContext = getSingleSessionController().createContextByBarcode(tagOrBarcode);
                }
                if(sessionContext == null) {
                    errorText = getString(R.string.unknown_person_genderboth);
                } else {
                    onLoginSuccess(sessionContext);
                }
            }
        }
    }

    @Override
	protected void resumeGUI() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A found authenticated user goes to onLoggedIn with input disabled; otherwise input is
        // accepted again and time settings are checked.
        SimpleUser user = getSingleSessionController().getAuthenticatedUser();
        if(user != null) {
            WiLog.d(LOGTAG, "logged in as " + user.getFirstname());
            setLoginActive(false);
            onLoggedIn(user);
        } else {
            WiLog.d(LOGTAG, "not logged in");
            setLoginActive(true);
            checkTimeSettings();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return getSingleSessionController().hasActiveContext();
    }

    /**
     * Left empty, so a cancelled activation triggers nothing on this screen.
     */
    @Override
    public void activationCancelled() {}
}
