/*
 * Reads offers and the offerlocation rows that tie them to prices. The two active-offer queries
 * share one joined select and one validity filter, and differ only in picking rows by location or
 * by price category. getOfferByPriceId goes from a price id to its offer, then resolveDependencies
 * fills in the offer's groups and each group's items.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.OfferLocation;
import com.tormetra.base.pojo.Offergroup;
import com.tormetra.base.pojo.Offeritem;

import java.util.List;

public class OfferDao extends BaseDao<Offer> {

    /**
     * The left joins keep every offerlocation row at this stage, and an offerlocation with several
     * offergroups comes back once per group.
     */
    private static final String SELECT_OFFER_LOCATION =
            "select * from offerlocation "
            + "left join offer on offer.id = offerlocation.offer_id "
            + "left join offergroup on offergroup.offer_id = offer.id "
            + "left join price on offerlocation.price_id = price.id ";
    private static final String IS_LOCATON_OFFER = "offerlocation.location_id = ?";
    private static final String IS_PRICECATEGORY_OFFER = "(offerlocation.location_id == 0 AND price.pricecategory_id = ?)";
    /**
     * Both placeholders take the same timestamp. Because validfrom must be non-null, rows whose
     * price join found nothing drop out here. Example with timestamp 1000: validfrom 900 with
     * validtill null passes, validtill 999 fails, and validfrom 1100 fails.
     */
    private static final String IS_ACTIVE = "((price.validfrom <= ? AND price.validfrom is not null) AND (price.validtill is null OR price.validtill >= ?))";
    private static final String ORDER_BY_QUANTITT_AND_VALIDFROM_ASC = "order by offergroup.quantity ASC, price.validfrom ASC;";

    public OfferDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Offer> getBaseType() {
        return Offer.class;
    }

    public List<OfferLocation> getActiveOffersForLocation(long location_id, long timestampMillis) {
        final String wiSql = SELECT_OFFER_LOCATION +
                "where " + IS_LOCATON_OFFER + " AND " + IS_ACTIVE + ORDER_BY_QUANTITT_AND_VALIDFROM_ASC;
        // Argument order must match the placeholders: the id first, then the timestamp once for
        // validfrom and once for validtill.
        String[] args = {""+location_id, ""+timestampMillis, ""+timestampMillis};
        List<OfferLocation> offerLocations = sqlHelper.rawSelect(OfferLocation.class, wiSql, args);
        return offerLocations;
    }

    public List<OfferLocation> getActiveOffersForPricecategory(long pricecategory_id, long timestampMillis) {
        final String wiSql = SELECT_OFFER_LOCATION +
                "where " + IS_PRICECATEGORY_OFFER + " AND " + IS_ACTIVE + ORDER_BY_QUANTITT_AND_VALIDFROM_ASC;
        String[] args = {""+pricecategory_id, ""+timestampMillis, ""+timestampMillis};
        List<OfferLocation> offerLocations = sqlHelper.rawSelect(OfferLocation.class, wiSql, args);
        return offerLocations;
    }

    @Override
    protected Offer resolveDependencies(Offer offer) {
        if(offer == null) {
            return null;
        }
        // This issues one query for the groups plus one per group for its items.
        List<Offergroup> offergroups = sqlHelper.select(Offergroup.class, "offer_id", "=", "" + offer.getId());
        for (Offergroup offergroup : offergroups) {
            List<Offeritem> offeritems = sqlHelper.select(Offeritem.class, "offergroup_id", "=",
                    "" + offergroup.getId());
            offergroup.setOfferitems(offeritems);
        }
        offer.setOffergroups(offergroups);
        return offer;
    }

    public Offer getOfferByPriceId(long id) {
        final String wiSql = "price_id = ?";
        String[] args = {""+id};
        List<OfferLocation> offerlocations = sqlHelper.select(OfferLocation.class, wiSql, args);

        // Only the first matching offerlocation is used, in whatever order the helper returns. If
        // getObjectById finds no offer, resolveDependencies turns the null into a null result.
        if(offerlocations!=null && !offerlocations.isEmpty()) {
            OfferLocation offerLocation = offerlocations.get(0);
            if(offerLocation!=null) {
                return resolveDependencies(getObjectById(Long.valueOf(offerLocation.getOffer_id())));
            }
        }
        return null;
    }
}
