/*
 * Backs a preorder overview screen: it loads preorders per tab, moves a preorder into the
 * cashpoint basket, and marks preorders and their items packed while reducing stock. Results go to
 * the screen only through the LiveData fields, always with postValue, so the methods may run off
 * the main thread. The basket path runs putIntoBasket, then putPreorderIntoCashpointBasket, which
 * fills the shared order in CashpointOrderHolder and posts an intent for CashpointActivity.
 * Packing starts in onPackedBtnClicked, may go through one manual-price dialog per item via
 * markItemAsPackedWithManualPrice, and ends in handleAllOrdersPacked or in a scale request. Call
 * init before the basket path when the TSE is used, because only init creates tseConnection.
 */
package com.tormetra.android.pos.preorder;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.fiscalisation.de.TSEException;
import com.tormetra.android.pos.fiscalisation.de.TSEExceptionHelper;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.pojo.ManualAmountFragmentData;
import com.tormetra.android.pos.pojo.ManualPriceItemState;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.ProductBaseunit;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.pos.calc.PosCalculationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.stream.Collectors;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

public class PreorderOverviewViewModel extends AndroidViewModel {

    private final static String LOGTAG =PreorderOverviewViewModel.class.getName();

    /**
     * Carries the id of a preorder whose remaining items must be weighed; posting it hands
     * weighing over to the observer.
     */
    private final MutableLiveData<Long> scaleOrder
            = new MutableLiveData<Long>();

    /**
     * Used for both basket errors and packing errors raised by onPackedBtnClicked, so one observer
     * shows both.
     */
    private final MutableLiveData<String> errorTextPutIntoBasket = new MutableLiveData<>();
    /**
     * Receives errors from mapping manual-price items to dialog data, one post per item that
     * fails.
     */
    private final MutableLiveData<String> errorTextPacking = new MutableLiveData<>();
    /**
     * Holds the id of the preorder to edit, not an item id.
     */
    private final MutableLiveData<Long> showEditItemDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCreatePreorderDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updateCurrentTab = new MutableLiveData<>();
    /**
     * Starts at false so the unboxing in loadPreorders has a value before any toggle is posted.
     */
    private final MutableLiveData<Boolean> showSoldPreorders = new MutableLiveData<>(false);
    private final MutableLiveData<List<Preorder>> dueTodayPreorders = new MutableLiveData<>();
    private final MutableLiveData<List<Preorder>> allPreorders = new MutableLiveData<>();
    private final MutableLiveData<List<Preorder>> todayCreatedPreorders = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showWaitDialog = new MutableLiveData<>();
    private final MutableLiveData<Intent> startCashpointActivity = new MutableLiveData<>();
    /**
     * Receives one manual-price item at a time; the next one is posted only after the previous
     * price is confirmed.
     */
    private final MutableLiveData<ManualAmountFragmentData> currentItemToSetPrice = new MutableLiveData<>();

    /**
     * Null until onSetManualPriceToItems runs; onSetManualPriceDone reads it, so a manual price
     * may only be confirmed after that sequence has started.
     */
    private ManualPriceItemState manualPriceItemState = null;

    private final PreorderRepository preorderRepository;
    private final LocationStockRepository locationStockRepository;
    private final PackingunitRepository packingunitRepository;
    private final ProductBaseunitRepository baseunitRepository;
    private final ProductviewRepository productviewRepository;
    private final ProductorderRepository productorderRepository;
    private final WicashPreferencesRepository preferencesRepository;
    private final CashdeskRepository cashdeskRepository;
    private final PriceRepository priceRepository;
    private final ReceiptPrintRepository receiptPrintRepository;
    private final DataManager dataManager;
    /**
     * Stays null unless init ran while the TSE setting was on; the basket path uses it only under
     * that same setting.
     */
    private TSEServiceConnection tseConnection;

