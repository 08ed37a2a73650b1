/*
 * Loads and saves transfers and their transfer amounts for a location. Every read that returns
 * Transfer objects sends them through resolveDependencies, which attaches the type by primary key
 * and the amounts by transfer_id. Writes go through SyncUtils.save with a synced flag, except the
 * quota reset, which updates the row directly; releaseForSync later clears the syncexcluded flag
 * on a transfer and all its amounts.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.helper.StringHelper;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transfertype;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class TransferDao extends BaseDao<Transfer> {

    public TransferDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Transfer> getBaseType() {
        return Transfer.class;
    }

    /**
     * Fills the argument in place and returns it; a null transfer is returned as null without any
     * query.
     */
    @Override
    protected Transfer resolveDependencies(Transfer transfer) {
        if(transfer != null) {
            transfer.setTransfertype((Transfertype) sqlHelper.select(Transfertype.class, transfer.getTransfertype_id().longValue()));
            transfer.setTransferamountList(sqlHelper.select(Transferamount.class, "transfer_id = ?", new String[] {"" + transfer.getId()}));
        }
        return transfer;
    }

    /**
     * Matches start exactly, so selectHighest on start only chooses among rows that share that one
     * start value.
     */
    public Transfer getTransfer(long locationId, long transferTypeId, long start) {

        String selektion = "location_id = ? and transfertype_id = ? and start = ?";
        List<String> paramsSelektion = new ArrayList<>();
        paramsSelektion.add("" + locationId);
        paramsSelektion.add("" + transferTypeId);
        paramsSelektion.add("" + start);
        Transfer transfer = (Transfer) sqlHelper.selectHighest(Transfer.class, "start", selektion, paramsSelektion.toArray(new String[]{}));
        return resolveDependencies(transfer);
    }

    public Transferamount getTransferamountById(long id) {
        return (Transferamount) sqlHelper.select(Transferamount.class, id);
    }

    /**
     * Type ids are written into the SQL text by StringHelper instead of being bound as ?
     * arguments, so the argument array holds just three values: location, start, end. A new list
     * is built from the resolved transfers, in the order the select returned them.
     */
    public List<Transfer> getTransfers(long locationId, long start, long end, long[] transfertypeIds) {
        List<String> paramsSelektion = new ArrayList<>();
        paramsSelektion.add("" + locationId);
        String selektion = "location_id = ? and start between ? and ? and transfertype_id in (" + new StringHelper().toCommaSepararatedString(transfertypeIds) + ")";
        paramsSelektion.add("" + start);
        paramsSelektion.add("" + end);

        List<Transfer> list = sqlHelper.select(Transfer.class, selektion, paramsSelektion.toArray(new String[]{}));
        List<Transfer> listWithDependencies = new ArrayList<>();

        for (Transfer transfer : list) {
            Transfer transferWithDependencies = resolveDependencies(transfer);
            listWithDependencies.add(transferWithDependencies);
        }

        return listWithDependencies;
    }

    public Transfertype getTransfertype(long id) {
        Transfertype transfertype = (Transfertype) sqlHelper.select(Transfertype.class, id);
        return transfertype;
    }

    /**
     * Today is the current UTC day. The Calendar is rolled to its first millisecond and read, then
     * rolled to the last millisecond of the same day and read again, so the first read must come
     * before the second roll. The type id is fixed in the SQL, and the arguments follow its
     * placeholders as from, to, location.
     */
    public Transfer getStockControlTransferFromToday(long locationId) {
        Calendar dateFrom = DatetimeUtils.getCalenderUTC();
        DatetimeUtils.rollToFirstMillisecondOfDay(dateFrom);
        long dateFromLong = dateFrom.getTimeInMillis();
        DatetimeUtils.rollToLastMillisecondOfDay(dateFrom);
        long dateToLong = dateFrom.getTimeInMillis();
        Transfer transfer = (Transfer) sqlHelper.selectHighest(Transfer.class, "start", "transfertype_id = 9 and start between ? and ? and location_id = ?", new String[]{"" + dateFromLong, "" + dateToLong, "" + locationId});
        Transfer transferWithDependencies = resolveDependencies(transfer);
        return transferWithDependencies;
    }

    /**
     * Filters by the scheduledtime of the joined tourstop, not by the transfer's own start, from
     * dateFrom up to the current UTC time. resolveDependencies fills each transfer in place, so
     * its return value is not needed.
     */
    public List<Transfer> getOffHoursTransfers(long dateFrom) {
        long dateTo = DatetimeUtils.currentTimeMillisUTC();
        String sql = "Select t.* from transfer t join tourstop ts on t.tourstop_id = ts.id where ts.scheduledtime between ? and ? and t.transfertype_id = 8";
        List<Transfer> transfers = sqlHelper.rawSelect(Transfer.class, sql, new String[]{"" + dateFrom, "" + dateTo});
        for (Transfer transfer : transfers) {
            resolveDependencies(transfer);
        }
        return transfers;
    }

    /**
     * Saves the transfer before its amounts, each with the same synced flag. With saveAmounts
     * true, the transfer's amount list must be non-null, since it is iterated directly.
     */
    public void saveTransferForSync(Transfer transfer, boolean synced, boolean saveAmounts) {
        SyncUtils.save(sqlHelper, transfer, synced);
        if (saveAmounts) {
            List<Transferamount> transferamountList = transfer.getTransferamountList();
            for (Transferamount transferamount : transferamountList) {
                saveTransferamountForSync(transferamount, synced);
            }
        }
    }

    public void saveTransferamountForSync(Transferamount transferamount, boolean synced) {
        SyncUtils.save(sqlHelper, transferamount, synced);
    }

    /**
     * Newest transfer of the type at the location, judged by start, with no time bound; null when
     * there is none.
     */
    public Transfer getLastTransfer(long locationId, long transferTypeId) {
        String selektion = "location_id = ? and transfertype_id = ?";
        List<String> paramsSelektion = new ArrayList<>();
        paramsSelektion.add("" + locationId);
        paramsSelektion.add("" + transferTypeId);
        Transfer transfer = (Transfer) sqlHelper.selectHighest(Transfer.class, "start", selektion, paramsSelektion.toArray(new String[]{}));
        if (transfer != null) {
            return resolveDependencies(transfer);
        } else {
            return null;
        }
    }

    /**
     * Same, but only transfers whose start is at or after startFrom count.
     */
    public Transfer getLastTransfer(long locationId, long transferTypeId, long startFrom) {
        String selektion = "location_id = ? and transfertype_id = ? and start >= ?";
        List<String> paramsSelektion = new ArrayList<>();
        paramsSelektion.add("" + locationId);
        paramsSelektion.add("" + transferTypeId);
        paramsSelektion.add("" + startFrom);
        Transfer transfer = (Transfer) sqlHelper.selectHighest(Transfer.class, "start", selektion, paramsSelektion.toArray(new String[]{}));
        if (transfer != null) {
            return resolveDependencies(transfer);
        } else {
            return null;
        }
    }

    /**
     * Does nothing unless the transfer is sync-excluded and has an amount list. The first amount
     * with the given packing unit is reset and the method returns; otherwise a new amount for that
     * packing unit and transfer is saved unsynced, flagged deletable and sync-excluded. A negative
     * quota leaves the new amount's quota unset, so quota -1 gives an amount without a quota.
     */
    public void updateActiveControlTransfer(Transfer transfer, long packingunitId, double quota) {
        if (transfer != null && transfer.isSyncExcluded()) {
            List<Transferamount> transferamountList = transfer.getTransferamountList();
            if (transferamountList != null) {
                for (Transferamount transferamount : transferamountList) {
                    if (transferamount.getPackingunit_id() == packingunitId) {
                        updateActiveControlTransferamount(transferamount, quota);
                        return;
                    }
                }
                /* Wenn der Wert nicht gefunden wird: */
                Transferamount transferamount = new Transferamount(packingunitId, null);
                if (quota >= 0d) {
                    transferamount.setQuota(quota);
                }
                transferamount.setTransfer_id(transfer.getId());
                transferamount.setDeletable(true);
                transferamount.setSyncExcluded(true);
                saveTransferamountForSync(transferamount, false);
            }
        }
    }

    /**
     * Only sync-excluded amounts are touched: confirmtime and amount are cleared and the quota is
     * replaced, with a negative value stored as null, so quota 2.5 is stored as 2.5 while -1
     * becomes null. The row is written with sqlHelper.update, not SyncUtils.save.
     */
    private void updateActiveControlTransferamount(Transferamount transferamount, double quota) {
        if (transferamount != null && transferamount.isSyncExcluded()) {
            transferamount.setConfirmtime(null);
            transferamount.setAmount(null);
            if (quota >= 0d) {
                transferamount.setQuota(quota);
            } else {
                transferamount.setQuota(null);
            }
            sqlHelper.update(transferamount);
        }
    }

    public List<Transferamount> getTransferamountsByTransferId(long transferId) {
        return sqlHelper.select(Transferamount.class, "transfer_id", "=", "" + transferId);
    }

    /**
     * One map drives both updates: the transfer row by id first, then every amount row with that
     * transfer_id.
     */
    public void releaseForSync(long transferId) {
        Map<String, Object> updateFields = new HashMap<>();
        updateFields.put("syncexcluded", false);
        UpdateStatement updateStatement = new UpdateStatement(Transfer.class, updateFields, "id = ?", new String[]{"" + transferId});
        UpdateStatement updateStatement1 = new UpdateStatement(Transferamount.class, updateFields, "transfer_id = ?", new String[]{"" + transferId});
        sqlHelper.updateByStatement(updateStatement);
        sqlHelper.updateByStatement(updateStatement1);
    }
}
