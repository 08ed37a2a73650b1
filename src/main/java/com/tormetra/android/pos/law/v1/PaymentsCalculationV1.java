/*
 * Totals payments per payment type and currency, either for one order or for a list of cash point
 * closing transactions, and also keeps an overall total and a cash total. Each constructor sets
 * cashAmount and fullAmount to zero. It then passes every payment entry, whether from the order's
 * payment list or from a transaction's payment type infos, to one accumulating step that updates
 * all four results. Transaction payments are first mapped to local payment type ids through the
 * closing data repository. The getters return the live fields, not copies.
 */
package com.tormetra.android.pos.law.v1;

import com.tormetra.android.pos.law.dfka.CalculationBase;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TransactionData;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentsCalculationV1 extends CalculationBase {

    /**
     * Sum of amounts whose payment type id is 1, across all currencies.
     */
    private BigDecimal cashAmount;
    /**
     * Sum of every processed amount, whatever its type or currency.
     */
    private BigDecimal fullAmount;
    /**
     * Only entries with payment type id 1 are summed here, keyed by currency code.
     */
    private Map<String, BigDecimal> cashAmountsByCurrency = new HashMap<>();
    /**
     * Outer key is the payment type id and inner key the currency code; every processed entry
     * lands here, including the cash ones.
     */
    private Map<Long, Map<String, BigDecimal>> amountsByTypeAndCurrency = new HashMap<>();


    public PaymentsCalculationV1(PosCalculator calculator, WicashCashpointClosingDataRepository cashpointClosingDataRepository, List<Transaction> transactions) {
        calc(calculator, cashpointClosingDataRepository, transactions);
    }

    public PaymentsCalculationV1(PosCalculator calculator, WicashProductorderDataRepository wicashProductorderDataRepository) {
        calc(calculator, wicashProductorderDataRepository);
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public BigDecimal getFullAmount() {
        return fullAmount;
    }

    /**
     * @return amounts by currency code
     */
    public Map<String, BigDecimal> getCashAmountsByCurrency() {
        return cashAmountsByCurrency;
    }

    public Map<Long, Map<String, BigDecimal>> getAmountsByTypeAndCurrency() {
        return amountsByTypeAndCurrency;
    }

    /**
     * Order path: starts both totals at zero, then processes the order the repository currently
     * holds.
     */
    private void calc(PosCalculator calculator, WicashProductorderDataRepository wicashProductorderDataRepository) {
        cashAmount = calculator.createBigDecimal(0.0);
        fullAmount = calculator.createBigDecimal(0.0);
        Productorder productorder = wicashProductorderDataRepository.getProductorder();
        calc(calculator, wicashProductorderDataRepository, productorder);
    }

    private void calc(PosCalculator calculator, WicashProductorderDataRepository wicashProductorderDataRepository, Productorder productorder) {
        // When isNullOrEmtpy reports no payments, the totals stay at zero and both maps stay
        // empty.
        List<ProductorderPaymenttype> productorderPaymenttypes = productorder.getProductorderpayments();
        if (!isNullOrEmtpy(productorderPaymenttypes)) {
            for (ProductorderPaymenttype productorderPaymenttype: productorderPaymenttypes) {
                // Each payment entry adds its own share of the order total.
                calc(calculator, productorderPaymenttype.getPaymenttype_id(), productorderPaymenttype.getTotal(), productorderPaymenttype.getCurrencyisocode());
            }
        }
    }

    /**
     * Process total per payment type id and currency isocode.
     */
    private void calc(PosCalculator calculator, WicashCashpointClosingDataRepository cashpointClosingDataRepository, List<Transaction> transactions) {
        // Both totals are set before the emptiness check, so after this constructor the getters
        // return zero rather than null even with no transactions.
        cashAmount = calculator.createBigDecimal(0.0);
        fullAmount = calculator.createBigDecimal(0.0);
        if (!isNullOrEmtpy(transactions)) {
            for (Transaction transaction: transactions) {
                calc(calculator, cashpointClosingDataRepository, transaction);
            }
        }
    }

    private void calc(PosCalculator calculator, WicashCashpointClosingDataRepository cashpointClosingDataRepository, Transaction transaction) {
        // Transactions without data are skipped.
        TransactionData transactionDataList = transaction.getData();
        if (transactionDataList != null) {
            calcByPaymentTypeInfos(calculator, cashpointClosingDataRepository, transactionDataList.getPaymentTypes());
        }
    }

    private void calcByPaymentTypeInfos(PosCalculator calculator, WicashCashpointClosingDataRepository cashpointClosingDataRepository, List<PaymentTypeInfo> paymentTypeInfosList) {
        if (!isNullOrEmtpy(paymentTypeInfosList)) {
            for (PaymentTypeInfo paymentTypeInfo: paymentTypeInfosList) {
                // The law payment type value is translated to a local payment type id through the
                // repository, and the BigDecimal amount is converted to double before it is
                // summed.
                calc(calculator, cashpointClosingDataRepository.getPaymenttypeByLaw(paymentTypeInfo.getType().getValue()).getPaymenttype_id(), paymentTypeInfo.getAmount().getAmount().doubleValue(), paymentTypeInfo.getCurrencyCode().getCurrencyCode());
            }
        }
    }

    /**
     * Every entry goes into the type-and-currency map and the full total, and only type id 1 also
     * goes into the cash totals. Example: (type 1, 10.00, EUR), (type 3, 5.00, EUR), (type 1,
     * 2.00, USD) give fullAmount 17.00, cashAmount 12.00, cash map {EUR 10.00, USD 2.00}, and type
     * map {1: {EUR 10.00, USD 2.00}, 3: {EUR 5.00}}.
     */
    private void calc(PosCalculator calculator, long typeId, double amount, String currencyCode) {
        addToAmountsByTypeAndCurrency(calculator, typeId, amount, currencyCode);
        addToFullAmount(calculator, amount);
        if (typeId == 1) {
            addToCashAmountsByCurrency(calculator, currencyCode, amount);
            addToCashAmount(calculator, amount);
        }
    }

    private void addToCashAmount(PosCalculator calculator, double amount) {
        // The inherited add returns the new sum, which replaces the field.
        cashAmount = add(calculator, cashAmount, amount);
    }

    private void addToFullAmount(PosCalculator calculator, double amount) {
        fullAmount = add(calculator, fullAmount, amount);
    }

    private void addToCashAmountsByCurrency(PosCalculator calculator, String currencyCode, double amount) {
        // A null currency code is replaced before the lookup, so the cash map never receives a
        // null key.
        if (currencyCode == null) {
            currencyCode = "";
        }
        add(calculator, cashAmountsByCurrency, currencyCode, amount);
    }

    private void addToAmountsByTypeAndCurrency(PosCalculator calculator, long typeId, double amount, String currencyCode) {
        // The inner map for a type id is created on first use, so only types that actually occur
        // appear as keys.
        Map<String, BigDecimal> valueByCurrency = amountsByTypeAndCurrency.get(typeId);
        if (valueByCurrency == null) {
            valueByCurrency = new HashMap<String, BigDecimal>();
            amountsByTypeAndCurrency.put(typeId, valueByCurrency);
        }
        add(calculator, valueByCurrency, currencyCode, amount);
    }
}
