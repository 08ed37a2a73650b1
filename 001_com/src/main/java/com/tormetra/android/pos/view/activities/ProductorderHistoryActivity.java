package com.tormetra.android.pos.view.activities;

import android.os.Bundle;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.view.fragments.BasketFragment;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Drawer screen of the past orders: ProductorderHistoryGridFragment lists them, a chosen one opens
 * read-only in HistoryBasketFragment, from where its receipt is printed again. An extra
 * productorder_id above 0 opens that order at once.
 */
@AndroidEntryPoint
public class ProductorderHistoryActivity extends Hilt_ProductorderHistoryActivity
        implements ProductorderHistoryGridFragment.ProductorderHistoryFragmentListener, BasketFragment.BasketFragmentListener {

    @Inject ProductordercancellationRepository productordercancellationRepository;
    @Inject ProductorderRepository productorderRepository;
    @Inject PackingunitRepository packingunitRepository;
    @Inject CancellationHelper cancellationHelper;
    @Inject ProductorderHelper productorderHelper;
    @Inject PersonMobileRepository personMobileRepository;
    @Inject BoothconfigRepository boothconfigRepository;
    @Inject PaymentServiceProviderRepository pspRepo;
    @Inject SettingsDao settingsDao;
    @Inject CashdeskRepository cashdeskRepository;
    @Inject ReceiptPrintRepository receiptPrintRepository;
    @Inject LoyaltyCardRepository loyaltyCardRepository;
    @Inject CouponRepository couponRepository;
    @Inject LicenceRepository licenceRepository;
    @Inject DataManager dataManager;
    @Inject SelfpickerRepository selfpickerRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ProductorderHistoryGridFragment.newInstance(), ProductorderHistoryGridFragment.FRAGTAG)
                    .commit();
            long orderId = getIntent().getLongExtra("productorder_id", 0);
            if (orderId > 0) {
                showOrder(orderId);
            }
        }
    }

    @Override
    public void handleHistoryItemClick(Productorder productorder) {
        if (productorder.getReceiptnumber() != null) {
            productorder = productorderRepository.getProductorderByReceiptData(productorder.getCashdesk_id(), productorder.getReceiptnumber());
        }
        if (productorder != null && productorder.getId() != 0) {
            showOrder(productorder.getId());
        }
    }

    private void showOrder(long orderId) {
        Bundle args = new Bundle();
        args.putLong("productorder_id", orderId);
        args.putInt("basket_fragmentmode", BasketFragment.FRAGMENTMODE.HISTORY_VIEW);
        args.putBoolean("show_print_btn", true);
        HistoryBasketFragment fragment = new HistoryBasketFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getFragtag())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void printOrder(long orderId) {
        Productorder order = productorderRepository.getProductorderById(orderId);
        if (order != null) {
            receiptPrintRepository.printReceipt(this, order, true, true);
        }
    }

    @Override
    public void showProductOrderHistoryFragment() {
        getSupportFragmentManager().popBackStack();
    }

    // The history basket is read-only: its editing callbacks have nothing to change here.
    @Override public void onBasketItemClick(int matrixsite) { }
    @Override public void onFinishPreorderBtn() { }
    @Override public void onFinishCancellationBtn() { }
    @Override public void numPadEnter(Double quantity) { }
    @Override public void cancelOrderItems(List<Productorderitem> productOrderItems, double quantity) { }
    @Override public void onPartialItemCancellation(int selectedProductmasterIndex) { }
    @Override public void removeDiscount(Productorderitem productorderitem) { }
    @Override public void removeBasketItem(boolean showDialog, int position) { }
    @Override public void onBeforeCancelOrder(long orderId, Long bookingId, Long tourstopId) { }
    @Override public void triggerPendingNewProductviewgroupitem(Productviewgroupitem newProductviewgroupitem) { }
}
