package com.tormetra.android.pos.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sumup.merchant.reader.api.SumUpAPI;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.payment.IPaymentCheckoutDoneCallback;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.payment.PSPCheckoutParams;
import com.tormetra.android.pos.payment.PSPCheckoutResponse;
import com.tormetra.android.pos.payment.PSPInitParams;
import com.tormetra.android.pos.payment.PSPLoginParams;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.payment.sumup.SumUpPaymentServiceProvider;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.view.fragments.CashPointFragment;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragment;
import com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment;
import com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment;
import com.tormetra.android.pos.view.fragments.XBonFragment;
import com.tormetra.android.pos.scale.ScaleResult;
import com.tormetra.android.pos.view.fragments.dialog.AddVouchercodeDialog;
import com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardCouponDialog;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog;
import com.tormetra.android.pos.view.fragments.dialog.NewSelfPickerDialog;
import com.tormetra.android.pos.view.fragments.dialog.OnlineReceiptDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.ProductorderScaleDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialog;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherDialog;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherFragment;
import com.tormetra.android.log.WiLog;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Goodsissue;
import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.FailedCoupon;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The selling screen: product grid and basket in ProductorderCashpointFragment, with the
 * password, X-bon, preorder and coupon dialogs they ask for. Extras COUPON and CUSTOMERCARD (from
 * the loyalty card screens) are applied to the basket once it is loaded.
 */
