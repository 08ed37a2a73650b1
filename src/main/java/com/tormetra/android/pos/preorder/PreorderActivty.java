/*
 * Hosts the preorder overview screen inside the navigation drawer layout and handles the confirm
 * buttons of the amount entry dialogs. It shares one PreorderOverviewViewModel with
 * PreorderOverviewFragment, since both obtain it from the activity's ViewModelProvider. The
 * activity observes the view model to show or hide a wait dialog and to start the intent it
 * publishes. Product amounts go to DataManager, and manual prices go back to the view model. In
 * test builds, a product confirmation marks the app busy for Espresso, and the fragment's
 * refreshCurrentTab marks it idle again.
 */
package com.tormetra.android.pos.preorder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.view.activities.NavigationDrawerActivity;
import com.tormetra.android.pos.view.fragments.enteramount.ManualPriceEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ProductEnterAmountFragment;
import com.tormetra.base.pojo.Productviewgroupitem;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreorderActivty extends Hilt_PreorderActivty implements ProductEnterAmountFragment.ProductEnterAmountFragmentListener, ManualPriceEnterAmountFragment.ManualPriceEnterAmountFragmentListener {

    PreorderOverviewViewModel viewModel;
    private ProgressDialog waitDialog;
    private PreorderOverviewFragment preorderFragment;

    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before onCreateDrawer, which builds the drawer around the content
        // view.
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();

        setTitle("Vorbestellungen");

        viewModel = new ViewModelProvider(this).get(PreorderOverviewViewModel.class);
        // The helper's return value is stored back in waitDialog so that a later false emission
        // can hide the same dialog instance.
        viewModel.getShowWaitDialog().observe(this, show -> waitDialog = showOrHideProgressDialog(show, waitDialog, "Vorbestellung wird in den Warenkorb gelegt", "Bitte Warten"));
        viewModel.getStartCashpointActivity().observe(this, intent -> {
            // Null intents are skipped, so clearing the value starts nothing.
            if (intent != null) {
                startActivity(intent);
            }
        });

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one under FRAGTAG, so adding it again would stack a duplicate.
        if (savedInstanceState == null && preorderFragment == null) {
            preorderFragment = PreorderOverviewFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, preorderFragment, PreorderOverviewFragment.FRAGTAG)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_fragment_preorder, menu);
        return true;
    }

    @Override
    public void onProductEnterAmountPositivBtnClicked(Double quantity, Double price, Long repackquantity, boolean targetListIsVisible, Double repackprice, Productviewgroupitem productviewgroupitem) {
        // This increment is paired with the decrement in
        // PreorderOverviewFragment.refreshCurrentTab, so tests wait until the tab has reloaded.
        if (BuildConfig.IS_TESTING.get()) {
            EspressoIdlingResource.incrementIfIdle();
        }
        // The quantity is passed as text, for example 2.0 becomes "2.0".
        dataManager.proceedOnCashpointGridItemClicked(this, getSupportFragmentManager(), true,
                productviewgroupitem, String.valueOf(quantity), null, price, repackquantity, repackprice, null);
    }

    @Override
    public void onManualPriceEnterAmountFragmentPositivBtnClicked(Double price, Productviewgroupitem productviewgroupitem, String priceBasic, Double quantity, Long packingUnitId, Long preorderId, Long preorderitemId) {
        // Only the preorder id, the preorder item id and the entered price reach the view model,
        // which marks that item as packed at that price.
        viewModel.markItemAsPackedWithManualPrice(preorderId, preorderitemId, price);
    }

}
