/*
 * Shows the stored orders and lets the operator reopen one read-only, print its receipt again or
 * reverse it with a storno. The grid fragment reports a click, showOrder stacks a
 * HistoryBasketFragment on top, and that fragment's callbacks come back here to print or to start
 * a storno. A storno runs in a fixed order: onBeforeCancelOrder sets orderToCancel and asks for a
 * reason, onCancellationReasonDone fills CancellationOrderHolder's result order and opens the
 * cancellation basket, line cancellations go through DataManager, and onFinishCancellationBtn
 * saves, prints and clears the back stack. orderToCancel is kept across recreation by its id.
 */
package com.tormetra.android.pos.view.activities;

import android.os.Bundle;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.helper.CancellationOrderHolder;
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
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.view.fragments.BasketFragment;
import com.tormetra.android.pos.view.fragments.CancellationBasketFragment;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment;
import com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CancellationEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productordercancellation;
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
        implements ProductorderHistoryGridFragment.ProductorderHistoryFragmentListener, BasketFragment.BasketFragmentListener,
        CancellationReasonDialog.CancellationReasonFragmentListener, CancellationEnterAmountFragment.CancellationEnterAmountFragmentListener {

    /**
     * Hilt fills these during super.onCreate, so they can be used only after that call returns;
     * ProductorderHistoryActivity_MembersInjector sets them after the drawer's fields.
     */
    @Inject ProductordercancellationRepository productordercancellationRepository;
    @Inject ProductorderRepository productorderRepository;
    @Inject PackingunitRepository packingunitRepository;
    @Inject CancellationHelper cancellationHelper;
    @Inject ProductorderHelper productorderHelper;
    /**
     * Filled separately from the drawer's field of the same name, through a second provider in the
     * members injector.
     */
    @Inject PersonMobileRepository personMobileRepository;
    @Inject BoothconfigRepository boothconfigRepository;
    @Inject PaymentServiceProviderRepository pspRepo;
    /**
     * Like personMobileRepository, this has its own provider, apart from the drawer's SettingsDao.
     */
    @Inject SettingsDao settingsDao;
    @Inject CashdeskRepository cashdeskRepository;
    @Inject ReceiptPrintRepository receiptPrintRepository;
    @Inject LoyaltyCardRepository loyaltyCardRepository;
    @Inject CouponRepository couponRepository;
    @Inject LicenceRepository licenceRepository;
    @Inject DataManager dataManager;
    @Inject SelfpickerRepository selfpickerRepository;

    /** The order whose storno is in progress. */
    private Productorder orderToCancel;
    /** The reason chosen for it in CancellationReasonDialog, and the note given with it. */
    private Long cancellationreasonId;
    /**
     * Set together with cancellationreasonId in onCancellationReasonDone and read only in
     * onFinishCancellationBtn, where both go into the Productordercancellation.
     */
    private String cancellationNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        // After recreation the fragment manager restores the fragments itself, so adding the grid
        // again would stack a second grid over the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ProductorderHistoryGridFragment.newInstance(), ProductorderHistoryGridFragment.FRAGTAG)
                    .commit();
            // A missing extra gives 0, which the check below treats as no order. For example, an
            // extra of 42 calls showOrder(42), which puts the basket over the grid so that Back
            // returns to the grid.
            long orderId = getIntent().getLongExtra("productorder_id", 0);
            if (orderId > 0) {
                // This transaction is committed after the grid's add, so the history basket
                // replaces the grid and is put on the back stack above it.
                showOrder(orderId);
            }
        } else if (savedInstanceState.containsKey("order_to_cancel_id")) {
            // Fragments that the system restores can still call the storno callbacks, and those
            // callbacks need orderToCancel again.
            orderToCancel = productorderRepository.getProductorderById(savedInstanceState.getLong("order_to_cancel_id"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved, and onCreate reloads the order from it. With no storno in progress
        // the key is absent, so onCreate skips the reload.
        if (orderToCancel != null) {
            outState.putLong("order_to_cancel_id", orderToCancel.getId());
        }
    }

    @Override
    public void handleHistoryItemClick(Productorder productorder) {
        // Items that carry a receipt number are looked up again by cashdesk and receipt number to
        // get the stored order. An item without a receipt number is used as given.
        if (productorder.getReceiptnumber() != null) {
            productorder = productorderRepository.getProductorderByReceiptData(productorder.getCashdesk_id(), productorder.getReceiptnumber());
        }
        // A null lookup or an id of 0 opens nothing, and the grid stays as it is.
        if (productorder != null && productorder.getId() != 0) {
            showOrder(productorder.getId());
        }
    }

    /**
     * Pushes a read-only HistoryBasketFragment for the order. Everything the fragment shows,
     * including which buttons it offers, comes from these arguments.
     */
    private void showOrder(long orderId) {
        Bundle args = new Bundle();
        args.putLong("productorder_id", orderId);
        args.putInt("basket_fragmentmode", BasketFragment.FRAGMENTMODE.HISTORY_VIEW);
        // The print button is always offered here, whatever the order's type.
        args.putBoolean("show_print_btn", true);
        // a sale (type 2) not yet cancelled offers its storno
        Productorder order = productorderRepository.getProductorderById(orderId);
        // For example, a type 2 order that already has a stored cancellation gets false, so it
        // cannot be reversed twice. An id that finds no order also gets false, but the basket
        // still opens.
        args.putBoolean("show_cancellation_btn", order != null && order.getProductordertype_id() == 2
                && productordercancellationRepository.getProductorderCancellation(order) == null);
        HistoryBasketFragment fragment = new HistoryBasketFragment();
        fragment.setArguments(args);
        // Being on the back stack lets Back, or showProductOrderHistoryFragment, return to the
        // grid.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getFragtag())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void printOrder(long orderId) {
        // The order is reloaded by id so the reprint uses the stored state. An id that finds
        // nothing prints nothing.
        Productorder order = productorderRepository.getProductorderById(orderId);
        if (order != null) {
            receiptPrintRepository.printReceipt(this, order, true, true);
        }
    }

    @Override
    public void showProductOrderHistoryFragment() {
        // Pops only the top entry, which takes the screen from a history basket back to the grid.
        getSupportFragmentManager().popBackStack();
    }

    // The history basket is read-only: its editing callbacks have nothing to change here.
    @Override public void onBasketItemClick(int matrixsite) { }
    @Override public void onFinishPreorderBtn() { }
    @Override public void numPadEnter(Double quantity) { }
    @Override public void removeDiscount(Productorderitem productorderitem) { }
    @Override public void removeBasketItem(boolean showDialog, int position) { }

    /** The history basket's storno button hands over cashdesk, receipt number and order id; a reason is asked first. */
    @Override
    public void onBeforeCancelOrder(long cashdeskId, Long receiptnumber, Long productorderId) {
        // Kept in orderToCancel until the storno is saved. The dialog answers through
        // onCancellationReasonDone.
        orderToCancel = productorderRepository.getProductorderById(productorderId);
        CancellationReasonDialog.newInstance().show(getSupportFragmentManager(), CancellationReasonDialog.FRAGTAG);
    }

    /**
     * With the reason given, the order's lines are copied into the result order, which
     * CancellationBasketFragment shows: the lines cancelled there get their counter lines, the rest
     * are booked again. The refund goes on the cancelled order's payment type.
     */
    @Override
    public void onCancellationReasonDone(Long reasonId, String note) {
        // Kept for onFinishCancellationBtn, which writes them to the cancellation.
        cancellationreasonId = reasonId;
        cancellationNote = note;
        // orderToCancel must already be set here, either by onBeforeCancelOrder or by the restore
        // in onCreate. Cashdesk, creator and calcversion are then set explicitly on the copy from
        // the original.
        Productorder resultOrder = productorderHelper.copyOrder(orderToCancel);
        resultOrder.setCashdesk_id(orderToCancel.getCashdesk_id());
        resultOrder.setCreator_person_id(orderToCancel.getCreator_person_id());
        resultOrder.setCalcversion(orderToCancel.getCalcversion());
        // The holder is a single shared instance. The cancellation basket,
        // onPartialItemCancellation and onFinishCancellationBtn all read the result order from it,
        // so it has to be filled before the fragment opens.
        CancellationOrderHolder.getInstance().setResultOrder(resultOrder);
        // The refund uses the type of the first payment, or 1 when the order has no payments. For
        // example, payments of types 3 and then 1 give 3.
        CancellationOrderHolder.getInstance().setCancellationPaymenttypeId(orderToCancel.getProductorderpayments() == null || orderToCancel.getProductorderpayments().isEmpty()
                ? 1L : orderToCancel.getProductorderpayments().get(0).getPaymenttype_id());
        Bundle args = new Bundle();
        // No order id is passed; the basket's content is the result order held in
        // CancellationOrderHolder.
        args.putInt("basket_fragmentmode", BasketFragment.FRAGMENTMODE.CANCELLATION);
        CancellationBasketFragment fragment = new CancellationBasketFragment();
        fragment.setArguments(args);
        // This basket sits on the back stack above the history basket, so Back leaves the storno
        // before anything is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, CancellationBasketFragment.FRAGTAG)
                .addToBackStack(null)
                .commit();
    }

    /** A line of the storno basket is cancelled in part: the quantity to cancel is asked for first. */
    @Override
    public void onPartialItemCancellation(int position) {
        // position indexes the result order's lines in the holder.
        Productorderitem item = CancellationOrderHolder.getInstance().getResultOrder().getOrderItems().get(position);
        // A missing packing unit counts as not a scale article.
        Packingunit packingunit = packingunitRepository.getPackingunitById(item.getPackingunit_id());
        // Shown under EnterAmountFragment's tag, which onCancellationEnterAmountFragmentClicked
        // uses to find and dismiss it.
        CancellationEnterAmountFragment.newInstance(item.getPackingunit_id(), position, item.getProductname(), item.getUnitabbreviation(),
                packingunit != null && packingunit.isScale()).show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
    }

    @Override
    public void onCancellationEnterAmountFragmentClicked(Integer position, Double amount) {
        // The activity closes the dialog itself. Anything found under that tag that is not a
        // DialogFragment is left alone.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
        List<Productorderitem> items = CancellationOrderHolder.getInstance().getResultOrder().getOrderItems();
        // getItemsToCancel receives the chosen line and the whole list and returns a list of
        // lines, and each of them is cancelled by the entered amount.
        cancelOrderItems(cancellationHelper.getItemsToCancel(items.get(position), items), amount);
    }

    @Override
    public void cancelOrderItems(List<Productorderitem> productOrderItems, double quantity) {
        // DataManager gets this activity along with the lines and the quantity.
        dataManager.cancelOrderItems(productOrderItems, quantity, this);
    }

    /**
     * Stores the storno: the cancellation order reverses the whole receipt, the result order books
     * what was not cancelled (none when every line was). Then the stock is corrected and the
     * cancellation's receipt printed.
     */
    @Override
    public void onFinishCancellationBtn() {
        // Relies on orderToCancel, the reason and note from onCancellationReasonDone, and the
        // holder's result order, all of which must be set by now.
        Productordercancellation cancellation = new Productordercancellation();
        cancellation.setCancelledOrder(orderToCancel);
        cancellation.setCancelled_cashdesk_id(orderToCancel.getCashdesk_id());
        cancellation.setCancelled_productorder_id(orderToCancel.getId());
        cancellation.setCancelled_receiptnumber(orderToCancel.getReceiptnumber());
        cancellation.setCancellationreason_id(cancellationreasonId);
        cancellation.setNote(cancellationNote);
        // Cashdesk, location and creator are copied from the original onto the reversal
        // explicitly.
        Productorder cancellationOrder = cancellationHelper.createCancellationOrder(orderToCancel);
        cancellationOrder.setCashdesk_id(orderToCancel.getCashdesk_id());
        cancellationOrder.setLocation_id(orderToCancel.getLocation_id());
        cancellationOrder.setCreator_person_id(orderToCancel.getCreator_person_id());
        cancellation.setCancellationOrder(cancellationOrder);
        Productorder resultOrder = CancellationOrderHolder.getInstance().getResultOrder();
        // something is left to book again unless the counter lines take back every line's whole quantity
        boolean anyLineLeft = Math.abs(resultOrder.getOrderItems().stream().mapToDouble(Productorderitem::getQuantity).sum()) >= 0.0005;
        if (anyLineLeft) {
            // Only a result order that is kept gets the location and a payment. Otherwise the
            // cancellation is saved without a result order.
            resultOrder.setLocation_id(orderToCancel.getLocation_id());
            cancellationHelper.createPayment(cancellation, resultOrder);
            cancellation.setResultOrder(resultOrder);
        }
        // The save is asynchronous and uses dataManager.tseConnection. The follow-up steps touch
        // fragments and printing, so they run on the UI thread.
        productordercancellationRepository.saveCancellation(cancellation, dataManager.tseConnection)
                .thenAccept(saved -> runOnUiThread(() -> {
                    dataManager.afterCancellationDone(saved);
                    // Cleared only after a successful save; a failed save leaves the holder and
                    // the screen as they were.
                    CancellationOrderHolder.getInstance().setResultOrder(null);
                    // Prints the saved cancellation order, not the result order.
                    receiptPrintRepository.printReceipt(this, saved.getCancellationOrder(), false, true);
                    // Pops every back stack entry, dropping both the history basket and the
                    // cancellation basket and leaving the grid.
                    getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }))
                .exceptionally(ex -> {
                    // Errors are only logged, and the screen stays on the cancellation basket.
                    WiLog.e("ProductorderHistoryActivity", "storno", ex, true);
                    return null;
                });
    }
    @Override public void triggerPendingNewProductviewgroupitem(Productviewgroupitem newProductviewgroupitem) { }
}
