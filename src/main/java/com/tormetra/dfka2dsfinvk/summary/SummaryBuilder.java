/*
 * Turns DFKA taxonomy models into Zbon summaries. Each model is brought into version 3 form and
 * reduced to its cash point closing. build then walks the closings once: the cash statement's
 * business cases feed the VAT turnover, the opening float or the cash transit, and the cash
 * statement's payment feeds the drawer balance and the payment type totals. The transactions feed
 * times, receipt number range, cancellations, payment type counts and optional per-article
 * products. All state lives in locals of build, so one builder can be reused; the only shared
 * member is the read-only mapper.
 */
package com.tormetra.dfka2dsfinvk.summary;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tormetra.dfka2dsfinvk.DataControl;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.summary.pojo.Paymenttype;
import com.tormetra.dfka2dsfinvk.summary.pojo.Product;
import com.tormetra.dfka2dsfinvk.summary.pojo.Vat;
import com.tormetra.dfka2dsfinvk.summary.pojo.Zbon;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Address;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatAmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatDefinition;
import com.tormetra.dfka2dsfinvk.v3.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.v3.shared.types.TransactionType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds Z-Bons and X-Bons from DFKA cash point closings. Data of every format version is read in
 * the version 3 form, whose JSON fields the older versions share.
 */
public class SummaryBuilder {

    /** Business cases that move cash in or out of the drawer without being sales. */
    private static final Set<BusinessCaseType> CASH_MOVEMENTS = EnumSet.of(BusinessCaseType.ANFANGSBESTAND,
            BusinessCaseType.PRIVATENTNAHME, BusinessCaseType.PRIVATEINLAGE, BusinessCaseType.GELDTRANSIT,
            BusinessCaseType.LOHNZAHLUNG, BusinessCaseType.EINZAHLUNG, BusinessCaseType.AUSZAHLUNG,
            BusinessCaseType.DIFFERENZ_SOLLST);

    /**
     * Used only in toClosing, to convert models that are not already version 3 objects.
     */
    private final ObjectMapper mapper = DataControl.createMapper(false);

    /**
     * A Z-Bon for each closing; with isXBon one X-Bon over all of them instead.
     */
    public List<Zbon> buildZBons(List<DfkaTaxonomieModel> models, boolean isXBon, boolean detail) {
        // Models without a closing are dropped here, so they yield no bon at all rather than an
        // empty one.
        List<CashPointClosing> closings = new ArrayList<>();
        for (DfkaTaxonomieModel model : models) {
            CashPointClosing closing = toClosing(model);
            if (closing != null) {
                closings.add(closing);
            }
        }
        List<Zbon> result = new ArrayList<>();
        // An X-Bon over no closings gives an empty list, not a bon with zero totals. Otherwise the
        // result holds one Z-Bon per remaining closing, in model order.
        if (isXBon) {
            if (!closings.isEmpty()) {
                result.add(build(closings, true, detail));
            }
        } else {
            for (CashPointClosing closing : closings) {
                result.add(build(Collections.singletonList(closing), false, detail));
            }
        }
        return result;
    }

    /**
     * The cash that should be in the drawer: the cash amount of the closing's cash statement.
     */
    public BigDecimal calcDebitValue(DfkaTaxonomieModel model) {
        CashPointClosing closing = toClosing(model);
        // Any missing link in the chain gives zero, so a zero result does not tell "no cash" apart
        // from "no cash statement".
        if (closing == null || closing.getCashStatement() == null || closing.getCashStatement().getPayment() == null
                || closing.getCashStatement().getPayment().getCashAmount() == null) {
            return BigDecimal.ZERO;
        }
        return closing.getCashStatement().getPayment().getCashAmount().getAmount();
    }

