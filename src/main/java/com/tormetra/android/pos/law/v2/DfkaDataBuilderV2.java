/*
 * Turns point-of-sale records, read through repositories, into the DFKA taxonomy V2 model. The two
 * per-transaction build overloads handle a cash transit and a product order. Each fills a
 * Transaction with head, data and TSE security, wraps it in a DfkaTransactionData, and keys it to
 * its closing by the cash book start time. The closing build takes the list of those results and
 * keeps only BELEG transactions for the transactions list and cash statement. It turns the
 * correction fields of AV_BELEGABBRUCH transactions into numbered head custom fields, and adds
 * company, location, cash register, TSE modules, business cases and payments. Amounts come from
 * VatAmountsCalculationV2, PaymentsCalculationV2 and the inherited rounding helpers. The static
 * CUSTOM_FIELDS map is shared by all instances, and closing builds add entries to it.
 */
package com.tormetra.android.pos.law.v2;

import android.os.Build;

import com.tormetra.android.pos.law.CashpointClosingDataByLaw;
import com.tormetra.android.pos.law.CashpointDataByLawBuilderBase;
import com.tormetra.android.pos.law.TransactionDataByLaw;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.dfka.DfkaTransactionData;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashCashtransitDataRepository;
import com.tormetra.android.pos.law.wicash.WicashDataByLawRepositoryBase;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.android.pos.util.CalculationHelper;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Paymenttypebylaw;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productgroup;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.Tseusing;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.AmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.AmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashAmountByCurrency;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashRegister;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashStatement;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.ClosingCashRegister;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CustomFieldDefinition;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CustomFieldDefinitions;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CustomFields;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.FinishTransaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Item;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Name;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Payment;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Percentage;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.ProcessingFlags;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.PurchaserAgency;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Quantity;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Security;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Software;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.StartTransaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TaxNumber;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionHead;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionSecurity;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Tse;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TseData;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TseModule;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.User;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatAmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatAmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatDefinition;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatIdNumber;
import com.tormetra.dfka2dsfinvk.v2.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.v2.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.v2.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v2.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.v2.shared.types.ProcessDataEncoding;
import com.tormetra.dfka2dsfinvk.v2.shared.types.SignatureAlgorithm;
import com.tormetra.dfka2dsfinvk.v2.shared.types.TransactionType;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

/**
 * Helpers called here without a receiver are inherited from CashpointDataByLawBuilderBase. These
 * include roundUp, isNullOrEmtpy, getEmptyIfNull, getNullIfNull, getPosCalculator,
 * getCalculationHelper, calculateDiscountTotal, calculateGrossPrice, the three-argument
 * calculatePpu and the two-argument by-law description lookups. The three public build overloads
 * are the entry points, and every other method here is private.
 */
public class DfkaDataBuilderV2 extends CashpointDataByLawBuilderBase {

    /**
     * Key of the correction custom field. The cash book correction is stored under this bare name,
     * cancellation corrections under the name plus "_" and a number. getAVBelegabbruchCorrections
     * reads transaction custom fields stored under exactly this key.
     */
    private final static String CUSTOM_FIELD_CORRECTION_NAME = "custom_correction";
    /**
     * Description given to the base definition and to every numbered definition that buildHead
     * adds, so all correction fields read alike in the output.
     */
    private final static String CUSTOM_FIELD_CORRECTION_DESCRIPTION = "Dokumentation nachträglicher Korrekturen aufgrund von Softwarefehlern";
    /**
     * Maps a custom field name to its definition. buildCashpointClosing wraps this map in
     * CustomFieldDefinitions after the head has been built.
     */
    private final static Map<String, CustomFieldDefinition> CUSTOM_FIELDS = new HashMap();
    /**
     * Error texts written into the TseData error description by buildTransactionSecurity. This one
     * stands alone when there is no TSE serial. The next two are joined with ", " to any errors
     * that the TSE entries report.
     */
    public final static String NO_TSE_ERROR_DESCRIPTION = "keine TSE verwendet";
    public final static String NO_TSE_TRANSACTIONS_ERROR_DESCRIPTION = "keine TSE-Transaktionen vorhanden";
    public final static String NO_TSE_TRANSACTIONNUMBER_ERROR_DESCRIPTION = "keine TSE-Transaktionsnummer vorhanden";
    /**
     * Used as both the payment name and the by-law payment type of a cash transit, so
     * PaymentType.fromString must accept this text.
     */
    public final static String PAYMENTTYPE_CASH = "Bar";
    /**
     * Taxonomy version stamped on each cash point closing this builder creates.
     */
    public final static String TAXONOMYVERSION = "2.2.0";
    /**
     * VAT id under which cash transits are reported, in both the two-digit transaction list and
     * the five-digit business case list.
     */
    public static final long UST_NICHT_STEUERBAR_VAT_ID = 5;
    /**
     * VAT id looked for in receipt transactions. One match sets the processing flag of the
     * closing's cash register.
     */
    public static final long UST_NICHT_ERMITTELBAR_VAT_ID = 7;
    /**
     * Stored on every DfkaTransactionData and DfkaTaxonomieV2Data that the three build methods
     * create.
     */
    private final static int VERSION = 2;

    static {
        // CUSTOM_FIELDS is shared static state. It holds the base definition and grows with the
        // numbered names added in buildHead.
        CUSTOM_FIELDS.clear();
        // The base definition is put into the map at class load and is not removed later, so the
        // bare correction field is defined for a closing even when its head has no cash book
        // correction.
        CustomFieldDefinition def_correction = new CustomFieldDefinition();
        def_correction.setDescription(CUSTOM_FIELD_CORRECTION_DESCRIPTION);
        CUSTOM_FIELDS.put(CUSTOM_FIELD_CORRECTION_NAME, def_correction);
    }

    @Override
    public TransactionDataByLaw build(WicashCashtransitDataRepository wicashCashtransitRepository) {
        DfkaTransactionData cashtransitData = new DfkaTransactionData();
        cashtransitData.setVersion(VERSION);
        // The transaction is attached to the data object before it is filled. buildTransaction
        // then sets head, data and security on this same instance, and the TSE id below is read
        // back from that instance.
        Transaction transaction = new Transaction();
        cashtransitData.applyTransaction(transaction);
        buildTransaction(transaction, wicashCashtransitRepository);

        Cashtransit cashtransit = wicashCashtransitRepository.getCashtransit();
        cashtransitData.setTransactiontype_id(cashtransit.getTransactiontype_id());
        cashtransitData.setCashtransit_id(wicashCashtransitRepository.getCashtransit().getId());
        cashtransitData.setTseserialnumber(cashtransit.getTseserialnumber());
        // A cash transit keeps its TSE transaction number in getTransactionnumber.
        // buildTransactionSecurity reads the same field, so the data object and the security block
        // report one value.
        cashtransitData.setTsetransactionnumber(cashtransit.getTransactionnumber());
        TransactionSecurity security = transaction.getSecurity();
        if(security != null) {
            TseData tse = security.getTse();
            if(tse != null) {
                // The TSE id is copied only when security data was built with a module id. With no
                // TSE the module id is left unset.
                cashtransitData.setTseid(tse.getModuleId());
            }
        }
        // The cash book start time serves as the closing id and links this transaction to its
        // closing.
        cashtransitData.setCashpointclosing_id(wicashCashtransitRepository.getCashbook().getStarttime());

        return cashtransitData;
    }

    @Override
    public TransactionDataByLaw build(WicashProductorderDataRepository wicashProductorderRepository) {
        DfkaTransactionData productorderData = new DfkaTransactionData();
        productorderData.setVersion(VERSION);
        Transaction transaction = new Transaction();
        productorderData.applyTransaction(transaction);
        buildTransaction(transaction, wicashProductorderRepository);

        Productorder productorder = wicashProductorderRepository.getProductorder();
        productorderData.setTransactiontype_id(productorder.getTransactiontype_id());
        // Unlike the cash transit data, product order data also carries the receipt number and the
        // order begin time.
        productorderData.setReceiptnumber(productorder.getReceiptnumber());
        productorderData.setOrderbegin(productorder.getOrderbegin());
        productorderData.setProductorder_id(productorder.getId());
        productorderData.setTseserialnumber(productorder.getTseserialnumber());
        // For product orders the TSE number comes from getTsetransactionnumber, the same field the
        // security block uses for this kind of record.
        productorderData.setTsetransactionnumber(productorder.getTsetransactionnumber());
        TransactionSecurity security = transaction.getSecurity();
        if(security != null) {
            TseData tse = security.getTse();
            if(tse != null) {
                productorderData.setTseid(tse.getModuleId());
            }
        }
        // This is the same cash book start time that the closing build sets as its id, so a
        // transaction and its closing share the key.
        productorderData.setCashpointclosing_id(wicashProductorderRepository.getCashbook().getStarttime());

        return productorderData;
    }

