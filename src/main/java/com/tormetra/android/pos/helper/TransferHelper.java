/*
 * Builds and evaluates transfers of packing units. It turns per-unit quotas into transfer amounts,
 * merges tour stops, news and transfers into one feed list, finishes transfers and judges their
 * confirmation, and picks a feed row to preselect. The repository is used only while filtering
 * quotas. The other methods work on the objects passed in and change transfers and wrappers in
 * place.
 */
package com.tormetra.android.pos.helper;

import android.util.LongSparseArray;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.pojo.FeedItemWrapper;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.system.Businesscasetype;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferHelper {

    private final RoundingHelper roundingHelper = new RoundingHelper();
    private final PackingunitRepository packingunitRepository;

    @Inject
    public TransferHelper(PackingunitRepository packingunitRepository) {
        this.packingunitRepository = packingunitRepository;
    }

    /**
     * A non-negative quota goes through the rounding helper at three decimals with HALF_UP; a null
     * or negative quota becomes null. The amount starts non-deletable and excluded from sync until
     * includeTransferForSyncSave clears that flag.
     */
    public Transferamount createTransferamountByPackingunitIdAndQuota(long packingunit_id, Double quota, boolean forceAll) {
        Double newQuota;
        if (quota != null){
            if (quota >= 0){
                newQuota = roundingHelper.round(quota, 3, RoundingMode.HALF_UP);
            } else {
                newQuota = null;
            }
        } else {
            newQuota = null;
        }

        final Transferamount transferamount = new Transferamount(packingunit_id, newQuota);
        transferamount.setDeletable(false);
        transferamount.setSyncExcluded(true);
        return transferamount;
    }

    private void createTransferamount(List<Transferamount> transferamountList, LongSparseArray<Double> quotasByPackingunitId, long packingunit_id) {
        transferamountList.add(createTransferamountByPackingunitIdAndQuota(packingunit_id, quotasByPackingunitId.get(packingunit_id), false));
    }

    /**
     * Walks the quotas in the sparse array's ascending key order and adds one amount per unit that
     * passes the filter. Units flagged by ignorePackingunitForStock are dropped even with
     * forceAll, and unknown ids pass only with forceAll. Otherwise, with onlyActiveItems,
     * booksStock true keeps just stay-in-stock units and false keeps just the others; without it
     * every known unit is kept.
     */
    public List<Transferamount> createTransferamountByLocationStock(LongSparseArray<Double> quotasByPackingunitId, boolean booksStock, boolean forceAll, boolean onlyActiveItems) {
        List<Transferamount> transferamountList = new ArrayList<>();
        long packingunit_id;
        for(int i = 0; i < quotasByPackingunitId.size(); i++) {
            packingunit_id = quotasByPackingunitId.keyAt(i);

            final Packingunit packingunit = packingunitRepository.getPackingunitById(packingunit_id);
            if (packingunit == null || !ignorePackingunitForStock(packingunit)) {
                if (forceAll) {
                    createTransferamount(transferamountList, quotasByPackingunitId, packingunit_id);
                } else if (packingunit != null) {
                    if (onlyActiveItems) {
                        if (booksStock) {
                            if (packingunit.isStayinstock()) {
                                createTransferamount(transferamountList, quotasByPackingunitId, packingunit_id);
                            }
                        } else {
                            if (!packingunit.isStayinstock()) {
                                createTransferamount(transferamountList, quotasByPackingunitId, packingunit_id);
                            }
                        }
                    } else {
                        createTransferamount(transferamountList, quotasByPackingunitId, packingunit_id);
                    }
                }
            }
        }

        return transferamountList;
    }

    /**
     * A tour stop gets a row only with a scheduled time and at least one transfer, and the row
     * holds all its transfers; every news item gets a row dated by validfrom. Transfers are merged
     * last so they can redate rows that already hold them. The list is not sorted here.
     */
    public ArrayList<FeedItemWrapper> toFeetItemWrappers(List<Tourstop> tourstops, List<News> newsList, List<Transfer> transferList) {
        ArrayList<FeedItemWrapper> feeds = new ArrayList<>();

        if (tourstops != null) {
            for (Tourstop tourstop : tourstops) {
                if (tourstop.getScheduledtime() != null) {
                    List<Transfer> wrapperTransferList = tourstop.getTransfers();
                    if (wrapperTransferList != null && !wrapperTransferList.isEmpty()) {
                        feeds.add(new FeedItemWrapper(wrapperTransferList, null, tourstop.getScheduledtime()));
                    }
                }
            }
        }

        if (newsList != null) {
            for (News news : newsList) {
                feeds.add(new FeedItemWrapper(null, news, news.getValidfrom()));
            }
        }

        if (transferList != null) {
            toWrappers(feeds, transferList);
        }

        return feeds;
    }

    /**
     * A transfer without a start is skipped. If any row already holds a transfer with the same id,
     * each such transfer row takes that start as its datetime; otherwise the transfer gets a row
     * of its own. Example: a tour stop row dated 100 that holds transfer 7, then transfer 7 with
     * start 150, leaves one row dated 150.
     */
    private void toWrappers(final List<FeedItemWrapper> feeds, final List<Transfer> transferList) {
        for (Transfer transfer : transferList) {
            if (transfer.getStart() != null) {
                if (feeds.stream().anyMatch(feedItemWrapper -> hasTransferWithId(feedItemWrapper, transfer.getId()))) {
                    feeds.forEach(feedItemWrapper -> {
                        if (feedItemWrapper.isTransferItem() && hasTransferWithId(feedItemWrapper, transfer.getId())) {
                            feedItemWrapper.setDatetime(transfer.getStart());
                        }
                    });
                } else {
                    List<Transfer> wrapperTransferList = new ArrayList<>();
                    wrapperTransferList.add(transfer);
                    feeds.add(new FeedItemWrapper(wrapperTransferList, null, transfer.getStart()));
                }
            }
        }
    }

    private boolean hasTransferWithId(FeedItemWrapper feedItemWrapper, long transferId) {
        // News rows have no transfer list and never match.
        return feedItemWrapper.getTransferList() != null && feedItemWrapper.getTransferList().stream().anyMatch(transfer -> transfer.getId() == transferId);
    }

    /**
     * End time and confirm type are set only while still empty, so a repeated call keeps the first
     * values; the end time is the current UTC millis.
     */
    public void endTransfer(Transfer transfer, Long transferconfirmtype_id, boolean includetransferforsyncsave) {
        if (transfer.getEnd() == null) {
            transfer.setEnd(DatetimeUtils.currentTimeMillisUTC());
        }
        if (transfer.getTransferconfirmtype_id() == null) {
            transfer.setTransferconfirmtype_id(transferconfirmtype_id);
        }

        if (includetransferforsyncsave) {
            includeTransferForSyncSave(transfer);
        }
    }

    /**
     * Clears the sync exclusion on the transfer and on each of its amounts.
     */
    private void includeTransferForSyncSave(Transfer transfer) {
        transfer.setSyncExcluded(false);
        List<Transferamount> transferamounts = transfer.getTransferamountList();
        if (transferamounts != null) {
            for (Transferamount transferamount : transferamounts) {
                transferamount.setSyncExcluded(false);
            }
        }
    }

    /**
     * A null amount list is incomplete, while an empty list counts as complete because no amount
     * lacks a value.
     */
    public boolean isTransferComplete(Transfer transfer) {
        return transfer.getTransferamountList() != null && allItemsOfTransferChecked(transfer);
    }

    /**
     * Checks what the requested confirm type demands: 1 needs any recorded confirm type, 2 the
     * transmitter person, 3 the acceptor person and 4 both persons; any other id or a null
     * argument gives false.
     */
    public boolean isTransferConfirmtypeFulfilled(Transfer transfer, Long transferconfirmtype_id) {
        if (transfer == null || transferconfirmtype_id == null) {
            return false;
        }

        if (transferconfirmtype_id.equals(1L)) {
            return transfer.getTransferconfirmtype_id() != null;
        } else if (transferconfirmtype_id.equals(4L)) {
            return transfer.isConfirmedByAcceptorPerson() && transfer.isConfirmedByTransmitterPerson();
        } else if (transferconfirmtype_id.equals(2L)) {
            return transfer.isConfirmedByTransmitterPerson();
        } else if (transferconfirmtype_id.equals(3L)) {
            return transfer.isConfirmedByAcceptorPerson();
        }
        return false;
    }

    public boolean isTransferConfirmed(Transfer transfer) {
        return transfer != null && transfer.getTransferconfirmtype_id() != null;
    }

    private boolean allItemsOfTransferChecked(Transfer transfer) {
        for (Transferamount transferamount : transfer.getTransferamountList()) {
            if (transferamount.getAmount() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the row holding selectedTransferId when it is non-zero and found in a row with a
     * datetime. Otherwise it picks the row with the earliest datetime that holds an open transfer
     * (end null or 0), keeping the earlier row on ties. Failing that it takes the first row with
     * transfers, or -1. Example: rows [news, open transfer at 200, open transfer at 100] with no
     * selection give 2.
     */
    public int getPosToAutoSelect(List<FeedItemWrapper> wrappers, long selectedTransferId) {

        int posToSelect = -1;
        int pos = 0;
        long selectionDate = 0;
        if (wrappers != null) {
            for (FeedItemWrapper wrapper : wrappers) {
                List<Transfer> transfers = wrapper.getTransferList();

                if (transfers != null && !transfers.isEmpty()) {
                    if (posToSelect == -1){
                        posToSelect = pos;
                    }

                    Long transfer_datetime = wrapper.getDatetime();
                    if (transfer_datetime != null) {
                        for (Transfer transfer : transfers) {
                            if(selectedTransferId != 0 && selectedTransferId == transfer.getId()){
                                return pos;
                            } else {
                                if (transfer.getEnd() == null || transfer.getEnd() == 0) {
                                    if (selectionDate == 0 || transfer_datetime < selectionDate) {
                                        selectionDate = transfer_datetime;
                                        posToSelect = pos;
                                    }
                                }
                            }
                        }
                    }
                }
                pos++;
            }
        }
        return posToSelect;
    }

    /**
     * A unit is left out of stock when it is a deposit with the PFAND business case type, or when
     * it is not recorded in cash desk stock.
     */
    public boolean ignorePackingunitForStock(Packingunit packingunit) {
        return (packingunit.isDeposit() && packingunit.getBusinesscasetype_id() == Businesscasetype.PFAND.getId())
                || !packingunit.isRecordstockincashdesk();
    }

}
