/*
 * Builds DataByLawWorker instances, a new one on each get(), from the given context and
 * parameters. create() returns one shared factory, held in a nested class that is initialized on
 * first use.
 */
package com.tormetra.android.pos.law.server;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataByLawWorker_Factory {
  public DataByLawWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static DataByLawWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataByLawWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new DataByLawWorker(appContext, workerParams);
  }

  private static final class InstanceHolder {
    static final DataByLawWorker_Factory INSTANCE = new DataByLawWorker_Factory();
  }
}
