/*
 * Creates, finds, saves and releases transfers and their amounts, mostly by delegating to
 * TransferDao. TransferHelper decides confirmation, ends transfers and builds amounts from stock.
 * New transfers are saved excluded from sync, and releaseTransferForSync later clears that flag
 * and saves with sync on. Saves through saveTransferForSync first hash any transfer that is not
 * excluded and link the stored hash. The class also decides which transfers appear on a delivery
 * slip, from the type id and whether a type-2 transfer counts as a daily closing.
 */
package com.tormetra.android.pos.repository;

import android.util.LongSparseArray;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.pojo.FeedItemWrapper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.AndroidHashHelper;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transfertype;
import com.tormetra.base.pojo.TransfertypeTransferconfirmtype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferRepository {
    private final TransferDao transferDao;
    private final TransfertypeTransferconfirmationtypeDao transferconfirmtypeDao;
    /**
     * Used only to check whether a type-2 transfer is referenced as a daily closing pickup.
     */
    private final DailyClosingRepository dailyClosingRepository;
    private final BoothDao boothDao;
    private final TransferHelper transferHelper;
    private final HashDao hashDao;
    /**
     * Used only to gather the transfers attached to today's tour stops.
     */
    private final TourstopDao tourstopDao;

    @Inject
    public TransferRepository(TransferDao transferDao,
                              TransfertypeTransferconfirmationtypeDao transferconfirmtypeDao,
                              DailyClosingRepository dailyClosingRepository,
                              BoothDao boothDao,
                              TransferHelper transferHelper,
                              HashDao hashDao,
                              TourstopDao tourstopDao) {
        this.boothDao = boothDao;
        this.transferconfirmtypeDao = transferconfirmtypeDao;
        this.dailyClosingRepository = dailyClosingRepository;
        this.transferDao = transferDao;
        this.transferHelper = transferHelper;
        this.hashDao = hashDao;
        this.tourstopDao = tourstopDao;
    }

    public Transfer getTransfer(long location_id, long transfertype_id, long datetime) {
        return transferDao.getTransfer(location_id, transfertype_id, datetime);
    }

    public Transfertype getTransfertype(long id) {
        return transferDao.getTransfertype(id);
    }

    /**
     * Merges two sources for today: transfers on the location's tour stops, taken whatever their
     * type, and DAO transfers of the given type ids. The result is not de-duplicated across the
     * two sources.
     */
    public List<Transfer> getTransfersFromToday(long location_id, long[] transfertype_ids) {
        long first = WicashDatetimeUtils.firstMsOfToday();
        long last = WicashDatetimeUtils.lastMsOfToday();

        List<Transfer> result = new ArrayList<>();
        List<Tourstop> tourstops = tourstopDao.getTourstops(location_id, first, last);

        if (tourstops != null && !tourstops.isEmpty()) {
            for (Tourstop tourstop : tourstops) {
                if (tourstop.getTransfers() != null && !tourstop.getTransfers().isEmpty()) {
                    result.addAll(tourstop.getTransfers());
                }
            }
        }

        result.addAll(transferDao.getTransfers(location_id, first, last, transfertype_ids));

        return result;
    }

    /**
     * Returns true at the first transfer whose id is not in ignore and that is not confirmed.
     * Returns false when none qualify or the list is empty.
     */
    public boolean hasUnconfirmedTransfersFromToday(long location_id, long[] transfertype_ids, Collection<Long> ignore) {
        List<Transfer> transfers = getTransfersFromToday(location_id, transfertype_ids);
        for (Transfer transfer : transfers) {
            if (!ignore.contains(transfer.getId())) {
                if (!transferHelper.isTransferConfirmed(transfer)) {
                    return true;
                }
            }
        }

        return false;
    }

    public void saveTransferForSync(Transfer transfer, boolean isModified, boolean shouldSync) {
        // Sync-excluded transfers are saved without a hash, so a transfer created here is only
        // hashed when a later save runs after release.
        if(!transfer.isSyncExcluded()){
            AndroidHashHelper hashHelper = new AndroidHashHelper();
            hashHelper.hashObject(transfer);
            // The hash is saved before the transfer, so its id, read after that save, can be
            // stored in hash_id on the transfer row.
            if(transfer.getHash() != null){
                hashDao.save(transfer.getHash());
                transfer.setHash_id(transfer.getHash().getId());
            }
        }
        transferDao.saveTransferForSync(transfer, isModified, shouldSync);
    }

    public void saveTransferamountForSync(Transferamount transferamount, boolean isModified) {
        transferDao.saveTransferamountForSync(transferamount, isModified);
    }

    public Transfer getLastDailyclosing(long id) {
        // Looks up the last transfer of type 6, the same type isDailyClosingTransfer treats as a
        // daily closing.
        return transferDao.getLastTransfer(id, 6L);
    }

    /**
     * Returns null when the transfer type has no mapped confirmation type.
     */
    public Long getTransferconfirmtypeIdByTransfertypeId(long id) {
        TransfertypeTransferconfirmtype ttct = transferconfirmtypeDao.getTransfertypeTransferconfirmtypeByTransfertypeId(id);
        if (ttct != null) {
            return ttct.getTransferconfirmtype_id();
        }

        return null;
    }

    public Transfer getTransferById(long id) {
        return transferDao.getObjectById(id);
    }

    /**
     * Loads the transfer, lets the helper end it with the given time and force flag, then saves it
     * with sync on and not marked as modified.
     */
    public Transfer endTransferById(Long transferId, Long datetime, boolean force) {
        Transfer transfer = getTransferById(transferId);
        transferHelper.endTransfer(transfer, datetime, force);
        saveTransferForSync(transfer, false, true);

        return transfer;
    }

    public Transferamount getTransferamountById(long id) {
        return transferDao.getTransferamountById(id);
    }

    /**
     * Keeps order and drops null entries, later entries whose id is already kept, and transfers
     * that are not visible. Example: [A id 1 type 1, A2 id 1 type 1, B id 2 type 3] gives [A]. A
     * null list gives an empty list.
     */
    public List<Transfer> filterToVisibleInDeliverySlip(List<Transfer> deliverySlipTransfers) {
        List<Transfer> filteredTransfers = new ArrayList<>();

        if (deliverySlipTransfers != null) {
            for (Transfer transfer : deliverySlipTransfers) {
                if (transfer != null
                        && !filteredTransfers.stream().anyMatch(trans -> trans.getId() == transfer.getId())
                        && isVisibleInDeliverySlip(transfer)) {
                    filteredTransfers.add(transfer);
                }
            }
        }

        return filteredTransfers;
    }

    /**
     * Types 1, 4 and 5 are always shown. Type 2 is shown unless it counts as a daily closing.
     * Every other type, including 6, and a missing type are hidden.
     */
    private boolean isVisibleInDeliverySlip(Transfer transfer) {
        if (transfer == null || transfer.getTransfertype_id() == null) {
            return false;
        }

        long transfertypeId = transfer.getTransfertype_id();
        if (transfertypeId == 1L || transfertypeId == 4L || transfertypeId == 5L) {
            return true;
        } else if (transfertypeId == 2L) {
            return !isDailyClosingTransfer(transfer);
        } else {
            return false;
        }
    }

    /**
     * For type 2 with a location, true if a type-6 transfer exists at the same start time, with a
     * missing start read as 0. It is also true if the daily closing repository references this
     * transfer id as a pickup. Otherwise the result is whether the type is 6. Example: type 2,
     * location 7, no type-6 match, not referenced, gives 2 == 6, which is false.
     */
    private boolean isDailyClosingTransfer(Transfer transfer) {
        if (transfer == null || transfer.getTransfertype_id() == null) {
            return false;
        }

        long transfertypeId = transfer.getTransfertype_id();
        if (transfertypeId == 2L) {
            long start = transfer.getStart() != null ? transfer.getStart() : 0;
            Long locationId = transfer.getLocation_id();
            if (locationId != null) {
                boolean containsDailyClosing = getTransfer(locationId, 6L, start) != null; // Check if there is a daily closing
                if (containsDailyClosing) {
                    return true;
                } else {
                    boolean dailyClosingPickup = dailyClosingRepository.isReferencedPickupTransferId(transfer.getId());
                    if (dailyClosingPickup) {
                        return true;
                    }
                }
            }
        }

        return transfertypeId == 6L;
    }

    /**
     * Blank means no units, no tour stop and no amounts; the transfer is only saved as excluded
     * from sync.
     */
    public Transfer createBlankTransfer(long location_id, long startDate, long transfertype_id) {
        return createTransfer(null, location_id, null, startDate, transfertype_id, true, false);
    }

    public Transfer createTransfer(LongSparseArray<Double> units, long location_id, long startDate, long transfertype_id, boolean blank, boolean used) {
        return createTransfer(units, location_id, null, startDate, transfertype_id, blank, used);
    }

    /**
     * The transfer is saved first so that its id exists to set on each amount. Blank transfers, or
     * locations without a booth, get no amounts. The amount list is set only when the helper
     * returned at least one.
     */
    private Transfer createTransfer(LongSparseArray<Double> units, long location_id, Long tourstop_id, long startDate, long transfertype_id, boolean blank, boolean used) {
        Transfer transfer = new Transfer();
        transfer.setLocation_id(location_id);
        transfer.setTourstop_id(tourstop_id);
        transfer.setTransfertype_id(transfertype_id);
        transfer.setTransfertype(this.getTransfertype(transfertype_id));
        transfer.setStart(startDate);
        // Excluded at creation, so saveTransferForSync skips hashing and the row is held back from
        // sync until released.
        transfer.setSyncExcluded(true);
        saveTransferForSync(transfer, false, false);

        if (!blank) {
            Booth booth = boothDao.getBoothByLocationId(location_id);
            if (booth != null) {
                // The third argument is true only for type 3. The booth's stock flag is passed on
                // unchanged.
                List<Transferamount> transferamounts = transferHelper.createTransferamountByLocationStock(units, used, transfertype_id == 3L, booth.isStock());
                if (!transferamounts.isEmpty()) {
                    for (Transferamount transferamount : transferamounts) {
                        transferamount.setTransfer_id(transfer.getId());
                        saveTransferamountForSync(transferamount, false);
                    }

                    transfer.setTransferamountList(transferamounts);
                }
            }
        }

        return transfer;
    }

    public Transfer createDailyClosingTransfer(LongSparseArray<Double> units, long location_id, boolean exclude, boolean used, long start, Tourstop tourstop) {
        Long tourstop_id = tourstop != null ? tourstop.getId() : null;
        // Example: exclude true and used false gives type 2 with used false. Exclude true and used
        // true gives type 6 with used true. Exclude false gives type 6 with used false.
        return createTransfer(units, location_id, tourstop_id, start, exclude && !used ? 2L : 6L, false, exclude && used);
    }

    public boolean isTransferConfirmed(Transfer transfer) {
        return transferHelper.isTransferConfirmed(transfer);
    }

    /**
     * A null transfer counts as finished; otherwise a transfer is finished once its end is set.
     */
    public boolean isTransferFinished(Transfer transfer) {
        if (transfer != null) {
            return transfer.getEnd() != null;
        } else {
            return true;
        }
    }

    public FeedItemWrapper createTransferWithFeedItemWrapper(boolean create_transfer, long location_id, long datetime) {
        List<Transfer> transfers = new ArrayList<>();
        // create_transfer chooses a blank type 2 transfer; otherwise a blank type 1 is created.
        // Either way the list holds exactly one transfer and the other wrapper fields are null.
        transfers.add(createBlankTransfer(location_id, datetime, create_transfer ? 2L : 1L));

        return new FeedItemWrapper(transfers, null, null);
    }

    /**
     * Saves straight through the DAO, so no hash is created, and sync stays off.
     */
    public Transfer excludeTransferFromSnycSave(Transfer transfer) {
        transfer.setSyncExcluded(true);
        transferDao.saveTransferForSync(transfer, false, false);

        return transfer;
    }

    public void releaseTransferForSyncById(Long transferId) {
        if (transferId != null) {
            transferDao.releaseForSync(transferId);
        }
    }

    public Transfer getStockControlTransferFromToday(long location_id) {
        return transferDao.getStockControlTransferFromToday(location_id);
    }

    public List<Transferamount> getTransferamoutByTransferId(long id) {
        return transferDao.getTransferamountsByTransferId(id);
    }

    /**
     * Clears the exclusion on the transfer and, in memory, on every loaded amount, then saves the
     * transfer with sync on. The amounts are not saved separately here. The raw cast adapts the
     * declared type of the amount list.
     */
    public void releaseTransferForSync(long transferId) {
        Transfer transfer = getTransferById(transferId);
        transfer.setSyncExcluded(false);
        if (transfer.getTransferamountList() != null && !transfer.getTransferamountList().isEmpty()) {
            for (Transferamount value : (List<Transferamount>) (List) transfer.getTransferamountList()) {
                value.setSyncExcluded(false);
            }
        }
        saveTransferForSync(transfer, false, true);
    }

    /**
     * A null id or an unknown transfer does nothing. Otherwise the workflow log id is saved with
     * sync off.
     */
    public void updateWorkflowLogId(Long transferId, long workflowLogId) {
        if (transferId != null) {
            Transfer transfer = getTransferById(transferId);
            if (transfer != null) {
                transfer.setWorkflowlog_id(workflowLogId);
                saveTransferForSync(transfer, false, false);
            }
        }
    }

    public List<Transfer> getOffHourTransfers(long locationId) {
        return transferDao.getOffHoursTransfers(locationId);
    }

    /**
     * Saves the amount through the DAO, not marked as modified.
     */
    public void syncSave(Transferamount transferamount) {
        transferDao.saveTransferamountForSync(transferamount, false);
    }

    /**
     * Saves directly through the DAO, bypassing hashing, not marked as modified and with sync off.
     */
    public void syncSave(Transfer transfer) {
        transferDao.saveTransferForSync(transfer, false, false);
    }
}
