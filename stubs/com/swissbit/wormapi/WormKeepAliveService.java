package com.swissbit.wormapi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the Swissbit WORM API's keep-alive service (vendor SDK, not available here): with
// no TSE opened there is nothing to keep alive, so it stops at once.
public class WormKeepAliveService extends Service {

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
