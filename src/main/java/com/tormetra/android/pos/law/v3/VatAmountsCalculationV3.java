/*
 * Aggregates gross and VAT amounts per VAT type for one closing, from either DFKA transactions or
 * a single product order. The two constructors fill different fields: the transaction path fills
 * only the nested maps keyed by purchaser agency id, business case type and VAT type id, while the
 * product-order path sets fullAmountInclVat and fills only the flat per-VAT-type maps. Fields not
 * touched by the chosen path stay empty, or null for fullAmountInclVat. All work happens in the
 * constructor and the getters return the live maps.
 */
package com.tormetra.android.pos.law.v3;

import com.tormetra.android.pos.law.dfka.CalculationBase;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatAmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v3.shared.types.BusinessCaseType;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VatAmountsCalculationV3 extends CalculationBase {

    /**
     * Set only by the product-order path, and only when the order total is non-null; otherwise
     * null.
     */
    private BigDecimal fullAmountInclVat;

    /**
     * Map für IDs der Vattype-Tabelle -> Summe der Beträge inkl. USt. (Brutto)
     */
    private final Map<Long, BigDecimal> grossByVattypeId = new HashMap<>();
    /**
     * Map für IDs der Vattype-Tabelle -> Summe der USt. Beträge
     */
    private final Map<Long, BigDecimal> vatamountByVattypeId = new HashMap<>();

    /**
     * PurchaserAgencyId (Kopfnummer), BusinessCase-Type, Vattype-Id -> Summe inkl. USt. (Brutto)
     */
    private final Map<Long, Map<String, Map<Long, BigDecimal>>> grossByVattypeIdAndAgencyIdAndBusinesscasetype = new HashMap<>();
    /**
     * PurchaserAgencyId (Kopfnummer), BusinessCase-Type, Vattype-Id -> Summe der USt.
     */
    private final Map<Long, Map<String, Map<Long, BigDecimal>>> vatamountByVattypeIdAndAgencyIdAndBusinesscasetype = new HashMap<>();

    /**
     * Fills only the two nested maps keyed by agency, business case type and VAT type.
     */
    public VatAmountsCalculationV3(PosCalculator calculator, WicashCashpointClosingDataRepository repository, List<Transaction> transactionList) {
        calc(calculator, repository, transactionList);
    }

    /**
     * Fills only fullAmountInclVat and the two flat maps keyed by VAT type.
     */
    public VatAmountsCalculationV3(PosCalculator calculator, WicashProductorderDataRepository repository) {
        calc(calculator, repository);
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
     * Walks transactions, their lines and each line's business case; a line is skipped if it lacks
     * a business case, a business case type or any per-VAT amounts.
     */
    private void calc(PosCalculator calculator, WicashCashpointClosingDataRepository repository, List<Transaction> transactionList) {
        if(!isNullOrEmtpy(transactionList)) {
            for(Transaction transaction : transactionList) {
                TransactionData transactionData = transaction.getData();
                if(transactionData != null) {
                    List<Line> lines = transactionData.getLines();
                    if(!isNullOrEmtpy(lines)) {
                        for(Line line : lines) {
                            BusinessCase businessCase = line.getBusinessCase();
                            if(businessCase != null) {
                                BusinessCaseType businesscaseType = businessCase.getType();
                                if(businesscaseType != null) {
                                    List<VatAmountFiveDigit> vatamounts = businessCase.getAmountsPerVatId();
                                    if(!isNullOrEmtpy(vatamounts)) {
                                        String businesscaseTypeKey = businesscaseType.getValue();
                                        // A business case without a purchaser agency id is grouped
                                        // under agency 0, merging with any real agency 0.
                                        long agencyId = businessCase.getPurchaserAgencyId() != null ? businessCase.getPurchaserAgencyId() : 0L;
                                        for(VatAmountFiveDigit vatamount : vatamounts) {
                                            // The VAT id from the DFKA data is used directly as
                                            // the VAT type key, without a repository lookup.
                                            long vattypeId = vatamount.getId();

                                            BigDecimal gross = vatamount.getInclVat();
                                            BigDecimal vatamount2 = vatamount.getVat();

                                            // gross missing: derive it from net plus vat
                                            if(gross == null) {
                                                BigDecimal exclVat = vatamount.getExclVat();
                                                // Example: net 10.00 and VAT 1.90 give 11.90 before
                                                // calculator.roundUp; both parts must be non-null
                                                // here.
                                                gross = calculator.roundUp(exclVat.add(vatamount2));
                                            }
                                            // Gross and VAT are added under the same agency, type
                                            // and VAT id path, so the two nested maps keep
                                            // matching keys.
                                            addToGrossByUstIdAndAgencyIdAndBusinesscasetype(calculator, agencyId, businesscaseTypeKey, vattypeId, gross);
                                            addToVatmountbyUstIdAndAgencyIdAndBusinesscasetype(calculator, agencyId, businesscaseTypeKey, vattypeId, vatamount2);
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
     * Only the order total and the per-item gross and VAT go into the flat maps; no business case
     * or agency grouping happens on this path.
     */
    private void calc(PosCalculator calculator, WicashProductorderDataRepository repository) {
        Productorder productorder = repository.getProductorder();
        calcFullAmountInclVat(calculator, productorder);
        List<Productorderitem> orderitems = productorder.getOrderitemList();
        if(!isNullOrEmtpy(orderitems)) {
            for (Productorderitem orderitem : orderitems) {
                // The item's VAT value id is mapped to a VAT type id through the repository; the
                // result is narrowed to int before widening to long.
                long ustId = repository.getVattypeUstIdByVatvalueId(orderitem.getVatvalue_id()).intValue();
                // Gross comes from the base class's calculateGrossPrice and is turned into double
                // to use the double add overload, like the VAT amount.
                BigDecimal gross = calculateGrossPrice(calculator, productorder, orderitem);
                Double vatamount = orderitem.getVatamount();
                // An item with no VAT amount counts as 0 VAT but still contributes its gross.
                double dVatamount = vatamount != null ? vatamount.doubleValue() : 0.;
                addToGrossByUstId(calculator, ustId, gross.doubleValue());
                addToVatmountByUstId(calculator, ustId, dVatamount);
            }
        }
    }

    /**
     * The full amount is the order's own total rounded with calculator.roundUp, not the sum of the
     * item gross values.
     */
    private void calcFullAmountInclVat(PosCalculator calculator, Productorder productorder) {
        Double amount = productorder.getTotal();
        if(amount != null) {
            this.fullAmountInclVat = calculator.roundUp(amount.doubleValue());
        }
    }

    private void addToGrossByUstId(PosCalculator calculator, long ustId, double dAmount) {
        add(calculator, grossByVattypeId, ustId, dAmount);
    }

    private void addToVatmountByUstId(PosCalculator calculator, long ustId, double dVatAmount) {
        add(calculator, vatamountByVattypeId, ustId, dVatAmount);
    }

    /**
     * Creates missing levels on demand; e.g. agency 0, type "X", VAT id 1 creates {0: {"X": {1:
     * gross}}} on the first call and adds to that entry afterwards.
     */
    private void addToGrossByUstIdAndAgencyIdAndBusinesscasetype(PosCalculator calculator, long agencyId, String businesscaseType, long ustId, BigDecimal gross) {
        Map<String, Map<Long, BigDecimal>> businesscaseTypes = grossByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);
        if(businesscaseTypes == null) {
            businesscaseTypes = new HashMap<>();
            grossByVattypeIdAndAgencyIdAndBusinesscasetype.put(agencyId, businesscaseTypes);
        }
        Map<Long, BigDecimal> grossByUstId = businesscaseTypes.get(businesscaseType);
        if(grossByUstId == null) {
            grossByUstId = new HashMap<>();
            businesscaseTypes.put(businesscaseType, grossByUstId);
        }
        add(calculator, grossByUstId, ustId, gross);
    }

    /**
     * Same on-demand nesting as the gross map, so both nested maps stay parallel for each key path
     * written.
     */
    private void addToVatmountbyUstIdAndAgencyIdAndBusinesscasetype(PosCalculator calculator, long agencyId, String businesscaseType, long ustId, BigDecimal vatamount) {
        Map<String, Map<Long, BigDecimal>> businesscaseTypes = vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);
        if(businesscaseTypes == null) {
            businesscaseTypes = new HashMap<>();
            vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.put(agencyId, businesscaseTypes);
        }
        Map<Long, BigDecimal> vatamountByUstId = businesscaseTypes.get(businesscaseType);
        if(vatamountByUstId == null) {
            vatamountByUstId = new HashMap<>();
            businesscaseTypes.put(businesscaseType, vatamountByUstId);
        }
        add(calculator, vatamountByUstId, ustId, vatamount);
    }

}
