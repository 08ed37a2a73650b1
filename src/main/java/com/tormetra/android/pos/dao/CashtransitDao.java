/*
 * Queries and saves cash transits, which are rows keyed by cashbook, person and transit type.
 * resolveDependencies attaches TSE transaction data to each loaded transit, matched by the transit
 * id and the CASH_TRANSIT object type. The other methods filter by transit type and createdAt
 * range, add up exchange-money amounts, and clear the sync-exclusion flag on a single row.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.TSETransactionData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CashtransitDao extends BaseDao<Cashtransit> {

    @Inject
    public CashtransitDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Cashtransit resolveDependencies(Cashtransit object) {
        // Looks up the TSETransactionData whose objectId equals this transit's id and whose
        // objecttype is the CASH_TRANSIT name.
        object.setTseTransactionData(sqlHelper.select(TSETransactionData.class, "objectId = ? and objecttype = ?",
                new String[]{"" + object.getId(), TSETransactionData.Objecttype.CASH_TRANSIT.getName()}));
        return object;
    }

    @Override
    protected Class<Cashtransit> getBaseType() {
        return Cashtransit.class;
    }

    public List<Cashtransit> getExchangeMoneyByPersonId(final long personId,final long cashbookId){
        // Filters on person, the EXCHANGE_MONEY type id and cashbook. An empty result is returned
        // as null rather than an empty list, so callers must check for null.
        List<Cashtransit> list = sqlHelper.select(getBaseType(),
                "person_id = ? and cashtransittype_id = ? and cashbook_id = ?",
                new String[]{""+personId,""+Cashtransit.Transittype.EXCHANGE_MONEY.getId(),""+cashbookId});
        if(list != null && !list.isEmpty()){
            return list;
        }
        return null;
    }

    public List<Cashtransit> getCashtransits(long cashbookId, Long cashtransitsSince, Cashtransit.Transittype transitType) {
        // Results come back ordered by createdAt, ascending.
        List<Cashtransit> cashtransits = sqlHelper.select(Cashtransit.class, "createdAt between ? and ? and cashtransittype_id = ?",
                new String[] {cashbookId + "", cashtransitsSince + "", transitType.getId() + ""}, "createdAt");
        return cashtransits;
    }

    public List<Cashtransit> getCashtransits(long cashbookId, Long cashtransitsSince) {
        List<Cashtransit> cashtransits = sqlHelper.select(Cashtransit.class, "createdAt between ? and ?",
                new String[] {cashbookId + "", cashtransitsSince + ""}, "createdAt");
        return cashtransits;
    }

    public Double getCurrentExchangeMoneyAmount(long cashbookId , Long beginOfBusinessDay) {
        List<Cashtransit> exchangeMoneyList =  sqlHelper.select(Cashtransit.class, "cashtransittype_id = ? and createdAt between ? and ? ",
                new String[] {Cashtransit.Transittype.EXCHANGE_MONEY.getId() + "", cashbookId + "", beginOfBusinessDay + ""});
        if(exchangeMoneyList != null && !exchangeMoneyList.isEmpty()) {
            // Each amount is added as a BigDecimal and the total is turned into a double only at
            // the end; for example, 10.5 and 4.25 give 14.75. No matching rows gives null rather
            // than 0.
            BigDecimal currentAmount = new BigDecimal(0);
            for(Cashtransit cashTransit : exchangeMoneyList) {
                currentAmount = currentAmount.add(new BigDecimal(cashTransit.getAmount()));
            }
            return currentAmount.doubleValue();
        }
        return null;
    }

    public void releaseForSync(long id) {
        Map<String, Object> valueMap = new HashMap<>();
        // Only the syncexcluded column is changed, and only on the row with this id.
        valueMap.put("syncexcluded", false);

        UpdateStatement statement = new UpdateStatement(Cashtransit.class, valueMap, "id = ?", new String[] {id + ""});
        sqlHelper.updateByStatement(statement);
    }

    public void syncSave(Cashtransit cashtransit) {
        // Passes true as the third argument to SyncUtils.save, whereas CashdeskCountingProtocolDao
        // passes false.
        SyncUtils.save(sqlHelper, cashtransit, true);
    }
}
