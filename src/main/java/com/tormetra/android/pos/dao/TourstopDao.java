/*
 * Reads tourstops from the local database and attaches their transfers, each transfer with its
 * amounts and type. The public queries filter by location and a scheduledtime window, and every
 * result, single or listed, passes through resolveDependencies, which calls the three private
 * lookups in turn. Ids and time bounds are passed as decimal strings in the same order as the ?
 * placeholders.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transfertype;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class TourstopDao extends BaseDao<Tourstop>{

    public TourstopDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Tourstop> getBaseType() {
        return Tourstop.class;
    }

    /**
     * Returns the location's tourstops whose scheduledtime lies within dateFrom..dateTo, both ends
     * included by SQL BETWEEN, newest first. Each is filled in place, so a tourstop with three
     * transfers costs seven queries: one for the transfers and two per transfer.
     */
    public List<Tourstop> getTourstops(long locationId, long dateFrom, long dateTo) {
        String where = "location_id = ? AND scheduledtime between ? and ? ";
        List<String> args = new ArrayList<>();
        args.add("" + locationId);
        args.add("" + dateFrom);
        args.add("" + dateTo);
        String orderBy = "scheduledtime DESC";
        List<Tourstop> tourstops = sqlHelper.select(Tourstop.class, where, args.toArray(new String[0]), orderBy);
        for (Tourstop tourstop : tourstops) {
            resolveDependencies(tourstop);
        }
        return tourstops;
    }

    /**
     * Narrows the window to one tourstop type and lets selectHighest pick the row by
     * scheduledtime; a null result passes through resolveDependencies unchanged.
     */
    public Tourstop getLatestTourstop(long locationId, long tourstoptypeId, long dateFrom, long dateTo) {
        String where = "location_id = ? and tourstoptype_id = ? and scheduledtime between ? and ? ";
        List<String> args = new ArrayList<>();
        args.add("" + locationId);
        args.add("" + tourstoptypeId);
        args.add("" + dateFrom);
        args.add("" + dateTo);
        Tourstop tourstop = (Tourstop) sqlHelper.selectHighest(Tourstop.class, "scheduledtime", where, args.toArray(new String[0]));
        return resolveDependencies(tourstop);
    }

    /**
     * Open-ended variant with only a lower bound, scheduledtime >= dateFrom, and no type filter.
     */
    public Tourstop getLatestTourstop(long locationId, long dateFrom) {
        String where = "location_id = ? and scheduledtime >= ?";
        List<String> args = new ArrayList<>();
        args.add("" + locationId);
        args.add("" + dateFrom);
        Tourstop tourstop = (Tourstop) sqlHelper.selectHighest(Tourstop.class, "scheduledtime", where, args.toArray(new String[0]));
        return resolveDependencies(tourstop);
    }

    /**
     * Returns the same object it got. Null comes back as null, and a tourstop without location_id
     * keeps whatever transfers it already had, since the location is part of the transfer query.
     */
    @Override
    protected Tourstop resolveDependencies(Tourstop tourstop) {
        if(tourstop != null) {
            Long locationId = tourstop.getLocation_id();
            if(locationId != null) {
                List<Transfer> transfers = getTransfers(tourstop.getId(), locationId);
                for (Transfer transfer : transfers) {
                    List<Transferamount> transferamounts = getTransferamounts(transfer.getId());
                    Transfertype transfertype = getTransfertype(transfer.getTransfertype_id());
                    transfer.setTransferamountList(transferamounts);
                    transfer.setTransfertype(transfertype);
                }
                tourstop.setTransfers(transfers);
            }
        }
        return tourstop;
    }

    /**
     * Transfers must match both the tourstop and its location, and are listed by ascending
     * transfertype_id.
     */
    private List<Transfer> getTransfers(long tourstopId, long locationId) {
        String selektion = "tourstop_id = ? and location_id = ?";
        String[] paramsSelektion = new String[]{"" + tourstopId,"" + locationId};
        String orderBy = " transfertype_id ASC";
        List<Transfer> list = sqlHelper.select(Transfer.class, selektion, paramsSelektion, orderBy);
        return list;
    }

    private List<Transferamount> getTransferamounts(long transferId) {
        List<Transferamount> list = sqlHelper.select(Transferamount.class, "transfer_id", "=", "" + transferId);
        return list;
    }

    private Transfertype getTransfertype(long transfertypeId) {
        Transfertype transfertype = (Transfertype) sqlHelper.select(Transfertype.class, "id", "" + transfertypeId);
        return transfertype;
    }
}
