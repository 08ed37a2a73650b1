/*
 * Stores ExchangeMoney records in the local database. It reads all records or one person's
 * records, sums their amounts, and inserts, updates or deletes single records or the whole table.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.pos.pojo.ExchangeMoney;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;

import java.math.BigDecimal;
import java.util.List;

public class ExchangeMoneyDao extends BaseDao<ExchangeMoney> {

    public ExchangeMoneyDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<ExchangeMoney> getBaseType() {
        return ExchangeMoney.class;
    }

    public List<ExchangeMoney> getExchangeMoney(){
        return sqlHelper.select(ExchangeMoney.class);
    }

    /**
     * Returns null rather than an empty list when the person has no records, so callers must check
     * for null.
     */
    public List<ExchangeMoney> getExchangeMoneyByPersonId(long id) {
        List<ExchangeMoney> result =  sqlHelper.select(ExchangeMoney.class, "person_id = ? ", new String[]{"" + id});
        if(result != null && !result.isEmpty()){
            return result;
        }
        return null;
    }

    /**
     * Each amount is converted to BigDecimal and added, and the total is turned back into a double
     * once at the end. Returns null, not zero, when there are no records at all.
     */
    public Double getCurrentExchangeMoneyAmount(){
        Double currentSum = null;
        List<ExchangeMoney> exchangeMoneyList = getExchangeMoney();
        if(exchangeMoneyList != null && !exchangeMoneyList.isEmpty()){
            BigDecimal sum = new BigDecimal(0d);
            for(ExchangeMoney exchangeMoney : exchangeMoneyList){
                sum = sum.add(new BigDecimal(exchangeMoney.getAmount()));
            }
            currentSum = sum.doubleValue();
        }
        return currentSum;
    }

    public void insert(ExchangeMoney exchangeMoney) {
        // Leaves choosing the id to the helper's insertWithNextPositiveId instead of using the id
        // already on the object.
        sqlHelper.insertWithNextPositiveId(exchangeMoney);
    }

    public void update(ExchangeMoney exchangeMoney){
        sqlHelper.update(exchangeMoney);
    }

    public void delete(ExchangeMoney em){
        sqlHelper.delete(em);
    }

    public void deleteAll(){
        // An empty condition with no arguments is how this method asks the helper to remove every
        // ExchangeMoney row.
        DeleteStatement stat = new DeleteStatement(ExchangeMoney.class, "", new String[0]);
        sqlHelper.deleteByStatement(stat);
    }
}
