/*
 * Sums payment amounts for one closing, either from a product order's payments or from the payment
 * type entries of DFKA transactions. Each constructor resets cashAmount and fullAmount to zero and
 * sends every payment through calc(calculator, id, amount, currency), which adds to the
 * per-type-and-currency map and the full total, and for type id 1 also to the cash total and the
 * per-currency cash map. The transaction path maps each law payment type to a local type id
 * through the repository. All work happens in the constructor; the getters return the live maps.
 */
package com.tormetra.android.pos.law.v3;

import com.tormetra.android.pos.law.dfka.CalculationBase;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TransactionData;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentsCalculationV3 extends CalculationBase {

    private BigDecimal cashAmount;
    private BigDecimal fullAmount;
    /**
     * Only cash payments land here; a null currency code is stored under the empty-string key.
     */
    private Map<String, BigDecimal> cashAmountsByCurrency = new HashMap<>();
    /**
     * Outer key is the local payment type id, inner key the currency code exactly as given, so a
     * null code becomes a null HashMap key here rather than "".
     */
    private Map<Long, Map<String, BigDecimal>> amountsByTypeAndCurrency = new HashMap<>();

    public PaymentsCalculationV3(PosCalculator calculator, WicashCashpointClosingDataRepository repository, List<Transaction> transactions) {
        calc(calculator, repository, transactions);
    }

    public PaymentsCalculationV3(PosCalculator calculator, WicashProductorderDataRepository repository) {
        calc(calculator, repository);
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public BigDecimal getFullAmount() {
        return fullAmount;
    }

    public Map<String, BigDecimal> getCashAmountsByCurrency() {
        return cashAmountsByCurrency;
    }

    /**
     * Returns amounts by wibypos paymenttype id and currency code
     */
    public Map<Long, Map<String, BigDecimal>> getAmountsByTypeAndCurrency() {
        return amountsByTypeAndCurrency;
    }
    
    /**
     * Totals start at zero so an order without payments yields 0 instead of null.
     */
    private void calc(PosCalculator calculator, WicashProductorderDataRepository repository) {
        this.cashAmount = calculator.createBigDecimal(0.);
        this.fullAmount = calculator.createBigDecimal(0.);
        calc(calculator, repository.getProductorder());
    }

    private void calc(PosCalculator calculator, Productorder productorder) {
        List<ProductorderPaymenttype> productorderPaymenttypes = productorder.getProductorderpayments();
        if(!isNullOrEmtpy(productorderPaymenttypes)) {
            for(ProductorderPaymenttype productorderPaymenttype : productorderPaymenttypes) {
                long paymenttypeId = productorderPaymenttype.getPaymenttype_id();
                String currencyisocode = productorderPaymenttype.getCurrencyisocode();
                Double amount = productorderPaymenttype.getTotal();
                // A payment with a null total still counts, as 0, and still creates its map
                // entries.
                double dAmount = amount != null ? amount : 0.;
                calc(calculator, paymenttypeId, dAmount, currencyisocode);
            }
        }
    }

    /**
     * With a null or empty transaction list only the zero totals are set and both maps stay empty.
     */
    private void calc(PosCalculator calculator, WicashCashpointClosingDataRepository repository, List<Transaction> transactionList) {
        this.cashAmount = calculator.createBigDecimal(0.);
        this.fullAmount = calculator.createBigDecimal(0.);
        if(!isNullOrEmtpy(transactionList)) {
            for(Transaction transaction : transactionList) {
                calc(calculator, repository, transaction);
            }
        }
    }

    private void calc(PosCalculator calculator, WicashCashpointClosingDataRepository repository, Transaction transaction) {
        TransactionData transactionData = transaction.getData();
        // Transactions without data contribute nothing.
        if(transactionData != null) {
            List<PaymentTypeInfo> paymentInfoList = transactionData.getPaymentTypes();
            calcByPaymentTypeInfos(calculator, repository, paymentInfoList);
        }
    }

    private void calcByPaymentTypeInfos(PosCalculator calculator, WicashCashpointClosingDataRepository repository, List<PaymentTypeInfo> paymentInfoList) {
        if(!isNullOrEmtpy(paymentInfoList)) {
            for(PaymentTypeInfo paymentTypeInfo : paymentInfoList) {
                // The law payment type value is mapped to a local payment type id; the repository
                // must return a non-null entry for every type that occurs.
                long paymenttypeId = repository.getPaymenttypeByLaw(paymentTypeInfo.getType().getValue()).getPaymenttype_id();
                // The BigDecimal amount is narrowed to double to share the common add path with
                // the product-order branch.
                double amount = paymentTypeInfo.getAmount().getAmount().doubleValue();
                String currencyCode = paymentTypeInfo.getCurrencyCode().getCurrencyCode();
                calc(calculator, paymenttypeId, amount, currencyCode);
            }
        }
    }

    /**
     * Example: cash 10.00 EUR (id 1) and 5.00 EUR under id 3 give fullAmount 15.00, cashAmount
     * 10.00, cash map {EUR: 10.00} and type map {1: {EUR: 10.00}, 3: {EUR: 5.00}}.
     */
    private void calc(PosCalculator calculator, long paymenttypeId, double amount, String currencyCode) {
        addToAmountsByTypeAndCurrency(calculator, paymenttypeId, amount, currencyCode);
        addToFullAmount(calculator, amount);
        // paymenttype id 1 is cash
        if(paymenttypeId == 1L) {
            addToCashAmountsByCurrency(calculator, currencyCode, amount);
            addToCashAmount(calculator, amount);
        }
    }

    private void addToCashAmount(PosCalculator calculator, double dAmount) {
        cashAmount = add(calculator, cashAmount, dAmount);
    }

    private void addToFullAmount(PosCalculator calculator, double dAmount) {
        fullAmount = add(calculator, fullAmount, dAmount);
    }

    private void addToCashAmountsByCurrency(PosCalculator calculator, String currencyCode, double amount) {
        String key = currencyCode == null ? "" : currencyCode;
        add(calculator, cashAmountsByCurrency, key, amount);
    }

    private void addToAmountsByTypeAndCurrency(PosCalculator calculator, long paymenttypeId, double amount, String currencyCode) {
        // The inner currency map is created on the first payment of a type and then reused for
        // later ones.
        Map<String, BigDecimal> amountsByCurrency = amountsByTypeAndCurrency.get(paymenttypeId);
        if(amountsByCurrency == null) {
            amountsByCurrency = new HashMap<>();
            amountsByTypeAndCurrency.put(paymenttypeId, amountsByCurrency);
        }
        add(calculator, amountsByCurrency, currencyCode, amount);
    }

}
