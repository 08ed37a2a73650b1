/*
 * Extends the login flow of Hilt_POSLoginActivity at three hooks. A passed licence check schedules
 * the periodic background workers and the exact news alarm. The end of the first sync builds the
 * cashdesk when none exists yet. initSync can start a full synchronisation before handing over.
 * Each override calls its super method, so the base flow still runs.
 */
package com.tormetra.android.pos.view.activities;

import android.app.ProgressDialog;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tormetra.android.common.gui.Dialog;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.SyncNowTask;
import com.tormetra.android.pos.coupon.CouponWorker;
import com.tormetra.android.pos.law.server.DataByLawWorker;
import com.tormetra.android.pos.law.server.FiskalyATWorker;
import com.tormetra.android.pos.loyalty.LoyaltyWorker;
import com.tormetra.android.pos.model.CashdeskCreationResult;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker;
import com.tormetra.android.pos.receiver.NewsPopUpReceiver;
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
import com.tormetra.android.pos.service.DeleteOutdatedNewsWorker;
import com.tormetra.android.pos.service.NewNewsWorker;
import com.tormetra.android.pos.service.PriceUpdateCleaner;
import com.tormetra.android.pos.service.PriceUpdateWorker;
import com.tormetra.android.pos.service.WicashUpdateWorker;
import com.tormetra.android.pos.util.PrefUtils;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.synclog.SyncUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The till's lock screen once nobody is logged in (DataManager.logoutUser): login by name and
 * password after the licence check (LoginByCredentialsActivity); a logged-in user goes on to
 * R.string.login_success_activity. With the extra start_sync_now_task the data is synchronised first.
 */
@AndroidEntryPoint
public class POSLoginActivity extends Hilt_POSLoginActivity {

    /**
     * POSLoginActivity_MembersInjector assigns these fields directly, so they must stay
     * non-private.
     */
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

    /**
     * Behind the passed licence check (which keeps the licence refresh scheduled) the app's
     * background work is scheduled too: unique work, kept when already scheduled.
     */
    @Override
    protected boolean checkLicence() {
        // Workers are scheduled only when the superclass reports a valid licence. The result is
        // passed on unchanged, so callers see exactly the base decision.
        boolean licensed = super.checkLicence();
        if (licensed) {
            scheduleWorkers();
            NewsPopUpReceiver.scheduleExact(getApplicationContext());
        }
        return licensed;
    }

    private void scheduleWorkers() {
        // online requires any connected network; workers given Constraints.NONE also run offline.
        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Intervals of 15 minutes sit at WorkManager's minimum for periodic work; a shorter
        // interval would be raised to it.
        enqueue("newNewsWorker", NewNewsWorker.class, 15, TimeUnit.MINUTES, Constraints.NONE);
        enqueue("deleteOutdatedNewsWorker", DeleteOutdatedNewsWorker.class, 1, TimeUnit.DAYS, Constraints.NONE);
        enqueue("priceUpdateWorker", PriceUpdateWorker.class, 15, TimeUnit.MINUTES, Constraints.NONE);
        enqueue("priceUpdateCleaner", PriceUpdateCleaner.class, 1, TimeUnit.DAYS, Constraints.NONE);
        enqueue("wicashUpdateWorker", WicashUpdateWorker.class, 12, TimeUnit.HOURS, online);
        enqueue("couponWorker", CouponWorker.class, 15, TimeUnit.MINUTES, online);
        enqueue("loyaltyWorker", LoyaltyWorker.class, 15, TimeUnit.MINUTES, online);
        enqueue("dataByLawWorker", DataByLawWorker.class, 15, TimeUnit.MINUTES, online);
        enqueue("fiskalyATWorker", FiskalyATWorker.class, 15, TimeUnit.MINUTES, online);
        enqueue("postUnsendOnlineReceiptsWorker", PostUnsendOnlineReceiptsWorker.class, 15, TimeUnit.MINUTES, online);
    }

    private void enqueue(String name, Class<? extends ListenableWorker> worker, long interval, TimeUnit unit, Constraints constraints) {
        // With KEEP, work already queued under the same name stays as it is and this request is
        // dropped. A changed interval or constraint therefore takes effect only after the old work
        // is cancelled, and renaming a worker starts a second copy beside the old one.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, interval, unit).setConstraints(constraints).build();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * After the first sync of an unregistered device (its registration, id ranges and master data)
     * the cashdesk is built from the device registration, and the customer of the licence and the
     * device go into the preferences; a failed build is shown.
     */
    @Override
    protected void onInitSyncDone() {
        // A cashdesk id of 0 means no cashdesk yet; once an id is stored, later syncs skip this
        // block. Customer infos are written before the cashdesk is built.
        if (preferencesRepository.getCashdeskId() == 0) {
            PrefUtils.setCustomerInfos(this);
            CashdeskCreationResult result = cashdeskRepository.initCashDesk(SyncUtils.getDeviceRegistration(getSqlHelper()));
            if (!result.isSuccess()) {
                // A failed build is only reported; super.onInitSyncDone still runs afterwards
                // either way.
                Dialog.info(this, getString(R.string.initialization_title_error), result.getErrorMessage());
            }
        }
        super.onInitSyncDone();
    }

    /** The extra start_sync_now_task (set on logout) runs a full synchronisation, with progress, first; the periodic sync is scheduled either way. */
    @Override
    protected void initSync() {
        if (getIntent().getBooleanExtra("start_sync_now_task", false)) {
            // The extra is removed before the sync starts, so a later initSync call on this same
            // activity doesn't start it again.
            getIntent().removeExtra("start_sync_now_task");
            // The dialog is built but not shown here; it goes to SyncNowTask together with this
            // activity.
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.initialization_message_dataio));
            dialog.setCancelable(false);
            new SyncNowTask(dialog, 60, this).execute();
        }
        super.initSync();
    }
}
