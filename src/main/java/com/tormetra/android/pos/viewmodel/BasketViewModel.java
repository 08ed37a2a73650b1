/*
 * Runs a point-of-sale basket screen. It holds the current product order taken from the basket
 * repository and exposes its items, payments, change, voucher and loyalty-card state, plus
 * one-shot dialog triggers, as LiveData and ObservableField values for the view. A sale is
 * finished through a chain of futures: finishBuy checks full discounts, doFinishBuy may warn about
 * the basket sum, onFinishBuyBtn validates the order, reserves coupons and either hands a card
 * payment to the payment provider or calls onHandlePaymentDone. That saves the order with
 * fiscalisation and then runs collectCoins, useCoupons and onSaveOrderSuccess in turn.
 * onSaveOrderSuccess flushes the basket and reloads through onRefreshBasket(true) and init.
 * Failures anywhere in the chain end in onSaveOrderFailed, which can first roll back a card
 * payment.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.LogUtils;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.WiposPrintUtils;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.helper.SignageRequestHeaderProvider;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.law.CashpointDataByLawManager;
import com.tormetra.android.pos.model.SaveOrderError;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.payment.PSPCheckoutParams;
import com.tormetra.android.pos.payment.PSPLoginParams;
import com.tormetra.android.pos.payment.PSPRecoveryParams;
import com.tormetra.android.pos.payment.PSPRefundParams;
import com.tormetra.android.pos.payment.PSPRefundResponse;
import com.tormetra.android.pos.payment.PSPRefundResponseCallback;
import com.tormetra.android.pos.pojo.BasketItem;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposAppUtils;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.voucher.ApplyBasketPercentageVoucher;
import com.tormetra.android.pos.voucher.VoucherValidator;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.android.pos.wicloud.model.coupon.CouponType;
import com.tormetra.android.pos.wicloud.model.coupon.DiscountType;
import com.tormetra.android.pos.wicloud.model.coupon.FailedCoupon;
import com.tormetra.android.pos.wicloud.model.coupon.Redeeming;
import com.tormetra.android.pos.wicloud.model.coupon.ReserveCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.signage.SignageBasket;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.Paymentservicetransaction;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.pos.calc.PosCalculationException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

/**
 * Many methods run inside future callbacks on background threads, so LiveData fields are written
 * with postValue. If several values are posted before the main thread runs, observers see only the
 * last one. ObservableField values are set directly instead.
 */
public class BasketViewModel extends AndroidViewModel {

    private static final String LOGTAG = BasketViewModel.class.getName();

    /**
     * These five helpers use field injection instead of constructor injection. They are null while
     * the constructor runs and are only set afterwards by the injector, so the constructor must
     * not use them.
     */
    @Inject
    LicenceRepository licenceRepository;
    @Inject
    PaymentHelper paymentHelper;
    @Inject
    VoucherBasketHelper voucherBasketHelper;
    @Inject
    ProductBaseunitRepository productBaseunitRepository;
    @Inject
    ProductorderHelper productorderHelper;

    /**
     * Written only through loadProductorder and loadPayment. paymentsLive is keyed by payment type
     * id and holds one summed PaymentView per type, built by createPaymentMap.
     */
    private final MutableLiveData<Productorder> productorderLive = new MutableLiveData<>();
    private final MutableLiveData<LongSparseArray<PaymentView>> paymentsLive = new MutableLiveData<>();
    private final MutableLiveData<List<Productorderitem>> orderitemsLive = new MutableLiveData<>(); //dummy live object to notify on order items change (add, update, remove)

    /**
     * Whether the finish button is visible comes from updateFinishBuyBtnState. Whether it is
     * enabled is tracked separately in finishBuyBtnEnabled, which doFinishBuy sets to false while
     * a save runs.
     */
    private final MutableLiveData<Boolean> showFinishBuyBtn = new MutableLiveData<>();
    private final ObservableField<Boolean> securedWithTSE = new ObservableField<>();
    private final MutableLiveData<Boolean> finishBuyBtnEnabled = new MutableLiveData<>();
    private final ObservableField<Boolean> showEcSuitableBtn = new ObservableField<>();
    private final MutableLiveData<Double> changeObs = new MutableLiveData<>();
    private final MutableLiveData<String> basketItemCountObs = new MutableLiveData<>();
    private final ObservableField<Boolean> isPaySuitableEnabled = new ObservableField<>();
    /**
     * Dialog flags are posted true to ask the view to open a dialog and false to close it. The
     * save dialog is opened in doFinishBuy and closed again by init, onRefreshBasket and
     * onBasketSumWarningDialogNo.
     */
    private final MutableLiveData<Boolean> showingSaveDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showingCancelSaveDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAddDiscountDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBasketSumWarningDialog = new MutableLiveData<>();
    /**
     * One-shot results of the save chain. A SaveOrderError carries the formatted message and the
     * rollback flag. The PSP login and checkout params ask the view to start the provider flow.
     */
    private final MutableLiveData<SaveOrderError> onSavedOrderFailed = new MutableLiveData<>();
    private final MutableLiveData<PSPLoginParams> onPspLogin = new MutableLiveData<>();
    private final MutableLiveData<PSPCheckoutParams> onPspCheckout = new MutableLiveData<>();
    private final MutableLiveData<Productviewgroupitem> triggerPendingNewProductviewgroupitem = new MutableLiveData<>();
    private final MutableLiveData<Integer> scrollToItemPos = new MutableLiveData<>();
    private final MutableLiveData<Productorder> printSavedOrder = new MutableLiveData<>();
    private final MutableLiveData<List<Long>> showSelfpickerGroupsDialog = new MutableLiveData<>();
    private final MutableLiveData<Integer> showErrorDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showOrHideNumpad = new MutableLiveData<>();
    private final ObservableField<Boolean> showLoyaltyCard = new ObservableField<>();
    private final MutableLiveData<CustomerCard> shouldApplyCustomerCardDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCouponDialog = new MutableLiveData<>();
    private final MutableLiveData<String> loyaltyCardId = new MutableLiveData<>();
    private final MutableLiveData<Integer> loyaltyCardAvailableCoins = new MutableLiveData<>();
    private final MutableLiveData<Integer> loyaltyCardMessageResId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showVoucherCodeDialog = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Coupon>> showVoucherSelectItemDialog = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Coupon>> showSinglePurposeVoucherSelectItemDialog = new MutableLiveData<>();
    private final MutableLiveData<String> activeBasketVoucherText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showActiveBasketVoucher = new MutableLiveData<>();
    private final MutableLiveData<Boolean> activeBasketVoucherRemovable = new MutableLiveData<>();
    private final MutableLiveData<List<FailedCoupon>> onReserveCouponsFailed = new MutableLiveData<>();
    private final MutableLiveData<String> showRecoveryNeededDialog = new MutableLiveData<>();
    private final MutableLiveData<String> showRecoverySuccessDialog = new MutableLiveData<>();
    /**
     * Holds a callback the view runs once the card can be presented. The callback performs the
     * refund that handleRefundRollback deferred.
     */
    private final MutableLiveData<OnHandleRefundRollbackCallback> showHandleRefundRollbackDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showNoProductFoundDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showFullDiscountCanceledDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showFullDiscountChangedDialog = new MutableLiveData<>();
    /**
     * Used for the active basket voucher label and for the percentage part of item discount texts.
     */
    private final NumberFormat percentageFormatter = WiposAppUtils.getPercentageFormatter();

    /**
     * Compared with the show-QR-code mode from settings in getQRCodeForSigange. Any other mode
     * shows the online receipt QR code instead.
     */
    private final int SHOW_FISCAL_QRCODE_ON_SIGNAGE = 3;

    /**
     * Set by the host before init runs. Each is applied once by init and then cleared, so a later
     * init does not apply it again.
     */
    private Coupon initCoupon;
    private CustomerCard initCustomerCard;
    /**
     * Filled by showVoucherDialog while the voucher code dialog is open. getCouponByVouchercode
     * reads inputValueCache, and onHandleVoucherDone clears both.
     */
    private Double inputValueCache;
    private Long packingunitIdCache;

    private final OfferRepository offerRepository;
    private final BasketRepository basketRepository;
    private final ProductviewRepository productviewRepository;
    private final PackingunitRepository packingunitRepository;
    private final PaymentRepository paymentRepository;
    private final SelfpickerRepository selfpickerRepository;
    private final NumberFormat currencyFormatter;
    private final BoothconfigRepository boothconfigRepository;
    private final WicashPreferencesRepository preferencesRepository;
    private final PaymentServiceProviderRepository pspRepository;
    private final PrincipalRepository principalRepository;
    public final SignageBasket signageBasket;
    private final ProductorderRepository productorderRepository;
    private final CashbookRepository cashbookRepository;
    private final PreorderRepository preorderRepository;
    private final LocationStockRepository locationStockRepository;
    private final BoothRepository boothRepository;
    private final SettingsDao settingsDao;
    private final LoyaltyCardRepository loyaltyCardRepository;
    private final CouponRepository couponRepository;
    private VoucherValidator voucherValidator;
    private DataManager dataManager;
    private TSEServiceConnection tseConnection;

    /**
     * Snapshot of the basket order. loadProductorder refreshes it from basketRepository.
     * onFinishBuyBtn, flushOrder and checkFullDiscount read the repository directly instead of
     * this field.
     */
    private Productorder productorder;
    /**
     * Timestamp taken in doFinishBuy. onRefreshBasket logs the time elapsed since it as the save
     * duration.
     */
    private long start;

    /**
     * Not final: the setters below replace the whole LiveData instance, so observers attached to
     * the previous instance stop receiving updates.
     */
    private MutableLiveData<Boolean> showFlushBasketBtn = new MutableLiveData<>();
    private MutableLiveData<Boolean> showTSEBadge = new MutableLiveData<>();
    private final NumberFormat weightFormatterKG = WiposUtils.getWeightFormatteKG();


    /**
     * All repositories come in through the constructor. The signage basket and the TSE connection
     * are created here, once per view model.
     */
    @Inject
    public BasketViewModel(@NonNull Application application,
                           OfferRepository offerRepository,
                           BasketRepository basketRepository,
                           ProductviewRepository productviewRepository,
                           PackingunitRepository packingunitRepository,
                           PaymentRepository paymentRepository,
                           SelfpickerRepository selfpickerRepository,
                           NumberFormat currencyFormatter,
                           BoothconfigRepository boothconfigRepository,
                           WicashPreferencesRepository preferencesRepository,
                           PaymentServiceProviderRepository pspRepository,
                           PrincipalRepository principalRepository,
                           ProductorderRepository productorderRepository,
                           CashbookRepository cashbookRepository,
                           PreorderRepository preorderRepository,
                           LocationStockRepository locationStockRepository,
                           BoothRepository boothRepository,
                           SettingsDao settingsDao,
                           LoyaltyCardRepository loyaltyCardRepository,
                           CouponRepository couponRepository,
                           VoucherValidator voucherValidator,
                           DataManager dataManager) {
        super(application);
        this.offerRepository = offerRepository;
        this.basketRepository = basketRepository;
        this.productviewRepository = productviewRepository;
        this.packingunitRepository = packingunitRepository;
        this.paymentRepository = paymentRepository;
        this.selfpickerRepository = selfpickerRepository;
        this.currencyFormatter = currencyFormatter;
        this.boothconfigRepository = boothconfigRepository;
        this.preferencesRepository = preferencesRepository;
        this.pspRepository = pspRepository;
        this.principalRepository = principalRepository;
        this.signageBasket = new SignageBasket(application,new SignageRequestHeaderProvider());
        // tseConnection stays null when TSE is not in use. That null is passed as is to
        // saveOrderAndHandleFiscalisation.
        if (preferencesRepository.isTSEUsed()) {
            this.tseConnection = new TSEServiceConnection(application);
        }
        this.productorderRepository = productorderRepository;
        this.cashbookRepository = cashbookRepository;
        this.preorderRepository = preorderRepository;
        this.locationStockRepository = locationStockRepository;
        this.boothRepository = boothRepository;
        this.settingsDao = settingsDao;
        this.loyaltyCardRepository = loyaltyCardRepository;
        this.couponRepository = couponRepository;
        this.voucherValidator = voucherValidator;
        this.dataManager = dataManager;
    }

