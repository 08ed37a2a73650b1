/*
 * Declares the data operations on product orders and their items, coupons and loyalty entries, as
 * a contract with no implementation here. Lookups cover ids, receipt numbers, cashbooks, cashdesks
 * and time ranges, alongside saving, updating and rolling back orders.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;

import java.util.List;

public interface ProductorderDao {

    /**
     * Declared to throw Exception, so callers must handle any failure from the save. principalId
     * is a boxed Long, so callers may pass null for it.
     */
    Productorder saveProductorderSync(Productorder productorder, Cashdesk cashdesk, Long principalId, boolean printBonId, long templateForPrintId, boolean closeDay, boolean checkClosedDay) throws Exception;
    Productorder getProductorderByReceiptrefAndTimestampInterval(String receiptref, long dateFrom, long dateTo);
    Productorderitem getProductorderitemByPreorderitemReference(long preorderitem_id);
    void saveProductordercoupon(Productordercoupon productordercoupon);
    void deleteProductordercoupon(Productordercoupon productordercoupon);
    void saveLoyalty(Productorderloyalty loyalty);
    void syncSave(Productorder productorder);
    void update(Productorder productorder, boolean sync);
    Productorder getProductorder(long cashbook_id, long receiptnumber);
    Productorder getProductorderById(long productorder_id);
    Productorderitem getProductorderitemById(long productorderitem_id);
    List<Productorder> getProductordersByReceiptnumber(long receiptnumber);
    List<Productorder> getProductordersByOrderbegin(long orderbegin);
    /**
     * receiptnumber is a boxed Long, so callers may pass null here, unlike the primitive ids.
     */
    List<Productorder> getProductorders(long principal_id, long cashdesk_id, Long receiptnumber, boolean fromCashdesk);
    List<Productorder> getProductordersByTypeIdAndNotTransactiontypeId(long type_id, long transactiontypeId);
    List<Productorder> getProductordersWithUnfinishedLoyalities();
    List<Productorder> getSyncExcludedProductorders(long cashdesk_id);
    void setProductorderPaymenttypes(List<Productorder> productorders);
    Productorder getLastProductorderFromToday(long cashdesk_id);
    Productorder getLastProductorder();
    Productorder getFirstProductorder();
    Productorder getLastProductorderForCashbookCorrection(Cashbook lastCashbook, Cashbook foreignCashbook);
    /**
     * dateFrom and dateTo are long values that bound the time range being searched.
     */
    List<Productorder> getProductordersWithNoDataByLaw(long dateFrom, long dateTo);
    List<Productorder> getProductordersWithNullPricesAndNoDataByLaw(long dateFrom, long dateTo);
    void rollback(Productorder productorder);
    List<Productordercoupon> getProductordercouponsWithItems();
}