    @Override
    public CashpointClosingDataByLaw build(WicashCashpointClosingDataRepository wicashClosingRepository, List<? extends TransactionDataByLaw> transactionDataByLaws) {
        DfkaTaxonomieV2Data data = new DfkaTaxonomieV2Data();
        data.setVersion(VERSION);

        Cashbook cashbook = wicashClosingRepository.getCashbook();
        data.setCashpointclosing_id(cashbook.getStarttime());
        // The receipt range and Z-bon number are copied onto the data object. They also feed the
        // taxonomy head's first and last id and the closing number built below.
        data.setStartreceiptnumber(cashbook.getStartreceiptnumber());
        data.setEndreceiptnumber(cashbook.getEndreceiptnumber());
        data.setZbonnumber(cashbook.getZbonnumber());

        DfkaTaxonomieV2 taxonomie = new DfkaTaxonomieV2();
        data.applyTaxonomie(taxonomie);
        // The whole closing tree, with head, security, cash statement and filtered transactions,
        // is built here from the repository and the transaction results passed in.
        taxonomie.setCashPointClosing(buildCashpointClosing(wicashClosingRepository, transactionDataByLaws));

        return data;
    }

    /**
     * Fills the three parts of a product order transaction from one repository: head, then data,
     * then TSE security.
     */
    private void buildTransaction(Transaction transaction, WicashProductorderDataRepository wicashProductorderRepository) {
        transaction.setHead(buildTransactionHead(wicashProductorderRepository));
        transaction.setData(buildTransactionData(wicashProductorderRepository));
        transaction.setSecurity(buildTransactionSecurity(wicashProductorderRepository));
    }

    /**
     * Cash transit counterpart of the product order overload. Same order of parts, with
     * transit-specific sources for amounts, lines and TSE data.
     */
    private void buildTransaction(Transaction transaction, WicashCashtransitDataRepository wicashCashtransitRepository) {
        transaction.setHead(buildTransactionHead(wicashCashtransitRepository));
        transaction.setData(buildTransactionData(wicashCashtransitRepository));
        transaction.setSecurity(buildTransactionSecurity(wicashCashtransitRepository));
    }

    private TransactionHead buildTransactionHead(WicashCashtransitDataRepository wicashCashtransitRepository) {
        Cashtransit cashtransit = wicashCashtransitRepository.getCashtransit();
        TransactionHead transactionHead = new TransactionHead();
        transactionHead.setId(String.valueOf(cashtransit.getId()));
        // A cash transit has no receipt number, so its record id doubles as the transaction
        // number.
        transactionHead.setNumber(cashtransit.getId());
        // Cash transits are not marked as cancellations, so the storno flag is fixed to false
        // here.
        transactionHead.setIsStorno(false);
        transactionHead.setTimestampStart(toOffsetDateTime(cashtransit.getCreatedAt()));
        // A transit is a single moment, so start and end both use the creation time.
        transactionHead.setTimestampEnd(toOffsetDateTime(cashtransit.getCreatedAt()));

        // The type is left unset when there is no by-law description. prepareTransactions then
        // leaves such transactions out.
        String transactiontypebylaw_description = getTransactiontypebylawDescription(cashtransit.getTransactiontype_id());
        if(transactiontypebylaw_description != null) {
            transactionHead.setType(TransactionType.fromString(transactiontypebylaw_description));
        }

        transactionHead.setUser(buildUser(wicashCashtransitRepository.getCreator()));
        // The closing register id is the cash desk serial, the same value used as the cash
        // register id in the closing's location.
        transactionHead.setClosingCashRegister(buildClosingCashRegister(wicashCashtransitRepository));

        return transactionHead;
    }

    private TransactionHead buildTransactionHead(WicashProductorderDataRepository wicashProductorderRepository) {
        Productorder productorder = wicashProductorderRepository.getProductorder();
        TransactionHead transactionHead = new TransactionHead();
        transactionHead.setId(String.valueOf(productorder.getId()));
        // The transaction number of a product order is its receipt number, while the head id is
        // the order's record id.
        transactionHead.setNumber(productorder.getReceiptnumber());
        // The storno flag is taken from the repository, not from the order record itself.
        transactionHead.setIsStorno(wicashProductorderRepository.isCancellation());
        transactionHead.setTimestampStart(toOffsetDateTime(productorder.getOrderbegin()));
        // The end time is the delivery date, so the head spans from order begin to delivery.
        transactionHead.setTimestampEnd(toOffsetDateTime(productorder.getDeliverydate()));

        String transactiontypebylaw_description = getTransactiontypebylawDescription(productorder.getTransactiontype_id());
        if(transactiontypebylaw_description != null) {
            transactionHead.setType(TransactionType.fromString(transactiontypebylaw_description));
        }

        transactionHead.setUser(buildUser(wicashProductorderRepository.getCreator()));
        transactionHead.setClosingCashRegister(buildClosingCashRegister(wicashProductorderRepository));

        return transactionHead;
    }

    private TransactionData buildTransactionData(WicashCashtransitDataRepository wicashCashtransitRepository) {
        Cashtransit cashtransit = wicashCashtransitRepository.getCashtransit();
        // The amount is a double and is rounded by roundUp. The same rounded value feeds the full
        // amount, the single VAT entry and the cash payment, because each of those builders
        // applies the same roundUp to the same field, so all three agree.
        double totalAmount = cashtransit.getAmount();
        TransactionData transactionData = new TransactionData();
        transactionData.setFullAmountInclVat(new AmountTwoDigit(roundUp(totalAmount)));
        transactionData.setAmountsPerVatId(buildVatAmountsTwoDigit(cashtransit, true));
        transactionData.setPaymentTypes(buildPaymentTypeInfos(cashtransit));

        transactionData.setLines(buildLines(wicashCashtransitRepository, cashtransit));
        return transactionData;
    }

    private TransactionData buildTransactionData(WicashProductorderDataRepository wicashProductorderRepository) {
        Productorder productorder = wicashProductorderRepository.getProductorder();
        TransactionData transactionData = new TransactionData();

        // One VatAmountsCalculationV2 instance over this order's repository supplies both the full
        // amount and the per-VAT-id maps read below, so the total and the VAT list come from the
        // same calculation.
        VatAmountsCalculationV2 vatAmountsCalculation = new VatAmountsCalculationV2(getPosCalculator(), wicashProductorderRepository);
        BigDecimal fullAmountInclVat = vatAmountsCalculation.getFullAmountInclVat();
        // If the calculation yields no full amount, that field stays unset, while the VAT list,
        // payments and lines are still filled.
        if (fullAmountInclVat != null) {
            transactionData.setFullAmountInclVat(new AmountTwoDigit(fullAmountInclVat));
        }
        transactionData.setAmountsPerVatId(buildVatAmountsTwoDigit(vatAmountsCalculation));

        // Payments come from a separate PaymentsCalculationV2 over the same repository, not from
        // the VAT calculation above.
        transactionData.setPaymentTypes(buildPaymentTypeInfos(wicashProductorderRepository));

        transactionData.setLines(buildLines(wicashProductorderRepository, productorder));
        return transactionData;
    }

    private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(Cashtransit cashtransit, boolean withInclVat) {
        // A cash transit is always reported as one entry under VAT id 5 with zero VAT, so excl.
        // VAT equals the gross amount.
        BigDecimal grossTotal = roundUp(cashtransit.getAmount());
        List<VatAmountFiveDigit> vatAmounts = new ArrayList<>();

        VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();
        vatAmount.setId(UST_NICHT_STEUERBAR_VAT_ID); //alles zu 0% nicht steuerbar
            vatAmount.setVat(getPosCalculator().createBigDecimal(0.0));
        vatAmount.setExclVat(grossTotal);
        if(withInclVat) {
            vatAmount.setInclVat(grossTotal);
        }
        vatAmounts.add(vatAmount);

        return vatAmounts;
    }

    private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(VatAmountsCalculationV2 vatAmountsCalculation) {
        List<VatAmountFiveDigit> vatAmounts = new ArrayList<>();
        Map<Long, BigDecimal> grossByVattypeId = vatAmountsCalculation.getGrossByVattypeId();
        Map<Long, BigDecimal> vatamountByVattypeId = vatAmountsCalculation.getVatamountByVattypeId();
        for(Long id : grossByVattypeId.keySet()) {
            BigDecimal bdGross = grossByVattypeId.get(id);
            BigDecimal bdVatamount = vatamountByVattypeId.get(id);

            VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();
            vatAmount.setId(id);
            vatAmount.setInclVat(bdGross);
            vatAmount.setVat(bdVatamount);
            // A VAT id must exist in both maps. A gross amount without a matching VAT amount makes
            // subtract throw a NullPointerException.
            BigDecimal bdExclVat = bdGross.subtract(bdVatamount);
            vatAmount.setExclVat(bdExclVat);

            vatAmounts.add(vatAmount);
        }
        return vatAmounts;
    }

