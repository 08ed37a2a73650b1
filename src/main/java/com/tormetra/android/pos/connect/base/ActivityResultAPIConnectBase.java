/*
 * Turns AndroidX activity results into future completions. register must run on a caller first,
 * because it creates the launcher that launch and unregister use. launch stores the future and
 * starts the intent. The registered callback then passes the ActivityResult through the subclass's
 * toAPIResult and completes that future. One future is pending at a time, so a second launch
 * before a result arrives replaces the stored one.
 */
package com.tormetra.android.pos.connect.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Basis for external connected apps (like hardware, which is controlled by a separate android app)
 */
public abstract class ActivityResultAPIConnectBase<F extends APIFuture<R>, R extends APIResult, E extends APIException>
        implements IActivityResultAPIConnect<F, R> {

    protected ActivityResultLauncher<Intent> launcher;
    protected F pendingFuture;

    @Override
    public void register(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> { onActivityResult(result); });
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    /**
     * Completes the pending future, if any, with the converted result and clears it.
     */
    protected void onActivityResult(ActivityResult result) {
        if (pendingFuture != null) {
            final F future = pendingFuture;
            // The field is cleared before completion, so a dependent stage that calls launch again
            // keeps its new pending future.
            pendingFuture = null;
            try {
                future.complete(toAPIResult(result));
            }catch(Throwable e){
                future.completeExceptionally(e);
            }
        }
    }

    protected abstract R toAPIResult(ActivityResult result) throws E;

    @Override
    public F launch(F future, Intent intent){
        pendingFuture = future;
        launcher.launch(intent);
        return pendingFuture;
    }

}
