/*
 * Builds printable receipt models from a stored product order and hands them to a printer,
 * optionally queuing an online upload of the receipt as well. printReceipt first resolves the
 * receipt layout through checkReceiptLayout and getReceiptLayout, then enqueues a WorkManager job
 * carrying the order id, then builds a ReceiptPrint with getReceiptPrint and routes it either to
 * the weigh repository when a connect-app Bluetooth device is set or to WiposPrintUtils.
 * getReceiptPrint merges layout texts, order header fields, item lines, per-VAT-value tax sums,
 * payment lines from getPaymentPrints, change, security QR data from addSecurityData and loyalty
 * data into one object. The only state is the injected DAOs and repositories, and several methods
 * synchronize on this single instance.
 */
package com.tormetra.android.pos.repository;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.LongSparseArray;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.WiposPrintUtils;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothSettings;
import com.tormetra.android.pos.connect.spay.SPOSReceiptParser;
import com.tormetra.android.pos.connect.vr.VRPayMeReceiptParser;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.print.pojo.PaymentPrint;
import com.tormetra.android.print.pojo.PaymentProviderReceipt;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptSecurityData;
import com.tormetra.android.print.pojo.ReceiptTax;
import com.tormetra.android.print.pojo.ReceiptTaxItem;
import com.tormetra.android.print.pojo.ReceiptitemPrint;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Location;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Receiptlayout;
import com.tormetra.base.pojo.Roundingmode;
import com.tormetra.base.pojo.ScuTransactionData;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.Vat;
import com.tormetra.base.pojo.Vatvalue;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a singleton, so every caller shares one instance and the monitor used by its
 * synchronized methods.
 */
@Singleton
public class ReceiptPrintRepository {

    private static final String LOGTAG = ReceiptPrintRepository.class.getName();

    /**
     * Maps a payment service provider id to its implementation, which supplies merchant code,
     * receipt URI and provider tag for payment lines.
     */
    private final PaymentServiceProviderRepository pspRepo;

    private final PaymenttypeDao paymenttypeDao;
    private final RoundingmodeDao roundingmodeDao;
    private final ProductDao productDao;
    private final ReceiptLayoutDao receiptlayoutDao;
    private final SettingsDao settingsDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final CashdeskDao cashdeskDao;
    private final DiscountDao discountDao;
    private final LocationDao locationDao;
    private final BoothDao boothDao;
    private final VatvalueDao vatvalueDao;
    private final PackingunitRepository packingunitRepository;
    private final WeighRepository weighRepository;
    private final ProductviewRepository productviewRepository;
    private final LicenceRepository licenceRepository;

    /**
     * Only stores the injected dependencies; no lookups happen until a receipt is requested.
     */
    @Inject
    public ReceiptPrintRepository(SettingsDao settingsDao,
                                  ReceiptLayoutDao receiptlayoutDao,
                                  BoothDao boothDao,
                                  WicashPreferencesRepository preferencesRepository,
                                  CashdeskDao cashdeskDao,
                                  LocationDao locationDao,
                                  VatvalueDao vatvalueDao,
                                  PackingunitRepository packingunitRepository,
                                  DiscountDao discountDao,
                                  PaymenttypeDao paymenttypeDao,
                                  ProductDao productDao,
                                  ProductviewRepository productviewRepository,
                                  RoundingmodeDao roundingmodeDao,
                                  PaymentServiceProviderRepository pspRepo,
                                  WeighRepository weighRepository,
                                  LicenceRepository licenceRepository) {
        this.settingsDao = settingsDao;
        this.receiptlayoutDao = receiptlayoutDao;
        this.boothDao = boothDao;
        this.preferencesRepository = preferencesRepository;
        this.cashdeskDao = cashdeskDao;
        this.locationDao = locationDao;
        this.vatvalueDao = vatvalueDao;
        this.packingunitRepository = packingunitRepository;
        this.discountDao = discountDao;
        this.paymenttypeDao = paymenttypeDao;
        this.productDao = productDao;
        this.productviewRepository = productviewRepository;
        this.roundingmodeDao = roundingmodeDao;
        this.pspRepo = pspRepo;
        this.weighRepository = weighRepository;
        this.licenceRepository = licenceRepository;
    }

