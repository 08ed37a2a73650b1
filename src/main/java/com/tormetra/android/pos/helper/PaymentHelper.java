/*
 * Keeps the payments of a product order consistent as amounts are entered: handlePayment adds a
 * payment or updates the one with the same type and currency, then recomputes each payment's
 * counted total and the order's given sum. Currency comes from the country code in the shared
 * preferences, which also supply the cash desk for new payments. Other helpers check or drop
 * payments of other types and decide whether a failed save needs a refund.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class contains helper methods for managing payments
 */
@Singleton
public class PaymentHelper {

    /**
     * Source of the cash desk id and country code, read anew on each lookup or creation, so a
     * changed preference applies to the next call.
     */
    private final WicashPreferencesRepository preferencesRepository;

    @Inject
    public PaymentHelper(WicashPreferencesRepository preferencesRepository) {
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * This method help to handle payment.
     * @param productorder the productorder of a transaction
     * @param id the id of the paymenttype
     * @param price the price of the paymenttype
     * @param isFreeAmout whether the price replaces the given amount of an existing payment instead of being added to it
     */
    public void handlePayment(Productorder productorder, long id, double price, boolean isFreeAmout) {

        // A null order or a null payment list leaves everything unchanged; the list is updated in
        // place before totals are recomputed from it.
        if (productorder != null) {
            List<ProductorderPaymenttype> productorderPaymenttypes = productorder.getProductorderpayments();
            if (productorderPaymenttypes != null) {
                addOrUpdatePayment(id, price, productorderPaymenttypes, isFreeAmout);
                calculateTotalPerPayment(productorder, productorderPaymenttypes);
            }
            productorder.setProductorderpayments(productorderPaymenttypes);
        }
    }

    /**
     * Returns true as soon as one payment has a different type id; an empty list gives false, and
     * a null list fails with a NullPointerException.
     */
    public boolean hasOtherPayments(Productorder productorder, long id) {
        for(ProductorderPaymenttype productorderPayment : productorder.getProductorderpayments()) {
            if(productorderPayment.getPaymenttype_id() != id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only payments of the given type by editing the order's list in place, so that list
     * must be modifiable.
     */
    public void removeOtherPayments(Productorder productorder, long id) {
        List<ProductorderPaymenttype> productorderPayments = productorder.getProductorderpayments();
        productorderPayments.removeIf(productorderPayment -> productorderPayment.getPaymenttype_id() != id);
    }

    /**
     * With isFreeAmount the amount replaces the stored given value, otherwise it is added, so a
     * negative amount takes money off: given 10 plus -4 gives 6, while plus -25 gives -15, which
     * the check below clamps to 0.
     */
    private void addOrUpdatePayment(long id, double amountToAdd, List<ProductorderPaymenttype> productorderPaymenttypes, boolean isFreeAmount) {
        ProductorderPaymenttype productorderPaymenttype = null;
        if(productorderPaymenttypes.size() != 0) {
            productorderPaymenttype = getCurrentPaymentWithSameType(id, productorderPaymenttypes);
        }

        if(productorderPaymenttype == null) {
            productorderPaymenttype = createNewPayment(id, amountToAdd);
            productorderPaymenttypes.add(productorderPaymenttype);
        } else if(isFreeAmount){
            productorderPaymenttype.setGiven(amountToAdd);
        } else {
            double oldAmount = productorderPaymenttype.getGiven();
            productorderPaymenttype.setGiven(oldAmount + amountToAdd);
        }

        if(productorderPaymenttype.getGiven() < 0) {
            productorderPaymenttype.setGiven(0d);
        }
    }

    /**
     * Spreads the order total over the payments in list order, each payment counting only the part
     * still missing before it. For an order total of 30 with given amounts 20, 15 and 5, the first
     * counts 20, the second counts the missing 10 and the third counts 0 because nothing is
     * missing; the order's given becomes 40.
     */
    private void calculateTotalPerPayment(Productorder productorder, List<ProductorderPaymenttype> productorderPaymenttypes) {
        BigDecimal total = new BigDecimal(0);
        for (ProductorderPaymenttype productorderPaymenttype: productorderPaymenttypes) {
            BigDecimal toAdd = new BigDecimal("0.0");
            BigDecimal missingPayment;

            if (productorder.getTotal() != null) {
                toAdd = BigDecimal.valueOf(productorder.getTotal());
            }
            missingPayment = toAdd.subtract(total).setScale(2, RoundingMode.HALF_DOWN);
            total = total.add(BigDecimal.valueOf(productorderPaymenttype.getGiven())).setScale(2, RoundingMode.HALF_DOWN);
            if(total.doubleValue() <= toAdd.doubleValue()) {
                productorderPaymenttype.setTotal(productorderPaymenttype.getGiven());
            } else {
                if(missingPayment.signum() >= 0 && productorderPaymenttype.getGiven() >= missingPayment.doubleValue()) {
                    productorderPaymenttype.setTotal(missingPayment.doubleValue());
                } else {
                    productorderPaymenttype.setTotal(0d);
                }
            }
        }
        productorder.setGiven(total.doubleValue());
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a country the runtime does not
     * support; both internal callers catch it and continue with a null currency.
     */
    public String getCurrencyIsoCode(String contryIsoCodeAbbr) {
        return Currency.getInstance(new Locale("", contryIsoCodeAbbr)).getCurrencyCode();
    }

    private ProductorderPaymenttype createNewPayment(long id, double amountToAdd) {
        long cashdeskId = preferencesRepository.getCashdeskId();
        String isoCountryCodeAbbr = getLocaleFromPrefs();
        ProductorderPaymenttype productorderPaymenttype = new ProductorderPaymenttype();
        productorderPaymenttype.setPaymenttype_id(id);
        productorderPaymenttype.setCashdesk_id(cashdeskId);
        productorderPaymenttype.setGiven(amountToAdd);
        String currencyIsoCode = null;
        try {
            currencyIsoCode = getCurrencyIsoCode(isoCountryCodeAbbr);
        } catch (IllegalArgumentException e) {
            WiLog.e(e);
        }
        productorderPaymenttype.setCurrencyisocode(currencyIsoCode);
        return productorderPaymenttype;
    }

    public String getLocaleFromPrefs() {
        return preferencesRepository.getIsoCountryCodeAbbr();
    }

    private ProductorderPaymenttype getCurrentPaymentWithSameType(long id, List<ProductorderPaymenttype> productorderPaymenttypes) {
        // An unknown country code is logged and matches payments created without a currency.
        String currencyIsoCode = null;
        try {
            currencyIsoCode = Currency.getInstance(new Locale("", getLocaleFromPrefs())).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            WiLog.e(e);
        }
        for (ProductorderPaymenttype productorderPaymenttype : productorderPaymenttypes) {
            // A payment matches only when both type and currency agree, so the same type in
            // another currency gets a separate entry.
            if (productorderPaymenttype.getPaymenttype_id() == id && Objects.equals(currencyIsoCode, productorderPaymenttype.getCurrencyisocode())) {
                return productorderPaymenttype;
            }
        }

        return null;
    }

    /**
     * Only the first payment's transaction code is checked, along with the order being non-empty
     * and a non-cash payment.
     */
    public boolean needRefundOnSaveError(Productorder productorder) {
        return productorder.getProductorderpayments() != null
                && !productorder.isEmpty()
                && productorder.isNonCashPayment()
                && productorder.getProductorderpayments().get(0).getPaymenttransactioncode() != null;
    }
}
