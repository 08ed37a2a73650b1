package com.swissbit.wormapi.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.swissbit.wormapi.DefaultWormStoreUsbFactory;
import com.swissbit.wormapi.WormException;
import com.swissbit.wormapi.WormStore;
import com.swissbit.wormapi.WormStoreUsbFactory;
import com.swissbit.wormapi.usb.internal.TSEConstants;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Creates and initialises a {@code WormStoreUsb} object for a
 * Trusted Storage Element (TSE) USB device.
 *
 * This class is permission aware; when the USB interface is opened
 * the user is prompted for permission to read and write to the USB
 * device.
 *
 * The {@code WormStoreUsb} object cannot be used until the permission
 * is granted.
 */
public class WormStoreUsbCreator extends BroadcastReceiver implements Future<WormStore> {
    public static final String USB_PERMISSION = "com.swissbit.wormapi.USB_PERMISSION";

    private final Context context;
    private final WormStoreUsbFactory factory;
    private boolean cancelled = false;

    private UsbManager usbManager;
    private WormStore wormStore = null;
    private ExecutionException exception = null;

    /**
     * Get a future that completes to a
     * 'Write-Once Read-Many (WORM)' store on a TSE USB device. This
     * future may complete exceptionally with a {@code SecurityException} if the user
     * denies permission to access the USB device.
     *
     * The returned future may be cancelled, which removes the listener
     * for USB permission to be granted.
     *
     * @param context used to get the USB status
     * @return a future that completes with an instance of
     * {@code WormStoreUsb} on success.
     */
    public static Future<WormStore> getUSBWormStore(Context context) {
        return getUSBWormStore(context, new DefaultWormStoreUsbFactory());
    }

    /**
     * Version of {@link #getUSBWormStore(Context)} that allows
     * the use of a factory.
     */
    public static Future<WormStore> getUSBWormStore(Context context, WormStoreUsbFactory factory) {
        UsbManager usbManager;
        usbManager = (android.hardware.usb.UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Null here also means callers get null, not a failed future, when the USB service is
        // unavailable.
        if(usbManager == null) {
            return null;
        }

        WormStoreUsbCreator creator = null;
        // Only the first TSE device found is used; if none matches, null is returned rather than a
        // future.
        for (UsbDevice usbDev : usbManager.getDeviceList().values()) {
            if(TSEConstants.isTSEDevice(usbDev)) {
                creator = new WormStoreUsbCreator(context, factory, usbManager, usbDev);
                break;
            }
        }

        return creator;
    }

    private WormStoreUsbCreator(Context context, WormStoreUsbFactory factory, UsbManager usbManager, UsbDevice usbDev) {
        this.context = context;
        this.factory = factory;
        this.usbManager = usbManager;
        Intent permissionIntent = new Intent(USB_PERMISSION);
        permissionIntent.setPackage(context.getPackageName());

        // The permission result comes back as a broadcast of USB_PERMISSION; the USB service adds
        // the device and grant flag as extras, so the intent must be mutable.
        PendingIntent permissionPendingIntent = PendingIntent.getBroadcast(context, 0, permissionIntent, PendingIntent.FLAG_MUTABLE);
        IntentFilter filter = new IntentFilter(USB_PERMISSION);
        // From Android 14 a receiver for a non-system broadcast must declare whether it is
        // exported; this one only hears this package's own intent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        // Registration comes before the request so a quick answer from the permission dialog is
        // not missed.
        usbManager.requestPermission(usbDev, permissionPendingIntent);
    }

    public void onReceive(Context context, Intent intent) {
        if (USB_PERMISSION.equals(intent.getAction())) {
            // All result fields are written under this lock and waiters are woken here, so get()
            // sees either a store or an exception once notified.
            synchronized (this) {
                UsbDevice usbDev = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    exception = new ExecutionException(new SecurityException("Access to USB TSE denied."));
                } else {
                    // The grant flag can be true while the device extra is missing; that case
                    // completes with a WormException instead of a store.
                    if (usbDev == null) {
                        exception = new ExecutionException(new WormException("Cant access USB TSE."));
                    } else {
                        createWormStore(usbDev);
                    }
                }
                this.context.unregisterReceiver(this);
                notifyAll();
            }
        }
    }

    private void createWormStore(UsbDevice usbDev) {
        try {
            wormStore = factory.createWormStoreUsb(usbDev, usbManager);
        } catch (WormException e) {
            exception = new ExecutionException(e);
        }
    }

    @Override
    public synchronized boolean cancel(boolean b) {
        // Cancelling only succeeds while no result has arrived; it unregisters the receiver so a
        // later permission broadcast is not delivered.
        if(wormStore == null && exception == null) {
            context.unregisterReceiver(this);
            cancelled = true;

            // Waiters are woken so a thread already in get() sees the cancellation.
            notifyAll();

            return true;
        }

        return false;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        // Read without the lock, so a result set in onReceive may not be seen immediately by
        // another thread.
        return wormStore != null || exception != null || cancelled;
    }

    @Override
    public WormStore get() throws ExecutionException, InterruptedException {
        synchronized (this) {
            while(wormStore == null && exception == null && !cancelled ) {
                wait();
            }
        }

        // Cancellation is checked before the exception, so a cancelled future throws
        // CancellationException even if a failure was also recorded.
        if(cancelled) {
            throw new CancellationException();
        }

        if(exception != null ) {
            throw exception;
        }

        return wormStore;
    }

    @Override
    public WormStore get(long l, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        synchronized(this) {
            // The deadline is measured from entry so spurious wakeups do not extend the total
            // wait.
            final long startNanos = System.nanoTime();
            while(wormStore == null && exception == null && !cancelled) {
                long elapsedNanos = System.nanoTime() - startNanos;
                long timeoutNanos = timeUnit.toNanos(l) - elapsedNanos;
                // Exactly zero remaining still waits once; timedWait returns at once for a
                // non-positive duration.
                if(timeoutNanos < 0) {
                    throw new TimeoutException();
                }

                TimeUnit.NANOSECONDS.timedWait(this, timeoutNanos);
            }

            if(cancelled) {
                throw new CancellationException();
            }

            if(exception != null) {
                throw exception;
            }
        }

        return wormStore;
    }
}
