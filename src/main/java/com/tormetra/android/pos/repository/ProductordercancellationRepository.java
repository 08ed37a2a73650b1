/*
 * Cancels an order by writing a cancellation order, an optional result order and a cancellation
 * record, then signing the orders with whichever fiscal device the preferences select.
 * saveCancellation is the entry point. It first calls saveProductorderCancellation to write
 * everything in one database transaction, then routes to storeOnTSE, storeOnSCU or a plain
 * base-data step. Each branch ends by updating the stored orders again. applyTseData copies TSE
 * transaction rows onto an order and inserts them, both before the first save and after TSE
 * signing. setBaseData stamps the order begin time and cashdesk serial number before any signing.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptData;
import com.tormetra.android.pos.fiscalisation.de.TSEService;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.TSETransactionData;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared within its Dagger component, and every field is final, so the class keeps
 * no mutable state of its own between calls.
 */
@Singleton
public class ProductordercancellationRepository {

    private final static String LOGTAG = ProductordercancellationRepository.class.getCanonicalName();
    private final ProductordercancellationDao productordercancellationDao;
    private final ProductorderDao productorderDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final CashdeskDao cashdeskDao;
    private final TSETransactionDataDao tseTransactionDataDao;
    private final ProductorderRepository productorderRepository;
    private final LicenceRepository licenceRepository;
    private final CashbookDao cashbookDao;
    private final PaymenttypeDao paymenttypeDao;
    private final FiskalyATRepository fiskalyATRepository;

    @Inject
    public ProductordercancellationRepository(ProductordercancellationDao productordercancellationDao, ProductorderDao productorderDao,
                                              WicashPreferencesRepository preferencesRepository, CashdeskDao cashdeskDao,
                                              TSETransactionDataDao tseTransactionDataDao, ProductorderRepository productorderRepository,
                                              LicenceRepository licenceRepository, CashbookDao cashbookDao, PaymenttypeDao paymenttypeDao,
                                              FiskalyATRepository fiskalyATRepository) {
        this.productordercancellationDao = productordercancellationDao;
        this.productorderDao = productorderDao;
        this.preferencesRepository = preferencesRepository;
        this.cashdeskDao = cashdeskDao;
        this.tseTransactionDataDao = tseTransactionDataDao;
        this.productorderRepository = productorderRepository;
        this.licenceRepository = licenceRepository;
        this.cashbookDao = cashbookDao;
        this.paymenttypeDao = paymenttypeDao;
        this.fiskalyATRepository = fiskalyATRepository;
    }

    /**
     * Looks up by cashdesk id plus receipt number when the order has a receipt number. Otherwise,
     * for example for an order not yet given a receipt number, it falls back to the order id.
     */
    public Productordercancellation getProductorderCancellation(Productorder productorder){
        if(productorder.getReceiptnumber() != null){
            return getProductorderCancellationByReceiptdata(productorder.getCashdesk_id(), productorder.getReceiptnumber());
        }
        return getProductorderCancellationById(productorder.getId());
    }

    private Productordercancellation getProductorderCancellationByReceiptdata(long cashdesk_id, long receiptnumber){
        return productordercancellationDao.getProductordercancellationByReceiptnumber(cashdesk_id, receiptnumber);
    }

    private Productordercancellation getProductorderCancellationById(long productorderId){
        return productordercancellationDao.getProductordercancellationByProductorderId(productorderId);
    }

