/*
 * Start screen that hands every decision to StartUpActivityViewModel and only reacts to what it
 * publishes: a wait spinner, the device registration dialog, dialogs about base data, stock and
 * free memory, and the move on to either the delivery slip screen or the time recording. Each of
 * those end points calls finish(), so this screen does not stay on the back stack. The start
 * sequence is kicked off once, from onCreate, with the flag read from the launching intent.
 */
package com.tormetra.android.pos.view.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Start screen after login: runs StartUpActivityViewModel (device registration, settings by
 * principal, base data and stock checks) and shows what it asks for; it ends in the time recording.
 * The extra "from_main_activity" tells the view model that the app was just started.
 */
@AndroidEntryPoint
public class StartUpActivity extends Hilt_StartUpActivity {
    public static final String EXTRA_FROM_MAIN_ACTIVITY = "from_main_activity";

    @Inject
    DataManager dataManager;

    private StartUpActivityViewModel viewModel;
    private ProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle("Start");

        // ViewModelProvider(this) returns the same view model after the activity is recreated, so
        // the observers below reattach to a start sequence that is already under way.
        viewModel = new ViewModelProvider(this).get(StartUpActivityViewModel.class);
        viewModel.getShowWaitSpinner().observe(this, show ->
                waitDialog = showOrHideProgressDialog(show, waitDialog, "Kasse wird gestartet", "Bitte warten..."));
        viewModel.getShowRegisterDeviceDialog().observe(this, show -> {
            // Boolean.TRUE.equals also turns a null value into no action.
            if (Boolean.TRUE.equals(show)) {
                // Shown with its class name as tag, which the registration observer below uses to
                // find and dismiss it.
                RegisterDeviceDialog.newInstance().show(getSupportFragmentManager(), RegisterDeviceDialog.class.getName());
            }
        });
        // A registration made in the dialog goes on with the start, as its cancel does.
        new ViewModelProvider(this).get(RegisterDeviceDialogViewModel.class).getOnRegistrationDone().observe(this, done -> {
            Fragment dialog = getSupportFragmentManager().findFragmentByTag(RegisterDeviceDialog.class.getName());
            if (dialog instanceof RegisterDeviceDialog) {
                ((RegisterDeviceDialog) dialog).dismiss();
            }
            viewModel.proceedStartUp();
        });
        viewModel.getDfkaDataCheckResult().observe(this, errors -> new AlertDialog.Builder(this)
                .setTitle("Stammdaten unvollständig")
                .setMessage(String.join("\n", errors))
                .setPositiveButton(R.string.empty_ok, null)
                .show());
        // Not cancelable, so the only way out of the stock message is OK, which moves on to the
        // time recording.
        viewModel.getShowCheckStockDialog().observe(this, message -> new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.empty_ok, (dialog, which) -> showTimerecordActivity())
                .show());
        viewModel.getShowTransferTabFragment().observe(this, transferId -> {
            Intent intent = new Intent(this, DeliverySlipActivity.class);
            intent.putExtra("show_stock_control_transfer", true);
            startActivity(intent);
            // Finishing after the start keeps this screen off the back stack.
            finish();
        });
        viewModel.getShowTimerecordActivity().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                showTimerecordActivity();
            }
        });
        viewModel.getShowMemoryWarningDialog().observe(this, percent -> new AlertDialog.Builder(this)
                .setTitle("Speicher fast voll")
                .setMessage("Nur noch " + percent + " % des Gerätespeichers sind frei.")
                .setPositiveButton(R.string.empty_ok, null)
                .show());

        // Runs only on a first create: after a recreation the view model already holds the running
        // sequence, and calling init again would start it anew. Without the extra, the flag is
        // false.
        if (savedInstanceState == null) {
            viewModel.init(getIntent().getBooleanExtra(EXTRA_FROM_MAIN_ACTIVITY, false));
        }
    }

    private void showTimerecordActivity() {
        startActivity(new Intent(this, TimerecordActivity.class));
        finish();
    }
}
