/*
 * Saves bytes to a user-chosen document in two steps. createFile opens the system's
 * create-document picker through the given launcher and carries the bytes in the intent's
 * "payload" extra. alterDocument later writes bytes to the chosen Uri, and the caller must pass it
 * that Uri, the bytes and an Activity.
 */
package com.tormetra.android.pos.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResultLauncher;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private Activity activity;
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    public FileUtil(ActivityResultLauncher<Intent> activityResultLauncher ) {
        this.activityResultLauncher = activityResultLauncher;
    }

    public void createFile(String filename, byte[] filecontent) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE,filename);
        final File initialFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialFolder);
        // The payload extra lets the content travel with the picker request; its key must match
        // the key the result side reads.
        intent.putExtra("payload",filecontent);
        activityResultLauncher.launch(intent);
    }

    public void alterDocument(Activity activity, Uri uri, byte[] filecontent) {
        try {
            // Mode "w" opens the document for writing. Failures here are only printed, so the
            // caller gets no signal that nothing was written.
            ParcelFileDescriptor pfd = activity.getContentResolver().
                    openFileDescriptor(uri, "w");
            FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(pfd.getFileDescriptor()), pfd.getFileDescriptor());
            fileOutputStream.write(filecontent);
            fileOutputStream.close();
            pfd.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
