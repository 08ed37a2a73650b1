/*
 * Chooses the TSE backend for a TSEService by probing storage in a fixed order. First it looks for
 * a Bundesdruckerei card: a TSE-IO.bin file on a writable, removable, non-emulated volume. Next it
 * looks for a Swissbit card, marked by TSE_INFO.DAT, that the worm store can open. Last it tries
 * the worm store without any marker file. If that fails too, the factory returns a FiskalyCloudTSE
 * built from the injected controller and service factory.
 */
package com.tormetra.android.pos.fiscalisation.de;

import android.os.Environment;

import com.swissbit.wormapi.WormCardNeedsRemountException;
import com.swissbit.wormapi.WormStore;
import com.swissbit.wormapi.WormStoreAndroidCompat;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.bundesdruckerei.BundesdruckereiTSE;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyCloudTSE;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyHelper;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.fiscalisation.de.swissbit.SwissbitTSE;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class TSEFactory {

    private static final String TAG = TSEFactory.class.getName();

    private final FiskalyApiController fiskalyApiController;
    private final WicloudApiServiceFactory wicloudApiServiceFactory;

    @Inject
    public TSEFactory(
            FiskalyApiController fiskalyApiController,
            WicloudApiServiceFactory wicloudApiServiceFactory
    ) {
        this.fiskalyApiController = fiskalyApiController;
        this.wicloudApiServiceFactory = wicloudApiServiceFactory;
    }

    /**
     * Only writable, physically removable, non-emulated volumes are considered, which keeps
     * internal and emulated storage out of the Bundesdruckerei search.
     */
    private boolean ignoreDir(File dir) {
        return
                dir == null ||
                        !dir.canWrite() ||
                        Environment.isExternalStorageEmulated(dir) ||
                        !Environment.isExternalStorageRemovable(dir);
    }

    /**
     * Takes the volume root from the app directory: "/storage/ABCD-1234/Android/data/app/files"
     * becomes "/storage/ABCD-1234".
     */
    private String getSDCardPath(File dir) {
        return dir.getAbsolutePath().split("/Android")[0];
    }

    public TSE create(TSEService service) throws TSENotFoundException {
        WiLog.d("TSE-DEBUG", "TSEFactory:create");

        File tseDir = null;

        WormStore wormStore = null;

        //First: check if there is a Bundesdruckerei SDCard.
        File[] dirs = service.getExternalFilesDirs(null);
        for (File dir : dirs) {
            if (ignoreDir(dir)) {
                continue;
            }
            String sdPath = getSDCardPath(dir);

            // The card is recognised by TSE-IO.bin at the volume root; volumes without it are
            // skipped.
            File wormdata = new File(sdPath, "TSE-IO.bin");
            if (!wormdata.exists())
                continue;
            if (wormdata.canWrite()) {
                tseDir = dir;
                break;
            }

            // When the root file is read-only, the factory writes 8192 zero bytes to TSE-IO.bin
            // inside the app's own directory on that volume and uses that directory. On an
            // IOException it logs the error and moves on to the next volume.
            File writableFile = new File(dir, "TSE-IO.bin");
            WiLog.d(TAG, "using writable " + writableFile.getAbsolutePath() + "\n");
            try {
                FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(writableFile), writableFile);
                out.write(new byte[8192]);
                out.close();
                writableFile.deleteOnExit();
                tseDir = dir;
                break;
            } catch (IOException ex) {
                WiLog.e(TAG, "create", ex);

            }
        }

        // The Bundesdruckerei TSE gets the app directory path, not the volume root.
        if (tseDir != null)
            return new BundesdruckereiTSE(service, tseDir.getAbsolutePath());


        //Second: check for Swissbit Card
        dirs = service.getExternalFilesDirs(null);
        // This pass skips only null entries, so emulated or non-removable volumes with
        // TSE_INFO.DAT are checked too.
        for (File dir : dirs) {
            if (dir == null)
                continue;
            String sdPath = getSDCardPath(dir);

            if (new File(sdPath, "TSE_INFO.DAT").exists()) {
                try {
                    wormStore = WormStoreAndroidCompat.createWormStore(service);
                    wormStore.close();
                    WiLog.d(TAG, "Found Swissbit TSE.");
                    return new SwissbitTSE(service);
                }
                catch (WormCardNeedsRemountException e) {
                    if (wormStore != null)
                        wormStore.close();
                    WiLog.d(TAG, "Worm Store needs remount and is TSE");
                    return new SwissbitTSE(service);
                } catch (Exception e) {
                    WiLog.d(TAG, "No Swissbit TSE found.", e);
                }
            }
        }

        // Probes the worm store even when no TSE_INFO.DAT was found; any failure here selects the
        // Fiskaly cloud TSE.
        try {
            wormStore = WormStoreAndroidCompat.createWormStore(service);
            wormStore.close();
            WiLog.d(TAG, "Found Swissbit TSE.");
            return new SwissbitTSE(service);
        } catch (Exception e) {
            if (wormStore != null)
                wormStore.close();

            WiLog.d(TAG, "No Swissbit TSE found");
            return new FiskalyCloudTSE(
                    service,
                    new FiskalyHelper(),
                    fiskalyApiController,
                    wicloudApiServiceFactory
            );
        }
    }

    /**
     * Has a fixed message and no cause.
     */
    public static class TSENotFoundException extends Exception
    {
        @Override
        public String getMessage()
        {
            return "No TSECard found";
        }
    }
}