    /**
     * Returns the built ReceiptPrint only when it is printed locally; returns null when the order
     * is null, when doAlsoPrintLocally is false, or when any exception is thrown on the way.
     */
    public ReceiptPrint printReceipt(Context context, Productorder productorder, boolean isCopy, boolean doAlsoPrintLocally){
        try {
            if(productorder != null) {
                // The layout is checked before anything else, so a missing layout produces a
                // dialog or toast even when only the online upload runs; a null layout is still
                // passed on to getReceiptPrint.
                Receiptlayout receiptlayout = checkReceiptLayout(context);
                ReceiptPrint receiptPrint = null;

                // Copies never trigger the upload; the original needs an active receipt service
                // licence and a non-empty receiptref.
                if (!isCopy && licenceRepository.isReceiptServiceActive()) {
                    if (productorder.getReceiptref() != null && !productorder.getReceiptref().isEmpty()) { //Wenn der Bon auch online abgelegt werden soll?
                        // The work request carries only the order id under the key
                        // "productorder_id", not the order object itself.
                        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(PostOnlineReceiptWorker.class)
                                .setInputData(
                                        new Data.Builder()
                                                .putLong("productorder_id", productorder.getId())
                                                .build()
                                );
                        // From API level 31 the job is requested as expedited work and falls back
                        // to normal work when the expedited quota is used up; below 31 it is
                        // always normal work.
                        if (Build.VERSION.SDK_INT >= 31) {
                            workRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
                        }
                        WorkRequest workRequest = workRequestBuilder.build();
                        WorkManager.getInstance(context).enqueue(workRequest);
                    }
                }

                if (doAlsoPrintLocally) { //Es kann auch sein, dass der Beleg nur online abgelegt werden soll und nicht im Bondrucker erscheint.
                    // Built with asGross false, so the merchant receipt of the "spayment" provider
                    // is included only when its setting is active.
                    receiptPrint = getReceiptPrint(receiptlayout, productorder, false);
                    // getReceiptPrint sets neither the copy flag nor the printer, so both are
                    // filled in here before printing.
                    receiptPrint.setCopy(isCopy);
                    receiptPrint.setPrinter(preferencesRepository.getPrinter());
                    // A configured connect-app Bluetooth device takes precedence; only without one
                    // is the receipt printed through WiposPrintUtils.
                    if (BluetoothSettings.isConnectAppDeviceSet(context)) {
                        weighRepository.printReceipt(context, receiptPrint);
                    } else {
                        WiposPrintUtils.printReceipt(context, receiptPrint);
                    }
                }
                return receiptPrint;

            }
        }catch (Exception e){
            // Exceptions from building, queuing or printing are logged and swallowed, so callers
            // see null rather than an exception.
            WiLog.e(LOGTAG, "printReceipt", e);
        }
        return null;
    }

    /**
     * A null provider receipt is ignored without any message; otherwise it is wrapped with the
     * configured printer and routed exactly as printReceipt routes a receipt.
     */
    public void printPaymentProviderReceipt(Context context, PaymentProviderReceipt paymentProviderReceipt) {
        if(paymentProviderReceipt != null) {
            PaymentProviderReceiptPrint paymentProviderReceiptPrint = new PaymentProviderReceiptPrint();
            paymentProviderReceiptPrint.setPaymentProviderReceipt((PaymentProviderReceipt) paymentProviderReceipt);
            paymentProviderReceiptPrint.setPrinter(preferencesRepository.getPrinter());

            if(BluetoothSettings.isConnectAppDeviceSet(context)){
                weighRepository.printPaymentProviderReceipt(context, paymentProviderReceiptPrint);
            }else {
                WiposPrintUtils.printPaymentProviderReceipt(context, paymentProviderReceiptPrint);
            }
        }
    }