    /**
     * Writes both orders and the cancellation in one database transaction. The transaction is
     * marked successful only when the cancellation order was saved, so a null save or any
     * exception rolls everything back and returns null to the caller.
     */
    public Productordercancellation saveProductorderCancellation(Productordercancellation productordercancellation){
        // Set to true only right after setDBTransactionSuccessful, so it alone decides whether the
        // method returns the cancellation or null.
        boolean committed = false;
        // Starting the transaction before the try ensures the finally block ends it on every path,
        // including exceptions thrown by the DAOs.
        productordercancellationDao.startDBTransaction();
        try{
            Productorder savedCancellationOrder = productordercancellation.getCancellationOrder();
            Productorder savedResultOrder = productordercancellation.getResultOrder();

            // Cashdesk and cashbook come from the current preferences, not from the orders. A
            // missing cashbook passes a null zbonnumber to both order saves.
            Cashdesk cashdesk = cashdeskDao.getObjectById(preferencesRepository.getCashdeskId());
            Cashbook cashbook = cashbookDao.getObjectById(preferencesRepository.getCurrentCashbookId());
            Long zbonnumber = (cashbook != null ? cashbook.getZbonnumber() : null);

            //Save CanceledOrder
            savedCancellationOrder.setStatus(99L);
            // Copies TSE transaction data onto the order before saving, so a transaction number
            // and serial number found in its Start row are written with the order.
            applyTseData(savedCancellationOrder);
            // Both orders are saved with the same cashdesk, zbonnumber and preference flags. A
            // null return is treated as a failed save.
            savedCancellationOrder = productorderDao.saveProductorderSync(savedCancellationOrder, cashdesk, zbonnumber, preferencesRepository.isPractisemode(),
                                                                            preferencesRepository.getSigncreatorId(), false, licenceRepository.isReceiptServiceActive());

            // Without a saved cancellation order the transaction is never marked successful, so
            // ending it rolls back and the method returns null.
            if(savedCancellationOrder != null) {
                // Records the saved cancellation order's cashdesk id, receipt number and id on the
                // cancellation record before that record is written.
                productordercancellation.setCancellation_cashdesk_id(savedCancellationOrder.getCashdesk_id());
                productordercancellation.setCancellation_receiptnumber(savedCancellationOrder.getReceiptnumber());
                productordercancellation.setCancellation_productorder_id(savedCancellationOrder.getId());

                //Save ResultOrder
                if (savedResultOrder != null) {
                    // The result order gets the same status value as the cancellation order before
                    // its own save.
                    savedResultOrder.setStatus(99L);
                    applyTseData(savedResultOrder);
                    savedResultOrder = productorderDao.saveProductorderSync(savedResultOrder, cashdesk, zbonnumber, preferencesRepository.isPractisemode(),
                                                                            preferencesRepository.getSigncreatorId(), false, licenceRepository.isReceiptServiceActive());

                    // A null result-order save leaves the result keys unset but does not stop the
                    // cancellation record from being written and committed.
                    if(savedResultOrder != null) {
                        productordercancellation.setResult_cashdesk_id(savedResultOrder.getCashdesk_id());
                        productordercancellation.setResult_receiptnumber(savedResultOrder.getReceiptnumber());
                        productordercancellation.setResult_productorder_id(savedResultOrder.getId());
                    }
                }

                //Save Cancellation
                productordercancellation.setStatus(0L);
                // An exception here skips the two lines below, so the cancellation row and both
                // orders roll back together.
                productordercancellationDao.syncSave(productordercancellation);
                productordercancellationDao.setDBTransactionSuccessful();
                committed = true;
            }
        }
        catch (Exception ex){
            // Exceptions are logged here; the caller tells a rolled-back save by the null return.
            ex.printStackTrace();
        }
        finally {
            // Runs on every path. Whether the work commits depends only on whether
            // setDBTransactionSuccessful was reached.
            productordercancellationDao.endDBTransaction();
        }

        return committed ? productordercancellation : null;
    }

    /**
     * Returns a future holding the saved cancellation after the device-specific signing and order
     * updates. The future fails when the database save returned null.
     */
    public CompletableFuture<Productordercancellation> saveCancellation(Productordercancellation cancellation, TSEServiceConnection tseConnection){
        // A null input yields a future that completes normally with null, without touching the
        // database.
        if(cancellation == null){
            return CompletableFuture.completedFuture(cancellation)
                    .exceptionally(t -> {
                        WiLog.e(LOGTAG, "saveCancellation: poc is null", t);
                        return null;
                    });
        }
        Productordercancellation savedCancellation = saveProductorderCancellation(cancellation);
        if(savedCancellation == null){
            // The failed save is reported through the future, not as an exception thrown to the
            // caller.
            return CompletableFuture.failedFuture(new Exception("Cancellation was not saved"));
        }
        // TSE takes precedence: when both TSE and SCU are enabled, only the TSE branch runs.
        if(preferencesRepository.isTSEUsed()){
            // After TSE signing, applyTseData runs again so transactions gathered while signing
            // are copied onto each order and inserted, then both orders are updated.
            return storeOnTSE(savedCancellation, tseConnection).thenApplyAsync(cancellation1 -> {
                //--Update OrderData
                if(cancellation1 != null){
                    Productorder cancellationOrder = cancellation1.getCancellationOrder();
                    applyTseData(cancellationOrder);
                    productorderDao.update(cancellationOrder, true);
                    Productorder orderResult = cancellation1.getResultOrder();
                    if(orderResult != null){
                        applyTseData(orderResult);
                        productorderDao.update(orderResult, true);
                    }
                }
                return cancellation1;
            });
        } else if(preferencesRepository.isScuUsed()){
            // The SCU branch skips applyTseData. storeOnScu already updates each order after
            // signing, so this is a second update of the same orders.
            return storeOnSCU(savedCancellation).thenApplyAsync(cancellation1 -> {
                if(cancellation1 != null){
                    productorderDao.update(cancellation1.getCancellationOrder(), true);
                    Productorder orderResult = cancellation1.getResultOrder();
                    if(orderResult != null){
                        productorderDao.update(orderResult, true);
                    }
                }
                return cancellation1;
            });
        }
        // Without a fiscal device, only the base data is set and both orders are updated. Because
        // the future is already complete, thenApply runs this on the calling thread.
        return CompletableFuture.completedFuture(savedCancellation)
                .thenApply(cancellation1 ->{
                    if(cancellation1 != null){
                        setBaseData(cancellation1);
                        productorderDao.update(cancellation1.getCancellationOrder(), true);
                        Productorder orderResult = cancellation1.getResultOrder();
                        if(orderResult != null){
                            productorderDao.update(orderResult, true);
                        }
                    }
                    return cancellation1;
                });
    }

