/*
 * Runs packing for a preorder through the scale workflow. Unpacked items are split into non-scale
 * items, which are only printed, and scale items, which are weighed one at a time. Non-scale items
 * are printed in a chain of asynchronous repository calls, each finishing before the next starts.
 * Afterwards proceedInit marks them packed and moves to the scale items, whose progress is
 * published as a position/total pair. Each weighed item updates its quantity, tare and stock.
 * After the last item, finish marks the whole order packed unless unpacked items with manual
 * pricing remain. The two lists and their indices are shared by the print and weigh paths, so
 * their order matters.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenResult;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.wiegen.dto.WeighingResult;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.ProductBaseunit;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.pos.calc.PosCalculator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreorderScaleDialogViewModel extends ItemScaleDialogViewModel {

    private static final String LOGTAG = PreorderScaleDialogViewModel.class.getCanonicalName();

    private final PreorderRepository preorderRepository;
    private final LocationStockRepository locationStockRepository;
    private final WicashPreferencesRepository prefRepo;
    private final PreorderHelper preorderHelper;
    /**
     * Holds a 1-based position and the total number of scale items. For example, with three scale
     * items, finishing the first one posts (2, 3).
     */
    private final MutableLiveData<Pair<Integer, Integer>> posOfItemCount = new MutableLiveData<>();
    private final PackingunitRepository packingunitRepository;
    private final ProductviewRepository productviewRepository;
    private final ProductBaseunitRepository baseunitRepository;

    /**
     * Set by init. It stays null when a single item id does not resolve to an item.
     */
    private Preorder order;
    /**
     * Rebuilt on every init call, which holds the items for the current run.
     */
    private List<Preorderitem> nonScaleItems = new ArrayList<>();
    private List<Preorderitem> scaleItems = new ArrayList<>();

    /**
     * Cursors into the two lists. Each one only moves forward, through nextNonScaleItem or
     * nextScaleItem.
     */
    private int nonScaleItemsIndex = 0;
    private int scaleItemsIndex = 0;

    @Inject
    public PreorderScaleDialogViewModel(Application application, WeighRepository weighRepository, ProductviewRepository productviewRepository, PackingunitRepository packingunitRepository, PriceRepository priceRepository, PreorderRepository preorderRepository, LocationStockRepository locationStockRepository, WicashPreferencesRepository prefRepo, PreorderHelper preorderHelper, ProductBaseunitRepository baseunitRepository) {
        super(application, weighRepository, priceRepository);
        this.productviewRepository = productviewRepository;
        this.packingunitRepository = packingunitRepository;
        this.preorderRepository = preorderRepository;
        this.locationStockRepository = locationStockRepository;
        this.prefRepo = prefRepo;
        this.preorderHelper = preorderHelper;
        this.baseunitRepository = baseunitRepository;
    }

    public MutableLiveData<Pair<Integer, Integer>> getPosOfItemCount() {
        return posOfItemCount;
    }

    private boolean hasNonScaleItems() {
        return !nonScaleItems.isEmpty();
    }

    private Preorderitem getActiveNonScaleItem() {
        return nonScaleItems.get(nonScaleItemsIndex);
    }

    private boolean isFirstNonScaleItem() {
        return nonScaleItemsIndex == 0;
    }

    private boolean isLastNonScaleItem() {
        return (nonScaleItemsIndex + 1) == nonScaleItems.size();
    }

    private boolean hasScaleItems() {
        return !scaleItems.isEmpty();
    }

    private Preorderitem getActiveScaleItem() {
        // Returns null for an empty list, which lets the overridden getters below return null
        // instead of throwing.
        return hasScaleItems() ? scaleItems.get(scaleItemsIndex) : null;
    }

    private boolean isFirstScaleItem() {
        return scaleItemsIndex == 0;
    }

    private boolean isLastScaleItem() {
        return (scaleItemsIndex + 1) == scaleItems.size();
    }

    public void init(Long preorderId, Long preorderitemId) {
        nonScaleItems = new ArrayList<>();
        scaleItems = new ArrayList<>();
        // With an item id, only that one item is handled. It is treated as a scale item without
        // checking its packing unit or packed flag.
        if (preorderitemId != null) {
            Preorderitem item = preorderRepository.getPreorderitemById(preorderitemId);
            if (item != null) {
                order = preorderRepository.getPreorderById(item.getPreorder_id());
                scaleItems.add(item);
            }
        } else if (preorderId != null) {
            order = preorderRepository.getPreorderById(preorderId);
            // With an order id, items that are already packed are skipped, and the rest are sorted
            // by whether their packing unit is a scale unit.
            for (Preorderitem item : order.getOrderItems()) {
                Packingunit pu = packingunitRepository.getPackingunitById(item.getPackingunit_id());
                if (!item.isPacked()) {
                    if (pu.isScale()) {
                        scaleItems.add(item);
                    } else {
                        nonScaleItems.add(item);
                    }
                }
            }
        }
        // Non-scale items are printed first only when the scale is active. Without a scale,
        // proceedInit marks them packed straight away.
        if (hasNonScaleItems() && isWeighingActive()) {
            printActiveNonScaleItem();
        } else {
            proceedInit();
        }
    }

    private void proceedInit() {
        super.init();
        // Runs after the printing chain, or immediately, so non-scale items become packed and
        // their stock is reduced only once printing has succeeded.
        for (Preorderitem item : nonScaleItems) {
            markPreorderitemAsPackedAndHandleStock(item);
        }
        // If there are no scale items, finish is called right away, which can mark the whole order
        // packed.
        int count = scaleItems.size();
        if (count > 0) {
            getPosOfItemCount().postValue(new Pair<>(scaleItemsIndex + 1, count));
        } else {
            finish();
        }
    }

    private void printActiveNonScaleItem() {
        Context ctx = getApplication();
        Preorderitem item = getActiveNonScaleItem();
        Productviewgroupitem vi = getViewItemWithCurrentPrice(item);
        doPrintNonScaleItem(ctx, item, vi);
    }

    private void doPrintNonScaleItem(Context ctx, Preorderitem item, Productviewgroupitem vi) {
        weighQueueId = weighRepo.getWeighHelper().buildQueueId(order, item);
        // The session is opened for every item in per-item mode, otherwise only for the first
        // item. Example with two non-scale and two scale items outside per-item mode: the first
        // print opens the session, neither print commits it because scale items follow, and the
        // session stays open for the weighing.
        boolean init = isPrintPerItem() || isFirstNonScaleItem();
        // Each stage starts only when the previous future completes. A failure in any stage goes
        // to onPrintNonScaleItemFailed.
        weighRepo.init(ctx, order, item, init).thenApplyAsync(initResult -> {
            weighRepo.print(ctx, order, item, vi).thenApplyAsync(printResult -> {
                boolean commit = isPrintPerItem() || isLastNonScaleItem() && !hasScaleItems();
                weighRepo.finish(ctx, order, item, commit).thenApplyAsync(finishResult -> {
                    onPrintNonScaleItemSuccess();
                    return finishResult;
                }).exceptionally(this::onPrintNonScaleItemFailed);
                return printResult;
            }).exceptionally(this::onPrintNonScaleItemFailed);
            return initResult;
        }).exceptionally(this::onPrintNonScaleItemFailed);
    }

    private void onPrintNonScaleItemSuccess() {
        // Success advances the cursor and prints the next item. After the last one, proceedInit
        // continues with the scale items.
        if (nextNonScaleItem()) {
            printActiveNonScaleItem();
        } else {
            proceedInit();
        }
    }

    private <T extends IWiEgenResult> T onPrintNonScaleItemFailed(Throwable t) {
        T result = onWeighFailed(t);
        // Calls the base finish directly, so this class's finish is skipped and the order is not
        // marked packed after a failed print.
        super.finish();
        return result;
    }

    @Override
    public Packingunit getActivePackingunit() {
        Preorderitem item = getActiveScaleItem();
        // With no active scale item, both ids are null and the method returns null.
        Long calculation_packingunit_id = item != null ? item.getCalculation_packingunit_id() : null;
        Long packingunit_id = item != null ? item.getPackingunit_id() : null;
        // The calculation packing unit wins whenever present; when it is null the packing unit id
        // is used.
        if (calculation_packingunit_id != null && !calculation_packingunit_id.equals(packingunit_id)) {
            packingunit_id = calculation_packingunit_id;
        }
        return packingunit_id != null ? packingunitRepository.getPackingunitById(packingunit_id) : null;
    }

    @Override
    public Productviewgroupitem getActiveProductviewgroupitem() {
        Preorderitem item = getActiveScaleItem();
        return item != null ? productviewRepository.getProductviewgroupitemByPackingunitId(item.getPackingunit_id(), true) : null;
    }

    @Override
    public Double getSelfpickerTara() {
        // Always returns zero, so preorder weighing never adds a self-picker tare.
        return 0D;
    }

    @Override
    public Double getActiveQuota() {
        // The ordered quantity of the active scale item serves as the quota.
        Preorderitem item = getActiveScaleItem();
        return item != null ? item.getQuantity() : null;
    }

    private boolean nextNonScaleItem() {
        nonScaleItemsIndex++;
        return nonScaleItemsIndex < nonScaleItems.size();
    }

    public boolean nextScaleItem() {
        // The index is advanced even when no item follows. fillModel and the position update run
        // only for a real next item.
        scaleItemsIndex++;
        boolean hasNext = scaleItemsIndex < scaleItems.size();
        if (hasNext) {
            getPosOfItemCount().postValue(new Pair<>(scaleItemsIndex + 1, scaleItems.size()));
            fillModel();
        }
        return hasNext;
    }

    /**
     * There are three paths. An active scale weighs the item itself. Without a scale, a weight
     * typed into the dialog is accepted. With no scale and no weight, an error is posted.
     */
    public void weighActiveItem(Double weight, Double tare, Double pieceCount) {
        Context ctx = getApplication();
        Preorderitem item = getActiveScaleItem();
        Productviewgroupitem vi = getViewItemWithCurrentPrice(item);
        // The current price from the dialog is copied onto the item before weighing, so the saved
        // item carries the price that was shown.
        item.setUnitprice(vi.getUnitprice());
        if (isWeighingActive()) {
            doWeigh(ctx, item, vi, tare, pieceCount);
        } else if (weight != null) {
            onWeighSuccess(item, weight, tare, pieceCount);
        } else {
            postError(R.string.dialog_weighing_errormessage_disconnected, R.string.error_nopiececountdefined);
        }
    }

    private void doWeigh(Context ctx, Preorderitem item, Productviewgroupitem vi, Double tare, Double pieceCount) {
        weighQueueId = weighRepo.getWeighHelper().buildQueueId(order, item);
        // Outside per-item mode, the session is opened here only if no non-scale printing has
        // opened it already and this is the first scale item.
        boolean init = isPrintPerItem() || !hasNonScaleItems() && isFirstScaleItem();
        weighRepo.init(ctx, order, item, init).thenApplyAsync(initResult -> {
            // A missing tare falls back to the default tare. The tare used is stored on the item
            // before it is transmitted.
            Double usedTare = tare == null ? getDefaultTare() : tare;
            item.setTare(usedTare);
            weighRepo.transmit(ctx, order, item, vi).thenApplyAsync(transferResult -> {
                weighRepo.getWeighingResult(ctx, weighQueueId, vi.getLabel()).thenApplyAsync(getResult -> {
                    // Outside per-item mode, only the last scale item commits the session.
                    // Continuing the earlier example, the second scale item commits.
                    boolean commit = isPrintPerItem() || isLastScaleItem();
                    weighRepo.finish(ctx, order, item, commit).thenApplyAsync(finishResult -> {
                        Double measuredWeight = null;
                        List<WeighingResult> results = finishResult != null ? finishResult.getWeighingResults() : null;
                        // Only the first weighing result is used. An empty or missing result list
                        // is treated as a failure.
                        if (results != null && !results.isEmpty()) {
                            measuredWeight = results.get(0).getWeight();
                        }
                        if (measuredWeight != null) {
                            onWeighSuccess(item, measuredWeight, usedTare, pieceCount);
                        } else {
                            onWeighFailed(new IllegalStateException("weight is null"));
                        }
                        return finishResult;
                    }).exceptionally(this::onWeighFailed);
                    return getResult;
                }).exceptionally(this::onWeighFailed);
                return transferResult;
            }).exceptionally(this::onWeighFailed);
            return initResult;
        }).exceptionally(this::onWeighFailed);
    }

    private void onWeighSuccess(Preorderitem item, Double weight,
                                Double tare, Double pieceCount) {
        saveActiveItem(item, weight, tare, pieceCount);
        // The next item is loaded, or the order is finished once the last scale item is saved.
        if (!nextScaleItem()) {
            finish();
        }
    }

    private boolean isPrintPerItem() {
        // Preference value "2" selects per-item mode, where every item opens and commits its own
        // session.
        return prefRepo.getPreorderPrintMode().equals("2");
    }

    private Productviewgroupitem getViewItem(Preorderitem item) {
        return productviewRepository.getProductviewgroupitemByPackingunitId(item.getPackingunit_id(), true);
    }

    private Productviewgroupitem getViewItemWithCurrentPrice(Preorderitem item) {
        Productviewgroupitem vi = getViewItem(item);
        // The price set here is the one that both printing and weighing send to the repository.
        vi.setPrice(getActivePrice());
        return vi;
    }

    @Override
    public void finish() {
        // An order already marked packed is left alone. The base finish still runs on every path.
        if (order != null && !order.isPacked()) {
            if (!hasOrderUnpackedPreorderItemsWithManualPricing(order)) {
                order.setPacked(true);
                preorderRepository.updatePreorder(order);
            }
        }
        super.finish();
    }

    private boolean hasOrderUnpackedPreorderItemsWithManualPricing(Preorder order) {
        if (order != null) {
            for (Preorderitem preorderitem : order.getOrderItems()) {
                // Already packed items are ignored. Manual pricing counts if it is set on the
                // item's packing unit, or on the base packing unit of the product's
                // weighing-with-piece-count base unit.
                if (!preorderitem.isPacked()) {
                    Packingunit pu = packingunitRepository.getPackingunitById(preorderitem.getPackingunit_id());
                    ProductBaseunit baseunit = baseunitRepository.getProductBaseunitWeighingWithPiececount(pu.getProduct_id());
                    if (pu.isManualprice() || (baseunit != null && baseunit.getBasePackingunit().isManualprice())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void markPreorderitemAsPackedAndHandleStock(Preorderitem preorderitem) {
        // Items whose packing unit takes a manual price are packed only once they carry a special
        // price; until then they stay unpacked for later pricing.
        Packingunit pu = packingunitRepository.getPackingunitById(preorderitem.getPackingunit_id());
        // Stock is reduced by the ordered quantity, since non-scale items are never weighed.
        if (!preorderitem.isPacked() && (preorderitem.getSpecialprice() != null || !pu.isManualprice())) {
            reduceInventory(preorderitem.getPackingunit_id(), preorderitem.getQuantity());
            preorderitem.setPacked(true);
            preorderRepository.updateItem(preorderitem);
        }
    }

    public void saveActiveItem(Preorderitem item, Double weight, Double tare, Double pieceCount) {
        if (item != null) {
            // The item's tare is cleared before the inventory calculation, so the tare reaches the
            // helper only as the argument. It is set again afterwards.
            item.setTare(null);
            reduceInventory(item.getPackingunit_id(), preorderHelper.calculateInventoryAmount(item, weight, tare));
            // Scale weights, and manual weights without a tare, are stored as they are. A manual
            // weight with a tare is stored net and rounded down: 1.25 with tare 0.05 gives 1.20
            // before rounding.
            item.setQuantity(isWeighingActive() || tare == null ? weight : Double.valueOf(new PosCalculator().roundDown(weight - tare).doubleValue()));
            // The piece count defaults to 1 when none was given.
            item.setPiececountforweighing(pieceCount != null ? pieceCount : 1D);
            item.setTare(tare);
            item.setPacked(true);
            preorderRepository.updateItem(item);
        }
    }

    private void reduceInventory(long packingunitId, double quantity) {
        Packingunit pu = packingunitRepository.getPackingunitById(packingunitId);
        // Stock is only touched for packing units that exist and are flagged as coming from stock.
        // It is reduced at the location from preferences, with base unit conversion.
        if (pu != null && pu.isFromstock()) {
            locationStockRepository.reduceStockWithBaseunitConversion(packingunitId, quantity, null, null, prefRepo.getLocationId());
        }
    }
}
