/*
 * Looks up a product's base unit of one fixed type through ProductBaseunitDao.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.base.pojo.ProductBaseunit;

/**
 * Base units of products: type 1 is the calculation base unit, type 2 the base unit of products
 * weighed with a piece count.
 */
public class ProductBaseunitRepository {

    /**
     * Type code passed to the DAO; other type codes are not queried here.
     */
    private static final long TYPE_WEIGHING_WITH_PIECECOUNT = 2L;

    private final ProductBaseunitDao productBaseunitDao;

    public ProductBaseunitRepository(ProductBaseunitDao productBaseunitDao) {
        this.productBaseunitDao = productBaseunitDao;
    }

    /**
     * The product's base unit for weighing with a piece count, with its base packing unit; null when
     * the product has none.
     */
    public ProductBaseunit getProductBaseunitWeighingWithPiececount(long productId) {
        // Returns null when the DAO finds no base unit of this type for the product.
        return productBaseunitDao.getProductBaseunitByType(productId, TYPE_WEIGHING_WITH_PIECECOUNT);
    }
}
