package com.tormetra.android.pos.view.activities;

import android.os.Bundle;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Drawer screen of the shift change (Schichtwechsel); its steps are in ShiftChangeFragment.
 */
@AndroidEntryPoint
public class ShiftChangeActivity extends Hilt_ShiftChangeActivity {

    @Inject TransferRepository transferRepository;
    @Inject ProductviewRepository productviewRepository;
    @Inject PackingunitRepository packingunitRepository;
    @Inject ShiftChangeRepository shiftChangeRepository;
    @Inject CashbookRepository cashbookRepository;
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository;
    @Inject SettingsDao settingsDao;
    @Inject DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle(R.string.enter_amount_shiftchange);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ShiftChangeFragment.newInstance())
                    .commit();
        }
    }
}
