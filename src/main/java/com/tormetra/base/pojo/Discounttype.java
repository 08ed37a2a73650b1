/*
 * Carries one constant discount type id; instances add nothing to SyncBase.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Discounttype extends SyncBase {


    /**
     * Id of the discount type for goods collection discounts.
     */
    public static final Long GOODS_COLLECTION = 1L;
}
