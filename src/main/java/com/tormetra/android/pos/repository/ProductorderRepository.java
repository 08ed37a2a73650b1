/*
 * Repository that loads, prices, calculates, validates, saves and fiscalises point-of-sale product
 * orders. A sale usually goes through prepareProductorderToSave, validate and
 * saveOrderAndHandleFiscalisation. That last step saves the order synchronously on a background
 * stage and then, depending on preferences, signs it on a TSE, stores it on an SCU, or just
 * updates it. saveOrder writes a SaveOrderBackup of the order and the cashdesk number state into
 * preferences before saving, and rolls back from it if anything fails. Calculation relies on
 * fillOrderForCalc to copy tax, rounding and discount data from the DAOs onto each item before
 * PosCalculator runs. The remaining methods pass queries for history, coupons, loyalty and sync
 * straight through to ProductorderDao.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.LogUtils;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.exception.SaveOrderException;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptData;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.model.SaveOrderBackup;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.OrderValidationResult;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;
import com.tormetra.base.pojo.Roundingmode;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.base.pojo.Vatvalue;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.base.pojo.system.Transactiontype;
import com.tormetra.pos.calc.PosCalculationException;
import com.tormetra.pos.calc.PosCalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CompletionException;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductorderRepository {
    /**
     * User-facing message returned by validateInternal for every order-level check after the
     * missing-number-state check; each use appends its own technical detail after a blank line.
     */
    private static final String ERR_MSG_INTERNAL_CLEAR_BASKET = "Der Verkauf konnte unter Umst\u00e4nden nicht ordnungsgem\u00e4\u00df gespeichert werden.\nBitte pr\u00fcfen Sie, ob der letzte Bon im Verlauf der Bon ist, den Sie gerade erzeugen wollten.\nIst dies der Fall, so ist alles ordnungsgem\u00e4\u00df und Sie k\u00f6nnen diese Nachricht ignorieren.\nIst dies NICHT der Fall, leeren Sie bitte den gesamten Warenkorb in der Kasse, erstellen Sie den Verkauf erneut und schlie\u00dfen diesen erneut ab.";
    /**
     * Thrown directly by validateInternal rather than returned, so it applies to receipt abortions
     * as well.
     */
    private static final String ERR_MSG_NO_CASHDESKNUMBERSTATE = "Der Verkauf konnte nicht gespeichert werden, da kein Kassenz\u00e4hlerstand vorliegt.";
    private static final String ERR_MSG_NO_SIGNCREATOR = "Der Verkauf konnte nicht gespeichert werden, da er nicht signiert werden kann.\n";
    private static final String LOGTAG = ProductorderRepository.class.getName();
    private final ProductorderDao productorderDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final SettingsDao settingsDao;
    private final PackingunitRepository packingunitRepository;
    private final RoundingmodeDao roundingmodeDao;
    private final DiscountDao discountDao;
    private final PosCalculator posCalculator;
    private final VatvalueDao vatvalueDao;
    private final CountryDao countryDao;
    private final CashbookDao cashbookDao;
    private final CashdeskDao cashdeskDao;
    private final CashdesknumberstateDao cashdesknumberstateDao;
    private final BoothDao boothDao;
    private final PaymentHelper paymentHelper;
    private final TSETransactionDataDao tseTransactionDataDao;
    private final LicenceRepository licenceRepository;
    private final ProductorderHelper productorderHelper;
    private final OfferRepository offerRepository;
    private final PriceRepository priceRepository;
    private final PaymenttypeDao paymenttypeDao;
    private final FiskalyATRepository fiskalyATRepository;

    @Inject
    public ProductorderRepository(ProductorderDao productorderDao, WicashPreferencesRepository preferencesRepository, SettingsDao settingsDao, PackingunitRepository packingunitRepository, RoundingmodeDao roundingmodeDao, DiscountDao discountDao, PosCalculator posCalculator, VatvalueDao vatvalueDao, CountryDao countryDao, CashbookDao cashbookDao, CashdeskDao cashdeskDao, CashdesknumberstateDao cashdesknumberstateDao, BoothDao boothDao, PaymentHelper paymentHelper, TSETransactionDataDao tseTransactionDataDao, LicenceRepository licenceRepository, ProductorderHelper productorderHelper, OfferRepository offerRepository, PriceRepository priceRepository, PaymenttypeDao paymenttypeDao, FiskalyATRepository fiskalyATRepository) {
        this.productorderDao = productorderDao;
        this.preferencesRepository = preferencesRepository;
        this.settingsDao = settingsDao;
        this.packingunitRepository = packingunitRepository;
        this.roundingmodeDao = roundingmodeDao;
        this.discountDao = discountDao;
        this.posCalculator = posCalculator;
        this.vatvalueDao = vatvalueDao;
        this.countryDao = countryDao;
        this.cashbookDao = cashbookDao;
        this.cashdeskDao = cashdeskDao;
        this.cashdesknumberstateDao = cashdesknumberstateDao;
        this.boothDao = boothDao;
        this.paymentHelper = paymentHelper;
        this.tseTransactionDataDao = tseTransactionDataDao;
        this.licenceRepository = licenceRepository;
        this.productorderHelper = productorderHelper;
        this.offerRepository = offerRepository;
        this.priceRepository = priceRepository;
        this.paymenttypeDao = paymenttypeDao;
        this.fiskalyATRepository = fiskalyATRepository;
    }

    /**
     * Finds the sale order that contains an item referring to the given preorder item; returns
     * null when no such item exists.
     */
    public Productorder getSellingOrderForPreorder(long preorderItemId) {
        Productorder result = null;
        Productorderitem productorderitem = productorderDao.getProductorderitemByPreorderitemReference(preorderItemId);
        if (productorderitem != null) {
            result = productorderDao.getProductorderById(productorderitem.getProductorder_id());
        }
        return result;
    }

    /**
     * Example: if the setting is 7 and today is day D, the lower bound is the first millisecond of
     * D minus 7 days, measured in UTC. Orders are filtered by the current location and by practice
     * mode, and their payment types are attached before returning.
     */
    public List<Productorder> getProductorderHistory() {
        Calendar fromCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        fromCal.setTimeInMillis(DatetimeUtils.currentTimeMillisUTC());
        DatetimeUtils.rollToFirstMillisecondOfDay(fromCal);
        // The long setting is cast to int and negated so the calendar moves backwards by that many
        // days.
        fromCal.add(Calendar.DAY_OF_YEAR, -(int) settingsDao.getDaysToDisplayInProductorderHistory());

        // A null upper bound is passed, so presumably every order since fromCal is included.
        List<Productorder> productorders = productorderDao.getProductorders(preferencesRepository.getLocationId(), fromCal.getTimeInMillis(), null, preferencesRepository.isPractisemode());
        productorderDao.setProductorderPaymenttypes(productorders);
        return productorders;
    }

    /**
     * A null id yields null without touching the DAO.
     */
    public Productorder getProductorderById(Long id) {
        Productorder productorder = null;
        if(id != null){
            productorder = productorderDao.getProductorderById(id);
        }
        return productorder;
    }

    public Productorder getProductorderByReceiptData(long cashdesk_id, long receiptnumber) {
        return productorderDao.getProductorder(cashdesk_id, receiptnumber);
    }

    public Productorder getProductorderByReceiptrefAndTimestampInterval(String receiptref, long fromTimestamp, long toTimestamp) {
        return productorderDao.getProductorderByReceiptrefAndTimestampInterval(receiptref, fromTimestamp, toTimestamp);
    }

    public Productorder getLastProductorder(){
        return productorderDao.getLastProductorder();
    }

    /**
     * Passes the first millisecond of the current day so the DAO only looks at orders from today.
     */
    public Productorder getLastProductorderFromToday(){
        long firstMsOfLocalToday = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
        return productorderDao.getLastProductorderFromToday(firstMsOfLocalToday);
    }

    /**
     * Item data must be filled before calculating; otherwise items that lack a tax value, rounding
     * factor or discount percentage would reach PosCalculator incomplete.
     */
    public void calculate(Productorder productorder) throws PosCalculationException {
        fillOrderForCalc(productorder);
        posCalculator.calculate(productorder);
    }

    /**
     * Basket rounding counts as active only when both a basket rounding mode and a rounding item
     * packing unit are configured, meaning both settings are non-zero.
     */
    private boolean isBasketRoundingActive(){
        return settingsDao.getBasketRoundingMode() != 0L && settingsDao.getRoundingItemPackingUnitId() != 0L;
    }

    /**
     * Forces every lookup to run again, so the item's tax, rounding and discount values are
     * refreshed from the DAOs even if they are already set.
     */
    public void calculateDiscount(Productorderitem productorderitem) throws PosCalculationException {
        fillOrderitemForCalc(productorderitem, true);
        posCalculator.calculateDiscount(productorderitem);
    }

    /**
     * Non-forcing variant: only items whose tax value, rounding factor or discount percentage is
     * still null are looked up.
     */
    public void fillOrderForCalc(Productorder productorder) throws PosCalculationException {
        fillOrderForCalc(productorder, false);
    }

    /**
     * Fills every item first and then sets the basket-level rounding factor; a null item list
     * skips the item step but not the basket rounding.
     */
    public void fillOrderForCalc(Productorder productorder, boolean force) throws PosCalculationException {
        final List<Productorderitem> orderItems = productorder.getOrderItems();
        if(orderItems != null){
            for(Productorderitem productorderitem : orderItems){
                fillOrderitemForCalc(productorderitem, force);
            }
        }

        if(isBasketRoundingActive()){
            final long basketRoundingMode = settingsDao.getBasketRoundingMode();
            // The rounding mode's getRoundingfactor is read without a null check, so a configured
            // basket mode id must exist in the rounding mode table.
            final Roundingmode object = roundingmodeDao.getObjectById(basketRoundingMode);
            productorder.setRoundingFactor(object.getRoundingfactor());
        }
    }

    public void fillOrderitemForCalc(Productorderitem productorderitem) throws PosCalculationException {
        fillOrderitemForCalc(productorderitem, false);
    }

    /**
     * Runs three independent lookups: tax, rounding and discount. Each one is skipped when its
     * target field is already set and force is false.
     */
    public void fillOrderitemForCalc(Productorderitem productorderitem, boolean force) throws PosCalculationException {
        if (force || productorderitem.getVatvalue() == null) {
            // When no country matches the preferred ISO code, the tax step is skipped silently and
            // the tax fields keep their current values.
            Country country = countryDao.getCountryByCountryAbbreviation(preferencesRepository.getIsoCountryCodeAbbr());
            if(country != null) {
                Cashbook cashbook = cashbookDao.getCashbook(preferencesRepository.getCurrentCashbookId());
                // A principal-specific tax value taken from the current cashbook's principal wins;
                // the packing-unit-wide value is only the fallback.
                Vatvalue vatvalue = vatvalueDao.getVatvalueByPrincipalId(productorderitem.getPackingunit_id(), cashbook.getPrincipal_id(), country.getId());
                if (vatvalue == null) {
                    vatvalue = vatvalueDao.getVatvalueByPackingunit(productorderitem.getPackingunit_id(), country.getId());
                }
                // The order matters: a missing tax value or tax type throws, so calculation never
                // runs with a null rate.
                if (vatvalue == null) {
                    throw new PosCalculationException("Kein Steuersatz gesetzt (Vatvalue)");
                } else {
                    Vattype vattype = vatvalueDao.getVattypeByVatvalueId(vatvalue.getId());
                    if (vattype == null) {
                        throw new PosCalculationException("Kein Steuertyp gesetzt (Vattype)");
                    }
                    productorderitem.setVatvalue_id(vatvalue.getId());
                    productorderitem.setVatvalue(vattype.getUstvalue());
                    productorderitem.setUstid(vattype.getUstid());
                }
            }
        }
        if (force  || productorderitem.getRoundingfactor() == null) {
            Packingunit packingunit = packingunitRepository.getPackingunitById(productorderitem.getPackingunit_id());
            // Without a rounding mode on the packing unit, the item keeps its existing rounding
            // fields, which may be null.
            if (packingunit.getRoundingmode_id() != null) {
                productorderitem.setRoundingmode_id(packingunit.getRoundingmode_id());
                Roundingmode roundingMode = roundingmodeDao.getObjectById(packingunit.getRoundingmode_id());
                if (roundingMode != null) {
                    productorderitem.setRoundingfactor(roundingMode.getRoundingfactor());
                }
            }
        }
        if (force || productorderitem.getDiscountPercentage() == null) {
            // The discount is looked up by the item's discount id; if none is found, the text and
            // percentage stay as they were.
            Discount discount = discountDao.getObjectById(productorderitem.getDiscount_id());
            if (discount != null) {
                productorderitem.setDiscountText(discount.getDescription());
                productorderitem.setDiscountPercentage(discount.getPercentage());
            }
        }
    }

    /**
     * Persists the order's TSE transaction records and links each one to the saved order id. The
     * whole step is skipped when the order already has both a TSE transaction number and a serial
     * number, so the records are not inserted a second time.
     */
    private void applyTseData(Productorder productOrder) {
        if (productOrder.getTseTansactions() != null && !productOrder.getTseTansactions().isEmpty()) {
            if (productOrder.getTsetransactionnumber() == null || productOrder.getTseserialnumber() == null) {
                for (TSETransactionData tseData : productOrder.getTseTansactions()) {
                    tseData.setObjectId(productOrder.getId());
                    // The number and serial come from the record whose operation is "Start"; other
                    // records, such as the "Finish" error record from applyTSETransactionError,
                    // are inserted without changing them.
                    if (tseData.getTseOperation() != null && tseData.getTseOperation().equals("Start")) {
                        productOrder.setTsetransactionnumber(tseData.getTransactionNumber());
                        productOrder.setTseserialnumber(tseData.getSerialNumber());
                    }
                    tseTransactionDataDao.insert(tseData);
                }
            }
        }
    }

    /**
     * Restores the state saved in the SaveOrderBackup: the cashdesk number state is written back
     * with updateOrInsert, and the order is handed to ProductorderDao.rollback. Each missing part
     * is logged and skipped, so a partial backup still restores what it has.
     */
    private void rollbackSaveOrder() {
        SaveOrderBackup backup = preferencesRepository.getSaveOrderBackup();

        if (backup == null) {
            WiLog.e(LOGTAG, "Try to Rollback but Backup not found", new SaveOrderException("Try to Rollback but Backup not found"));
        } else {
            WiLog.w(LOGTAG, "Rollback Cashdesknumberstate");
            if (backup.getCashdesknumberstateBackup() == null) {
                WiLog.e(LOGTAG, "Try to Rollback SaveOrder but no Cashdesknumberstate found", new SaveOrderException("Try to Rollback SaveOrder but no Cashdesknumberstate-Backup found"));
            } else {
                cashdesknumberstateDao.updateOrInsert(backup.getCashdesknumberstateBackup());
            }

            if (backup.getProductorderBackup() == null) {
                WiLog.e(LOGTAG, "Try to Rollback SaveOrder but no Productorder found", new SaveOrderException("Try to Rollback SaveOrder but no Productorder-Backup found"));
            } else {
                Productorder productorder = backup.getProductorderBackup();
                productorderDao.rollback(productorder);
            }
            WiLog.w(LOGTAG, "Rollback Productorder finished");
        }
    }

    /**
     * Builds an order with no items via productorderHelper and saves it along the same path as a
     * normal sale; this is refused unless an SCU is in use.
     */
    public CompletableFuture<Productorder> createAndSaveZeroOrder(TSEServiceConnection tseServiceConnection) throws IllegalStateException {
        if (!preferencesRepository.isScuUsed()) {
            throw new IllegalStateException("Null-Bons sind nur erlaubt, wenn eine SCU genutzt wird.");
        }
        // Zero ids from preferences are turned into null so the helper receives null rather than a
        // 0 reference.
        Long cashdeskId = preferencesRepository.getCashdeskId() != 0 ? preferencesRepository.getCashdeskId() : null;
        Long locationId = preferencesRepository.getLocationId() != 0 ? preferencesRepository.getLocationId() : null;

        Long userId = CashpointOrderHolder.getInstance().getActiveUserId();
        Productorder productorder = productorderHelper.createZeroProductorder(cashdeskId, userId, locationId, true);
        return saveOrderAndHandleFiscalisation(productorder, tseServiceConnection);
    }

    /**
     * saveOrder runs on the default async executor, and fiscalisation is chained after it. If
     * saveOrder throws, the CompletionException completes the future exceptionally and
     * handleFiscalisation is skipped.
     */
    public CompletableFuture<Productorder> saveOrderAndHandleFiscalisation(Productorder productorder, TSEServiceConnection tseServiceConnection) {
        return CompletableFuture.completedFuture(productorder)
                .thenApplyAsync(this::saveOrder)
                .thenCompose(savedOrder -> handleFiscalisation(savedOrder, tseServiceConnection));
    }

    /**
     * <p>
     *     sync
     * </p>
     */
    private Productorder saveOrder(Productorder productorder) {
        // Must run off the caller's thread, as saveOrderAndHandleFiscalisation arranges. The
        // backup is stored before anything is written, so a failure at any later step can be
        // rolled back in the finally block.
        WiLog.i(LOGTAG, "saveOrder:" + LogUtils.getCurrentThreadName());

        try {
            WiLog.i(LOGTAG, "saveProductorder:" + LogUtils.getCurrentThreadName());

            //Backup auf die Shared Preferences um das SaveOrder im Falle eines Inkonsistenten
            //Zustandes wieder zurück zu rollen
            if (hasSaveProductorderBackup()) {
                // A leftover backup here means an earlier save did not clean up; it is only logged
                // and is overwritten by the new backup below.
                WiLog.e(LOGTAG, "There is a Productorder in save:" + preferencesRepository.getProductorderInSaveJson());
                WiLog.e(LOGTAG, "Started saveOrder with Backup present", new SaveOrderException("Started saveOrder with Backup present"));
            }
            Cashdesknumberstate backupCashdesknumberstate = cashdesknumberstateDao.getCashdesknumberstate(preferencesRepository.getCashdesknumberstateId());
            preferencesRepository.setSaveOrderBackup(new SaveOrderBackup(productorder, backupCashdesknumberstate));

            Cashdesk cashdesk = cashdeskDao.getObjectById(preferencesRepository.getCashdeskId());
            Cashbook cashbook = cashbookDao.getObjectById(preferencesRepository.getCurrentCashbookId());
            // A missing cashbook gives a null Z-receipt number to the save call instead of
            // failing.
            Long currentZbonNumber = cashbook != null ? cashbook.getZbonnumber() : null;

            productorder.setStatus(0L);

            // When full-discount items have been moved, the order is validated again; a
            // SaveOrderException from that check goes to the catch block and triggers the
            // rollback.
            if(productorderHelper.distributeFullDiscountItems(productorder)){
                //Nach Verschieben der fulldiscount-Items die Vorgaben nochmal prüfen
                validate(productorder);
            }

            productorderDao.saveProductorderSync(productorder, cashdesk, currentZbonNumber, preferencesRepository.isPractisemode(), preferencesRepository.getSigncreatorId(), false, licenceRepository.isReceiptServiceActive());

            //Entfernen des SaveOrder Backups: SaveOrder war erfolgreich
            preferencesRepository.removeSaveOrderBackup();
            return productorder;
        } catch (Exception e) {
            WiLog.e(e);

            logPoIds("Ids before", productorder);

            //Sicherstellen dass der Productorder id nach Rollback wieder auf 0 gesetzt ist
            productorder.setId(0);
            logPoIds("Ids after", productorder);

            // Wrapped so the exception completes the surrounding CompletableFuture stage
            // exceptionally instead of escaping as a checked exception.
            throw new CompletionException(e);
        } finally {
            // Failures during rollback are only logged, and the inner finally always removes the
            // backup so the next save does not start with a stale one.
            try {
                if (preferencesRepository.getSaveOrderBackup() != null) {
                    rollbackSaveOrder();
                }
            } catch(Exception e){
                WiLog.e(e);
            }finally {
                preferencesRepository.removeSaveOrderBackup();
            }
        }
    }

    /**
     * Writes one warning line with the order id, each item's order id and each payment's order id.
     * This shows whether the ids on child records match the order after a failed save. Null
     * entries are skipped, and any exception while building the line is logged rather than thrown.
     */
    private void logPoIds(String msg, Productorder productorder){
        try {
            StringBuilder idLogger = new StringBuilder(msg);
            if (productorder != null) {
                idLogger.append("| Po-Id: ");
                idLogger.append(productorder.getId());

                if(productorder.getOrderItems() != null && !productorder.getOrderItems().isEmpty()){
                    for(Productorderitem productOrderItem : productorder.getOrderItems()){
                        if(productOrderItem != null){
                            idLogger.append("|Orderitem-Po-ID: ");
                            idLogger.append(productOrderItem.getProductorder_id());
                        }
                    }
                }else{
                    idLogger.append("| POIs null or empty");
                }

                if(productorder.getProductorderpayments() != null && !productorder.getProductorderpayments().isEmpty()){
                    for(ProductorderPaymenttype productorderPayment : productorder.getProductorderpayments()){
                        if(productorderPayment != null) {
                            idLogger.append("|Paymenttype-Po-ID: ");
                            idLogger.append(productorderPayment.getProductorder_id());
                        }
                    }
                }else{
                    idLogger.append("| POPTs null or empty");
                }
            }

            WiLog.w(LOGTAG, idLogger.toString());
        } catch(Exception e){
            WiLog.e(e);
        }
    }

    /**
     * Picks one fiscalisation path. TSE takes precedence over SCU, and when neither is used the
     * order is simply updated. Every path ends with productorderDao.update(order, true), so the
     * fiscal data added by the path is saved on the order.
     */
    private CompletableFuture<Productorder> handleFiscalisation(Productorder productorder, TSEServiceConnection tseServiceConnection) {
        WiLog.i(LOGTAG, Thread.currentThread().getName() + " :ProductorderRepository.handleFiscalisation");
        if (preferencesRepository.isTSEUsed()) {
            // A TSE failure does not fail this future, because setTSEData recovers it;
            // applyTseData then stores the error record together with any others.
            return setTSEData(productorder, tseServiceConnection).thenApply(signedOrder -> {
                applyTseData(signedOrder);
                productorderDao.update(signedOrder, true);
                return signedOrder;
            });

        } else {
            if (preferencesRepository.isScuUsed()) {
                return storeOnScu(productorder).thenApply(signedOrder -> {
                    productorderDao.update(signedOrder, true);
                    return signedOrder;
                });

            } else {
                return CompletableFuture.completedFuture(productorder).thenApply(p -> {
                    productorderDao.update(p, true);
                    return p;
                });
            }
        }
    }

    /**
     * Builds the signing data from the cashdesk id, the current cashbook's currency, the order and
     * all payment types. The resulting SCU transaction is applied to the same order instance,
     * which is then returned.
     */
    private CompletableFuture<Productorder> storeOnScu(Productorder productorder){
        Cashbook cashbook = cashbookDao.getCashbook(preferencesRepository.getCurrentCashbookId());
        SignReceiptData sign = new SignReceiptData(preferencesRepository.getCashdeskId(), cashbook.getCurrencyisocode(), productorder, paymenttypeDao.getPaymenttypes());
        return fiskalyATRepository.storeReceipt(sign).thenApply(scuTransactionData -> {
            productorder.applyScuTransaction(scuTransactionData);
            return productorder;
        });
    }

    /**
     * Records a failed TSE finish as a "Finish" transaction on the order, using the exception
     * message as the error text, so the failure is saved with the order.
     */
    public void applyTSETransactionError(Productorder productorder, Throwable e) {
        TSETransactionData tseTransactionData = new TSETransactionData();
        tseTransactionData.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
        tseTransactionData.setError(e.getMessage());
        tseTransactionData.setTseOperation("Finish");
        productorder.addTSETransaction(tseTransactionData);
    }

    /**
     * Pings the TSE, then finishes the order's transaction on it, honouring practice mode; the
     * transaction data itself is dropped and the order is returned. Any failure in the chain is
     * turned into an error record, so the returned future always completes normally with the
     * order.
     */
    public CompletableFuture<Productorder> setTSEData(Productorder productorder, TSEServiceConnection tseServiceConnection) {
        return tseServiceConnection
                    .ping()
                    .thenCompose(tse -> productorder.finishOnTSE(tse, preferencesRepository.isPractisemode()))
                    .thenApply(tseTransactionData -> productorder)
                .exceptionally(e -> {
                    applyTSETransactionError(productorder, e);
                    WiLog.e(LOGTAG, "SaveOrderHelper::setTSEData(Productorder)", e);
                    return productorder;
                });
    }

    private boolean hasSaveProductorderBackup() {
        return preferencesRepository.getSaveOrderBackup() != null;
    }

    /**
     * Reads the active user from the shared CashpointOrderHolder singleton, not from preferences.
     */
    public long getActiveUserId() {
        return CashpointOrderHolder.getInstance().getActiveUserId();
    }

    /**
     * Stamps the order with cashdesk, location, creator and item and payment counts before it is
     * validated and saved. Both the item list and the payment list must be non-null.
     */
    public void prepareProductorderToSave(Productorder productorder){
        WiLog.i(LOGTAG, "prepareProductorderToSave:" + LogUtils.getCurrentThreadName());
        productorder.setCashdesk_id(preferencesRepository.getCashdeskId());
        productorder.setOrderitemcount((long) productorder.getOrderItems().size());
        productorder.setPaymentitemcount((long) productorder.getProductorderpayments().size());
        productorder.setCreator_person_id(getActiveUserId());
        productorder.setLocation_id(preferencesRepository.getLocationId());

        Booth booth = boothDao.getBooth(preferencesRepository.getBoothId());
        // When the configured booth exists, its default selling rule replaces every item's selling
        // rule; otherwise the items keep their own.
        if (booth != null) {
            for (Productorderitem productorderitem : productorder.getOrderItems()) {
                productorderitem.setSellingrule_id(booth.getSellingruledefault_id());
            }
        }

        // For a total of exactly zero, existing payments are replaced by a single payment of
        // amount 0, with payment type 11, through paymentHelper.
        if (productorder.getTotal() != null && productorder.getTotal() == 0) {
            productorder.clearPayment();
            paymentHelper.handlePayment(productorder, 11L, 0, false);
        }

        Transactiontype transactiontype;
        // A receipt abortion takes precedence over practice mode when the transaction type is
        // chosen.
        if (productorder.isReceiptAbortion()) {
            transactiontype = Transactiontype.AVBELEGABBRUCH;
        } else {
            transactiontype = preferencesRepository.isPractisemode()
                    ? Transactiontype.AVTRAINING : Transactiontype.BELEG;
        }

        productorder.setTransactiontype_id(transactiontype.getId());
    }

    /**
     * Returns the same order for chaining. It throws SaveOrderException with the message from
     * validateInternal, or one that validateInternal throws itself.
     */
    public Productorder validate(Productorder productorder) throws SaveOrderException {
        WiLog.i(LOGTAG, "validate:" + LogUtils.getCurrentThreadName());

        String errorMsg = validateInternal(productorder);

        if (errorMsg != null) {
            throw new SaveOrderException(errorMsg);
        }

        return productorder;
    }

    /**
     * Returns null when the order is valid, and otherwise an error message for validate to wrap.
     * The cashdesk number state must exist for every order. Receipt abortions skip all further
     * checks.
     */
    private String validateInternal(Productorder productorder) throws SaveOrderException {
        long cashdesknumberstate_id = preferencesRepository.getCashdesknumberstateId();
        Cashdesknumberstate cashdesknumberstate = cashdesknumberstateDao.getCashdesknumberstate(cashdesknumberstate_id);
        if (cashdesknumberstate == null)
            throw new SaveOrderException(ERR_MSG_NO_CASHDESKNUMBERSTATE);

        if (!productorder.isReceiptAbortion()) {
            //Prüfen, ob orderbegin bereits existiert
            if (productorder.getOrderbegin() == null) {
                return ERR_MSG_INTERNAL_CLEAR_BASKET + "\n\n" + " (Technische Details: orderbegin is null)";
            }
            // Any stored order with the same orderbegin is treated as a possible double save of
            // the same basket, and the count is included in the message. Example: with one match
            // the detail reads "1 productorder" followed by the orderbegin value.
            List<Productorder> productordersWithSameOrderbegin = productorderDao.getProductordersByOrderbegin(productorder.getOrderbegin());
            if (productordersWithSameOrderbegin != null && !productordersWithSameOrderbegin.isEmpty()) {
                return ERR_MSG_INTERNAL_CLEAR_BASKET + "\n\n" + " (Technische Details: " + productordersWithSameOrderbegin.size() + " productorder (mit gleichem orderbegin (" + String.valueOf(productorder.getOrderbegin()) + "))";
            }

            // A non-zero id means the order was already saved, or was left over from a failed save
            // without the reset in saveOrder.
            if (productorder.getId() != 0) {
                return ERR_MSG_INTERNAL_CLEAR_BASKET + "\n\n" + " (Technische Details: productorder hat bereits eine ID (" + productorder.getId() + "))";
            }

            // The order's own rule checks run last, and their message is returned unchanged
            // without the basket-clearing text.
            OrderValidationResult orderValidationResult = productorder.validate();
            if (!orderValidationResult.isValid()) {
                return orderValidationResult.getErrorMessage();
            }
        }

        return null;
    }

    public void saveLoyalty(Productorderloyalty productorderloyalty) {
        productorderDao.saveLoyalty(productorderloyalty);
    }

    public List<Productorder> getProductordersWithUnfinishedLoyalities() {
        return productorderDao.getProductordersWithUnfinishedLoyalities();
    }

    /**
     * Queues one coupon record in the USE_NEEDED state for every voucher id on items that come
     * from the coupon service origin, carrying the given error text.
     */
    public void saveProductordercoupons(Productorder productorder, String error) {
        List<String> voucherids = productorder.getItemsVoucherids(CouponOrigin.COUPON_SERVICE.ordinal());
        for (String voucherid : voucherids) {
            saveProductordercoupon(productorder, voucherid, Productordercoupon.State.USE_NEEDED.getId(), error);
        }
    }

    /**
     * Queues one UNUSE_NEEDED coupon record per cancelled voucher id. Each record refers to the
     * cancelled order, not to the cancellation.
     */
    public void saveProductordercoupons(Productordercancellation productordercancellation, String error) {
        List<String> voucherids = productordercancellation.getCanceledVoucherids();
        for (String voucherid : voucherids) {
            saveProductordercoupon(productordercancellation.getCancelledOrder(), voucherid, Productordercoupon.State.UNUSE_NEEDED.getId(), error);
        }
    }

    /**
     * Copies the order's identifiers, receipt number, location, sales person and currency into a
     * new coupon record. It adds the cashdesk serial number from preferences and the fixed
     * namespace id 15, then saves it.
     */
    private void saveProductordercoupon(Productorder productorder, String voucherid, int busyState, String error) {
        Productordercoupon productordercoupon = new Productordercoupon();
        productordercoupon.setProductorder_id(productorder.getId());
        productordercoupon.setCashdesk_id(productorder.getCashdesk_id());
        productordercoupon.setReceiptnumber(productorder.getReceiptnumber());
        productordercoupon.setLocationId(productorder.getLocation_id());
        productordercoupon.setSalesPersonId(productorder.getCreator_person_id());
        productordercoupon.setCurrencyiso(productorder.getCurrencyisocode());
        productordercoupon.setCouponId(voucherid);
        productordercoupon.setNamespaceId(15);
        productordercoupon.setClientserial(preferencesRepository.getCashdeskSerialnumber());
        productordercoupon.setState(busyState);
        productordercoupon.setLasterror(error);
        productorderDao.saveProductordercoupon(productordercoupon);
    }

    public void saveProductordercoupon(Productordercoupon productordercoupon) {
        productorderDao.saveProductordercoupon(productordercoupon);
    }

    public List<Productordercoupon> getProductordercouponsWithItems() {
        return productorderDao.getProductordercouponsWithItems();
    }

    public void deleteProductordercoupon(Productordercoupon productordercoupon) {
        productorderDao.deleteProductordercoupon(productordercoupon);
    }

    /**
     * Prices are reloaded first so the calculation works with current offers and prices.
     */
    public void recalculate(Productorder productorder) throws PosCalculationException {
        getPricesForOrderItems(productorder);

        calculate(productorder);
    }

    /**
     * Only items that are neither cancelling items, cancelled, nor special-priced are repriced;
     * all other items keep their unit price.
     */
    public void getPricesForOrderItems(Productorder productorder){
        List<Productorderitem> orderItems = new ArrayList<>();
        for(Productorderitem productorderitem : productorder.getOrderItems()){
            if(!productorderitem.isIs_cancelingitem()
                    && !productorderitem.is_canceled()
                    && productorderitem.getSpecialprice() == null){
                orderItems.add(productorderitem);
            }
        }

        long nowMS = DatetimeUtils.currentTimeMillisUTC();
        List<Offer> offers = offerRepository.getValidOffersForOrder(orderItems, nowMS);

        // Offers found for the current time are assigned to the filtered items first; items that
        // receive an offer id are then left out of the price lookup below.
        productorderHelper.setOffersForOrder(offers, orderItems);

        for(Productorderitem productorderitem : orderItems){
            if(productorderitem.getOffer_id() == null){
                Packingunit packingunit = packingunitRepository.getPackingunitById(productorderitem.getPackingunit_id());
                // Packing units with manual prices, and units that have no current price, keep the
                // item's existing unit price.
                if(!packingunit.isManualprice()) {
                    Price price = priceRepository.getCurrentPrice(packingunit.getId());
                    if (price != null) {
                        // Einloesungen von Einzweckgutscheinen erhalten einen negativen Preis
                        if(productorderitem.getBusinesscasetype_id() == Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId()){
                            productorderitem.setUnitprice(-price.getUnitprice());
                        }else{
                            productorderitem.setUnitprice(price.getUnitprice());
                        }
                    }
                }
            }
        }
    }

    /**
     * Limits the query to orders from the first millisecond of the current year onwards.
     */
    public List<Productorder> getSyncExcludedProductorders() {
        List<Productorder> productorders = productorderDao.getSyncExcludedProductorders(WicashDatetimeUtils.getFirstMsOfCurrentYear());
        return productorders;
    }

    /**
     * Writes every given order back with update(order, true), the same call that finishes
     * handleFiscalisation.
     */
    public void releaseForSync(List<Productorder> productorders) {
        productorders.forEach((productorder) -> {
            productorderDao.update(productorder, true);
        });
    }

    public Productorder getFirstProductorder() {
        return productorderDao.getFirstProductorder();
    }
}
