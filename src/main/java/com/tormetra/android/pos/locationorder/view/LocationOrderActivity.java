/*
 * Hosts the location-order screens in one fragment container and switches between them in response
 * to navigation flags from an activity-scoped view model. Three observers each replace the
 * container content when their flag becomes true: with a goods order, an inventory order, or the
 * ordering overview. The overview is added on first creation and is told whether the current booth
 * has inventory and goods product views.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;
import android.view.Menu;

import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderType;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LocationOrderActivity
        extends Hilt_LocationOrderActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle("Standortbestellung");
        // Fragments that fetch this view model with requireActivity() get this same instance,
        // which is how calls such as abortNewLocationOder reach the observers below.
        final LocationOrderActivityViewModel viewModel = new ViewModelProvider(this).get(LocationOrderActivityViewModel.class);
        // Each signal swaps the container content once and is then reset, so a recreated screen
        // keeps its restored fragments; a false value does nothing.
        viewModel.getStartNewGoodsOrder().observe(this, (b) -> {
            if (b) {
                viewModel.getStartNewGoodsOrder().setValue(false);
                // Both new-order screens are added under NewLocationOrderFragment.TAG, so the
                // current one can be found by that tag.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, NewLocationOrderFragment.newInstance(LocationOrderType.GOODS), NewLocationOrderFragment.TAG)
                        .commit();
            }
        });
        viewModel.getStartNewInventoryOrder().observe(this, (b) -> {
            if (b) {
                viewModel.getStartNewInventoryOrder().setValue(false);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, NewLocationOrderFragment.newInstance(LocationOrderType.INVENTORY), NewLocationOrderFragment.TAG)
                        .commit();
            }
        });
        viewModel.getShowInventoryOrderOverview().observe(this, (b) -> {
            if (b) {
                viewModel.getShowInventoryOrderOverview().setValue(false);
                // The booth flags are looked up again each time the overview is shown, so booth
                // changes made since the activity started are picked up.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, OrderingOverviewFragment.newInstance(viewModel.hasInventoryOrderPV(), viewModel.hasGoodsOrderPV()), NewLocationOrderFragment.TAG)
                        .commit();
            }
        });
        // Adds the overview only on first creation; after recreation the restored fragments are kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, OrderingOverviewFragment.newInstance(viewModel.hasInventoryOrderPV(), viewModel.hasGoodsOrderPV()), OrderingOverviewFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        super.onCreateOptionsMenu(menu);
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fragment_preorder, menu);
        return true;
    }
}
