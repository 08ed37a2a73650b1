package com.swissbit.wormapi;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import com.swissbit.wormapi.usb.WormStoreUsbCreator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Android helpers that locate the TSE, over USB or as a mounted drive, and manage keep-alive
 * services and the wake lock.
 */
public class WormStoreAndroidCompat {
    /**
     * Static and shared: activateKeepAlive replaces it, so a second activation leaves the earlier
     * lock unreferenced here and still held.
     */
    private static PowerManager.WakeLock wakeLock;

    private static final String WORMTRIGGER_DIRNAME = ".SwissbitWorm";
    private static final String WORMINFO_DAT = "TSE_INFO.DAT";
    private static final int ANDROID_11_SDK_VERSION = 30;
    private static final String APP_FILES_SUBFOLDER = ".swissbit.tse";

    /**
     * Probes write access by writing one zero byte at offset 0 of TSE_INFO.DAT. A missing file
     * gives IllegalStateException, refused access gives SecurityException with the guidance text,
     * and other I/O errors give RuntimeException.
     */
    private static void ensureTseIsWritable(final String path, final String guidance) {
        final File tseInfoFile = new File(path, WORMINFO_DAT);
        if (!tseInfoFile.exists()) {
            throw new IllegalStateException("Tried to access '" + tseInfoFile.getAbsolutePath() + "', but it does not exist!");
        } else {

            RandomAccessFile tseInfoHandle = null;
            try {

                // Opening with "rw" throws FileNotFoundException when write permission is refused,
                // which is why that case is reported as a permission problem.
                tseInfoHandle = new RandomAccessFile(tseInfoFile, "rw");
                tseInfoHandle.seek(0);
                tseInfoHandle.write(new byte[1]);

            } catch (FileNotFoundException e) {
                throw new SecurityException("Write access to '" + tseInfoFile.getAbsolutePath() + "' denied: " + e.getMessage() + "\n" + guidance, e);
            } catch (IOException e) {
                throw new RuntimeException("Failed to write to '" + tseInfoFile.getAbsolutePath() + "': " + e.getMessage(), e);
            } finally {
                // Failures on close are ignored so they cannot hide the outcome of the write.
                try {
                    if (tseInfoHandle != null)
                        tseInfoHandle.close();
                } catch (IOException ignore) {}
            }
        }
    }