    /**
     * Stamps each order with the current UTC time as order begin and with the configured cashdesk
     * serial. The clock is read once per order, so the two times can differ slightly.
     */
    private void setBaseData(Productordercancellation cancellation){
        String serial = preferencesRepository.getCashdeskSerialnumber();
        Productorder cancellationOrder = cancellation.getCancellationOrder();
        cancellationOrder.setOrderbegin(DatetimeUtils.currentTimeMillisUTC());
        cancellationOrder.setCashdeskSerialNumber(serial);
        Productorder resultOrder = cancellation.getResultOrder();
        if(resultOrder != null) {
            resultOrder.setOrderbegin(DatetimeUtils.currentTimeMillisUTC());
            resultOrder.setCashdeskSerialNumber(serial);
        }
    }

    /**
     * Signs the cancellation order first, with the cancelled receipt number, then the result order
     * with none. The paymenttype list is read once and shared by both calls.
     */
    private CompletableFuture<Productordercancellation> storeOnSCU(Productordercancellation cancellation){
        setBaseData(cancellation);
        Productorder savedCancellationOrder = cancellation.getCancellationOrder();
        Productorder savedResultOrder = cancellation.getResultOrder();
        List<Paymenttype> paymenttypes = paymenttypeDao.getPaymenttypes();

        return CompletableFuture.completedFuture(cancellation)
                .thenCompose(cancellation1 -> {
                    // Only the cancellation order carries the cancelled receipt number into its
                    // signing request.
                    CompletableFuture<Productorder> savedOrderFuture = storeOnScu(savedCancellationOrder, cancellation.getCancelled_receiptnumber(), paymenttypes);
                    if(savedResultOrder != null){
                        // The result order is signed after the cancellation order, and the
                        // returned future waits for it and carries its errors.
                        savedOrderFuture = savedOrderFuture.thenCompose(saved -> storeOnScu(savedResultOrder, null, paymenttypes));
                    }
                    // Maps the completion back to the same cancellation object, so callers see the
                    // orders changed in place.
                    return savedOrderFuture.thenApply(savedOrder1 -> cancellation);
                })
                .thenApply(cancellation1 -> cancellation);
    }

    /**
     * Prefers the cashbook holding the order's receipt number and falls back to the current
     * cashbook; an order without a receipt number always uses the current one. That cashbook's
     * currency code goes into the signing request.
     */
    private CompletableFuture<Productorder> storeOnScu(Productorder order, Long cancelledReceiptNumber, List<Paymenttype> paymenttypes){
        Cashbook cashbook = null;
        if(order.getReceiptnumber() != null) {
            cashbook = cashbookDao.getCashbookForReceiptnumber(order.getReceiptnumber());
        }
        if(cashbook == null){
            cashbook = cashbookDao.getCashbook(preferencesRepository.getCurrentCashbookId());
        }
        SignReceiptData signReceiptData = new SignReceiptData(preferencesRepository.getCashdeskId(), cashbook.getCurrencyisocode(), order, paymenttypes);
        signReceiptData.setCancelledReceiptnumber(cancelledReceiptNumber);
        // The SCU result is applied onto the order and the order is persisted. A failed
        // storeReceipt skips both steps and fails the returned future.
        return fiskalyATRepository.storeReceipt(signReceiptData)
                .thenApply(transactionData -> {
                    order.applyScuTransaction(transactionData);
                    return order;
                })
                .thenApply(savedOrder -> {
                    productorderDao.update(savedOrder, true);
                    return savedOrder;
                });
    }

