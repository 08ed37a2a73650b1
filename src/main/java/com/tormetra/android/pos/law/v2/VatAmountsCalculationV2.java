/*
 * Collects VAT figures from either DFKA v2 transactions or a single product order; the constructor
 * picks the path, and each path fills its own fields. On the transaction path, each per-VAT-id
 * amount of a line's business case is added to nested maps keyed by purchaser agency id, then
 * business case type value, then VAT type id. Gross and VAT go into separate maps. On the order
 * path, fullAmountInclVat comes from the order total, and per-item gross and VAT go into flat maps
 * keyed by a VAT type id that the repository resolves. The fields of the path not taken stay
 * empty, and fullAmountInclVat stays null.
 */
package com.tormetra.android.pos.law.v2;

import com.tormetra.android.pos.law.dfka.CalculationBase;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatAmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v2.shared.types.BusinessCaseType;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VatAmountsCalculationV2 extends CalculationBase {

	/**
	 * Set only on the order path, and only when the order total is non-null; otherwise it stays
	 * null.
	 */
	private BigDecimal fullAmountInclVat;

	//z. B. L21_1 = 1,53 => amount pro Umsatzsteuerkennzeichen und pro Vattypeid
	private final Map<Long, BigDecimal> grossByVattypeId = new HashMap<>(); //nach steuersatz
	private final Map<Long, BigDecimal> vatamountByVattypeId = new HashMap<>(); //nach steuersatz
	//Weiterhin können zu Transaktionen und Trainings (BusinessCaseType) die
	//Business Partner alias PurchaserAgencyId (z. B. Bewirtungsbeleg) hinterlegt sein.
	private final Map<Long, Map<String, Map<Long, BigDecimal>>> grossByVattypeIdAndAgencyIdAndBusinesscasetype = new HashMap<>();
	/**
	 * Same nesting and keys as the gross map above, but holds VAT. Both maps are filled together
	 * for each VAT entry.
	 */
	private final Map<Long, Map<String, Map<Long, BigDecimal>>> vatamountByVattypeIdAndAgencyIdAndBusinesscasetype = new HashMap<>();

	public VatAmountsCalculationV2(PosCalculator posCalculator, WicashCashpointClosingDataRepository cashpointClosingRepository, List<Transaction> transactions) {
		calc(posCalculator, cashpointClosingRepository, transactions);
	}

	public VatAmountsCalculationV2(PosCalculator posCalculator, WicashProductorderDataRepository productorderRepository) {
		calc(posCalculator, productorderRepository);
	}

	public BigDecimal getFullAmountInclVat() {
		return fullAmountInclVat;
	}

	public Map<Long, BigDecimal> getGrossByVattypeId() {
		return grossByVattypeId;
	}

	public Map<Long, BigDecimal> getVatamountByVattypeId() {
		return vatamountByVattypeId;
	}

	public Map<Long, Map<String, Map<Long, BigDecimal>>> getGrossByVattypeIdAndAgencyIdAndBusinesscasetype() {
		return grossByVattypeIdAndAgencyIdAndBusinesscasetype;
	}

	public Map<Long, Map<String, Map<Long, BigDecimal>>> getVatamountByVattypeIdAndAgencyIdAndBusinesscasetype() {
		return vatamountByVattypeIdAndAgencyIdAndBusinesscasetype;
	}

	/**
	 * Every level is skipped when it is null or empty: the transaction list, the transaction data,
	 * the lines, the business case, its type and its per-VAT-id amounts.
	 */
	private void calc(PosCalculator posCalculator, WicashCashpointClosingDataRepository cashpointClosingRepository, List<Transaction> transactions) {
		if(!isNullOrEmtpy(transactions)) {
			for (Transaction transaction : transactions) {
				TransactionData transactionData = transaction.getData();
				if(transactionData != null) {
					List<Line> lines = transactionData.getLines();
					if(!isNullOrEmtpy(lines)) {
						for (Line line : lines) {
							BusinessCase businessCase = line.getBusinessCase();
							if(businessCase != null) {
								BusinessCaseType businessCaseType = businessCase.getType();
								if(businessCaseType != null) {
									List<VatAmountFiveDigit> amountsPerVatId = businessCase.getAmountsPerVatId();
									if(!isNullOrEmtpy(amountsPerVatId)) {
										String businesscasetype = businessCaseType.getValue();
										// A missing purchaser agency id is grouped under 0, so all
										// lines without one share a bucket.
										long agencyId = businessCase.getPurchaserAgencyId() != null ? businessCase.getPurchaserAgencyId() : 0;
										for (VatAmountFiveDigit vatAmount : amountsPerVatId) {
											long vattypeId = vatAmount.getId();
											BigDecimal inclVat = vatAmount.getInclVat();
											BigDecimal vat = vatAmount.getVat();
											if(inclVat == null) {
												// When the gross is absent, it is derived as excl
												// plus VAT, rounded up. For example, 10.00 excl and
												// 1.90 VAT give 11.90 before rounding.
												inclVat = posCalculator.roundUp(vatAmount.getExclVat().add(vat));
											}
											// Example key path: agency 0, then the business case
											// type value, then VAT id 2, which holds that entry's
											// gross.
											addToGrossByVattypeIdAndAgencyIdAndBusinesscasetype(posCalculator, agencyId, businesscasetype, vattypeId, inclVat);
											addToVatmountbyVattypeIdAndAgencyIdAndBusinesscasetype(posCalculator, agencyId, businesscasetype, vattypeId, vat);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Order path: the full total is set first, then each order item adds to the flat per-VAT-type
	 * maps.
	 */
	private void calc(PosCalculator posCalculator, WicashProductorderDataRepository productorderRepository) {
		Productorder productorder = productorderRepository.getProductorder();

		calcFullAmountInclVat(posCalculator, productorder);

		//produktbezogene Umsatzsteuersummen
		List<Productorderitem> productorderitems = productorder.getOrderitemList();
		if(!isNullOrEmtpy(productorderitems)) {
			for (Productorderitem productorderitem : productorderitems) {

				// The item's VAT value id is resolved to a VAT type id, which becomes the key in
				// both flat maps.
				long vattypeId = productorderRepository.getVattypeIdByVatvalueId(productorderitem.getVatvalue_id());

				//grossamount = menge * preis
				BigDecimal grossamount = calculateGrossPrice(posCalculator, productorder, productorderitem);
				//vatamount = produktsteuer * menge
				double vatamount = productorderitem.getVatamount() != null ? productorderitem.getVatamount() : 0;

				addToGrossByVattypeId(posCalculator, vattypeId, grossamount.doubleValue());
				addToVatmountByVattypeId(posCalculator, vattypeId, vatamount);

			}
		}
	}

	private void calcFullAmountInclVat(PosCalculator posCalculator, Productorder productorder) {
		// A null total leaves fullAmountInclVat null; otherwise it holds the total rounded up.
		Double total = productorder.getTotal();
		if(total != null) {
			fullAmountInclVat = posCalculator.roundUp(total.doubleValue());
		}
	}

	private void addToGrossByVattypeId(PosCalculator posCalculator, long vattypeId, double amount) {
		add(posCalculator, grossByVattypeId, vattypeId, amount);
	}

	private void addToVatmountByVattypeId(PosCalculator posCalculator, long vattypeId, double amount) {
		add(posCalculator, vatamountByVattypeId, vattypeId, amount);
	}

	/**
	 * The arguments come in the order agency, type, VAT id, which matches the nesting even though
	 * the method name lists them differently. The agency map and the type map are each created on
	 * first use.
	 */
	private void addToGrossByVattypeIdAndAgencyIdAndBusinesscasetype(PosCalculator posCalculator, long agencyId, String businesscasetype, long vattypeId, BigDecimal amount) {
		Map<String, Map<Long, BigDecimal>> map_0 = grossByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);
		if (map_0 == null) {
			map_0 = new HashMap<>();
			grossByVattypeIdAndAgencyIdAndBusinesscasetype.put(agencyId, map_0);
		}
		Map<Long, BigDecimal> map_1 = map_0.get(businesscasetype);
		if (map_1 == null) {
			map_1 = new HashMap<>();
			map_0.put(businesscasetype, map_1);
		}
		add(posCalculator, map_1, vattypeId, amount);
	}

	/**
	 * Mirrors the gross version exactly, so the gross and VAT trees end up with the same key
	 * paths.
	 */
	private void addToVatmountbyVattypeIdAndAgencyIdAndBusinesscasetype(PosCalculator posCalculator, long agencyId, String businesscasetype, long vattypeId, BigDecimal amount) {
		Map<String, Map<Long, BigDecimal>> map_0 = vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);
		if (map_0 == null) {
			map_0 = new HashMap<>();
			vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.put(agencyId, map_0);
		}
		Map<Long, BigDecimal> map_1 = map_0.get(businesscasetype);
		if (map_1 == null) {
			map_1 = new HashMap<>();
			map_0.put(businesscasetype, map_1);
		}
		add(posCalculator, map_1, vattypeId, amount);
	}

}