    @Inject
    public PreorderOverviewViewModel(Application application, PreorderRepository preorderRepository, LocationStockRepository locationStockRepository,
                                     PackingunitRepository packingunitRepository, ProductBaseunitRepository baseunitRepository, ProductviewRepository productviewRepository,
                                     ProductorderRepository productorderRepository, WicashPreferencesRepository preferencesRepository, CashdeskRepository cashdeskRepository,
                                     PriceRepository priceRepository, ReceiptPrintRepository receiptPrintRepository, DataManager dataManager) {
        super(application);
        this.preorderRepository = preorderRepository;
        this.locationStockRepository = locationStockRepository;
        this.packingunitRepository = packingunitRepository;
        this.baseunitRepository = baseunitRepository;
        this.productviewRepository = productviewRepository;
        this.productorderRepository = productorderRepository;
        this.preferencesRepository = preferencesRepository;
        this.cashdeskRepository = cashdeskRepository;
        this.priceRepository = priceRepository;
        this.receiptPrintRepository = receiptPrintRepository;
        this.dataManager = dataManager;
    }

    public void init() {
        if(preferencesRepository.isTSEUsed()) {
            tseConnection = new TSEServiceConnection(getApplication().getApplicationContext());
        }
    }

    /**
     * The conversion runs in thenApplyAsync, off the calling thread. On failure exceptionally gets
     * the wrapping CompletionException, whose message is the cause's toString, so the class name
     * shows in the text. The wait dialog is hidden here only for thrown errors, because
     * putPreorderIntoCashpointBasket hides it itself on the errors it reports.
     */
    public void putIntoBasket(Preorder preorder) {
        showWaitDialog.postValue(true);
        CompletableFuture.completedFuture(preorder).thenApplyAsync(preOrder -> {
            putPreorderIntoCashpointBasket(preOrder.getId());
            return CompletableFuture.completedFuture(preOrder);
        }).exceptionally(e -> {
            WiLog.e(LOGTAG, "putIntoBasket", e);
            errorTextPutIntoBasket.postValue("Ein Fehler ist aufgetreten! " + e.getMessage());
            showWaitDialog.postValue(false);
            return null;
        });
    }

    /**
     * Tries the lookup with the flag false, then with true; either hit counts, so an item passes
     * if a view group item exists in either case.
     */
    private boolean hasProductviewgroupitem(long packingunitId) {
        Productviewgroupitem pvgi = productviewRepository.getProductviewgroupitemByPackingunitId(packingunitId, false);
        if (pvgi == null) {
            pvgi = productviewRepository.getProductviewgroupitemByPackingunitId(packingunitId, true);
        }
        return pvgi != null;
    }


