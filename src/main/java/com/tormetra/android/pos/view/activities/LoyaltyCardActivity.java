/*
 * Runs the loyalty-card screen in two containers: R.id.middle holds the scan or card-info panel,
 * and R.id.big_container holds card creation or the card details. The view model drives navigation
 * through events observed in onCreate, while scans and the active-card lookup run on background
 * executors and report back through those events. The active card comes from the basket's active
 * order-loyalty entry, both at start and whenever the active user changes. It is handed to the
 * cashpoint screen as the CUSTOMERCARD extra.
 */
package com.tormetra.android.pos.view.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.error.IShowableError;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.view.fragments.LoyaltyCardCreateFragment;
import com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment;
import com.tormetra.android.pos.view.fragments.LoyaltyCardScanFragment;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.base.pojo.Productorderloyalty;

import java.util.concurrent.Executors;

import javax.inject.Inject;

public class LoyaltyCardActivity
        extends Hilt_LoyaltyCardActivity
        implements LoyaltyCardScanFragment.Listener,
                   LoyaltycardFragment.LoyaltycardFragmentListener,
                   LoyaltyCardInfoFragment.LoyaltyCardInfoFragmentListener {
    private static final String LOGTAG = LoyaltyCardActivity.class.getCanonicalName();

    private LoyaltyCardActivityViewModel viewModel;

    @Inject
    BasketRepository basketRepository;

    protected ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_card);

        super.onCreateDrawer();

        setTitle(getString(R.string.title_activity_loyalty_card));

        // The observers are registered before applyActiveCard starts background work, so events
        // from that work reach the screen.
        viewModel = new ViewModelProvider(this).get(LoyaltyCardActivityViewModel.class);
        viewModel.getOnNewCodeScan().observe(this, this::onNewCodeScan);
        viewModel.getOnCreateNewCard().observe(this, this::onCreateNewCard);
        viewModel.getOnShowCardInfo().observe(this, this::onShowCardInfo);
        viewModel.getOnError().observe(this, this::onError);
        replaceSmallFragment(new LoyaltyCardScanFragment());
        applyActiveCard();

        // The helper's return value is kept in loadingDialog and passed into the next call, so
        // showing and hiding act on the same tracked dialog.
        viewModel.getShowProgressDialog().observe(this, showLoading ->
                loadingDialog = showOrHideProgressDialog(showLoading, loadingDialog,"Kundenkarte wird geladen", "Bitte warten..."));
    }

    @Override
    public void onActiveUserChanged() {
        super.onActiveUserChanged();
        applyActiveCard();
    }

    @Override
    protected void navigateToActivity(Class<?> clss) {
        CustomerCard customerCard = viewModel.getActiveCard();
        // Only the cashpoint target with an active card gets the card as an extra; every other
        // case uses the default navigation.
        if(customerCard != null && clss.equals(CashpointActivity.class)) {
            Intent intent = new Intent(LoyaltyCardActivity.this, clss);
            intent.putExtra("CUSTOMERCARD", customerCard);
            LoyaltyCardActivity.this.startActivity(intent);
        } else {
            super.navigateToActivity(clss);
        }
    }

    private void applyActiveCard(){
        // The basket lookup runs on the calling thread; only the view-model call moves to a new
        // single-thread executor. With no loyalty entry, null is applied as the card number.
        Productorderloyalty productorderLoyalty = basketRepository.getActiveProductorderloyalty();
        Executors.newSingleThreadExecutor().execute(() -> {
            String activeCardNumber = null;
            if(productorderLoyalty != null) {
                activeCardNumber = productorderLoyalty.getCardid();
            }
            viewModel.applyActiveCard(activeCardNumber);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_loyalty_card, menu);
        return true;
    }

    private void onNewCodeScan(Void nothing) {
        replaceSmallFragment(new LoyaltyCardScanFragment());
    }

    @Override
    public void onCodeScanned(String code) {
        // The scanned code is handed to the view model off the main thread; its results come back
        // through the observed events.
        Executors.newSingleThreadExecutor().execute(() -> {
            viewModel.onCodeScanned(code);
        });
    }

    private void onCreateNewCard(Void nothing) {
        replaceBigFragment(new LoyaltyCardCreateFragment());
    }

    private void onShowCardInfo(Void nothing) {
        // Card info fills both containers: the card details go in the big one and the info panel
        // replaces the scan panel.
        replaceBigFragment(LoyaltycardFragment.newInstance());
        replaceSmallFragment(LoyaltyCardInfoFragment.newInstance());
    }

    private void replaceBigFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.big_container, fragment)
                .commit();
    }

    private void replaceSmallFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.middle, fragment)
                .commit();
    }

    private void onError(IShowableError iShowableError){
        // runOnUiThread posts the display when the error comes from a background thread and runs
        // it at once when already on the main thread.
        runOnUiThread(() -> {
            iShowableError.show(this, null);
        });
    }

    @Override
    public void onDirectUseClicked(Coupon coupon) {
        // Coupon and active card travel together, so the cashpoint screen can apply the coupon to
        // that card directly.
        Intent intent = new Intent(this, CashpointActivity.class);
        intent.putExtra("COUPON", coupon);
        intent.putExtra("CUSTOMERCARD", viewModel.getActiveCard());
        startActivity(intent);
    }

    @Override
    public void onBackClick() {
        // Resets the screen: the scan panel returns, the big container is cleared with an empty
        // Fragment, and the view model drops the active card.
        replaceSmallFragment(new LoyaltyCardScanFragment());
        replaceBigFragment(new Fragment());
        viewModel.discardActiveCard();
    }
}
