/*
 * Holds one sales receipt with its order items, payments, preorder ids, loyalty and voucher data,
 * and the signature-device transaction records tied to it. Data-binding observers are notified
 * when items, payments, counters, given amounts or rounding change. For signing, startOnTSE must
 * run before finishOnTSE, because both go through the shared transactionFuture; each appends a
 * TSETransactionData record, either the device's response or an error entry. buildProcessData and
 * buildQRCodeString turn item tax sums, payments and the recorded start/finish data into the
 * signed process string and the receipt QR text. validate collects consistency messages instead of
 * throwing.
 */
package com.tormetra.base.pojo;

import androidx.databinding.Bindable;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.core.wibase.BR;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.Order;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.base.pojo.system.Transactiontype;
import com.tormetra.base.pojo.voucher.Voucher;
import com.tormetra.pos.calc.PosCalculationException;
import com.tormetra.pos.calc.PosCalculator;
import com.tormetra.pos.calc.pojo.ProductorderCalculable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java9.util.concurrent.CompletableFuture;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Objekt Verkaufsbon
 * */
public class Productorder extends SyncBase implements Order<Productorderitem>, Serializable, ProductorderCalculable {

	public static final long WISYSTEMTABLEID = 185;
	private static final String LOGTAG = Productorder.class.getCanonicalName();

	/**
	 * One per receipt: startOnTSE completes it with the device transaction, and finishOnTSE waits
	 * on it, so finishing cannot go ahead until a start has succeeded. It is transient and ignored
	 * by JSON, so it is not part of any serialized form.
	 */
	@JsonIgnore
	private final transient CompletableFuture<ITSETransaction> transactionFuture = new CompletableFuture<>();
	/**
	 * Package-visible and eagerly created, but it can still be replaced with null through
	 * setPreorderIds, which is why the methods below check it for null.
	 */
	@JsonIgnore
	List<Long> preorderIds = new ArrayList<>();
	@JsonIgnore
	private List<Productorderitem> orderitemList;
	@JsonIgnore
	private List<ProductorderPaymenttype> productorderpayments;

	@JsonIgnore
	private List<TSETransactionData> tseTansactions;
	@JsonIgnore
	private ScuTransactionData scuTransaction;

	private Long transactiontype_id;

	/**
	 * Shared by all receipts and used by the tax-sum methods; validate creates its own calculator
	 * instead.
	 */
	@JsonIgnore
	private static final transient PosCalculator calculator = new PosCalculator();

	private long deliverydate;
	private long location_id;
	private long productordertype_id;

	private Long customer_id;
	@Deprecated
	private Double discount;
	private Double given;
	@Deprecated
	private Double vatamount;
	@Deprecated
	private Double total;

	private Long cashdesk_id;
	private Long receiptnumber;
	private Long exported_id;
	private String receipttext;
	private Long creator_person_id;

	/**
	 * When null, validateOrderitems falls back to calculation version 3, the same version
	 * buildSumsByTaxes always uses.
	 */
	private Integer calcversion;
	private long status = 0L;
	private Long orderitemcount;
	private Long paymentitemcount;

	private Long orderbegin;

	private Long zbonnumber;
	/**
	 * Die vom TSE vergebene Transaktionsnummer
	 */
	private Long tsetransactionnumber;
	private String receiptref;
	private String cashdeskSerialNumber;
	private Double roundingAmount;
	private Double roundingFactor;

	private String tseserialnumber;

	@JsonIgnore
	private Productorderloyalty productorderloyalty;

	private Voucher activeBasketVoucher;

	/**
	 * Fixed two-decimal format with '.' as separator regardless of device locale, so signed
	 * strings do not vary by locale; 3.5 becomes "3.50", and with DecimalFormat's default
	 * half-even rounding 0.125 becomes "0.12".
	 */
	static DecimalFormat buildDecimalFormat() {
		DecimalFormat df = new DecimalFormat("#0.00");
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
		otherSymbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(otherSymbols);
		return df;
	}

	/**
	 * Besides storing the id, stamps it onto every item, payment and TSE record already attached;
	 * lists set after this call are not stamped, so attach them first or set the id again.
	 */
	@Override
	public void setId(long id) {
		super.setId(id);
		setProductorderIdToSubObjects(id);
	}

    /**
     * Nach dem Setzen der Id sollte auch die Id in den nachfolgenden Objekten gesetzt sein.
     * @param id
     */
	private void setProductorderIdToSubObjects(long id) {
		if(!isEmpty()) {
			for(Productorderitem poi : orderitemList) {
				poi.setProductorder_id(id);
			}
		}
		if(hasPayments()) {
			for(ProductorderPaymenttype popt : productorderpayments) {
				popt.setProductorder_id(id);
			}
		}
		// TSE records also get their object type set here, so records created before the receipt
		// had an id end up linked to it.
		if(getTseTansactions() != null && !getTseTansactions().isEmpty()) {
			for (TSETransactionData td : tseTansactions) {
				td.setObjectId(id);
				td.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
			}
		}
	}

	public Long getTransactiontype_id() {
		return transactiontype_id;
	}
	public void setTransactiontype_id(Long transactiontype_id) {
		this.transactiontype_id = transactiontype_id;
	}
	public List<Productorderitem> getOrderitemList() {
		return orderitemList;
	}
	public void setOrderitemList(List<Productorderitem> orderitemList) {
		this.orderitemList = orderitemList;
	}

