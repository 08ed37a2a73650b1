/*
 * Totals payments from either a list of DFKA v2 transactions or a single product order, depending
 * on which constructor is used. Both paths reduce each payment to a payment type id, an amount and
 * a currency code, and then pass these to the innermost calc. That calc adds the amount to the
 * full total and to a per-type, per-currency map. For type id 1 only, it also adds the amount to
 * the cash total and to the cash-per-currency map. The results are read through the getters after
 * construction, and those getters return the live maps.
 */
package com.tormetra.android.pos.law.v2;

import com.tormetra.android.pos.law.dfka.CalculationBase;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionData;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentsCalculationV2 extends CalculationBase {


	/**
	 * Sum of type 1 payments. Both entry paths set it to zero first, so it is non-null after
	 * construction even when there are no payments.
	 */
	private BigDecimal cashAmount;
	/**
	 * Sum over all payment types, zeroed at the same point as cashAmount.
	 */
	private BigDecimal fullAmount;

	private Map<String, BigDecimal> cashAmountsByCurrency = new HashMap<>(); //z. B. [USD] => 1,53
	/**
	 * Outer key is the payment type id, inner key the currency code. The code is passed through
	 * unchanged, without the null-to-empty mapping that the cash map uses.
	 */
	private Map<Long, Map<String, BigDecimal>> amountsByTypeAndCurrency = new HashMap<>(); //z. B. [3] => [USD] => 1,53

	public PaymentsCalculationV2(PosCalculator posCalculator, WicashCashpointClosingDataRepository cashpointClosingRepository, List<Transaction> transactions) {
		calc(posCalculator, cashpointClosingRepository, transactions);
	}

	public PaymentsCalculationV2(PosCalculator posCalculator, WicashProductorderDataRepository productorderDataRepository) {
		calc(posCalculator, productorderDataRepository);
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

	public Map<Long, Map<String, BigDecimal>> getAmountsByTypeAndCurrency() {
		return amountsByTypeAndCurrency;
	}

	/**
	 * Order path: zeroes both totals, then hands the repository's single order to the per-order
	 * overload.
	 */
	private void calc(PosCalculator posCalculator, WicashProductorderDataRepository productorderDataRepository) {
		cashAmount = posCalculator.createBigDecimal(0.0);
		fullAmount = posCalculator.createBigDecimal(0.0);
		Productorder productorder = productorderDataRepository.getProductorder();
		calc(posCalculator, productorderDataRepository, productorder);
	}

	/**
	 * A null or empty payment list leaves the totals at zero. Each entry's BigDecimal total is
	 * converted to double before it is added.
	 */
	private void calc(PosCalculator posCalculator, WicashProductorderDataRepository productorderDataRepository, Productorder productorder) {
		List<ProductorderPaymenttype> productorderPaymenttypes = productorder.getProductorderpayments();
		if(!isNullOrEmtpy(productorderPaymenttypes)) {
			for (ProductorderPaymenttype productorderPaymenttype : productorderPaymenttypes) {
				// Each payment entry is counted with its own share of the order total.
				calc(posCalculator
						, productorderPaymenttype.getPaymenttype_id()
						, productorderPaymenttype.getTotal().doubleValue()
						, productorderPaymenttype.getCurrencyisocode());
			}
		}
	}

	/**
	 * Transaction path: zeroes both totals, then walks the transactions in order. A null or empty
	 * list leaves the totals at zero.
	 */
	private void calc(PosCalculator posCalculator, WicashCashpointClosingDataRepository cashpointClosingRepository, List<Transaction> transactions) {
		cashAmount = posCalculator.createBigDecimal(0.0);
		fullAmount = posCalculator.createBigDecimal(0.0);
		if(!isNullOrEmtpy(transactions)) {
			for (Transaction transaction : transactions) {
				calc(posCalculator, cashpointClosingRepository, transaction);
			}
		}
	}

	/**
	 * Transactions without data contribute nothing.
	 */
	private void calc(PosCalculator posCalculator, WicashCashpointClosingDataRepository cashpointClosingRepository, Transaction transaction) {
		TransactionData transactionData = transaction.getData();
		if(transactionData != null) {
			calcByPaymentTypeInfos(posCalculator, cashpointClosingRepository, transactionData.getPaymentTypes());
		}
	}

	/**
	 * The law payment type value of each entry is mapped to a local payment type id through the
	 * repository. The result is used directly as the key for all totals.
	 */
	private void calcByPaymentTypeInfos(PosCalculator posCalculator, WicashCashpointClosingDataRepository cashpointClosingRepository, List<PaymentTypeInfo> paymentTypeInfos) {
		if(!isNullOrEmtpy(paymentTypeInfos)) {
			for (PaymentTypeInfo paymentTypeInfo : paymentTypeInfos) {
				long paymenttypeId = cashpointClosingRepository.getPaymenttypeByLaw(paymentTypeInfo.getType().getValue()).getPaymenttype_id();
				calc(posCalculator
						, paymenttypeId
						, paymentTypeInfo.getAmount().getAmount().doubleValue()
						, paymentTypeInfo.getCurrencyCode().getCurrencyCode());
			}
		}
	}

	/**
	 * Routing example: (1, 5.0, "EUR") reaches all four totals, while (3, 2.5, "EUR") reaches only
	 * fullAmount and amountsByTypeAndCurrency under key 3.
	 */
	private void calc(PosCalculator posCalculator, long paymenttypeId, double amount, String currencyCode) {
		addToAmountsByTypeAndCurrency(posCalculator, paymenttypeId, amount, currencyCode);
		addToFullAmount(posCalculator, amount);
		// payment type id 1 is cash
		if (paymenttypeId == 1L) {
			addToCashAmountsByCurrency(posCalculator, currencyCode, amount);
			addToCashAmount(posCalculator, amount);
		}
	}

	private void addToCashAmount(PosCalculator posCalculator, double amount) {
		// BigDecimal is immutable, so the result of add must be assigned back to the field.
		this.cashAmount = add(posCalculator, cashAmount, amount);
	}

	private void addToFullAmount(PosCalculator posCalculator, double amount) {
		this.fullAmount = add(posCalculator, fullAmount, amount);
	}

	private void addToCashAmountsByCurrency(PosCalculator posCalculator, String currencyCode, double amount) {
		// A null currency is stored under the empty string, so cash without a code is totalled in
		// its own "" bucket.
		currencyCode = currencyCode == null ? "" : currencyCode;
		add(posCalculator, cashAmountsByCurrency, currencyCode, amount);
	}

	private void addToAmountsByTypeAndCurrency(PosCalculator posCalculator, long paymenttypeId, double amount, String currencyCode) {
		// The inner currency map is created the first time a payment type id is seen.
		Map<String, BigDecimal> byCurrency = amountsByTypeAndCurrency.get(paymenttypeId);
		if (byCurrency == null) {
			byCurrency = new HashMap<>();
			amountsByTypeAndCurrency.put(paymenttypeId, byCurrency);
		}
		add(posCalculator, byCurrency, currencyCode, amount);
	}

}
