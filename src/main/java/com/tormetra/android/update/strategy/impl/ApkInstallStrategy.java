/*
 * Starts the system installer on a downloaded APK by passing it a content URI from the app's
 * FileProvider rather than a raw file path.
 */
package com.tormetra.android.update.strategy.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tormetra.android.update.strategy.InstallStrategy;

import java.io.File;

/**
 * Hands the APK to the system package installer through the app's file provider
 * (authority: application id + ".fileprovider").
 */
public class ApkInstallStrategy implements InstallStrategy {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public void install(Context context, File file) {
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        // The read grant lets the installer open the content URI, and NEW_TASK is required because
        // the context need not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