@AndroidEntryPoint
public class CashpointActivity extends Hilt_CashpointActivity implements CashPointFragment.CashPointFragmentListener,
        LoyaltyCardCouponDialog.LoyaltyCardCouponDialogListener, CheckPasswordDialogFragement.CheckPasswordDialogListener,
        CashtransitEnterAmountFragment.CashtransitEnterAmountFragmentListener, LoyaltyCardScanDialog.Listener,
        CreateGoodsissueDialogFragment.CreateGoodsissueDialogFragmentListener, SearchProductGridFragment.SearchProductGridListener,
        ProductorderScaleDialog.ProductorderScaleDialogListener, XBonFragment.XBonFragmentListener,
        SelectProductForMultiproductVoucherFragment.SelectProductForMultipurposeVoucherFragmentListener,
        SelectSelfPickerFragment.SelectSelfPickerFragmentListener,
        IPaymentCheckoutDoneCallback {

    @Inject CashbookRepository cashbookRepository;
    @Inject PersonMobileRepository personMobileRepository;
    @Inject ProductviewRepository productviewRepository;
    @Inject CashdeskRepository cashdeskRepository;
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject PaymentServiceProviderFactory paymentServiceProviderFactory;
    @Inject PaymentServiceProviderRepository paymentServiceProviderRepository;
    @Inject PrincipalRepository principalRepository;
    @Inject LocationRepository locationRepository;
    @Inject GoodsissueRepository goodsissueRepository;
    @Inject LocationStockRepository locationStockRepository;
    @Inject ProductorderRepository productorderRepository;
    @Inject OnlinereceiptRepository onlinereceiptRepository;
    @Inject SettingsDao settingsDao;
    @Inject BoothRepository boothRepository;
    @Inject CustomerRepository customerRepository;
    @Inject VatRepository vatRepository;
    @Inject ZbonPrintRepository zbonPrintRepository;
    @Inject ZbonHelper zbonHelper;
    @Inject BoothconfigRepository boothconfigRepository;
    @Inject DataManager dataManager;
    @Inject ReceiptPrintRepository receiptPrintRepository;

    private BasketViewModel basketViewModel;
    private CashpointActivityViewModel cashpointActivityViewModel;
    /**
     * The card payment provider is set up once, as the screen is made: a terminal app's provider (S-POS)
     * registers for the app's answers, which an activity can only do before it starts.
     */
    private boolean pspInitialized;
    /** Login retries of the current card payment, counted across its checkout answers. */
    private int pspRetryCnt;

    /** A payment provider's error (login, token service, settings) is shown to the user. */
    private final BroadcastReceiver pspErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int origin = intent.getIntExtra(SumUpPaymentServiceProvider.SUMUP_ERROR_ORIGIN, 0);
            int message = intent.getIntExtra(SumUpPaymentServiceProvider.SUMUP_ERROR_MESSAGE, 0);
            basketViewModel.onSaveOrderFailed(getString(origin) + ": " + getString(message), false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        basketViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            basketViewModel.setInitCoupon((Coupon) intent.getSerializableExtra("COUPON"));
            basketViewModel.setInitCustomerCard((CustomerCard) intent.getSerializableExtra("CUSTOMERCARD"));
        }
        basketViewModel.getShowCouponDialog().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                showCouponDialog();
            }
        });
        observeBasket();
        // a scanned box whose product was chosen in SelectSelfpickerProductFragment is weighed with the box's tare
        cashpointActivityViewModel = new ViewModelProvider(this).get(CashpointActivityViewModel.class);
        cashpointActivityViewModel.getSelfpickerProductSelected().observe(this, scan ->
                dataManager.onScaleProductSelected(this, getSupportFragmentManager(), false, scan.getProductviewgroupitem(), "",
                        scan.getSelfpicker().getTare(), scan.getSelfpicker().getId()));
        // the cashpoint menu's requests (last receipt, loyalty card, cash transit) come through its view model
        cashpointActivityViewModel = new ViewModelProvider(this).get(CashpointActivityViewModel.class);
        cashpointActivityViewModel.getShowOnlineReceiptDialog().observe(this, order ->
                OnlineReceiptDialogFragment.newInstance(order).show(getSupportFragmentManager(), OnlineReceiptDialogFragment.FRAGTAG));
        cashpointActivityViewModel.getShowLoyaltyCardScanDialog().observe(this, show ->
                new LoyaltyCardScanDialog().show(getSupportFragmentManager(), LoyaltyCardScanDialog.FRAGTAG));
        cashpointActivityViewModel.getShowCreateCashtransitDialog().observe(this, show ->
                CashtransitEnterAmountFragment.newInstance(getString(R.string.xbon_label_cashtransit), null, null,
                        Cashtransit.Transittype.INSERTION, false, true, settingsDao.getCaptureExchangeMoney())
                        .show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG));
        // a card payment: the provider logs in first when it has no session, then checks out
        basketViewModel.getOnPspLogin().observe(this, params -> {
            params.setActivity(this);
            initPaymentServiceProvider().login(params);
        });
        basketViewModel.getOnPspCheckout().observe(this, this::checkoutWithPaymentServiceProvider);
        initPaymentServiceProvider();
        basketViewModel.getShowHandleRefundRollbackDialog().observe(this, callback ->
                new AlertDialog.Builder(this)
                        .setMessage(R.string.refund_present_card)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onRefundRollback())
                        .show());
        ContextCompat.registerReceiver(this, pspErrorReceiver,
                new IntentFilter(SumUpPaymentServiceProvider.SUMUP_ERROR_INTENT), ContextCompat.RECEIVER_NOT_EXPORTED);
        // the online receipt dialog hands back the order, whose receipt is printed again
        getSupportFragmentManager().setFragmentResultListener(OnlineReceiptDialogFragment.FRAGTAG, this, (key, result) -> {
            Productorder order = productorderRepository.getProductorderById(result.getLong(OnlineReceiptDialogFragment.RESULT_PRODUCTORDER_ID));
            receiptPrintRepository.printReceipt(this, order, true, true);
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ProductorderCashpointFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(pspErrorReceiver);
        super.onDestroy();
    }

    private IPaymentServiceProvider initPaymentServiceProvider() {
        IPaymentServiceProvider provider = paymentServiceProviderRepository.getCurrentPaymentserviceproviderImpl();
        if (!pspInitialized) {
            provider.init(new PSPInitParams(this));
            pspInitialized = true;
        }
        return provider;
    }

    private void checkoutWithPaymentServiceProvider(PSPCheckoutParams params) {
        params.setActivity(this);
        initPaymentServiceProvider().checkout(params);
    }

    /**
     * The card payment provider's screens answer here: a login goes on to the checkout of the
     * order, a checkout builds the provider's response.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IPaymentServiceProvider provider = paymentServiceProviderRepository.getCurrentPaymentserviceproviderImpl();
        if (requestCode == SumUpPaymentServiceProvider.REQUEST_CODE_LOGIN) {
            if (data != null && data.getIntExtra("smp-result-code", 0) == SumUpAPI.RESULT_SUCCESSFUL) {
                provider.onLoginDone(this);
                basketViewModel.handleNonCashPayment(basketViewModel.getProductorder());
            } else {
                pspRetryCnt = 0;
                basketViewModel.onSaveOrderFailed(data != null ? data.getStringExtra("smp-message") : null, false);
            }
        } else if (requestCode == SumUpPaymentServiceProvider.REQUEST_CODE_PAYMENT) {
            Paymentserviceprovider psp = paymentServiceProviderRepository.getCurrentPaymentserviceprovider();
            PSPCheckoutResponse response = new PSPCheckoutResponse(data, requestCode, resultCode,
                    psp != null ? psp.getId() : null, basketViewModel.getProductorder());
            response.setRetryCnt(pspRetryCnt);
            onPaymentCheckoutDone(provider, response);
        }
    }

    /** A paid order is saved; a token the provider refused logs in again; any other failure is reported. */
    @Override
    public void onPaymentCheckoutDone(IPaymentServiceProvider iPaymentServiceProvider, PSPCheckoutResponse checkoutResponse) {
        if (checkoutResponse.getProductorder() == null) {
            // a terminal app's answer names no order: it is the basket's, paid through the current provider
            Paymentserviceprovider psp = paymentServiceProviderRepository.getCurrentPaymentserviceprovider();
            checkoutResponse.setProductorder(basketViewModel.getProductorder());
            checkoutResponse.setPaymentServiceProviderId(psp != null ? psp.getId() : null);
        }
        if (iPaymentServiceProvider.onCheckoutDone(checkoutResponse)) {
            pspRetryCnt = 0;
            basketViewModel.onHandlePaymentDone(checkoutResponse.getProductorder(), this);
        } else if (checkoutResponse.isRetryLogin()) {
            pspRetryCnt = checkoutResponse.getRetryCnt();
            Paymentserviceprovider psp = paymentServiceProviderRepository.getCurrentPaymentserviceprovider();
            iPaymentServiceProvider.login(new PSPLoginParams(this, psp.getPrincipal_id(), true));
        } else {
            pspRetryCnt = 0;
            basketViewModel.onSaveOrderFailed(checkoutResponse.getErrorMessage(this), false);
        }
    }

    /** The basket's requests: save feedback, vouchers, loyalty card, self-picker groups and TSE recovery. */
    private void observeBasket() {
        basketViewModel.getShowingSaveDialog().observe(this, show ->
                saveDialog = showOrHideProgressDialog(show, saveDialog, "Verkauf", "Der Verkauf wird gespeichert..."));
        basketViewModel.getOnSavedOrderFailed().observe(this, error -> {
            Dialog.info(this, getString(R.string.tormetra_error), error.getErrorText());
            if (error.isFlushOrder()) {
                basketViewModel.flushOrder(this);
            }
        });
        basketViewModel.getShowVoucherCodeDialog().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                new AddVouchercodeDialog().show(getSupportFragmentManager(), AddVouchercodeDialog.class.getName());
            }
        });
        AddVoucherCodeDialogViewModel voucherCodeViewModel = new ViewModelProvider(this).get(AddVoucherCodeDialogViewModel.class);
        voucherCodeViewModel.getOnVoucherCode().observe(this, code -> {
            dismissDialog(AddVouchercodeDialog.class.getName());
            basketViewModel.onHandleVoucherCode(code, this);
        });
        basketViewModel.getShowVoucherSelectItemDialog().observe(this, showAndCoupon -> {
            if (Boolean.TRUE.equals(showAndCoupon.first)) {
                SelectBasketItemForVoucherDialog.newInstance(showAndCoupon.second).show(getSupportFragmentManager(), SelectBasketItemForVoucherDialog.class.getName());
            } else {
                dismissDialog(SelectBasketItemForVoucherDialog.class.getName());
            }
        });
        new ViewModelProvider(this).get(SelectBasketItemForVoucherDialogViewModel.class).getSelectedVoucherAndOrderitems()
                .observe(this, selected -> basketViewModel.onSelectBasketItemForVoucherDialogOk(selected, this));
        basketViewModel.getShowSinglePurposeVoucherSelectItemDialog().observe(this, showAndCoupon -> {
            if (Boolean.TRUE.equals(showAndCoupon.first)) {
                SelectProductForMultiproductVoucherDialog.newInstance(showAndCoupon.second).show(getSupportFragmentManager(), SelectProductForMultiproductVoucherDialog.class.getName());
            }
        });
        basketViewModel.getShowNoProductFoundDialog().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                Dialog.info(this, getString(R.string.tormetra_error), "Das Produkt des Gutscheins ist an dieser Kasse nicht vorhanden.");
            }
        });
        basketViewModel.getOnReserveCouponsFailed().observe(this, failed -> {
            StringBuilder message = new StringBuilder();
            for (FailedCoupon coupon : failed) {
                message.append(coupon.getCoupon() != null ? coupon.getCoupon().getCouponCode() : "").append(": ").append(coupon.getReason()).append("\n");
            }
            Dialog.info(this, "Gutscheine konnten nicht reserviert werden", message.toString());
        });
        basketViewModel.getShouldApplyCustomerCardDialog().observe(this, card ->
                Dialog.yesNo(this, getString(R.string.title_activity_loyalty_card), "Kundenkarte " + card.getCardId() + " auf den Verkauf anwenden?", new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        basketViewModel.applyLoyaltyCard(card, CashpointActivity.this);
                    }

                    @Override
                    public void onNo() { }
                }));
        basketViewModel.getLoyaltyCardMessageResId().observe(this, resId ->
                android.widget.Toast.makeText(this, resId, android.widget.Toast.LENGTH_LONG).show());
        basketViewModel.getShowSelfpickerGroupsDialog().observe(this, groupIds -> {
            String message = basketViewModel.getSelfpickerGroupNotCompletedMessage(groupIds);
            if (message != null) {
                Dialog.yesNo(this, getString(R.string.selfpicker_group_dialog_hint), message, new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        basketViewModel.deleteActiveSelfpickerByGroupId(groupIds);
                    }

                    @Override
                    public void onNo() { }
                });
            }
        });
        basketViewModel.getShowRecoveryNeededDialog().observe(this, text ->
                Dialog.info(this, getString(R.string.pos_ec_not_available), text));
        basketViewModel.getShowRecoverySuccessDialog().observe(this, text ->
                Dialog.info(this, getString(R.string.ok), text));
    }

    private void dismissDialog(String tag) {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }

    /** A multi-purpose voucher's product was chosen in SelectProductForMultiproductVoucherDialog. */
    @Override
    public void onProductSelected(Productviewgroupitem productviewgroupitem, Coupon voucher) {
        basketViewModel.onVoucherProductSelected(voucher, productviewgroupitem, this);
    }

    /** The scale dialog's weighing goes into the basket with its tare, self-picker box and the scale's result. */
    @Override
    public void onScaleResult(ScaleResult scaleResult) {
        dataManager.proceedOnCashpointGridItemClicked(this, getSupportFragmentManager(), false, scaleResult.getProductviewgroupitem(),
                String.valueOf(scaleResult.getWeight()), null, scaleResult.getTara(), scaleResult.getSelfpickerId(), null, scaleResult.getWeighingResult());
    }

    /** The box chosen for a product: the product is weighed (or counted) with the box's tare. */
    @Override
    public void onSelfPickerSelected(Selfpicker selfpicker, long productviewgroupitemId, String displayText, Double priceOverride) {
        Fragment cashpoint = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment boxes = cashpoint.getChildFragmentManager().findFragmentByTag(SelectSelfPickerFragment.FRAGTAG);
        if (boxes != null) {
            cashpoint.getChildFragmentManager().beginTransaction().remove(boxes).commit();
        }
        Productviewgroupitem item = productviewRepository.getProductviewgroupitemById(productviewgroupitemId);
        dataManager.onScaleProductSelected(this, getSupportFragmentManager(), false, item, displayText == null ? "" : displayText,
                selfpicker.getTare(), selfpicker.getId());
    }

    /** Opens the customer card's coupons; a chosen one comes back in onUseCouponButtonClicked. */
    public void showCouponDialog() {
        new LoyaltyCardCouponDialog().show(getSupportFragmentManager(), LoyaltyCardCouponDialog.FRAGTAG);
    }

    public void onApplyCoupon(Coupon coupon) {
        basketViewModel.onHandleVoucher(coupon, this);
    }

    @Override
    public void onUseCouponButtonClicked(Coupon coupon) {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(LoyaltyCardCouponDialog.FRAGTAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
        onApplyCoupon(coupon);
    }

    @Override
    public void onCloseView() {
        getSupportFragmentManager().popBackStack();
    }

    /** The menu passes the action after the password ("print"/"show") and the screen to return to. */
    @Override
    public void showPasswordDialog(boolean showDiscount, boolean isCancellation, String action, String returnAction) {
        Bundle bundle = new Bundle();
        bundle.putString("returnAction", returnAction);
        CheckPasswordDialogFragement.newInstance(personMobileRepository.getUserForXBonAuthentication(), action, bundle)
                .show(getSupportFragmentManager(), "CheckPasswordDialogFragement");
    }

    /** Behind the manager password: the X-Bons of the open cashbook are printed ("print") or shown ("show"). */
    @Override
    public void onPasswordValid(String checkPasswordAction, Bundle bundle) {
        try {
            for (ZbonPrint xbon : zbonPrintRepository.getZbonPrints(true)) {
                if (CheckPasswordDialogFragement.ACTION_AFTER_SUCCESS_PRINT.equals(checkPasswordAction)) {
                    zbonPrintRepository.printZbon(this, xbon);
                } else {
                    viewZbon(xbon, false, false, null);
                }
            }
        } catch (IOException e) {
            WiLog.e("CashpointActivity", "X-Bon", e, true);
        }
    }

    @Override
    public void onCardRequested(CustomerCard card) {
        basketViewModel.applyLoyaltyCard(card, this);
    }

    @Override
    public void saveExchangeMoney(double amount, String actionOnPositivBtnClick, boolean isCashExchangeWithdrawal) {
        cashpointActivityViewModel.bookCashtransit(amount, Cashtransit.Transittype.EXCHANGE_MONEY, false);
    }

    @Override
    public void putCashIntoCashdesk(double amount) {
        cashpointActivityViewModel.bookCashtransit(amount, Cashtransit.Transittype.INSERTION, false);
        dismissEnterAmountFragment();
    }

    /** A removal is booked as a negative amount, as the shift change books it. */
    @Override
    public void removeCashFromCashdesk(double amount, boolean isSalaryRemoval) {
        cashpointActivityViewModel.bookCashtransit(-amount, Cashtransit.Transittype.REMOVAL, isSalaryRemoval);
        dismissEnterAmountFragment();
    }

    private void dismissEnterAmountFragment() {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }

    @Override
    public void showProductorderHistoryFragment(Bundle savedInstanceState) {
        startActivity(new Intent(this, ProductorderHistoryActivity.class).putExtras(savedInstanceState));
    }

    @Override
    public void showNewPreorderDialog() {
        CreatePreorderDialogFragment.newInstance().show(getSupportFragmentManager(), "CreatePreorderDialogFragment");
    }

    @Override
    public void showNewSelfPickerDialog(String name) {
        NewSelfPickerDialog.newInstance(name).show(getSupportFragmentManager(), NewSelfPickerDialog.FRAGTAG);
    }

    @Override
    public void viewZbon(ZbonPrint zbonPrint, boolean copy, boolean onlydailyhisto, String currency) {
        // the cash point is hidden, not replaced: its basket's view, kept, does not print the last sale again on the way back
        getSupportFragmentManager().beginTransaction()
                .hide(getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .add(R.id.fragment_container, XBonFragment.newInstance(zbonPrint, true, "action_back_to_cashdesk"), XBonFragment.FRAGTAG)
                .addToBackStack(XBonFragment.FRAGTAG)
                .commit();
    }

    @Override
    public void onCashPointGridItemClicked(boolean isFinishPreorderBtnVisible, String numpadValue, boolean holderAlreadySet, Productviewgroupitem productviewgroupitem) {
        String quantity = numpadValue == null ? "" : numpadValue;
        // a product weighed in a self-picker box first asks for the box, whose tare comes off
        if (productviewgroupitem.getPackingunit().isManualtare()) {
            Bundle args = new Bundle();
            args.putLong("productviewgroupitem_id", productviewgroupitem.getId());
            args.putString("enter_amount_numpad_display_text", quantity);
            SelectSelfPickerFragment boxes = new SelectSelfPickerFragment();
            boxes.setArguments(args);
            // shown over the product grid, as a child of the cash point fragment that takes its choice
            getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().beginTransaction()
                    .replace(R.id.pos_cashpoint_productgridframe, boxes, SelectSelfPickerFragment.FRAGTAG).commit();
            return;
        }
        // without a typed amount a scale product is weighed and any other goes on with quantity 1
        if (quantity.isEmpty() && !productviewgroupitem.getPackingunit().isScale()) {
            quantity = "1";
        }
        dataManager.onScaleProductSelected(this, getSupportFragmentManager(), false, productviewgroupitem, quantity, null, null);
    }

    @Override
    public void onBackToCashdesk() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void removeBasketItem(int position, boolean isDueInfo) {
        dataManager.removeBasketItem(position, false, this);
    }

    @Override
    public void numPadEnter(Double value) {
        // The typed value stays in the basket's numpad and goes with the next grid click.
    }

    @Override
    public void onBasketItemClick(boolean manual, int orderItemId) {
        dataManager.onBasketItemClick(false, orderItemId, this);
    }

    @Override
    public void onFinishPreorderBtn() {
        // Preorders are finished in PreorderCashpointFragment, not at this cashpoint.
    }

    @Override
    public void removeDiscount(Productorderitem discount) {
        dataManager.removeDiscount(discount, this);
    }

    /** The goods issue dialog of the product grid books the withdrawal and takes it from this location's stock. */
    @Override
    public void saveCreateGoodsissueBtnClicked(long packingunitId, long discId, double numberToWithdrawal) {
        Goodsissue goodsissue = new Goodsissue();
        goodsissue.setPackingunit_id(packingunitId);
        goodsissue.setDiscount_id(discId);
        goodsissue.setQuantity(numberToWithdrawal);
        goodsissue.setIssuedate(System.currentTimeMillis());
        goodsissueRepository.save(goodsissue);
        locationStockRepository.reduceStockWithBaseunitConversion(packingunitId, numberToWithdrawal, null, null, preferencesRepository.getLocationId());
    }

    /** The product search fragment hands its close to this activity, which hides it through the view model. */
    @Override
    public void onCloseSearchView() {
        cashpointActivityViewModel.hideSearchFragment();
    }
}
