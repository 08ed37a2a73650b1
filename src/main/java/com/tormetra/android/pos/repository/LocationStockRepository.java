/*
 * Keeps per-packingunit stock amounts in two places: the LocationStockDao table and the in-memory
 * map held by the LocationStockHolder singleton, which is loaded from the table on construction
 * and by initCurrentStockHash. updateInventoryItem sets, adds, subtracts or removes amounts. A
 * change writes the cache, then the table, then pushes the new amount into today's open control
 * transfers: the latest shift change, the current daily closing, and the location's unconfirmed
 * stock control transfer. Order items are turned into stock reductions, optionally converted to
 * the product's calculation base unit, and deposit refunds are added back instead.
 */
package com.tormetra.android.pos.repository;

import android.util.LongSparseArray;

import com.tormetra.android.pos.LocationStockHolder;
import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.helper.RoundingHelper;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.ProductBaseunit;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.simple.LocationStock;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.system.Businesscasetype;

import java.math.RoundingMode;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class LocationStockRepository {

    /**
     * Operator codes for updateInventoryItem; any other value is ignored.
     */
    public static final long SET = 1;
    public static final long ADD = 2;
    public static final long SUB = 3;
    public static final long REMOVE = 4;
    private final LocationStockDao locationStockDao;
    private final PackingunitRepository packingunitRepository;
    private final ProductBaseunitDao productBaseunitDao;
    private final TransferDao transferDao;
    private final ShiftChangeDao shiftChangeDao;
    private final TransferHelper transferHelper;
    private final DailyClosingRepository dailyClosingRepository;
    private final RoundingHelper roundingHelper = new RoundingHelper();

    public LocationStockRepository(LocationStockDao locationStockDao,
                                   PackingunitRepository packingunitRepository,
                                   ProductBaseunitDao productBaseunitDao,
                                   TransferDao transferDao,
                                   ShiftChangeDao shiftChangeDao,
                                   TransferHelper transferHelper,
                                   DailyClosingRepository dailyClosingRepository) {
        this.locationStockDao = locationStockDao;
        this.packingunitRepository = packingunitRepository;
        this.productBaseunitDao = productBaseunitDao;
        this.transferDao = transferDao;
        this.shiftChangeDao = shiftChangeDao;
        this.transferHelper = transferHelper;
        this.dailyClosingRepository = dailyClosingRepository;

        // Loads the stock cache as soon as the repository exists, so reads made before any update
        // see database values.
        initCurrentStockHash();
    }

    public void initCurrentStockHash() {
        List<LocationStock> locationsStock = this.locationStockDao.getCurrentLocationStockItems();
        LocationStockHolder.getInstance().initStockHash(locationsStock);
    }

    /**
     * Reloads the cache from the database on every call before returning it, so the result
     * reflects the table rather than just cached updates.
     */
    public LongSparseArray<Double> getStockHash() {
        initCurrentStockHash();
        return LocationStockHolder.getInstance().getCurrentLocationStock();
    }

    public Double getCurrentAmountOf(long packingunitId) {
        return LocationStockHolder.getInstance().getCurrentStockForPackingunit(packingunitId);
    }

    public Boolean isInStock(long packingunitId) {
        return LocationStockHolder.getInstance().isInStock(packingunitId);
    }

    /**
     * Packingunits excluded from stock are ignored for every operator. transferId is passed on as
     * the transfer to leave untouched when control transfers are updated; null touches all of
     * them.
     */
    public void updateInventoryItem(long operator, long packingunitId, double inventoryvalue, Long transferId, long locationId) {

        if(this.packingunitRepository.isExcludedFromStock(packingunitId)) {
            return;
        }

        if(operator == SET) {
            setAmountOfInventoryitem(packingunitId, inventoryvalue, transferId, locationId);
        }
        else if(operator == ADD) {
            increaseInventoryItem(packingunitId, inventoryvalue, transferId, locationId);
        }
        else if(operator == SUB) {
            reduceInventoryItem(packingunitId, inventoryvalue, transferId, locationId);
        }
        else if(operator == REMOVE) {
            deleteInventoryItem(packingunitId);
        }
    }

    private void setAmountOfInventoryitem(long packingunitId, double inventoryvalue, Long excludeTransferId, long locationId) {
        // SET stores the rounded value without reading the current amount.
        double value = round(inventoryvalue);
        doUpdateInventoryItem(packingunitId, value, excludeTransferId, locationId);
    }

    private void increaseInventoryItem(long packingunitId, double inventoryvalue, Long excludeTransferId, long locationId) {
        double currentvalue = LocationStockHolder.getInstance().getCurrentStockForPackingunit(packingunitId);
        // Both the delta and the sum are rounded; for example current 5.0 plus 1.23456 becomes 5.0
        // + 1.235 = 6.235.
        double newvalue = round(currentvalue+(round(inventoryvalue)));
        doUpdateInventoryItem(packingunitId, newvalue, excludeTransferId, locationId);
    }

    private void reduceInventoryItem(long packingunitId, double inventoryvalue, Long excludeTransferId, long locationId) {
        double currentvalue = LocationStockHolder.getInstance().getCurrentStockForPackingunit(packingunitId);
        // The result can go below zero; no lower bound is applied here.
        double newvalue = round(currentvalue-(round(inventoryvalue)));
        doUpdateInventoryItem(packingunitId, newvalue, excludeTransferId, locationId);
    }

    /**
     * The cache is updated before the table, and control transfers last, so they receive the same
     * value that was stored.
     */
    private void doUpdateInventoryItem(long packingunitId, double newvalue, Long excludeTransferId, long locationId) {
        LocationStockHolder.getInstance().updateLocationStockItemAmount(packingunitId, newvalue);
        this.locationStockDao.updateByPackingunitId(packingunitId, newvalue);
        updateActiveControlTransfers(packingunitId, newvalue, excludeTransferId, locationId);
    }

    private void updateActiveControlTransfers(long packingunitId, double newvalue, Long excludeTransferId, long locationId) {

        // Only a shift change that falls within today's first and last millisecond is considered.
        ShiftChange shiftChange = shiftChangeDao.getLatest(WicashDatetimeUtils.firstMsOfToday(), WicashDatetimeUtils.lastMsOfToday());
        if(shiftChange != null) {
            updateActiveControlTransfer(shiftChange.getTransfer_id(), packingunitId, newvalue, excludeTransferId);
        }

        DailyClosing dailyClosing =  dailyClosingRepository.getCurrentDailyClosing();
        // A daily closing that is not from today is left alone.
        if(dailyClosing != null && dailyClosingRepository.isFromToday(dailyClosing)) {
            updateDailyClosingTransfers(dailyClosing, packingunitId, newvalue, excludeTransferId);
        }

        Transfer transfer = transferDao.getStockControlTransferFromToday(locationId);
        // Confirmed stock control transfers are never changed.
        if(transfer != null && !transferHelper.isTransferConfirmed(transfer)) {
            updateStockControlTransfer(transfer, packingunitId, newvalue, excludeTransferId);
        }
    }

    private void updateStockControlTransfer(Transfer stockControlTransfer, long packingunitId, double newvalue, Long excludeTransferId) {
        Packingunit packingunit = packingunitRepository.getPackingunitById(packingunitId);
        // A packingunit that is not stay-in-stock and has no line in the transfer is skipped, so
        // no new line is created for it.
        if(stockControlTransfer.getTransferamountByPackingunitId(packingunitId) == null
                && !packingunit.isStayinstock()) {
            return;
        }
        updateActiveControlTransfer(stockControlTransfer, packingunitId, newvalue, excludeTransferId);
    }

    /**
     * The pickup and stock transfers are loaded only when the daily closing holds their ids.
     */
    private void updateDailyClosingTransfers(DailyClosing dailyClosing, long packingunitId, double newvalue, Long excludeTransferId) {
        Transfer pickupTransfer = null;
        if(dailyClosing.getPickupTransferId() != null) {
            pickupTransfer = transferDao.getObjectById(dailyClosing.getPickupTransferId());
        }

        Transfer stockTransfer = null;
        if(dailyClosing.getStockTransferId() != null) {
            stockTransfer = transferDao.getObjectById(dailyClosing.getStockTransferId());
        }

        // For booths with stock, an open pickup transfer takes priority; the stock transfer is
        // used only when the pickup transfer is absent or confirmed, and then only for
        // stay-in-stock packingunits.
        if(dailyClosing.isBoothWithStock()) {
            Packingunit packingunit = packingunitRepository.getPackingunitById(packingunitId);
            if(pickupTransfer != null && !transferHelper.isTransferConfirmed(pickupTransfer)) {
                // In the pickup transfer, an item already listed is always updated, and an item
                // that does not stay in stock is updated even if it is not listed yet.
                if(pickupTransfer.getTransferamountByPackingunitId(packingunitId) != null
                        || !packingunit.isStayinstock()) {
                    updateActiveControlTransfer(pickupTransfer, packingunitId, newvalue, excludeTransferId);
                }
            }
            else if(stockTransfer != null && !transferHelper.isTransferConfirmed(stockTransfer)) {
                if(packingunit.isStayinstock()) {
                    updateActiveControlTransfer(stockTransfer, packingunitId, newvalue, excludeTransferId);
                }
            }
        }
        else {
            // Without stock, only an open pickup transfer is updated, regardless of the
            // packingunit's stay-in-stock flag.
            if(pickupTransfer != null && !transferHelper.isTransferConfirmed(pickupTransfer)) {
                updateActiveControlTransfer(pickupTransfer, packingunitId, newvalue, excludeTransferId);
            }
        }
    }

    public void updateActiveControlTransfer(long transferId, long packingunitId, double newvalue, Long excludeTransferId) {
        Transfer transfer = transferDao.getObjectById(transferId);
        updateActiveControlTransfer(transfer, packingunitId, newvalue, excludeTransferId);
    }

    public void updateActiveControlTransfer(Transfer transfer, long packingunitId, double newvalue, Long excludeTransferId) {
        // A null transfer is ignored, and so is the transfer whose id equals excludeTransferId;
        // with a null excludeTransferId every transfer passed in is updated.
        if(transfer != null && (excludeTransferId == null || !excludeTransferId.equals(transfer.getId()))) {
            transferDao.updateActiveControlTransfer(transfer, packingunitId, newvalue);
        }
    }

    private void deleteInventoryItem(long packingunitId) {
        // Removes the packingunit from both cache and table; unlike the other operators, control
        // transfers are not updated.
        LocationStockHolder.getInstance().deleteLocationStockItem(packingunitId);
        this.locationStockDao.deleteByPackingunitId(packingunitId);
    }

    /**
     * The table is cleared before the cache, so a reload in between would still find nothing.
     */
    public void clearCompleteStock() {
        this.locationStockDao.deleteCompleteStock();
        LocationStockHolder.getInstance().clearLocationStock();
    }

    /**
     * With stock change active, only outdated items of this location are examined, and each is
     * deleted only if its packingunit does not stay in stock or its amount is zero. Otherwise all
     * items outdated relative to the start of today are deleted. In both cases the cache is then
     * reloaded from the table.
     */
    public void clearStock(boolean stockChangeActive, long locationId) {
        if(stockChangeActive) {
            List<LocationStock> outdatedStockItems = this.locationStockDao.getOutdatedStockItems(locationId);
            for (LocationStock locationStockItem : outdatedStockItems) {
                Packingunit packingunit = packingunitRepository.getPackingunitById(locationStockItem.getPackingunit_id());
                if (!packingunit.isStayinstock() || locationStockItem.getAmount() == 0) {
                    locationStockDao.deleteItem(locationStockItem);
                }
            }
        }
        else {
            this.locationStockDao.deleteOutdatedStockItems(WicashDatetimeUtils.firstMsOfToday());
        }

            initCurrentStockHash();
    }

    public void reduceStockWithBaseunitConversion(Productorderitem productorderitem, long locationId) {
        long packingunitId = productorderitem.getPackingunit_id();
        double productAmount = productorderitem.getQuantity();
        double inventoryvalue;

        // When the order item is counted in a packingunit other than its calculation packingunit,
        // stock is reduced on the inventory packingunit by the piece count for weighing instead of
        // the ordered quantity.
        if(productorderitem.getInventoryPackingunit().getId() == productorderitem.getCalculationPackingunit().getId()) {
            inventoryvalue = productAmount;
        } else {
            packingunitId = productorderitem.getInventoryPackingunit().getId();
            inventoryvalue = productorderitem.getPiececountforweighing();
        }
        // No transfer is excluded, so every open control transfer receives the new amount.
        reduceStockWithBaseunitConversion(packingunitId, inventoryvalue, null, productorderitem.getBusinesscasetype_id(), locationId);
    }

    /**
     * An unknown packingunit id does nothing. If the product has a calculation base unit, the
     * amount is moved to that unit's packingunit and multiplied by countofunits; for example 2
     * packs of a packingunit with countofunits 6 reduce the base packingunit by 12.
     */
    public void reduceStockWithBaseunitConversion(long packingunitId, Double inventoryvalue, Long excludeTransferId, Long businesscasetype_id, long locationId) {
        Packingunit packingunit = this.packingunitRepository.getPackingunitById(packingunitId);

        if(packingunit != null) {
            // base unit type 1 is the calculation base unit
            ProductBaseunit baseUnit = this.productBaseunitDao.getProductBaseunitByType(packingunit.getProduct_id(), 1L);
            Double countofBaseunits = inventoryvalue;

            if(baseUnit != null && baseUnit.getProductbaseunittype_id() == 1L) {
                packingunitId = baseUnit.getPackingunit_id();
                countofBaseunits = inventoryvalue * packingunit.getCountofunits();
            }

            // A deposit packingunit in a deposit refund business case adds stock back; the
            // absolute value is used, so an amount of -3 adds 3.
            if (packingunit.isDeposit() && businesscasetype_id != null && businesscasetype_id.equals(Businesscasetype.PFANDRUECKZAHLUNG.getId())) {
                updateInventoryItem(ADD, packingunitId, Math.abs(countofBaseunits), excludeTransferId, locationId);
            } else {
                updateInventoryItem(SUB, packingunitId, countofBaseunits, excludeTransferId, locationId);
            }

        }
    }

    /**
     * Every stored amount goes through this, passing scale 3 and HALF_UP to RoundingHelper; for
     * example 1.23456 becomes 1.235.
     */
    private double round(double number) {
        return roundingHelper.round(number, 3, RoundingMode.HALF_UP);
    }
}
