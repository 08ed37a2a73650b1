/*
 * Runs callables one at a time on a single background thread and hands each result to the main
 * thread.
 */
package com.tormetra.android.pos.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface TaskRunnerCallback<R> {
        void onComplete(R result);
    }

    public <R> void executeAsync(Callable<R> callable, TaskRunnerCallback<R> callback) {
        executor.execute(() -> {
            try {
                R result = callable.call();
                // Only a successful result reaches the callback; on an exception the stack trace
                // is printed and the callback never runs.
                handler.post(() -> callback.onComplete(result));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
