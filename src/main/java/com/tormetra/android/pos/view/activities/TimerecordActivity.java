/*
 * Time recording screen that hosts TimerecordFragment and keeps its grid of logged-in employees
 * current. The grid is reloaded from several paths: each resume, a broadcast with action
 * UPDATE_TIMERECORD_GRID while the screen is in front, a change of active user, and the end of
 * every logout. Menu items open LoginFragment or hand over to DataManager for the cashpoint. The
 * login, card scan and transfer confirmation callbacks from LoginFragment are all passed on to
 * DataManager, so no login logic lives in this class.
 */
package com.tormetra.android.pos.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.TimerecordFragment;
import com.tormetra.base.pojo.PersonMobile;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Time recording: the employees logged in at this till; "Anmelden" logs in one more (name and
 * password or employee card, through DataManager), a card's logout logs one out, "Zur Kasse" opens
 * the cashpoint.
 */
@AndroidEntryPoint
public class TimerecordActivity extends Hilt_TimerecordActivity
        implements LoginFragment.LoginFragmentListener, TimerecordFragment.TimerecordFragmentListener {

    @Inject
    PersonMobileRepository personMobileRepository;
    @Inject
    PaymentServiceProviderRepository pspRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    ShiftChangeRepository shiftChangeRepository;
    @Inject
    DailyClosingRepository dailyClosingRepository;
    @Inject
    LicenceRepository licenceRepository;
    @Inject
    DataManager dataManager;

    /**
     * Held in a field so that onPause unregisters the same object that onResume registered.
     */
    private final BroadcastReceiver updateGridReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshGrid();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle("Zeiterfassung");
        // Only on a first create: after a recreation the fragment manager restores the fragment
        // under its tag, and adding it again would give two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new TimerecordFragment(), TimerecordFragment.FRAGTAG)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so refreshes arrive only while the
        // screen is in front; RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        ContextCompat.registerReceiver(this, updateGridReceiver, new IntentFilter(DataManager.INTENTFILTER.UPDATE_TIMERECORD_GRID), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Broadcasts sent while the screen was paused were not received, so the grid is reloaded
        // on every return.
        refreshGrid();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(updateGridReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.timerecord, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.timerecord_login) {
            // Shown under LoginFragment.FRAGTAG, the tag handleTransferConfirmation uses to find
            // this dialog.
            LoginFragment.newInstance(false, null, false, false, false, null, null)
                    .show(getSupportFragmentManager(), LoginFragment.FRAGTAG);
            return true;
        } else if (item.getItemId() == R.id.timerecord_cashpoint) {
            dataManager.startCashpointActivity(this);
            return true;
        }
        // Unknown item ids fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActiveUserChanged() {
        super.onActiveUserChanged();
        refreshGrid();
    }

    private void refreshGrid() {
        // Looked up by the tag used in onCreate. The checks skip the refresh while the fragment is
        // absent or its view does not exist, for example when a broadcast arrives before the view
        // is created or after it is gone.
        TimerecordFragment fragment = (TimerecordFragment) getSupportFragmentManager().findFragmentByTag(TimerecordFragment.FRAGTAG);
        if (fragment != null && fragment.getView() != null) {
            fragment.refresh();
        }
    }

    @Override
    public void onLogoutButtonClicked(long personId, Long endTime) {
        // Both callbacks reload the grid through runOnUiThread, so the callbacks may arrive on any
        // thread; a logout that fails or is aborted still refreshes.
        dataManager.logoutUser(this, personId, endTime, false, new DataManager.LogoutCallback() {
            @Override
            public void onLogoutDone(boolean success, Throwable throwable) {
                runOnUiThread(() -> refreshGrid());
            }

            @Override
            public void onLogoutAborted() {
                runOnUiThread(() -> refreshGrid());
            }
        });
    }

    @Override
    public void onOK(String username, String password, DialogInterface dialog, boolean isShiftChange, Long endShiftPersonId) {
        dataManager.onLoginFragmentOk(username, password, dialog, isShiftChange, endShiftPersonId);
    }

    @Override
    public void onSkipBtn(boolean isShiftChange, Long endShiftPersonId) {
    }

    @Override
    public void onEmployeeCardScanned(String scan, DialogInterface dialog, boolean startShiftChange, Long endShiftPersonId) {
        dataManager.onLoginFragmentCardScanned(scan, dialog, startShiftChange, endShiftPersonId);
    }

    @Override
    public void handleTransferConfirmation(Long transferId, Long confirmationPersonId, DialogInterface dialog, String username,
                                           String password, boolean acceptorPerson, boolean isShiftChange) {
        // The login dialog is closed here only when DataManager returns false; when it returns
        // true, this method leaves the dialog open.
        boolean wasHandled = dataManager.handleTransferConfirmation(transferId, confirmationPersonId, dialog, username, password, acceptorPerson, isShiftChange);
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGTAG);
        if (fragment != null && !wasHandled) {
            fragment.dismiss();
        }
    }

    @Override
    public PersonMobile getPersonMobile(long confirmationPersonId) {
        // Looks up the person the dialog needs for a transfer confirmation; what comes back for an
        // unknown id depends on the repository.
        return personMobileRepository.getPersonById(confirmationPersonId);
    }
}