    /**
     * Synchronized on the shared instance; returns the layout unchanged, possibly null, and only
     * adds user feedback when it is missing.
     */
    public synchronized Receiptlayout checkReceiptLayout(Context context) {
        Receiptlayout receiptlayout = getReceiptLayout();
        if (receiptlayout == null) {
            String errorText = context.getString(R.string.no_receiptlayout);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Android UI must be touched on the main thread, so the dialog is posted through
                // runOnUiThread because this may be called from a background thread.
                activity.runOnUiThread(() -> Dialog.info(context, context.getString(R.string.error), errorText));
            } else {
                // Without an Activity no dialog can be shown, so a long toast with the same text
                // is used instead.
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
            }
        }
        return receiptlayout;
    }

    /**
     * Resolves the layout id in two steps: the booth of the current location first, then the
     * global setting; returns null when neither yields an id.
     */
    public Receiptlayout getReceiptLayout() {
        Long receiptlayout_id = null;
        long currentLocation_id = preferencesRepository.getLocationId();

        Booth booth = boothDao.getBoothByLocationId(currentLocation_id);
        if (booth != null) {
            receiptlayout_id = booth.getReceiptlayout_id();
        }
        // Covers both a missing booth and a booth without its own layout id.
        if (receiptlayout_id == null) {
            receiptlayout_id = settingsDao.getReceiptlayoutId();
        }

        if(receiptlayout_id != null) {
            return (Receiptlayout) receiptlayoutDao.getObjectById(receiptlayout_id);
        }else {
            return null;
        }
    }

    /**
     * Prefers the label of the product view group item for this packing unit; otherwise falls back
     * to the product name, and if the product is missing too, returns the label of a fresh
     * Productviewgroupitem that was never set here.
     */
    public String getReceiptProductName(Packingunit packingunit, boolean fromPreorder) {
        Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemByPackingunitId(packingunit.getId(), fromPreorder);
        if (productviewgroupitem == null) {
            productviewgroupitem = new Productviewgroupitem();
            Product product = (Product) productDao.getObjectById(packingunit.getProduct_id());
            if (product != null) {
                productviewgroupitem.setLabel(product.getName());
            }
        }
        return productviewgroupitem.getLabel();
    }

    /**
     * Unlike printReceipt this shows no message for a missing layout; it simply returns null then.
     */
    public synchronized ReceiptPrint getReceiptPrint(Productorder productorder, boolean asGross) {
        Receiptlayout receiptlayout = getReceiptLayout();
        return getReceiptPrint(receiptlayout, productorder, asGross);
    }

    /**
     * Returns null when the layout or the order is null; otherwise assembles all receipt sections
     * in order: header, items with tax sums, payments, change, tax summary, security data,
     * loyalty.
     */
    public synchronized ReceiptPrint getReceiptPrint(Receiptlayout receiptlayout, Productorder productorder, boolean asGross) {
        if (receiptlayout != null && productorder != null) {
            Cashdesk cashdesk = cashdeskDao.getObjectById(productorder.getCashdesk_id());
            Location location = locationDao.getObjectById(productorder.getLocation_id());

            ReceiptPrint receipt = new ReceiptPrint();
            String receiptref = productorder.getReceiptref();
            if(receiptref != null && !receiptref.isEmpty()) {
                // receiptref must be a decimal number, otherwise Long.valueOf throws
                // NumberFormatException out of this method.
                receipt.setReceiptId(Long.valueOf(receiptref));
            }
            receipt.setLogo(getBonlogoAsBitmap(receiptlayout));
            receipt.setHeader(receiptlayout.getHeader());
            receipt.setCustomername(receiptlayout.getCustomername());
            receipt.setCustomeraddress(receiptlayout.getCustomeraddress());
            receipt.setTaxnumber(receiptlayout.getTaxnumber());
            receipt.setFooter(receiptlayout.getFooter());
            receipt.setReceiptDate(productorder.getDeliverydate());
            receipt.setProductorderTypeId(productorder.getProductordertype_id());
            receipt.setOrderTotal(productorder.getTotal());
            receipt.setVendorNumber("" + productorder.getCreator_person_id());
            // Negative receipt numbers mark practice-mode receipts: -5 gives true, while 0 and
            // positive numbers give false.
            receipt.setPractisemodeReceipt(productorder.getReceiptnumber() < 0);
            receipt.setCashdeskNumber(String.valueOf(cashdesk.getCashdesknumber()));
            receipt.setReceiptnumber("" + productorder.getReceiptnumber());
            String locationName = null;
            if (location != null) {
                locationName = location.getName();
            }
            receipt.setLocationName(locationName);

            // Both lookup maps are keyed by vatvalue id and filled from all VAT values, not only
            // those used by the order.
            LongSparseArray<String> taxshortdescriptions = new LongSparseArray<>(); //MWST (1)19.0%, (2)7.0% oder (W)%
            LongSparseArray<ReceiptTax> receiptTaxes = new LongSparseArray<>();
            Vat vat;
            List<Vatvalue> vatvalues = vatvalueDao.getAllVatvalues();
            LongSparseArray<Double> taxrates = new LongSparseArray<Double>();

            for (Vatvalue vatvalueForShortdescriptions : vatvalues) {
                vat = vatvalueDao.getVatById(vatvalueForShortdescriptions.getVat_id());
                // A VAT value whose VAT or short description is missing gets an empty description,
                // not the single-space fallback used further down.
                String description = (vat != null && vat.getShortdescription() != null) ? vat.getShortdescription() : "";
                taxshortdescriptions.put(vatvalueForShortdescriptions.getId(), description);
                taxrates.put(vatvalueForShortdescriptions.getId(), vatvalueForShortdescriptions.getValue());
            }

            ReceiptTax receiptTax;
            List<Productorderitem> items = productorder.getOrderItems();

            if (items != null) {
                for (Productorderitem item : items) {

                    // Tax sums are accumulated per vatvalue id; the first item for an id starts
                    // from a new ReceiptTax whose initial sums are the base for the additions.
                    receiptTax = receiptTaxes.get(item.getVatvalue_id());
                    if (receiptTax == null) {
                        receiptTax = new ReceiptTax();
                    }

                    // One calculator per item; it is also reused below for the special-price unit
                    // price.
                    PosCalculator calculator = new PosCalculator();
                    // The gross item price applies discount and rounding according to the order's
                    // calcversion, so old orders are calculated by their own version.
                    double priceWithDiscounts = calculator.calculateGrossPrice(productorder.getCalcversion(), item.getPrice(), item.getDiscountvalue(), item.getRoundingvalue()).doubleValue();
                    double taxSum = item.getVatamount();
                    // Net is gross minus the item's VAT amount, rounded to two places HALF_DOWN;
                    // for example 10.00 gross and 1.60 VAT give 8.40 net.
                    double netSum = new BigDecimal(priceWithDiscounts).subtract(new BigDecimal(taxSum)).setScale(2, RoundingMode.HALF_DOWN).doubleValue();

                    // Each running sum is rounded to two places after every addition, and new
                    // BigDecimal(double) starts from the exact binary value of the double.
                    receiptTax.setBruttoSum(receiptTax.getBruttoSum().add(new BigDecimal(priceWithDiscounts)).setScale(2, RoundingMode.HALF_DOWN));
                    receiptTax.setTaxSum(receiptTax.getTaxSum().add(new BigDecimal(taxSum)).setScale(2, RoundingMode.HALF_DOWN));
                    receiptTax.setNetSum(receiptTax.getNetSum().add(new BigDecimal(netSum)).setScale(2, RoundingMode.HALF_DOWN));

                    // Needed for a newly created ReceiptTax; for an existing one it stores the
                    // same reference again.
                    receiptTaxes.put(item.getVatvalue_id(), receiptTax);


                    Packingunit packingunit = null;
                    // Items without a packing unit id skip the lookup and fall back to their
                    // receipt text for names below.
                    if(item.getPackingunit_id() != null) {
                        packingunit = packingunitRepository.getPackingunitById(item.getPackingunit_id());
                    }

                    ReceiptitemPrint itemPrint = new ReceiptitemPrint();
                    itemPrint.setItemPrice(item.getPrice());
                    String vatShortDescription = taxshortdescriptions.get(item.getVatvalue_id());
                    // A vatvalue id that was not among the loaded VAT values yields a single space
                    // so the column stays filled.
                    itemPrint.setVatShortDescription(vatShortDescription != null ? vatShortDescription : " ");
                    itemPrint.setItemQuantity(item.getQuantity());

                    if(packingunit != null){
                        itemPrint.setScaleItem(packingunit.isScale());
                    }

                    if(item.getTare() != null) {
                        itemPrint.setItemTare(item.getTare());
                    }

                    Double weighingPrice = item.getWeighingPrice();
                    // Weighing details are printed only when a weighing price exists and differs
                    // from the item price; a weighing price of 3.49 on an item priced 3.49 prints
                    // no weighing line.
                    if(weighingPrice != null && !weighingPrice.equals(item.getPrice())) {
                        itemPrint.setWeighingUnitprice(item.getWeighingUnitprice());
                        itemPrint.setWeighingWeight(item.getWeighingWeight());
                        itemPrint.setWeighingPrice(item.getWeighingPrice());
                        // The printed weighing text is built from unit price, weight and weighing
                        // price by the weigh helper.
                        String weighingresult = weighRepository.getWeighHelper().buildWeighingResultTextForPrint(item.getWeighingUnitprice(), item.getWeighingWeight(), weighingPrice);
                        itemPrint.setWeighingresult(weighingresult);
                    }

                    // With a packing unit the item name comes from getReceiptProductName and the
                    // unit name from the packing unit; without one both use the item's receipt
                    // text.
                    if (packingunit != null) {
                        itemPrint.setItemName(getReceiptProductName(packingunit, item.isFrompreorder()));
                        itemPrint.setPackingunitName(packingunit.getName());
                    }else {
                        itemPrint.setItemName(item.getReceipttext());
                        itemPrint.setPackingunitName(item.getReceipttext());
                    }

                    // With a special price the unit price is derived by calculatePpu, except that
                    // it is 0 when the special price is 0 or the quantity is null or 0; without a
                    // special price the stored unit price is used.
                    if(item.getSpecialprice() != null) {
                        if(item.getSpecialprice() == 0 || item.getQuantity() == null || item.getQuantity() == 0) {
                            itemPrint.setItemUnitPrice(0);
                        }else{
                            itemPrint.setItemUnitPrice(calculator.calculatePpu(item).doubleValue());
                        }
                    }else {
                        itemPrint.setItemUnitPrice(item.getUnitprice());
                    }

                    itemPrint.setItemSpecialPrice(item.getSpecialprice());

                    //Friendly discount or wiwave-loyalty-discount?
                    Double discountvalue = item.getDiscountvalue();
                    Long discountId = item.getDiscount_id();
                    // A discount line needs both a value and a discount id, and is skipped when
                    // the discount record no longer exists.
                    if(discountvalue != null && discountId != null) {
                        Discount discount = (Discount) discountDao.getObjectById(discountId);
                        if(discount != null) {
                            itemPrint.setItemDiscountText(discount.getDescription());
                            itemPrint.setItemDiscountvalue(discountvalue);
                        }
                    }

                    //Rounding discount or wiwave-loyalty-discount?
                    Double roundingValue = item.getRoundingvalue();
                    Long roundingmodeId = item.getRoundingmode_id();
                    // A rounding line appears only for a non-zero value with a rounding mode id; a
                    // missing mode record falls back to a fixed text while the value is still
                    // printed.
                    if(roundingmodeId != null && roundingValue != null && roundingValue != 0) {
                        Roundingmode roundingmode = (Roundingmode) roundingmodeDao.getObjectById(roundingmodeId);
                        if(roundingmode != null) {
                            itemPrint.setItemRoundingtext(roundingmode.getDescription());
                        } else {
                            itemPrint.setItemRoundingtext("Rundungsrabatt");
                        }
                        itemPrint.setItemRoundingvalue(roundingValue);
                    }

                    receipt.addReceiptitemPrint(itemPrint);
                }
            }
            // Null when the order has no payment list; asGross also controls whether merchant
            // receipts are parsed.
            ArrayList<PaymentPrint> paymentPrints = getPaymentPrints(productorder, asGross);
            receipt.setPaymentPrints(paymentPrints);

            if (productorder.getProductorderpayments() != null) {
                // Change is set only for exactly one payment of type id 1, or exactly two payments
                // containing type ids 1 and 8; other payment mixes leave it unset.
                if((productorder.getProductorderpayments().size() == 1 && ((ProductorderPaymenttype) productorder.getProductorderpayments().get(0)).getPaymenttype_id() == 1) ||
                        (productorder.getProductorderpayments().size() == 2 && (containsPaymenttype(productorder.getProductorderpayments(), 1) && containsPaymenttype(productorder.getProductorderpayments(), 8)))) {
                    // Change is total minus given amount, rounded HALF_UP to two places; a total
                    // of 12.50 and a given amount of 20.00 give -7.50.
                    double change = BigDecimal.valueOf(productorder.getTotal()).subtract(BigDecimal.valueOf(productorder.getGivenAmount())).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    receipt.setChange(change);
                }
            }

            ArrayList<ReceiptTaxItem> taxItems = new ArrayList<>();
            ReceiptTaxItem taxItem;

            // LongSparseArray iterates in ascending key order, so tax lines appear sorted by
            // vatvalue id, one per id that occurred among the items.
            for (int tax = 0; tax < receiptTaxes.size(); tax++) {
                long keyIndex = receiptTaxes.keyAt(tax);
                receiptTax = receiptTaxes.get(keyIndex);

                taxItem = new ReceiptTaxItem();
                String vatShortDescription = taxshortdescriptions.get(keyIndex);
                taxItem.setVatShortDescription(vatShortDescription != null ? vatShortDescription : " ");
                taxItem.setBruttoSum(receiptTax.getBruttoSum().doubleValue());
                taxItem.setTaxSum(receiptTax.getTaxSum().doubleValue());
                taxItem.setNetSum(receiptTax.getNetSum().doubleValue());

                Double taxrate = taxrates.get(keyIndex);
                // A vatvalue id without a loaded rate prints a rate of 0.
                taxItem.setTaxrate(taxrate != null ? taxrate : 0);

                taxItems.add(taxItem);
            }


            //Alle MwStr-Beträge zusammengefasst:
            receiptTax = new ReceiptTax();
            // The overall totals come from the order's stored total and VAT amount, not from
            // summing the per-rate lines; for example 19.99 total and 3.19 VAT give 16.80 net.
            receiptTax.setBruttoSum(BigDecimal.valueOf(productorder.getTotal()).setScale(2, RoundingMode.HALF_DOWN));
            receiptTax.setTaxSum(BigDecimal.valueOf(productorder.getVatamount()).setScale(2, RoundingMode.HALF_DOWN));
            receiptTax.setNetSum(BigDecimal.valueOf(productorder.getTotal()).subtract(BigDecimal.valueOf(productorder.getVatamount())).setScale(2, RoundingMode.HALF_DOWN));
            receiptTax.setReceiptTaxItems(taxItems);

            receipt.setReceiptTax(receiptTax);

            // Always sets the security data, to null when neither a TSE nor an SCU signature
            // yields a QR code.
            addSecurityData(receipt, productorder);

            Productorderloyalty productorderloyalty = productorder.getProductorderloyalty();
            if(productorderloyalty != null) {
                receipt.setLoyaltyCoins(productorderloyalty.getCoins());
                // The missed flag is true only when the loyalty state equals the id of
                // State.MISSED.
                receipt.setLoyaltyCoinsMissed(productorderloyalty.getState() == Productorderloyalty.State.MISSED.getId());
            }

            return receipt;
        }
        return null;
    }

    /**
     * A TSE transaction number selects the TSE path, which needs exactly two error-free TSE
     * transactions; otherwise the SCU path is used. Either path needs a non-empty QR string.
     */
    private void addSecurityData(ReceiptPrint receipt, Productorder productorder) {
        ReceiptSecurityData rsecuritydata = null;

        if(productorder.getTsetransactionnumber() != null) {
            List<TSETransactionData> tseTansactions = productorder.getTseTansactions();
            if( ! isNullOrEmptyOrWithErrors(tseTansactions) && tseTansactions.size() == 2) {


                String qrCodeData = productorder.buildQRCodeString();
                if(qrCodeData != null && ! qrCodeData.isEmpty()){
                    rsecuritydata = new ReceiptSecurityData();
                    rsecuritydata.setType(1); // TSE
                    rsecuritydata.setQrCode(qrCodeData);
                }
            }

        } else {
            ScuTransactionData scuTransactionData =productorder.getScuTransaction();
            if(scuTransactionData != null) {
                String qrCodeData = productorder.buildQRCodeString();
                if(qrCodeData != null && ! qrCodeData.isEmpty()){
                    rsecuritydata = new ReceiptSecurityData();
                    rsecuritydata.setType(2); // RKSV
                    rsecuritydata.setQrCode(qrCodeData);
                    rsecuritydata.setRksvNumber(scuTransactionData.getFiskalyreceiptnumber());
                    rsecuritydata.setRksvCashregisterId(scuTransactionData.getCashregisterserialnumber());

                    Long dateMilliByReceipt = null;
                    if(scuTransactionData.getTimesignature() != null) {
                        // The time signature is in seconds and is turned into milliseconds; 1000
                        // seconds become 1,000,000 milliseconds.
                        dateMilliByReceipt = (scuTransactionData.getTimesignature() * 1000L);
                    }

                    if(dateMilliByReceipt != null) {
                        // Formatted with the fixed pattern through WicashDatetimeUtils; without a
                        // time signature the datetime field stays unset.
                        String datetimeString = WicashDatetimeUtils.formatInOurTimeZone(dateMilliByReceipt, "yyyy-MM-dd HH:mm:ss");
                        rsecuritydata.setRksvDatetime(datetimeString);
                    }
                }
            }
        }

        receipt.setReceiptSecurityData(rsecuritydata);
    }

    /**
     * True for null, for empty, and when any transaction carries a non-empty error text; false
     * only when every transaction has no error text.
     */
    private boolean isNullOrEmptyOrWithErrors(List<TSETransactionData> transactions) {
        if (transactions == null) {
            return true;
        }
        if(transactions.isEmpty()) {
            return true;
        }
        for(TSETransactionData transaction : transactions) {
            String error = transaction.getError();
            if(error != null && !error.isEmpty()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns a new formatter on each call, because SimpleDateFormat keeps mutable state and
     * cannot be shared across threads; it prints UTC time with literal T and Z.
     */
    private DateFormat getIsoDateFormatUTC() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);
        return df;
    }

    /**
     * Linear scan comparing ids by value; returns true at the first match and false for an empty
     * list.
     */
    private boolean containsPaymenttype(List<ProductorderPaymenttype> paymenttypes, long paymenttypeid) {
        for (ProductorderPaymenttype payment : paymenttypes) {
            if (payment.getPaymenttype_id() == paymenttypeid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one PaymentPrint per order payment, in list order, from the payment type's
     * description and the given amount; returns null when the order has no payment list.
     */
    private ArrayList<PaymentPrint> getPaymentPrints(Productorder productorder, boolean asGross) {
        List<ProductorderPaymenttype> payments = productorder.getProductorderpayments();
        if (payments != null) {
            ArrayList<PaymentPrint> paymentPrints = new ArrayList<>();
            String paymenttransactioncode;
            PaymentPrint paymentPrint;
            Paymenttype paymenttype;
            IPaymentServiceProvider pspTransaction;
            for (ProductorderPaymenttype orderPaymenttype : payments) { //grundsätzlich mehrere
                paymenttransactioncode = orderPaymenttype.getPaymenttransactioncode();
                paymenttype = paymenttypeDao.getObjectById(orderPaymenttype.getPaymenttype_id());
                paymentPrint = new PaymentPrint(paymenttype.getDescription(), orderPaymenttype.getGiven());
                Long pspTransactionId = orderPaymenttype.getPaymentserviceprovider_id();
                // Provider data is added only when the payment has a provider id and that id
                // resolves to an implementation; otherwise the line keeps only description, amount
                // and transaction code.
                if(pspTransactionId != null) {
                    pspTransaction = pspRepo.getImplByPspId(pspTransactionId);
                    if(pspTransaction != null) {
                        paymentPrint.setProvider(pspTransaction.getMerchantCode());
                        paymentPrint.setProviderReceipturl(pspTransaction.getReceiptUri(paymenttransactioncode));
                        String pspTag = pspTransaction.getServiceProviderTag();

                        // The provider tag selects the receipt parser: "spayment" receipts are
                        // parsed as XML and "vrpay" receipts through
                        // VRPayMeReceiptParser.fromString; other tags get no parsed provider
                        // receipt.
                        if (pspTag.equals("spayment")) {
                            SPOSReceiptParser sposReceiptParser = new SPOSReceiptParser();
                            String xmlString = orderPaymenttype.getProvidercustomerreceipt();

                            if (xmlString != null && ! xmlString.isEmpty()) {
                                try {
                                    paymentPrint.setProviderCustomerReceipt(sposReceiptParser.fromXML(xmlString));
                                } catch (Exception e) {
                                    // A parse failure is logged and the line is still printed,
                                    // just without the provider customer receipt.
                                    WiLog.e(LOGTAG, "getPaymentPrints.customerReceipt", e, true);
                                }
                            }

                            // The merchant receipt is parsed only when gross output is requested
                            // or the merchant-receipt setting is active.
                            if (asGross || settingsDao.isSPOSMerchantReceiptPrintActive()) {
                                xmlString = orderPaymenttype.getProvidermerchantreceipt();
                                if (xmlString != null && ! xmlString.isEmpty()) {
                                    try {
                                        paymentPrint.setProviderMerchantReceipt(sposReceiptParser.fromXML(xmlString));
                                    } catch (Exception e) {
                                        WiLog.e(LOGTAG, "getPaymentPrints.merchantReceipt", e, true);
                                    }
                                }
                            }
                        } else if (pspTag.equals("vrpay")) {
                            VRPayMeReceiptParser vrPayMeReceiptParser = new VRPayMeReceiptParser();
                            String jsonString = orderPaymenttype.getProvidercustomerreceipt();

                            if (jsonString != null && ! jsonString.isEmpty()) {
                                try {
                                    paymentPrint.setProviderCustomerReceipt(vrPayMeReceiptParser.fromString(jsonString));
                                } catch (Exception e) {
                                    WiLog.e(LOGTAG, "getPaymentPrints.customerReceipt", e, true);
                                }
                            }
                        }
                    }
                }
                // The transaction code is set for every payment, including those without a
                // provider.
                paymentPrint.setProviderTransaction(paymenttransactioncode);
                paymentPrints.add(paymentPrint);
            }
            return paymentPrints;
        }
        return null;
    }

    /**
     * Decodes the layout's logo bytes with BitmapFactory, which returns null for undecodable data;
     * a null layout or a missing logo also gives null.
     */
    private synchronized Bitmap getBonlogoAsBitmap(Receiptlayout receiptlayout) {
        if(receiptlayout != null) {
            byte[] logoArray = receiptlayout.getLogo();
            if (logoArray != null) {
                Bitmap logo = BitmapFactory.decodeByteArray(logoArray, 0, logoArray.length);
                return logo;
            }
        }
        return null;
    }

}
