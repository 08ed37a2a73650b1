/*
 * Initializes the SDK in two ordered steps on the shared SDKDaggerHandler singleton.
 */
package com.sumup.reader.sdk.api;

import android.content.Context;

import com.sumup.base.common.lockapp.StubLockAppManager;
import com.sumup.merchant.reader.ReaderModuleCoreState;
import com.sumup.reader.sdk.di.dagger.SDKDaggerHandler;

public class SumUpState {
    public static void init(Context context) {
        SDKDaggerHandler handler = SDKDaggerHandler.INSTANCE;
        handler.createDagger(context, new StubLockAppManager());
        // Runs after createDagger, so initSDK gets a handler that has already been given the
        // context and the lock app manager.
        ReaderModuleCoreState.initSDK(context, handler);
    }
}
