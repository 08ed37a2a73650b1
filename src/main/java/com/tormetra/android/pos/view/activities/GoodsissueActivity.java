/*
 * Sets the default layout, builds the drawer through the superclass and titles the screen, then
 * places GoodsissueFragment in fragment_container.
 */
package com.tormetra.android.pos.view.activities;

import android.os.Bundle;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.GoodsissueFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Drawer screen of the goods issues (Warenausgang); the list and its actions are in
 * GoodsissueFragment.
 */
@AndroidEntryPoint
public class GoodsissueActivity extends Hilt_GoodsissueActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle("Warenausgang");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would put a second copy into the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new GoodsissueFragment())
                    .commit();
        }
    }
}
