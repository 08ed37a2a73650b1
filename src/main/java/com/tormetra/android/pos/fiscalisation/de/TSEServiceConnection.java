/*
 * Binds to TSEService on construction and exposes the bound binder as a future that callers can
 * wait on. A disconnect fails the current future, installs a new one and rebinds unless close was
 * called. close fails any still-pending future, unbinds, and makes later connections fail.
 */
package com.tormetra.android.pos.fiscalisation.de;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tormetra.android.log.WiLog;
import com.tormetra.base.poji.tse.ITSE;

import java9.util.concurrent.CompletableFuture;

public class TSEServiceConnection implements ServiceConnection {

    private static final String LOGTAG = TSEServiceConnection.class.getCanonicalName();
    /**
     * Replaced on every disconnect, so a future obtained earlier never sees the reconnection;
     * callers must ask getTseServiceBinder again.
     */
    private CompletableFuture<TSEService.TSEBinder> tseServiceBinder = new CompletableFuture<>();
    private boolean closed = false;
    private Context context;

    public TSEServiceConnection(Context context) {
        this.context = context;
        // BIND_AUTO_CREATE creates the service if needed; the binder arrives later through
        // onServiceConnected.
        context.bindService(new Intent(context, TSEService.class), this, Context.BIND_AUTO_CREATE);
    }

    /**
     * Before connection, pending waiters are failed; the binding made on construction is released
     * either way.
     */
    public void close(){
        synchronized (this){
            if(!tseServiceBinder.isDone()){
                tseServiceBinder.completeExceptionally(new Exception("Service Connection was close before Connection Establishment"));
            }
            if(context != null)
                context.unbindService(this);
            closed = true;
            context = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this) {
            if (!closed)
                tseServiceBinder.complete((TSEService.TSEBinder) iBinder);
            else {
                // Usually has no effect, since close already failed any pending future.
                tseServiceBinder.completeExceptionally(new Exception("Service Connection was already closed"));
            }
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        synchronized (this) {
            if (!tseServiceBinder.isDone())
                tseServiceBinder.completeExceptionally(new Exception("Service Connection was disconnected"));
            // A fresh future is installed before rebinding so later callers wait for the new
            // connection.
            tseServiceBinder = new CompletableFuture<>();
            if (!closed) {
                Intent tseServiceHandler = new Intent(context, TSEService.class);
                context.bindService(tseServiceHandler, this, Context.BIND_AUTO_CREATE);
            }
        }

    }

    public CompletableFuture<TSEService.TSEBinder> getTseServiceBinder() {
        synchronized(this) {
            WiLog.d("TSE-DEBUG", "TSEServiceConnection: getTseBinder: "+tseServiceBinder);
            return tseServiceBinder;
        }
    }

    /**
     * Fails if the binder future fails; otherwise forwards to the binder's ping, which may itself
     * reconnect the TSE.
     */
    public CompletableFuture<ITSE> ping(){
        WiLog.d("TSE-DEBUG", "TSEServiceConnection: Ping");
        return getTseServiceBinder().thenComposeAsync(t -> t.ping());

    }
}
