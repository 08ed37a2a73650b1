/*
 * Reads ProductBaseunit rows through the sqlHelper held by BaseDao. The lookup by type also loads
 * the matching Packingunit row and attaches it to the unit it returns.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.ProductBaseunit;

import java.util.List;

public class ProductBaseunitDao extends BaseDao<ProductBaseunit> {

    public ProductBaseunitDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<ProductBaseunit> getBaseType() {
        return ProductBaseunit.class;
    }

    public ProductBaseunit getProductBaseunitByType(long product_id, long productbaseunittype_id) {
        // Both ids are joined with an empty string because the selection arguments must be a
        // String array. For example, product_id 42 becomes "42".
        List<ProductBaseunit> productBaseunits = sqlHelper.select(ProductBaseunit.class, "product_id = ? and productbaseunittype_id = ?", new String[]{"" + product_id, "" + productbaseunittype_id});
        ProductBaseunit productBaseunit = null;

        // Returns null when no row matches. When several rows match, only the first one that
        // select returns is used, and only that unit gets its base Packingunit.
        if (productBaseunits != null && !productBaseunits.isEmpty()) {
            productBaseunit = productBaseunits.get(0);
            Packingunit basePackingunit = sqlHelper.select(Packingunit.class, productBaseunit.getPackingunit_id());
            productBaseunit.setBasePackingunit(basePackingunit);
        }

        return productBaseunit;
    }

    /**
     * Returns the rows as stored, without attaching a base Packingunit to any of them.
     */
    public List<ProductBaseunit> getAllProductBaseunits() {
        return sqlHelper.select(ProductBaseunit.class);
    }

}
