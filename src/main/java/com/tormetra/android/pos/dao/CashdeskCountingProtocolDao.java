/*
 * Persists and loads cash-desk counting protocols, their counted items and the rows linking them
 * to cashbooks, all through the SQLite helper held by the base DAO. Saving goes through SyncUtils,
 * and the protocol's sync-exclusion flag is copied onto each item. Loading relies on
 * resolveDependencies to attach the items, each with its currency item and currency.
 * getLastProtocol picks the newest protocol of a cash desk created after a given offset.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.CashbookCashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;
import com.tormetra.base.pojo.Currency;
import com.tormetra.base.pojo.Currencyitem;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CashdeskCountingProtocolDao extends BaseDao<Cashdeskcountingprotocol> {

	@Inject
	public CashdeskCountingProtocolDao(WiSQLiteOpenHelper sqlHelper) {
		super(sqlHelper);
	}
	
	/**
	 * The protocol is saved before its items. Each non-null item then gets the protocol's id and
	 * the same syncExcluded flag before it is saved. Null entries in the item list are skipped.
	 */
	public void syncSave(Cashdeskcountingprotocol cashdeskcountingprotocol, boolean syncExcluded) {
		cashdeskcountingprotocol.setSyncExcluded(syncExcluded);
		SyncUtils.save(sqlHelper, cashdeskcountingprotocol, false);
		for (Cashdeskcountingprotocolitem item : cashdeskcountingprotocol.getCountingItems()) {
			if(item != null) {
				item.setCashdeskcountingprotocol_id(cashdeskcountingprotocol.getId());
				item.setSyncExcluded(syncExcluded);
				SyncUtils.save(sqlHelper, item, false);
			}
		}
	}

	/**
	 * Only the flag is set before the save; no child rows are written here.
	 */
	public void saveCashbookCashdeskcountingprotocol(final CashbookCashdeskcountingprotocol cashdeskcountingprotocol, boolean syncExcluded){
		cashdeskcountingprotocol.setSyncExcluded(syncExcluded);
		SyncUtils.save(sqlHelper, cashdeskcountingprotocol, false);
	}

	public List<CashbookCashdeskcountingprotocol> getCashbookCashdeskcountingprotocolsByCashdeskcountingprotocolId(final long id){
		// The id is turned into a string for the equality filter on cashdeskcountingprotocol_id.
		return (sqlHelper.select(CashbookCashdeskcountingprotocol.class, "cashdeskcountingprotocol_id", "=", id + ""));
	}

	@Override
	protected Class<Cashdeskcountingprotocol> getBaseType() {
		return Cashdeskcountingprotocol.class;
	}

	public Cashdeskcountingprotocol getLastProtocol(long cashdeskId,String offset){
		DatetimeUtils.rollToFirstMillisecondOfDay(DatetimeUtils.getCalenderUTC());
		// Only protocols of this cash desk whose created value is greater than offset match.
		// Sorting by created DESC puts the newest first, so the first row is returned, or null
		// when nothing matches.
		List<Cashdeskcountingprotocol> list = sqlHelper.select(Cashdeskcountingprotocol.class,
				"cashdesk_id = ? and created > ? ",
				new String[] {cashdeskId+"",offset},"created DESC");
		if(list != null && !list.isEmpty()){
			return list.get(0);
		}
		return null;
	}
	
	@Override
	protected Cashdeskcountingprotocol resolveDependencies(Cashdeskcountingprotocol protocol) {
		if(protocol != null) {
			// The join to currencyitem only serves to sort the items by currencyvalue ascending;
			// only cdcpi columns are mapped into the result.
			List<Cashdeskcountingprotocolitem> protocolItems = sqlHelper.rawSelect(Cashdeskcountingprotocolitem.class, 
					"Select cdcpi.* from cashdeskcountingprotocolitem cdcpi join currencyitem ci on cdcpi.currencyitem_id = ci.id " +
					"where cdcpi.cashdeskcountingprotocol_id = ? order by ci.currencyvalue" ,
					new String[] {protocol.getId() + ""});
			if(protocolItems != null && !protocolItems.isEmpty()) {
				Currency currency;
				for(Cashdeskcountingprotocolitem item : protocolItems) {
					// Each item's Currencyitem is looked up by id, and its Currency is attached
					// only when both rows exist. A missing currency item sets the item's
					// currencyitem to null.
					Currencyitem currencyitem = sqlHelper.select(Currencyitem.class, item.getCurrencyitem_id());
					if(currencyitem != null) {
						currency = sqlHelper.select(Currency.class, currencyitem.getCurrency_id());
						if(currency != null) {
							currencyitem.setCurrency(currency);
						}
					}
					item.setCurrencyitem(currencyitem);
				}
			}
			// This runs even when the query returns no rows, so the protocol carries whatever the
			// select gave back.
			protocol.setCountingItems(protocolItems);
		}
		return protocol;
	}
}