    /**
     * Skips conversion when the model is already the version 3 type. Otherwise Jackson copies it
     * field by field into DfkaTaxonomieV2, so only JSON fields the two versions share survive. The
     * result is null when the model carries no closing.
     */
    private CashPointClosing toClosing(DfkaTaxonomieModel model) {
        DfkaTaxonomieV2 taxonomie = model instanceof DfkaTaxonomieV2
                ? (DfkaTaxonomieV2) model
                : mapper.convertValue(model, DfkaTaxonomieV2.class);
        return taxonomie.getCashPointClosing();
    }

    private Zbon build(List<CashPointClosing> closings, boolean xbon, boolean detail) {
        Zbon zbon = new Zbon();
        zbon.setXbon(xbon);
        zbon.setTitle(xbon ? "X-Bon" : "Z-Bon");
        zbon.setCashbookCount(closings.size());
        // Starts true and is cleared by any transaction that is not training. The check after the
        // loop also clears it when there were no transactions, so only a bon made up entirely of
        // training transactions stays in practice mode.
        zbon.setPractisemode(true);

        // LinkedHashMaps keep first-seen order, and that order becomes the order of the vats,
        // payment types and products lists in the bon.
        Map<Long, Vat> vats = new LinkedHashMap<>();
        Map<String, Paymenttype> paymenttypes = new LinkedHashMap<>();
        Map<String, Product> products = new LinkedHashMap<>();
        // These two stay null until a matching business case is seen, so the bon can tell "none"
        // apart from a sum of zero. The drawer balance and the cancellation total start at zero
        // instead.
        BigDecimal exchangeMoney = null;
        BigDecimal cashtransitBalance = null;
        BigDecimal cashdeskBalance = BigDecimal.ZERO;
        BigDecimal cancellationTotal = BigDecimal.ZERO;
        long cancellationCount = 0;
        boolean anyTransaction = false;

        for (CashPointClosing closing : closings) {
            // Only Z-Bons, which always hold a single closing, get a number; an X-Bon keeps none.
            if (!xbon) {
                zbon.setNumber(closing.getNumber());
            }
            // Runs for every closing. In an X-Bon, company name, address, tax number and serial
            // number end up as those of the last closing that has them, while location names
            // accumulate.
            readCompany(zbon, closing);
            // VAT ids are resolved against the definitions of this closing's own cash register
            // only.
            Map<Long, VatDefinition> vatDefinitions = vatDefinitions(closing);

            if (closing.getCashStatement() != null) {
                for (BusinessCase businessCase : nonNull(closing.getCashStatement().getBusinessCases())) {
                    // Each business case is routed by type. ANFANGSBESTAND goes to the opening
                    // float, other cash movements go to cash transit, and everything else goes per
                    // VAT id into the turnover. For example, an ANFANGSBESTAND of 100.00 and a
                    // PRIVATENTNAHME of -20.00 give exchangeMoney 100.00 and cashtransitBalance
                    // -20.00, with signs as stored, and add nothing to the VAT totals.
                    BigDecimal inclVat = sumInclVat(businessCase.getAmountsPerVatId());
                    if (businessCase.getType() == BusinessCaseType.ANFANGSBESTAND) {
                        exchangeMoney = add(exchangeMoney, inclVat);
                    } else if (CASH_MOVEMENTS.contains(businessCase.getType())) {
                        cashtransitBalance = add(cashtransitBalance, inclVat);
                    } else {
                        for (VatAmountFiveDigit amount : nonNull(businessCase.getAmountsPerVatId())) {
                            addVat(vats, vatDefinitions, amount);
                        }
                    }
                }
                if (closing.getCashStatement().getPayment() != null) {
                    if (closing.getCashStatement().getPayment().getCashAmount() != null) {
                        cashdeskBalance = cashdeskBalance.add(closing.getCashStatement().getPayment().getCashAmount().getAmount());
                    }
                    // Payment type totals come from the closing's cash statement, while the counts
                    // further down come from the individual transactions. The two figures
                    // therefore have different sources.
                    for (PaymentTypeInfo info : nonNull(closing.getCashStatement().getPayment().getPaymentTypes())) {
                        Paymenttype paymenttype = paymenttype(paymenttypes, info.getName());
                        paymenttype.setTotal(paymenttype.getTotal().add(amountOf(info)));
                    }
                }
            }

            for (Transaction transaction : nonNull(closing.getTransactions())) {
                // A transaction without a head is ignored entirely: it does not affect practice
                // mode, times or counts.
                if (transaction.getHead() == null) {
                    continue;
                }
                anyTransaction = true;
                if (transaction.getHead().getType() != TransactionType.AV_TRAINING) {
                    zbon.setPractisemode(false);
                }
                // Runs before the receipt check, so non-receipt transactions still widen the bon's
                // time range.
                readTimes(zbon, transaction);
                if (!isReceipt(transaction)) {
                    continue;
                }
                // The first and last receipt numbers are the minimum and maximum over receipts
                // only, not the order in which they appear; null numbers are ignored.
                Long receiptnumber = transaction.getHead().getNumber();
                if (receiptnumber != null) {
                    if (zbon.getFirstReceiptnumber() == null || receiptnumber < zbon.getFirstReceiptnumber()) {
                        zbon.setFirstReceiptnumber(receiptnumber);
                    }
                    if (zbon.getLastReceiptnumber() == null || receiptnumber > zbon.getLastReceiptnumber()) {
                        zbon.setLastReceiptnumber(receiptnumber);
                    }
                }
                // Each storno receipt counts once. Its full amount including VAT is added as
                // stored, so its sign is kept.
                if (Boolean.TRUE.equals(transaction.getHead().getIsStorno())) {
                    cancellationCount++;
                    if (transaction.getData() != null && transaction.getData().getFullAmountInclVat() != null) {
                        cancellationTotal = cancellationTotal.add(transaction.getData().getFullAmountInclVat().getAmount());
                    }
                }
                if (transaction.getData() != null) {
                    for (PaymentTypeInfo info : nonNull(transaction.getData().getPaymentTypes())) {
                        Paymenttype paymenttype = paymenttype(paymenttypes, info.getName());
                        // Counts once per payment entry, so a transaction listing the same payment
                        // type twice counts as two.
                        paymenttype.setCount(paymenttype.getCount() + 1);
                    }
                    if (detail) {
                        for (Line line : nonNull(transaction.getData().getLines())) {
                            addProduct(products, line);
                        }
                    }
                }
            }
        }
        if (!anyTransaction) {
            zbon.setPractisemode(false);
        }

        // Totals are taken from the VAT map, so cash movements never count toward inclVatTotal or
        // vatTotal.
        BigDecimal inclVatTotal = BigDecimal.ZERO;
        BigDecimal vatTotal = BigDecimal.ZERO;
        for (Vat vat : vats.values()) {
            inclVatTotal = inclVatTotal.add(vat.getInclVat());
            vatTotal = vatTotal.add(vat.getVat());
        }
        zbon.setInclVatTotal(inclVatTotal);
        zbon.setVatTotal(vatTotal);
        zbon.setVats(new ArrayList<>(vats.values()));
        zbon.setPaymenttypes(new ArrayList<>(paymenttypes.values()));
        // Without detail, products is null rather than an empty list.
        zbon.setProducts(detail ? new ArrayList<>(products.values()) : null);
        zbon.setCancellationCount(cancellationCount);
        zbon.setCancellationTotal(cancellationTotal);
        zbon.setExchangeMoney(exchangeMoney);
        zbon.setCashtransitBalance(cashtransitBalance);
        zbon.setCashdeskBalance(cashdeskBalance);
        return zbon;
    }

