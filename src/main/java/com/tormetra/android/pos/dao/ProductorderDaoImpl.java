/*
 * Reads and writes point-of-sale orders in the local SQLite store through the inherited sqlHelper.
 * It attaches the rows that belong to an order (items with packing units, payment types, TSE and
 * SCU transaction data, loyalty) so callers get a filled-in order. Saving runs through
 * saveProductorderSync: it stamps the current time and Z-bon number, takes the next receipt number
 * from the cashdesk's number state, numbers items and payments, and stores the advanced counter
 * through cashdesknumberstateDao. Only then does it write the order tree through SyncUtils. Child
 * rows are read back by the pair cashdesk_id plus receiptnumber, while rollback deletes them by
 * productorder_id.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.LogUtils;
import com.tormetra.android.pos.WiposPrintUtils;
import com.tormetra.android.pos.exception.SaveOrderException;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymentservicerecovery;
import com.tormetra.base.pojo.Paymentservicetransaction;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;
import com.tormetra.base.pojo.ScuTransactionData;
import com.tormetra.base.pojo.TSETransactionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class ProductorderDaoImpl extends BaseDao<Productorder>  implements ProductorderDao {

    /**
     * Tag passed to WiLog for every message written by this DAO.
     */
    private static final String LOGTAG = ProductorderDaoImpl.class.getName();
    /**
     * Used only by signAndSave, which hashes and stores the receipt counter after setReceiptdata
     * has assigned a new receipt number.
     */
    private final CashdesknumberstateDao cashdesknumberstateDao;

    @Inject
    public ProductorderDaoImpl(WiSQLiteOpenHelper sqlHelper, CashdesknumberstateDao cashdesknumberstateDao) {
        super(sqlHelper);
        this.cashdesknumberstateDao = cashdesknumberstateDao;
    }

    @Override
    protected Class<Productorder> getBaseType() {
        return Productorder.class;
    }

    @Override
    public Productorder getProductorderById(long id) {
        // Primary-key lookup; dependencies are resolved only on a hit, and null is returned
        // unchanged when no row has this id.
        Productorder productorder = (Productorder) sqlHelper.select(Productorder.class, "id", "" + id);
        if(productorder != null) {
            productorder = resolveDependencies(productorder);
        }
        return productorder;
    }

    @Override
    public Productorder getProductorder(long cashdesk_id, long receiptnumber) {
        String[] args = {"" + cashdesk_id, "" + receiptnumber};
        List<Productorder> productorders = (List<Productorder>) sqlHelper.select(Productorder.class, "cashdesk_id = ? and receiptnumber = ?", args);
        Productorder productorder = null;
        // Only a single exact match is resolved and returned; zero matches and more than one match
        // for the cashdesk/receipt pair both yield null.
        if(productorders != null && productorders.size() == 1) {
            productorder = resolveDependencies(productorders.get(0));
        }
        return productorder;
    }

    @Override
    public Productorder getLastProductorder() {
        // Picks the order with the highest deliverydate among those carrying a receipt number; its
        // child rows are not loaded here.
        return (Productorder) sqlHelper.selectHighest(Productorder.class, "deliverydate", "receiptnumber is not null ", new String[]{});
    }

    @Override
    public Productorder getLastProductorderFromToday(long deliverydateFrom) {
        // The lower bound is strict, so an order whose deliverydate equals deliverydateFrom is not
        // returned; type 5 orders are left out.
        Productorder productorder = (Productorder) sqlHelper.selectHighest(Productorder.class, "deliverydate", "deliverydate > ? and productordertype_id != 5", new String[]{"" + deliverydateFrom });
        if(productorder!=null) {
            productorder = resolveDependencies(productorder);
        }
        return productorder;
    }

    @Override
    public Productorder getLastProductorderForCashbookCorrection(Cashbook cashbook, Cashbook nextCashbook) {
        Productorder result = null;
        long startTime = cashbook.getStarttime();
        Long endTime = cashbook.getEndtime();
        // The end of the search window is chosen in order: the cashbook's own end time if set and
        // nonzero, else the next cashbook's start, else the last millisecond of the start day.
        // Example: an open cashbook with endtime 0 and no successor is searched up to the end of
        // the day it started.
        long endTimeForSearch;
        if (endTime != null && endTime != 0L) {
            endTimeForSearch = endTime;
        } else if (nextCashbook != null) {
            endTimeForSearch = nextCashbook.getStarttime();
        } else {
            endTimeForSearch = DatetimeUtils.getLastMillisecondOfDay(startTime);
        }
        // Both time bounds are exclusive, and the match is limited to the cashbook's cashdesk and
        // types 2, 4 and 5; the result is returned without resolved dependencies.
        String where = "deliverydate > ? and deliverydate < ? and productordertype_id in (2,4,5) and cashdesk_id =?";
        String[] whereArgs = new String[]{String.valueOf(startTime), String.valueOf(endTimeForSearch), String.valueOf(cashbook.getCashdesk_id())};
        result =  (Productorder) sqlHelper.selectHighest(Productorder.class, "deliverydate", where, whereArgs);
        return result;
    }

    @Override
    public List<Productorder> getProductorders(long location_id, long deliverydateFrom,  Long productordertype_id, boolean useCancelledReceipts) {
        StringBuilder where = new StringBuilder("location_id = ? AND deliverydate >= ?");
        String[] args;

        // The args array is sized to the number of placeholders: two without a type filter, three
        // with one. The third slot is filled here; slots 0 and 1 are filled below.
        if (productordertype_id == null) {
            args = new String[2];
        } else {
            args = new String[3];
            where.append(" AND productordertype_id = ?");
            args[2] = "" + productordertype_id;
        }

        // Cancelled receipts are picked by negative receipt numbers and regular ones by positive
        // numbers, so a receipt number of 0 or null matches neither branch.
        if (useCancelledReceipts) {
            where.append(" AND receiptnumber < 0");
        } else {
            where.append(" AND receiptnumber > 0");
        }

        args[0] = "" + location_id;
        args[1] = "" + deliverydateFrom;

        // Newest first; the orders come back without items or payments.
        return sqlHelper.select(Productorder.class, where.toString(), args, "deliverydate DESC");
    }

    @Override
    public void setProductorderPaymenttypes(List<Productorder> productorders) {
        // All payment types are fetched in one IN query on productorder_id instead of one query
        // per order.
        List<String> productorderIds = productorders.stream().map(productorder -> String.valueOf(productorder.getId())).collect(Collectors.toList());

        List<ProductorderPaymenttype> paymenttypesResult = sqlHelper.selectIn(ProductorderPaymenttype.class, "productorder_id", productorderIds);

        Map<String, List<ProductorderPaymenttype>> paymenttypesMap = new HashMap<>();

        for (ProductorderPaymenttype paymenttype : paymenttypesResult) {
            // Rows are grouped under the key "cashdesk_id_receiptnumber", for example cashdesk 3
            // and receipt 17 give "3_17". The order side builds the same key below, so each order
            // gets the payments that share its cashdesk and receipt number.
            String key = paymenttype.getCashdesk_id() + "_" + paymenttype.getReceiptnumber();
            List<ProductorderPaymenttype> paymenttypes = paymenttypesMap.computeIfAbsent(key, k -> new ArrayList<>());
            paymenttypes.add(paymenttype);
        }

        for(Productorder productorder  : productorders) {
            String key = productorder.getCashdesk_id() + "_" + productorder.getReceiptnumber();
            List<ProductorderPaymenttype> paymenttypes = paymenttypesMap.get(key);
            // An order without payments gets an empty list, so after this call no order in the
            // list has a null payment list.
            if(paymenttypes == null) {
                productorder.setProductorderpayments(new ArrayList<>());
            } else {
                productorder.setProductorderpayments(paymenttypes);
            }
        }
    }

    @Override
    protected Productorder resolveDependencies(Productorder productorder) {
        String[] args = {"" + productorder.getCashdesk_id(), "" + productorder.getReceiptnumber()};
        List<Productorderitem> orderItems = (List<Productorderitem>) sqlHelper.select(Productorderitem.class, "cashdesk_id = ? and receiptnumber = ?", args);
        for(Productorderitem productorderitem  : orderItems) {
            if(productorderitem.getInventoryPackingunit_id() != null) {
                Packingunit packingunit = sqlHelper.select(Packingunit.class, "id", "" + productorderitem.getInventoryPackingunit_id());
                productorderitem.setInventoryPackingunit(packingunit);
            }
            if(productorderitem.getCalculationPackingunit_id() != null) {
                Packingunit packingunit = sqlHelper.select(Packingunit.class, "id", "" + productorderitem.getCalculationPackingunit_id());
                productorderitem.setCalculationPackingunit(packingunit);
            }
        }
        productorder.setOrderItems(orderItems);
        productorder.setProductorderpayments((List<ProductorderPaymenttype>) sqlHelper.select(ProductorderPaymenttype.class, "cashdesk_id = ? and receiptnumber = ?", args));
        productorder.setTseTansactions((List<TSETransactionData>) sqlHelper.select(TSETransactionData.class,
            "objectType = ? and objectId = ?",
            new String[] {TSETransactionData.Objecttype.PRODUCTORDER.getName(), "" + productorder.getId()}, "logtime ASC"));
        // SCU transaction data is matched by receipt number alone, without the cashdesk.
        productorder.applyScuTransaction(sqlHelper.select(ScuTransactionData.class, "productorderreceiptnumber", "" + productorder.getReceiptnumber()));

        Productorderloyalty productorderloyalty = sqlHelper.select(Productorderloyalty.class, "productorder_id", "" + productorder.getId());
        // When the order's loyalty record points at a cancelled loyalty, that record is loaded by
        // primary key and applied to it. An order without loyalty gets null.
        Long cancelledProductorderloyalty_id = productorderloyalty != null ? productorderloyalty.getCancelledProductorderloyalty_id() : null;
        if(cancelledProductorderloyalty_id != null) {
            productorderloyalty.applyCancelledProductorderloyalty(sqlHelper.select(Productorderloyalty.class, cancelledProductorderloyalty_id.longValue()));
        }
        productorder.setProductorderloyalty(productorderloyalty);

        return productorder;
    }

    /**
     * The list overload leaves null and empty lists untouched; each element is filled in place, so
     * the list itself is not replaced.
     */
    private void resolveDependencies(List<Productorder> productorders) {
        if(productorders != null && !productorders.isEmpty()) {
            productorders.forEach(this::resolveDependencies);
        }
    }

    /**
     * Writes the order first and then, depth-first, its items, payments, their payment service
     * transactions and those transactions' recoveries. Every object gets syncExcluded set to the
     * negation of syncWithBackend, so the whole tree shares one flag. A null child list is skipped
     * at every level.
     */
    private void saveProductorder(Productorder productorder, boolean syncWithBackend) {
        productorder.setSyncExcluded(!syncWithBackend);
        SyncUtils.save(sqlHelper, productorder, true);
        List<Productorderitem> oRowItems = productorder.getOrderItems();
        if (oRowItems!=null) { //Das sollte in jedem fall so sein, aber eb zu sicherheit
            for(Productorderitem productorderitem : oRowItems){
                productorderitem.setSyncExcluded(!syncWithBackend);
                SyncUtils.save(sqlHelper, productorderitem, true);
            }
        }

        List<ProductorderPaymenttype> orderPayments = productorder.getProductorderpayments();
        if (orderPayments!=null) {
            for(ProductorderPaymenttype productorderPaymenttype : orderPayments){
                productorderPaymenttype.setSyncExcluded(!syncWithBackend);
                SyncUtils.save(sqlHelper, productorderPaymenttype, true);

                List<Paymentservicetransaction> paymentservicetransactions = productorderPaymenttype.getPaymentservicetransactions();
                if (paymentservicetransactions!=null) {
                    for(Paymentservicetransaction paymentservicetransaction : paymentservicetransactions){
                        paymentservicetransaction.setSyncExcluded(!syncWithBackend);
                        SyncUtils.save(sqlHelper, paymentservicetransaction, true);

                        List<Paymentservicerecovery> paymentservicerecoveries = paymentservicetransaction.getPaymentservicerecoveries();
                        if (paymentservicerecoveries!=null) {
                            for(Paymentservicerecovery paymentservicerecovery : paymentservicerecoveries){
                                paymentservicerecovery.setSyncExcluded(!syncWithBackend);
                                SyncUtils.save(sqlHelper, paymentservicerecovery, true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills in receipt data and then stores the order; receipt data must come first because items
     * and payments take their receipt number and cashdesk from it. Any exception in these steps is
     * wrapped in a SaveOrderException. The number state is stored inside setReceiptdata before the
     * order rows are written, so a failure while writing the order leaves the advanced counter
     * stored.
     */
    @Override
    public Productorder saveProductorderSync(Productorder productorderWithReceiptnumber, Cashdesk cashdesk, Long zbonnumber,
                                             boolean isPracticeMode, long deliverydate, boolean syncWithBackend, boolean needsReceiptId) throws SaveOrderException {
        WiLog.i(LOGTAG, "saveProductorderSync:" + LogUtils.getCurrentThreadName());

        boolean hasException = false;
        Exception exception = null;
        String exceptionMessage = "";
        // Start timestamp; the difference to the current time is logged as the save duration at
        // the end.
        final long DURATION =  DatetimeUtils.currentTimeMillisUTC();
        // An aborted receipt still gets a receipt number but no receipt reference.
        final boolean orderAbgebrochen = productorderWithReceiptnumber.isReceiptAbortion();

            try {
                // The stored delivery date is the current UTC time at the moment of saving.
                productorderWithReceiptnumber.setDeliverydate(DatetimeUtils.currentTimeMillisUTC());
                productorderWithReceiptnumber.setZbonnumber(zbonnumber);
                setReceiptdata(productorderWithReceiptnumber, cashdesk, isPracticeMode, deliverydate);
                if(!orderAbgebrochen) {
                    setOnlineReceiptdata(productorderWithReceiptnumber, needsReceiptId);
                }
                saveProductorder(productorderWithReceiptnumber, syncWithBackend);
                hasException=false;
            } catch (Exception e) {
                hasException=true;
                exception = e;
            }

        if(hasException) {
            WiLog.w(LOGTAG, "Error while saving Productorder");
            // The message is empty; the original exception travels as the cause.
            throw new SaveOrderException(exceptionMessage, exception);
        }
        WiLog.d(LOGTAG, "SaveOrderDuration: " + (DatetimeUtils.currentTimeMillisUTC() - DURATION) + "in millis");
        return productorderWithReceiptnumber;
    }

    @Override
    public List<Productorder> getProductordersByOrderbegin(long orderbegin) {
        // All orders sharing this orderbegin, without resolved dependencies.
        return (List<Productorder>) sqlHelper.select(Productorder.class, "orderbegin = ?", new String[]{"" + orderbegin});
    }

    /**
     * Normal receipts count upward and practice receipts count downward, each from its own counter
     * in the cashdesk's number state. Example: last receipt 41 gives 42, and last practice number
     * 10 gives 9.
     */
    private void setReceiptdata(Productorder productorder, Cashdesk cashdesk, boolean practiceMode, long deliverydate) {
        Cashdesknumberstate cashdesknumberstate = cashdesk.getCashdesknumberstate();

        productorder.setCashdesk_id(cashdesk.getId());
        Long receiptnumber;
        if(practiceMode) {
            receiptnumber = cashdesknumberstate.getLastpractisemodereceiptnumber() - 1;
        } else {
            receiptnumber = cashdesknumberstate.getLastreceiptnumber() + 1;
        }
        productorder.setReceiptnumber(receiptnumber);

        //Setze Positionsindex im Paymentarray
        if (!productorder.isEmpty()) {
            // Items are numbered from 1 in list order; payments below get their own numbering,
            // also from 1. Three items and two payments give item indices 1, 2, 3 and payment
            // indices 1, 2.
            long idx = 1;
            for (Productorderitem productorderitem : productorder.getOrderItems()) {
                productorderitem.setReceiptnumber(receiptnumber);
                productorderitem.setCashdesk_id(productorder.getCashdesk_id());
                productorderitem.setItemidx(idx);
                idx++;
            }
        }
        if (productorder.hasPayments()) {
            long idx = 1;
            for (ProductorderPaymenttype productorderPayment : productorder.getProductorderpayments()) {
                productorderPayment.setReceiptnumber(receiptnumber);
                productorderPayment.setCashdesk_id(productorder.getCashdesk_id());
                productorderPayment.setItemidx(idx);
                idx++;
            }
        }
        // The counter is set to the number just assigned, so the next call continues from it.
        if(practiceMode) {
            cashdesknumberstate.setLastpractisemodereceiptnumber(receiptnumber);
        } else {
            cashdesknumberstate.setLastreceiptnumber(receiptnumber);
        }
        signAndSave(cashdesknumberstate);
    }

    /**
     * Delegates to hashAndSave with true and returns the same instance it was given.
     */
    public Cashdesknumberstate signAndSave(Cashdesknumberstate cashdesknumberstate) {
        cashdesknumberstateDao.hashAndSave(cashdesknumberstate, true);
        return cashdesknumberstate;
    }

    private void setOnlineReceiptdata(Productorder productorder, boolean needsReceiptId) {
        // Without needsReceiptId the order's existing receiptref is left as it is.
        if (needsReceiptId) {
            productorder.setReceiptref("" + WiposPrintUtils.getNextReceiptId());
        }
    }

    @Override
    public Productorderitem getProductorderitemById(long id) {
        // Primary-key lookup of a single item; packing units are not attached.
        return (Productorderitem) sqlHelper.select(Productorderitem.class, id);
    }

    @Override
    public List<Productorder> getProductordersByReceiptnumber(long receiptnumber) {
        // No cashdesk filter, so orders from several cashdesks with the same receipt number can
        // all be returned.
        return (List<Productorder>) sqlHelper.select(Productorder.class, "receiptnumber", "=", "" + receiptnumber);
    }

    @Override
    public void syncSave(Productorder productorder) {
        // Writes only the order row; unlike update, its items and payments are not saved.
        SyncUtils.save(sqlHelper, productorder, true);
    }

    @Override
    public List<Productorder> getProductordersByTypeIdAndNotTransactiontypeId(long typeId, long transactionTypeId) {
        // Rows with a null transactiontype_id are included explicitly, because in SQL a comparison
        // with null is never true and the != test alone would drop them.
        return sqlHelper.select(Productorder.class, "productordertype_id = ? AND (transactiontype_id is null OR transactiontype_id != ?)", new String[] {"" + typeId, "" + transactionTypeId});
    }

    @Override
    public List<Productorder> getProductordersWithNullPricesAndNoDataByLaw(long startDate, long endDate) {
        // Selects orders that have at least one item with a null or zero price and no matching
        // dfkatransactiondata row, which the left join followed by td.id is null detects. Distinct
        // is needed because the item join repeats an order once per matching item. The delivery
        // window is inclusive at both ends.
        String sql = "select distinct po.* from productorder po join productorderitem poi on po.id = poi.productorder_id " +
                        "left join dfkatransactiondata td on po.receiptnumber = td.receiptnumber " +
                        "where (poi.price is null or poi.price = ?) " +
                        "and td.id is null and (po.receiptnumber is not null and po.receiptnumber != ?) and (po.productordertype_id = ? or po.productordertype_id = ?) and po.deliverydate >= ? and po.deliverydate <= ?";
        // Arguments follow placeholder order: price 0, excluded receipt number 0, types 2 and 4,
        // then the start and end of the window.
        String[] args = new String[] {"0", "0", "2", "4", "" + startDate, "" + endDate};
        List<Productorder> allRecords = sqlHelper.rawSelect(Productorder.class, sql, args);
        resolveDependencies(allRecords);
        return allRecords;
    }

    @Override
    public List<Productorder> getProductordersWithNoDataByLaw(long startDate, long endDate) {
        // The same filter as above without the price condition: numbered type 2 or 4 orders in the
        // window with no dfkatransactiondata row for their receipt number.
        String sql = "select distinct po.* from productorder po left join dfkatransactiondata dfka on po.receiptnumber = dfka.receiptnumber"+
                " where (po.receiptnumber is not null and po.receiptnumber != ?) and dfka.receiptnumber is null and (po.productordertype_id = ? or po.productordertype_id = ?) and po.deliverydate >= ? and po.deliverydate <= ? order by dfka.receiptnumber";
        String[] args = new String[] {"0", "2", "4", "" + startDate, "" + endDate};
        List<Productorder> allRecords = sqlHelper.rawSelect(Productorder.class, sql, args);
        // Each order is filled in place before the list is returned.
        resolveDependencies(allRecords);
        return allRecords;
    }

    @Override
    public Productorderitem getProductorderitemByPreorderitemReference(long preorderitemReference) {
        // Looks up the single item linked to the given preorder item id.
        return  (Productorderitem) sqlHelper.select(Productorderitem.class, "preorderitem_id", "" + preorderitemReference);
    }

    @Override
    public void update(Productorder productorder, boolean sync) {
        // Rewrites the stored order tree without assigning a new receipt number or touching the
        // counter.
        saveProductorder(productorder, sync);
    }

    @Override
    public void rollback(Productorder productorder) {
        // The local order is found by orderbegin rather than id; if nothing matches, the rollback
        // only logs a warning.
        Productorder productorderLocal = (Productorder) sqlHelper.selectHighest(Productorder.class, "orderbegin", "orderbegin = ?", new String[] { "" + productorder.getOrderbegin()});

        if(productorderLocal == null) {
            WiLog.w(LOGTAG, "No productorder with Orderbegin " + productorder.getOrderbegin() + " for Rollback found");
            return;
        }

        String[] args = new String[] {"" + productorderLocal.getId()};
        // Payments are read before anything is deleted, because their ids are needed to find the
        // dependent payment service transactions.
        List<ProductorderPaymenttype> productorderpayments = (List<ProductorderPaymenttype>) sqlHelper.select(ProductorderPaymenttype.class, "productorder_id = ?", args);

        List<DeleteStatement> deleteStatements = new ArrayList<>();
        deleteStatements.add(new DeleteStatement(Productorder.class, "id = ?", args));
        deleteStatements.add(new DeleteStatement(Productorderitem.class, "productorder_id = ?", args));
        deleteStatements.add(new DeleteStatement(ProductorderPaymenttype.class, "productorder_id = ?", args));

        if(productorderpayments != null) {
            for(ProductorderPaymenttype productorderPaymenttype : productorderpayments) {
                String[] arg2 = new String[] {"" +  productorderPaymenttype.getId()};
                // Transactions are selected before their delete is queued, since their ids locate
                // the recoveries to delete.
                List<Paymentservicetransaction> paymentservicetransactions = (List<Paymentservicetransaction>) sqlHelper.select(Paymentservicetransaction.class, "productorderpaymenttype_id = ?", arg2);
                deleteStatements.add(new DeleteStatement(Paymentservicetransaction.class, "productorderpaymenttype_id = ?", arg2));
                if(paymentservicetransactions != null) {
                    for(Paymentservicetransaction paymentservicetransaction : paymentservicetransactions) {
                        String[] arg3 = new String[] {"" + paymentservicetransaction.getId()};
                        deleteStatements.add(new DeleteStatement(Paymentservicerecovery.class, "paymentservicetransaction_id = ?", arg3));
                    }
                }
            }
        }

        // All collected deletes run in a single deleteByStatements call.
        sqlHelper.deleteByStatements(deleteStatements);
    }

    @Override
    public void saveLoyalty(Productorderloyalty productorderloyalty) {
        // lastpostutc is stamped on every save. An id of 0 marks a record not yet stored, which is
        // inserted with the next positive id; any other id updates the existing row.
        productorderloyalty.setLastpostutc(DatetimeUtils.currentTimeMillisUTC());
        if(productorderloyalty.getId() == 0) {
            sqlHelper.insertWithNextPositiveId(productorderloyalty);
        } else {
            sqlHelper.update(productorderloyalty);
        }
    }

    @Override
    public void saveProductordercoupon(Productordercoupon productordercoupon) {
        // Same rule as saveLoyalty: id 0 inserts with the next positive id, any other id updates.
        productordercoupon.setLastpostutc(DatetimeUtils.currentTimeMillisUTC());
        if(productordercoupon.getId() == 0L) {
            sqlHelper.insertWithNextPositiveId(productordercoupon);
        } else {
            sqlHelper.update(productordercoupon);
        }
    }

    @Override
    public List<Productorder> getProductordersWithUnfinishedLoyalities() {
        List<Productorder> productorders = new ArrayList<>();
        // Orders whose loyalty still needs collecting or cancelling. Each is loaded fully by id,
        // so an order that no longer exists adds a null entry to the list.
        String[] args = new String[] {"" + Productorderloyalty.State.COLLECT_NEEDED.getId(),"" + Productorderloyalty.State.CANCEL_NEEDED.getId()};
        List<Productorderloyalty> productorderloyalties = (List<Productorderloyalty>) sqlHelper.select(Productorderloyalty.class, "state = ? or state = ?", args);
        if(productorderloyalties != null) {
            for(Productorderloyalty productorderloyalty : productorderloyalties) {
                productorders.add(getProductorderById(productorderloyalty.getProductorder_id()));
            }
        }
        return productorders;
    }

    @Override
    public List<Productordercoupon> getProductordercouponsWithItems() {
        List<Productordercoupon> productordercoupons = (List<Productordercoupon>) sqlHelper.select(Productordercoupon.class, "state");
        if(productordercoupons != null && !productordercoupons.isEmpty()) {
            for(Productordercoupon productordercoupon : productordercoupons) {
                // Each coupon gets the items of its order whose vouchercode equals the coupon id,
                // using one query per coupon.
                String[] args = new String[] {"" + productordercoupon.getProductorder_id(), productordercoupon.getCouponId()};
                List<Productorderitem> couponItems = (List<Productorderitem>) sqlHelper.select(Productorderitem.class, "productorder_id = ? AND vouchercode = ?", args);
                productordercoupon.setOrderitems(couponItems);
            }
        }
        return productordercoupons;
    }

    @Override
    public void deleteProductordercoupon(Productordercoupon productordercoupon) {
        // Deletes the coupon row only; its attached items are not removed.
        sqlHelper.delete(productordercoupon);
    }

    @Override
    public Productorder getProductorderByReceiptrefAndTimestampInterval(String receiptref, long timestampFrom, long timestampTo) {
        String[] args = new String[] {receiptref, "" + timestampFrom, "" + timestampTo};
        // Both interval bounds are inclusive; only the first match is resolved and returned, and
        // null is returned when nothing matches.
        List<Productorder> result = (List<Productorder>)  sqlHelper.select(Productorder.class, "receiptref = ? AND deliverydate >= ? AND deliverydate <= ?", args);
        if(result == null || result.isEmpty()) {
            return null;
        } else {
            return resolveDependencies(result.get(0));
        }
    }

    @Override
    public List<Productorder> getSyncExcludedProductorders(long deliverydateFrom) {
        String[] args = new String[] {"" +  deliverydateFrom};
        List<Productorder> result = (List<Productorder>)  sqlHelper.select(Productorder.class, "syncexcluded = 1 and deliverydate >= ?", args);
        // Returns null rather than an empty list when no excluded orders exist; otherwise each
        // order is filled in place.
        if(result != null && !result.isEmpty()) {
            result.forEach(this::resolveDependencies);
            return result;
        }
        return null;
    }

    @Override
    public Productorder getFirstProductorder() {
        // The type 2 order with the lowest deliverydate, returned without dependencies.
        return  (Productorder) sqlHelper.selectLowest(Productorder.class, "deliverydate", "productordertype_id = ?", new String[]{"2"});
    }
}
