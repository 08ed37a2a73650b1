/*
 * Reads prices valid at a given UTC time, tied either to a location or to a price category. The
 * time-bounded queries share one window test: validfrom is set and not after the time, and
 * validtill is null or not before it. They keep only rows with minimumquantity 0 and sort newest
 * validfrom first, so the first element is the most recent valid price.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Price;

import java.util.List;

public class PriceDao extends BaseDao<Price> {

    public PriceDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Price> getBaseType() {
        return Price.class;
    }

    public List<Price> getActiveLocationPrices(long location_id, long datetimeutc) {

        String[] patams = new String[3];
        patams[0] = "" + location_id;
        patams[1] = "" + datetimeutc;
        patams[2] = "" + datetimeutc;
        // Location prices are the rows with pricecategory_id 0. Example at time 1000: validfrom
        // 800 with validtill null is kept, validtill 999 is dropped, and validfrom 1200 is
        // dropped.
        final String wiSql =
                "location_id = ? " +
                        "AND pricecategory_id = 0 " +
                        "AND minimumquantity = 0 " +
                        "AND ((validfrom <= ? AND validfrom is not null) AND " +
                        "(validtill is null OR validtill >= ?)) ";
        return sqlHelper.select(Price.class, wiSql, patams, "validfrom DESC" );
    }

    public Price getLocationBasePriceForPackingunit(long location_id, long packingunit_id, long datetimeutc) {

        String[] patams = new String[4];
        patams[0] = "" + packingunit_id;
        patams[1] = "" + location_id;
        patams[2] = "" + datetimeutc;
        patams[3] = "" + datetimeutc;
        final String wiSql =
                "packingunit_id = ? " +
                        "AND location_id = ? " +
                        "AND pricecategory_id = 0 " +
                        "AND minimumquantity = 0 " +
                        "AND ((validfrom <= ? AND validfrom is not null) AND " +
                        "(validtill is null OR validtill >= ?)) ";
        List<Price> prices = sqlHelper.select(Price.class, wiSql, patams, "validfrom DESC" );

        // With active prices starting at 500 and 800, the 800 one sorts first and is returned.
        if(prices.isEmpty()) {
            return null;
        } else {
            return prices.get(0);
        }
    }


    public Price getBasePriceForPackingunit(long packingunit_id, long pricecategory_id, long datetimeutc) {

        String[] params = new String[4];
        params[0] = "" + packingunit_id;
        params[1] = "" + pricecategory_id;
        params[2] = "" + datetimeutc;
        params[3] = "" + datetimeutc;
        // Category prices are the rows with no location_id, unlike location prices, which are
        // picked by pricecategory_id 0.
        final String wiSql =
                "packingunit_id = ? " +
                        "AND location_id is null " +
                        "AND pricecategory_id = ? " +
                        "AND ((validfrom <= ? AND validfrom is not null) AND " +
                        "(validtill is null OR validtill >= ?)) " +
                        "AND minimumquantity = 0 ";
        List<Price> prices = sqlHelper.select(Price.class, wiSql, params, "validfrom DESC", 1L );
        if(prices.isEmpty()) {
            return null;
        } else {
            return prices.get(0);
        }
    }

    public Price getOldPrice(long packingunit_id) {
        // No time filter applies, so the row with the highest validfrom may start later than now.
        Price price = sqlHelper.selectHighest(Price.class, "validfrom", "packingunit_id = ?", new String[]{""+packingunit_id});
        return price;
    }

    public List<Price> getActivePricecategoryPrices(long pricecategory_id, long datetimeutc) {

        String[] patams = new String[3];
        patams[0] = "" + pricecategory_id;
        patams[1] = "" + datetimeutc;
        patams[2] = "" + datetimeutc;
        final String wiSql =
                " location_id is null " +
                        "AND pricecategory_id = ? " +
                        "AND ((validfrom <= ? AND validfrom is not null) AND " +
                        "(validtill is null OR validtill >= ?)) " +
                        "AND minimumquantity = 0 ";

        List<Price> prices = sqlHelper.select(Price.class, wiSql, patams, "validfrom DESC" );

        // An empty result becomes null instead of an empty list, so callers must check for null.
        return prices.isEmpty() ? null : prices;
    }
}