    /**
     * A receipt is a sale: a receipt or training transaction with at least one line that is not a
     * cash movement.
     */
    private boolean isReceipt(Transaction transaction) {
        // Only BELEG and AV_TRAINING qualify, and a line with no business case counts as a sale. A
        // receipt whose only line is a GELDTRANSIT is therefore not a receipt here, and neither is
        // one with no lines.
        TransactionType type = transaction.getHead().getType();
        if ((type != TransactionType.BELEG && type != TransactionType.AV_TRAINING) || transaction.getData() == null) {
            return false;
        }
        for (Line line : nonNull(transaction.getData().getLines())) {
            if (line.getBusinessCase() == null || !CASH_MOVEMENTS.contains(line.getBusinessCase().getType())) {
                return true;
            }
        }
        return false;
    }

    private void readCompany(Zbon zbon, CashPointClosing closing) {
        Company company = closing.getHead() != null ? closing.getHead().getCompany() : null;
        if (company == null) {
            return;
        }
        if (company.getName() != null) {
            zbon.setCompanyName(company.getName().getName());
        }
        Address address = company.getAddress();
        if (address != null) {
            // Joins street, postal code and city with spaces and skips empty parts. "Hauptstr. 1",
            // "10115" and "Berlin" give "Hauptstr. 1 10115 Berlin"; without a street the result is
            // "10115 Berlin".
            zbon.setCompanyAddress(join(" ", address.getStreet(), join(" ", address.getPostalCode(), address.getCity())));
        }
        if (company.getTaxNumber() != null) {
            zbon.setCompanyTaxnumber(company.getTaxNumber().getTaxNumber());
        }
        Location location = company.getLocation();
        if (location != null) {
            // Deduplicates by splitting the joined string on ", ". Closings at Mitte, Nord and
            // Mitte give "Mitte, Nord".
            if (location.getName() != null && location.getName().getName() != null
                    && (zbon.getLocations() == null || !Arrays.asList(zbon.getLocations().split(", ")).contains(location.getName().getName()))) {
                zbon.setLocations(join(", ", zbon.getLocations(), location.getName().getName()));
            }
            if (location.getCashRegister() != null) {
                zbon.setCashregisterSerialnumber(location.getCashRegister().getSerialNumber());
            }
        }
    }

