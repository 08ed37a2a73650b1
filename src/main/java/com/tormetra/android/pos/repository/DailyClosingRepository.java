/*
 * Keeps the end-of-day closing record for a cash desk: it finds today's closing or prepares a new
 * one, tracks the status of each closing step, and answers whether a transfer belongs to the
 * current closing. The latest row from DailyClosingDao is always treated as the current closing. A
 * row that did not start today is deleted by getOrCreateDailyClosing. Status changes reload that
 * row, change one field and write it back through updateOrInsert. Settings, cash transits and the
 * current cashbook decide which steps a new closing needs.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailyClosingRepository {

    private final DailyClosingDao dailyClosingDao;
    private final TransferDao transferDao;
    private final SettingsDao settingsDao;
    private final CashtransitDao cashtransitDao;
    private final CashbookRepository cashbookRepository;
    private final WorkflowlogDao workflowlogDao;

    @Inject
    public DailyClosingRepository(DailyClosingDao dailyClosingDao,
                                  TransferDao transferDao,
                                  SettingsDao settingsDao,
                                  CashtransitDao cashtransitDao,
                                  CashbookRepository cashbookRepository,
                                  WorkflowlogDao workflowlogDao)
    {
        this.dailyClosingDao = dailyClosingDao;
        this.transferDao = transferDao;
        this.settingsDao = settingsDao;
        this.cashtransitDao = cashtransitDao;
        this.cashbookRepository = cashbookRepository;
        this.workflowlogDao = workflowlogDao;
    }

    /**
     * Returns today's closing with its transfers attached, or else a new unsaved closing. It
     * returns null when personId is null and no closing from today exists, or when there is no
     * current cashbook. Example: a closing started yesterday is deleted, and a new one is built if
     * personId is set.
     */
    public DailyClosing getOrCreateDailyClosing(final boolean hasStock,
                                                final Long personId,
                                                final long locationId,
                                                final long deviceId) {
        DailyClosing dailyClosing = null;
        DailyClosing latestDailyClosing = null;
        try {

            latestDailyClosing = getCurrentDailyClosing();
            if (latestDailyClosing != null) {
                if (isFromToday(latestDailyClosing)) {
                    // Transfers are looked up only when their id is set; they are attached in
                    // memory and not written back.
                    if (latestDailyClosing.getPickupTransferId() != null) {
                        final Transfer pickupTransfer = transferDao.getObjectById(latestDailyClosing.getPickupTransferId());
                        latestDailyClosing.setPickupTransfer(pickupTransfer);
                    }
                    if (latestDailyClosing.getStockTransferId() != null) {
                        final Transfer stockTransfer = transferDao.getObjectById(latestDailyClosing.getStockTransferId());
                        latestDailyClosing.setStockTransfer(stockTransfer);
                    }
                    dailyClosing = latestDailyClosing;
                } else {
                    //Wenn die Startzeit des letzten DailyClosings NICHT von heute ist, dann lösche dieses gleich
                    dailyClosingDao.delete(latestDailyClosing);
                    latestDailyClosing = null;
                }
            }
        } catch (Exception e) {
            // Any failure, including one in the transfer lookups, discards the latest row. Because
            // dailyClosing is assigned only after both lookups, it stays null, and a new closing
            // is built below if personId is set.
            WiLog.e(e);
            if (latestDailyClosing != null) {
                dailyClosingDao.delete(latestDailyClosing);
                latestDailyClosing = null;
            }
        }

        // Creation is skipped when a closing from today was kept, since latestDailyClosing is then
        // non-null.
        if (latestDailyClosing == null && personId != null) {
            final Cashbook cashbook = cashbookRepository.getCurrentCashbookFromPrefs();
            // The exchange-money check and the cashbook id both need the cashbook, so without one
            // nothing is created.
            if (cashbook == null) return null;

            dailyClosing = new DailyClosing();
            dailyClosing.setStarttimeFromLong(DatetimeUtils.currentTimeMillisUTC());
            dailyClosing.setBoothWithStock(hasStock);
            dailyClosing.setPersonId(personId);

            dailyClosing.setPickup_transfer_status(DailyClosing.Status.NOT_DONE.getId());
            // With stock, the pickup and stock steps are both NOT_DONE and transfercount is 2.
            // Without stock, only pickup is open, so the count is 1 and the stock step is
            // NOT_NEEDED.
            if (hasStock) {
                dailyClosing.setStock_transfer_status(DailyClosing.Status.NOT_DONE.getId());
                dailyClosing.setTransfercount(2);
            } else {
                dailyClosing.setTransfercount(1);
                dailyClosing.setStock_transfer_status(DailyClosing.Status.NOT_NEEDED.getId());
            }

            // Any non-null exchange-money amount between the cashbook start and now, zero
            // included, makes this step required.
            if (cashtransitDao.getCurrentExchangeMoneyAmount(cashbook.getStarttime(), DatetimeUtils.currentTimeMillisUTC()) != null) {
                dailyClosing.setExchangeMoney_status(DailyClosing.Status.NOT_DONE.getId());
            } else {
                dailyClosing.setExchangeMoney_status(DailyClosing.Status.NOT_NEEDED.getId());
            }

            // Cash counting is skipped only for sellerCountsCash 0 together with
            // walletCodeHandling 1; for example, 0 and 0 still gives NOT_DONE.
            if (settingsDao.getSellerCountsCash() == 0 && settingsDao.getWalletCodeHandling() == 1) {
                dailyClosing.setCash_counting_status(DailyClosing.Status.NOT_NEEDED.getId());
            } else {
                dailyClosing.setCash_counting_status(DailyClosing.Status.NOT_DONE.getId());
            }

            dailyClosing.setHasCashdeskcountingprotocol(true);
            dailyClosing.setWorkflowId(2L);
            dailyClosing.setDeviceId(deviceId);
            dailyClosing.setLocationId(locationId);
            dailyClosing.setCashbookId(cashbook.getId());
        }
        // A newly built closing is returned without being stored; it reaches the DAO when passed
        // to updateOrInsert.
        return dailyClosing;
    }

    /**
     * Looks at the latest closing whatever its start date; a missing closing or pickup id gives
     * false.
     */
    public boolean isReferencedPickupTransferId(long transferId) {
        DailyClosing latest = dailyClosingDao.getLatestDailyClosing();
        if(latest != null) {
            Long pickupTransferId = latest.getPickupTransferId();
            if(pickupTransferId != null && pickupTransferId.longValue() == transferId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both bounds are inclusive, so a start time equal to the first or last millisecond of today
     * counts as today.
     */
    public boolean isFromToday(DailyClosing dailyClosing) {
        long milli = dailyClosing.getStarttimeAsLong();
        return
                milli >= WicashDatetimeUtils.firstMsOfToday() &&
                milli <= WicashDatetimeUtils.lastMsOfToday();
    }

    public DailyClosing getCurrentDailyClosing() {
        return dailyClosingDao.getLatestDailyClosing();
    }

    /**
     * Holds zero to two ids, pickup first; a null closing gives an empty list, and equal ids are
     * both kept.
     */
    public List<Long> getDailyClosingTransferIds(DailyClosing dailyClosing) {
        final List<Long> result = new ArrayList<>();
        if (dailyClosing != null) {
            final Long pickupTransferId = dailyClosing.getPickupTransferId();
            final Long stockTransferId = dailyClosing.getStockTransferId();
            if (pickupTransferId != null) result.add(pickupTransferId);
            if (stockTransferId != null) result.add(stockTransferId);
        }
        return result;
    }

    public Transfer getEndOfShiftTransferFromToday(long locationId) {
        // Passes the location, the constant 6L and the first millisecond of today to the DAO's
        // last-transfer query.
        return transferDao.getLastTransfer(locationId, 6L, WicashDatetimeUtils.firstMsOfToday());
    }

    public boolean isDailyClosingDoneFromOtherDevice(long deviceId) {
        // True as soon as the workflow log holds any shift for this device id.
        return !workflowlogDao.getShifts(deviceId).isEmpty();
    }

    public void updateOrInsert(DailyClosing dailyClosing){
        dailyClosingDao.updateOrInsert(dailyClosing);
    }

    public void clearDailyClosing(){
        // Loads every row, then deletes them one at a time; an empty table leaves nothing to do.
        List<DailyClosing> dailyClosings = dailyClosingDao.getAll();

        for(DailyClosing dailyClosing : dailyClosings){
            dailyClosingDao.delete(dailyClosing);
        }
    }

    public boolean isReferencedByDailyClosing(long transferID) {
        DailyClosing dailyClosing = getCurrentDailyClosing();
        if(dailyClosing == null) return false;
        // Like isReferencedPickupTransferId, a missing pickup id counts as not referenced.
        return dailyClosing.getPickupTransferId() != null && dailyClosing.getPickupTransferId().longValue() == transferID;
    }

    /**
     * Does nothing when no current closing exists. The cashtransit id is stored only for
     * CASHCOUNTING and EXCHANGE_MONEY, and only when non-null, so a null keeps the earlier id. The
     * id is ignored for the transfer fields. The row is written back even when the default branch
     * changes nothing.
     */
    public void updateStatus(DailyClosing.FIELD field, DailyClosing.Status status, Long cashtransitId) {
        DailyClosing dailyClosing = getCurrentDailyClosing();
        if(dailyClosing != null) {
            switch (field) {
                case PICKUP_TRANSFER:
                    dailyClosing.setPickup_transfer_status(status.getId());
                    break;
                case STOCK_TRANSFER:
                    dailyClosing.setStock_transfer_status(status.getId());
                    break;
                case CASHCOUNTING:
                    dailyClosing.setCash_counting_status(status.getId());
                    if(cashtransitId != null) {
                        dailyClosing.setCashCountingCashtransitId(cashtransitId);
                    }
                    break;
                case EXCHANGE_MONEY:
                    dailyClosing.setExchangeMoney_status(status.getId());
                    if(cashtransitId != null) {
                        dailyClosing.setExchangeMoneyCashtransitId(cashtransitId);
                    }
                    break;
                default:
                    break;
            }
            updateOrInsert(dailyClosing);
        }
    }

    /**
     * The two checks are independent: if the pickup and stock ids are equal on a booth with stock,
     * both steps become DONE. Each updateStatus call reloads the current closing through the DAO
     * instead of reusing this object.
     */
    public void updateTransferStatus(long transferId) {
        DailyClosing dailyClosing = getCurrentDailyClosing();
        if(dailyClosing == null) return;
        if(dailyClosing.getPickupTransferId() != null && dailyClosing.getPickupTransferId().longValue() == transferId) {
            updateStatus(DailyClosing.FIELD.PICKUP_TRANSFER, DailyClosing.Status.DONE, null);
        }
        // The stock check runs only for booths with stock whose closings already carry a stock transfer.
        if(dailyClosing.isBoothWithStock() && dailyClosing.getStockTransferId() != null && dailyClosing.getStockTransferId().longValue() == transferId) {
            updateStatus(DailyClosing.FIELD.STOCK_TRANSFER, DailyClosing.Status.DONE, null);
        }
    }

    /**
     * Both cashcut flags are read from the settings on each call.
     */
    public boolean isShowVRpaymeCashcut() {
        return settingsDao.isShowVRpaymeCashcut();
    }

    public boolean isShowSPOSCashcut() {
        return settingsDao.isShowSPOSCashcut();
    }
}
