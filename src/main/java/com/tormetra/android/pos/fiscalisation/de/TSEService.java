/*
 * Runs a foreground service that keeps one shared, lazily created TSE connection and hands it out
 * through a binder. The connection lives in a single future field. createTSE builds it through the
 * factory, records usage, updates the device time and schedules repeated time updates on a
 * Handler, and it reuses that future until it is null or failed. Disconnecting closes the device
 * and leaves a failed future, so the next request reconnects. Screen-on broadcasts ping any
 * existing connection, and onDestroy closes it.
 */
package com.tormetra.android.pos.fiscalisation.de;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.pojo.Principal;

import java.io.IOException;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TSEService extends Hilt_TSEService {

    public static String LOGTAG = TSEService.class.getCanonicalName();
    public static final int NOTIFICATION_ID = 12;

    /**
     * Returned by onBind; its methods act on the enclosing service's single connection future, so
     * every client that binds shares one TSE.
     */
    public class TSEBinder extends Binder {


        public CompletableFuture<ITSE> getTSE(){
            WiLog.d("TSE-DEBUG", "TSEService.TSEBinder:getTse"+ TSEService.this.tseConnectionFuture);
            // Goes through createTSE, so asking for the TSE also reconnects when the stored future
            // is null or has failed.
            return createTSE();
        }

        public CompletableFuture<ITSE> ping(){
            WiLog.d("TSE-DEBUG", "TSEService: Ping. tseFuture:"+TSEService.this.tseConnectionFuture);
            // Composes the connection future with the device's own ping future, so the result
            // fails if either connecting or pinging fails.
            return getTSE().thenComposeAsync(t -> t.ping());
        }

        public void invalidateTSE(){
            // The close runs asynchronously once the future completes, and is skipped if it
            // failed; the field is cleared at once, without waiting for the close.
            if(TSEService.this.tseConnectionFuture != null)
               TSEService.this.tseConnectionFuture
                    .thenApplyAsync(t -> {
                        try {
                            ((TSE)t).close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    });
            TSEService.this.tseConnectionFuture = null;
        }
    }

    private static final String channelId = "TSEService";
    private static final String channelName = "TSEServiceChannel";

    @Inject
    PrincipalRepository principalRepository;

    private final TSEBinder tseServiceBinder = new TSEBinder();
    /**
     * Shared connection: null means none yet or invalidated; a failed future means setup or a
     * disconnect failed, and createTSE then builds anew.
     */
    private CompletableFuture<ITSE> tseConnectionFuture = null;

    // Pings the TSE whenever the screen is turned on
    private final BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read once into a local so a concurrent invalidation cannot null it between check and
            // use.
            CompletableFuture<ITSE> future = tseConnectionFuture;
            if (future != null)
                future.thenApply(ITSE::ping);
        }
    };
    /**
     * Created on the first createTSE and bound to that thread's looper; cleared of queued tasks on
     * each reconnection.
     */
    private Handler tseTaskHandler = null;

    @Inject
    TSEFactory tseFactory;

    @Inject
    TseUsageRepository tseUsageRepository;

    @Inject
    CashdeskRepository cashdeskRepository;

    @Inject
    WicashPreferencesRepository preferencesRepository;



    public TSEService(TSEFactory tseFactory, TseUsageRepository tseUsageRepository, CashdeskRepository cashdeskRepository, WicashPreferencesRepository preferencesRepository) {
        this.tseFactory = tseFactory;
        this.tseUsageRepository = tseUsageRepository;
        this.cashdeskRepository = cashdeskRepository;
        this.preferencesRepository = preferencesRepository;
    }

    public TSEService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Builds a low-importance channel and promotes the service to the foreground with a titled
        // notification on each start command.
        NotificationChannel channel = new NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW
        );

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("TSEService")
                .build();

        startForeground(NOTIFICATION_ID, notification);

        return START_NOT_STICKY;
    }

    public void disconnectTSE(){
        CompletableFuture<ITSE> future;
        // Only the read happens under the lock; the blocking join and close run outside it so
        // createTSE callers are not held up.
        synchronized (this) {
            future = tseConnectionFuture;
        }
        try {
            if (future != null)
                ((TSE) future.join()).close();
        } catch (IOException | RuntimeException e) {
            WiLog.e(LOGTAG, e.getMessage());
        }finally {
            synchronized (this) {
                // Replaced only if no other call swapped in a new connection meanwhile, so the
                // next createTSE builds fresh.
                if (tseConnectionFuture == future)
                    tseConnectionFuture = CompletableFuture.failedFuture(new TSE.TSENotInitialized());
            }
        }
    }

    private void setupUpdateTimeTaskHandler(ITSE tse) {
        // Posts a task that pings the TSE, updates its time and re-posts itself after the interval
        // the TSE reports.
        Long updateInterval;
        try {
            updateInterval = tse.getUpdateSyncTimeInterval().get();
        } catch (Exception e) {
            // Falls back to one hour, 1000 × 60 × 60 = 3,600,000 ms, when the interval cannot be
            // read.
            updateInterval = 1000L*60L*60L;
        }

        if(updateInterval != null){
            Long finalUpdateInterval = updateInterval;
            tseTaskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WiLog.d("TSE-DEBUG", "TSEService:createTSE:updateTime");
                        // The task re-posts itself only after both ping and time update succeed,
                        // so the repetition ends at the first failure.
                        tse.ping()
                                .thenApplyAsync(t -> {t.updateTime(); return t;})
                                .thenApply(t -> {
                                    tseTaskHandler.postDelayed(this, finalUpdateInterval);
                                    return null;
                                })
                                .exceptionally(e -> {
                                    // A failure also replaces the shared future with a failed one,
                                    // so the next createTSE reconnects.
                                    WiLog.e(LOGTAG, e.getMessage());
                                    synchronized (this){
                                        tseConnectionFuture = CompletableFuture.failedFuture(e);
                                    }
                                    return null;
                                });
                    }
                }, updateInterval);
        }
    }

    public synchronized CompletableFuture<ITSE> createTSE(){
        // Synchronized so concurrent callers receive the same future rather than starting two
        // setups.
        boolean createNew = false;
        if(tseConnectionFuture == null){
            WiLog.d(LOGTAG, "TseFuture Null");
            createNew = true;
        }
        if(tseConnectionFuture != null && tseConnectionFuture.isCompletedExceptionally()){
            WiLog.d(LOGTAG, "TseFuture isCompletetExceptionally");
            createNew = true;
        }
        if(createNew){
            WiLog.d(LOGTAG, "Create new TSE");
            if(tseTaskHandler != null){
                // Drops the time-update task of the previous connection so it does not run against
                // the replaced TSE.
                tseTaskHandler.removeCallbacksAndMessages(null);
            } else {
                tseTaskHandler = new Handler();
            }

            try {
                // Stages run in order, each only after the previous succeeded: setup, usage
                // record, time update, periodic scheduling; any failure leaves this future failed.
                tseConnectionFuture =  tseFactory.create(this).setup()
                        .thenApplyAsync(t -> {
                            WiLog.d("TSE-DEBUG", "updateTSEusage");
                            // updateTSEUsage locks the service too, so it reads the field only
                            // after this call has stored the future.
                            updateTSEUsage(); return t;
                        })
                        .thenComposeAsync(t -> t.updateTime())
                        .thenApplyAsync(t -> {
                            WiLog.d("TSE-DEBUG", "timeTaskHandler");
                            setupUpdateTimeTaskHandler(t);
                            return t;
                        })
                ;
            } catch (TSEFactory.TSENotFoundException e) {
                e.printStackTrace();
                tseConnectionFuture = CompletableFuture.failedFuture(e);
            }
        } else {
            WiLog.d(LOGTAG, "Found And Return exsisting TSE");
        }
        WiLog.d("TSE-DEBUG", "TSEService.createTSE: "+tseConnectionFuture);
        return tseConnectionFuture;
    }

    @Override
    public void onCreate() {
        WiLog.d("TSE-DEBUG", "TSEService:onCreate");
        super.onCreate();
        tseConnectionFuture = createTSE();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen-on broadcasts only reach receivers registered at runtime, hence registering here
        // and unregistering in onDestroy.
        registerReceiver(screenOnReceiver, filter);
    }

    @Override
    public void onDestroy() {
        WiLog.d(LOGTAG, "TSEService.OnDestory");
        unregisterReceiver(screenOnReceiver);
        try {
            if (tseConnectionFuture != null) {
                ((TSE) tseConnectionFuture.join()).close();
            }
        } catch (Exception e){
            WiLog.e(LOGTAG, e.getMessage());
        }
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return tseServiceBinder;
    }


    public synchronized void updateTSEUsage(){
        WiLog.d("TSE-DEBUG", "TSEService:updateTSEUsage");
        tseConnectionFuture.thenApplyAsync(t -> {
                        tseUsageRepository.createTseusage((TSE)t);
                        return null;
                });
    }

    public String getWiUUID(){
        String wiuuid = preferencesRepository.getWiuuid();
        // Without a cached value, the principal of the current booth supplies it and it is cached;
        // otherwise null is returned.
        if(wiuuid ==  null) {
            Principal principal = principalRepository.getPrincipalByBoothId(preferencesRepository.getBoothId());
            if (principal.getWiuuid() != null) {
                preferencesRepository.setWiuuid(principal.getWiuuid());
                wiuuid = principal.getWiuuid();
            }
        }
        return wiuuid;
    }
    public String getCurrentLocationId(){
        return String.valueOf(preferencesRepository.getLocationId());
    }

    public String getCashdeskSerial(){
        return preferencesRepository.getCashdeskSerialnumber();
    }

    public long getCashdeskId() {
        return preferencesRepository.getCashdeskId();
    }
}
