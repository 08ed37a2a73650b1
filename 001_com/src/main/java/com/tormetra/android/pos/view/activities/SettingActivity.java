package com.tormetra.android.pos.view.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Settings screen (not a drawer screen): shows the preferences of WicashPrefereneceFragment and
 * opens a preference's sub-screen (the fiscalisation settings) in its place, back returning to
 * the list.
 */
@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    @Inject BoothRepository boothRepository;
    @Inject LocationRepository locationRepository;
    @Inject PrincipalRepository principalRepository;
    @Inject WicashPreferencesRepository prefRepo;
    @Inject CustomerRepository customerRepository;
    @Inject VatRepository vatRepository;
    @Inject PaymentServiceProviderRepository pspRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new WicashPrefereneceFragment(), WicashPrefereneceFragment.FRAG_TAG)
                    .commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(@NonNull PreferenceFragmentCompat caller, @NonNull Preference pref) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
        return true;
    }
}
