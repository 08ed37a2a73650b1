/*
 * Shows the preference list in fragment_container and opens whatever fragment a preference names:
 * a DialogFragment is shown over the list, and any other fragment replaces the list on the back
 * stack. The booth selection dialog draws its rows from getDataset and reports the choice to
 * onDialogPositivClick, which stores the booth id through prefRepo. The injected repositories are
 * filled by Hilt and are usable once super.onCreate has returned.
 */
package com.tormetra.android.pos.view.activities;

import android.os.Bundle;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.SelectBoothFragmentListItem;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.fragments.SelectBoothFragment;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment;
import com.tormetra.base.pojo.Booth;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Settings screen (not a drawer screen): shows the preferences of WicashPrefereneceFragment and
 * opens a preference's sub-screen (the fiscalisation settings) in its place, back returning to
 * the list.
 */
@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        SelectBoothFragment.SelectBoothFragmentListener {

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
        // After recreation the fragment manager restores the list, any opened sub-screen and the
        // back stack itself; replacing again would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new WicashPrefereneceFragment(), WicashPrefereneceFragment.FRAG_TAG)
                    .commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(@NonNull PreferenceFragmentCompat caller, @NonNull Preference pref) {
        // The fragment is built from the class name the preference carries, through the same
        // factory the fragment manager uses when it restores fragments.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pref.getFragment());
        // Handing the preference's extras over as arguments keeps them across recreation, which
        // constructor values would not survive.
        fragment.setArguments(pref.getExtras());
        // a dialog (the booth selection) opens over the list
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), pref.getKey());
            // Returning true tells the preference library that the navigation is handled, so it
            // starts no fragment of its own; the dialog's tag is the preference key.
            return true;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
        return true;
    }

    /** The booths of the booth selection, each under its name. */
    @Override
    public List<SelectBoothFragmentListItem> getDataset() {
        List<SelectBoothFragmentListItem> items = new ArrayList<>();
        for (Booth booth : boothRepository.getBoothAsList()) {
            // Each row gets the booth's id and name plus the booth itself. The list is built anew
            // on each call, so it follows the repository's current booths.
            items.add(new SelectBoothFragmentListItem(booth.getId(), booth.getName(), booth, true));
        }
        return items;
    }

    /** The chosen booth becomes this device's booth. */
    @Override
    public void onDialogPositivClick(DialogFragment dialog) {
        // The cast relies on the dialog's spinner holding the items from getDataset; the id stored
        // is that item's id, which is the booth id set there.
        Spinner spinner = dialog.getDialog().findViewById(R.id.dialog_booth_id_select_booth);
        prefRepo.setBoothId(((SelectBoothFragmentListItem) spinner.getSelectedItem()).getId());
        dialog.dismiss();
    }
}