    /**
     * Gets the TSE binder, pings it, then starts and finishes the cancellation order and
     * afterwards the result order. Errors are recorded on the orders rather than failing the
     * future, so it completes with the cancellation.
     */
    private CompletableFuture<Productordercancellation> storeOnTSE(Productordercancellation cancellation, TSEServiceConnection tseConnection){
        setBaseData(cancellation);

        Productorder savedCancellationOrder = cancellation.getCancellationOrder();
        Productorder savedResultOrder = cancellation.getResultOrder();

        return tseConnection.getTseServiceBinder()
                .thenCompose(TSEService.TSEBinder::ping)
                .thenCompose(itse -> {
                    // Finish is called only after start has completed for the same order.
                    CompletableFuture<?> tseFuture = savedCancellationOrder.startOnTSE(itse, preferencesRepository.isPractisemode())
                            .thenCompose(tseTransaction -> savedCancellationOrder.finishOnTSE(itse, preferencesRepository.isPractisemode()))
                            .exceptionally(e -> {
                                // An error on the cancellation order is recorded on it and
                                // swallowed, so the chain continues with the result order.
                                productorderRepository.applyTSETransactionError(savedCancellationOrder, e);
                                WiLog.e(LOGTAG, "storeOnTSE(cancellationOrder)", e);
                                return null;
                            });
                    if(savedResultOrder != null){
                        // Chained after the recovered cancellation future, so the result order is
                        // signed even when the cancellation order failed.
                        tseFuture = tseFuture.thenCompose(o -> savedResultOrder.startOnTSE(itse, preferencesRepository.isPractisemode())
                                .thenCompose(tseTransaction -> savedResultOrder.finishOnTSE(itse, preferencesRepository.isPractisemode())))
                                .exceptionally(e -> {
                                    // A result-order error is recorded only on the result order.
                                    // The cancellation order keeps whatever outcome it already
                                    // had.
                                    productorderRepository.applyTSETransactionError(savedResultOrder, e);
                                    WiLog.e(LOGTAG, "storeOnTSE(ResultProductorder)", e);
                                    return null;
                                });
                    }
                    return tseFuture.thenApply(o -> cancellation);
                }).exceptionally(e -> {
                    // Reached when getting the binder or the ping fails. The error is then
                    // recorded on both orders, since neither was signed.
                    WiLog.e(LOGTAG, "storeOnTSE(Productorder)", e);
                    productorderRepository.applyTSETransactionError(savedCancellationOrder, e);
                    if(savedResultOrder != null) {
                        productorderRepository.applyTSETransactionError(savedResultOrder, e);
                    }
                    return cancellation;
                })
                .thenApply(cancellation12 -> cancellation);
    }

    /**
     * Runs only when the order has TSE transactions and lacks its transaction number or serial
     * number. Once both are set, a later call inserts nothing. Each row gets the order id as
     * object id and is inserted. A row whose operation is "Start" supplies both numbers, and if
     * several rows do, the last one wins.
     */
    private void applyTseData(Productorder productorder){
        if(productorder.getTseTansactions() != null
                && !productorder.getTseTansactions().isEmpty()
                && (productorder.getTsetransactionnumber() == null || productorder.getTseserialnumber() == null)) {
            // The double cast does not check the element type, so an element of another type fails
            // with ClassCastException inside the loop.
            for (TSETransactionData data : (List<TSETransactionData>) (List) productorder.getTseTansactions()) {
                data.setObjectId(productorder.getId());
                // Comparing with equals on a null-checked value keeps rows without an operation
                // from throwing; such rows are still inserted.
                if(data.getTseOperation() != null && data.getTseOperation().equals("Start")){
                    productorder.setTsetransactionnumber(data.getTransactionNumber());
                    productorder.setTseserialnumber(data.getSerialNumber());
                }
                tseTransactionDataDao.insert(data);
            }
        }
    }

}
