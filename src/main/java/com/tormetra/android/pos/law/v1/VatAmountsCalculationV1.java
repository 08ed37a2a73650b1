/*
 * Aggregates gross and VAT amounts per VAT type, either for one order or for the line items of
 * cash point closing transactions. The order constructor fills fullAmountInclVat and the two flat
 * maps keyed by VAT type id. The transaction constructor fills only the two three-level maps split
 * by business case type and purchaser agency, and leaves the other results at their initial
 * values. Sums go through the inherited add helpers, and each nested map level is created on first
 * use. The getters return the live fields.
 */
package com.tormetra.android.pos.law.v1;

import com.tormetra.android.pos.law.dfka.CalculationBase;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.VatAmount;
import com.tormetra.dfka2dsfinvk.v1.shared.types.BusinessCaseType;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VatAmountsCalculationV1 extends CalculationBase {

    /**
     * Stays null unless the order constructor runs and the order has a non-null total.
     */
    private BigDecimal fullAmountInclVat;
    /**
     * Both flat maps are keyed by VAT type id and are filled only by the order path.
     */
    private Map<Long, BigDecimal> grossByVattypeId = new HashMap<>();
    private Map<Long, BigDecimal> vatamountByVattypeId = new HashMap<>();
    /**
     * Three levels: a long key, then the business case type string, then a second long key; the
     * add helpers below show which argument goes to which level.
     */
    private Map<Long, Map<String, Map<Long, BigDecimal>>> grossByVattypeIdAndAgencyIdAndBusinesscasetype = new HashMap<>();
    private Map<Long, Map<String, Map<Long, BigDecimal>>> vatamountByVattypeIdAndAgencyIdAndBusinesscasetype = new HashMap<>();

    public VatAmountsCalculationV1(PosCalculator calculator, WicashCashpointClosingDataRepository cashpointClosingDataRepository, List<Transaction> transactions) {
        calc(calculator, cashpointClosingDataRepository, transactions);
    }

    public VatAmountsCalculationV1(PosCalculator calculator, WicashProductorderDataRepository wicashProductorderDataRepository) {
        calc(calculator, wicashProductorderDataRepository);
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
     * Walks transactions, their lines and each line's per-VAT amounts; a transaction without data,
     * a line without a business case, and a business case without a type are all skipped.
     */
    private void calc(PosCalculator calculator, WicashCashpointClosingDataRepository cashpointClosingDataRepository, List<Transaction> transactions) {
        if (!isNullOrEmtpy(transactions)) {
            for (Transaction transaction: transactions) {
                TransactionData transactionDataList = transaction.getData();
                if (transactionDataList != null) {
                    List<Line> lines = transactionDataList.getLines();
                    if (!isNullOrEmtpy(lines)) {
                        for (Line line: lines) {
                            BusinessCase businesscase = line.getBusinessCase();
                            if (businesscase != null) {
                                BusinessCaseType businessCaseType = businesscase.getType();
                                if (businessCaseType == null) {
                                    continue;
                                }
                                List<VatAmount> vatamountList = businesscase.getAmountsPerVatId();
                                if (!isNullOrEmtpy(vatamountList)) {
                                    String businesscaseType = businessCaseType.getValue();
                                    // A missing purchaser agency is recorded as 0, so all such
                                    // amounts share one bucket.
                                    long purchaserAgencyId = businesscase.getPurchaserAgencyId() != null? businesscase.getPurchaserAgencyId(): 0;
                                    // Each VatAmount goes into both nested maps under the same
                                    // keys, so the gross and VAT buckets match one to one.
                                    for (VatAmount vatAmount: vatamountList) {
                                        long vattypeId = vatAmount.getId();
                                        BigDecimal valueGross = vatAmount.getInclVat();
                                        BigDecimal vat = vatAmount.getVat();
                                        if (valueGross == null) {  // determine if not supplied in transaction data - which is on the safe side since however, it may be inaccurate
                                            // For example, exclVat 10.00 and vat 1.90 sum to
                                            // 11.90, and roundUp is applied to that.
                                            valueGross = calculator.roundUp(vatAmount.getExclVat().add(vat));
                                        }
                                        addToGrossByVattypeIdAndAgencyIdAndBusinesscasetype(calculator, purchaserAgencyId, businesscaseType, vattypeId, valueGross);
                                        addToVatmountbyVattypeIdAndAgencyIdAndBusinesscasetype(calculator, purchaserAgencyId, businesscaseType, vattypeId, vat);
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
     * Order path: sets the order total first, then sums each item under the VAT type id that the
     * repository maps its vat value id to.
     */
    private void calc(PosCalculator calculator, WicashProductorderDataRepository wicashProductorderDataRepository) {
        Productorder productorder = wicashProductorderDataRepository.getProductorder();
        calcFullAmountInclVat(calculator, productorder);
        List<Productorderitem> orderitemList = productorder.getOrderitemList();
        if (!isNullOrEmtpy(orderitemList)) {
            for (Productorderitem productorderitem: orderitemList) {
                long vattypeId = wicashProductorderDataRepository.getVattypeIdByVatvalueId(productorderitem.getVatvalue_id());
                // The item's gross price comes from the inherited calculateGrossPrice, applied to
                // the item within its order.
                BigDecimal grossdValue = calculateGrossPrice(calculator, productorder, productorderitem);
                // A missing item VAT counts as 0. Example: two items of VAT type 2 with gross
                // 11.90 and 5.95 and VAT 1.90 and 0.95 give gross 17.85 and VAT 2.85 under key 2.
                double vatamount = productorderitem.getVatamount() != null ? productorderitem.getVatamount(): 0;
                addToGrossByVattypeId(calculator, vattypeId, grossdValue.doubleValue());
                addToVatmountByVattypeId(calculator, vattypeId, vatamount);
            }
        }
    }

    private void calcFullAmountInclVat(PosCalculator calculator, Productorder productorder) {
        Double total = productorder.getTotal();
        if (total != null) {
            // Rounded with roundUp; a null total leaves the field unchanged.
            fullAmountInclVat = calculator.roundUp(total);
        }
    }

    private void addToGrossByVattypeId(PosCalculator calculator, long vattypeId, double netValue) {
        add(calculator, grossByVattypeId, vattypeId, netValue);
    }

    private void addToVatmountByVattypeId(PosCalculator calculator, long vattypeId, double vatamount) {
        add(calculator, vatamountByVattypeId, vattypeId, vatamount);
    }

    private void addToGrossByVattypeIdAndAgencyIdAndBusinesscasetype(PosCalculator calculator, long vattypeId, String businesscaseType, long purchaserAgencyId, BigDecimal valueGross) {
        // The outer map is keyed by this method's first long parameter, the middle by
        // businesscaseType and the inner by purchaserAgencyId. A missing level is created and
        // stored before the amount is added.
        Map<String, Map<Long, BigDecimal>> grossByAgencyIdAndBusinesscaseType = grossByVattypeIdAndAgencyIdAndBusinesscasetype.get(vattypeId);
        if (grossByAgencyIdAndBusinesscaseType == null) {
            grossByAgencyIdAndBusinesscaseType = new HashMap<>();
            grossByVattypeIdAndAgencyIdAndBusinesscasetype.put(vattypeId, grossByAgencyIdAndBusinesscaseType);
        }
        Map<Long, BigDecimal> grossByAgencyId = grossByAgencyIdAndBusinesscaseType.get(businesscaseType);
        if (grossByAgencyId == null) {
            grossByAgencyId = new HashMap<>();
            grossByAgencyIdAndBusinesscaseType.put(businesscaseType, grossByAgencyId);
        }
        add(calculator, grossByAgencyId, purchaserAgencyId, valueGross);
    }

    private void addToVatmountbyVattypeIdAndAgencyIdAndBusinesscasetype(PosCalculator calculator, long vattypeId, String businesscaseType, long purchaserAgencyId, BigDecimal vatamount) {
        // Mirrors the gross helper level for level, so both nested maps have the same key
        // structure.
        Map<String, Map<Long, BigDecimal>> vatByAgencyIdAndBusinesscaseType = vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.get(vattypeId);
        if (vatByAgencyIdAndBusinesscaseType == null) {
            vatByAgencyIdAndBusinesscaseType = new HashMap<>();
            vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.put(vattypeId, vatByAgencyIdAndBusinesscaseType);
        }
        Map<Long, BigDecimal> vatByAgencyId = vatByAgencyIdAndBusinesscaseType.get(businesscaseType);
        if (vatByAgencyId == null) {
            vatByAgencyId = new HashMap<>();
            vatByAgencyIdAndBusinesscaseType.put(businesscaseType, vatByAgencyId);
        }
        add(calculator, vatByAgencyId, purchaserAgencyId, vatamount);
    }
}
