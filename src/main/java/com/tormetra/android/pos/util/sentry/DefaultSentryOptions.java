package com.tormetra.android.pos.util.sentry;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Sentry setup used unless extended reports are switched on: errors only, marked with the
 * environment (practise or production) and the cashdesk they come from. The DSN is not set here;
 * Sentry reads it from the manifest.
 */
public class DefaultSentryOptions implements Sentry.OptionsConfiguration<SentryAndroidOptions> {

    protected final WicashPreferencesRepository repo;

    public DefaultSentryOptions(WicashPreferencesRepository repo) {
        this.repo = repo;
    }

    @Override
    public void configure(@NonNull SentryAndroidOptions options) {
        options.setEnvironment(repo.isPractisemode() ? "practise" : "production");
        options.setTag("cashdesk_id", String.valueOf(repo.getCashdeskId()));
    }
}
