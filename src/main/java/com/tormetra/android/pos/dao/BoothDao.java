/*
 * Reads booths and related rows. A single booth can be loaded with its boothconfig, payment type
 * config and config items attached, or with its address and country. Several list queries return
 * booths at a location of type 3 with a positive principal_id. The shared query prefix joins
 * boothshiftmobile, booth, address and location, and each shift method appends its time conditions
 * and then the group-and-order suffix. Time bounds are bound as string parameters in the order
 * their placeholders appear.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.BoothShiftMobile;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Paymenttypeconfig;
import com.tormetra.base.pojo.Paymenttypeconfigitem;

import java.util.List;

public class BoothDao extends BaseDao<Booth> {

    /**
     * Appended last; grouping by booth id yields one row per booth even when several of its shifts
     * match, and results are sorted by booth name.
     */
    private static final String GROUP_BY_BOOTH_ID_AND_ORDER_BY_NAME = "group by bs.booth_id order by b.name;";
    /**
     * Ends with a space so the appended "and …" clauses join correctly; only booth columns are
     * selected.
     */
    private static final String BOOTH_WITH_BOOTHSHIFT_AND_LOCATION_QUERY = "Select distinct b.* from boothshiftmobile bs join booth b on bs.booth_id = b.id join address a on b.address_id = a.id join location l on a.location_id = l.id where l.locationtype_id = 3 and b.principal_id > 0 ";

    public BoothDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

	@Override
	protected Class<Booth> getBaseType() {
		return Booth.class;
	}

    @Override
    protected Booth resolveDependencies(Booth result) {

        // getObjectById passes only a booth that was found.
        if(result.getBoothconfig_id() != null) {
            // The boothconfig field is set on the booth even when this lookup returns null.
            Boothconfig boothconfig = getBoothconfigById(result.getBoothconfig_id());
            if(boothconfig != null) {
                if(boothconfig.getPaymenttypeconfig_id() != null) {
                    Paymenttypeconfig paymenttypeconfig = sqlHelper.select(Paymenttypeconfig.class, boothconfig.getPaymenttypeconfig_id());
                    // Items are fetched by the loaded config's own id, which matches the
                    // boothconfig's paymenttypeconfig_id reference when the row exists.
                    List<Paymenttypeconfigitem> paymenttypeconfigitems = sqlHelper.select(Paymenttypeconfigitem.class, "paymenttypeconfig_id = ?", new String[]{""+paymenttypeconfig.getId()});
                    paymenttypeconfig.setPaymenttypeconfigitemList(paymenttypeconfigitems);
                    boothconfig.setPaymenttypeconfig(paymenttypeconfig);
                }
            }
            result.setBoothconfig(boothconfig);
        }

        return result;
    }

    private Boothconfig getBoothconfigById(long id) {
        return sqlHelper.select(Boothconfig.class, id);
    }

    /**
     * Same location filter as the shift queries but without the shift join, so booths with no
     * shift at all are included.
     */
    public List<Booth> getBoothsWithLocation() {
        return sqlHelper.rawSelect(Booth.class, "Select b.* " +
                "from booth b " +
                "join address a on b.address_id = a.id " +
                "join location l on a.location_id = l.id " +
                "where l.locationtype_id = 3 and b.principal_id > 0 " +
                "order by b.name;", new String[0]);
    }

    public Booth getBoothByLocationId(long locationId) {
        String selectionArgs[] = new String[]{""+locationId};
        // The where clause on location.id keeps only booths whose address points at that location.
        // LIMIT 1 without an order picks any one of several matches.
        List<Booth> booths = sqlHelper.rawSelect(Booth.class, "SELECT booth.* FROM booth left join address on address.id = booth.address_id left join location on location.id = address.location_id where location.id = ? LIMIT 1", selectionArgs);
        if(booths != null && !booths.isEmpty()){
            return booths.get(0);
        }
        return null;
    }

    public Booth getBooth(long boothId) {
        return (Booth) sqlHelper.select(Booth.class, boothId);
    }

    public List<Booth> getActiveBoothsWithLocation(long activeFrom, long activeTill) {
        // A booth qualifies if a shift started at or before activeFrom and has no end or ends at
        // or after activeTill, or if it has a shift 1 with no bounds at all. Example: with
        // activeFrom = activeTill = 1000, a shift 900..1100 or 900..null matches, but 1100..2000
        // does not.
        return sqlHelper.rawSelect(Booth.class, BOOTH_WITH_BOOTHSHIFT_AND_LOCATION_QUERY + "and ((bs.activefrom <= ? and (bs.activetill is null or bs.activetill >= ?)) or (bs.shift_id = 1 and bs.activefrom is null and bs.activetill is null)) " +
                GROUP_BY_BOOTH_ID_AND_ORDER_BY_NAME, new String[]{"" + activeFrom, "" + activeTill});
    }

    public List<Booth> getActiveBoothsWithLocationAndActiveShift(long activeFrom, long activeTill) {
        // Stricter variant: only shift 1 counts, and it must have a start. A shift with a null
        // activefrom fails activefrom <= ? because a comparison with NULL is never true.
        return sqlHelper.rawSelect(Booth.class, BOOTH_WITH_BOOTHSHIFT_AND_LOCATION_QUERY + "and (bs.activefrom <= ? and (bs.activetill is null or bs.activetill >= ?)) " +
                "and bs.shift_id = 1 " +
                GROUP_BY_BOOTH_ID_AND_ORDER_BY_NAME, new String[]{"" + activeFrom, "" + activeTill});
    }

    public Booth getBoothWithAddressAndCountryByLocationId(long locationId) {
        // Address and country are loaded only when a booth is found; if the address is missing,
        // the booth keeps no address and no country is loaded.
        Booth booth = getBoothByLocationId(locationId);
        if(booth != null) {
            Address address = sqlHelper.select(Address.class, booth.getAddress_id());
            if(address != null) {
                Country country = sqlHelper.select(Country.class, address.getCountry_id());
                address.setCountry(country);
                booth.setAddress(address);
            }
        }
        return booth;
    }

    public List<Booth> getBoothFromThisYear(Long from, Long to) {
        // Matches booths with a shift 1 whose start lies in the inclusive range from..to. A null
        // bound is concatenated into the string "null".
        return sqlHelper.rawSelect(Booth.class, BOOTH_WITH_BOOTHSHIFT_AND_LOCATION_QUERY + "and bs.activefrom between ? and ?" +
                "and bs.shift_id = 1 " +
                GROUP_BY_BOOTH_ID_AND_ORDER_BY_NAME, new String[]{"" + from, "" + to});
    }

    public List<BoothShiftMobile> getBoothShiftBetween(long startTime, long endTime) {
        // Returns the raw shift rows rather than booths, and BETWEEN includes both endpoints.
        return sqlHelper.select(BoothShiftMobile.class, "activefrom between ? and ? ", new String[]{"" + startTime, "" + endTime});
    }

}