    /**
     * Two-digit counterpart of the cash transit five-digit list, used for the transaction-level
     * amounts. The caller passes true, so incl. VAT equals excl. VAT. Example: a rounded transit
     * amount of 20 gives id 5, VAT 0, excl. 20 and incl. 20.
     */
    private List<VatAmountTwoDigit> buildVatAmountsTwoDigit(Cashtransit cashtransit, boolean withInclVat) {
        BigDecimal grossTotal = roundUp(cashtransit.getAmount());
        List<VatAmountTwoDigit> vatAmounts = new ArrayList<>();

        VatAmountTwoDigit vatAmount = new VatAmountTwoDigit();
        vatAmount.setId(UST_NICHT_STEUERBAR_VAT_ID); //alles zu 0% nicht steuerbar
        vatAmount.setVat(getPosCalculator().createBigDecimal(0.0));
        vatAmount.setExclVat(grossTotal);
        if(withInclVat) {
            vatAmount.setInclVat(grossTotal);
        }
        vatAmounts.add(vatAmount);

        return vatAmounts;
    }

    /**
     * Builds the transaction-level VAT list of a product order, with one entry per VAT id in the
     * gross map, in that map's key order. The VAT map needs an entry for each of these ids.
     * Example: gross 11.90 and VAT 1.90 under one id give excl. VAT 11.90 - 1.90 = 10.00.
     */
    private List<VatAmountTwoDigit> buildVatAmountsTwoDigit(VatAmountsCalculationV2 vatAmountsCalculation) {
        List<VatAmountTwoDigit> vatAmounts = new ArrayList<>();
        Map<Long, BigDecimal> grossByVattypeId = vatAmountsCalculation.getGrossByVattypeId();
        Map<Long, BigDecimal> vatamountByVattypeId = vatAmountsCalculation.getVatamountByVattypeId();
        for(Long id : grossByVattypeId.keySet()) {
            BigDecimal bdGross = grossByVattypeId.get(id);
            BigDecimal bdVatamount = vatamountByVattypeId.get(id);

            VatAmountTwoDigit vatAmount = new VatAmountTwoDigit();
            vatAmount.setId(id);
            vatAmount.setInclVat(bdGross);
            vatAmount.setVat(bdVatamount);
            BigDecimal bdExclVat = bdGross.subtract(bdVatamount);
            vatAmount.setExclVat(bdExclVat);

            vatAmounts.add(vatAmount);
        }
        return vatAmounts;
    }

    /**
     * A cash transit is reported as exactly one cash payment. Its name and type are both the cash
     * text, its amount is the rounded transit amount, and its currency is the transit's own
     * currency code.
     */
    private List<PaymentTypeInfo> buildPaymentTypeInfos(Cashtransit cashtransit) {
        List<PaymentTypeInfo> paymentTypeInfos = new ArrayList<>();

        PaymentTypeInfo paymentTypeInfo = buildPaymentTypeInfo(PAYMENTTYPE_CASH,
                PAYMENTTYPE_CASH,
                roundUp(cashtransit.getAmount()),
                cashtransit.getCurrencyisocode());
        paymentTypeInfos.add(paymentTypeInfo);

        return paymentTypeInfos;
    }

    /**
     * The product order's payment list goes through the same builder as the closing's payment
     * types, here with a calculation built from this order's repository.
     */
    private List<PaymentTypeInfo> buildPaymentTypeInfos(WicashProductorderDataRepository wicashProductorderRepository) {
        PaymentsCalculationV2 paymentCalc = new PaymentsCalculationV2(getPosCalculator(), wicashProductorderRepository);
        return buildPaymentTypeInfos(wicashProductorderRepository, paymentCalc);
    }

    /**
     * Produces one entry per pair of payment type and currency, in the key order of both maps.
     * Example: one payment type id with amounts in two currencies yields two entries that share
     * name and type but differ in currency and amount. The name is the payment type's own
     * description, and the type is the booth's by-law description of it.
     */
    private List<PaymentTypeInfo> buildPaymentTypeInfos(WicashDataByLawRepositoryBase wicashRepository, PaymentsCalculationV2 paymentCalc) {
        List<PaymentTypeInfo> paymentTypeInfos = new ArrayList<>();
        Map<Long, Map<String, BigDecimal>> amountsByTypeAndCurrency = paymentCalc.getAmountsByTypeAndCurrency();
        for(Long pt : amountsByTypeAndCurrency.keySet()) {
            Paymenttype paymenttype = wicashRepository.getPaymenttypeById(pt);
            Paymenttypebylaw paymenttypebylaw = wicashRepository.getPaymenttypebylawForBooth(pt);

            // Both the payment type and its booth by-law mapping must exist for every id in the
            // calculation, or this throws a NullPointerException.
            String name = paymenttype.getDescription();
            String type = paymenttypebylaw.getDescription();
            Map<String, BigDecimal> amountByCurrency = amountsByTypeAndCurrency.get(pt);
            for(String currency : amountByCurrency.keySet()) {
                PaymentTypeInfo paymentTypeInfo = buildPaymentTypeInfo(name, type, amountByCurrency.get(currency), currency);
                paymentTypeInfos.add(paymentTypeInfo);
            }
        }
        return paymentTypeInfos;
    }

    /**
     * The type is parsed from the by-law description through PaymentType.fromString, and the
     * amount is wrapped as a two-digit amount without further rounding here.
     */
    private PaymentTypeInfo buildPaymentTypeInfo(String name, String type, BigDecimal amount, String currencyisocode) {
        PaymentTypeInfo paymentTypeInfo = new PaymentTypeInfo();
        paymentTypeInfo.setName(name);
        paymentTypeInfo.setType(PaymentType.fromString(type));
        paymentTypeInfo.setAmount(new AmountTwoDigit(amount));
        // Currency.getInstance throws on null or unknown ISO codes, so every amount needs a valid
        // currency code.
        paymentTypeInfo.setCurrencyCode(Currency.getInstance(currencyisocode));
        return paymentTypeInfo;
    }

    private User buildUser(PersonMobile personMobile) {
        if(personMobile != null) {
            User user = new User();

            // The user id is the person's numeric id as text.
            user.setId(String.valueOf(personMobile.getId()));
            // Missing name parts become empty strings. For example, only a first name "A" yields
            // "A " with a trailing space.
            user.setName(getEmptyIfNull(personMobile.getFirstname()) + " " + getEmptyIfNull(personMobile.getLastname()));

            return user;
        }
        // With no creator, the transaction has no user.
        return null;
    }

    /**
     * A cash transit becomes exactly one line.
     */
    private List<Line> buildLines(WicashCashtransitDataRepository wicashCashtransitRepository, Cashtransit cashtransit) {
        List<Line> lines = new ArrayList<>();
        lines.add(buildLine(wicashCashtransitRepository, cashtransit));
        return lines;
    }

    /**
     * The line id is the transit id, matching the head id. The line text is the same by-law
     * business case description that becomes the business case name.
     */
    private Line buildLine(WicashCashtransitDataRepository wicashCashtransitRepository, Cashtransit cashtransit) {
        Line line = new Line();

        line.setId(String.valueOf(cashtransit.getId()));
        line.setStorno(false);
        line.setText(getBusinesscasetypebylawDescription(cashtransit.getBusinesscasetype_id()));
        line.setBusinessCase(buildBusinessCase(wicashCashtransitRepository, cashtransit));
        // The source register is the cash desk serial, as in the head.
        line.setSourceCashRegister(buildClosingCashRegister(wicashCashtransitRepository));

        return line;
    }

