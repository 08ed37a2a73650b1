/*
 * Acts only as a forwarder: creating it launches StartUpActivity flagged as coming from here and
 * then finishes this activity, so it does not stay on the back stack. Its three fields are filled
 * by Hilt_MainActivity during super.onCreate.
 */
package com.tormetra.android.pos.view.activities;

import android.content.Intent;
import android.os.Bundle;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Entry of the till after device setup and permissions: opens the start screen as a fresh app start
 * (StartUpActivity with "from_main_activity"), which runs the start checks and leads on to the
 * time recording.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    @Inject
    WibaseMultiSessionController sessionController;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    LicenceRepository licenceRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first, because it runs the injection and the saved-state setup in
        // Hilt_MainActivity.
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, StartUpActivity.class);
        intent.putExtra(StartUpActivity.EXTRA_FROM_MAIN_ACTIVITY, true);
        startActivity(intent);
        finish();
    }
}