	public Long getOrderbegin() {
		return orderbegin;
	}

	public void setOrderbegin(Long orderbegin) {
		this.orderbegin = orderbegin;
	}

	public Long getTsetransactionnumber() {
		return tsetransactionnumber;
	}

	public void setTsetransactionnumber(Long tsetransactionnumber) {
		this.tsetransactionnumber = tsetransactionnumber;
	}

	public String getReceiptref() {
		return receiptref;
	}

	public void setReceiptref(String receiptref) {
		this.receiptref = receiptref;
	}

	public String getCashdeskSerialNumber() {
		return cashdeskSerialNumber;
	}

	public void setCashdeskSerialNumber(String cashdeskSerialNumber) {
		this.cashdeskSerialNumber = cashdeskSerialNumber;
	}

	public List<TSETransactionData> getTseTansactions() {
		return tseTansactions;
	}

	public void setTseTansactions(List<TSETransactionData> tseTansactions) {
		this.tseTansactions = tseTansactions;
	}

	public ScuTransactionData getScuTransaction() {
		return scuTransaction;
	}
	public void applyScuTransaction(ScuTransactionData scuTransaction) {
		this.scuTransaction = scuTransaction;
	}

	public long getDeliverydate() {
		return deliverydate;
	}
	public void setDeliverydate(long deliverydate) {
		this.deliverydate = deliverydate;
	}
	public long getLocation_id() {
		return location_id;
	}
	public void setLocation_id(long location_id) {
		this.location_id = location_id;
	}
	public long getProductordertype_id() {
		return productordertype_id;
	}
	public void setProductordertype_id(long productordertype_id) {
		this.productordertype_id = productordertype_id;
	}

	@Bindable
	@Deprecated
	public Double getGiven() {
		return given;
	}

	@Deprecated
	public void setGiven(Double given) {
		this.given = given;
		notifyPropertyChanged(BR.given);
	}

	public boolean isEmpty() {
		return orderitemList == null || orderitemList.isEmpty();
	}
	/**
	 * Looks only at the deprecated given field, not at getGivenAmount, so payments alone do not
	 * make the receipt completeable.
	 */
	public boolean isCompleteable() {
		return given != null;
	}

	public Long getCustomer_id() {
		return customer_id;
	}
	public void setCustomer_id(Long customer_id) {
		this.customer_id = customer_id;
	}
	@Deprecated
	public Double getDiscount() {
		return discount;
	}
	@Deprecated
	public void setDiscount(Double discount) {
		this.discount = discount;
	}
	@Deprecated
	public Double getVatamount() {
		return vatamount;
	}

	@Override
	@Deprecated
	public void setVatamount(Double vatamount) {
		this.vatamount = vatamount;
	}

	@Bindable
	@Deprecated
	public Double getTotal() {
		return total;
	}

	@Override
	@Deprecated
	public void setTotal(Double total) {
		this.total = total;
		notifyPropertyChanged(BR.total);
	}
	public Long getCashdesk_id() {
		return cashdesk_id;
	}
	public void setCashdesk_id(Long cashdesk_id) {
		this.cashdesk_id = cashdesk_id;
	}
	public Long getReceiptnumber() {
		return receiptnumber;
	}
	public void setReceiptnumber(Long receiptnumber) {
		this.receiptnumber = receiptnumber;
	}
	public Long getExported_id() {
		return exported_id;
	}
	public void setExported_id(Long exported_id) {
		this.exported_id = exported_id;
	}
	public String getReceipttext() {
		return receipttext;
	}
	public void setReceipttext(String receipttext) {
		this.receipttext = receipttext;
	}

	public Long getCreator_person_id() {
		return creator_person_id;
	}

	public void setCreator_person_id(Long creator_person_id) {
		this.creator_person_id = creator_person_id;
	}

	/**
	 * Creates the list if it was set to null; the same id can be added more than once.
	 */
	public void addPreorderId(long id){
		if (preorderIds == null) {
			preorderIds = new ArrayList<>();
		}
		preorderIds.add(id);
	}

	public void removePreorderId(long id){
		if (preorderIds != null) {
			// Long.valueOf selects List.remove(Object), so the id is removed by value (first
			// occurrence only) rather than treated as an index.
			preorderIds.remove(Long.valueOf(id));
		}
	}

