/*
 * Loads a cash config together with its items, each item carrying its currency item and that
 * item's currency. The base id lookup calls resolveDependencies, which runs one joined query for
 * the items, then per item one select for the currency item and one for its currency.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Cashconfig;
import com.tormetra.base.pojo.Cashconfigitem;
import com.tormetra.base.pojo.Currency;
import com.tormetra.base.pojo.Currencyitem;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class CashconfigDao extends BaseDao<Cashconfig> {

    public CashconfigDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

	@Override
	protected Class<Cashconfig> getBaseType() {
		return Cashconfig.class;
	}

    @Override
    protected Cashconfig resolveDependencies(Cashconfig result) {

        if(result != null) {
            // The join orders the items by currencyvalue, smallest first. Because it is an inner
            // join, items whose currency item row is missing are left out.
            List<Cashconfigitem> cashconfigitems = sqlHelper.rawSelect(Cashconfigitem.class, "" +
                    "Select * from cashconfigitem cci " +
                    "join currencyitem ci on cci.currencyitem_id = ci.id " +
                    "where cashconfig_id = ? " +
                    "order by ci.currencyvalue", new String[]{""+result.getId()});

            for(Cashconfigitem cashconfigitem : cashconfigitems) {
                // The joined row is mapped as a Cashconfigitem, so the currency item is fetched
                // again by id to attach it as an object.
                Currencyitem currencyitem = sqlHelper.select(Currencyitem.class, cashconfigitem.getCurrencyitem_id());
                if(currencyitem != null) {
                    Currency currency = sqlHelper.select(Currency.class, currencyitem.getCurrency_id());
                    if(currency != null) {
                        currencyitem.setCurrency(currency);
                    }
                }
                // Set even when the lookup returned null, so callers must check the item's
                // currency item before using it.
                cashconfigitem.setCurrencyitem(currencyitem);
            }

            result.setCashconfigitems(cashconfigitems);
        }

        return result;
    }

}
