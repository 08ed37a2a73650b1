/*
 * Strategy through which a downloaded update file is installed.
 */
package com.tormetra.android.update.strategy;

import android.content.Context;

import java.io.File;

/**
 * How a downloaded update file is installed.
 */
public interface InstallStrategy {

    void install(Context context, File file);
}
