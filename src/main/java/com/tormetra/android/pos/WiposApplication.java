/*
 * Application class that sets up dependency injection, background work, crash handling, theme,
 * Sentry logging and the shared UI core when the process starts. Hilt injects the worker factory
 * and the preferences repository during super.onCreate, and onCreate then uses the repository to
 * pick the night mode and the Sentry options. Under Robolectric every step except the two Sentry
 * app-start metric calls is skipped. WorkManager gets its configuration from
 * getWorkManagerConfiguration, which hands it the injected factory so workers can receive injected
 * dependencies.
 */
package com.tormetra.android.pos;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.sentry.DefaultSentryOptions;
import com.tormetra.android.pos.util.sentry.DetailedSentryOptions;

import dagger.hilt.android.HiltAndroidApp;

import de.tormetra.kmp.core.shared.ui.CachingModeConfig;
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig;
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore;

import io.sentry.android.core.performance.AppStartMetrics;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

@HiltAndroidApp
public class WiposApplication extends Hilt_WiposApplication implements Configuration.Provider {

    /**
     * Read by getWorkManagerConfiguration; it is only set once Hilt has injected this application.
     */
    @Inject
    HiltWorkerFactory workerFactory;

    @Inject
    WicashPreferencesRepository preferencesRepository;

    private WicashUncaughtExceptionHandler exceptionHandler;

    @Override
    @NonNull
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    public static boolean isRoboUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate so the measured start also covers Hilt injection and the
        // init steps below; the matching post-create call closes onCreate.
        AppStartMetrics.onApplicationCreate(this);
        // Hilt injection happens here, so preferencesRepository must not be used before this call.
        super.onCreate();
        if(!isRoboUnitTest()) {
            exceptionHandler = new WicashUncaughtExceptionHandler(getApplicationContext());
            // Installed before the theme, Sentry and UI core init so that crashes in those steps
            // already reach this handler.
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);

            initTheme(preferencesRepository);
            initSentry(preferencesRepository);

            WiKMPUiCore.INSTANCE.init(
                    new ExternalAndroidKeyConfig("wipos"),
                    // The hub address is a setting: a run points it at its own host with -Dwicloud.v2.url=...
                    System.getProperty("wicloud.v2.url", "https://hubv2.pos-backend.example/query"),
                    "wicash",
                    new CachingModeConfig.Persistent("cache"),
                    new ArrayList<>(),
                    (KoinApplication app) -> {
                        // Gives Koin the application context; the lambda returns Unit.INSTANCE to
                        // satisfy the Kotlin function type it implements.
                        KoinExtKt.androidContext(app, getApplicationContext());
                        return Unit.INSTANCE;
                    });
        }
        AppStartMetrics.onApplicationPostCreate(this);
    }

    private void initTheme(WicashPreferencesRepository preferencesRepository) {
        // Practice mode forces the dark theme and normal mode forces the light one, so the system
        // day/night setting is never followed.
        if (preferencesRepository.isPractisemode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void initSentry(WicashPreferencesRepository repo) {
        // Extended reports switch to DetailedSentryOptions; both option types are built from the
        // same repository.
        if (repo.isExtendedSentryReportsEnabled()) {
            WiLog.initSentry(getApplicationContext(), new DetailedSentryOptions(repo));
        } else {
            WiLog.initSentry(getApplicationContext(), new DefaultSentryOptions(repo));
        }
    }

}