    /**
     * Checks run in a fixed order: preorder exists, cashdesk id and cashbook id are non-zero, and
     * the preorder is not already in the basket. Then every item is converted before any is added.
     * So an item that fails leaves the shared order untouched, and the first error message wins.
     */
    public void putPreorderIntoCashpointBasket(long preorderId) {
        Preorder preorder = preorderRepository.getPreorderById(preorderId);

        // Fills in the active user from the session controller only if the holder has none yet.
        if (CashpointOrderHolder.getInstance().getActiveUserId() == null) {
            CashpointOrderHolder.getInstance().setActiveUserId(WibaseMultiSessionController.getInstance(WiposDB.getSqlHelper(getApplication().getApplicationContext())).getActiveUserId().getValue());
        }
        long cashdeskId = preferencesRepository.getCashdeskId();
        long cashbookId = preferencesRepository.getCurrentCashbookId();
        List<Productorderitem> productorderitems = new ArrayList<>();
        // The shared basket order; items are added to this instance directly and it is written
        // back to the holder afterwards.
        Productorder order = CashpointOrderHolder.getInstance().getProductorder();

        boolean error = false;
        String errorMessage = null;

        if (preorder == null) {
            errorMessage = resolveResId(R.string.preorder_into_basket_error_preorder_not_found);
            error = true;
        } else if (cashdeskId == 0) {
            errorMessage = resolveResId(R.string.preorder_into_basket_error_no_cashdesk_id);
            error = true;
        } else if (cashbookId == 0) {
            errorMessage = resolveResId(R.string.preorder_into_basket_error_no_active_cashbook);
            error = true;
        }else if(order.isPreorderInBasket(preorderId)){
            errorMessage = resolveResId(R.string.preorder_into_basket_preorder_already_in_basket);
            error = true;
        }else {
            for (Preorderitem preorderitem: preorder.getOrderItems()) {
                // Stops at the first failing item, so its message is the one shown.
                if (error) {
                    break;
                }
                Price price = priceRepository.getCurrentPrice(preorderitem.getPackingunit_id());
                Packingunit pu = packingunitRepository.getPackingunitById(preorderitem.getPackingunit_id());
                Packingunit calculation_pu = packingunitRepository.getPackingunitById(preorderitem.getCalculation_packingunit_id());

                if (pu == null) {
                    errorMessage = resolveResId(R.string.preorder_into_basket_error_packingunit_not_found);
                    error = true;
                } else if (!hasProductviewgroupitem(pu.getId())) {
                    errorMessage = resolveResId(R.string.preorder_into_basket_error_productviewgroupitem_not_found);
                    error = true;
                } else if (price != null || preorderitem.getSpecialprice() != null) {

                    String formatedDescription = receiptPrintRepository.getReceiptProductName(pu, true);

                    // Only the special price is there, so a Price is built from it. For example,
                    // no current price and special price 4.50 gives a Price with unit price 4.50.
                    if(price == null && preorderitem.getSpecialprice() != null) {
                        price = new Price();
                        price.setUnitprice(preorderitem.getSpecialprice());
                    }

                    PreorderHelper helper = new PreorderHelper();
                    Productorderitem orderitem = helper.fillProductorderitemFromPreorderitemForCalculation(preorderitem, cashdeskId, price, pu, formatedDescription,  calculation_pu);

                    try {
                        // A PosCalculationException here aborts the whole preorder, and its
                        // message is shown as the error text.
                        productorderRepository.fillOrderitemForCalc(orderitem);
                        orderitem.setSpecialprice(preorderitem.getSpecialprice());
                        orderitem.setFrompreorder(true);
                        orderitem.setPreorderitem_id(preorderitem.getId());
                        productorderitems.add(orderitem);
                    } catch (PosCalculationException exception) {
                        errorMessage = exception.getMessage();
                        error = true;
                    }
                }else{
                    errorMessage = resolveResId(R.string.preorder_into_basket_error_price_not_found);
                    error = true;
                }
            }
        }

        if(error){
            // Every branch above sets a message, but one taken from an exception can be null, and
            // then nothing is posted.
            if(errorMessage != null) {
                errorTextPutIntoBasket.postValue(errorMessage);
                showWaitDialog.postValue(false);
            }
        }else{
            // The preorder id is recorded before the items, so a later call for the same preorder
            // fails the isPreorderInBasket check.
            order.addPreorderId(preorderId);
            for (Productorderitem orderitem : productorderitems) {
                // Emptiness is read before each add, so only the first item going into an empty
                // basket sets the begin time, the serial number and the TSE start. If the basket
                // already held items, none of this runs.
                boolean orderIsEmpty = order.isEmpty();

                order.addOrderItem(orderitem);
                if(orderIsEmpty) {
                    order.setOrderbegin(DatetimeUtils.currentTimeMillisUTC());
                    order.setCashdeskSerialNumber(preferencesRepository.getCashdeskSerialnumber());

                    if(preferencesRepository.isTSEUsed()) {

                        // Pings the TSE, then starts the order there. Failures are logged and
                        // swallowed, so the basket still opens. join blocks this worker thread
                        // until both steps finish, so calculation never runs before the TSE start
                        // completes.
                        tseConnection.ping()
                                .thenCompose(tse -> order.startOnTSE(tse, preferencesRepository.isPractisemode()))
                                .exceptionallyAsync(e -> {
                                    TSEException tseException = TSEExceptionHelper.findException(TSEException.class, e);
                                    WiLog.e(LOGTAG, "putPreorderIntoCashpointBasket", e);
                                    return null;
                                })
                                .join();
                    }

                }
            }
            // Written back to the holder before prices and calculation, so CashpointActivity finds
            // the filled order there.
            CashpointOrderHolder.getInstance().setProductorder(order);
            // Prices are loaded into the order items before calculate runs on them.
            dataManager.getPricesForOrderItems(order);
            try {
                productorderRepository.calculate(order);
                Intent cashpointActivityIntent = new Intent(getApplication(), CashpointActivity.class);
                // The from_preorder extra tells the started activity how it was reached.
                cashpointActivityIntent.putExtra("from_preorder", true);
                startCashpointActivity.postValue(cashpointActivityIntent);
            } catch (PosCalculationException e) {
                WiLog.e(e, false);
                errorTextPutIntoBasket.postValue("Bei der Berechnung der Werte für die Bestellung ist ein Fehler aufgetreten: "+e.getMessage());
                showWaitDialog.postValue(false);
            }

        }

    }