    /**
     * Rebuilds all screen state from the repository: payment buttons, closed dialogs, order,
     * items, loyalty card, voucher, change and counters. It then applies a pending initial coupon
     * and customer card. onRefreshBasket(true) calls it again after every save.
     */
    public void init(Context context) {
        try {
            handleSuitableCashButtons();
            hideSaveDialog();
            hideCancelBasketSaveDialog();
            showAddDiscountDialog.postValue(false);

            // Must run before the item, loyalty and voucher updates, because those read the
            // productorder field it sets.
            loadProductorder();

            if (productorder != null) {
                loadOrderitems();
                updateLoyaltyCard();
                updateActiveBasketVoucher();
            }

            updateChangeAndFinishBuyBtnVisibility();

            // When both a coupon and a card are pending, the loyalty view is refreshed first if
            // the basket has no active loyalty yet. The voucher is applied before the card dialog
            // is posted. Each pending value is nulled right after it is used, so a later init does
            // not apply it twice.
            if (initCoupon != null && initCustomerCard != null) {
                if (basketRepository.getActiveProductorderloyalty() == null) {
                    updateLoyaltyCard();
                }
                onHandleVoucher(initCoupon, context);
                initCoupon = null;
                onHandleCustomerCard(initCustomerCard);
                initCustomerCard = null;
            } else if (initCustomerCard != null) {
                onHandleCustomerCard(initCustomerCard);
                initCustomerCard = null;
            } else if (initCoupon != null) {
                if (basketRepository.getActiveProductorderloyalty() == null) {
                    updateLoyaltyCard();
                }
                onHandleVoucher(initCoupon, context);
                initCoupon = null;
            }
        }catch(Exception ex){
            WiLog.e(ex);
            throw ex;
        }
    }

    public void setInitCustomerCard(CustomerCard initCustomerCard) {
        this.initCustomerCard = initCustomerCard;
    }

    public void setInitCoupon(Coupon initCoupon) {
        this.initCoupon = initCoupon;
    }

    /**
     * Posts the apply-card dialog only for a card with an id. The card must also differ from the
     * card already on the basket's active loyalty, so scanning the same card again does nothing.
     */
    private void onHandleCustomerCard(CustomerCard customerCard) {
        if (customerCard != null && customerCard.getId() != null) {
            Productorderloyalty orderloyalty = basketRepository.getActiveProductorderloyalty();
            if (orderloyalty == null || !orderloyalty.getCardid().equals(customerCard.getCardId())) {
                shouldApplyCustomerCardDialog.postValue(customerCard);
            }
        }
    }

    /**
     * The pay-suitable button is always enabled. The card-payment button is shown only when the
     * booth config allows non-cash payment.
     */
    private void handleSuitableCashButtons() {
        isPaySuitableEnabled.set(true);
        showEcSuitableBtn.set(boothconfigRepository.isNonCashPaymenAllowed());
    }

    private void loadOrderitems() {
        orderitemsLive.postValue(productorder.getOrderItems());
    }

    /**
     * Payments are loaded only when an order exists, because createPaymentMap walks the order's
     * payments.
     */
    private void loadProductorder() {
        productorder = basketRepository.getProductorder();
        productorderLive.postValue(productorder);
        if (productorder != null) {
            loadPayment();
        }
    }

    /**
     * The count covers only items that are not cancelled. The flush button shows only when
     * settings do not hide it and the basket has an order that is not empty.
     */
    public void updateItemCounter() {
        if(productorder!=null){
            basketItemCountObs.postValue(String.valueOf(productorder.getNotCanceledItemCount()));
        }
        updateTSEBadge();
        showFlushBasketBtn.postValue(!settingsDao.hideFlushBasketBtn() && productorder != null && !productorder.isEmpty());
    }

    /**
     * Without TSE the badge is hidden. With an empty basket the badge is hidden and the order
     * counts as secured. Otherwise the badge appears once the order's transaction future settles:
     * the order is secured when it carries a TSE transaction number, and not secured when the
     * future fails.
     */
    private void updateTSEBadge() {
        if (!preferencesRepository.isTSEUsed()) {
            showTSEBadge.postValue(false);
        } else {
            if (productorder != null && !productorder.isEmpty()) {
                productorder.getTransactionFuture()
                        .thenApply(transaction -> {
                            showTSEBadge.postValue(true);
                            securedWithTSE.set(productorder.getTsetransactionnumber() != null);
                            return null;
                        })
                        .exceptionally(ex -> {
                            showTSEBadge.postValue(true);
                            securedWithTSE.set(false);
                            return null;
                        });
            } else {
                securedWithTSE.set(true);
                showTSEBadge.postValue(false);
            }
        }
    }

    public MutableLiveData<String> getBasketItemCountObs() {
        return basketItemCountObs;
    }

    public void updateOrderitems() {
        orderitemsLive.postValue(productorder.getOrderItems());
    }

    private void loadPayment() {
        paymentsLive.postValue(createPaymentMap());
    }

    public MutableLiveData<Boolean> getShowBasketSumWarningDialog() {
        return showBasketSumWarningDialog;
    }

    /**
     * Folds the order's payments into one entry per payment type, keeping the description of the
     * first one. For example, two payments of type 1 for 5.00 and 3.00 give a single entry of
     * 8.00.
     */
    private LongSparseArray<PaymentView> createPaymentMap() {
        LongSparseArray<PaymentView> paymentViewMap = new LongSparseArray<>();
        for (ProductorderPaymenttype productorderPaymenttype: productorder.getProductorderpayments()) {
            PaymentView paymentView = paymentViewMap.get(productorderPaymenttype.getPaymenttype_id());
            Paymenttype paymenttype = paymentRepository.getPaymenttypeById(productorderPaymenttype.getPaymenttype_id());
            if (paymentView == null) {
                paymentView = new PaymentView(
                        paymenttype.getDescription(),
                        productorderPaymenttype.getGiven()
                );
            } else {
                paymentView.setAmount(paymentView.getAmount() + productorderPaymenttype.getGiven());
            }
            // Appending the same PaymentView again under a key that already exists replaces the
            // entry rather than adding a second one, so each type keeps one row.
            paymentViewMap.append(
                    productorderPaymenttype.getPaymenttype_id(),
                    paymentView
            );
        }
        return paymentViewMap;
    }

    public LiveData<Productorder> getProductorderLive() {
        return productorderLive;
    }

    public Productorder getProductorder() {
        return productorder;
    }

    public MutableLiveData<Integer> getScrollToItemPos() {
        return scrollToItemPos;
    }