    private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase wicashRepository, Cashtransit cashtransit) {
        BusinessCase businessCase = new BusinessCase();
        String businessCaseType = getBusinesscasetypebylawDescription(cashtransit.getBusinesscasetype_id());
        businessCase.setName(businessCaseType);
        // The by-law description serves as the business case name and, once parsed, as its type.
        businessCase.setType(BusinessCaseType.fromString(businessCaseType));
        // The business case passes false here, so its entry carries no incl. VAT value, unlike the
        // transaction-level amounts.
        businessCase.setAmountsPerVatId(buildVatAmountsFiveDigit(cashtransit, false));
        return businessCase;
    }

    /**
     * One line per order item, in list order. A null or empty item list yields an empty list
     * rather than null.
     */
    private List<Line> buildLines(WicashProductorderDataRepository wicashProductorderRepository, Productorder productorder) {
        List<Line> lines = new ArrayList<>();
        List<Productorderitem> orderitemList = productorder.getOrderitemList();
        if(!isNullOrEmtpy(orderitemList)) {
            for(Productorderitem orderitem : orderitemList) {
                Line line = buildLine(wicashProductorderRepository, productorder, orderitem);
                lines.add(line);
            }
        }
        return lines;
    }

    private Line buildLine(WicashProductorderDataRepository wicashProductorderRepository, Productorder productorder, Productorderitem orderitem) {
        Line line = new Line();

        // The line id is the order item id, while the head id is the order id.
        line.setId(String.valueOf(orderitem.getId()));
        Long sellingrule_id = orderitem.getSellingrule_id();
        // Selling rule id 2 marks in-house consumption; a null id counts as not in-house.
        line.setInHouse(sellingrule_id != null && sellingrule_id == 2); //id=2: consume direct => Systemverfügung: in_house=true
        // Line storno stays false even for a cancelled order. Cancellation is carried by the
        // head's storno flag.
        line.setStorno(false);
        // The item's receipt text becomes the line text.
        line.setText(orderitem.getReceipttext());
        line.setBusinessCase(buildBusinessCase(wicashProductorderRepository, productorder, orderitem));
        // The item carries the group, GTIN, number, unit price after discount, quantity, base
        // amount and discount entries worked out in buildItem.
        line.setItem(buildItem(wicashProductorderRepository, productorder, orderitem));
        line.setSourceCashRegister(buildClosingCashRegister(wicashProductorderRepository));

        return line;
    }

    /**
     * Heads and lines point to the register by the cash desk serial. buildCashregister uses the
     * same serial as the register id and serial number, so the references match.
     */
    private ClosingCashRegister buildClosingCashRegister(WicashDataByLawRepositoryBase wicashRepository) {
        ClosingCashRegister closingCashRegister = new ClosingCashRegister();
        closingCashRegister.setId(wicashRepository.getCashdeskSerialnumber());
        return closingCashRegister;
    }

    private TransactionSecurity buildTransactionSecurity(WicashProductorderDataRepository wicashProductorderRepository) {
        Productorder productorder = wicashProductorderRepository.getProductorder();
        // Product orders read their TSE entries through getTseTansactions. Cash transits use
        // getTseTransactionData and their own transaction number field.
        return buildTransactionSecurity(wicashProductorderRepository, productorder.getTseserialnumber(), productorder.getTsetransactionnumber(), productorder.getTseTansactions());
    }

    private TransactionSecurity buildTransactionSecurity(WicashCashtransitDataRepository wicashCashtransitRepository) {
        Cashtransit cashtransit = wicashCashtransitRepository.getCashtransit();
        return buildTransactionSecurity(wicashCashtransitRepository, cashtransit.getTseserialnumber(), cashtransit.getTransactionnumber(), cashtransit.getTseTransactionData());
    }

    private TransactionSecurity buildTransactionSecurity(WicashDataByLawRepositoryBase wicashRepository, String tseserialnumber, Long tsetransactionnumber, List<TSETransactionData> tseTansactions) {

        TransactionSecurity transactionSecurity = new TransactionSecurity();
        // A TseData object is attached to the returned security in every case, so the transaction
        // builds find both objects. Only the module id is left unset when there is no serial.
        TseData tseData = new TseData();

        // With no TSE serial, only the error text is set; module id, transaction number and
        // start/finish data all stay empty.
        if(isNullOrEmtpy(tseserialnumber)) {
            tseData.setErrorDescription(NO_TSE_ERROR_DESCRIPTION);
        } else {
            // getTse must return a record for every non-empty serial, or getId() throws a
            // NullPointerException.
            tseData.setModuleId(wicashRepository.getTse(tseserialnumber).getId());
            // The transaction number is set even when it is null. A null number then adds the
            // missing-number text to the errors below.
            tseData.setTransactionNumber(tsetransactionnumber);

            // Collects error texts in order. Example: a serial with neither a transaction number
            // nor TSE entries gives the missing-number text, then ", ", then the no-transactions
            // text.
            StringBuilder errors = new StringBuilder();

            if(tsetransactionnumber == null) {
                errors.append(NO_TSE_TRANSACTIONNUMBER_ERROR_DESCRIPTION);
            }

            if(!isNullOrEmtpy(tseTansactions)) {
                for(TSETransactionData tseTransactionData : tseTansactions) {
                    String tseOperation = tseTransactionData.getTseOperation();
                    if(tseOperation != null) {
                        // The operation names are matched case-sensitively. If an operation occurs
                        // more than once, the last entry in the list wins.
                        if(tseOperation.equals("Start")) {
                            StartTransaction startTransaction = new StartTransaction();
                            // The log time is stored in seconds and is converted to milliseconds
                            // before the date conversion.
                            startTransaction.setLogTime(toOffsetDateTime(tseTransactionData.getLogtime() * 1000L));
                            tseData.setStartTransaction(startTransaction);
                        } else  if(tseOperation.equals("Finish")) {
                            FinishTransaction finishTransaction = new FinishTransaction();
                            finishTransaction.setLogTime(toOffsetDateTime(tseTransactionData.getLogtime() * 1000L));
                            // Process data, process type, signature and signature counter are
                            // copied from the Finish entry unchanged.
                            finishTransaction.setProcessData(tseTransactionData.getProcessData());
                            finishTransaction.setProcessType(tseTransactionData.getTransactionType());
                            finishTransaction.setSignature(tseTransactionData.getSignature());
                            finishTransaction.setSignatureCounter(tseTransactionData.getSignatureCount());
                            tseData.setFinishTransaction(finishTransaction);
                        }
                    }
                    // Errors from every TSE entry are collected, whatever the operation, and
                    // joined with ", " after any missing-number message.
                    String error = tseTransactionData.getError();
                    if(!isNullOrEmtpy(error)) {
                        if(errors.length() > 0) {
                            errors.append(", ");
                        }
                        errors.append(error);
                    }
                }
            } else {
                if(errors.length() > 0) {
                    errors.append(", ");
                }
                errors.append(NO_TSE_TRANSACTIONS_ERROR_DESCRIPTION);
            }

            // The error description is set only when some text was collected, so a transaction
            // with a number, entries and no reported errors carries none.
            if(errors.length() > 0) {
                tseData.setErrorDescription(errors.toString());
            }
        }

        transactionSecurity.setTse(tseData);
        return transactionSecurity;
    }

    private CashPointClosing buildCashpointClosing(WicashCashpointClosingDataRepository wicashClosingRepository, List<? extends TransactionDataByLaw> transactionDataByLaw) {
        // This unchecked cast requires every element to be a DfkaTransactionData; any other
        // implementation fails with a ClassCastException when the elements are read.
        List<Transaction> transactions = prepareTransactions(wicashClosingRepository, (List<DfkaTransactionData>)transactionDataByLaw);

        Cashbook cashbook = wicashClosingRepository.getCashbook();
        CashPointClosing cashPointClosing = new CashPointClosing();
        // The closing number is the cash book's Z-bon number, the same value stored on the data
        // object by build.
        cashPointClosing.setNumber(cashbook.getZbonnumber());
        cashPointClosing.setTaxonomyVersion(TAXONOMYVERSION);
        // Corrections are gathered from the full input list, not from the filtered transactions,
        // because AV_BELEGABBRUCH entries are dropped by prepareTransactions.
        cashPointClosing.setHead(buildHead(wicashClosingRepository, transactions, getAVBelegabbruchCorrections((List<DfkaTransactionData>)transactionDataByLaw)));
        // Definitions are taken from the static map after buildHead has run, so the numbered
        // correction fields that buildHead adds are already included. Moving this line above
        // setHead would drop them.
        cashPointClosing.setCustomFieldDefinitions(new CustomFieldDefinitions(CUSTOM_FIELDS));
        // Security is built from the unfiltered list, so TSE serials used only by cancelled
        // receipts still appear among the modules.
        cashPointClosing.setSecurity(buildSecurity(wicashClosingRepository, transactionDataByLaw));
        // The cash statement and the transactions list both use the filtered BELEG transactions.
        cashPointClosing.setCashStatement(buildCashStatement(wicashClosingRepository, transactions));
        cashPointClosing.setTransactions(transactions);
        return cashPointClosing;
    }

    /**
     * Keeps only the transactions whose head type is BELEG, in input order. The result can be
     * empty when no head has that type.
     */
    private List<Transaction> prepareTransactions(WicashCashpointClosingDataRepository wicashClosingRepository, List<DfkaTransactionData> transactionDataByLaw) {
        if(!isNullOrEmtpy(transactionDataByLaw)) {
            List<Transaction> transactions = new ArrayList<>();
            for(DfkaTransactionData transactionData : transactionDataByLaw) {
                // Each element's stored transaction is cast to Transaction, and its head must be
                // present. Because the constant's equals is called, a head with no type is dropped
                // rather than failing.
                Transaction transaction = (Transaction) transactionData.getTransaction();
                TransactionHead transactionHead = transaction.getHead();
                //nur Belege werden als Transaktion abgebildet - AV-Beleg-Abbrüche landen unter Korrekturen
                if(TransactionType.BELEG.equals(transactionHead.getType())) {
                    transactions.add(transaction);
                }
            }
            return transactions;
        }
        // With no input this returns null rather than an empty list. The callers further down pass
        // that null into the cash statement and company builders.
        return null;
    }

    /**
     * Gathers the correction texts of AV_BELEGABBRUCH transactions in input order. A null or empty
     * input yields an empty list.
     */
    private List<String> getAVBelegabbruchCorrections(List<DfkaTransactionData> transactionDataByLaw) {
        List<String> correctionList = new ArrayList<>();
        if(!isNullOrEmtpy(transactionDataByLaw)) {
            for(DfkaTransactionData transactionData : transactionDataByLaw) {
                Transaction transaction = (Transaction) transactionData.getTransaction();
                TransactionHead transactionHead = transaction.getHead();
                if(TransactionType.AV_BELEGABBRUCH.equals(transactionHead.getType())) {
                    CustomFields customFields = transactionHead.getCustomFields();
                    if(customFields != null) {
                        Map<String, String> fieldValues = customFields.getCustomFields();
                        if(fieldValues != null && !fieldValues.isEmpty()) {
                            // Only the bare correction key of a transaction is used, and numbered
                            // keys there are ignored. Example: a transaction with head id 17 and
                            // correction text "X" yields "Transaktion mit ID 17: X".
                            for(String customField : fieldValues.keySet()) {
                                if(customField.equals(CUSTOM_FIELD_CORRECTION_NAME)) {
                                    String correction = "Transaktion mit ID " + transactionHead.getId() + ": " + fieldValues.get(customField);
                                    correctionList.add(correction);
                                }
                            }
                        }
                    }
                }
            }
        }
        return correctionList;
    }

    private Head buildHead(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions, List<String> corrections) {
        Cashbook cashbook = wicashClosingRepository.getCashbook();
        Head head = new Head();
        // The creation date is the cash book end time. The first and last id come from the cash
        // book's receipt range through getNullIfNull.
        head.setCreationDate(toOffsetDateTime(cashbook.getEndtime()));
        head.setFirstId(getNullIfNull(cashbook.getStartreceiptnumber()));
        head.setLastId(getNullIfNull(cashbook.getEndreceiptnumber()));
        // The company is built from the filtered transactions, which reach the processing flags
        // through the location and cash register.
        head.setCompany(buildCompany(wicashClosingRepository, transactions, cashbook));

        // Head custom fields are collected in this local map and attached only when it is
        // non-empty.
        Map<String, String> customFields = new HashMap<>();
        String cashbookCorrection = cashbook.getCorrectionText();
        if(!isNullOrEmtpy(cashbookCorrection)) {
            customFields.put(CUSTOM_FIELD_CORRECTION_NAME, cashbookCorrection);
        }
        if(!isNullOrEmtpy(corrections)) {
            // Numbering starts at 2 because the cash book correction uses the bare name. For
            // example, the first cancellation becomes "custom_correction_2" and the next
            // "custom_correction_3".
            int i = 2; //ZBon-Correction has no number, following AVBelegabbrüche begin with "2"
            for(String correction : corrections) {
                // i++ yields the current number and then increments it, so the names follow the
                // order of the corrections list. With no cash book correction, numbering still
                // starts at _2 and the bare key is not used.
                String customFieldName = CUSTOM_FIELD_CORRECTION_NAME + "_" + i++;
                customFields.put(customFieldName, correction);

                CustomFieldDefinition def_correction = new CustomFieldDefinition();
                def_correction.setDescription(CUSTOM_FIELD_CORRECTION_DESCRIPTION);
                // Each new name is written into the static CUSTOM_FIELDS map, which is shared by
                // every closing. Entries from earlier closings remain, and the static block's
                // clear() runs only once, at class load.
                CUSTOM_FIELDS.put(customFieldName, def_correction);
            }
        }
        // Without any correction the head has no custom fields object at all.
        if(!customFields.isEmpty()) {
            CustomFields comment = new CustomFields(customFields);
            head.setCustomFields(comment);
        }
        return head;
    }

    private Company buildCompany(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions, Cashbook cashbook) {
        Customer principalCustomer = wicashClosingRepository.getPrincipalCustomer();
        Company company = new Company();
        // Name, tax number and VAT id are resolved by the repository from the cash book and the
        // principal customer.
        company.setName(new Name(wicashClosingRepository.getPrincipalCustomerName(cashbook, principalCustomer)));
        company.setTaxNumber(new TaxNumber(wicashClosingRepository.getTaxnumber(cashbook, principalCustomer)));
        // This VatIdNumber instance is also handed to the location, so company and location report
        // the same VAT id.
        VatIdNumber vatIdNumber = new VatIdNumber(wicashClosingRepository.getVatIdNumber(cashbook, principalCustomer));
        company.setVatIdNumber(vatIdNumber);

        // The principal customer must be non-null, because its billing address is read without a
        // check.
        Address address = principalCustomer.getBillingaddress();
        if(address != null) {
            company.setAddress(buildAddress(address));
        }

        company.setLocation(buildLocation(wicashClosingRepository, transactions, vatIdNumber));

        return company;
    }

    /**
     * Converts a stored address into the taxonomy address, and a null input returns null. City and
     * postal code are copied even when null.
     */
    private com.tormetra.dfka2dsfinvk.v2.dfka.models.Address buildAddress(Address address) {
        if(address != null) {
            com.tormetra.dfka2dsfinvk.v2.dfka.models.Address dfkaAddress = new com.tormetra.dfka2dsfinvk.v2.dfka.models.Address();
            dfkaAddress.setCity(address.getCity());
            dfkaAddress.setPostalCode(address.getPostalcode());
            String street = address.getStreet();
            if(street != null) {
                // House number is appended and the result trimmed, so a missing number leaves just
                // the street.
                dfkaAddress.setStreet((street + " " + getEmptyIfNull(address.getHousenumber())).trim());
            }
            Country country = address.getCountry();
            if(country != null) {
                // CountryCode.fromValue is given the country's ISO abbreviation as stored.
                dfkaAddress.setCountryCode(CountryCode.fromValue(country.getIsoabbreviation()));
            }
            return dfkaAddress;
        }
        return null;
    }

    private Location buildLocation(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions, VatIdNumber vatIdNumber) {
        Booth booth = wicashClosingRepository.getBooth();
        Location location = new Location();
        // The location is the repository's booth: its name, its address when present, and the same
        // VAT id object as the company.
        location.setName(new Name(booth.getName()));
        location.setVatIdNumber(vatIdNumber);

        Address address = booth.getAddress();
        if(address != null) {
            location.setAddress(buildAddress(address));
        }

        // The cash register receives the filtered transactions only to work out its processing
        // flag.
        location.setCashRegister(buildCashregister(wicashClosingRepository, transactions));

        return location;
    }

    private CashRegister buildCashregister(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions) {
        Cashbook cashbook = wicashClosingRepository.getCashbook();
        CashRegister cashRegister = new CashRegister();
        // The base currency is the cash book's currency. Currency.getInstance throws for a null or
        // unknown code.
        cashRegister.setBaseCurrency(Currency.getInstance(cashbook.getCurrencyisocode()));
        String cashdeskSerialnumber = wicashClosingRepository.getCashdeskSerialnumber();
        cashRegister.setId(cashdeskSerialnumber);
        cashRegister.setSerialNumber(cashdeskSerialnumber);
        // Brand and model come from android.os.Build, so they describe the device this code runs
        // on, not stored data.
        cashRegister.setBrand(Build.BRAND);
        cashRegister.setModel(Build.MODEL);

        cashRegister.setSoftware(buildSoftware(wicashClosingRepository));
        cashRegister.setVatDefinitions(buildVatDefinitions(wicashClosingRepository));
        // The flag is derived from the document-level VAT ids of the receipt transactions.
        cashRegister.setProcessingFlags(buildProcessingFlags(isUstNichtErmittelbar(transactions)));

        return cashRegister;
    }

    private boolean isUstNichtErmittelbar(List<Transaction> transactions) {
        // Null or empty transactions give false.
        if(!isNullOrEmtpy(transactions)) {
            for (Transaction transaction : transactions) {
                TransactionData transactionData = transaction.getData();
                if (transactionData != null) {
                    List<VatAmountTwoDigit> vatAmounts = transactionData.getAmountsPerVatId();
                    if (!isNullOrEmtpy(vatAmounts)) {
                        for (VatAmountTwoDigit vatAmount : vatAmounts) {
                            Long id = vatAmount.getId();
                            // This is checked only on the document-level VAT ids of receipt
                            // transactions. A single match sets the flag for the whole closing.
                            if (id != null && id == UST_NICHT_ERMITTELBAR_VAT_ID) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private Software buildSoftware(WicashDataByLawRepositoryBase wicashRepository) {
        Software software = new Software();
        // Software brand and version are taken from the repository as they are.
        software.setBrand(wicashRepository.getSoftwareBrand());
        software.setVersion(wicashRepository.getSoftwareVersion());
        return software;
    }

    private List<PurchaserAgency> buildPurchaserAgencies(WicashCashpointClosingDataRepository wicashClosingRepository) {
        List<PurchaserAgency> purchaserAgencies = new ArrayList<>();
        List<Customer> agencyCustomers = wicashClosingRepository.getAgencyCustomers();
        if(!isNullOrEmtpy(agencyCustomers)) {
            for(Customer agencyCustomer : agencyCustomers) {
                purchaserAgencies.add(buildPurchaserAgency(agencyCustomer));
            }
        }
        return purchaserAgencies;
    }

    private PurchaserAgency buildPurchaserAgency(Customer customer) {
        PurchaserAgency purchaserAgency = new PurchaserAgency();
        purchaserAgency.setId(customer.getId());
        purchaserAgency.setName(new Name(customer.getName()));
        purchaserAgency.setTaxNumber(new TaxNumber(customer.getTaxregistration()));
        purchaserAgency.setVatIdNumber(new VatIdNumber(customer.getTaxnumber()));

        Address address = customer.getBillingaddress();
        if(address != null) {
            purchaserAgency.setAddress(buildAddress(address));
        }

        return purchaserAgency;
    }

    private List<VatDefinition> buildVatDefinitions(WicashCashpointClosingDataRepository wicashClosingRepository) {
        // The booth id is fixed at 38 rather than taken from the repository's booth, so the same
        // booth-scoped lookups apply here and in the by-law description helpers below.
        long boothId = 38;
        List<Vattype> vattypeList = wicashClosingRepository.getVattypes(boothId);
        if(!isNullOrEmtpy(vattypeList)) {
            List<VatDefinition> vatDefinitions = new ArrayList<>();
            for(Vattype vattype : vattypeList) {
                VatDefinition vatDef = buildVatDefinition(vattype);
                vatDefinitions.add(vatDef);
            }
            return vatDefinitions;
        }
        // With no VAT types, this yields null rather than an empty list.
        return null;
    }

    /**
     * Copies the description, id and rate of a VAT type. A null ustid or ustvalue leaves the id or
     * the percentage null. BigDecimal.valueOf uses the double's canonical text, so 19.0 becomes
     * 19.0 with one decimal place.
     */
    private VatDefinition buildVatDefinition(Vattype vattype) {
        VatDefinition vatDefinition = new VatDefinition();
        vatDefinition.setDescription(vattype.getDescription());
        Integer ustid = vattype.getUstid();
        vatDefinition.setId(ustid != null ? Long.valueOf(ustid) : null);
        Double ustvalue = vattype.getUstvalue();
        vatDefinition.setPercentage(ustvalue != null ? new Percentage(BigDecimal.valueOf(ustvalue)) : null);
        return vatDefinition;
    }

    private ProcessingFlags buildProcessingFlags(boolean ustNichtErmittelbar) {
        ProcessingFlags processingFlags = new ProcessingFlags();
        processingFlags.setUstNichtErmittelbar(ustNichtErmittelbar);
        return processingFlags;
    }

    /**
     * The closing gets a security section only when at least one input transaction, filtered or
     * not, carries a non-empty TSE serial; otherwise it is null.
     */
    private Security buildSecurity(WicashCashpointClosingDataRepository wicashClosingRepository, List<? extends TransactionDataByLaw> transactionDataByLaw) {
        List<String> tseserialnumbers = getTseSerials(transactionDataByLaw);
        if(!isNullOrEmtpy(tseserialnumbers)) {
            Security security = new Security();
            security.setTse(buildTse(wicashClosingRepository, tseserialnumbers));
            return security;
        }
        return null;
    }

    private List<String> getTseSerials(List<? extends TransactionDataByLaw> transactionDataByLaw) {
        List<String> tseSerials = new ArrayList<>();
        if(!isNullOrEmtpy(transactionDataByLaw)) {
            for(TransactionDataByLaw data : transactionDataByLaw) {
                String tseserialnumber = data.getTseserialnumber();
                // Serials are de-duplicated in first-seen order, so the order of the TSE modules
                // follows the order of the transactions.
                if(tseserialnumber != null && !tseserialnumber.isEmpty() && !tseSerials.contains(tseserialnumber)) {
                    tseSerials.add(tseserialnumber);
                }
            }
        }
        return tseSerials;
    }

    /**
     * Business cases and payments are worked out independently, each from its own calculation over
     * the filtered transactions.
     */
    private CashStatement buildCashStatement(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions) {

        CashStatement cashStatement = new CashStatement();
        cashStatement.setBusinessCases(buildBusinessCases(wicashClosingRepository, transactions));
        cashStatement.setPayment(buildPayment(wicashClosingRepository, transactions));
        return cashStatement;
    }

    /**
     * The calculation groups amounts by agency id, then business case type description, then VAT
     * type id. One business case is emitted per pair of agency and type, in map key order. The VAT
     * map must hold the same agency and type keys as the gross map.
     */
    private List<BusinessCase> buildBusinessCases(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions) {
        List<BusinessCase> businessCases = new ArrayList<>();
        VatAmountsCalculationV2 vatAmountsCalculation = new VatAmountsCalculationV2(getPosCalculator(), wicashClosingRepository, transactions);
        Map<Long, Map<String, Map<Long, BigDecimal>>> mapGrossByVatidAndAgencyIdAndBuCa = vatAmountsCalculation.getGrossByVattypeIdAndAgencyIdAndBusinesscasetype();
        Map<Long, Map<String, Map<Long, BigDecimal>>> mapVatamountByVatidAndAgencyIdAndBuCa = vatAmountsCalculation.getVatamountByVattypeIdAndAgencyIdAndBusinesscasetype();
        for (Long agencyId : mapGrossByVatidAndAgencyIdAndBuCa.keySet()) {
            Map<String, Map<Long, BigDecimal>> mapGrossByVatidAndBuCa = mapGrossByVatidAndAgencyIdAndBuCa.get(agencyId);
            Map<String, Map<Long, BigDecimal>> mapVatamountByVatidAndBuCa = mapVatamountByVatidAndAgencyIdAndBuCa.get(agencyId);
            for (String businesscasetype : mapGrossByVatidAndBuCa.keySet()) {
                Map<Long, BigDecimal> mapGrossByVatid = mapGrossByVatidAndBuCa.get(businesscasetype);
                Map<Long, BigDecimal> mapVatamountByVatid = mapVatamountByVatidAndBuCa.get(businesscasetype);
                BusinessCase businessCase = buildBusinessCase(wicashClosingRepository, agencyId, businesscasetype, mapGrossByVatid, mapVatamountByVatid);
                businessCases.add(businessCase);
            }
        }
        return businessCases;
    }

    private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase wicashClosingRepository, long agencyId, String businesscasetype, Map<Long, BigDecimal> mapGrossByVatid, Map<Long, BigDecimal> mapVatamountByVatid) {
        BusinessCase businessCase = new BusinessCase();
        businessCase.setName(businesscasetype);
        businessCase.setType(BusinessCaseType.fromString(businesscasetype));
        // Agency id 0 means there is no purchaser agency, so the field is left unset.
        if(agencyId != 0) {
            businessCase.setPurchaserAgencyId(agencyId);
        }
        businessCase.setAmountsPerVatId(buildVatAmountsFiveDigit(wicashClosingRepository, mapGrossByVatid, mapVatamountByVatid));
        return businessCase;
    }

    private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(WicashDataByLawRepositoryBase wicashClosingRepository, Map<Long, BigDecimal> mapGrossByVatid, Map<Long, BigDecimal> mapVatamountByVatid) {
        List<VatAmountFiveDigit> vatAmountsFiveDigit = new ArrayList<>();
        // One entry per VAT type id in the gross map. Example: incl. 119.00 and VAT 19.00 give
        // excl. 100.00.
        for(Long vattypeId : mapGrossByVatid.keySet()) {
            BigDecimal inclVat = mapGrossByVatid.get(vattypeId);
            BigDecimal vat = mapVatamountByVatid.get(vattypeId);
            VatAmountFiveDigit vatAmount = buildVatAmount(wicashClosingRepository, vattypeId, inclVat, vat);
            vatAmountsFiveDigit.add(vatAmount);
        }
        return vatAmountsFiveDigit;
    }

    private VatAmountFiveDigit buildVatAmount(WicashDataByLawRepositoryBase wicashClosingRepository, long vattypeId, BigDecimal inclVat, BigDecimal vat) {
        VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();
        vatAmount.setId(vattypeId);
        vatAmount.setInclVat(inclVat);
        // When the VAT amount is missing, only incl. VAT is set and excl. VAT stays empty instead
        // of failing.
        if(vat != null) {
            vatAmount.setVat(vat);
            BigDecimal exclVat = inclVat.subtract(vat);
            vatAmount.setExclVat(exclVat);
        }
        return vatAmount;
    }

    private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase wicashRepository, Productorder productorder, Productorderitem orderitem) {
        BusinessCase businessCase = new BusinessCase();
        Long fleetcard_customer_id = orderitem.getAgency_customer_id();
        // The business case name and type use the item's business case type description, resolved
        // with the fixed booth id.
        String businesscasetype = getBusinesscasetypebylawDescription(orderitem.getBusinesscasetype_id());
        businessCase.setName(businesscasetype);
        businessCase.setType(BusinessCaseType.fromString(businesscasetype));
        // A null agency customer id leaves the purchaser agency unset.
        businessCase.setPurchaserAgencyId(fleetcard_customer_id);

        // The per-item VAT list has one entry, built from this item's gross price and rounded VAT
        // amount.
        businessCase.setAmountsPerVatId(buildVatAmountsFiveDigit(wicashRepository, productorder, orderitem));
        return businessCase;
    }

    private Item buildItem(WicashProductorderDataRepository wicashProductorderRepository, Productorder productorder, Productorderitem orderitem) {
        Item item = new Item();
        // The calculation helper supplies both the PosCalculator and the hundred constant used for
        // the percentage.
        CalculationHelper productorderCalculator = getCalculationHelper();
        PosCalculator posCalculator = productorderCalculator.getPosCalculator();

        Long packingunit_id = orderitem.getPackingunit_id();
        // Packing unit and product group are both looked up by the item's packing unit id. The
        // group fields are set only when a group is found.
        Packingunit packingunit = wicashProductorderRepository.getPackingunitById(packingunit_id);

        Productgroup productgroup = wicashProductorderRepository.getProductgroupByPackingunitId(packingunit_id);
        if(productgroup != null) {
            item.setGroupId(String.valueOf(productgroup.getId()));
            item.setGroupName(productgroup.getName());
        }

        String gtin = wicashProductorderRepository.getGtin(orderitem, packingunit);
        // An empty GTIN is treated like a missing one and leaves the field unset.
        if (gtin != null && !gtin.isEmpty()) {
            item.setGtin(gtin);
        }

        // The item number is the packing unit id as text.
        item.setNumber(String.valueOf(packingunit_id));

        // HALF_UP and 10 digits govern the price, ppu and percentage steps below. The discount
        // amount builder uses 5 digits instead.
        RoundingMode decimalrounding = RoundingMode.HALF_UP;
        int digits_price = 10;
        int digits_discount = 10;

        // Three inputs feed the discount: the item's price, the ppu from the calculator, and the
        // discount total from the base helper. The two price values are rounded to 10 digits.
        BigDecimal bdPriceReal = posCalculator.roundUp(posCalculator.createBigDecimal(orderitem.getPrice()), digits_price);
        BigDecimal bdPpu = posCalculator.roundUp(posCalculator.calculatePpu(orderitem), digits_price);
        BigDecimal bdDiscountEur = calculateDiscountTotal(orderitem);

        BigDecimal bdDiscountPercentage = null;
        // The zero check uses the double value, so a price of 0.00 at any scale counts as zero.
        if (bdPriceReal.doubleValue() != 0d && bdDiscountEur != null) {
            // Discount percentage is 100 divided by the real price at 10 digits, multiplied by the
            // absolute discount. Example: price 2.50 and discount 0.50 give 100 / 2.50 = 40, times
            // 0.50 = 20 percent. This is skipped when the price is zero, which avoids a division
            // by zero.
            bdDiscountPercentage = posCalculator.roundUp(productorderCalculator.createHundredAsBigDecimal(10).divide(bdPriceReal, digits_discount, decimalrounding).multiply(bdDiscountEur), digits_discount);
        }

        // The corrected unit price is derived from the rounded ppu and the percentage. A null
        // percentage is passed through when there is no discount or the price is zero.
        BigDecimal bdPriceCorrected = calculatePpu(bdPpu, bdDiscountPercentage, digits_discount);
        if(bdPriceCorrected != null) {
            item.setPpu(new AmountFiveDigit(bdPriceCorrected));
        }

        Double quantity = orderitem.getQuantity();
        if (quantity != null) {
            // Quantity is rounded to 3 decimals.
            item.setQuantity(new Quantity(roundUp(quantity, 3)));
        }

        if(packingunit != null) {
            // Quantity factor and unit are set only when the packing unit is found.
            item.setQuantityFactor(roundUp(wicashProductorderRepository.getQuantityfactor(orderitem, packingunit)));
            String quantityMeasure = wicashProductorderRepository.getUnitAbbreviation(orderitem, packingunit);
            if(quantityMeasure != null) {
                item.setQuantityMeasure(quantityMeasure);
            }
        }

        // Base amounts hold the undiscounted unit price. Discounts, when present, hold a negative
        // entry under the same VAT type id.
        item.setBaseAmountsPerVatId(buildBaseAmountsPerVatId(wicashProductorderRepository, orderitem));
        item.setDiscountsPerVatId(buildDiscountsPerVatId(wicashProductorderRepository, orderitem, bdPpu, bdDiscountPercentage));

        return item;
    }

    /**
     * The base amount list has exactly one entry for the item.
     */
    private List<VatAmountFiveDigit> buildBaseAmountsPerVatId(WicashProductorderDataRepository wicashProductorderRepository, Productorderitem orderitem) {
        List<VatAmountFiveDigit> baseAmountsPerVatId = new ArrayList<>();
        VatAmountFiveDigit vatAmount = buildBaseVatAmount(wicashProductorderRepository, orderitem);
        baseAmountsPerVatId.add(vatAmount);
        return baseAmountsPerVatId;
    }

    private VatAmountFiveDigit buildBaseVatAmount(WicashDataByLawRepositoryBase wicashProductorderRepository, Productorderitem orderitem) {
        VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();
        Long vatvalue_id = orderitem.getVatvalue_id();
        // The VAT type is looked up by the item's VAT value id and must be found, because its id
        // is read directly.
        Vattype vattype = wicashProductorderRepository.getVattypeByVatvalueId(vatvalue_id);
        vatAmount.setId(vattype.getId());

        // Base amount is the unrounded ppu from the calculator, not the 10-digit rounded value
        // used for the discount.
        vatAmount.setInclVat(getPosCalculator().calculatePpu(orderitem));

        return vatAmount;
    }

    private List<VatAmountFiveDigit> buildDiscountsPerVatId(WicashProductorderDataRepository wicashProductorderRepository, Productorderitem orderitem, BigDecimal bdPpu, BigDecimal bdDiscountPercentage) {
        List<VatAmountFiveDigit> discountPerVatId = null;
        // Positivity is tested on double values, so a zero or negative ppu or percentage yields no
        // discount entries.
        if(bdPpu != null && bdPpu.doubleValue() > 0 && bdDiscountPercentage != null && bdDiscountPercentage.doubleValue() > 0) {
            discountPerVatId = new ArrayList<>();
            VatAmountFiveDigit vatAmount = buildDiscountVatAmount(wicashProductorderRepository, orderitem, bdPpu, bdDiscountPercentage);
            // Discount lines are emitted only when both the rounded unit price and the discount
            // percentage are positive; otherwise the field stays null rather than an empty list.
            discountPerVatId.add(vatAmount);
        }
        return discountPerVatId;
    }

    private VatAmountFiveDigit buildDiscountVatAmount(WicashDataByLawRepositoryBase wicashProductorderRepository, Productorderitem orderitem, BigDecimal bdPpu, BigDecimal bdDiscountPercentage) {
        RoundingMode decimalrounding = RoundingMode.HALF_UP;
        CalculationHelper productorderCalculator = getCalculationHelper();
        PosCalculator posCalculator = productorderCalculator.getPosCalculator();

        // Five digits here match the five-digit amount type, while the percentage passed in was
        // computed at 10 digits.
        int digits_discount = 5;
        VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();
        Long vatvalue_id = orderitem.getVatvalue_id();
        // The VAT type lookup is the same as in buildBaseVatAmount, so the base and discount
        // entries share one VAT id.
        Vattype vattype = wicashProductorderRepository.getVattypeByVatvalueId(vatvalue_id);
        vatAmount.setId(vattype.getId());
        BigDecimal hundred = productorderCalculator.createHundredAsBigDecimal(digits_discount);

        // Discount value is the unit price times the percentage divided by 100 at 5 digits, then
        // negated. Example: ppu 2.50 and 20 percent give 0.50, stored as -0.50 incl. VAT.
        BigDecimal discountVal = posCalculator.roundUp(bdPpu.multiply(bdDiscountPercentage).divide(hundred, digits_discount, decimalrounding), digits_discount);
        vatAmount.setInclVat(discountVal.negate());

        return vatAmount;
    }

    private String getTransactiontypebylawDescription(Long transactiontype_id) {
        // This is the same fixed booth id as in buildVatDefinitions, so transaction types resolve
        // through the same booth-scoped lookup.
        long boothId = 38;
        return getTransactiontypebylawDescription(transactiontype_id, boothId);
    }

    private String getBusinesscasetypebylawDescription(Long businesscasetype_id) {
        // Business case descriptions for lines and item business cases are resolved with this same
        // booth id.
        long boothId = 38;
        return getBusinesscasetypebylawDescription(businesscasetype_id, boothId);
    }

    private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(WicashDataByLawRepositoryBase wicashRepository, Productorder productorder, Productorderitem orderitem) {
        List<VatAmountFiveDigit> vatAmountsFiveDigit = new ArrayList<>();
        VatAmountFiveDigit vatAmount = buildVatAmount(wicashRepository, productorder, orderitem);
        vatAmountsFiveDigit.add(vatAmount);
        return vatAmountsFiveDigit;
    }

    private VatAmountFiveDigit buildVatAmount(WicashDataByLawRepositoryBase wicashRepository, Productorder productorder, Productorderitem orderitem) {
        VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();
        // The id comes from getVattypeIdByVatvalueId, a separate lookup from the
        // getVattypeByVatvalueId used for the base and discount entries.
        vatAmount.setId(wicashRepository.getVattypeIdByVatvalueId(orderitem.getVatvalue_id()));

        BigDecimal inclVat = calculateGrossPrice(productorder, orderitem);
        if(inclVat != null) {
            // VAT and excl. VAT are set only when both the gross price and the rounded VAT amount
            // are non-null.
            BigDecimal vatValue = roundUp(orderitem.getVatamount());
            if(vatValue != null) {
                vatAmount.setVat(vatValue);
                // Example: gross 5.95 and rounded VAT 0.95 give excl. VAT 5.00.
                BigDecimal exclVat = inclVat.subtract(vatValue);
                vatAmount.setExclVat(exclVat);
            }
        }

        return vatAmount;
    }

    /**
     * Payment totals for the closing come from one PaymentsCalculationV2 over the filtered
     * transactions. Its per-type results reuse the builder that also serves product order
     * transactions.
     */
    private Payment buildPayment(WicashCashpointClosingDataRepository wicashClosingRepository, List<Transaction> transactions) {
        PaymentsCalculationV2 paymentCalc = new PaymentsCalculationV2(getPosCalculator(), wicashClosingRepository, transactions);
        Payment payment = new Payment();
        payment.setCashAmount(new AmountTwoDigit(paymentCalc.getCashAmount()));
        payment.setFullAmount(new AmountTwoDigit(paymentCalc.getFullAmount()));
        payment.setCashAmountsByCurrency(buildCashAmountsByCurrency(paymentCalc));
        payment.setPaymentTypes(buildPaymentTypeInfos(wicashClosingRepository, paymentCalc));
        return payment;
    }

    private List<CashAmountByCurrency> buildCashAmountsByCurrency(PaymentsCalculationV2 paymentCalc) {
        List<CashAmountByCurrency> cashAmountsByCurrency = new ArrayList<>();
        Map<String, BigDecimal> cashByCurrency = paymentCalc.getCashAmountsByCurrency();
        // One entry per currency key, in map key order. Each code must be valid for
        // Currency.getInstance.
        for(String currency : cashByCurrency.keySet()) {
            CashAmountByCurrency cashAmountByCurrency = buildCashAmountByCurrency(currency, cashByCurrency.get(currency));
            cashAmountsByCurrency.add(cashAmountByCurrency);
        }
        return cashAmountsByCurrency;
    }

    private CashAmountByCurrency buildCashAmountByCurrency(String currencyisocode, BigDecimal amount) {
        CashAmountByCurrency cashAmountByCurrency = new CashAmountByCurrency();
        cashAmountByCurrency.setCurrency(Currency.getInstance(currencyisocode));
        cashAmountByCurrency.setAmount(new AmountTwoDigit(amount));
        return cashAmountByCurrency;
    }

    private Tse buildTse(WicashCashpointClosingDataRepository wicashClosingRepository, List<String> tseserialnumbers) {
        Tse tse = new Tse();
        List<TseModule> tseModules = new ArrayList<>();
        for(String tseserialnumber : tseserialnumbers) {
            // The TSE record is looked up for each serial and must exist, because its id is read
            // directly. Usage data may be missing.
            long moduleId = wicashClosingRepository.getTse(tseserialnumber).getId();
            Tseusing tseusing = wicashClosingRepository.getTseusing(tseserialnumber);
            if(tseusing != null) {
                // The encoding is overwritten by each TSE in turn, so the last module with usage
                // data decides the closing's encoding. Example: "utf_8" becomes "UTF-8".
                tse.setProcessDataEncoding(ProcessDataEncoding.fromString(reformatEncoding(tseusing.getEncoding())));
            }
            // A module is added for every serial, with or without usage data, in the first-seen
            // order of the serials.
            tseModules.add(buildTseMobule(moduleId, tseserialnumber, tseusing));
        }
        tse.setModules(tseModules);
        return tse;
    }

    private TseModule buildTseMobule(long moduleId, String tseSerialnumber, Tseusing tseusing) {
        TseModule tseModule = new TseModule();
        tseModule.setId(moduleId);
        tseModule.setSerialNumber(tseSerialnumber);

        // Certificate, log time format and signature algorithm are filled only when usage data
        // exists.
        if(tseusing != null) {
            tseModule.setCertificate(tseusing.getCertificate());
            tseModule.setLogTimeFormat(LogTimeFormat.fromString(reformatLogtimeFormat(tseusing.getLogtimeformat())));
            tseModule.setSignatureAlgorithm(getSignatureAlgorithm(tseusing.getAlgorithm()));
        }
        return tseModule;
    }

    /**
     * Replaces underscores with hyphens, upper-cases the result, then trims it. Null stays null.
     */
    private String reformatEncoding(String encoding) {
        if(encoding != null) {
            return encoding.replace('_', '-').toUpperCase().trim();
        }
        return null;
    }

    /**
     * Returns the stored log time format unchanged before LogTimeFormat.fromString parses it.
     */
    private String reformatLogtimeFormat(String logtimeformat) {
        return logtimeformat;
    }

    /**
     * Trims the name first, and null or blank yields null. Matching ignores case, so "
     * sha256WithEcdsa " maps to ECDSA_PLAIN_SHA256. Any other name goes to
     * SignatureAlgorithm.fromString.
     */
    private SignatureAlgorithm getSignatureAlgorithm(String algorithm) {
        if(algorithm != null) {
            algorithm = algorithm.trim();
            if(!algorithm.isEmpty()) {
                //map JCA-style ECDSA names to the plain ECDSA algorithms
                if(algorithm.equalsIgnoreCase("SHA384withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA384;
                } else if(algorithm.equalsIgnoreCase("SHA224withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA224;
                } else if(algorithm.equalsIgnoreCase("SHA256withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA256;
                } else if(algorithm.equalsIgnoreCase("SHA512withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA512;
                } else {
                    return SignatureAlgorithm.fromString(algorithm);
                }
            }
        }
        return null;
    }

    /**
     * Single conversion point for every timestamp in the taxonomy: head start and end times, the
     * closing's creation date and TSE log times.
     */
    private OffsetDateTime toOffsetDateTime(Long timestamp) {
        return WicashDatetimeUtils.toOffsetDateTime(timestamp);
    }
}
