/*
 * Computes figures for one product order during construction: the rounded order total, and per VAT
 * id (ustid) the sum of item gross prices, the sum of item VAT amounts and the VAT rate.
 * Afterwards the object only holds these results, and the getters return the maps themselves. It
 * also offers helpers for gross price, price per unit and rounding. Each helper uses the one
 * PosCalculator that getPosCalculator creates on first use.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.util;

import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.pos.calc.PosCalculator;
import com.tormetra.pos.calc.pojo.ProductorderitemCalculable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EKABSCalculation {

	private PosCalculator posCalculator;
	/**
	 * Stays null when the order has no total.
	 */
	private BigDecimal fullAmountInclVat;
	/**
	 * Keys are VAT ids, and an item without a VAT id is counted under 0.
	 */
	private final Map<Long, BigDecimal> grossByUstId = new HashMap<>();
	private final Map<Long, BigDecimal> vatamountByUstId = new HashMap<>();
	/**
	 * Each item overwrites the rate of its VAT id, so the last item with that id decides the
	 * stored percentage.
	 */
	private final Map<Long, BigDecimal> percentageByUstId = new HashMap<>();

	public EKABSCalculation(Productorder productorder) {
		calc(getPosCalculator(), productorder);
	}

	private PosCalculator getPosCalculator() {
		if (posCalculator == null) {
			posCalculator = new PosCalculator();
		}
		return posCalculator;
	}

	public BigDecimal getFullAmountInclVat() {
		return fullAmountInclVat;
	}

	public Map<Long, BigDecimal> getGrossByUstId() {
		return grossByUstId;
	}

	public Map<Long, BigDecimal> getVatamountByUstId() {
		return vatamountByUstId;
	}

	public Map<Long, BigDecimal> getPercentageByUstId() {
		return percentageByUstId;
	}

	/**
	 * Sets the total first, then adds every item into the three maps. A null or empty item list
	 * leaves the maps empty.
	 */
	private void calc(PosCalculator posCalculator, Productorder productorder) {
		calcFullAmountInclVat(posCalculator, productorder);

		List<Productorderitem> productorderitemList = productorder.getOrderitemList();
		if (!isNullOrEmtpy(productorderitemList)) {

			long ustid;
			BigDecimal gross;
			double vatamount;
			for (Productorderitem productorderitem : productorderitemList) {

				ustid = productorderitem.getUstid() != null ? productorderitem.getUstid().intValue() : 0;
				// A missing VAT value is stored as 0. The rate is rounded to 2 decimals.
				percentageByUstId.put(ustid, roundUp(productorderitem.getVatvalue() != null ? productorderitem.getVatvalue() : 0d, 2));

				int scale = 2;
				// calculateGrossPrice returns null for an item without price, so
				// such an item then counts as 0.
				gross = calculateGrossPrice(productorder, productorderitem, scale);
				// A missing VAT amount counts as 0.
				vatamount = productorderitem.getVatamount() != null ? productorderitem.getVatamount() : 0d;

				addToGrossByUstId(posCalculator, ustid, gross != null ? gross.doubleValue() : 0d);
				addToVatmountByUstId(posCalculator, ustid, vatamount);
			}
		}
	}

	/**
	 * Uses PosCalculator's default roundUp without an explicit scale.
	 */
	private void calcFullAmountInclVat(PosCalculator posCalculator, Productorder productorder) {
		Double total = productorder.getTotal();
		if (total != null) {
			fullAmountInclVat = posCalculator.roundUp(total.doubleValue());
		}
	}

	private void addToGrossByUstId(PosCalculator posCalculator, long ustId, double gross) {
		Map<Long, BigDecimal> map = grossByUstId;
		add(posCalculator, map, ustId, gross);
	}

	private void addToVatmountByUstId(PosCalculator posCalculator, long ustId, double vatamount) {
		Map<Long, BigDecimal> map = vatamountByUstId;
		add(posCalculator, map, ustId, vatamount);
	}

	/**
	 * Calculates the gross price with applied discounts, rounded to the given scale.
	 *
	 * @param productorder
	 * @param productorderitem
	 * @param scale
	 * @return the gross price rounded to the given scale, or null if the item has no price
	 */
	public BigDecimal calculateGrossPrice(Productorder productorder, Productorderitem productorderitem, int scale) {
		BigDecimal result = null;
		Double price = productorderitem.getPrice();

		if (price != null) {
			PosCalculator posCalculator = getPosCalculator();

			Integer calcversionFromOrder = productorder.getCalcversion();
			// An order without a calculation version is calculated as version 3.
			int calcVersion = calcversionFromOrder != null ? calcversionFromOrder : 3;

			BigDecimal grossPrice = posCalculator.calculateGrossPrice(calcVersion, price, productorderitem.getDiscountvalue(), productorderitem.getRoundingvalue());
			result = posCalculator.roundUp(grossPrice, scale);
		}

		return result;
	}

	/**
	 * With a special price, the price per unit is the special price divided by the quantity, both
	 * rounded to scale first. The division keeps the scale of the price and rounds HALF_UP. For
	 * example, 10 and 3 at scale 2 give 10.00 / 3.00 = 3.33. A quantity that rounds to zero makes
	 * divide throw ArithmeticException. Without a special price, the unit price is rounded, and
	 * the result is null when there is none.
	 */
	public BigDecimal calculatePpu(ProductorderitemCalculable item, int scale) {
		BigDecimal result = null;

		if (item.getSpecialprice() != null) {
			Double specialPrice = item.getSpecialprice();
			Double quantity = item.getQuantity();

			if (specialPrice != null && quantity != null) {
				BigDecimal bigPrice = roundUp(specialPrice, scale);
				BigDecimal bigQuantity = roundUp(quantity, scale);
				BigDecimal bigPpu = bigPrice.divide(bigQuantity, RoundingMode.HALF_UP);

				PosCalculator posCalculator = getPosCalculator();
				result = posCalculator.roundUp(bigPpu, scale);
			}

		} else {

			Double ppu = item.getUnitprice();
			if (ppu != null) {
				result = roundUp(ppu, scale);
			}

		}

		return result;
	}

	/**
	 * A key that is not yet present starts at zero. The value is rounded before it is added and
	 * the sum is rounded again, both with PosCalculator's default roundUp.
	 */
	private <T extends Comparable<T>> void add(PosCalculator posCalculator, Map<T, BigDecimal> map, T key, double value) {
		BigDecimal freshSum;
		BigDecimal sum = map.get(key);
		if (sum == null) {
			sum = posCalculator.createBigDecimal(0d);
		}

		freshSum = add(posCalculator, sum, value);

		map.put(key, freshSum);
	}

	private BigDecimal add(PosCalculator posCalculator, BigDecimal total, double value) {
		BigDecimal freshSum;
		BigDecimal newValue = posCalculator.roundUp(value);
		freshSum = total.add(newValue);
		freshSum = posCalculator.roundUp(freshSum);
		return freshSum;
	}

	/**
	 * Converts the double through PosCalculator.createBigDecimal, then rounds it to the given
	 * scale.
	 */
	public BigDecimal roundUp(double value, int scale) {
		PosCalculator posCalculator = getPosCalculator();
		return posCalculator.roundUp(posCalculator.createBigDecimal(value), scale);
	}

	private boolean isNullOrEmtpy(@SuppressWarnings("rawtypes") Collection collection) {
		return collection == null || collection.isEmpty();
	}
}