    /**
     * A tap books the button's fixed amount on payment type 1, going through the same confirmation
     * path as the other pay buttons.
     */
    public View.OnClickListener onDirectPayBtnClicked(final Double amount) {
        return new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                handlePaymentWithConfirmation(v.getContext(), 1L, amount);
            }
        };
    }

    /**
     * A long press skips the confirmation and passes the negated amount (10.00 becomes -10.00)
     * straight to the payment helper. It returns true so the long click is consumed and no normal
     * click follows.
     */
    public boolean onDirectPayBtnLongClick(final Double amount) {
        paymentHelper.handlePayment(productorder, 1L, -amount, false);
        loadPayment();
        updateChangeAndFinishBuyBtnVisibility();
        return true;
    }

    /**
     * Change first, then finish button, then counters. All three read the current productorder
     * field.
     */
    private void updateChangeAndFinishBuyBtnVisibility() {
        updateChange();
        updateFinishBuyBtnState();
        updateItemCounter();
    }

    /**
     * With no order the change shows as 0.
     */
    public void updateChange() {
        if (getProductorder() != null) {
            changeObs.postValue(getProductorder().getChange());
        } else {
            changeObs.postValue((double) 0);
        }
    }

    /**
     * Called when the user declines the basket sum warning. It closes both save dialogs and
     * re-enables the finish button that doFinishBuy disabled.
     */
    public void onBasketSumWarningDialogNo(){
        hideSaveDialog();
        hideCancelBasketSaveDialog();
        setFinishBuyBtnEnabledValue(true);
    }

    /**
     * The save chain. It prepares, rounds and validates the order off the calling thread, reserves
     * coupons when asked, and then either posts the failed coupons, starts the provider flow for a
     * non-cash payment, or saves directly through onHandlePaymentDone. Any exception in these
     * stages ends in onSaveOrderFailed without rollback.
     */
    public void onFinishBuyBtn(boolean withCouponReservation, Context context) {
        WiLog.i(LOGTAG, "onFinishBuyBtn:" + LogUtils.getCurrentThreadName());
        // Read from the repository, not from the field. The same object flows through every stage
        // and is captured by the later lambdas.
        Productorder productorder = basketRepository.getProductorder();
        CompletableFuture.completedFuture(productorder)
                .thenApplyAsync(productorderToSave -> {
                    WiLog.w("SaveOrder", "saveOrderFuture.validateOrder");
                    productorderRepository.prepareProductorderToSave(productorderToSave);
                    // Rounding is applied before validation, so the validated order already
                    // contains the rounding item. onSaveOrderFailed removes that item again later.
                    handleBasketRounding(productorderToSave, context);
                    productorderRepository.validate(productorderToSave);
                    return productorderToSave;
                })
                .thenCompose(productorderToSave -> {
                    WiLog.w("SaveOrder", "saveOrderFuture.reserveCoupons");
                    if (withCouponReservation) {
                        return couponRepository.reserveCoupons(productorderToSave);
                    } else {
                        return CompletableFuture.completedFuture(new ReserveCouponsResult());
                    }
                })
                .thenApply(reserveCouponsResult -> {
                    WiLog.i(LOGTAG, "reserveCouponsResult:" + LogUtils.getCurrentThreadName());
                    WiLog.w("SaveOrder", "saveOrderFuture.reserveCouponsResult");
                    // A null result also stops the chain silently, without posting anything.
                    if (reserveCouponsResult != null) {
                        if (reserveCouponsResult.getFailed() != null && !reserveCouponsResult.getFailed().isEmpty()) {
                            onReserveCouponsFailed.postValue(reserveCouponsResult.getFailed());
                            return null;
                        } else if (productorder != null && productorder.isNonCashPayment()) {
                            handleNonCashPayment(productorder);
                            return null;
                        } else {
                            return productorder;
                        }
                    }
                    return null;
                })
                .thenApply(productOrderResult -> {
                    WiLog.i(LOGTAG, "BasketViewModel.onHandlePaymentDone:" + LogUtils.getCurrentThreadName());
                    if (productOrderResult != null) {
                        onHandlePaymentDone(productOrderResult, context);
                    }
                    return null;
                })
                .exceptionally(ex -> {
                    WiLog.w("SaveOrder", "CompletedExceptionally");
                    WiLog.e(ex, true);
                    onSaveOrderFailed(ex.getMessage(), Boolean.FALSE);
                    return null;
                });
    }

    /**
     * Removes only the first rounding item found, via the data manager. If the basket has none,
     * nothing changes.
     */
    public void removeRoundingItem(){
        List<Productorderitem> items = productorder.getOrderitemList();
        int pos = -1;
        for(int i= 0;i<items.size();i++){
            Productorderitem item = items.get(i);
            if(item.isRoundingItem()){
                pos = i;
                break;
            }
        }
        if(pos>=0){
            dataManager.removeRoundingItem(pos);
        }
    }

    /**
     * Adds a rounding item only for a non-null, non-zero rounding amount. The item's packing unit
     * id comes from settings, and nothing is added when that packing unit cannot be loaded.
     */
    private void handleBasketRounding(Productorder productorder, Context context) {
        Double roundingAmount = productorder.getRoundingAmount();
        if (roundingAmount != null && roundingAmount != 0) {
            Productviewgroupitem roundingItem = productviewRepository.getProductviewgroupitemByPackingunitId(settingsDao.getRoundingItemPackingUnitId(), false);
            Packingunit packingunit = packingunitRepository.getPackingunitById(roundingItem.getPackingunit_id());
            if (packingunit != null) {
                roundingItem.setPackingunit(packingunit);
                // The amount is negated, so a rounding amount of 0.02 becomes an item value of
                // -0.02.
                dataManager.addRoundingItemToBasket(roundingItem, roundingAmount * -1, context);
            }
        }
    }

    public MutableLiveData<List<FailedCoupon>> getOnReserveCouponsFailed(){
        return onReserveCouponsFailed;
    }

    public MutableLiveData<SaveOrderError> getOnSavedOrderFailed(){
        return onSavedOrderFailed;
    }

    public MutableLiveData<PSPLoginParams> getOnPspLogin() {
        return onPspLogin;
    }

    public MutableLiveData<PSPCheckoutParams> getOnPspCheckout() {
        return onPspCheckout;
    }

    /**
     * Builds the failure text, posts it as a SaveOrderError, and schedules removal of the rounding
     * item. In test builds it also releases the idling resource taken when the save began.
     */
    public void onSaveOrderFailed(final String exMessage, boolean rollback) {
        if(BuildConfig.IS_TESTING.get()) {
            EspressoIdlingResource.decrementIfNotIdle();
        }
        String exMessageStr = exMessage!=null ? exMessage : "";
        StringBuilder exFullMessage = new StringBuilder(exMessageStr);
        // Only the first payment is reported, and only when the order has payments and is a
        // non-cash payment. The transaction code and refund status are added only when a code is
        // present.
        if(getProductorder().hasPayments() && getProductorder().isNonCashPayment()){
            ProductorderPaymenttype payment = getProductorder().getProductorderpayments().get(0);
            exFullMessage.append("\n \n");
            if(payment!=null && payment.getPaymenttransactioncode()!=null){
                exFullMessage.append("Für diesen Verkauf wurde eine EC-Kartenzahlung erfasst (Transaktions-ID:");
                exFullMessage.append(payment.getPaymenttransactioncode());
                exFullMessage.append(")\n \nDie Erstattung dieser Transaktion war ");
                // A missing refund status or one starting with the ERROR or FAILED code is reported
                // as failed; any other status, including one set on success, is reported as
                // successful and appended as is.
                if (payment.getRefundstatus() == null
                    || payment.getRefundstatus().startsWith(IPaymentServiceProvider.PSPRefundResponseCodes.ERROR.toString())
                    || payment.getRefundstatus().startsWith(IPaymentServiceProvider.PSPRefundResponseCodes.FAILED.toString())) {
                    exFullMessage.append("fehlerhaft. (Status:");
                    exFullMessage.append(payment.getRefundstatus());
                    exFullMessage.append(".\nBitte notieren Sie sich die angezeigte Transaktions-ID und teilen Sie diese Ihrem Betrieb mit, damit dieser die Erstattung veranlassen kann.");
                } else {
                    exFullMessage.append("erfolgreich.");
                    exFullMessage.append(payment.getRefundstatus());
                }
            }
        }
        // The closing hint depends on rollback. With rollback the user is told the sale is removed
        // and must be entered again; without it the user is asked to retry the save.
        if(rollback) {
            exFullMessage.append("\n \nDer fehlerhafte Verkauf wird nun aus dem Warenkorb entfernt. Bitte geben Sie den Verkauf anschließend erneut ein, um ihn zu speichern.");
        } else {
            exFullMessage.append("\n \nBitte probieren Sie erneut den Verkauf zu speichern");
        }

        WiLog.w(LOGTAG, exFullMessage.toString());

        Resources resources = getApplication().getResources();
        // The full text fills the placeholder of the failed-to-save resource string.
        String message = String.format(resources.getString(R.string.exception_hint_failed_to_save), exFullMessage);
        SaveOrderError saveOrderError = new SaveOrderError(message,rollback);
        onSavedOrderFailed.postValue(saveOrderError);

        // Runs about 100 ms later on the main thread, taking out the rounding item that
        // handleBasketRounding added to the basket during the failed attempt.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.postDelayed(() -> removeRoundingItem(),100);
    }

    public MutableLiveData<List<Long>> getShowSelfpickerGroupsDialog() {
        return showSelfpickerGroupsDialog;
    }

    public IPaymentServiceProvider getCurrentPaymentserviceproviderImpl() {
        return pspRepository.getCurrentPaymentserviceproviderImpl();
    }

    /**
     * With no current provider it returns without posting anything. In practice mode only a
     * provider tagged "default" may be used; any other tag ends in a save failure without
     * rollback.
     */
    public void handleNonCashPayment(Productorder productorder) {
        WiLog.i(LOGTAG, "handleNonCashPayment:" + LogUtils.getCurrentThreadName());
        final Paymentserviceprovider psp = pspRepository.getCurrentPaymentserviceprovider();
        if (psp != null) {
            final IPaymentServiceProvider paymentServiceProviderImpl = pspRepository.getCurrentPaymentserviceproviderImpl();
            if (preferencesRepository.isPractisemode() && !paymentServiceProviderImpl.getServiceProviderTag().equals("default")) {
                onSaveOrderFailed("Aktuelle eingestellter Zahlungsdienstleister im Übungsmodus nicht verfügbar", false);
                return;
            }
            // A provider that is not logged in gets a login request for the provider's principal.
            // Otherwise a checkout request is posted.
            if (!paymentServiceProviderImpl.isLoggedin()) {
                WiLog.i(LOGTAG, "handleNonCashPayment.psp.isloggedin=false");
                onPspLogin.postValue(new PSPLoginParams(null, psp.getPrincipal_id(), true));
            } else {
                WiLog.i(LOGTAG, "handleNonCashPayment.psp.isloggedin=true");
                String boothName = boothRepository.getBoothName();
                String cashdeskNumber = String.valueOf(preferencesRepository.getCashdesknumber());
                // Checkout uses the order's first payment. The description and the two info
                // entries are built from the booth name and the cash desk number.
                PSPCheckoutParams checkoutParams = new PSPCheckoutParams(null, psp, (ProductorderPaymenttype) productorder.getProductorderpayments().get(0), null, "Verkauf K-Nr.: " + cashdeskNumber + " am Standort: " + boothName);
                checkoutParams.addInfo("Standname", boothName);
                checkoutParams.addInfo("Kassennummer", cashdeskNumber);
                onPspCheckout.postValue(checkoutParams);
            }
        }
    }

    /**
     * Saves the order with fiscalisation, then continues the success chain through collectCoins.
     * Cash sales, card sales after checkout, recovered sales and flushed baskets all enter here.
     */
    public void onHandlePaymentDone(Productorder productorder, Context context) {
        WiLog.i(LOGTAG, "onHandlePaymentDone:" + LogUtils.getCurrentThreadName());
        if(BuildConfig.IS_TESTING.get()) {
            EspressoIdlingResource.incrementIfIdle();
        }
        WiLog.i(LOGTAG, "onHandlePaymentDone:afterIdlingResource:" + LogUtils.getCurrentThreadName());

        CompletableFuture<Productorder> saveOrderFuture = productorderRepository.saveOrderAndHandleFiscalisation(productorder, tseConnection)
            .exceptionally(ex -> {
                WiLog.e(LOGTAG, "saveOrderFailed", ex, true);
                if (productorder.isNonCashPayment()) {
                    handleRefundRollback(productorder, () -> onSaveOrderFailed(ex.getMessage(), true));
                } else {
                    onSaveOrderFailed(ex.getMessage(), true);
                }
                return null;
            })
            .thenApplyAsync(productorderSaved -> {
                if (productorderSaved != null) {
                    collectCoins(productorderSaved, context);
                }
                return productorderSaved;
            });

        // Only logs exceptions thrown synchronously by the collectCoins stage. The futures started
        // inside collectCoins handle their own failures.
        saveOrderFuture.exceptionally(ex -> {
            WiLog.e(ex);
            return null;
        });
    }

    /**
     * Refunds the card payment of an order whose save failed, where the payment helper says a
     * refund is needed. If the provider needs the card for a refund, the refund is offered to the
     * view as a callback so the user can present the card first; otherwise it runs at once. With
     * no refund needed, or no provider, the callback is called at once, so the failure message is
     * still shown.
     */
    private void handleRefundRollback(Productorder order, OnHandleRefundRollbackDoneCallback callback) {
        if (paymentHelper.needRefundOnSaveError(order)) {
            final ProductorderPaymenttype orderPayment = order.getProductorderpayments().get(0);
            final Paymentserviceprovider psp = pspRepository.getCurrentPaymentserviceprovider();
            final IPaymentServiceProvider paymentServiceProviderImpl = pspRepository.getCurrentPaymentserviceproviderImpl();
            if (psp != null && paymentServiceProviderImpl != null) {
                if (paymentServiceProviderImpl.needsCardForRefund()) {
                    // The refund is not started here. The view receives a callback and calls it
                    // once the card is ready.
                    showHandleRefundRollbackDialog.postValue(() -> doRefundRollback(psp, paymentServiceProviderImpl, orderPayment, callback));
                } else {
                    doRefundRollback(psp, paymentServiceProviderImpl, orderPayment, callback);
                }
            } else {
                callback.onRefundRollbackDone();
            }
        } else {
            callback.onRefundRollbackDone();
        }
    }

    /**
     * Starts the provider refund with the settings action for failed refunds. Both outcomes call
     * the done callback, so the failure message always follows the refund attempt.
     */
    private void doRefundRollback(Paymentserviceprovider psp, IPaymentServiceProvider paymentServiceProviderImpl, ProductorderPaymenttype orderPayment, OnHandleRefundRollbackDoneCallback callback) {
        final long nonCashPaymentFailedRefundAction = settingsDao.actionOnRefundNonCashPaymentFailed();
        final PSPRefundParams refundParams = new PSPRefundParams(getApplication().getApplicationContext(),psp.getPrincipal_id(), psp, orderPayment, nonCashPaymentFailedRefundAction, null, true);
        paymentServiceProviderImpl.refundPayment(refundParams,
            new PSPRefundResponseCallback() {

                @Override
                public void onSuccess(PSPRefundResponse response) {
                    // The provider's refund status is stored on the payment. onSaveOrderFailed
                    // reads it to report success or failure. With a null response the earlier
                    // status stays.
                    if (response != null) {
                        orderPayment.setRefundstatus(response.getRefundStatus());
                    }
                    callback.onRefundRollbackDone();
                }

                @Override
                public void onError(PSPRefundResponse response) {
                    // Storing the ERROR code makes onSaveOrderFailed report the refund as failed.
                    if (response != null) {
                        orderPayment.setRefundstatus(IPaymentServiceProvider.PSPRefundResponseCodes.ERROR.toString());
                    }
                    callback.onRefundRollbackDone();
                }
            }
        );
    }

    public MutableLiveData<OnHandleRefundRollbackCallback> getShowHandleRefundRollbackDialog() {
        return showHandleRefundRollbackDialog;
    }

    /**
     * Public because the view receives and runs it through showHandleRefundRollbackDialog.
     */
    public interface OnHandleRefundRollbackCallback {
        public void onRefundRollback();
    }

    /**
     * Package-private. It only links the refund result back to the failure message inside this
     * class.
     */
    interface OnHandleRefundRollbackDoneCallback {
        public void onRefundRollbackDone();
    }

    /**
     * Settles loyalty coins for a saved order, then continues to onCollectCoinsDone on every
     * branch. An order with loyalty that is not a receipt abortion collects coins. An order with
     * no loyalty only records what it would have earned. A receipt abortion with loyalty skips
     * straight on.
     */
    private void collectCoins(Productorder productorder, Context context) {
        Productorderloyalty productorderloyalty = productorder != null ? productorder.getProductorderloyalty() : null;
        if (productorderloyalty != null && !productorder.isReceiptAbortion()) {
            //coins were needed but not yet collected
            loyaltyCardRepository.collectCoins(productorder)
                .thenApply(productorderUpdated -> {
                    productorderloyalty.setState(Productorderloyalty.State.COLLECT_DONE.getId());
                    saveLoyalty(productorderUpdated);
                    onCollectCoinsDone(productorderUpdated, context);
                    return null;
                })
                .exceptionally(ex -> {
                    productorderloyalty.setState(Productorderloyalty.State.COLLECT_NEEDED.getId());
                    productorderloyalty.setLasterror(loyaltyCardRepository.getErrorMessage(ex));
                    saveLoyalty(productorder);
                    onCollectCoinsDone(productorder, context);
                    loyaltyCardMessageResId.postValue(R.string.toast_loyalty_card_save_failed);
                    return null;
                });
        } else if (productorder != null && productorderloyalty == null) {
            //calculate what coins would be calculated but do not actually collect
            loyaltyCardRepository.coinCalculation(productorder).thenApply((result) -> {
                result.getProductorderloyalty().setState(Productorderloyalty.State.MISSED.getId());
                saveLoyalty(result);
                onCollectCoinsDone(productorder, context);
                return null;
            })
            .exceptionally(ex -> {
                    onCollectCoinsDone(productorder, context);
                    return null;
            });
        } else {
            onCollectCoinsDone(productorder, context);
        }
    }

    /**
     * The steps run strictly one after another: coins, then coupons, then onSaveOrderSuccess. Each
     * step waits for the previous future before moving on.
     */
    private void onCollectCoinsDone(Productorder productorder, Context context) {
        useCoupons(productorder, context);
    }

    /**
     * Coupons are redeemed only for orders that are not receipt abortions and that have items
     * whose voucher ids come from the coupon service origin.
     */
    private void useCoupons(Productorder productorder, Context context) {
        if (productorder != null && !productorder.isReceiptAbortion() && productorder.hasItemsWithVoucherids(CouponOrigin.COUPON_SERVICE.ordinal())) {
            couponRepository.useCoupons(productorder)
                    .thenApply(result -> {
                        onUseCouponsDone(productorder, context);
                        return null;
                    })
                    .exceptionally(ex -> {
                        // A failed redemption is saved with its error as still needed. The sale
                        // still goes on to onSaveOrderSuccess.
                        saveUseCouponsNeeded(productorder, couponRepository.getErrorMessage(ex));
                        onUseCouponsDone(productorder, context);
                        return null;
                    });
        } else {
            onUseCouponsDone(productorder, context);
        }
    }

    private void onUseCouponsDone(Productorder productorder, Context context) {
        onSaveOrderSuccess(productorder, context);
    }

    /**
     * Stores the order through the by-law cashpoint data manager. onSaveOrderSuccess calls it only
     * when TSE is used and the order has no SCU transaction.
     */
    private void createDFKAData(Productorder productorder) {
        CashpointDataByLawManager.getInstance(getApplication()).save(productorder);
    }

    /**
     * Only the first receipt of a cashbook sets its start receipt number. Later receipts leave it
     * as it is.
     */
    private void setStartreceiptnumberToCashbook(Long receiptnumber) {
        Cashbook currentCashbook = cashbookRepository.getCurrentCashbookFromPrefs();
        if (currentCashbook != null && currentCashbook.getStartreceiptnumber() == null) {
            currentCashbook.setStartreceiptnumber(receiptnumber);
            cashbookRepository.save(currentCashbook, true, true, true);
        }
    }

    /**
     * A preorder item that has a preorder item id is marked delivered instead of reducing stock.
     * Every other item reduces location stock, with base unit conversion.
     */
    private void handlePreorderAndStock(Productorderitem productorderitem) {
        if (productorderitem.isFrompreorder() && productorderitem.getPreorderitem_id() != null) {
            Preorderitem preorderitem = preorderRepository.getPreorderitemById(productorderitem.getPreorderitem_id());
            if (preorderitem != null) {
                preorderitem.setDelivered(true);
                preorderRepository.updatePreorderitem(preorderitem);
            }
        } else {
            locationStockRepository.reduceStockWithBaseunitConversion(productorderitem, preferencesRepository.getLocationId());
        }
    }

    /**
     * An item counts as cancelled when it is cancelled itself or when it cancels another item.
     */
    private boolean isCanceled(Productorderitem productorderitem) {
        return productorderitem.is_canceled() || productorderitem.isIs_cancelingitem();
    }

    /**
     * Collects each selfpicker group id once and marks the item's selfpicker finished at the
     * delivery timestamp. Cancelled items and items without a selfpicker are skipped.
     */
    private void handleSelfpicker(Productorderitem productorderitem, ArrayList<Long> selfpickerGroupIds, long deliveryTimestamp) {
        if (productorderitem.getSelfpicker_id() != null && !isCanceled(productorderitem)) {
            Selfpicker selfpicker = selfpickerRepository.getSelfpickerById(productorderitem.getSelfpicker_id());
            if (selfpicker != null && selfpicker.getGroup_id() != null && !selfpickerGroupIds.contains(selfpicker.getGroup_id())) {
                selfpickerGroupIds.add(selfpicker.getGroup_id());
            }
            // Runs even when the selfpicker or its group could not be loaded, as long as the item
            // has a selfpicker id.
            selfpickerRepository.finishSelfpicker(deliveryTimestamp, productorderitem.getSelfpicker_id());
        }
    }

    private void showQrCodeOnSignage(String receiptNumber){
        if (receiptNumber != null) {
            this.signageBasket.setQRCode(receiptNumber);
        }
    }

    /**
     * A null or empty receipt reference gives no QR code.
     */
    private String getReceiptQRCodeOnSignage(String receiptRef) {
        if (receiptRef != null && !receiptRef.isEmpty()) {
            return WiposPrintUtils.getOnlineReceiptQRCodeString(licenceRepository, receiptRef);
        } else {
            return null;
        }
    }



    /**
     * Completes a saved sale. It stores the by-law data, sets the cashbook start receipt number,
     * and, unless the order is a receipt abortion, updates preorders, stock, selfpickers, signage
     * and printing. The finally block always clears and reloads the basket, even when one of these
     * steps throws.
     */
    public void onSaveOrderSuccess(Productorder productorder, Context context) {
        WiLog.i(LOGTAG, "onSaveOrderSuccess:" + LogUtils.getCurrentThreadName());
        try {
            // Has its own try block, so a failure here is logged without skipping stock, signage
            // or printing.
            if (productorder.getScuTransaction() == null && preferencesRepository.isTSEUsed()) {
                createDFKAData(productorder);
            }
        } catch (Exception ex) {
            WiLog.e(LOGTAG, "onSaveOrderSuccess: error saving dfka", ex, true);
        }
        try {
            setStartreceiptnumberToCashbook(productorder.getReceiptnumber());

            // A receipt abortion only sets the cashbook number. It leaves stock, preorders,
            // selfpickers, signage and printing unchanged.
            if (!productorder.isReceiptAbortion()) {
                ArrayList<Long> selfpickerGroupIds = new ArrayList<>();

                for (Productorderitem productorderitem : productorder.getOrderItems()) {
                    // handle Vorbestellung und Bestand
                    handlePreorderAndStock(productorderitem);
                    // handle selfpicker state
                    handleSelfpicker(productorderitem, selfpickerGroupIds, productorder.getDeliverydate());
                }
                if (!selfpickerGroupIds.isEmpty()) {
                    showSelfpickerGroupsDialog.postValue(selfpickerGroupIds);
                }
                // The selfpicker dialog is posted before signage and printing. All three only post
                // or send, none waits for the user.
                handleSignageOnSaveOrderSuccess(productorder);

                printSavedOrder.postValue(productorder);
            }
        } catch (Exception ex) {
            WiLog.e(ex);
        } finally {
            // Flushing the basket for the order's creator and reloading with reloadOrder set to
            // true resets the screen for the next sale.
            this.basketRepository.flushOrder(productorder.getCreator_person_id());
            onRefreshBasket(true, context);
            if(BuildConfig.IS_TESTING.get()) {
                EspressoIdlingResource.decrementIfNotIdle();
            }
        }
    }

    /**
     * The fiscal QR string is used only when the settings mode equals the constant. Every other
     * mode uses the online receipt QR code built from the receipt reference.
     */
    private String getQRCodeForSigange(Productorder productorder) {
        int showQrCodeMode = settingsDao.getShowQrCodeMode();
        if(showQrCodeMode == SHOW_FISCAL_QRCODE_ON_SIGNAGE){
            return productorder.buildQRCodeString();
        } else { //show online receipt QR code
            return getReceiptQRCodeOnSignage(productorder.getReceiptref());
        }
    }

    /**
     * Clear, set the QR code, then update. The display then shows an empty basket together with
     * the QR code of the sale just finished.
     */
    private void handleSignageOnSaveOrderSuccess(Productorder productorder){
        this.signageBasket.clearBasket();
        this.signageBasket.setQRCode(getQRCodeForSigange(productorder));
        this.signageBasket.updateBasket();
    }

    /**
     * Gathers the current selfpickers of all given groups. It returns null when there are none,
     * otherwise a message listing each box number with its tare in kg followed by a delete
     * question.
     */
    public String getSelfpickerGroupNotCompletedMessage(List<Long> selfpickerGroups) {
        List<Selfpicker> selfpickerList = new ArrayList<>();
        for (Long selfpickerGroup: selfpickerGroups) {
            selfpickerList.addAll(selfpickerRepository.getCurrentSelfpickerByGroupId(selfpickerGroup));
        }
        if (!selfpickerList.isEmpty()) {
            StringBuilder message = new StringBuilder(getApplication().getString(R.string.selfpicker_group_dialog_hint));
            message.append("\n");
            for (Selfpicker item : selfpickerList) {
                message.append("Behälter-Nr.: ");
                message.append(item.getBoxnumber());
                message.append(", Tara: ");
                message.append(weightFormatterKG.format(item.getTare()));
                message.append("\n");
            }
            message.append("Wollen Sie diese Behälter löschen?");

            return message.toString();

        }
        return null;
    }

    public MutableLiveData<Productorder> getPrintSavedOrder() {
        return printSavedOrder;
    }

    /**
     * Refreshes the view from the current order. With reloadOrder set it runs init again,
     * re-enables the finish button and posts a pending new product item. It also clears payments
     * when the finish button is enabled and payments exist, and it closes the save dialogs.
     */
    public void onRefreshBasket(boolean reloadOrder, Context context) {
        try {
            if (reloadOrder) {
                // Cleared before init so a pending voucher is not applied again during the reload.
                initCoupon = null;
                init(context);
                setFinishBuyBtnEnabledValue(true);
            }
            updateOrderitems();
            updateFinishBuyBtnState();
            // getValue returns the last value already dispatched, so a value posted moments
            // earlier from another thread may not be seen yet. flushPayments calls back into
            // onRefreshBasket with reloadOrder set to false.
            if (finishBuyBtnEnabled.getValue() != null && finishBuyBtnEnabled.getValue() && getProductorder() != null && getProductorder().getPaymentitemcount() != 0) {
                flushPayments(context);
            }
            updateChange();
            updateActiveBasketVoucher();
            scrollToItemPos.postValue(-1);

            // The holder's pending item id is consumed only when it is non-null and non-zero. It
            // is looked up, posted, and then reset to null so it fires once.
            if (reloadOrder) {
                Long itemid = CashpointOrderHolder.getInstance().getPendingNewProductviewgroupitemId();
                if (itemid != null && itemid != 0) {
                    Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemById(itemid);
                    triggerPendingNewProductviewgroupitem.postValue(productviewgroupitem);
                    CashpointOrderHolder.getInstance().setPendingNewProductviewgroupitemId(null);
                }
            }

            hideSaveDialog();
            hideCancelBasketSaveDialog();

            displayLCDText();

            // start is set in doFinishBuy. A refresh without a preceding save logs a time measured
            // from the last save, or from 0.
            long now = DatetimeUtils.currentTimeMillisUTC();
            WiLog.i(LOGTAG,"SaveOrderDuration: " + (now-start) + " ms");
        }catch(Exception ex){
            WiLog.e(ex);
            throw ex;
        }
    }

    /**
     * Shows the holder's order total on the customer display, with 0 when there is no total. This
     * happens only when the print utilities' device check passes.
     */
    private void displayLCDText() {
        if(PrintUtils.isSunmiDevice()) {
            Productorder productorder = CashpointOrderHolder.getInstance().getProductorder();
            double total = productorder != null && productorder.getTotal() != null ? productorder.getTotal() : 0;
            NumberFormat currencyFormatter = WiposUtils.getCurrencyFormatter(getApplication().getResources().getConfiguration());
            PrintUtils.displayLCDText(getApplication(), "Summe: ", currencyFormatter.format(total));
        }
    }

    public MutableLiveData<Productviewgroupitem> getTriggerPendingNewProductviewgroupitem() {
        return triggerPendingNewProductviewgroupitem;
    }

    /**
     * Example: a total of 12.50 with 10.00 given is not allowed. A total of 0.00 is always
     * allowed. A total of -5.00 is allowed once at least one payment exists. With no order or no
     * items it posts false. It only ever enables the button; it never disables it.
     */
    public void updateFinishBuyBtnState() {
        boolean isBuyAllowed = false;

        if (productorder != null) {
            List<Productorderitem> orderItems = productorder.getOrderItems();
            if (orderItems != null && !orderItems.isEmpty()) {

                Double totalSum = productorder.getTotal();
                Double givenSum = productorder.getGivenAmount();

                //Wenn die Gesamtsumme 0 Euro ist und mind. ein Produktorderitem vorhanden ist, dann kann die Bestellung ohne Bezahlung freigegeben werden.
                //Wenn die Gesamtsumme größer 0 Euro ist, muss die Bezahlsumme gleich oder größer der Gesamtsumme sein, bei negativer Gesamtsumme muss mind. eine Zahlung vorhanden sein.
                if (totalSum != null && givenSum != null
                        && (totalSum == 0.0 || (totalSum > 0.0 ? givenSum >= totalSum : !productorder.getProductorderpayments().isEmpty()))) {
                    isBuyAllowed = true;
                }
            }
        }

        showFinishBuyBtn.postValue(isBuyAllowed);
        if (isBuyAllowed) {
            setFinishBuyBtnEnabledValue(true);
        }
    }

    public MutableLiveData<Boolean> getFinishBuyBtnEnabled() {
        return finishBuyBtnEnabled;
    }

    public LiveData<Boolean> getShowingSaveDialog() {
        return showingSaveDialog;
    }

    public LiveData<Boolean> getShowAddDiscountDialog() {
        return showAddDiscountDialog;
    }

    public void setShowSaveDialog(boolean showSaveDialog) {
        this.showingSaveDialog.postValue(showSaveDialog);
    }

    public MutableLiveData<Boolean> getShowFinishBuyBtn() {
        return showFinishBuyBtn;
    }

    public void setShowFinishBuyBtn(boolean showFinishBuyBtn) {
        this.showFinishBuyBtn.postValue(showFinishBuyBtn);
    }

    public ObservableField<Boolean> getSecuredWithTSE() {
        return securedWithTSE;
    }

    public void setSecuredWithTSE(boolean securedWithTSE) {
        this.securedWithTSE.set(securedWithTSE);
    }

    public MutableLiveData<Boolean> getShowingCancelSaveDialog() {
        return showingCancelSaveDialog;
    }

    public MutableLiveData<Boolean> getShowFlushBasketBtn() {
        return showFlushBasketBtn;
    }

    public void setShowFlushBasketBtn(MutableLiveData<Boolean> showFlushBasketBtn) {
        this.showFlushBasketBtn = showFlushBasketBtn;
    }

    public MutableLiveData<Boolean> getShowTSEBadge() {
        return showTSEBadge;
    }

    public void setShowTSEBadge(MutableLiveData<Boolean> showTSEBadge) {
        this.showTSEBadge = showTSEBadge;
    }

    /**
     * Posted, so the enabled state changes on the main thread after this returns.
     */
    public void setFinishBuyBtnEnabledValue(final boolean enabled){
        WiLog.i(LOGTAG,"setFinishBuyBtnEnabledValue: " + enabled);
        finishBuyBtnEnabled.postValue(enabled);
    }

    public ObservableField<Boolean> getShowEcSuitableBtn() { return showEcSuitableBtn; }

    public MutableLiveData<Double> getChangeObs() {
        return changeObs;
    }

    public void hideSaveDialog() {
        WiLog.i(LOGTAG, "[saveOrder] hideSaveDialog called:" + LogUtils.getCurrentThreadName());
        showingSaveDialog.postValue(false);
    }

    private void showSaveDialog() {
        WiLog.i(LOGTAG, "[saveOrder] showSaveDialog called:" + LogUtils.getCurrentThreadName());
        showingSaveDialog.postValue(true);
    }

    /**
     * Built once and reused, so every caller gets the same single-click guarded listener. An
     * exception from finishBuy is reported as a save failure without rollback.
     */
    public View.OnClickListener onFinishBuyBtnClicked() {
        if (onFinishBuyBtnClickListener == null) {
            onFinishBuyBtnClickListener = new OnSingleClickListener(5000L) {
                @Override
                public void onSingleClick(View v) {
                    try {
                        finishBuy(v.getContext());
                    }catch(Exception ex){
                        WiLog.e(ex,true);
                        onSaveOrderFailed(ex.getMessage(), Boolean.FALSE);
                    }
                }
            };
        }
        return onFinishBuyBtnClickListener;
    }

    private View.OnClickListener onFinishBuyBtnClickListener;

    /**
     * No configured warning sum means no warning. Example: a warning sum of 500.00 and a total of
     * 620.00 gives true.
     */
    private boolean showBasketSumWarningDialog() {
        Double basketWarningSum = settingsDao.getBasketWarningSum();
        return basketWarningSum != null && basketWarningSum <= getProductorder().getTotal();
    }

    /**
     * The full discount check runs first. doFinishBuy follows only when that check passes.
     */
    public void finishBuy(Context context){
        checkFullDiscount(context);
    }

    /**
     * Takes the start time, disables the finish button and opens the save dialog before any check,
     * so the button cannot start a second save. A basket sum warning stops here until the view
     * answers. onBasketSumWarningDialogNo then re-enables the button.
     */
    public void doFinishBuy(Context context) {
        WiLog.i(LOGTAG, "finishBuy:" + LogUtils.getCurrentThreadName());
        start = DatetimeUtils.currentTimeMillisUTC();

        if(BuildConfig.IS_TESTING.get()) {
            // Test builds only: holds the UI test idling resource until the save reports success
            // or failure.
            EspressoIdlingResource.increment();
        }

        setFinishBuyBtnEnabledValue(false);
        showSaveDialog();
        if (showBasketSumWarningDialog()) {
            showBasketSumWarningDialog.postValue(true);
        } else {
            onFinishBuyBtn(true, context);
        }

    }

    /**
     * The helper's result picks the path: -1 shows an error, 1 posts the changed dialog, 2 posts
     * the cancelled dialog, and any other value continues the sale.
     */
    private void checkFullDiscount(Context context) {

        int fullDiscountItemCheckResult = productorderHelper.checkFullDiscountItems(basketRepository.getProductorder());
        switch (fullDiscountItemCheckResult){
            case -1:
                showError(R.string.error_during_full_discount);
                break;
            case 1:
                showFullDiscountChangedDialog.postValue(true);
                break;
            case 2:
                showFullDiscountCanceledDialog.postValue(true);
                break;
            default:
                doFinishBuy(context);
        }
    }

    /**
     * Recalculates the repository's order and refreshes without reload. A calculation error shows
     * the full discount error instead. onFullDiscountCanceled does the same.
     */
    public void onFullDiscountChanged(Context context){
        try{
            productorderRepository.calculate(basketRepository.getProductorder());
            onRefreshBasket(false,context);
        }catch(PosCalculationException pce){
            WiLog.e(LOGTAG,"onFullDiscountChanged",pce);
            showError(R.string.error_during_full_discount);
        }
    }

    public void onFullDiscountCanceled(Context context){
        try{
            productorderRepository.calculate(basketRepository.getProductorder());
            onRefreshBasket(false,context);
        }catch(PosCalculationException pce){
            WiLog.e(LOGTAG,"onFullDiscountCanceled",pce);
            showError(R.string.error_during_full_discount);
        }
    }

    public ObservableField<Boolean> getIsPaySuitableEnabled() {
        return isPaySuitableEnabled;
    }

    public void setIsPaySuitableEnabled(Boolean isPaySuitableEnabled) {
        this.isPaySuitableEnabled.set(isPaySuitableEnabled);
    }

    /**
     * Books the whole order total on payment type 1, through the confirmation path.
     */
    public View.OnClickListener onPaySuitableCash() {
        return new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                handlePaymentWithConfirmation(v.getContext(), 1L, productorder.getTotal());
            }
        };
    }

    /**
     * For an empty basket it only refreshes payments and buttons. Otherwise payments of other
     * types trigger an override dialog; without them the payment is booked at once. Payment views
     * and buttons are refreshed in both cases.
     */
    private void handlePaymentWithConfirmation(Context context, final long paymenttypeId, final Double amount) {

        if (productorder == null || productorder.getOrderItems() == null || productorder.getOrderItems().isEmpty()) {
            loadPayment();
            updateChangeAndFinishBuyBtnVisibility();
        } else {

            // Prüfen ob weitere Zahlungsmittel gebucht wurden
            final boolean hasOtherPaymenttypes = paymentHelper.hasOtherPayments(productorder, paymenttypeId);

            // Wenn ja, fragen ob die bestehenden Zahlungen überschrieben werden sollen? bzw. nachgefragt werden soll
            if(hasOtherPaymenttypes){
                showPaymentOverrideDialog(context, paymenttypeId, amount);
            } else {
                processPayment(paymenttypeId, amount);
            }

            loadPayment();
            updateChangeAndFinishBuyBtnVisibility();
        }
    }

    /**
     * Yes removes the payments of the other types and then books this one. It refreshes again
     * because the payments have changed. No leaves everything as it is.
     */
    private void showPaymentOverrideDialog(Context context, final long paymenttypeId, final Double amount) {
        Paymenttype paymenttype = paymentRepository.getPaymenttypeById(paymenttypeId);
        Dialog.yesNo(context, "Achtung!", String.format(context.getString(R.string.has_other_payments_override), paymenttype.getDescription()), "Ja", "Abbrechen",
                new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        paymentHelper.removeOtherPayments(productorder, paymenttypeId);
                        processPayment(paymenttypeId, amount);
                        loadPayment();
                        updateChangeAndFinishBuyBtnVisibility();
                    }

                    @Override
                    public void onNo() { }
                });
    }

    private void processPayment(long paymenttypeId, Double amount) {
        // The final true is the value every booking path in this class passes, except the direct
        // long press and flushOrder, which pass false.
        paymentHelper.handlePayment(productorder, paymenttypeId, amount, true);
    }

    public View.OnClickListener onPaySuitableEC() {
        return new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                validateECPayment(v.getContext());
            }
        };
    }

    /**
     * A null total or a total at or below zero ends with an info dialog. Only a positive total
     * goes on to the provider check.
     */
    private void validateECPayment(Context context) {
        if (productorder != null && productorder.getTotal() != null) {
            if (productorder.getTotal() <= 0) {
                onValidateECPaymentDone(context, context.getString(R.string.ec_payment_nosale_for_total_zero));
            } else {
                validateECPaymentServiceProvider(context);
            }
        } else {
            onValidateECPaymentDone(context, context.getString(R.string.pos_total_is_null));
        }
    }

    /**
     * A missing provider or provider implementation shows a hint. A provider that supports
     * recovery first runs its asynchronous recovery check. Any other provider books the total on
     * payment type 10.
     */
    private void validateECPaymentServiceProvider(Context context) {
        Paymentserviceprovider currentPaymentserviceprovider = pspRepository.getCurrentPaymentserviceprovider();
        if (currentPaymentserviceprovider == null) {
            onValidateECPaymentDone(context, context.getString(R.string.pos_no_paymentserviceprovider_available));
        } else {
            IPaymentServiceProvider paymenServiceProviderImpl = pspRepository.getPaymentserviceproviderImpl(currentPaymentserviceprovider);
            if (paymenServiceProviderImpl != null) {
                if (paymenServiceProviderImpl.supportsRecovery()) {
                    paymenServiceProviderImpl.checkRecovery(context, (recoveryNeeded, hint) -> onCheckRecoveryDone(context, recoveryNeeded, hint));
                } else {
                    onValidateECPaymentDone(context, null);
                }
            } else {
                onValidateECPaymentDone(context, context.getString(R.string.pos_no_paymentserviceprovider_available));
            }
        }
    }

    /**
     * A null hint books the total on payment type 10. Any hint is shown in an info dialog instead.
     */
    private void onValidateECPaymentDone(Context context, String hint) {
        if (hint == null) {
            handlePaymentWithConfirmation(context, 10L, productorder.getTotal());
        } else {
            Dialog.info(context, context.getString(R.string.pos_ec_not_available), hint);
        }
    }

    /**
     * Called back by the provider's recovery check. The flag chooses between booking the total on
     * payment type 10 and posting the hint to the recovery dialog.
     */
    private void onCheckRecoveryDone(Context context, boolean recoveryNeeded, String hint) {
        if (recoveryNeeded) {
            handlePaymentWithConfirmation(context, 10L, productorder.getTotal());
        } else {
            showRecoveryNeededDialog(hint);
        }
    }

    public void handleRecovery(String text) {
        showRecoveryNeededDialog(text);
    }

    public MutableLiveData<String> getShowRecoveryNeededDialog() {
        return showRecoveryNeededDialog;
    }

    private void showRecoveryNeededDialog(String text) {
        getShowRecoveryNeededDialog().postValue(text);
    }

    /**
     * Flushes the basket only when the order holds a transaction with this uid. An unknown uid is
     * ignored.
     */
    public void abortRecovery(final String uid, Context context) {
        Paymentservicetransaction paymentservicetransaction = productorder != null ? productorder.getPaymentservicetransaction(uid) : null;
        if (paymentservicetransaction != null) {
            flushOrder(context);
        }
    }

    /**
     * When the order holds the transaction, it is recovered together with the order's first
     * payment. Otherwise the transaction is looked up by internal code and recovered with no
     * payment.
     */
    public void doRecovery(Context context, final String uid) {
        Paymentservicetransaction paymentservicetransaction = productorder != null ? productorder.getPaymentservicetransaction(uid) : null;
        ProductorderPaymenttype productorderPaymenttype = paymentservicetransaction != null ? productorder.getProductorderpayments().get(0) : null; //this is present in case of recovery
        Paymentservicetransaction paymentservicetransactionOrg = paymentservicetransaction == null ? pspRepository.getTransactionByCodeinternal(uid) : paymentservicetransaction; //this is present in case of error
        PSPRecoveryParams recoveryParams = new PSPRecoveryParams(productorderPaymenttype, paymentservicetransactionOrg);
        getCurrentPaymentserviceproviderImpl().recovery(context, recoveryParams, (recoveredSuccessful, message) -> onRecoveryDone(recoveryParams, recoveredSuccessful, message));
    }

    /**
     * The transaction is saved only when it has a non-zero id. The message then goes to the
     * success dialog or back to the recovery-needed dialog.
     */
    private void onRecoveryDone(PSPRecoveryParams params, boolean recoveredSuccessful, String messages) {
        Paymentservicetransaction paymentservicetransaction = params.getPaymentservicetransaction();
        if (paymentservicetransaction != null && paymentservicetransaction.getId() != 0) {
            pspRepository.saveTransaction(paymentservicetransaction);
        }

        if (recoveredSuccessful) {
            showRecoverySuccessDialog(messages);
        } else {
            showRecoveryNeededDialog(messages);
        }
    }

    public MutableLiveData<String> getShowRecoverySuccessDialog() {
        return showRecoverySuccessDialog;
    }

    private void showRecoverySuccessDialog(String text) {
        getShowRecoverySuccessDialog().postValue(text);
    }

    /**
     * A transaction already attached to the order goes straight to saving. Otherwise the total is
     * booked on payment type 10 as a new payment.
     */
    public void recoverySuccessConfirmed(Context context, final String uid) {
        Paymentservicetransaction paymentTransaction = productorder.getPaymentservicetransaction(uid);
        //if transaction is already attached to existing productorderpayment, just save the order
        if (paymentTransaction != null) {
            onHandlePaymentDone(productorder, context);
        } else {
            handlePaymentWithConfirmation(context, 10L, productorder.getTotal());
        }
    }

    public void onDiscountBtn() {
        showAddDiscountDialog.postValue(true);
    }

    /**
     * Unlike the button paths, this reloads the whole order from the repository after booking, not
     * just the payment views.
     */
    public void addPayment(Double amount, long paymenttypeId) {
        paymentHelper.handlePayment(productorder, paymenttypeId, amount, true);
        loadProductorder();
        updateChangeAndFinishBuyBtnVisibility();
    }

    /**
     * The label is looked up with the flag false first and then true. It is stored on the item, so
     * later calls return the cached name.
     */
    public String getProductname(Productorderitem productorderitem) {
        if (productorderitem.getProductname() == null) {
            Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemByPackingunitId(productorderitem.getPackingunit_id(), false);
            if (productviewgroupitem == null) {
                productviewgroupitem = productviewRepository.getProductviewgroupitemByPackingunitId(productorderitem.getPackingunit_id(), true);
            }
            productorderitem.setProductname(productviewgroupitem.getLabel());
        }
        return productorderitem.getProductname();
    }

    /**
     * The voucher value is the numpad amount cached by showVoucherDialog. It must be set before
     * the code dialog returns.
     */
    public Coupon getCouponByVouchercode(String vouchercode) {
        return createMultiPurposeVoucher(inputValueCache, vouchercode);
    }

    public void onHandleVoucherCode(String vouchercode, Context context) {
        Coupon coupon = getCouponByVouchercode(vouchercode);
        onHandleVoucher(coupon, context);
    }

    public MutableLiveData<String> getActiveBasketVoucherText() {
        return activeBasketVoucherText;
    }

    public MutableLiveData<Boolean> getShowActiveBasketVoucher() {
        return showActiveBasketVoucher;
    }

    public MutableLiveData<Boolean> getActiveBasketVoucherRemovable() {
        return activeBasketVoucherRemovable;
    }

    /**
     * The voucher is shown whenever the order has an active basket voucher. It is removable only
     * when its origin is WICASH_MANUAL. The label is followed by its percentage value in
     * parentheses.
     */
    private void updateActiveBasketVoucher() {
        Coupon activeBasketVoucher = couponRepository.map(productorder.getActiveBasketVoucher());

        showActiveBasketVoucher.postValue(activeBasketVoucher != null);
        activeBasketVoucherRemovable.postValue(activeBasketVoucher != null && activeBasketVoucher.getCouponOrigin() != null && activeBasketVoucher.getCouponOrigin().equals(CouponOrigin.WICASH_MANUAL));

        if (activeBasketVoucher != null) {
            activeBasketVoucherText.postValue(activeBasketVoucher.getLabel() + "(" + percentageFormatter.format(activeBasketVoucher.getValue()) + ")");
        } else {
            activeBasketVoucherText.postValue(null);
        }
    }

    /**
     * Only items that are not cancelled and do not cancel another item count. A null coupon code
     * never matches, because item codes are checked for null first.
     */
    private boolean isVoucherCodeInBasket(Productorder productorder, String vouchercode) {
        return productorder.getOrderItems().stream()
                .anyMatch(item -> !item.isIs_cancelingitem() && !item.is_canceled() && item.getVouchercode() != null && item.getVouchercode().equals(vouchercode));
    }

    /**
     * Percentage vouchers change the order in place. Product and absolute vouchers add basket
     * items. Any other discount type shows an unsupported error.
     */
    private void handleVoucherByDiscountType(Productorder productorder, Coupon coupon, Context context) {
        switch (coupon.getDiscountType()) {
            case PERCENTAGE:
                onHandlePercentageVoucher(productorder, coupon, context);
                break;
            case PRODUCT:
                onHandleProductVoucher(coupon, context);
                break;
            case ABSOLUTE:
                onHandleAbsolutVoucher(coupon, context);
                break;
            default: {
                showError(R.string.error_voucher_unsupported);
            }
        }
    }

    private void onHandleAbsolutVoucher(Coupon coupon, Context context) {
        addMultiPurposeVoucherToBasket(coupon, context);
    }

    /**
     * Applies the percentage to the order. On success it recalculates through onHandleVoucherDone;
     * on failure it shows the error resource from the result.
     */
    private void onHandlePercentageVoucher(Productorder productorder, Coupon coupon, Context context) {
        ApplyBasketPercentageVoucher applyBasketPercentageVoucher = new ApplyBasketPercentageVoucher();
        ApplyBasketPercentageVoucher.ApplyVoucherResult applyVoucherResult = applyBasketPercentageVoucher.apply(coupon, productorder);
        if (applyVoucherResult.isSuccess()) {
            onHandleVoucherDone(context);
        } else {
            showError(applyVoucherResult.getErrMsgResID());
        }
    }

    /**
     * Validity is checked first, then duplicates in the basket, then the voucher is dispatched by
     * discount type. Each rejection only shows an error dialog and leaves the basket unchanged.
     */
    public void onHandleVoucher(Coupon coupon, Context context) {

        if (voucherValidator.isVoucherValid(coupon)) {
            if (isVoucherCodeInBasket(productorder, coupon.getCouponCode())) {
                showError(R.string.voucher_already_applied);
            } else {
                handleVoucherByDiscountType(productorder, coupon, context);
            }
        } else {
            showError(R.string.voucher_invalid);
        }
    }

    /**
     * Recalculates each item's discount, then the order totals. Checked calculation errors are
     * wrapped in RuntimeException, because the forEach lambda cannot throw them. The numpad caches
     * are then cleared and the view refreshed.
     */
    public void onHandleVoucherDone(Context context) {
        try {
            productorder.getOrderItems().forEach(item -> {
                try {
                    productorderRepository.calculateDiscount(item);
                } catch (PosCalculationException e) {
                    throw new RuntimeException(e);
                }
            });
            //recalculate total, balance, change, payed, payeditems etc.
            productorderRepository.calculate(productorder);
        } catch (PosCalculationException e) {
            throw new RuntimeException(e);
        }

        inputValueCache = null;
        packingunitIdCache = null;
        onRefreshBasket(false, context);
    }



    public View.OnClickListener onRemoveBasketVoucher() {
        return new OnSingleClickListener(5000) {
            @Override
            public void onSingleClick(View v) {
                removeBasketVoucher(true, v.getContext());
            }
        };
    }

    /**
     * Strips voucher id, code, origin and link from every item carrying the active voucher's code,
     * removes their discounts, and clears the active voucher. The refresh runs only when
     * sendRequestToServer is true; applyLoyaltyCard passes false and refreshes itself later.
     */
    private void removeBasketVoucher(boolean sendRequestToServer, Context context) {

        Coupon coupon = couponRepository.map(productorder.getActiveBasketVoucher());

        if (coupon != null) {
            initCoupon = null;
            productorder.getOrderItems().stream()
                    .filter(item -> item.getVouchercode() != null && item.getVouchercode().equals(coupon.getCouponCode()))
                    .forEach(item -> {
                        item.setVoucherid(null);
                        item.setVouchercode(null);
                        item.setVoucherOrigin(null);
                        item.setBelongsToVoucher(false);
                        removeDiscount(item, context);
                    });
            productorder.setActiveBasketVoucher(null);
            if (sendRequestToServer) {
                onRefreshBasket(false, context);
            }
        }
    }

    /**
     * Adds one unit of the redeeming packing unit, with the coupon value as a negative discount: a
     * value of 20.00 becomes -20.00. The business case type comes from that packing unit, and the
     * coupon id, code and origin ordinal are stored on the item.
     */
    private void addMultiPurposeVoucherToBasket(Coupon coupon, Context context) {
        Redeeming redeeming = coupon.getRedeeming();
        Packingunit packingunit = packingunitRepository.getPackingunitById(redeeming.getExternalIdAsLong());
        long businesscasetype = packingunit.getBusinesscasetype_id();
        String redeemingLabel = redeeming.getLabel();
        Product p = packingunitRepository.getProductById(packingunit.getProduct_id());
        String productname = p != null ? p.getName() : null;

        dataManager.addProductToBasketSimple(
                false,
                packingunit,
                packingunit,
                businesscasetype,
                redeemingLabel,
                productname,
                1.0,
                null,
                null,
                null,
                -coupon.getValue(), //discount
                null,
                coupon.getId(),
                coupon.getCouponCode(),
                coupon.getCouponOrigin().ordinal(),
                null,
                context,
                false
        );
    }

    private void handleMultiProductVoucher(Coupon coupon){
        setShowSinglePurposeVoucherSelectItemDialog(true, coupon);
    }

    /**
     * With exactly one purpose sales unit, the matching product is looked up in the product view
     * and added at once; no match posts the no-product dialog. Any other count of sales units lets
     * the user pick the item in the select dialog.
     */
    public void onAddSinglePurposeVoucherToBasket(Coupon coupon, Context context) {
        if (coupon.getPurposeSalesUnits().size() == 1) {
            List<Productviewgroupitem> viewgroupitemList = productviewRepository.getProductsFromProductView(false)
                    .stream()
                    .filter(p -> Objects.equals(p.getPackingunit_id(), coupon.getPurposeSalesUnits().get(0).getExternalIdAsLong()))
                    .collect(Collectors.toList());

            if (!viewgroupitemList.isEmpty()) {
                Productviewgroupitem productviewgroupitem = viewgroupitemList.get(0);

                //load packingunit if not present
                if (productviewgroupitem.getPackingunit() == null) {
                    Packingunit packingunit = packingunitRepository.getPackingunitById(productviewgroupitem.getPackingunit_id());
                    productviewgroupitem.setPackingunit(packingunit);
                }

                onVoucherProductSelected(coupon, productviewgroupitem, context);

            } else {
                showNoProductFoundDialog.postValue(true);
            }
        } else {
            handleMultiProductVoucher(coupon);
        }
    }

    /**
     * Builds the product item with the coupon value and ids, then a voucher position from the
     * redeeming packing unit. Both are added in a single call, so the product and its voucher
     * enter the basket together. The voucher position is based on the first entry of the list.
     */
    public void onVoucherProductSelected(Coupon coupon, Productviewgroupitem productviewgroupitem, Context context) {

        ArrayList<BasketItem> basketItemList = new ArrayList<>();
        dataManager.addBasketItemToList(
                productviewgroupitem,
                coupon.getValue(),
                null,
                null,
                null,
                null,
                null,
                coupon.getId(),
                coupon.getCouponCode(),
                coupon.getCouponOrigin().ordinal(),
                null,
                basketItemList
        );

        BasketItem basketItem = basketItemList.get(0);
        BasketItem voucher = voucherBasketHelper.createVoucherPos(basketItem, coupon, packingunitRepository.getPackingunitById(coupon.getRedeeming().getExternalIdAsLong()));
        basketItemList.add(voucher);
        dataManager.addProductToBasketSimple(false, basketItemList, context);
    }

    /**
     * A multi-purpose voucher is added and recalculated right away. A single-purpose voucher may
     * go through a dialog first. Other coupon types are ignored.
     */
    private void onHandleProductVoucher(Coupon coupon, Context context) {
        if(coupon.getCouponType() == CouponType.SINGLE_PURPOSE){
            onAddSinglePurposeVoucherToBasket(coupon, context);
        } else if (coupon.getCouponType() == CouponType.MULTI_PURPOSE){
            addMultiPurposeVoucherToBasket(coupon, context);
            onHandleVoucherDone(context);
        }
    }

    /**
     * Payment type 8 treats the input as a multi-purpose voucher amount for the packing unit from
     * settings. That packing unit must be in the product view, and a code dialog may be needed
     * first. Every other type books the input as a payment. The numpad toggle is posted after any
     * non-null input.
     */
    public void onNumpadEnter(Double inputValue, long paymenttypeId, Context context) {
        if (inputValue != null) {
            if (paymenttypeId == 8L) {
               Long packingunitId = settingsDao.getMultipurposeVoucherPackingunit();
               if (packingunitId != null) {
                   if (!productviewRepository.isInProductview(packingunitId)) {
                       showError(R.string.error_invalid_configuration_of_multipurposevoucher_packingunit);
                   } else if (isVouchercodeDialogNeeded(packingunitId)) {
                       showVoucherDialog(inputValue, packingunitId);
                   } else {
                       onHandleVoucherFromNumpad(inputValue, packingunitId, context);
                   }
               } else {
                   showError(R.string.error_invalid_configuration_of_multipurposevoucher_packingunit);
               }
            } else {
                addPayment(inputValue, paymenttypeId);
            }
            toggleNumpadChange();
        } else {
            showError(R.string.error_no_numpad_input);
        }
    }

    private void onHandleVoucherFromNumpad(Double inputValue, Long packingunitId, Context context) {
        Coupon coupon = createMultiPurposeVoucher(inputValue, null);
        onHandleVoucher(coupon, context);
    }

    /**
     * Builds a manual absolute multi-purpose coupon. The settings packing unit is used as both
     * sales unit and redeeming unit, so onHandleVoucher sends it to addMultiPurposeVoucherToBasket
     * for that unit.
     */
    private Coupon createMultiPurposeVoucher(double value, String vouchercode) {
        Coupon coupon = new Coupon();
        coupon.setCouponType(CouponType.MULTI_PURPOSE);
        coupon.setDiscountType(DiscountType.ABSOLUTE);
        coupon.setCouponCode(vouchercode);
        coupon.setCouponOrigin(CouponOrigin.WICASH_MANUAL); //manually entered
        long packingunitId = settingsDao.getMultipurposeVoucherPackingunit();
        String externalId = Long.toString(packingunitId);

        SalesUnit panchingunit = new SalesUnit();
        panchingunit.setExternalId(externalId);
        coupon.setSalesUnit(panchingunit);
        Redeeming redeeming = new Redeeming(externalId, null);
        coupon.setRedeeming(redeeming);
        coupon.setValue(value);

        return coupon;
    }

    /**
     * Adds tare to quantity as exact decimals and rounds half up to 3 places. Example: 1.2345 plus
     * 0.05 is 1.2845, which gives 1.285. Without tare it returns null.
     */
    public Double getGrossWeight(Productorderitem productorderitem) {
        Double grossWeight = null;
        BigDecimal result = new BigDecimal(String.valueOf(productorderitem.getQuantity()));

        if (productorderitem.getTare() != null) {
            result = result.add(new BigDecimal(String.valueOf(productorderitem.getTare())));
            result = result.setScale(3, RoundingMode.HALF_UP);
            grossWeight = result.doubleValue();
        }

        return grossWeight;
    }

    private Packingunit getPackingunit(long packingunit_id) {
        return packingunitRepository.getPackingunitById(packingunit_id);
    }

    public String getPackingunitname(long packingunit_id) {
        return getPackingunit(packingunit_id).getName();
    }


    public void onDeleteBasketItem(int pos, Context context) {
        dataManager.removeBasketItem(pos, false, context);
    }

    /**
     * The position indexes the order's item list as it is now.
     */
    public void removeDiscount(int pos, Context context) {
        final Productorderitem productorderitem = productorder.getOrderItems().get(pos);
        removeDiscount(productorderitem, context);
    }

    private void removeDiscount(Productorderitem poi, Context context) {
        dataManager.removeDiscount(poi, context);
    }

    /**
     * Built once and reused, so repeat calls return the same single-click guarded listener.
     */
    public View.OnClickListener onFlushBasketBtnClicked() {
        if (onFlushBasketBtnClickListener == null) {
            onFlushBasketBtnClickListener = new OnSingleClickListener(5000L) {
                @Override
                public void onSingleClick(View v) {
                    onFlushBasketBtn(v.getContext());
                }
            };
        }
        return onFlushBasketBtnClickListener;
    }

    private View.OnClickListener onFlushBasketBtnClickListener;


    /**
     * The cancel dialog is posted before the flush, so it is open while the voided order is saved.
     */
    public void onFlushBasketBtn(Context context) {
        showCancelBasketSaveDialog();
        flushOrder(context);
    }

    public View.OnClickListener onLoyaltyCardRowClicked() {
        return new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                setShowCouponDialog(true);
            }
        };
    }

    /**
     * Voids the basket. It marks the order with type 5, replaces all payments with a zero payment
     * of type 11 that keeps the earlier provider transactions, releases each item's selfpicker,
     * and saves the order through the normal success chain.
     */
    public void flushOrder(Context context) {
        Productorder productorder = basketRepository.getProductorder();

        if (productorder != null) {
            productorder.setProductordertype_id(5L);
            productorderRepository.prepareProductorderToSave(productorder);

            // Taken before clearPayment, so the provider transactions survive the clear and move
            // onto the new payment.
            List<Paymentservicetransaction> paymentservicetransactions = productorder.getPaymentservicetransactions();
            productorder.clearPayment();
            paymentHelper.handlePayment(productorder, 11L, Double.valueOf(0d), false);
            List<ProductorderPaymenttype> productorderpayments = productorder.getProductorderpayments();
            if (productorderpayments != null && !productorderpayments.isEmpty()) {
                productorderpayments.get(0).setPaymentservicetransactions(paymentservicetransactions); //transfer transactions to the new payment
            }

            for (Productorderitem productorderitem: productorder.getOrderItems()) {
                if (productorderitem.getSelfpicker_id() != null) {
                    selfpickerRepository.handleSelfPickerState(productorderitem.getSelfpicker_id(), false);
                }
            }
            // The voided order is saved like a sale, so the basket is flushed and reloaded
            // afterwards.
            onHandlePaymentDone(productorder, context);
        }
    }

    private void showCancelBasketSaveDialog() {
        this.showingCancelSaveDialog.postValue(true);
    }

    private void hideCancelBasketSaveDialog() {
        this.showingCancelSaveDialog.postValue(false);
    }

    private void setShowSinglePurposeVoucherSelectItemDialog(Boolean show, Coupon coupon){
        this.showSinglePurposeVoucherSelectItemDialog.postValue(new Pair<>(show, coupon));
    }

    public MutableLiveData<Pair<Boolean, Coupon>> getShowSinglePurposeVoucherSelectItemDialog() {
        return showSinglePurposeVoucherSelectItemDialog;
    }

    public View.OnClickListener onFlushPayments() {
        return new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                flushPayments(v.getContext());
            }
        };
    }

    /**
     * The refresh runs before the order is reloaded from the repository. Views therefore first see
     * the cleared payments of the field's order, and then the reloaded order and its payments.
     */
    public void flushPayments(Context context) {
        productorder.clearPayment();
        onRefreshBasket(false, context);
        loadProductorder();
    }

    public String getRoundingTest(Productorderitem poi) {
        return "Abgerundet um " + currencyFormatter.format(poi.getRoundingvalue());
    }

    /**
     * Joins the available parts as text, then the percentage in parentheses, then the currency
     * value. Missing parts are skipped, so an item with no discount data gives an empty string.
     */
    public String getDiscountText(Productorderitem poi) {
        StringBuilder text = new StringBuilder();
        if (poi.getDiscountText() != null) {
            text.append(poi.getDiscountText()).append(" ");
        }
        if (poi.getDiscountPercentage() != null) {
            text.append("(").append(percentageFormatter.format(poi.getDiscountPercentage())).append(") ");
        }
        if (poi.getDiscountvalue() != null) {
            text.append(currencyFormatter.format(poi.getDiscountvalue()));
        }
        return text.toString();
    }

    public String getTotalFormatted() {
        if (productorder != null && productorder.getTotal() != null) {
            return "Summe: " + currencyFormatter.format(productorder.getTotal());
        }

        return null;
    }

    /**
     * The minus is literal text put before the formatted rounding amount.
     */
    public String getBasketRoundingFormatted() {
        if (productorder != null && productorder.getRoundingAmount() != null) {
            return "Rundung: -" + currencyFormatter.format(productorder.getRoundingAmount());
        }
        return null;
    }

    public MutableLiveData<LongSparseArray<PaymentView>> getPaymentsLive() {
        return paymentsLive;
    }

    public MutableLiveData<List<Productorderitem>> getOrderitemsLive() {
        return orderitemsLive;
    }

    /**
     * Reads the last dispatched items and returns the first one with that packing unit id, or null
     * if none matches.
     */
    public Productorderitem getOrderitemLiveById(long packingUnitId) {
        List<Productorderitem> list = orderitemsLive.getValue().stream().filter(i -> Objects.equals(i.getPackingunit_id(), packingUnitId)).collect(Collectors.toList());
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Subtracts the value and rounds the result half up to 2 places. A null value leaves the
     * amount unchanged.
     */
    private BigDecimal subtractIfValueNotNull(BigDecimal bigDecimal, Double valueToSubtract) {
        if (valueToSubtract != null) {
            bigDecimal = bigDecimal.subtract(BigDecimal.valueOf(valueToSubtract)).setScale(2, RoundingMode.HALF_UP);
        }
        return bigDecimal;
    }

    /**
     * Price minus discount minus rounding, each step rounded to cents. Example: 9.99 minus a
     * discount of 1.00 with no rounding gives 8.99.
     */
    public String getPositionSum(Productorderitem orderItem) {
        BigDecimal totalAmount = BigDecimal.valueOf(orderItem.getPrice());
        totalAmount = subtractIfValueNotNull(totalAmount, orderItem.getDiscountvalue());
        totalAmount = subtractIfValueNotNull(totalAmount, orderItem.getRoundingvalue());

        return currencyFormatter.format(totalAmount.doubleValue());
    }

    /**
     * Returns "description: unit price/packing unit name" for a known offer, and an empty string
     * otherwise.
     */
    public String getOfferText(Productorderitem poi) {
        StringBuilder str = new StringBuilder();
        Offer offer = offerRepository.getOfferById(poi.getOffer_id());
        if (offer != null) {
            Packingunit packingunit = packingunitRepository.getPackingunitById(poi.getPackingunit_id());
            str.append(offer.getDescription());
            str.append(": ");
            str.append(currencyFormatter.format(poi.getUnitprice()));
            str.append("/");
            str.append(packingunit.getName());
        }
        return str.toString();
    }

    /**
     * Indexes the booth's active payment types by id. A later type with the same id replaces an
     * earlier one.
     */
    public LongSparseArray<Paymenttype> getActivePaymenttypes() {
        LongSparseArray<Paymenttype> activePaymenttypes = new LongSparseArray<>();
        for (Paymenttype paymenttype: (List<Paymenttype>) (List) boothconfigRepository.getActivePaymenttypes()) {
            activePaymenttypes.put(paymenttype.getId(), paymenttype);
        }
        return activePaymenttypes;
    }

    public Selfpicker getSelfpicker(Long selfpicker_id) {
        return selfpickerRepository.getSelfpickerById(selfpicker_id);
    }

    /**
     * The provider type id is parsed from the preference string. The principal is found through
     * the booth id.
     */
    public Paymentserviceprovider getActivePaymentserviceprovider() {
        return pspRepository.getCurrentPSPByTypeId(Long.parseLong(preferencesRepository.getPaymentServiceProvider()),
                principalRepository.getPrincipalByBoothId(preferencesRepository.getBoothId()).getId());
    }

    public String getPackcountText(Productorderitem poi) {
        return String.format("%s %s",
                WiposUtils.getWeightFormatter().format(poi.getPiececountforweighing()),
                poi.getInventoryPackingunit().getName()
        );
    }

    /**
     * The piece count is shown only when it is set and the inventory and calculation packing unit
     * ids differ.
     */
    public boolean showPiececount(Productorderitem poi) {
        return poi.getPiececountforweighing() != null &&
               poi.getInventoryPackingunit().getId() != poi.getCalculationPackingunit().getId();
    }

    public void deleteActiveSelfpickerByGroupId(List<Long> selfpickerGroup) {
        selfpickerRepository.deleteActiveSelfpickerByGroupId(selfpickerGroup);
    }

    /**
     * The code dialog is needed only when the handling setting is set to a value other than 1. The
     * packing unit must also be a multi-purpose voucher redemption.
     */
    public boolean isVouchercodeDialogNeeded(long packingunitId) {
        boolean vouchercodeDialogNeeded = false;

        Integer vouchercodeHandling = settingsDao.getVouchercodeHandling();
        if (vouchercodeHandling != null && vouchercodeHandling != 1) {
            Packingunit packingunit = packingunitRepository.getPackingunitById(packingunitId);
            vouchercodeDialogNeeded = packingunit.getBusinesscasetype_id() == Businesscasetype.MEHRZWECKGUTSCHEINEINLOESUNG.getId();
        }

        return vouchercodeDialogNeeded;
    }

    /**
     * The amount and packing unit are cached for the code dialog's answer, which arrives later
     * through onHandleVoucherCode.
     */
    public void showVoucherDialog(final Double inputValue, long packingunitId) {
        inputValueCache = inputValue;
        packingunitIdCache = packingunitId;
        showVoucherCodeDialog.postValue(true);
    }

    /**
     * The summed quantities of the chosen items must be at least the coupon value. The helper
     * spreads the voucher over one or more items, and the result is added in one call, followed by
     * closing the dialog and recalculating.
     */
    public void onSelectBasketItemForVoucherDialogOk(Pair<Coupon, List<Productorderitem>> selectedVoucherAndOrderitems, Context context) {
        Coupon coupon = selectedVoucherAndOrderitems.first;
        List<Productorderitem> orderitems = selectedVoucherAndOrderitems.second;
        List<BasketItem> basketItemList = new ArrayList<>();

        double sumOrderitemQuantities = orderitems.stream()
                .mapToDouble(i-> i.getQuantity())
                .sum();

        if (sumOrderitemQuantities < coupon.getValue()) {
            showError(R.string.error_voucher_value_lower_than_order_value);
        } else {
            if (!orderitems.isEmpty()) {
                if (orderitems.size() == 1) {
                    voucherBasketHelper.onAddVoucherToSingleBasketItem(basketItemList, orderitems.get(0), coupon);
                } else {
                    voucherBasketHelper.onAddVoucherToMultipleBasketItems(basketItemList, orderitems, coupon);
                }
            }

            dataManager.addProductToBasketSimple(false, basketItemList, context);
            showVoucherSelectItemDialog.postValue(new Pair<>(false, null));
            onHandleVoucherDone(context);
        }
    }

    public MutableLiveData<Integer> getShowErrorDialog() {
        return showErrorDialog;
    }

    public void showError(int errorResId) {
        showErrorDialog.postValue(errorResId);
    }

    public MutableLiveData<Boolean> getShowOrHideNumpad() {
        return showOrHideNumpad;
    }

    public void toggleNumpadChange() {
        showOrHideNumpad.postValue(true);
    }

    public MutableLiveData<Boolean> getShowVoucherCodeDialog() {
        return showVoucherCodeDialog;
    }

    public MutableLiveData<Pair<Boolean, Coupon>> getShowVoucherSelectItemDialog() {
        return showVoucherSelectItemDialog;
    }

    public ObservableField<Boolean> getShowLoyaltyCard() {
        return showLoyaltyCard;
    }

    public MutableLiveData<String> getLoyaltyCardId() {
        return loyaltyCardId;
    }

    public MutableLiveData<Integer> getLoyaltyCardAvailableCoins() {
        return loyaltyCardAvailableCoins;
    }

    public MutableLiveData<Integer> getLoyaltyCardMessageResId() {
        return loyaltyCardMessageResId;
    }

    public MutableLiveData<CustomerCard> getShouldApplyCustomerCardDialog() {
        return shouldApplyCustomerCardDialog;
    }

    public MutableLiveData<Boolean> getShowCouponDialog() {
        return showCouponDialog;
    }

    public MutableLiveData<Boolean> getShowNoProductFoundDialog() {
        return showNoProductFoundDialog;
    }

    public MutableLiveData<Boolean> getShowFullDiscountCanceledDialog() {
        return showFullDiscountCanceledDialog;
    }

    public MutableLiveData<Boolean> getShowFullDiscountChangedDialog() {
        return showFullDiscountChangedDialog;
    }

    /**
     * Rejects a practice card in live mode and a live card in practice mode. Any active basket
     * voucher is removed first. The card is applied, and for a card with a coupon template the
     * generated coupon is applied as a voucher. A null card clears the loyalty.
     */
    public void applyLoyaltyCard(CustomerCard customerCard, Context context) {
        if (customerCard != null) {
            boolean practisemode = preferencesRepository.isPractisemode();
            if (practisemode && !customerCard.isPractisemode()) {
                showError(R.string.error_livecard_in_practisemode);
                return;
            } else if (!practisemode && customerCard.isPractisemode()) {
                showError(R.string.error_practisecard_in_livemode);
                return;
            }
        }

        removeBasketVoucher(false, context);
        basketRepository.applyToActiveProductorderloyalty(customerCard != null ? customerCard.getCardId() : null, customerCard != null ? customerCard.getAvailableCoins() : null);
        updateLoyaltyCard();

        String couponTemplateId = customerCard != null ? customerCard.getCouponTemplateId() : null;
        // Creating the coupon is asynchronous. The refresh then comes from onHandleVoucher or not
        // at all, and a failure shows the employee card error.
        if (couponTemplateId != null) {
            couponRepository.createCoupon(couponTemplateId, customerCard.getCardId())
                    .thenApply(coupon -> {
                        onHandleVoucher(coupon, context);
                        return null;
                    })
                    .exceptionally(ex -> {
                        WiLog.e(LOGTAG, "applyLoyaltyCard: Gutschein der Mitarbeiter-Karte konnte nicht erstellt werden!", ex);
                        showError(R.string.voucher_creation_fails_for_employee_card);
                        return null;
                    });
        } else {
            onRefreshBasket(false, context);
        }
    }

    public void setShowCouponDialog(Boolean showCouponDialog) {
        this.showCouponDialog.postValue(showCouponDialog);
    }

    /**
     * With no loyalty the id is posted as an empty string and the coins as null.
     */
    public void updateLoyaltyCard() {
        Productorderloyalty poi = productorder != null ? productorder.getProductorderloyalty() : null;
        showLoyaltyCard.set(poi != null);

        loyaltyCardId.postValue(poi != null ? poi.getCardid() : "");
        loyaltyCardAvailableCoins.postValue(poi != null ? poi.getCoins() : null);
    }

    /**
     * Links the loyalty to the saved order. A missing cash desk id or receipt number is stored as
     * 0.
     */
    private void saveLoyalty(Productorder productorderUpdated) {
        Productorderloyalty productorderloyalty = productorderUpdated != null ? productorderUpdated.getProductorderloyalty() : null;
        if (productorderloyalty != null) {
            productorderloyalty.setProductorder_id(productorderUpdated.getId());
            productorderloyalty.setCashdesk_id(productorderUpdated.getCashdesk_id() != null ? productorderUpdated.getCashdesk_id() : 0L);
            productorderloyalty.setReceiptnumber(productorderUpdated.getReceiptnumber() != null ? productorderUpdated.getReceiptnumber() : 0L);
            productorderRepository.saveLoyalty(productorderloyalty);
        }
    }
    private void saveUseCouponsNeeded(Productorder productorder, String lastError) {
        productorderRepository.saveProductordercoupons(productorder, lastError);
    }

    /**
     * Both the displayed coins and the active loyalty are reduced by the same amount: 50 available
     * with 20 used leaves 30. Nothing happens until coins have been posted.
     */
    public void useCoins(int used) {
        if (loyaltyCardAvailableCoins.getValue() != null) {
            int available = loyaltyCardAvailableCoins.getValue();
            available -= used;
            loyaltyCardAvailableCoins.postValue(available);

            Productorderloyalty productorderloyalty = basketRepository.getActiveProductorderloyalty();
            basketRepository.applyToActiveProductorderloyalty(productorderloyalty.getCardid(), productorderloyalty.getCoins() - used);
        }
    }

    /**
     * Removes single-purpose voucher redemption items whose code is in the list, then recalculates
     * the order, stores it back in the holder and refreshes. A calculation error is reported as a
     * save failure with rollback.
     */
    public void removeVouchersByCode(List<String> vouchercodes, Context context){

        // The loop walks a copy, because removing from the order's own list during the stream
        // would disturb the iteration.
        List<Productorderitem> clonedList = new ArrayList<>();
        clonedList.addAll(productorder.getOrderItems());
        clonedList.stream()
                .filter((item) -> item.getVouchercode() != null && vouchercodes.contains(item.getVouchercode())
                        && item.getBusinesscasetype_id().equals(Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId()) )
                .forEach((item) -> dataManager.removeBasketItemFromProductorder(productorder.getOrderItems(), item, productorder.getActiveBasketVoucher()));
        try {
            productorderRepository.recalculate(productorder);
            CashpointOrderHolder.getInstance().setProductorder(productorder);
            onRefreshBasket(false, context);
        }catch(PosCalculationException pce){
            WiLog.e(LOGTAG,"removeVouchersByCode",pce);
            onSaveOrderFailed("Bei der Neuberechnung der Werte für den Kauf ist ein Fehler aufgetreten: " + pce.getMessage(), true);
        }
    }

}
