/*
 * Holds one eagerly created instance that SumUpAPI reaches through Instance(). initSDK must run
 * first: until then the handler is null, so SumUpAPI's calls throw a NullPointerException, and
 * getLogoutReaderUtils returns null.
 */
package com.sumup.merchant.reader;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.merchant.reader.di.dagger.DaggerHandler;
import com.sumup.merchant.reader.util.LogoutReaderUtils;

import javax.inject.Inject;

/**
 * The reader module's process-wide state: the Dagger handler whose reader component the reader
 * screens and JSON-RPC envelopes inject themselves from, and whether it runs as the SDK.
 */
public class ReaderModuleCoreState {

    private static final ReaderModuleCoreState sInstance = new ReaderModuleCoreState();

    /**
     * These fields are package-private so that the injector class in the same package can assign
     * them.
     */
    @Inject
    ConfigProvider mConfigProvider;
    @Inject
    LogoutReaderUtils mLogoutReaderUtilsProvider;
    @Inject
    EnvironmentHandler mEnvironmentHandler;

    private Context mContext;
    private DaggerHandler mDaggerHandler;
    private boolean mIsSDK;

    public static ReaderModuleCoreState Instance() {
        return sInstance;
    }

    /** Called once the handler's component exists (SumUpState.init): marks the SDK mode and injects. */
    public static void initSDK(Context context, DaggerHandler daggerHandler) {
        // The application context is kept so that the process-wide object holds no activity.
        sInstance.mContext = context.getApplicationContext();
        sInstance.mDaggerHandler = daggerHandler;
        sInstance.mIsSDK = true;
        // Injection runs last, after the handler is stored, and fills the three @Inject fields
        // through the reader component.
        daggerHandler.getReaderComponent().inject(sInstance);
    }

    public boolean isSDK() {
        return mIsSDK;
    }

    public LogoutReaderUtils getLogoutReaderUtils() {
        return mLogoutReaderUtilsProvider;
    }

    public DaggerHandler getDaggerHandler() {
        return mDaggerHandler;
    }
}
