/*
 * Reads and prunes price change events, each linked through newpriceid to a price row. One query
 * finds events not yet shown that are due by now for a given price category and location. Another
 * lists events from a given point in time in product view group order. A delete removes shown
 * events up to a timestamp.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.base.pojo.events.ChangePriceEvent;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChangePriceEventDao extends BaseDao<ChangePriceEvent> {

    @Inject
    public ChangePriceEventDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<ChangePriceEvent> getBaseType() {
        return ChangePriceEvent.class;
    }

    public List<ChangePriceEvent> getNotShownChangedPriceEvents(long locationId, long pricecategoryId){
        // The values fill the placeholders in order: a lower bound of 0 and the current UTC time
        // for pointofdisplayedtouser, then the price category id, then the location id.
        String[] parameters =  new String[]{String.valueOf(0), String.valueOf(DatetimeUtils.currentTimeMillisUTC()), String.valueOf(pricecategoryId), String.valueOf(locationId)};

        // A price category of 0 or a null location matches any requested category or location.
        // distinct drops event rows that the join repeats.
        String query = "select distinct changepriceevent.* from changepriceevent join price on newpriceid = price.id where pointofdisplayedtouser between ? and ? and priceChangeShowed = 0 " +
                "and (pricecategory_id = ? or pricecategory_id = 0)" +
                "and (location_id = ? or location_id is null) ORDER BY pointofdisplayedtouser";

        return sqlHelper.rawSelect(ChangePriceEvent.class, query, parameters);
    }

    public List<ChangePriceEvent> getPriceEventsSince(long pointOfDisplayedToUser) {
        String[] parameters = new String[] {String.valueOf(pointOfDisplayedToUser)};

        // The join on packing unit makes an event appear once for each view group item holding
        // that packing unit. Events with no such item are left out.
        String query = "select changepriceevent.* from changepriceevent " +
                "join price on newpriceid = price.id " +
                "join productviewgroupitem on productviewgroupitem.packingunit_id = price.packingunit_id " +
                "where pointofdisplayedtouser >= ? " +
                "order by productviewgroup_id, productviewgroupitem.sequence;";

        return sqlHelper.rawSelect(ChangePriceEvent.class, query, parameters);
    }

    public void deleteShownEventsBefore(long timestamp) {
        // Only events already marked shown at or before the timestamp are removed; events not yet
        // shown stay no matter how old they are.
        DeleteStatement deleteStatement = new DeleteStatement(ChangePriceEvent.class,
                "priceChangeShowed = 1 and pointOfDisplayedToUser <= ?", new String[] {timestamp + ""});
        sqlHelper.deleteByStatement(deleteStatement);
    }
}