    public MutableLiveData<Intent> getStartCashpointActivity() {
        return startCashpointActivity;
    }

    /**
     * Resolves against the application context, so it works without an activity.
     */
    private String resolveResId(int resId) {
        return getApplication().getString(resId);
    }

    public LiveData<Long> getScaleOrder() {
        return scaleOrder;
    }
    public LiveData<String> getErrorTextPutIntoBasket() {
        return errorTextPutIntoBasket;
    }

    public MutableLiveData<ManualAmountFragmentData> getCurrentItemToSetPrice() {
        return currentItemToSetPrice;
    }

    public ManualPriceItemState getManualPriceItemState() {
        return manualPriceItemState;
    }

    public MutableLiveData<String> getErrorTextPacking() {
        return errorTextPacking;
    }

    /**
     * Checks run in a fixed order: missing packing units first, then manual-price items, then items to weigh, and only when
     * neither applies is the whole order marked packed at once. Items needing the scale while
     * weighing is off produce an error and nothing is packed.
     */
    public void onPackedBtnClicked(Preorder order) {
        if (order == null) {
            errorTextPutIntoBasket.postValue(resolveResId(R.string.preorder_into_basket_error_preorder_not_found));
        } else if (hasMissingPackingunit(order)) {
            errorTextPutIntoBasket.postValue(resolveResId(R.string.preorder_into_basket_error_packingunit_not_found));
        } else {
            List<Preorderitem> itemsWithManualPricing = getPreorderItemsWithManualPricing(order);
            // Manual-price items take precedence even when others need weighing; those are handled
            // after the last price is set, in handleAllOrdersPacked.
            if(!itemsWithManualPricing.isEmpty()) onSetManualPriceToItems(itemsWithManualPricing);
            else if (preferencesRepository.isWeighingActive() && hasOrderProductorderitemsToScale(order)) {
                onSetWeightsToWeightProducts(order);
            } else if (hasOrderProductorderitemsToScale(order) && !preferencesRepository.isWeighingActive()) {
                errorTextPutIntoBasket.postValue(resolveResId(R.string.preorder_packing_error_no_scale));
            } else {
                markOrderAndOrderItemsAsPacked(order.getId());
            }
        }
    }

    private void onSetManualPriceToItems(List<Preorderitem> orderitems) {
        // A new state replaces any earlier one, so an unfinished sequence from a previous click is
        // dropped.
        manualPriceItemState = new ManualPriceItemState();
        Stack<ManualAmountFragmentData> itemsToSetPrice = new Stack<>();
        // map items to data and create data pojo
        List<ManualAmountFragmentData> fragmentDataList = mapToFragmentData(orderitems);
        // The dialogs start only if every item was mapped. For example, three items with one
        // failed lookup give two entries; the error is already posted and no dialog is shown.
        if(fragmentDataList.size() == orderitems.size()) {
            itemsToSetPrice.addAll(fragmentDataList);
            manualPriceItemState.setItemsToSetPrice(itemsToSetPrice);
            currentItemToSetPrice.postValue(manualPriceItemState.getNextItem());
        }
    }

