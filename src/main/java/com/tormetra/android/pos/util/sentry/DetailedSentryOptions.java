package com.tormetra.android.pos.util.sentry;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * Extended reports: the default setup plus performance traces of every transaction and a
 * screenshot and view hierarchy attached to each error.
 */
public class DetailedSentryOptions extends DefaultSentryOptions {

    public DetailedSentryOptions(WicashPreferencesRepository repo) {
        super(repo);
    }

    @Override
    public void configure(@NonNull SentryAndroidOptions options) {
        super.configure(options);
        options.setTracesSampleRate(1.0);
        options.setAttachScreenshot(true);
        options.setAttachViewHierarchy(true);
    }
}