    /**
     * Create a WormStore instance.
     *
     * This function assumes that the TSE is mounted somewhere or connected via USB (Android 11+).
     * It enumerates the external storage devices to best locate it and then triggers appropriate
     * remounting of the TSE drive if necessary
     *
     * @throws WormCardNeedsRemountException If the card was remounted and needs to be mounted again to be used.
     * @throws SecurityException If the calling app lacks the necessary permissions to access the TSE
     *
     * @param context the application context
     * @return a new WormStore instance representing the TSE on this device
     */
    public static WormStore createWormStore(Context context) {

        // on Android 11 and later, first try to obtain the WormStore via USB
        if (Build.VERSION.SDK_INT >= ANDROID_11_SDK_VERSION) {
            // On API 30+ USB is tried first. Any failure other than interruption falls through to
            // the mount-point search below.
            Future<WormStore> usbWormStoreFuture = WormStoreUsbCreator.getUSBWormStore(context);
            if (usbWormStoreFuture != null) {
                try {
                    return usbWormStoreFuture.get();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before wrapping, so callers can still see the
                    // interruption.
                    Thread.currentThread().interrupt(); // set current thread to "interrupted" state
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    // fall back to enumerating mount points
                }
            }
        }

        // account for fringe devices
        if (Build.MODEL.equals("Verifone Carbon-10")) {
            // On this model the TSE is expected at a fixed path and is opened directly, without
            // the trigger/remount logic.
            ensureTseIsWritable("/storage/sdcard1", "Please make sure that your AndroidManifest.xml contains the following entries:\n<uses-permission android:name=\"android.permission.WRITE_EXTERNAL_STORAGE\" tools:remove=\"android:maxSdkVersion\" />\n<uses-permission android:name=\"android.permission.WRITE_MEDIA_STORAGE\" />\n\nAlso, please make sure that the apk is signed with the system vendor's signature key in order to be granted the WRITE_MEDIA_STORAGE permission at runtime.");
            return new WormStore("/storage/sdcard1");
        }

        // try to enumerate external mount points
        File[] externalFolders = ContextCompat.getExternalFilesDirs(context, null);
        // Entries may be null for storage that is not currently mounted. The first folder that
        // yields a store wins; a remount request moves on to the next.
        for (File externalFolder: externalFolders) {
            if (externalFolder != null) {
                try {
                    return doCreateWormStore(externalFolder.getAbsolutePath(), true);
                } catch (WormCardNeedsRemountException e) {
                    // try the next mount point
                }
            }
        }

        // Second USB attempt after no mount point worked. Here failures are passed on, unwrapping
        // SecurityException and WormException, instead of being ignored.
        Future<WormStore> usbWormStoreFuture = WormStoreUsbCreator.getUSBWormStore(context);
        if (usbWormStoreFuture != null) {
            try {
                return usbWormStoreFuture.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // set current thread to "interrupted" state
                throw new RuntimeException(e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof SecurityException) {
                    throw (SecurityException) cause;
                } else if (cause instanceof WormException) {
                    throw (WormException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
        } else {
            // Reached when no USB path is available and no mount point produced a store.
            throw new WormCardNeedsRemountException();
        }
    }

    /**
     * Create a WormStoreLan instance.
     *
     * @throws WormException If the TSE cannot be accessed under the given address and port
     *
     * @param context the application context
     * @param deviceFileName the address of the TSE server
     * @param port the port that the TSE server is listening on
     * @return a new WormStoreLan instance representing the remote TSE
     */
    public static WormStoreLan createWormStoreLan(Context context, String deviceFileName, String port){
        // The context parameter is not used.
        return new WormStoreLan(deviceFileName, port);
    }

    /**
     * Create a WormStore instance from a given directory
     *
     * @throws WormException if the given directory does not map to a TSE drive
     * @throws SecurityException if the calling app lacks the necessary permissions to access the TSE
     *
     * @param context the application context
     * @param directory the directory of the TSE drive
     * @return a WormStore instance for the given file system node
     */
    public static WormStore createWormStore(Context context, File directory) {
        final File tseInfoFile = new File(directory, WORMINFO_DAT);
        // If TSE_INFO.DAT is already at the given root, the directory is used as is; otherwise the
        // app subfolder flow is used.
        final boolean needToCreateAppFilesFolder = !tseInfoFile.exists();
        return doCreateWormStore(directory.getAbsolutePath(), needToCreateAppFilesFolder);
    }

    /**
     * With needToCreateAppFilesFolder set, the TSE is reached through APP_FILES_SUBFOLDER. It
     * throws WormCardNeedsRemountException after creating the trigger directory whenever
     * TSE_INFO.DAT is missing or not 512 bytes.
     */
    private static WormStore doCreateWormStore(String deviceFileName, boolean needToCreateAppFilesFolder) {
        File deviceFile = new File(deviceFileName);
        if (needToCreateAppFilesFolder) {
            File appFilesFolder = new File(deviceFile, APP_FILES_SUBFOLDER);
            if (!appFilesFolder.exists() && !appFilesFolder.mkdirs()) {
                throw new RuntimeException("Failed to create subfolder in '" + deviceFileName + "'");
            }

            // Creating this directory starts the remount; the call that follows must then find
            // TSE_INFO.DAT.
            final File trigger = new File(appFilesFolder, WORMTRIGGER_DIRNAME);

            // remove a trigger directory left over from an earlier attempt
            trigger.delete();

            final File tseInfoFile = new File(appFilesFolder, WORMINFO_DAT);
            if (!tseInfoFile.exists()) {

                // The caller must remount the card and call again; this call never returns a
                // store.
                createTriggerDir(trigger, deviceFileName);
                throw new WormCardNeedsRemountException();
            }
            else if (!tseInfoHasCorrectSize(appFilesFolder)) {

                // TSE_INFO is expected to be exactly 512 bytes long; otherwise clear the folder
                // and trigger a remount
                final File[] committedTransactions = appFilesFolder.listFiles();
                // Deletes every entry in the subfolder. delete() on a non-empty directory fails
                // silently, and listFiles() may return null on I/O error.
                for (File committedTransaction: committedTransactions) {
                    committedTransaction.delete();
                }

                createTriggerDir(trigger, deviceFileName);
                throw new WormCardNeedsRemountException();
            }

            // From here on the subfolder, not the mount root, is the device path.
            deviceFileName = appFilesFolder.getAbsolutePath();

        }

        ensureTseIsWritable(deviceFileName, "Please ensure that you have write access to this file.");
        return new WormStore(deviceFileName);
    }

    private static void createTriggerDir(File trigger, String basePath) {
        // mkdirs returns false if the directory already exists, so a trigger left in place after
        // the delete above makes this throw.
        if (!trigger.mkdirs()) {
            throw new RuntimeException("Could not initialize WormStore at '" + basePath + "'");
        }
    }

    private static boolean tseInfoHasCorrectSize(File appFilesFolder) {
        File tseInfo = new File(appFilesFolder, WORMINFO_DAT);
        // A missing file has length 0 and so also fails this check.
        return tseInfo.length() == 512;
    }

    public static void startKeepAliveService(Context context) {
        KeepAliveServiceConfiguration config = new KeepAliveServiceConfiguration();
        startKeepAliveService(context, config);
    }

    public static void startKeepAliveService(Context context, int notificationId, Notification notification) {
        KeepAliveServiceConfiguration config = new KeepAliveServiceConfiguration();
        config.setNotificationId(notificationId);
        config.setNotification(notification);
        // Unlike the no-argument overload, this carries a caller-chosen notification id and
        // notification into the service intent.
        context.startService(config.createServiceIntent(context));
    }

    private static void startKeepAliveService(Context context, KeepAliveServiceConfiguration config) {
        context.startService(config.createServiceIntent(context));
    }

    public static void stopKeepAliveService(Context context) {
        context.stopService(new Intent(context, WormKeepAliveService.class));
    }

    public static void activateKeepAlive(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // A partial wake lock keeps the CPU running with the screen off; it is acquired
            // without a timeout and held until deactivateKeepAlive.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WORM::KeepAliveWakeLock");
            wakeLock.acquire();
        } else {
            throw new IllegalStateException("Could not access the PowerManger system service.");
        }
    }

    public static void deactivateKeepAlive() {
        // Safe to call repeatedly; the field is cleared so a later activation starts fresh.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