    private Map<Long, VatDefinition> vatDefinitions(CashPointClosing closing) {
        Map<Long, VatDefinition> result = new LinkedHashMap<>();
        Company company = closing.getHead() != null ? closing.getHead().getCompany() : null;
        if (company != null && company.getLocation() != null && company.getLocation().getCashRegister() != null) {
            for (VatDefinition definition : nonNull(company.getLocation().getCashRegister().getVatDefinitions())) {
                // If an id appears twice, the later definition replaces the earlier one.
                result.put(definition.getId(), definition);
            }
        }
        return result;
    }

    private void readTimes(Zbon zbon, Transaction transaction) {
        // Earliest start and latest end are tracked independently, so they can come from different
        // transactions.
        if (transaction.getHead().getTimestampStart() != null
                && (zbon.getEarliestDateTime() == null || transaction.getHead().getTimestampStart().isBefore(zbon.getEarliestDateTime()))) {
            zbon.setEarliestDateTime(transaction.getHead().getTimestampStart());
        }
        if (transaction.getHead().getTimestampEnd() != null
                && (zbon.getLatestDateTime() == null || transaction.getHead().getTimestampEnd().isAfter(zbon.getLatestDateTime()))) {
            zbon.setLatestDateTime(transaction.getHead().getTimestampEnd());
        }
    }