    /**
     * Uses the lookup with the flag true only, unlike hasProductviewgroupitem. An item that fails
     * maps to null, posts an error and is filtered out, so the result can be shorter than the
     * input.
     */
    private List<ManualAmountFragmentData> mapToFragmentData(List<Preorderitem> orderitems) {
        return orderitems.stream()
                .map(item -> {
                    try {
                        Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemByPackingunitId(item.getPackingunit_id(), true);
                        Packingunit packingunit = packingunitRepository.getPackingunitById(item.getPackingunit_id());
                        if(productviewgroupitem != null && packingunit != null) {
                            ManualAmountFragmentData data = new ManualAmountFragmentData();
                            data.setPreorderId(item.getPreorder_id());
                            data.setPreorderitemId(item.getId());
                            data.setQuantity(item.getQuantity());
                            data.setPu(packingunit);
                            data.setPvgi(productviewgroupitem);
                            return data;
                        }else {
                            errorTextPacking.postValue("Die Daten der Vorbestellung sind unvollständig oder fehlerhaft.");
                            return null;
                        }
                    }catch(Exception e) {
                        errorTextPacking.postValue("Ein Fehler ist aufgetreten! " + e.getMessage());
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toUnmodifiableList());
    }

    private void onSetWeightsToWeightProducts(Preorder order) {
        scaleOrder.postValue(order.getId());
    }

    /**
     * Only unpacked items count, so a packed item whose packing unit is gone does not block
     * packing.
     */
    private boolean hasMissingPackingunit(Preorder order) {
        for (Preorderitem orderItem : order.getOrderItems()) {
            if (!orderItem.isPacked() && packingunitRepository.getPackingunitById(orderItem.getPackingunit_id()) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called after each confirmed manual price. When the state has no next item, the remaining
     * items go through handleAllOrdersPacked.
     */
    private void onSetManualPriceDone(long preorderId) {
        ManualAmountFragmentData next = manualPriceItemState.getNextItem();
        if(next != null) {
            currentItemToSetPrice.postValue(next);
        } else {
            handleAllOrdersPacked(preorderId);
        }
    }

    /**
     * An unpacked item needs weighing if its packing unit is a scale unit, or if the product's
     * weighing baseunit has a scale base packing unit. The packing unit is dereferenced unchecked,
     * so hasMissingPackingunit must run first, as onPackedBtnClicked does.
     */
    private boolean hasOrderProductorderitemsToScale(Preorder order) {
        if (order != null) {
            for (Preorderitem orderItem : order.getOrderItems()) {
                if (!orderItem.isPacked()) {
                    Packingunit pu = packingunitRepository.getPackingunitById(orderItem.getPackingunit_id());
                    ProductBaseunit baseunit = baseunitRepository.getProductBaseunitWeighingWithPiececount(pu.getProduct_id());
                    if (pu.isScale() || (baseunit != null && baseunit.getBasePackingunit().isScale())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same per-item rule as the scale check, but for the manual-price flag. It collects every
     * matching unpacked item instead of stopping at the first.
     */
    private List<Preorderitem> getPreorderItemsWithManualPricing(Preorder order) {
        List<Preorderitem> orderItemListWithManualPrice = new ArrayList<>();
        if (order != null) {
            for (Preorderitem orderItem : order.getOrderItems()) {
                if (!orderItem.isPacked()) {
                    Packingunit pu = packingunitRepository.getPackingunitById(orderItem.getPackingunit_id());
                    ProductBaseunit baseunit = baseunitRepository.getProductBaseunitWeighingWithPiececount(pu.getProduct_id());
                    if (pu.isManualprice() || (baseunit != null && baseunit.getBasePackingunit().isManualprice())) {
                        orderItemListWithManualPrice.add(orderItem);
                    }
                }
            }
        }
        return orderItemListWithManualPrice;
    }

    /**
     * Reloads the preorder by id, so the item states come from the repository and not from the
     * object the screen passed. Each unpacked item reduces stock once before the preorder is saved
     * as packed.
     */
    private void markOrderAndOrderItemsAsPacked(long orderId) {
        Preorder order = preorderRepository.getPreorderById(orderId);
        for (Preorderitem orderItem : order.getOrderItems()) {
            handlePreorderitemConfirmation(orderItem, order.getLocation_id());
        }
        order.setPacked(true);
        preorderRepository.updatePreorder(order);
        refreshCurrentTab();
    }

    /**
     * The special price is saved only through updateItem inside handlePreorderitemConfirmation,
     * which skips items already packed.
     */
    public void markItemAsPackedWithManualPrice(long preorderId, long preorderitemId, double price) {
        Preorderitem orderItem = preorderRepository.getPreorderitemById(preorderitemId);
        Preorder order = preorderRepository.getPreorderById(preorderId);
        orderItem.setSpecialprice(price);
        handlePreorderitemConfirmation(orderItem, order.getLocation_id());
        onSetManualPriceDone(preorderId);
    }

    /**
     * The reload sees manual-price items already saved as packed. Plain items are packed next, and
     * whatever stays unpacked can only need weighing. For example, bread (plain), cheese (scale)
     * and a priced cake leave only the cheese, so the scale is requested and the preorder is not
     * yet marked packed.
     */
    public void handleAllOrdersPacked(long preorderId) {
        Preorder order = preorderRepository.getPreorderById(preorderId);
        packAllNonScaleItemsWithoutManualPrice(order);
        List<Preorderitem> notPackedOrderItems = order.getOrderItems().stream()
                .filter(orderitem -> !orderitem.isPacked())
                .collect(Collectors.toUnmodifiableList());
        // no order items left to set weight
        if(notPackedOrderItems.isEmpty()) {
            order.setPacked(true);
            preorderRepository.updatePreorder(order);
            refreshCurrentTab();
        } else {
            onSetWeightsToWeightProducts(order);
        }
    }

    /**
     * Only items whose own packing unit is not manual-price and that need no weighing, by the same
     * rule as the scale check, are packed here. The rest are left to their dialogs.
     */
    private void packAllNonScaleItemsWithoutManualPrice(Preorder order) {
        for(Preorderitem orderitem : order.getOrderItems()) {
            if(!orderitem.isPacked()) {
                Packingunit pu = packingunitRepository.getPackingunitById(orderitem.getPackingunit_id());
                ProductBaseunit baseunit = baseunitRepository.getProductBaseunitWeighingWithPiececount(pu.getProduct_id());
                boolean needsScale = pu.isScale() || (baseunit != null && baseunit.getBasePackingunit().isScale());
                if(!pu.isManualprice() && !needsScale) {
                    handlePreorderitemConfirmation(orderitem, order.getLocation_id());
                }
            }
        }
        // The preorder is saved and the tab refresh is posted even when no item changed.
        preorderRepository.updatePreorder(order);
        refreshCurrentTab();
    }

    private void handlePreorderitemConfirmation(Preorderitem orderItem, long locationId) {
        // The packed check makes repeated calls harmless: stock is reduced once per item.
        if (!orderItem.isPacked()) {
            reduceInventory(orderItem.getPackingunit_id(), orderItem.getQuantity(), locationId);
            orderItem.setPacked(true);
            preorderRepository.updateItem(orderItem);
        }
    }

    /**
     * Stock changes only for packing units flagged fromstock. A missing packing unit is skipped
     * without error, and the conversion to the baseunit is left to the stock repository.
     */
    private void reduceInventory(long packingunitId, double quantity, long locationId) {
        Packingunit pu = packingunitRepository.getPackingunitById(packingunitId);
        if (pu != null) {
            if (pu.isFromstock()) {
                locationStockRepository.reduceStockWithBaseunitConversion(packingunitId, quantity, null, null, locationId);
            }
        }
    }

    public void startEditItem(long preorderId) {
        showEditItemDialog.postValue(preorderId);
    }

    public LiveData<Long> getShowEditItemDialog() {
        return showEditItemDialog;
    }

    public LiveData<Boolean> getUpdateCurrentTab() {
        return updateCurrentTab;
    }

    /**
     * Posts true every time; observers react to each post, not to a change of value.
     */
    public void refreshCurrentTab() {
        updateCurrentTab.postValue(true);
    }

    public MutableLiveData<List<Preorder>> getDueTodayPreorders() {
        return dueTodayPreorders;
    }

    public MutableLiveData<List<Preorder>> getAllPreorders() {
        return allPreorders;
    }

    public MutableLiveData<List<Preorder>> getTodayCreatedPreorders() {
        return todayCreatedPreorders;
    }

    /**
     * Tab 0 is due today, 1 is all, 2 is created today; any other index loads and posts nothing.
     * Only tab 0 honours the sold toggle, and it reads that value as it stands when the load runs.
     */
    public void loadPreorders(int currentTab) {
        List<Preorder> preorders = Collections.emptyList();
        switch (currentTab) {
            case 0:
                preorders = preorderRepository.getPreOrdersForToday(showSoldPreorders.getValue());
                if (showSoldPreorders.getValue()) {
                    addSellingOrders(preorders);
                }
                dueTodayPreorders.postValue(preorders);
                break;
            case 1:
                preorders = preorderRepository.getPreOrders();
                allPreorders.postValue(preorders);
                break;
            case 2:
                preorders = preorderRepository.getTodayCreatedPreorders();
                todayCreatedPreorders.postValue(preorders);
                break;
        }
    }

    /**
     * For each preorder, walks its items in order. It stops at the first item not delivered, or at
     * the first delivered item that has a selling order. For example, [delivered without order,
     * delivered with order X] gives X, while [not delivered, delivered] gives null. Null is set
     * when nothing is found.
     */
    private void addSellingOrders(List<Preorder> preorders) {
        for (Preorder order : preorders) {
            Productorder sellingOrder = null;
            for (Preorderitem orderitem : order.getOrderItems()) {
                if (orderitem.isDelivered()) {
                    sellingOrder = getSellingOrderForPreorder(orderitem.getId());
                    if (sellingOrder != null) {
                        break;
                    }
                } else {
                    break;
                }
            }
            order.setSellingOrder(sellingOrder);
        }
    }
    /**
     * Always uses the lookup with the flag true, matching mapToFragmentData.
     */
    public Productviewgroupitem getProductviewgroupitemByPackingunitId(long packingunitId) {
        return productviewRepository.getProductviewgroupitemByPackingunitId(packingunitId, true);
    }

    public Packingunit getPackingunitById(long id) {
        return packingunitRepository.getPackingunitById(id);
    }

    public Productorder getSellingOrderForPreorder(long preorderitemId) {
        return productorderRepository.getSellingOrderForPreorder(preorderitemId);
    }

    public MutableLiveData<Boolean> getShowCreatePreorderDialog() {
        return showCreatePreorderDialog;
    }

    public void startPreorderDialog() {
        showCreatePreorderDialog.postValue(true);
    }

    public MutableLiveData<Boolean> getShowSoldPreorders() {
        return showSoldPreorders;
    }
    /**
     * Posts the new value and then a refresh, so the reload is triggered through updateCurrentTab.
     */
    public void setShowSoldPreorders(boolean showSoldPreorders) {
        this.showSoldPreorders.postValue(showSoldPreorders);
        refreshCurrentTab();
    }

    public MutableLiveData<Boolean> getShowWaitDialog() {
        return showWaitDialog;
    }
}
