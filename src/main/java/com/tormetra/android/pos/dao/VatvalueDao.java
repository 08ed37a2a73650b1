/*
 * Looks up VAT values, VAT types and VAT entries. The two packing-unit queries join vatvalue to
 * the packing unit through product.vat_id and to vattype for the country. They keep only values
 * whose validfrom is at or before the current UTC time, and return the first row, or null when
 * none match.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Vat;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.base.pojo.Vatvalue;

import java.util.List;

public class VatvalueDao extends BaseDao<Vatvalue> {

    public VatvalueDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Vatvalue> getBaseType() {
        return Vatvalue.class;
    }

    public List<Vatvalue> getAllVatvalues() {
        return sqlHelper.select(Vatvalue.class);
    }

    public Vat getVatById(long vatId) {
      return (Vat) sqlHelper.select(Vat.class, vatId);
    }

    /**
     * Only values for the given principal count. Ordering by validfrom DESC puts the newest value
     * already in effect first: with values valid from last year and from next month, next month's
     * row is filtered out and last year's is returned.
     */
    public Vatvalue getVatvalueByPrincipalId(long packingUnitId, long principalId, long countryId) {
        String sql = "Select vatvalue.* from Vatvalue inner join product on vatvalue.vat_id = product.vat_id inner join packingunit on product.id = packingunit.product_id inner join vattype on vatvalue.vattype_id = vattype.id where packingunit.id = ? and vatvalue.principal_id = ? and vattype.country_id = ? and vatvalue.validfrom <= ? order by vatvalue.principal_id DESC, vatvalue.validfrom DESC";
        List<Vatvalue> vatvalues = sqlHelper.rawSelect(Vatvalue.class, sql, new String[]{"" + packingUnitId, "" + principalId, "" + countryId, "" + DatetimeUtils.currentTimeMillisUTC()});
        if(vatvalues != null && !vatvalues.isEmpty()) {
            return vatvalues.get(0);
        } else {
            return null;
        }
    }

    /**
     * Same join, but for values without a principal, that is, with principal_id null.
     */
    public Vatvalue getVatvalueByPackingunit(long packingUnitId, long countryId) {
        String sql = "Select vatvalue.* from Vatvalue inner join product on vatvalue.vat_id = product.vat_id inner join packingunit on product.id = packingunit.product_id inner join vattype on vatvalue.vattype_id = vattype.id where packingunit.id = ? and vatvalue.principal_id is null and vattype.country_id = ? and vatvalue.validfrom <= ? order by vatvalue.principal_id DESC, vatvalue.validfrom DESC";
        List<Vatvalue> vatvalues = sqlHelper.rawSelect(Vatvalue.class, sql, new String[]{"" + packingUnitId, "" + countryId, "" + DatetimeUtils.currentTimeMillisUTC()});
        if(vatvalues != null && !vatvalues.isEmpty()) {
            return vatvalues.get(0);
        } else {
            return null;
        }
    }

    public List<Vattype> getAllVattypes() {
        return sqlHelper.select(Vattype.class);
    }

    public List<Vattype> getVattypesByCountryId(long countryId) {
        return sqlHelper.select(Vattype.class, "country_id", "=", String.valueOf(countryId));
    }

    /**
     * Each matching vatvalue yields a row, so one type can appear more than once. Values for the
     * principal and values with no principal both count, up to end.
     */
    public List<Vattype> getVattypes(long countryId, long principalId, long end){
        String sql = "Select vt.* from vattype vt inner join vatvalue vv on vv.vattype_id = vt.id where vt.country_id = ? and (vv.principal_id is null or vv.principal_id = ?) and vv.validfrom <= ? order by vv.principal_id desc, vv.validfrom desc";
        List<Vattype> vattypes = sqlHelper.rawSelect(Vattype.class, sql, new String[]{"" + countryId, "" + principalId, "" + end});
        return vattypes;
    }

    /**
     * Reads the Vatvalue through the base lookup by id, then loads its type; when that lookup
     * yields null, null is returned.
     */
    public Vattype getVattypeByVatvalueId(long vatValueId){
        Vatvalue vatValue = getObjectById(vatValueId);
        if(vatValue != null) {
            return (Vattype) sqlHelper.select(Vattype.class, vatValue.getVattype_id());
        } else {
            return null;
        }
    }
}