	/**
	 * Linear scan comparing unboxed values; false for a null or empty list.
	 */
	public boolean isPreorderInBasket(long preorderId){
		if(preorderIds != null && !preorderIds.isEmpty()){
			for(long id : preorderIds){
				if(id == preorderId){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public Integer getCalcversion() {
		return calcversion;
	}
	@Override
	public void setCalcversion(Integer calcversion) {
		this.calcversion = calcversion;
	}

	/**
	 * Only productordertype_id 2 counts as a normal sale; type 5 is treated as an abortion
	 * elsewhere in this class.
	 */
	@Override
	public boolean isNormalSale(){
		return getProductordertype_id() == 2;
	}

	@JsonIgnore
	@Bindable
	public List<ProductorderPaymenttype> getProductorderpayments() {
		return productorderpayments;
	}

	/**
	 * Notifies both the payment list and givenAmount bindings because the given amount is derived
	 * from the payments. A null list leaves the previous payment count unchanged.
	 */
	public void setProductorderpayments(List<ProductorderPaymenttype> productorderpayments) {
		this.productorderpayments = productorderpayments;
		notifyPropertyChanged(BR.productorderpayments);
		notifyPropertyChanged(BR.givenAmount);
		if (productorderpayments != null) {
			setPaymentitemcount((long) productorderpayments.size());
		}
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
	}

	/**
	 * Sums payment totals, each rounded half-up to two decimals first; for example 10.005 and
	 * 4.994 give 10.01 + 4.99 = 15.00. Returns null, not zero, when there are no payments, and
	 * each payment total must be non-null because it is unboxed.
	 */
	@JsonIgnore
	public Double getPaidTotal(){
		BigDecimal paidTotal = new BigDecimal(0d).setScale(2, RoundingMode.HALF_UP);
		if(productorderpayments != null && !productorderpayments.isEmpty()) {
			for (ProductorderPaymenttype optype : productorderpayments) {
				BigDecimal total = new BigDecimal(optype.getTotal()).setScale(2, RoundingMode.HALF_UP);
				paidTotal = paidTotal.add(total);
			}
			return paidTotal.doubleValue();
		}
		return null;
	}

	/**
	 * Unlike getPaidTotal, returns 0.0 when there are no payments, so it never yields null; each
	 * payment's given value is rounded half-up to two decimals before summing.
	 */
	@Bindable
	@JsonIgnore
	public Double getGivenAmount() {
		BigDecimal givenAmount = new BigDecimal(0d).setScale(2, RoundingMode.HALF_UP);
		if(productorderpayments != null && !productorderpayments.isEmpty()) {
			for (ProductorderPaymenttype optype : productorderpayments) {
				BigDecimal given = new BigDecimal(optype.getGiven()).setScale(2, RoundingMode.HALF_UP);
				givenAmount = givenAmount.add(given);
			}
		}
		return givenAmount.doubleValue();
	}

	/**
	 * Löscht alle Bezahlarten
	 */
	@JsonIgnore
	public void clearPayment() {
		// Goes through the setter so bindings fire and the payment count drops to 0.
		setProductorderpayments(new ArrayList<>());
	}

	@Bindable
	@Override
	public List<Productorderitem> getOrderItems() {
		return orderitemList;
	}

	/**
	 * Also refreshes givenAmount observers and, for a non-null list, the item count; a null list
	 * keeps the old count.
	 */
	@Override
	public void setOrderItems(List<Productorderitem> orderItems) {
		this.orderitemList = orderItems;
		notifyPropertyChanged(BR.orderItems);
		notifyPropertyChanged(BR.givenAmount);

		if (orderitemList != null)
			setOrderitemcount((long)orderitemList.size());
	}

	@Override
	public void addOrderItem(Productorderitem orderItem) {
		// The list must already exist: the add runs before the null check below, so a null list
		// throws here.
		orderitemList.add(orderItem);
		notifyPropertyChanged(BR.orderItems);
		notifyPropertyChanged(BR.givenAmount);

		if (orderitemList != null)
			setOrderitemcount((long)orderitemList.size());
	}

	@Override
	public void removeOrderItem(Productorderitem orderItem) {
		orderitemList.remove(orderItem);
		notifyPropertyChanged(BR.orderItems);
		notifyPropertyChanged(BR.givenAmount);

		if (orderitemList != null)
			setOrderitemcount((long)orderitemList.size());
	}

	@Bindable
	public Long getOrderitemcount() {
		return orderitemcount;
	}

	public void setOrderitemcount(Long orderitemcount) {
		this.orderitemcount = orderitemcount;
		notifyPropertyChanged(BR.orderitemcount);
	}

	@Bindable
	public Long getPaymentitemcount() {
		return paymentitemcount;
	}

	public void setPaymentitemcount(Long paymentitemcount) {
		this.paymentitemcount = paymentitemcount;
		notifyPropertyChanged(BR.paymentitemcount);
	}

	/**
	 * Creates the list on first use; records keep insertion order, which buildQRCodeString relies
	 * on (start record first, finish second).
	 */
	public void addTSETransaction(TSETransactionData tsetd) {
		if(tseTansactions == null)
			tseTansactions = new ArrayList<>();
		this.tseTansactions.add(tsetd);
	}

	/**
	 * Checks through the getter, then reads the field directly.
	 */
	public boolean hasPayments() {
		return getProductorderpayments() != null && !productorderpayments.isEmpty();
	}

	public String getTseserialnumber() {
		return tseserialnumber;
	}

	public void setTseserialnumber(String tseserialnumber) {
		this.tseserialnumber = tseserialnumber;
	}

	public CompletableFuture<ITSETransaction> getTransactionFuture() {
		return transactionFuture;
	}

	/**
	 * Builds the start request from this receipt and chains create-transaction, start and
	 * record-keeping on the device futures. It returns the shared transactionFuture rather than
	 * the inner chain, so callers see success only after the response has been recorded. Any
	 * failure appends a "Start" error record and completes the shared future exceptionally.
	 */
	public CompletableFuture<ITSETransaction> startOnTSE(ITSE tse, boolean istraining) {
		ITransactionRequest request = tse.createStartTransactionRequest(istraining, this);
		CompletableFuture<ITSETransaction> transactionfuture = tse.createTransaction();
				transactionfuture.thenCompose(trans -> trans.start(request))
				.thenCompose(result -> {
							ITransactionResponse tr = (ITransactionResponse) result;
							TSETransactionData tsetd = tr.getTransactionData();
							tsetd.setObjectId(getId());
							tsetd.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
							// The device-assigned transaction number is copied onto the receipt
							// here; it is later written into the QR string.
							setTsetransactionnumber(tsetd.getTransactionNumber());
							addTSETransaction(tsetd);
							// The shared future is completed with the same transaction object the
							// device created, which finishOnTSE then uses to finish.
							return transactionfuture.thenApply((trans) -> {
								return transactionFuture.complete(trans);
							});
						}
				).exceptionally(ex -> {
						// This error record gets no object id; setId can stamp it later.
						TSETransactionData tsetd = new TSETransactionData();
						tsetd.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
						tsetd.setError(ex.getMessage());
						tsetd.setTseOperation("Start");
						addTSETransaction(tsetd);
						getTransactionFuture().completeExceptionally(ex);
						return null;
					});
		return transactionFuture;
	}

	/**
	 * Builds the end request from this receipt's current data, so items and payments should be
	 * final before calling. It waits for the shared future, sends finish, appends the response
	 * record and then resolves to the same transaction again. On failure, a "Finish" error record
	 * is appended, the returned future resolves to null, and completeExceptionally is also called
	 * on the shared future.
	 */
	public CompletableFuture<ITSETransaction> finishOnTSE(ITSE tse, boolean istraining) {
		ITransactionRequest request = tse.createEndTransactionRequest(istraining, this);
		return transactionFuture.thenCompose(trans -> {
			return trans.finish(request);
		}).thenCompose(result -> {
			ITransactionResponse tr = (ITransactionResponse) result;
			TSETransactionData tsetd = tr.getTransactionData();
			tsetd.setObjectId(getId());
			tsetd.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
			addTSETransaction(tsetd);
			return transactionFuture;
		}).exceptionally(ex -> {
			TSETransactionData tsetd = new TSETransactionData();
			tsetd.setObjectType(TSETransactionData.Objecttype.PRODUCTORDER.getName());
			tsetd.setError(ex.getMessage());
			tsetd.setTseOperation("Finish");
			addTSETransaction(tsetd);
			getTransactionFuture().completeExceptionally(ex);
			return null;
		});
	}

	/**
	 * Adds each item's gross price, calculated with version 3, under its tax id and returns
	 * "s1_s2_s3_s4_z", where z is the combined sum for ids 5 to 7. For example, items with tax id
	 * 1 at 10.00, id 2 at 5.50 and id 6 at 2.00 give "10.00_5.50_0.00_0.00_2.00".
	 */
	private String buildSumsByTaxes() {
		HashMap<Integer, Double> taxmap = new HashMap<>();
		taxmap.put(1, 0d);
		taxmap.put(2, 0d);
		taxmap.put(3, 0d);
		taxmap.put(4, 0d);
		taxmap.put(5, 0d);
		taxmap.put(6, 0d);
		taxmap.put(7, 0d);

		// getOrderItems must be non-null. Items whose tax id is outside 1 to 7 get their own map
		// entry but never appear in the output.
		for (Productorderitem orderitem : getOrderItems()) {
			Double val = taxmap.get(orderitem.getUstid());
			if(val == null)
				val = 0d;

			double summe = 0d;
			try {
				// If the calculation fails, the item contributes nothing, but its tax id is still
				// written back with the previous sum.
				summe = calculator.calculateGrossPrice(3, orderitem.getPrice(), orderitem.getDiscountvalue(), orderitem.getRoundingvalue()).doubleValue();
				val = calculator.addDoubles(val, summe);
			} catch (PosCalculationException e) {
				WiLog.e(e);
			}
			taxmap.put(orderitem.getUstid(), val);
		}

		DecimalFormat df = buildDecimalFormat();
		return df.format(taxmap.get(1)) + "_"
				+ df.format(taxmap.get(2)) + "_"
				+ df.format(taxmap.get(3)) + "_"
				+ df.format(taxmap.get(4)) + "_"
				+ df.format(buildZeroTaxSum(taxmap));

	}

	/**
	 * Ids 5 to 7 are always present because buildSumsByTaxes pre-fills them with zero.
	 */
	private double buildZeroTaxSum(HashMap<Integer, Double> taxmap) {
		double zerosumme = 0d;
		zerosumme = addSumOfTaxId(5, taxmap, zerosumme);
		zerosumme = addSumOfTaxId(6, taxmap, zerosumme);
		zerosumme = addSumOfTaxId(7, taxmap, zerosumme);
		return zerosumme;
	}

	/**
	 * Adds the sum for taxid to the running total; if the entry is missing or the addition fails,
	 * 0 is returned in place of the running total.
	 */
	private double addSumOfTaxId(int taxid, HashMap<Integer, Double> taxmap, double zerosumme) {
		if (taxmap.get(taxid) != null)
		{
			try
			{
				return calculator.addDoubles(zerosumme, taxmap.get(taxid));
			}
			catch (PosCalculationException e)
			{
				WiLog.e(e);
				return 0d;
			}
		}
		return 0d;
	}

	/**
	 * Entries are joined by "_" only after the first, giving "amount:cashname"; callers may then
	 * append ":currency".
	 */
	private void appendGivenAndCashname(StringBuilder sb, DecimalFormat df, Double given, String cashname) {
		if (!sb.toString().isEmpty()) {
			sb.append("_");
		}
		sb.append(df.format(given));
		sb.append(":");
		sb.append(cashname);
	}

	/**
	 * Consumes the map: the "EUR" entry is removed and written first without a currency suffix.
	 * The remaining currencies follow in alphabetical order of iso code as "amount:cashname:iso",
	 * and entries with a null total are skipped. The amount written is the payment's total, not
	 * its given value.
	 */
	private void fillStringBuilder(StringBuilder stringBuilder, String cashname, HashMap<String, ProductorderPaymenttype> map) {
		DecimalFormat df = buildDecimalFormat();
		ProductorderPaymenttype euroPayment = map.remove("EUR");
		if (euroPayment != null && euroPayment.getTotal() != null) {
			appendGivenAndCashname(stringBuilder, df, euroPayment.getTotal(), cashname);
		}
		// Sorting makes the output independent of HashMap order, so the same payments always yield
		// the same signed string.
		List<String> keys = new ArrayList<>(map.keySet());
		Collections.sort(keys);
		for (String isocode : keys) {
			ProductorderPaymenttype optype = map.get(isocode);
			if (optype != null && optype.getTotal() != null) {
				appendGivenAndCashname(stringBuilder, df, optype.getTotal(), cashname);
				stringBuilder.append(":");
				stringBuilder.append(optype.getCurrencyisocode());
			}
		}
	}

	/**
	 * Only payment type ids 1 and 9 are included, in "Bar" and "Unbar" groups, with Bar written
	 * first. A later payment with the same type and currency replaces the earlier one in its map.
	 * Example: Bar EUR 20, Bar CHF 5 and Unbar EUR 15 give "20.00:Bar_5.00:Bar:CHF_15.00:Unbar".
	 */
	private String buildPaymentString() {
		List<ProductorderPaymenttype> paymentItems = getProductorderpayments();
		StringBuilder stringBuilder = new StringBuilder();
		HashMap<String, ProductorderPaymenttype> barmap = new HashMap<>();
		HashMap<String, ProductorderPaymenttype> unbarmap = new HashMap<>();
		if (paymentItems != null && !paymentItems.isEmpty()) {
			for (ProductorderPaymenttype opt : paymentItems) {
				if(opt.getPaymenttype_id() == 1)
					barmap.put(opt.getCurrencyisocode(), opt);

				if(opt.getPaymenttype_id() == 9)
					unbarmap.put(opt.getCurrencyisocode(), opt);
			}

			fillStringBuilder(stringBuilder, "Bar", barmap);
			fillStringBuilder(stringBuilder, "Unbar", unbarmap);
		}

		return stringBuilder.toString();
	}

	/**
	 * Produces "description^sales^payments"; for the AVBELEGABBRUCH type both parts stay empty,
	 * giving "description^^".
	 */
	public String buildFinishTransactionProcessData(Transactiontype transtype) {
		String template = "<tranTypeDesc>^<Sales>^<Payments>";
		template = template.replace("<tranTypeDesc>", transtype.getDescription());

		if(transtype.getDescription().equals(Transactiontype.AVBELEGABBRUCH.getDescription()))
			return template.replace("<Sales>", "").replace("<Payments>", "");
		return template.replace("<Sales>", buildSumsByTaxes()).replace("<Payments>", buildPaymentString());
	}

	public byte[] buildProcessData(boolean istraining) {
		byte[] processData = null;

		// Training takes precedence over cancellation, so a training receipt of type 5 is still
		// signed as AVTRAINING.
		boolean isDocumentCancellation = getProductordertype_id() == 5;
		Transactiontype trantype = Transactiontype.BELEG;
		if(istraining)
			trantype = Transactiontype.AVTRAINING;
		else if(isDocumentCancellation)
			trantype = Transactiontype.AVBELEGABBRUCH;

		// getBytes() without an argument uses the platform default charset.
		processData = buildFinishTransactionProcessData(trantype).getBytes();
		return processData;
	}

	/**
	 * If SCU data was applied, its QR text is returned as is. Otherwise at least two TSE records
	 * are needed, with index 0 as the start and index 1 as the finish. The fields are joined with
	 * ';' in a fixed order, with version "V0" and "unixTime" as the time format label. Any
	 * exception while filling the template, such as a null signature making replace throw, makes
	 * the method return null.
	 */
	public String buildQRCodeString() {
		if(scuTransaction != null)
			return scuTransaction.getQrcodedata();
		else {
			String result = null;
			List<TSETransactionData> tsetransactions = getTseTansactions();
			TSETransactionData starttrans = tsetransactions.get(0);
			TSETransactionData finishtrans = tsetransactions.get(1);
			String template = "<Version>;<Id>;<processType>;<processData>;<transactionnumber>;<sigCount>;<startTime>;<endTime>;<sigAlgo>;<timeFormat>;<sig>;<pubKey>";
			template = template.replace("<Version>", "V0");

			String serialnumber = getCashdeskSerialNumber();
			if (serialnumber == null)
				serialnumber = "";

			// Java-style names such as "SHA256withECDSA" are rewritten to the "ecdsa-plain-SHA256"
			// form; other names pass through unchanged.
			String algorithm = finishtrans.getAlgorithm();
			if(algorithm != null && !algorithm.isEmpty()) {
				if(algorithm.equalsIgnoreCase("SHA384withECDSA"))
					algorithm = "ecdsa-plain-SHA384";
				else if(algorithm.equalsIgnoreCase("SHA224withECDSA"))
					algorithm = "ecdsa-plain-SHA224";
				else if(algorithm.equalsIgnoreCase("SHA256withECDSA"))
					algorithm = "ecdsa-plain-SHA256";
				else if(algorithm.equalsIgnoreCase("SHA512withECDSA"))
					algorithm = "ecdsa-plain-SHA512";
			}

			try {
				template = template.replace("<Id>", serialnumber);
				template = template.replace("<processType>", TSEProcessType.KASSENBELEG_V1.getName());
				template = template.replace("<processData>", finishtrans.getProcessData());
				template = template.replace("<transactionnumber>", String.valueOf(getTsetransactionnumber()));
				template = template.replace("<sigCount>", String.valueOf(finishtrans.getSignatureCount()));
				// Log times are multiplied by 1000, treating them as seconds, because formatUTC is
				// given milliseconds; times are written as UTC in ISO form with a trailing Z.
				template = template.replace("<startTime>", DatetimeUtils.formatUTC(starttrans.getLogtime() * 1000L, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
				template = template.replace("<endTime>", DatetimeUtils.formatUTC(finishtrans.getLogtime() * 1000L, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
				template = template.replace("<sigAlgo>", algorithm);
				template = template.replace("<timeFormat>", "unixTime");
				template = template.replace("<sig>", finishtrans.getSignature());
				template = template.replace("<pubKey>", finishtrans.getPublickey());
				WiLog.d("[TSE]", "QR-Code: " + template);
				result = template;
			} catch (Exception e) {

			}
			return result;
		}
	}

	/**
	 * Same type 5 check that buildProcessData uses to choose AVBELEGABBRUCH.
	 */
	@JsonIgnore
	public boolean isReceiptAbortion(){
		return productordertype_id == 5;
	}

	/**
	 * Decides from the first payment only; ids 9, 10 and 12 count as non-cash. The payment list
	 * must be non-null and non-empty, otherwise this throws.
	 */
	@JsonIgnore
	public boolean isNonCashPayment() {
		long paymenttypeId = productorderpayments.get(0).getPaymenttype_id();
		return	paymenttypeId == 10
				|| paymenttypeId == 9
				|| paymenttypeId == 12;
	}

	/**
	 * Given minus total, never negative: given 50.00 against total 42.30 returns about 7.70 in
	 * double arithmetic, while an underpayment returns 0. Because getGivenAmount is never null,
	 * only a null deprecated total skips the calculation.
	 */
	@JsonIgnore
	public double getChange() {
		double change = 0;

		if(getTotal() != null && getGivenAmount() != null) {
			Double total = getTotal();
			Double given = getGivenAmount();

			change = given - total;
			if(!(change > 0))
				change = 0;
		}

		return change;
	}

	/**
	 * Counts items that are neither canceling items nor canceled; 0 for a null or empty list.
	 */
	@JsonIgnore
	public int getNotCanceledItemCount() {
		int count = 0;
		if(getOrderItems() != null && !getOrderItems().isEmpty()) {
			List<Productorderitem> items = getOrderItems();
			for(Productorderitem poi : items) {
				if(!poi.isIs_cancelingitem() && !poi.is_canceled())
					count++;
			}
		}
		return count;
	}

	/**
	 * Prüft den Bon auf Konsistenz.
	 * 1. Die Bonpositionen müssen konsistent sein
	 * 2. Die Bezahlungen müssen konsistent sein
	 * 3. Die Summe der Positionen muss der Gesamtsumme des Bons entsprechen.
	 * @return
	 */
	public OrderValidationResult validate() {
		// All checks run and add messages to one result; the caller decides what to do with them.
		OrderValidationResult validationResult = new OrderValidationResult();
		PosCalculator calculator = new PosCalculator();
		//Kassen-ID
		if(getCashdesk_id() == null) {
			validationResult.addErrorMessage("Cashdesk_id is null");
		}

		//Gesamtsumme
		if(getTotal() == null) {
			validationResult.addErrorMessage("Total is null");
		}

		//Steuerbetrag
		if(getVatamount() == null) {
			validationResult.addErrorMessage("Vatamount is null");
		}

		//Standort darf nicht 0 sein
		if(getLocation_id() == 0) {
			validationResult.addErrorMessage("Standort ist nicht gesetzt (location_id)");
		}

		validateOrderitems(calculator, validationResult);
		validatePayment(calculator, validationResult);

		return validationResult;
	}

	/**
	 * Re-derives the receipt total by adding each item's gross price and rounding after every
	 * addition, then compares it with the stored total and item count. The item list must be
	 * non-null. getTotal and getOrderitemcount are unboxed in the comparisons, so a null value
	 * there throws instead of adding a message.
	 */
	private void validateOrderitems(PosCalculator calculator, OrderValidationResult validationResult) {
		int i = 0;
		BigDecimal total = new BigDecimal("0.0");
		BigDecimal grossvalue;
		for(Productorderitem poi : getOrderItems()) {
			i++;
			// Gross price is calculated before the field checks, so a null price reaches the
			// calculator first.
			grossvalue = calculator.calculateGrossPrice(getCalcversion() != null ? getCalcversion() : 3,
					poi.getPrice(),
					poi.getDiscountvalue(),
					poi.getRoundingvalue());
			total = calculator.roundUp(total.add(grossvalue));

			//Irgendwas kann immer schiefgehen
			if(poi.getQuantity() == null) {
				validationResult.addErrorMessage("Menge nicht gesetzt (poi.quantity)");
			}

			if(poi.getPrice() == null)
				validationResult.addErrorMessage("Preis nicht gesetzt (poi.price)");

			if(poi.getUnitprice() == null && poi.getSpecialprice() == null)
				validationResult.addErrorMessage("Einheits-/Sonderpreis nicht gesetzt (poi.unitprice)");

			if(poi.getPackingunit_id() == null)
				validationResult.addErrorMessage("Produkt-ID nicht gesetzt (poi.packingunit_id)");

			if(poi.getCashdesk_id() == null)
				validationResult.addErrorMessage("Kassen-ID nicht gesetzt (poi.cashdesk_id)");

			if(poi.getVatvalue_id() == null)
				validationResult.addErrorMessage("Steuersatz-ID nicht gesetzt (poi.vatvalue_id)");

			if(poi.getVatamount() == null)
				validationResult.addErrorMessage("Steuersatzwert nicht gesetzt (poi.vatamount");
		}

		// The comparison is exact on doubles, so the rounded sum must match the stored total to
		// the last bit.
		if(total.doubleValue() != getTotal()) {
			validationResult.addErrorMessage("Summe der Positionen ungleich Summe des Warenkorbs");
		}

		if(i != getOrderitemcount())
			validationResult.addErrorMessage("Anzahl der Positionen nicht stimmig");
	}

	/**
	 * Sums each payment's given value, rounding each one and the running total, and compares it
	 * with getPaidTotal, which sums totals. An empty payment list makes getPaidTotal null, and
	 * unboxing it for the comparison throws; the count check likewise unboxes paymentitemcount.
	 */
	private void validatePayment(PosCalculator calculator, OrderValidationResult validationResult) {
		int i = 0;
		BigDecimal given = calculator.createBigDecimal(0d);
		for(ProductorderPaymenttype pt : getProductorderpayments()) {
			i++;
			// pt.getGiven() is rounded before the null check below, so a missing given value
			// reaches the calculator before it is reported.
			given = calculator.roundUp(given.add(calculator.roundUp(pt.getGiven())));

			//Kassen-ID
			if(pt.getCashdesk_id() == 0)
				validationResult.addErrorMessage("Bezahlung hat keine Kassen-ID (cashdesk_id)");

			if(pt.getTotal() == null) {
				validationResult.addErrorMessage("Summe der Bezahlung nicht gesetzt (total)");
			}

			if(pt.getGiven() == null)
				validationResult.addErrorMessage("Gegeben-Betrag nicht gesetzt. (given)");

			if(pt.getCurrencyisocode() == null || pt.getCurrencyisocode().isEmpty())
				validationResult.addErrorMessage("ISO-Währungscode nicht gesetzt (currencyisocode)");
		}

		if(given.doubleValue() < getPaidTotal())
			validationResult.addErrorMessage("Summe der Bezahlarten geringer als Summe Warenkorb");

		if(i != getPaymentitemcount())
			validationResult.addErrorMessage("Anzahl der Bezahlungen nicht stimmig");
	}

	public Long getZbonnumber() {
		return zbonnumber;
	}
	public void setZbonnumber(Long zbonnumber) {
		this.zbonnumber = zbonnumber;
	}
	public List<Long> getPreorderIds() {
		return preorderIds;
	}
	public void setPreorderIds(List<Long> preorderIds) {
		this.preorderIds = preorderIds;
	}

	public Productorderloyalty getProductorderloyalty() {
		return productorderloyalty;
	}

	public void setProductorderloyalty(Productorderloyalty productorderloyalty) {
		this.productorderloyalty = productorderloyalty;
	}

	public Voucher getActiveBasketVoucher() {
		return activeBasketVoucher;
	}
	public void setActiveBasketVoucher(Voucher activeBasketVoucher) {
		this.activeBasketVoucher = activeBasketVoucher;
	}

	/**
	 * With a null origin, any item with a voucher id counts.
	 */
	public boolean hasItemsWithVoucherids(Integer voucherOrigin) {
		return !getItemsVoucherids(voucherOrigin).isEmpty();
	}

	/**
	 * Returns distinct non-empty voucher ids in first-seen item order. A non-null voucherOrigin
	 * keeps only items with an equal origin, and items with no origin are then skipped.
	 */
	public List<String> getItemsVoucherids(Integer voucherOrigin) {
		List<String> voucherids = new ArrayList<>();
		List<Productorderitem> orderItems = getOrderItems();
		if(orderItems != null) {
			for(Productorderitem poi : orderItems) {
				Integer poiVoucherOrigin = poi.getVoucherOrigin();
				if(voucherOrigin != null && (poiVoucherOrigin == null || !poiVoucherOrigin.equals(voucherOrigin))) {
					continue;
				}
				String poiVoucherId = poi.getVoucherid();
				if(poiVoucherId != null && !poiVoucherId.isEmpty() && !voucherids.contains(poiVoucherId)) {
					voucherids.add(poiVoucherId);
				}
			}
		}
		return voucherids;
	}

	/**
	 * Groups items by voucher id, with the same origin filter as getItemsVoucherids. A sales item
	 * with a voucher id is listed under its own id. A multi-purpose voucher redemption item is
	 * given every sales item on the receipt, whatever their voucher ids. For items A (sales, no
	 * voucher), B (sales, "X") and C (redemption, "M") the result is {"X":[B], "M":[A,B]}.
	 * Redemption items that share an id add the sales items once each, and key order follows
	 * HashMap.
	 */
	public Map<String, List<Productorderitem>> getGroupedItemsByVoucherid(Integer voucherOrigin) {
		Map<String, List<Productorderitem>> groupedItemsByVoucherid = new HashMap<>();
		List<Productorderitem> orderItems = getOrderItems();
		if(orderItems != null) {
			for(Productorderitem poi1 : orderItems) {
				String voucherid1 = poi1.getVoucherid();
				if(voucherid1 != null && !voucherid1.isEmpty()) {
					Integer poiVoucherOrigin1 = poi1.getVoucherOrigin();
					if(voucherOrigin != null && (poiVoucherOrigin1 == null || !poiVoucherOrigin1.equals(voucherOrigin))) {
						continue;
					}
					Long businesscasetypeId1 = poi1.getBusinesscasetype_id();
					if (businesscasetypeId1 != null) {
						// The key is created even if the receipt has no sales items, so a
						// redemption voucher id always appears with a possibly empty list.
						if (businesscasetypeId1 == Businesscasetype.MEHRZWECKGUTSCHEINEINLOESUNG.getId()) {
							// Einem Mehrzweckgutschein werden alle Umsatzpositionen des Bons zugeordnet.
							for(Productorderitem poi2 : orderItems) {
								Long businesscasetypeId2 = poi2.getBusinesscasetype_id();
								if (!groupedItemsByVoucherid.containsKey(voucherid1)) {
									groupedItemsByVoucherid.put(voucherid1, new ArrayList<Productorderitem>());
								}
								List<Productorderitem> itemsPerVoucherid = groupedItemsByVoucherid.get(voucherid1);
								if(businesscasetypeId2 != null) {
									if(businesscasetypeId2 == Businesscasetype.UMSATZ.getId()) {
										itemsPerVoucherid.add(poi2);
									}
								}
							}
						}
						else if (businesscasetypeId1 == Businesscasetype.UMSATZ.getId()) {
							if (!groupedItemsByVoucherid.containsKey(voucherid1)) {
								groupedItemsByVoucherid.put(voucherid1, new ArrayList<Productorderitem>());
							}
							// Other business case types and items with a null business case are
							// not grouped.
							groupedItemsByVoucherid.get(voucherid1).add(poi1);
						}
					}
				}
			}
		}
		return groupedItemsByVoucherid;
	}

	/**
	 * First non-empty currency code in payment order; null if there are no payments or none has a
	 * code.
	 */
	public String getCurrencyisocode() {
		List<ProductorderPaymenttype> productorderpayments = getProductorderpayments();
		if(productorderpayments != null) {
			for(ProductorderPaymenttype productorderpayment : productorderpayments) {
				String currencyisocode = productorderpayment.getCurrencyisocode();
				if(currencyisocode != null && !currencyisocode.isEmpty()) {
					return currencyisocode;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first match in payment order, asking each payment in turn; null if none matches.
	 */
	public Paymentservicetransaction getPaymentservicetransaction(String paymenttag) {
		List<ProductorderPaymenttype> productorderpayments = getProductorderpayments();
		if(productorderpayments != null) {
			for(ProductorderPaymenttype productorderPaymenttype : productorderpayments) {
				Paymentservicetransaction paymentservicetransaction = productorderPaymenttype.getPaymentservicetransaction(paymenttag);
				if(paymentservicetransaction != null) {
					return paymentservicetransaction;
				}
			}
		}
		return null;
	}

	/**
	 * Always returns a new list, empty if there are no payments, with the transactions of each
	 * payment appended in payment order.
	 */
	public List<Paymentservicetransaction> getPaymentservicetransactions() {
		List<Paymentservicetransaction> list = new ArrayList<Paymentservicetransaction>();
		List<ProductorderPaymenttype> productorderpayments = getProductorderpayments();
		if(productorderpayments != null) {
			for(ProductorderPaymenttype productorderPaymenttype : productorderpayments) {
				List<Paymentservicetransaction> productorderPaymenttypePaymentservicetransactions = productorderPaymenttype.getPaymentservicetransactions();
				if(productorderPaymenttypePaymentservicetransactions != null) {
					list.addAll(productorderPaymenttypePaymentservicetransactions);
				}
			}
		}
		return list;
	}

	@Bindable
	public Double getRoundingAmount() {
		return roundingAmount;
	}

	/**
	 * Bindable, so observers are notified; the rounding factor has no notification.
	 */
	@Override
	public void setRoundingAmount(Double roundingAmount) {
		this.roundingAmount = roundingAmount;
		notifyPropertyChanged(BR.roundingAmount);
	}

	@Override
	public Double getRoundingFactor() {
		return roundingFactor;
	}

	public void setRoundingFactor(Double roundingFactor) {
		this.roundingFactor = roundingFactor;
	}

	/**
	 * Always returns -1 for any product id and packing type.
	 */
	@Override
	public int hasPositionWithSameProduct(long existingProductId, String packingType) {
		return -1;
	}
}
