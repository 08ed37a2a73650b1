/*
 * Maps a point-of-sale order, wrapped in SignReceiptData, into the fiskaly EKABS receipt schema.
 * The schema has a head with the receipt numbers and a UTC date, and a data part with the
 * currency, the total, the sums for each VAT rate, the payments and one line per order item.
 * toReceiptSchema drives the build through toEkabsV0, which calls the head and data builders. It
 * then serializes the result with the shared Gson and writes the JSON and the mapper version back
 * into the same SignReceiptData. fromJson reverses the serialization with that same Gson.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.util;

import com.google.gson.Gson;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.JSON;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.EkabsCurrency;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchema;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0Data;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataLinesInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataLinesInnerItem;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataPaymentTypesInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataVatAmountsInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0Head;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.VatRateContainer;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.system.Businesscasetype;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Map;

public class EkabsMapper {

	/**
	 * toReceiptSchema copies this into SignReceiptData next to the JSON, so the stored JSON
	 * records which mapping produced it.
	 */
	private final int VERSION = 1;

	/**
	 * toJson and fromJson share this one instance, so a string from toJson reads back through
	 * fromJson with the same settings.
	 */
	private final Gson gson;

	public EkabsMapper(){
		 gson = new JSON().getGson();
	}

	/**
	 * The schema is built once and that same object is serialized, so the JSON stored on
	 * signReceiptData matches the returned schema exactly. signReceiptData is changed in place,
	 * and a second call overwrites the earlier JSON and version.
	 */
	public ReceiptSchema toReceiptSchema(SignReceiptData signReceiptData) {
		ReceiptSchema receiptSchema = new ReceiptSchema(toEkabsV0(signReceiptData));
		signReceiptData.setEkabsJson(toJson(receiptSchema));
		signReceiptData.setEkabsMapperVersion(getVersion());
		return receiptSchema;
	}

	private ReceiptSchemaEkabsV0 toEkabsV0(SignReceiptData signReceiptData) {
		ReceiptSchemaEkabsV0 result = new ReceiptSchemaEkabsV0();
		result.setHead(createEkabsV0Head(signReceiptData));
		result.data(createEkabsV0Data(signReceiptData));
		return result;
	}

	public String toJson(ReceiptSchema receiptSchema){
		return gson.toJson(receiptSchema);
	}

	public ReceiptSchema fromJson(String json){
		return gson.fromJson(json, ReceiptSchema.class);
	}

	private ReceiptSchemaEkabsV0Head createEkabsV0Head(SignReceiptData signReceiptData){
		Productorder productorder = signReceiptData.getProductorder();
		ReceiptSchemaEkabsV0Head receiptSchemaEkabsV0Head = new ReceiptSchemaEkabsV0Head();
		Long receiptnumber = productorder.getReceiptnumber();
		// A missing receipt number becomes a null head number, not the text "null".
		String numberAsString = receiptnumber != null ? receiptnumber.toString() : null;
		receiptSchemaEkabsV0Head.setNumber(numberAsString);
		// The delivery date is formatted in UTC to whole seconds, with a literal trailing Z.
		String date = DatetimeUtils.formatUTC(productorder.getDeliverydate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
		receiptSchemaEkabsV0Head.setDate(date);
		Long cancelledReceiptnumber = signReceiptData.getCancelledReceiptnumber();
		// A null cancelled receipt number leaves cancelledNumber null.
		String cancelledReceiptnumberAsString = cancelledReceiptnumber != null ? cancelledReceiptnumber.toString() : null;
		receiptSchemaEkabsV0Head.setCancelledNumber(cancelledReceiptnumberAsString);
		return receiptSchemaEkabsV0Head;
	}

	private ReceiptSchemaEkabsV0Data createEkabsV0Data(SignReceiptData signReceiptData){
		Productorder productorder = signReceiptData.getProductorder();
		// One calculation over the whole order supplies the total, the maps for each rate, and the
		// rounding of payment and line values.
		EKABSCalculation ekabsCalculation = new EKABSCalculation(productorder);
		ReceiptSchemaEkabsV0Data data = new ReceiptSchemaEkabsV0Data();

		// The ISO code is upper-cased before the lookup, so "eur" and "EUR" give the same
		// currency; a null code throws NullPointerException here.
		data.setCurrency(EkabsCurrency.fromValue(signReceiptData.getCurrencyISOCode().toUpperCase()));
		data.setFullAmountInclVat(formatDecimal(ekabsCalculation.getFullAmountInclVat(), 2));

		Map<Long, BigDecimal> grossByUstId = ekabsCalculation.getGrossByUstId();
		Map<Long, BigDecimal> vatamountByUstId = ekabsCalculation.getVatamountByUstId();
		Map<Long, BigDecimal> percentageByUstId = ekabsCalculation.getPercentageByUstId();
		// The gross map drives this loop. Each of its keys must also be in the VAT amount map,
		// because the net is inclVat minus vat and a missing vat would throw. A missing percentage
		// only leaves percentage null.
		for (long ustId : grossByUstId.keySet()) {
			BigDecimal inclVat = grossByUstId.get(ustId);
			BigDecimal vat = vatamountByUstId.get(ustId);
			BigDecimal percentage = percentageByUstId.get(ustId);
			ReceiptSchemaEkabsV0DataVatAmountsInner vatAmountsInner = new ReceiptSchemaEkabsV0DataVatAmountsInner();
			vatAmountsInner.setVatRate(getVatRateContainerByUstId(ustId));
			vatAmountsInner.setPercentage(percentage);
			vatAmountsInner.setInclVat(formatDecimal(inclVat, 2));
			vatAmountsInner.setVat(formatDecimal(vat, 2));
			// The net is taken from the unrounded values before formatting, e.g. gross 10.005 and
			// VAT 1.6675 give 8.3375, shown as "8.34".
			vatAmountsInner.setExclVat(formatDecimal(inclVat.subtract(vat), 2));
			data.addVatAmountsItem(vatAmountsInner);
		}

		List<ProductorderPaymenttype> payments = productorder.getProductorderpayments();
		if (payments != null) {
			for (ProductorderPaymenttype productorderPaymenttype : payments) {
				// getPaymenttypeById returns null for an id that is not in the list, so every
				// payment must reference a known payment type before getDescription is reached.
				Paymenttype paymenttype = signReceiptData.getPaymenttypeById(productorderPaymenttype.getPaymenttype_id());
				// A null payment total is sent as 0.
				double total = productorderPaymenttype.getTotal() != null ? productorderPaymenttype.getTotal() : 0;
				ReceiptSchemaEkabsV0DataPaymentTypesInner paymentTypesInner = new ReceiptSchemaEkabsV0DataPaymentTypesInner();
				paymentTypesInner.setName(paymenttype.getDescription());
				paymentTypesInner.setAmount(ekabsCalculation.roundUp(total, 2));
				data.addPaymentTypesItem(paymentTypesInner);
			}
		}

		List<Productorderitem> orderItems = productorder.getOrderItems();
		if (orderItems != null) {
			for (Productorderitem orderItem : orderItems) {
				ReceiptSchemaEkabsV0DataLinesInner linesInner = new ReceiptSchemaEkabsV0DataLinesInner();
				linesInner.setText(orderItem.getReceipttext());

				ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner vatAmountsInner = new ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner();
				Double vatvalue = orderItem.getVatvalue();
				vatAmountsInner.setPercentage(vatvalue != null ? ekabsCalculation.roundUp(orderItem.getVatvalue(), 2) : null);
				// The line gross comes from the calculation with precision argument 5, while the
				// totals above are formatted to two places.
				vatAmountsInner.setInclVat(ekabsCalculation.calculateGrossPrice(productorder, orderItem, 5));
				linesInner.addVatAmountsItem(vatAmountsInner);

				// vouchers and discounts do not have an item object
				Long businesscasetype_id = orderItem.getBusinesscasetype_id();
				// An item with no business case type counts as regular; only the two listed types
				// skip the item block.
				boolean isRegular = businesscasetype_id == null ||
						( businesscasetype_id != Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId() &&
						businesscasetype_id != Businesscasetype.RABATT.getId());
				if(isRegular) {
					ReceiptSchemaEkabsV0DataLinesInnerItem item = new ReceiptSchemaEkabsV0DataLinesInnerItem();
					// The packing unit id fills the item number; a null id leaves it null.
					item.setNumber(orderItem.getPackingunit_id() != null ? orderItem.getPackingunit_id().toString() : null);
					item.setQuantity(orderItem.getQuantity() != null ? ekabsCalculation.roundUp(orderItem.getQuantity(), 3) : null);
					item.setPricePerUnit(ekabsCalculation.calculatePpu(orderItem, 5));
					linesInner.setItem(item);
				}

				Double roundingvalue =orderItem.getRoundingvalue();
				Double discountvalue = orderItem.getDiscountvalue();

				// When absent, rounding and discount values stay null rather than becoming 0 as
				// payment totals do.
				linesInner.setRoundingValue(roundingvalue != null ? ekabsCalculation.roundUp(roundingvalue, 2) : null);
				linesInner.setDiscountValue(discountvalue != null ? ekabsCalculation.roundUp(discountvalue, 2) : null);
				linesInner.setDiscountText(orderItem.getDiscountText());
				data.addLinesItem(linesInner);
			}
		}
		return data;
	}

	/**
	 * Rounds HALF_UP first, then formats with exactly digits fraction places and '.' as separator
	 * whatever the device locale. For example, 2.345 with digits 2 gives "2.35" and 3 gives
	 * "3.00". A null decimal throws.
	 */
	private String formatDecimal(BigDecimal decimal, int digits){
		BigDecimal roundedDecimal = decimal.setScale(digits, RoundingMode.HALF_UP);
		DecimalFormat decimalFormat = new DecimalFormat();
		DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		decimalFormat.setDecimalFormatSymbols(symbols);
		decimalFormat.setMaximumFractionDigits(digits);
		decimalFormat.setMinimumFractionDigits(digits);
		decimalFormat.setGroupingUsed(false);
		// Grouping is turned off, so large values carry no grouping separators, e.g. "1234.50".
		String formattedDecimal = decimalFormat.format(roundedDecimal);
		return formattedDecimal;
	}

	/**
	 * The id is compared as an absolute value, so -10002 maps like 10002 to REDUCED_1. Ids 10004
	 * and 0 both map to ZERO, and any other id returns null, which leaves the rate unset.
	 */
	private VatRateContainer getVatRateContainerByUstId(long ustId){
		VatRateContainer result = null;
		long absUstId = Math.abs(ustId);
		if (absUstId == 10001L) {
			result = VatRateContainer.STANDARD;
		} else if (absUstId == 10002L) {
			result = VatRateContainer.REDUCED_1;
		} else if (absUstId == 10003L) {
			result = VatRateContainer.REDUCED_2;
		} else if (absUstId == 10004L) {
			result = VatRateContainer.ZERO;
		} else if (absUstId == 10005L) {
			result = VatRateContainer.SPECIAL;
		} else if (absUstId == 0L) {
			result = VatRateContainer.ZERO;
		}
		return result;
	}

	/**
	 * Returns the constant that toReceiptSchema stores with each JSON.
	 */
	public int getVersion() {
		return VERSION;
	}
}