    private void addVat(Map<Long, Vat> vats, Map<Long, VatDefinition> definitions, VatAmountFiveDigit amount) {
        Vat vat = vats.get(amount.getId());
        // Name and percentage come from the definition present when the entry is first created. In
        // an X-Bon, later closings' definitions for the same id are not consulted, and without a
        // definition both stay null.
        if (vat == null) {
            vat = new Vat();
            VatDefinition definition = definitions.get(amount.getId());
            if (definition != null) {
                vat.setName(definition.getDescription());
                vat.setPercentage(definition.getPercentage() != null ? definition.getPercentage().getPercentage() : null);
            }
            vat.setInclVat(BigDecimal.ZERO);
            vat.setExclVat(BigDecimal.ZERO);
            vat.setVat(BigDecimal.ZERO);
            vats.put(amount.getId(), vat);
        }
        // Null parts add zero, so an entry always holds non-null sums.
        vat.setInclVat(vat.getInclVat().add(zeroIfNull(amount.getInclVat())));
        vat.setExclVat(vat.getExclVat().add(zeroIfNull(amount.getExclVat())));
        vat.setVat(vat.getVat().add(zeroIfNull(amount.getVat())));
    }

    private void addProduct(Map<String, Product> products, Line line) {
        // Lines with no item, or with a cash movement business case, are left out of the product
        // list.
        if (line.getItem() == null || (line.getBusinessCase() != null && CASH_MOVEMENTS.contains(line.getBusinessCase().getType()))) {
            return;
        }
        String name = line.getText();
        // Products are keyed by line text alone, so lines with the same text merge regardless of
        // price. A null text forms its own entry.
        Product product = products.get(name);
        if (product == null) {
            product = new Product();
            product.setName(name);
            product.setQuantity(BigDecimal.ZERO);
            product.setTotal(BigDecimal.ZERO);
            products.put(name, product);
        }
        if (line.getItem().getQuantity() != null) {
            product.setQuantity(product.getQuantity().add(zeroIfNull(line.getItem().getQuantity().getQuantity())));
        }
        // The total adds base amounts, discounts and extra amounts, all including VAT and with
        // signs as stored. A base of 10.00 with a discount stored as -1.00 and an extra of 0.50
        // gives 9.50.
        BigDecimal total = sumInclVat(line.getItem().getBaseAmountsPerVatId())
                .add(sumInclVat(line.getItem().getDiscountsPerVatId()))
                .add(sumInclVat(line.getItem().getExtraAmountsPerVatId()));
        product.setTotal(product.getTotal().add(total));
    }

    private Paymenttype paymenttype(Map<String, Paymenttype> paymenttypes, String name) {
        Paymenttype paymenttype = paymenttypes.get(name);
        // Get-or-create: a new entry starts at total zero and count zero, so callers can add to it
        // at once.
        if (paymenttype == null) {
            paymenttype = new Paymenttype();
            paymenttype.setName(name);
            paymenttype.setTotal(BigDecimal.ZERO);
            paymenttype.setCount(0L);
            paymenttypes.put(name, paymenttype);
        }
        return paymenttype;
    }

    private static BigDecimal amountOf(PaymentTypeInfo info) {
        return info.getAmount() != null ? zeroIfNull(info.getAmount().getAmount()) : BigDecimal.ZERO;
    }

    private static BigDecimal sumInclVat(List<VatAmountFiveDigit> amounts) {
        BigDecimal sum = BigDecimal.ZERO;
        for (VatAmountFiveDigit amount : nonNull(amounts)) {
            sum = sum.add(zeroIfNull(amount.getInclVat()));
        }
        return sum;
    }

    private static BigDecimal add(BigDecimal sum, BigDecimal value) {
        // A null sum takes the value as it is, so the first addition decides when the result stops
        // being null.
        return sum == null ? value : sum.add(value);
    }

    private static BigDecimal zeroIfNull(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    private static String join(String separator, String first, String second) {
        // Either side that is null or empty is dropped. join(" ", null, "Berlin") gives "Berlin",
        // and when both are empty the second is returned as it is.
        if (first == null || first.isEmpty()) {
            return second;
        }
        return second == null || second.isEmpty() ? first : first + separator + second;
    }

    private static <T> List<T> nonNull(List<T> list) {
        // Lets callers loop over lists that may be null without checking first.
        return list != null ? list : Collections.<T>emptyList();
    }
}
