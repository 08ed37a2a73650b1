/*
 * Shows a preference screen inflated from R.xml.wipos_preferences, with Hilt filling a wide set of
 * repositories, DAOs and helpers into its fields. Hilt injects when the fragment attaches, and
 * PreferenceFragmentCompat calls onCreatePreferences later, from onCreate, so the fields are
 * already set there. The body here only inflates the XML; what each preference shows and stores is
 * set by that resource and the preference library.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The device settings that the app reads from the default shared preferences and that only this
 * screen writes: practise mode, weighing and the detailed Z-bon.
 */
@AndroidEntryPoint
public class WiposPreferencesFragment extends Hilt_WiposPreferencesFragment {

    /**
     * Injected fields must stay non-private, because Dagger assigns them directly from a members
     * injector; a private one fails the build.
     */
    @Inject
    LocationStockRepository locationStockRepository;
    @Inject
    WicashPreferencesRepository prefRepo;
    @Inject
    BoothconfigRepository boothconfigRepository;
    @Inject
    PaymentServiceProviderRepository pspRepository;
    @Inject
    PrincipalRepository principalRepository;
    @Inject
    LocationRepository locationRepository;
    @Inject
    VatRepository vatRepository;
    @Inject
    BoothRepository boothRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    CashbookRepository cashbookRepository;
    @Inject
    CashtransitDao cashtransitDao;
    @Inject
    WicloudApiServiceFactory wicloudApiServiceFactory;
    @Inject
    LicenceRepository licenceRepository;
    @Inject
    WeighRepository weighRepo;
    @Inject
    ProductorderRepository productorderRepository;
    @Inject
    OnlinereceiptRepository onlinereceiptRepository;
    /**
     * Same type as prefRepo; whether the two refer to one object depends on how
     * WicashPreferencesRepository is scoped.
     */
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    CashdeskRepository cashdeskRepository;
    @Inject
    WorktimeRepository worktimeRepository;
    @Inject
    WorktimeHelper worktimeHelper;
    @Inject
    SettingsDao settingsDao;
    @Inject
    FiskalyATRepository fiskalyATRepository;

    /**
     * PreferenceFragmentCompat calls this from onCreate; rootKey is null for the whole XML, or the
     * key of a nested PreferenceScreen to show only that part.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // A rootKey that matches no PreferenceScreen in the resource makes this throw
        // IllegalArgumentException.
        setPreferencesFromResource(R.xml.wipos_preferences, rootKey);
    }
}
