/*
 * Finds packing units by id, product, GTIN or barcode, and follows their links to the product,
 * product group, unit and pack records. The chained getters start from a packing unit fetched by
 * id. They return null as soon as one link finds nothing, so callers get either the final record
 * or null.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Pack;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productgroup;
import com.tormetra.base.pojo.Unit;

import java.util.List;

public class PackingunitDao extends BaseDao<Packingunit> {


    public PackingunitDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    public List<Packingunit> getLoadunitsByProductId(long product_id) {
        // Only rows whose loadunit column equals 1 are returned.
        return sqlHelper.select(Packingunit.class, "product_id = ? and loadunit = 1", new String[]{String.valueOf(product_id)});
    }

    public Packingunit getPackingunitById(long packingunit_id) {
        return sqlHelper.select(Packingunit.class, packingunit_id);
    }

    /**
     * Kept only as a deprecated pass-through to the base lookup, while getPackingunitById queries
     * the helper directly.
     */
    @Override
    @Deprecated
    public Packingunit getObjectById(Long packingunit_id) {
        return super.getObjectById(packingunit_id);
    }

    public Pack getPackByPackingunitId(long packingunitId) {
        // Walks pack to packrelation to packingunit. A packing unit with no packrelation, or no
        // pack behind it, yields no row and the method returns null. If several rows match, only
        // the first is used.
        final String wiSql = "SELECT pack.* " +
                "FROM pack " +
                "INNER JOIN packrelation ON pack.id = packrelation.pack_id " +
                "INNER JOIN packingunit ON packrelation.id = packingunit.packrelation_id " +
                "WHERE packingunit.id = ?";
        String[] args = {""+packingunitId};
        List<Pack> packs = sqlHelper.rawSelect(Pack.class, wiSql, args);
        if(packs!=null && !packs.isEmpty()) {
            return packs.get(0);
        } else {
            return null;
        }
    }

    @Override
    protected Class<Packingunit> getBaseType() {
        return Packingunit.class;
    }

    public Productgroup getProductgroupByPackingunitId(long packingunit_id) {
        // Example: packing unit found, product found, product group missing gives null, the same
        // as a missing packing unit.
        Packingunit packingunit = getPackingunitById(packingunit_id);
        if (packingunit != null) {
            Product product = getProductById(packingunit.getProduct_id());
            if (product != null) {
                Productgroup productgroup = getProductgroupById(product.getProductgroup_id());
                if (productgroup != null) {
                    return productgroup;
                }
            }
        }
        return null;
    }

    public Product getProductById(long product_id) {
        return sqlHelper.select(Product.class, product_id);
    }

    public Product getProductByPackingunitId(long packingunit_id) {
        Packingunit packingunit = getPackingunitById(packingunit_id);
        if (packingunit != null) {
            return getProductById(packingunit.getProduct_id());
        }
        return null;
    }

    public Productgroup getProductgroupById(long productgroup_id) {
        return sqlHelper.select(Productgroup.class, productgroup_id);
    }

    public Unit getUnitById(long unit_id) {
        return sqlHelper.select(Unit.class, unit_id);
    }

    public List<Packingunit> getPackingunitByGtin(String gtin) {
        // A null gtin is concatenated into the text null rather than bound as SQL NULL, so it only
        // matches rows holding that text.
        return sqlHelper.select(Packingunit.class, "gtin = ?", new String[]{""+gtin});
    }

    public List<Packingunit> getPackingunitByBarcode(String barcode) {
        return sqlHelper.select(Packingunit.class, "barcode = ?", new String[]{""+barcode});
    }

    public List<Packingunit> getPackingunitsById(List<String> ids) {
        // Ids are passed as strings and matched against the id column in one IN query.
        List<Packingunit> packingunits = sqlHelper.selectIn(Packingunit.class, "id", ids);
        return packingunits;
    }
}
