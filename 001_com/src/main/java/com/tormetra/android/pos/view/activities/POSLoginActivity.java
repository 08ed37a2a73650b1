package com.tormetra.android.pos.view.activities;

import android.app.ProgressDialog;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.SyncNowTask;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.SignatureRepository;
import com.tormetra.android.pos.repository.SigningKeysRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The till's lock screen once nobody is logged in (DataManager.logoutUser): login by name and
 * password after the licence check (LoginByCredentialsActivity); a logged-in user goes on to
 * R.string.login_success_activity. With the extra start_sync_now_task the data is synchronised first.
 */
@AndroidEntryPoint
public class POSLoginActivity extends Hilt_POSLoginActivity {

    @Inject LocationStockRepository locationStockRepository;
    @Inject BoothRepository boothRepository;
    @Inject TransferRepository transferRepository;
    @Inject LocationRepository locationRepository;
    @Inject CashdeskRepository cashdeskRepository;
    @Inject CashdesknumberstateRepository cashdesknumberstateRepository;
    @Inject ProductorderRepository productorderRepository;
    @Inject CashbookRepository cashbookRepository;
    @Inject SignatureRepository signatureRepository;
    @Inject SigningKeysRepository signingKeysRepository;
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject PrincipalRepository principalRepository;
    @Inject CustomerRepository customerRepository;
    @Inject VatRepository vatRepository;
    @Inject WorktimeViewHelper worktimeViewHelper;
    @Inject WicloudApiServiceFactory wicloudApiServiceFactory;
    @Inject PersonMobileRepository personMobileRepository;

    /** The extra start_sync_now_task (set on logout) runs a full synchronisation, with progress, first. */
    @Override
    protected void initSync() {
        if (getIntent().getBooleanExtra("start_sync_now_task", false)) {
            getIntent().removeExtra("start_sync_now_task");
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.initialization_message_dataio));
            dialog.setCancelable(false);
            new SyncNowTask(dialog, 60, this).execute();
        } else {
            super.initSync();
        }
    }
}
